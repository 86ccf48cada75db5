package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineMsgBean;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview.XDCalendarExamineFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog10;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

//体检改约日期选择页面
public class ExamineRegisterSelectDateActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private String ordersListNo;
    private String originalDate;
    private String selectedDate;

    @Override
    protected void initViews() {
        // The close button stays hidden unless the inherited userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("改约");
        // Both the date lookup and the change request use this order number.
        ordersListNo = getIntent().getStringExtra("examine_orders_list_no");

        loadExamDate();
    }

    /**
     * This is reached only from loadExamDate after originalDate has been set, so setDate always
     * receives a non-empty value.
     */
    private void showCalendar() {
        XDCalendarExamineFragment examineFragment = new XDCalendarExamineFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_date_fl, examineFragment).commit();
        examineFragment.setDate(originalDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_register_select_date;
    }

    /**
     * This is the only place selectedDate is assigned. Confirm stays blocked until it has been
     * called with a non-empty value.
     */
    public void setSelectedDate(String date) {
        selectedDate = date;
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.confirm_order_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: {
                finish();
                break;
            }
            case R.id.tv_title_close: {
                resetSession();
                break;
            }
            case R.id.confirm_order_tv: {
                // Checks run in this order: a missing date first, then a date equal to the
                // original. The comparison is exact text, so the selected value must have the same
                // 10-character form as originalDate.
                if (TextUtils.isEmpty(selectedDate)) {
                    ToastUtils.show("请选择重新预约的日期");
                } else if (TextUtils.equals(originalDate, selectedDate)) {
                    ToastUtils.show("选择的日期不可以原日期相同");
                } else {
                    // The change request is sent only when the user confirms this dialog.
                    // Cancelling leaves selectedDate as it is, for another attempt.
                    ConfirmDialog8 dialog = new ConfirmDialog8();
                    dialog.show(this, selectedDate, new ConfirmDialog10.DialogListener() {
                        @Override
                        public void onConfirm() {
                            submitChangeDate();
                        }
                    });
                }
                break;
            }
        }
    }

    //确认改约
    private void submitChangeDate() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", ordersListNo);
        params.put("examDate", selectedDate);

        HttpObserver<NullResponse> responseObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                ImManager.getInstance().refresh(activity);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        RequestObserver<NullResponse> observer = new RequestObserver<>(this, loadingDialog, responseObserver);
        ApiService.changeExamDate(observer, params);
    }

    //检验日期有效性并展示日历
    private void loadExamDate() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", ordersListNo);
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<ExamineMsgBean> responseObserver = new HttpObserver<ExamineMsgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineMsgBean msgBean) {
                // Values longer than 10 characters are cut to their first 10, for example
                // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", without checking for '-'. A value of
                // exactly 10 characters must contain '-'. Empty or shorter values show the error
                // toast, and the calendar is never shown.
                String date = msgBean.getExamDate();
                if (!TextUtils.isEmpty(date)) {
                    if (date.length() > 10) {
                        originalDate = date.substring(0, 10);
                        showCalendar();
                    } else if (date.length() == 10 && date.contains("-")) {
                        originalDate = date;
                        showCalendar();
                    } else {
                        ToastUtils.show("数据查询异常");
                    }
                } else {
                    ToastUtils.show("数据查询异常");
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        RequestObserver<ExamineMsgBean> observer = new RequestObserver<>(this, loadingDialog, responseObserver);
        ApiService.getExamDate(observer, params);
    }

}
