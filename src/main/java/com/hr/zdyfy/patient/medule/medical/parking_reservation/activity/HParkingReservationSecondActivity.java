package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment.HParkingPaymentFragment;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment.HParkingReservationFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the parking flow. One screen hosts either the reservation form or the payment
 * form, chosen by the "chat_model" int extra.
 */
public class HParkingReservationSecondActivity extends BaseActivity {
    /**
     * 0 selects reservation mode, and any other value selects payment. The bottom button's action
     * follows this value.
     */
    private int mode;
    private Fragment currentFragment;
    /**
     * Rebuilt from scratch on every successful area response. Null entries from the server are
     * skipped.
     */
    public List<AddPatientTypeBean> areas;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_bt)
    TextView tvBt;

    @Override
    protected void initViews() {
        // Only user types 2 and above get the close button, which resets the session.
        if (userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initContent();
    }

    private void initContent() {
        tvTitleRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            mode = intent.getIntExtra("chat_model", 0);
            if (mode == 0) {
                tvTitleCenter.setText(R.string.h_parking_reservation_second_title);
                tvBt.setText(R.string.h_parking_reservation_second_bt);
                currentFragment = new HParkingReservationFragment();
                showFragment();
            } else {
                tvTitleCenter.setText(R.string.h_parking_payment_second_title);
                tvBt.setText(R.string.h_parking_payment_second_bt);
                currentFragment = new HParkingPaymentFragment();
                showFragment();
            }
        }
        // areas must be created before loadAreaList runs, because its onNext clears this list.
        ImManager.getInstance().bindRemindView(activity, tvRemind);
        areas = new ArrayList<>();

        loadAreaList();
    }

    private void showFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, currentFragment).commit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_bt:
                // The casts in submitReservationForm and submitPaymentForm rely on currentFragment
                // having been created for this same mode.
                if (mode == 0) {
                    submitReservationForm();
                } else {
                    submitPaymentForm();
                }
                break;
        }
    }

    /**
     * A null result does nothing. Any other result always opens the details screen, but this
     * screen closes only when the result code is "2", so other codes leave it on the back stack.
     */
    private void submitReservationForm() {

        ((HParkingReservationFragment) currentFragment).submitReservation(new ValueCallback<ReservationPaymentModel>() {
            @Override
            public void onResult(ReservationPaymentModel value) {
                if (value != null) {
                    Intent intent = new Intent(activity, HParkingReservationDetailsActivity.class);
                    intent.putExtra("chat_model", value);
                    startActivity(intent);
                    if (TextUtils.equals(value.getResCode(), "2")) {
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Moves on only when a QR code URL came back, then closes this screen. A null result or an
     * empty URL leaves the form open.
     */
    private void submitPaymentForm() {

        ((HParkingPaymentFragment) currentFragment).submitPayment(new ValueCallback<ReservationPaymentModel>() {
            @Override
            public void onResult(ReservationPaymentModel value) {
                if (value != null && !TextUtils.isEmpty(value.getQRCodeUrl())) {
                    Intent intent = new Intent(activity, HParkingPaymentQRActivity.class);
                    intent.putExtra("chat_model", value);
                    startActivity(intent);
                    finish(); }

            }
        });
    }

    /**
     * Public so other classes can toggle the submit button's selected state.
     */
    public void setButtonSelected(boolean selected) {
        tvBt.setSelected(selected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_parking_reservation_second;
    }


    /**
     * 查询区域列表
     */
    public void loadAreaList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        HttpObserver<List<ReservationPaymentModel>> httpObserver = new HttpObserver<List<ReservationPaymentModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<ReservationPaymentModel> regionRankingModels) {
                areas.clear();
                if (regionRankingModels != null && regionRankingModels.size() > 0) {
                    for (int i = 0; i < regionRankingModels.size(); i++) {
                        ReservationPaymentModel model = regionRankingModels.get(i);
                        if (model != null) {
                            AddPatientTypeBean regionMolde = new AddPatientTypeBean(StringUtils.nullToEmpty(model.getAreaCode()), StringUtils.nullToEmpty(model.getAreaName()));
                            areas.add(regionMolde);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {


            }
        };
        RequestObserver<List<ReservationPaymentModel>> regionObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.getAreaList(regionObserver, requestParams);

    }
}
