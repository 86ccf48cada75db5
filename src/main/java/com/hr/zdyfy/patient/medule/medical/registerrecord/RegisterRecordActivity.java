package com.hr.zdyfy.patient.medule.medical.registerrecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.medical.orderregister.PayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.XPayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.adapter.RegisterRecordAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 预约挂号记录
 */
public class RegisterRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.rr_register_record_rcv)
    RecyclerView rrRegisterRecordRcv;
    @BindView(R.id.rr_register_record_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    private RegisterRecordAdapter adapter;
    private List<RegisterRecordBean> records = new ArrayList<>();

    private CountDownTimer countDownTimer;
    private long countdownMillis;
    private RegisterPatientMessageBean patientMessage;
    private String caseId;
    private String preregisterNo;
    //就诊卡号
    private String idCardCode;
    //患者id
    private String patientId;
    //证件号
    private String identityCard;
    /**
     * Action codes: 0 pay, 1 cancel registration, 2 open consultation, 3 case description, 4 and 5
     * show a toast only. A null record is ignored.
     */
    RegisterRecordAdapter.ItemActionListener itemListener = new RegisterRecordAdapter.ItemActionListener() {
        @Override
        public void onAction(int type, int pos) {
            RegisterRecordBean record = records.get(pos);
            if (record == null) {
                return;
            }

            Bundle bundle;
            switch (type) {
                case 0:
                    //去支付
                    if (record.getType() == 2) {
                        bundle = new Bundle();
                        bundle.putSerializable("register_record_bean", record);
                        bundle.putSerializable("order_register_patient_message_bean", patientMessage);
                        navigateTo(XPayRegisterChargeActivity.class, bundle);
                    } else {
                        bundle = new Bundle();
                        bundle.putSerializable("register_record_bean", record);
                        bundle.putSerializable("order_register_patient_message_bean", patientMessage);
                        navigateTo(PayRegisterChargeActivity.class, bundle);
                    }
                    break;
                case 1:
                    //取消挂号
                    String preregisterNoNew = record.getPreregisterNo();//预登记号
                    String orderNumber = record.getOrderNumber();//订单号
                    String id = record.getId();

                    // dismissCallback reloads the list when the dialog closes, so a cancelled
                    // registration drops out of the list or is shown again with its new state.
                    ConfirmDialog8 cancelRegisterDialog = new ConfirmDialog8();
                    cancelRegisterDialog.show(RegisterRecordActivity.this,
                            preregisterNoNew,
                            orderNumber,
                            id,
                            getString(R.string.rr_detail_cancel_register),
                            getString(R.string.rr_detail_cancel_register_confirm),
                            disposable,
                            loadingDialog,
                            dismissCallback);
                    break;
                case 2:
                    //进入问诊
                    ImManager.getInstance().openConsultation(activity,
                            disposable,
                            loadingDialog,
                            dismissCallback,
                            record.getRegisterDate(),
                            record.getId(),
                            record.getClinicCode());
                    break;
                case 3:
                    //病情描述
                    preregisterNo = record.getPreregisterNo();
                    Intent intent = new Intent(RegisterRecordActivity.this, XSDiseaseCaseDescribeActivity.class);
                    intent.putExtra("register_record_case_describe_record_bean", preregisterNo);
                    intent.putExtra("register_patient_message_bean", caseId);
                    startActivity(intent);
                    break;
                case 4:
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                case 5:
                    ToastUtils.show(getString(R.string.is_building));
                    break;
            }
        }
    };
    /**
     * Shared by the cancel dialog and the consultation call; every dismissal triggers a full
     * reload.
     */
    DialogCallbacks2.DismissListener dismissCallback = new DialogCallbacks2.DismissListener() {

        @Override
        public void onDismiss() {
            reloadRecords();
        }
    };
    /**
     * The adapter passes the remaining milliseconds; the timer field keeps only the latest timer,
     * and that is the one cancelCountDown cancels.
     */
    RegisterRecordAdapter.CountdownListener countdownCallback = new RegisterRecordAdapter.CountdownListener() {
        @Override
        public void startCountdown(long countDownMillis) {
            countdownMillis = countDownMillis;
            countDownTimer = new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips adapter updates once the activity is finishing.
                    if (!isFinishing()) {
                        // Example: 125000 ms gives minute 2 and second 5, shown as "02" and "05".
                        // Minutes are not wrapped into hours, so 3900000 ms shows "65".
                        long minute = millisUntilFinished / 60000;
                        long second = millisUntilFinished % 60000 / 1000;
                        String minuteTemp;
                        String secondTemp;
                        if (minute < 10) {
                            minuteTemp = "0" + minute;
                        } else {
                            minuteTemp = String.valueOf(minute);
                        }

                        if (second < 10) {
                            secondTemp = "0" + second;
                        } else {
                            secondTemp = String.valueOf(second);
                        }

                        adapter.updateCountdown(minuteTemp, secondTemp);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown runs out, the list is fetched again so the record shows
                    // its current state.
                    reloadRecords();
                }
            };
            countDownTimer.start();
        }
    };

    /**
     * Coming back from payment, detail or consultation screens, countdowns are stopped and the
     * records fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        //取消全部倒计时
        adapter.resetItems();
        reloadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_record;
    }

    @Override
    protected void initViews() {
        // The close button, which resets the session, is shown only for userType 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText((getString(R.string.rr_register_record)));

        initRecyclerView();

        showSelectPatientFragment();
    }

    /**
     * Used at start, on pull-to-refresh with no patient selected, and on result 10013.
     */
    private void showSelectPatientFragment() {
        SelectPatientFragment selectPatientFragment = new SelectPatientFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.select_patient_container, selectPatientFragment)
                .commit();
    }

    /**
     * Order matters: stop the adapter countdowns and cancel the timer before clearing records, so
     * no tick or finish runs against an emptied list, then send the query.
     */
    private void reloadRecords() {
        adapter.resetItems();
        cancelCountDown();

        records.clear();
        adapter.refreshItems();

        loadRegisterRecords();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once; loadingDialog shows request progress
                // instead.
                swipeRefreshLayout.setRefreshing(false);
                // With no selected patient there is nothing to query, so the picker is shown
                // again.
                if (patientMessage == null || patientMessage.getId() == null) {
                    showSelectPatientFragment();
                } else {
                    reloadRecords();
                }
            }
        });

        adapter = new RegisterRecordAdapter(this, records, countdownCallback, itemListener);
        rrRegisterRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        rrRegisterRecordRcv.setAdapter(adapter);
        ((SimpleItemAnimator) rrRegisterRecordRcv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Guards against a position beyond the list, which a reload may have just emptied.
                if (pos < records.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("register_record_bean", records.get(pos));
                    bundle.putSerializable("order_register_patient_message_bean", patientMessage);
                    navigateTo(RegisterRecordItemDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * patientMessageNew must be non-null, because it is read straight away. A missing card code
     * becomes "", and a reload starts at once.
     */
    public void setPatientMessage(RegisterPatientMessageBean patientMessageNew) {
        this.patientMessage = patientMessageNew;
        caseId = patientMessage.getId();
        idCardCode = TextUtils.isEmpty(patientMessage.getIdcardCode()) ? "" : patientMessage.getIdcardCode();
        patientId = patientMessage.getId();
        identityCard = patientMessage.getPatientIdentitycard();
        reloadRecords();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * Queries by patient id, identity number, hospital and card code. The card code is sent as ""
     * when absent. disposable is replaced by each new subscription.
     */
    private void loadRegisterRecords() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("idenno", identityCard);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", TextUtils.isEmpty(idCardCode) ? "" : idCardCode);

        HttpObserver<List<RegisterRecordBean>> httpObserver = new HttpObserver<List<RegisterRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterRecordBean> registerRecords) {
                // The response replaces the whole list rather than being appended.
                records.clear();
                records.addAll(registerRecords);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // On error the list is emptied. The toast shows only when the card code is exactly
                // "", which is what setPatientMessage stores for a patient without a card.
                records.clear();
                adapter.notifyDataSetChanged();
                if (idCardCode != null && idCardCode.equals("")) {
                    ToastUtils.show("请先新建就诊卡");
                }
                String msg = e.getMessage();
            }
        };
        RequestObserver<List<RegisterRecordBean>> requestObserver = new RequestObserver<>(this,
                loadingDialog,
                httpObserver);
        ApiService.queryRegisterRecords(requestObserver, params);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super, so no tick or reload fires after teardown starts.
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result code 10013 shows the patient picker again.
                case 10013:
                    showSelectPatientFragment();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
