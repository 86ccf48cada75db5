package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ConfirmOrderCheckBean;
import com.hr.zdyfy.patient.bean.OrderCheckItemBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.OrderCheckConfirmAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the patient and the check items passed in, and confirms every item in a single request.
 */
public class OrderCheckConfirmActivity extends BaseActivity {


    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.oc_current_patient)
    TextView ocCurrentPatient;
    @BindView(R.id.oc_sex_visit_card)
    TextView ocSexVisitCard;
    @BindView(R.id.ocf_rcv)
    RecyclerView ocfRcv;

    private List<OrderCheckItemBean> orderCheckItems;
    private String sequenceNos ="";
    private String idcardCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check_confirm;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.order_check));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.cancel));
        tvTitleRight.setTextColor(getResources().getColor(R.color.commonGray));

        // The starting intent must carry the "bundle_login" bundle. It must hold both the item
        // list and the patient bean, because both are used without null checks.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        orderCheckItems = (List<OrderCheckItemBean>) bundle.getSerializable("order_check_item_bean");
        RegisterPatientMessageBean patientBean = (RegisterPatientMessageBean) bundle.getSerializable("xs_check_result_person_bean");
        showPatientInfo(patientBean);
        OrderCheckConfirmAdapter adapter = new OrderCheckConfirmAdapter(this,orderCheckItems,dateChangeListener);
        ocfRcv.setLayoutManager(new LinearLayoutManager(this));
        ocfRcv.setAdapter(adapter);
        // Comma-separated sequence numbers of all items to confirm
        for (int i=0;i<orderCheckItems.size();i++){
            // The joined string keeps a trailing comma. For example, items "101" and "102" give
            // "101,102,". The same string is sent to the server and passed to the success screen.
            sequenceNos = sequenceNos + orderCheckItems.get(i).getSequenceNo() + ",";
        }
        // Kept for requestOrderCheck. The patient bean itself is not stored.
        idcardCode = patientBean.getIdcardCode();
    }

    private void showPatientInfo(RegisterPatientMessageBean patientBean) {
        ocCurrentPatient.setText(getString(R.string.visit_card_curr_visit_patient, PrivacyUtils.maskName(patientBean.getPatientName())));
        ocSexVisitCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientBean.getPatientSex()),patientBean.getIdcardCode()));
    }


    /**
     * Back (tv_title_left) and cancel (tv_title_right) both just finish(). Close also resets the
     * session.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.click_to_order_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                finish();
                break;
            case R.id.click_to_order_check:
                 requestOrderCheck();
                 break;
        }
    }

    /**
     * Opens the date-change screen for one item, passing that item's current appointment date.
     */
    OrderCheckConfirmAdapter.DateChangeListener dateChangeListener = new OrderCheckConfirmAdapter.DateChangeListener() {
        @Override
        public void onChangeDate(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("order_check_current_date",orderCheckItems.get(position).getAppointmentDate());
            navigateTo(ChangeOrderCheckDateActivity.class,bundle);
        }
    };

    /**
     * Confirms all items at once with the patient's id card code, the account and the hospital. On
     * success, the server result and the same sequenceNos go to OrderCheckSuccessActivity.
     */
    private void requestOrderCheck() {
        RequestParams params = new RequestParams();
        params.put("sequenceNo",sequenceNos);
        params.put("idcardCode",idcardCode);
        params.put("account",UserSession.getInstance(this).getAccount());
        params.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        HttpObserver httpObserver = new HttpObserver<List<ConfirmOrderCheckBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                OrderCheckConfirmActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(List<ConfirmOrderCheckBean> results) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("confirm_order_check_bean",(Serializable) results);
                bundle.putString("sequence_no",sequenceNos);
                navigateTo(OrderCheckSuccessActivity.class,bundle);
            }

            @Override
            public void onError(Throwable e) {
                // On error the user stays on this screen and no navigation happens.
                e.getMessage();
            }
        };
        // The loading dialog is handed to RequestObserver here. The fragment's request shows its
        // dialog itself instead.
        RequestObserver<List<ConfirmOrderCheckBean>> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
       ApiService.confirmOrderCheck(requestObserver,params);
    }
}
