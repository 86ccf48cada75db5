package com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationSecondActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * @Describe  停车缴费
 **/
public class HParkingPaymentFragment extends BaseFragment {

    @BindView(R.id.tv_hospitalization)
    TextView tvHospitalization;
    @BindView(R.id.tv_outpatient)
    TextView tvOutpatient;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.et_id_name)
    ClearEditText etIdName;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;

    /**
     * Set in onAttach. The fragment reads areas from the activity, asks it to load them, and
     * drives its submit button.
     */
    private HParkingReservationSecondActivity activity;
    /**
     * Set only by a non-null picker choice. areaCode stays null until the user picks an area.
     */
    private String hospitalName, areaCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment can only be attached to HParkingReservationSecondActivity; any other host
        // throws ClassCastException here.
        this.activity = (HParkingReservationSecondActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_parking_payment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The hospitalization tab starts selected.
        setTypeSelected(true);
        // Each of the three inputs re-checks the submit button after every text change.
        etIdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // The hospital field is a TextView but is watched the same way, so any new text in it
        // re-checks the button.
        tvHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    @OnClick({R.id.tv_hospitalization, R.id.tv_outpatient, R.id.tv_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hospitalization:
                setTypeSelected(true);
                break;
            case R.id.tv_outpatient:
                setTypeSelected(false);
                break;
            case R.id.tv_hospital:
                List<AddPatientTypeBean> areas = activity.areas;
                // With no areas loaded, it asks the activity to load them and opens no picker. The
                // user has to tap again once they arrive.
                if (areas != null && areas.size() != 0) {
                    ImManager.getInstance().showPicker(activity, tvHospital, areas, new ValueCallback<AddPatientTypeBean>() {
                        @Override
                        public void onResult(AddPatientTypeBean s) {
                            // A null choice leaves the previous hospitalName and areaCode as they
                            // were.
                            if (s != null) {
                                hospitalName = s.getName();
                                areaCode = s.getEncode();
                            }
                        }
                    });
                } else {
                    activity.loadAreaList();
                    return;
                }
                break;
        }
    }

    /**
     * Exactly one of the two type tabs is selected at a time.
     */
    private void setTypeSelected(boolean hospitalSelected) {
        tvHospitalization.setSelected(hospitalSelected);
        tvOutpatient.setSelected(!hospitalSelected);
    }

    //提交停车预缴
    public void submitPayment(final ValueCallback<ReservationPaymentModel> callback) {
        // The checks run in the same order as updateSubmitState. Only the first missing field gets
        // a toast, and no request is sent.
        if (TextUtils.isEmpty(tvHospital.getText().toString())) {
            ToastUtils.show(getString(R.string.h_parking_payment_hos_hint));
            return;
        }
        String name = Objects.requireNonNull(etIdName.getText()).toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.h_parking_payment_patient_name_hint));
            return;
        }
        String idCard = Objects.requireNonNull(etIdCard.getText()).toString();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(getString(R.string.h_parking_payment_patient_card_hint));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        // The source is "1" when hospitalization is selected and "0" for outpatient.
        params.put("source", tvHospitalization.isSelected() ? "1" : "0");
        params.put("areaCode", areaCode);
        params.put("name", name);
        params.put("idcardCode", idCard);
        HttpObserver<ReservationPaymentModel> observer = new HttpObserver<ReservationPaymentModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request replaces the disposable in the shared base field, so only the
                // latest one is held.
                HParkingPaymentFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(ReservationPaymentModel model) {
                // The callback runs only for a non-null model; a null callback is allowed.
                if (model != null && callback != null) {
                    callback.onResult(model);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.parkingPayment(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * Enables the activity's button only when hospital, name and ID card are all non-empty.
     * requireNonNull throws if an edit text returns null text.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(tvHospital.getText().toString())) {
            activity.setButtonSelected(false);
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etIdName.getText()).toString())) {
            activity.setButtonSelected(false);
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etIdCard.getText()).toString())) {
            activity.setButtonSelected(false);
            return;
        }
        activity.setButtonSelected(true);
    }
}
