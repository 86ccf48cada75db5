package com.hr.zdyfy.patient.medule.xsmodule.xvorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.Wrapper;
import com.hr.zdyfy.patient.bean.WrapperBottom;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.medical.orderexamine.CommonExamineGroupActivity;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.FreeRadioGroup;
import com.hr.zdyfy.patient.view.popup.ExamineTopPopup;

/**
 * Screen with three moving parts: a ten-frame background sweep driven by blinkTimer, a scale pulse
 * on examineButtonIv, and a floating freeRadioGroup. Toggling the group moves it away from the
 * screen edges so the top popup fits, then moves it back.
 */
public class XVOrderExamineActivity extends BaseActivity {
    @BindView(R.id.examine_bg_0_iv)
    ImageView examineBg0Iv;
    @BindView(R.id.examine_bg_1_iv)
    ImageView examineBg1Iv;
    @BindView(R.id.examine_bg_2_iv)
    ImageView examineBg2Iv;
    @BindView(R.id.examine_bg_3_iv)
    ImageView examineBg3Iv;
    @BindView(R.id.examine_bg_4_iv)
    ImageView examineBg4Iv;
    @BindView(R.id.examine_bg_5_iv)
    ImageView examineBg5Iv;
    @BindView(R.id.examine_bg_6_iv)
    ImageView examineBg6Iv;
    @BindView(R.id.examine_bg_7_iv)
    ImageView examineBg7Iv;
    @BindView(R.id.examine_bg_8_iv)
    ImageView examineBg8Iv;
    @BindView(R.id.examine_bg_9_iv)
    ImageView examineBg9Iv;
    @BindView(R.id.examine_button_iv)
    ImageView examineButtonIv;
    private CountDownTimer blinkTimer;
    /**
     * Tick counter for blinkTimer. Only frameIndex % 13 is used, and onResume resets it to 0.
     */
    private int frameIndex = 0;
    private AnimatorSet blinkAnimator;
    /**
     * One pulse lasts 600 ms. A cycle is 13 × 233 = 3029 ms, so each pulse ends long before the
     * next cycle starts it again.
     */
    private final int animDuration = 300 * 2;
    @BindView(R.id.free_radio_group)
    FreeRadioGroup freeRadioGroup;
    private AnimatorSet hideAnimator, showAnimator;
    /**
     * False while the fade in toggleFreeGroup runs, so taps on the radio button during a toggle
     * are ignored.
     */
    private boolean canToggle = true;
    /**
     * 水平方向需要预留的宽度
     */
    private int groupWidth = DensityUtils.dp2px(185.0f);
    /**
     * The original values are captured by moveGroupToEdge and the target values are its result.
     * restoreGroupPosition animates from target back to original, so these only hold meaningful
     * values after a move.
     */
    private int originalLeftMargin, originalTopMargin, targetLeftMargin, targetTopMargin;
    /**
     * Lower bound on the group's top edge, so the popup shown 134 dp above the group stays on
     * screen.
     */
    private int minTopMargin = DensityUtils.dp2px(93.0f);
    @BindView(R.id.radio_button_free)
    RadioButton radioButtonFree;
    /**
     * True while the radio button is faded out, the shadow is showing and the popup is open. It
     * flips only when the fade ends.
     */
    private boolean isHidden = false;
    @BindView(R.id.window_shadow)
    View windowShadow;
    private ExamineTopPopup topPopup;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.free_parent_fl)
    FrameLayout freeParentFl;
    @Override
    protected int getLayoutId() {
        return R.layout.xv_activity_order_examine;
    }

    @Override
    protected void initViews() {
        setTransparentStatusBar();
        initBlinkTimer();
        createButtonPulse();
        initTopPopup();
        // Views report zero size until their first layout, so the corner snap is deferred by 200
        // ms instead of running here.
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long ms) {
                freeRadioGroup.moveToCorner();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer. Each resume restarts the frame cycle from frame 0.
        frameIndex = 0;
        //启动定时器
        blinkTimer.start();
    }

    /**
     * 创建按钮脉冲动画
     */
    private void createButtonPulse() {
        blinkAnimator = new AnimatorSet();
        hideAnimator = new AnimatorSet();
        showAnimator = new AnimatorSet();
        // Scale rises to 1.03 and returns to 1, so the button ends every pulse at its normal size.
        ObjectAnimator pulsex = ObjectAnimator.ofFloat(examineButtonIv, "scaleX", new float[]{1f, 1.02f, 1.03f, 1.02f, 1f});
        ObjectAnimator pulsey = ObjectAnimator.ofFloat(examineButtonIv, "scaleY", new float[]{1f, 1.02f, 1.03f, 1.02f, 1f});
        pulsex.setDuration(animDuration);
        pulsex.setRepeatMode(ValueAnimator.RESTART);
        pulsey.setDuration(animDuration);
        pulsey.setRepeatMode(ValueAnimator.RESTART);
        blinkAnimator.playTogether(pulsex, pulsey);
    }

    @OnClick({R.id.free_radio_group, R.id.examine_button_iv, R.id.radio_button_free, R.id.tv_title_left, R.id.tv_title_right,R.id.tv_title_close,
            R.id.examine_common_group_rl,R.id.examine_self_select_group_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examine_i_close:
            case R.id.radio_button_free:
                // Taps arriving during a toggle animation are dropped.
                if (canToggle) toggleFreeGroup();
                break;
            case R.id.examine_button_iv:
                ToastUtils.show(getResources().getString(R.string.is_building));
                break;
            case R.id.tv_title_close:
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent webIntent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title_bundle_web", "体检须知");
                bundle.putString("path_bundle_web", "https://patient-portal.example:4433/patient-interface/linkPageAction/beforExem.action?");
                webIntent.putExtra("bundle_login", bundle);
                startActivity(webIntent);
                break;
            case R.id.examine_common_group_rl:
                Intent intent2 = new Intent(this, CommonExamineGroupActivity.class);
                intent2.putExtra("examine_register_type", 3);
                startActivity(intent2);
                break;
            case R.id.examine_self_select_group_rl:
                ToastUtils.show(getResources().getString(R.string.is_building));
                break;
        }
    }

    private void toggleFreeGroup() {
        // Opening fades the button to 0 and the shadow to 0.2. Closing reverses both, over 200 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator windowShadowAnim, buttonAnim;
        if (!isHidden) {
            buttonAnim = ObjectAnimator.ofFloat(radioButtonFree, "alpha", 1f, 0f);
            windowShadowAnim = ObjectAnimator.ofFloat(windowShadow, "alpha", 0f, 0.2f);
        } else {
            buttonAnim = ObjectAnimator.ofFloat(radioButtonFree, "alpha", 0f, 1f);
            windowShadowAnim = ObjectAnimator.ofFloat(windowShadow, "alpha", 0.2f, 0f);
        }
        buttonAnim.setDuration(200);
        windowShadowAnim.setDuration(200);
        animatorSet.playTogether(buttonAnim, windowShadowAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The state is read before the isHidden flip in onAnimationEnd. Here !isHidden
                // still means the popup is opening.
                canToggle = false;
                if (!isHidden) {
                    // Alpha is set to 0 before VISIBLE so the shadow does not show at a stale
                    // alpha before the first animation frame.
                    windowShadow.setAlpha(0f);
                    windowShadow.setVisibility(View.VISIBLE);
                    moveGroupToEdge();
                } else {
                    restoreGroupPosition();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                canToggle = true;
                if (isHidden) {
                    // isHidden still holds the old value here. True means the popup was just
                    // closed and the shadow has faded to 0.
                    windowShadow.setVisibility(View.GONE);
                }
                isHidden = !isHidden;
            }
        });
        animatorSet.start();
    }

    /**
     * 调整浮动按钮位置，使弹窗能完整显示，然后显示弹窗
     */
    private void moveGroupToEdge() {
        // Centre rule: the group's horizontal centre must be at least groupWidth/2 from each edge
        // of the parent. Example at 2× density: groupWidth is 370 px. A 100 px group at left 20
        // has centre 70, which is below 185, so leftMargin becomes 185 − 50 = 135.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) freeRadioGroup.getLayoutParams();
        originalLeftMargin = params.leftMargin;
        originalTopMargin = params.topMargin;
        if ((freeRadioGroup.getLeft() + freeRadioGroup.getWidth() / 2) < groupWidth / 2) {
            params.leftMargin = groupWidth / 2 - freeRadioGroup.getWidth() / 2;
        } else if (freeRadioGroup.getLeft() + freeRadioGroup.getWidth() / 2 > freeRadioGroup.parentWidth - groupWidth / 2) {
            params.leftMargin = freeRadioGroup.parentWidth - groupWidth / 2 - freeRadioGroup.getWidth() / 2;
        }
        // Example at 2× density: minTopMargin is 186 px. With height 80 the threshold is 166, so a
        // top of 100 becomes a topMargin of 186 − 20 + 10 = 176.
        if (freeRadioGroup.getTop() < minTopMargin - freeRadioGroup.getHeight() / 4) {
            params.topMargin = minTopMargin - freeRadioGroup.getHeight() / 4 + 10;
        }
        // Recorded even when nothing moves. A later restore then animates between equal values.
        targetTopMargin = params.topMargin;
        targetLeftMargin = params.leftMargin;
        // The group is already clear of the edges, so the popup opens immediately with no
        // movement.
        if (originalLeftMargin == params.leftMargin && originalTopMargin == params.topMargin) {
            // These offsets must match the ones used after the animated move.
            topPopup.showAtAnchor(freeRadioGroup, -DensityUtils.dp2px(62.0f),
                    -DensityUtils.dp2px(134.0f) );
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // ObjectAnimator drives the named property through setLeftMargin / setTopMargin on the
        // wrapper objects.
        ObjectAnimator leftAnim = ObjectAnimator.ofInt(new Wrapper(freeRadioGroup), "leftMargin", originalLeftMargin, params.leftMargin);
        ObjectAnimator topAnim = ObjectAnimator.ofInt(new WrapperBottom(freeRadioGroup), "topMargin", originalTopMargin, params.topMargin);
        animatorSet.playTogether(leftAnim, topAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The popup opens only after the move ends, so it anchors at the group's final
                // position.
                topPopup.showAtAnchor(freeRadioGroup, -DensityUtils.dp2px(62.0f),
                        -DensityUtils.dp2px(134.0f));
            }
        });
        // The set's duration overrides both child animators. It matches the 200 ms fade.
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    private void restoreGroupPosition() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Uses the margins recorded by the last moveGroupToEdge. Lasts 300 ms, longer than the 200
        // ms fade that starts it.
        ObjectAnimator leftAnim = ObjectAnimator.ofInt(new Wrapper(freeRadioGroup), "leftMargin", targetLeftMargin, originalLeftMargin);
        ObjectAnimator topAnim = ObjectAnimator.ofInt(new WrapperBottom(freeRadioGroup), "topMargin", targetTopMargin, originalTopMargin);
        animatorSet.playTogether(leftAnim, topAnim);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 初始化顶部弹出菜单
     */
    private void initTopPopup() {
        // Each action shows a toast and dismisses the popup. The dismiss listener then toggles the
        // group back.
        topPopup = new ExamineTopPopup(this, R.layout.layout_examine_order_popup_top, new ExamineTopPopup.PopupActionListener() {
            @Override
            public void onFirstAction() {
                ToastUtils.show(getResources().getString(R.string.is_building));
                topPopup.dismiss();
            }

            @Override
            public void onSecondAction() {
                ToastUtils.show(getResources().getString(R.string.is_building));
                topPopup.dismiss();
            }

            @Override
            public void onThirdAction() {
                ToastUtils.show(getResources().getString(R.string.is_building));
                topPopup.dismiss();
            }
        });
        // Every dismissal runs toggleFreeGroup, restoring the group and fading the button back in.
        // This path does not check canToggle.
        topPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleFreeGroup();
            }
        });
    }

         @Override
         protected void onPause() {
                super.onPause();
                // The frames do not advance while paused. onResume restarts the timer.
                blinkTimer.cancel();
                }

         @Override
         protected void onDestroy() {
                super.onDestroy();
                if (blinkTimer != null) {
                blinkTimer = null;
                }
                    }

         /**
         * 创建定时器，每233毫秒切换一帧，13帧为一轮
         */
         private void initBlinkTimer() {
                // 10,000,000 ms with 233 ms ticks gives at most about 42,900 ticks per run, so
                // frameIndex cannot overflow. onFinish does nothing, so the sweep stops when the
                // timer runs out unless onResume starts it again.
                blinkTimer = new CountDownTimer(10000000, 233) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Frame 0 clears the first and last images. Frame 1 shows image 0 and
                        // starts the pulse. Frames 2 to 10 each hide the previous image and show
                        // the next. Frames 11 and 12 have no case, so image 9 stays up for about
                        // 700 ms.
                        switch (frameIndex % 13) {
                            case 0:
                                examineBg0Iv.setVisibility(View.INVISIBLE);
                                examineBg9Iv.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                examineBg0Iv.setVisibility(View.VISIBLE);
                                blinkAnimator.start();
                                break;
                            case 2:
                                examineBg0Iv.setVisibility(View.INVISIBLE);
                                examineBg1Iv.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                examineBg1Iv.setVisibility(View.INVISIBLE);
                                examineBg2Iv.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                examineBg2Iv.setVisibility(View.INVISIBLE);
                                examineBg3Iv.setVisibility(View.VISIBLE);
                                break;
                            case 5:
                                examineBg3Iv.setVisibility(View.INVISIBLE);
                                examineBg4Iv.setVisibility(View.VISIBLE);
                                break;
                            case 6:
                                examineBg4Iv.setVisibility(View.INVISIBLE);
                                examineBg5Iv.setVisibility(View.VISIBLE);
                                break;
                            case 7:
                                examineBg5Iv.setVisibility(View.INVISIBLE);
                                examineBg6Iv.setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                examineBg6Iv.setVisibility(View.INVISIBLE);
                                examineBg7Iv.setVisibility(View.VISIBLE);
                                break;
                            case 9:
                                examineBg7Iv.setVisibility(View.INVISIBLE);
                                examineBg8Iv.setVisibility(View.VISIBLE);
                                break;
                            case 10:
                                examineBg8Iv.setVisibility(View.INVISIBLE);
                                examineBg9Iv.setVisibility(View.VISIBLE);
                                break;
                        }

                        frameIndex++;
                    }

                    @Override
                    public void onFinish() {

                    }
                };
            }

         private void setTransparentStatusBar() {
                // On 5.0+ content is laid out under a status bar painted transparent.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to apply. On
                // 4.4 the translucent-status flag is used instead; below 4.4 nothing changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getWindow();
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        //设置状态栏颜色为透明
                        window.setStatusBarColor(Color.TRANSPARENT);
                    } else {
                        Window window = getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                        attributes.flags |= flagTranslucentStatus;
                        window.setAttributes(attributes);
                    }
                }
            }
}
