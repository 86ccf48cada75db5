package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Menu of six newborn services. Each entry opens its screen only when the server reminder marks it
 * available; otherwise a toast is shown.
 */
public class XZENewbornActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    /**
     * All six start disabled, so taps made before the status request succeeds only show the toast.
     */
    private boolean oneEnabled = false, twoEnabled = false, threeEnabled = false, fourEnabled = false, fiveEnabled = false, sixEnabled = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xze_activity_newborn;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("新生儿");
        tvTitleRight.setVisibility(View.GONE);
        // The status is loaded only once here. After a network failure, tapping tv_net_error
        // retries.
        loadNewbornStatus();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_net_error})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_one:
                // The same pattern repeats for all six entries: the flag decides between opening
                // the screen and the toast.
                if (oneEnabled) {
                    Intent one = new Intent(activity, XZETestResultActivity.class);
                    startActivity(one);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }

                break;
            case R.id.tv_two:
                if (twoEnabled) {
                    Intent two = new Intent(activity, XZETestResultOutActivity.class);
                    startActivity(two);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_three:
                if (threeEnabled) {
                    Intent three = new Intent(activity, XZEHospitalAdvanceFeeActivity.class);
                    startActivity(three);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_four:
                if (fourEnabled) {
                    Intent four = new Intent(activity, XZEPrePaymentRecordActivity.class);
                    startActivity(four);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_five:
                if (fiveEnabled) {
                    Intent five = new Intent(activity, XZEDayListActivity.class);
                    startActivity(five);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_six:
                if (sixEnabled) {
                    Intent six = new Intent(activity, XZELeaveHospitalBandMedicineActivity.class);
                    startActivity(six);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_net_error:
                loadNewbornStatus();
                break;
        }
    }

    private void loadNewbornStatus() {
        // Hides the menu and both messages before each request. The outcome then shows exactly one
        // of menu, empty message or network error.
        showPendingOverlay();
        RequestParams params_notify = new RequestParams();
        params_notify.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // hospitalId comes from the current UserSession, and the reminder code is fixed for this
        // screen.
        params_notify.put("reminderCode", "patient_baby_service");
        HttpObserver httpObserver_notify = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String s) {
                // Six "###"-separated "key:flag" entries; flag "0" makes the matching entry available
                if (null != s && !TextUtils.isEmpty(s) && s.contains("###")) {
                    String[] strings = s.split("###");
                    // Only exactly six parts are read. For example,
                    // "a:0###b:1###c:0###d:1###e:0###f:1" enables one, three and five and shows
                    // ivTwo, ivFour and ivSix. Any other count leaves every flag as it was.
                    if (strings.length == 6) {
                        String one = strings[0] == null ? "" : strings[0];
                        String two = strings[1] == null ? "" : strings[1];
                        String three = strings[2] == null ? "" : strings[2];
                        String four = strings[3] == null ? "" : strings[3];
                        String five = strings[4] == null ? "" : strings[4];
                        String six = strings[5] == null ? "" : strings[5];
                        // An entry without ":" counts as unavailable. Only the text after the
                        // first ":" is compared, so "k:0:x" yields "0" and enables the entry.
                        if (!TextUtils.isEmpty(one) && one.contains(":")) {
                            String[] splicOne = one.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                oneEnabled = true;
                                // ivOne is hidden for an available entry and shown for an
                                // unavailable one, so the icon marks entries that only toast.
                                ivOne.setVisibility(View.GONE);
                            } else {
                                oneEnabled = false;
                                ivOne.setVisibility(View.VISIBLE);
                            }
                        } else {
                            oneEnabled = false;
                            ivOne.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(two) && two.contains(":")) {
                            String[] splicOne = two.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                twoEnabled = true;
                                ivTwo.setVisibility(View.GONE);
                            } else {
                                twoEnabled = false;
                                ivTwo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            twoEnabled = false;
                            ivTwo.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(three) && three.contains(":")) {
                            String[] splicOne = three.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                threeEnabled = true;
                                ivThree.setVisibility(View.GONE);
                            } else {
                                threeEnabled = false;
                                ivThree.setVisibility(View.VISIBLE);
                            }
                        } else {
                            threeEnabled = false;
                            ivThree.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(four) && four.contains(":")) {
                            String[] splicOne = four.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                fourEnabled = true;
                                ivFour.setVisibility(View.GONE);
                            } else {
                                fourEnabled = false;
                                ivFour.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fourEnabled = false;
                            ivFour.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(five) && five.contains(":")) {
                            String[] splicOne = five.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                fiveEnabled = true;
                                ivFive.setVisibility(View.GONE);
                            } else {
                                fiveEnabled = false;
                                ivFive.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fiveEnabled = false;
                            ivFive.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(six) && six.contains(":")) {
                            String[] splicOne = six.split(":");
                            String str = splicOne[1] == null ? "" : splicOne[1];
                            if (str.equals("0")) {
                                sixEnabled = true;
                                ivSix.setVisibility(View.GONE);
                            } else {
                                sixEnabled = false;
                                ivSix.setVisibility(View.VISIBLE);
                            }
                        } else {
                            sixEnabled = false;
                            ivSix.setVisibility(View.VISIBLE);
                        }
                    }
                    // The menu is shown whenever the reply contains "###", even when the count was
                    // not six.
                    showMenu();
                } else {
                    // A null, empty or "###"-free reply shows the empty message, and no retry is
                    // offered.
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                // An unparsable reply is treated as no data, so only other errors show
                // tv_net_error with its retry.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
            }
        };
        ApiService.queryReminder(new RequestObserver<>(this, loadingDialog, httpObserver_notify), params_notify);
    }


    /**
     * The null checks let these state helpers run after unbind has cleared the fields, for example
     * when a reply arrives late.
     */
    private void showNetError() {
        if (null != fl) fl.setVisibility(View.VISIBLE);
        if (null != tvDataEmpty) tvDataEmpty.setVisibility(View.GONE);
        if (null != tvNetError) tvNetError.setVisibility(View.VISIBLE);
        if (null != llShow) llShow.setVisibility(View.GONE);
    }

    private void showEmpty() {
        if (null != fl) fl.setVisibility(View.VISIBLE);
        if (null != tvDataEmpty) tvDataEmpty.setVisibility(View.VISIBLE);
        if (null != tvNetError) tvNetError.setVisibility(View.GONE);
        if (null != llShow) llShow.setVisibility(View.GONE);
    }

    /**
     * Shows only the menu; the overlay and both messages are hidden.
     */
    private void showMenu() {
        if (null != fl) fl.setVisibility(View.GONE);
        if (null != tvDataEmpty) tvDataEmpty.setVisibility(View.GONE);
        if (null != tvNetError) tvNetError.setVisibility(View.GONE);
        if (null != llShow) llShow.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the overlay with neither message, as used while a request is pending.
     */
    private void showPendingOverlay() {
        if (null != fl) fl.setVisibility(View.VISIBLE);
        if (null != tvDataEmpty) tvDataEmpty.setVisibility(View.GONE);
        if (null != tvNetError) tvNetError.setVisibility(View.GONE);
        if (null != llShow) llShow.setVisibility(View.GONE);
    }
}
