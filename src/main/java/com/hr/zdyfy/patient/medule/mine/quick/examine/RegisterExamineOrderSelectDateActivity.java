package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.xdcalendarview.XDCalendarExamineFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog10;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 功能描述：用户选择检查签到和检查改约选择日期的页面
 */
public class RegisterExamineOrderSelectDateActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.exam_order_confirm_and_back)
    TextView examOrderConfirm;

    /**
     * Defaults to today, so confirming without picking a day uses the current date.
     */
    private String examDate = DateUtils.getCurrentDate();
    private boolean changingAppointment = false;
    private String ordersListNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_examine_order_select_date;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        String title = getIntent().getStringExtra("examine_order_change_date_title");
        // A title extra switches the page into reschedule mode. The order number is read, and
        // confirm submits a date change instead of returning the date.
        if (TextUtils.isEmpty(title)) {
            tvTitleCenter.setText("日期选择");
        } else {
            tvTitleCenter.setText(title);
            ordersListNo = getIntent().getStringExtra("examine_orders_list_no");
            examOrderConfirm.setText("确定改约");
            changingAppointment = true;
        }
        showCalendar();
    }

    private void showCalendar() {
        XDCalendarExamineFragment fragment = new XDCalendarExamineFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_date_fl, fragment).commit();
        fragment.setDate(examDate);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.exam_order_confirm_and_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.exam_order_confirm_and_back:
                // In reschedule mode the chosen date is shown in a dialog, and the change is sent
                // only on confirm.
                if (changingAppointment) {
                    new ConfirmDialog8().show(RegisterExamineOrderSelectDateActivity.this, examDate, new ConfirmDialog10.DialogListener() {
                        @Override
                        public void onConfirm() {
                            submitChange();
                        }
                    });
                } else {
                    // In select mode the date is returned to the caller under
                    // "examine_register_select_date" and the page closes.
                    Intent intent = new Intent();
                    intent.putExtra("examine_register_select_date", examDate);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * The last value set here is the one confirm uses.
     */
    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    /**
     * Reached only in reschedule mode, which is the only path that sets ordersListNo.
     */
    private void submitChange() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", ordersListNo);
        params.put("examDate", examDate);

        HttpObserver<NullResponse> listener = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                RegisterExamineOrderSelectDateActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(NullResponse data) {
                // On success the user is told and this page closes.
                ImManager.getInstance().onExamDateChanged(activity);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.changeExamDate(new RequestObserver<>(RegisterExamineOrderSelectDateActivity.this, loadingDialog, listener), params);
    }
}
