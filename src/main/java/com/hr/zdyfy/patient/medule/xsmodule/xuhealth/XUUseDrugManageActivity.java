package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.Wrapper;
import com.hr.zdyfy.patient.bean.WrapperBottom;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUUseDrugManageBean;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.view.FreeRadioGroup;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.popup.ExamineTopPopup;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//用药管理主界面
public class XUUseDrugManageActivity extends BaseActivity implements StickyCalendar.OnDateSelectedListener {
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.it_calendar)
    StickyCalendar calendar;
    @BindView(R.id.free_parent_fl)
    FrameLayout freeParentFl;
    @BindView(R.id.free_radio_group)
    FreeRadioGroup freeRadioGroup;
    @BindView(R.id.radio_button_free)
    RadioButton radioButtonFree;
    @BindView(R.id.window_shadow)
    View windowShadow;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swip;

    /**
     * True while no fade is running. It is set false when a toggle animation starts and true when
     * it ends, so taps on the floating button during the 200 ms fade are ignored.
     */
    private boolean isAnimating = true;
    /**
     * Flipped only in onAnimationEnd, so while a fade runs it still describes the state before the
     * toggle.
     */
    private boolean isPopupShown = false;
    private ExamineTopPopup popupMenu;

    private int popupWidth = DensityUtils.dp2px(185.0F);
    private int popupTopLimit = DensityUtils.dp2px(93.0F);

    /**
     * savedLeftMargin and savedTopMargin hold the button position before the popup opened.
     * targetLeftMargin and targetTopMargin hold where it was moved to. Closing animates from
     * target back to saved.
     */
    private int savedLeftMargin;
    private int savedTopMargin;
    private int targetLeftMargin;
    private int targetTopMargin;

    private XUUseDrugManageOuterTwoAdapter adapter;
    private String selectedDate = "";//选择的日期
    private List<XUUseDrugManageBean> drugList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_use_drug_manage;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above.
        if(userType>=2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initViews21();
        initPopupMenu();
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long delay) {
                freeRadioGroup.moveToCorner();
            }
        });

    }

    private void initViews21() {
        tvTitleCenter.setText("用药管理");
        tvTitleRight.setText("添加提醒");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        //错误
        flLoading.setReplaceText("暂无用药提醒");
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry after destruction would start a request whose callbacks touch released
                // views.
                if (activity.isDestroyed()) {
                    return;
                }
                loadDrugList();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. Progress is shown by the LoadingDialog that
                // loadDrugList passes to the request.
                swip.setRefreshing(false);
                loadDrugList();
            }
        });

        selectedDate = DateUtils.getCurrentDate();
        calendar.setCalendarListener(this);


        adapter = new XUUseDrugManageOuterTwoAdapter(this, drugList);
        ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(new XUUseDrugManageOuterTwoAdapter.OnOuterTwoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onSubItemClick(View view, final int groupP, final int childP) {//忽略提醒
                final String today = DateUtils.getCurrentDate();
              // A null medicine date becomes "", which is what isDateValid and submitRemind then
              // receive.
              final   String date =(drugList.get(groupP).getList().get(childP).getMedicineDate()==null)?(""):(drugList.get(groupP).getList().get(childP).getMedicineDate());
                // Only a reminder whose date passes isDateValid against today can be reported.
                // Otherwise the list is reloaded instead.
                if(XsModuleManager.getInstance().isDateValid(today,date)){

                final ConfirmDialog8 dialog8=new ConfirmDialog8();
                dialog8.show(activity, "提示", "确认忽略该用药提醒?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //忽略
                        String pointInTime=(drugList.get(groupP).getList().get(childP).getPointInTime()==null)?(""):(drugList.get(groupP).getList().get(childP).getPointInTime());
                        String remindId=(drugList.get(groupP).getList().get(childP).getRemindId()==null)?(""):(drugList.get(groupP).getList().get(childP).getRemindId());
                        String doseNum=(drugList.get(groupP).getList().get(childP).getDoseNum()==null)?(""):(drugList.get(groupP).getList().get(childP).getDoseNum());
                        // Type "3" is sent for ignoring. The long-press path sends "1" for taken.
                        submitRemind("3",pointInTime,remindId,doseNum,date );
                    }
                });
                }else{
                    ToastUtils.show("用药提醒数据过期，重新加载数据中...");
                    loadDrugList();
                }
            }

            @Override
            public void onSubItemLongClick(View view, final int groupP, final int childP) {//已服药
                final String today = DateUtils.getCurrentDate();
                final    String date =(drugList.get(groupP).getList().get(childP).getMedicineDate()==null)?(""):(drugList.get(groupP).getList().get(childP).getMedicineDate());
                if(XsModuleManager.getInstance().isDateValid(today,date)){

                final ConfirmDialog8 dialog8=new ConfirmDialog8();
                dialog8.show(activity, "提示", "确认已服药?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //已服药

                        String pointInTime=(drugList.get(groupP).getList().get(childP).getPointInTime()==null)?(""):(drugList.get(groupP).getList().get(childP).getPointInTime());
                        String remindId=(drugList.get(groupP).getList().get(childP).getRemindId()==null)?(""):(drugList.get(groupP).getList().get(childP).getRemindId());
                        String doseNum=(drugList.get(groupP).getList().get(childP).getDoseNum()==null)?(""):(drugList.get(groupP).getList().get(childP).getDoseNum());
                        submitRemind("1",pointInTime,remindId,doseNum,date );
                    }
                });
                }else{
                    ToastUtils.show("用药提醒数据过期，重新加载数据中...");
                    loadDrugList();
                }
            }
        });

        ry.addOnScrollListener(new RecyclerView.OnScrollListener() {//recyclerview 滚动状态监听
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Top of the first visible row, or 0 when the list is empty.
                int topRowVerticalPosition = (rv == null || rv.getChildCount() == 0) ? 0 : rv.getChildAt(0).getTop();
                // Swipe-refresh is enabled only at the very top of the list, so a downward drag in
                // the middle scrolls the list instead of refreshing.
                swip.setEnabled(topRowVerticalPosition >= 0 && rv != null && !rv.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return from the screens opened here, so they need no
        // reload of their own.
        loadDrugList();
    }

    //上报状态
    private void submitRemind(String type, String pointInTime, String remindId, String doseNum,String date) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("type", type);
        params.put("pointInTime", pointInTime);
        params.put("remindId", remindId);
        params.put("doseNum", doseNum);
        params.put("medicineDate", date);
        HttpObserver observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean info) {
                // A result arriving after finish() does not touch the views.
                if (activity.isFinishing()) {
                    return;
                }
                // Reloads so the item shows its status after the update.
                loadDrugList();
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }

            }
        };
        ApiService.updateDrugRemindStatus(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), observer), params);
    }

    //请求列表数据
    private void loadDrugList() {
        // Both the list and the placeholder stay hidden until the response decides which to show.
        hideStateViews();
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("date", selectedDate);
        HttpObserver observer = new HttpObserver<List<XUUseDrugManageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XUUseDrugManageBean> bean) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null or empty result leaves drugList unchanged and only shows the empty
                // placeholder.
                if (bean == null || bean.size() <= 0) {
                    showEmptyState(true);
                } else {
                    // drugList is refilled in place with clear and addAll, so the instance handed
                    // to the adapter stays the same object.
                    drugList.clear();
                    drugList.addAll(bean);
                    adapter.notifyDataSetChanged();
                    showEmptyState(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty placeholder. Any other throwable shows the
                // network-error view, whose click listener retries.
                if (throwable instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showErrorState(true);
                }
            }
        };
        ApiService.getDrugRemindList(new RequestObserver<List<XUUseDrugManageBean>>(activity, new LoadingDialog(activity, null), observer), params);
    }


    private void initPopupMenu() {
        popupMenu = new ExamineTopPopup(this, R.layout.xu_layout_popup_top, new ExamineTopPopup.PopupActionListener() {
            @Override
            public void onFirstAction() {//用药记录
                Intent intent = new Intent(activity, XUUseDrugRecordActivity.class);
                startActivity(intent);
                popupMenu.dismiss();
            }

            @Override
            public void onSecondAction() {//遵医闹铃
                Intent intent = new Intent(activity, XUSetRemindActivity.class);
                startActivity(intent);
                popupMenu.dismiss();
            }

            @Override
            public void onThirdAction() {//用药库
                Intent intent = new Intent(activity, XUDrugLibraryActivity.class);
                startActivity(intent);
                popupMenu.dismiss();
            }
        });
        popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, whether by a menu action or an outside tap, runs the toggle
                // with isPopupShown true. That fades the button back in and restores its position.
                togglePopup();
            }
        });
    }


    // 监听点击事件
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.radio_button_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent1 = new Intent(activity, XUUseDrugRemindInfoActivity.class);
                intent1.putExtra("xu_use_drug_remind_info_one", "2");
                // 10021 is matched in onActivityResult.
                startActivityForResult(intent1, 10021);
                break;
            case R.id.radio_button_free://显示或隐藏弹窗
                // A tap is ignored while a toggle fade is still running.
                if (isAnimating) {
                    togglePopup();
                }
                break;
        }
    }

    @Override
    public void onDayBound(CalendarManager.CalendarType type, int dayOfMonth, Date monthDate) {

    }

    //选择的日期
    @Override
    public void onDateSelected(Date date) {
        // selectedDate is sent as the "date" parameter of the list request.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        loadDrugList();
    }

    /**
     * Toggles the popup. When it is closed, this fades the button out and the shadow up to 0.2,
     * then moves the button and opens the popup. When it is open, this fades everything back and
     * returns the button.
     */
    private void togglePopup() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeStart;
        ObjectAnimator fadeEnd;

        if (!isPopupShown) {
            fadeStart = ObjectAnimator.ofFloat(radioButtonFree, "alpha", 1f, 0f);
            fadeEnd = ObjectAnimator.ofFloat(windowShadow, "alpha", 0f, 0.2f);
        } else {
            fadeStart = ObjectAnimator.ofFloat(radioButtonFree, "alpha", 0f, 1f);
            fadeEnd = ObjectAnimator.ofFloat(windowShadow, "alpha", 0.2f, 0f);
        }
        fadeStart.setDuration(200);
        fadeEnd.setDuration(200);

        animatorSet.playTogether(fadeStart, fadeEnd);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = false;
                if (!isPopupShown) {
                    // Alpha is reset before the shadow becomes visible, so it never shows a frame
                    // at its old alpha.
                    windowShadow.setAlpha(0f);
                    windowShadow.setVisibility(View.VISIBLE);
                    moveButtonAndShowPopup();
                } else {
                    moveButtonBack();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = true;
                if (isPopupShown) {
                    // The shadow is hidden only after the closing fade has finished.
                    windowShadow.setVisibility(View.GONE);
                }
                isPopupShown = !isPopupShown;
            }
        });
        animatorSet.start();
    }

    private void moveButtonAndShowPopup() {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) freeRadioGroup.getLayoutParams();
        int presentLeftMargin = margin.leftMargin;
        int presentTopMargin = margin.topMargin;

        savedLeftMargin = presentLeftMargin;
        savedTopMargin = presentTopMargin;

        // Keeps the button's horizontal centre at least popupWidth/2 from each parent edge. For
        // example, at density 2, popupWidth is 370 px and its half is 185. A 100 px wide button at
        // left 20 has its centre at 70, which is less than 185, so leftMargin becomes 185 - 50 =
        // 135.
        if (freeRadioGroup.getLeft() + freeRadioGroup.getWidth() / 2 < popupWidth / 2) {
            margin.leftMargin = popupWidth / 2 - freeRadioGroup.getWidth() / 2;
        } else if (freeRadioGroup.getLeft() + freeRadioGroup.getWidth() / 2 > freeRadioGroup.parentWidth - popupWidth / 2) {
            margin.leftMargin = (freeRadioGroup.parentWidth - popupWidth / 2) - (freeRadioGroup.getWidth() / 2);
        }

        // If the top is above popupTopLimit minus a quarter of the button height, the button is
        // pushed down. For example, at density 2 the limit is 186 px. With a height of 100 the
        // threshold is 161, so a top of 50 becomes a topMargin of 171.
        if (freeRadioGroup.getTop() < popupTopLimit - (freeRadioGroup.getHeight() / 4)) {
            margin.topMargin = (popupTopLimit - freeRadioGroup.getHeight() / 4) + 10;
        }

        targetTopMargin = margin.topMargin;
        targetLeftMargin = margin.leftMargin;

        // When no clamping changed the margins, the popup opens at once. Otherwise it opens only
        // after the 200 ms move below.
        if (presentLeftMargin == margin.leftMargin && presentTopMargin == margin.topMargin) {
            popupMenu.showAtAnchor(freeRadioGroup, -DensityUtils.dp2px(62.0F), -DensityUtils.dp2px(134.0F));
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // ObjectAnimator drives the "leftMargin" and "topMargin" properties through setters on the
        // wrappers, not on the view itself.
        ObjectAnimator xAnim = ObjectAnimator.ofInt(new Wrapper(freeRadioGroup), "leftMargin", presentLeftMargin, margin.leftMargin);
        ObjectAnimator yAnim = ObjectAnimator.ofInt(new WrapperBottom(freeRadioGroup), "topMargin", presentTopMargin, margin.topMargin);
        animatorSet.playTogether(xAnim, yAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                popupMenu.showAtAnchor(freeRadioGroup, -DensityUtils.dp2px(62.0F), -DensityUtils.dp2px(134.0F));
            }
        });

        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Returns the button from the target to the saved margins over 300 ms. If the popup opened
     * without moving, both pairs are equal and nothing visibly moves.
     */
    private void moveButtonBack() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator xAnim = ObjectAnimator.ofInt(new Wrapper(freeRadioGroup), "leftMargin", targetLeftMargin, savedLeftMargin);
        ObjectAnimator yAnim = ObjectAnimator.ofInt(new WrapperBottom(freeRadioGroup), "topMargin", targetTopMargin, savedTopMargin);
        animatorSet.playTogether(xAnim, yAnim);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    private void showErrorState(boolean show) {
        // Only flLoading is null-checked. ry is used as is.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            ry.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            ry.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void hideStateViews() {
        if (flLoading != null) {
            flLoading.setVisibility(View.GONE);
            ry.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads here. onResume runs after this and loads the list as well.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10021:
                    loadDrugList();
                    break;
            }
        }
    }
}
