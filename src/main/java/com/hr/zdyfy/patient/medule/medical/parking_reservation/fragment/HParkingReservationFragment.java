package com.hr.zdyfy.patient.medule.medical.parking_reservation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.MessageHandler;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * @Describe  停车预约
 **/
public class HParkingReservationFragment extends BaseFragment {

    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_parking_num)
    TextView tvParkingNum;
    @BindView(R.id.tv_parking_time)
    TextView tvParkingTime;
    @BindView(R.id.tv_parking_time2)
    TextView tvParkingTime2;
    @BindView(R.id.input_view)
    InputView inputView;
    @BindView(R.id.tv_switch)
    Button tvSwitch;

    private boolean hideOkKey = false;
    private HParkingReservationSecondActivity activity;
    private String hospitalName, areaCode;
    /**
     * Created in initView and dismissed in onDestroyView.
     */
    private PopupKeyboard keyboard;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (HParkingReservationSecondActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_parking_reservation;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The popup plate keyboard is attached to inputView and uses the activity as its window
        // host.
        keyboard = new PopupKeyboard(activity);
        keyboard.attach(inputView, activity);
        // With hideOkKey false, the keyboard shows its OK key.
        keyboard.getKeyboardEngine().setHideOKKey(hideOkKey);
        // 控制调试
        keyboard.getController()
                .setDebugEnabled(false)
                .setSwitchVerify(false)
                .setMessageHandler(new MessageHandler() {
                    @Override
                    public void onMessageTip(int tip) {
                    }

                    @Override
                    public void onMessageError(int error) {
                    }
                })
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(tvSwitch) {
                    // The switch button's selected state follows the keyboard's number mode, after
                    // the proxy's own handling runs.
                    @Override
                    public void onNumberTypeChanged(boolean numberType) {
                        super.onNumberTypeChanged(numberType);
                        tvSwitch.setSelected(numberType);
                    }
                });
        keyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                // The keyboard closes as soon as the plate is complete. The button is re-checked
                // on every change, partial input included.
                if (isCompleted) {
                    keyboard.dismiss(activity);
                }
                updateSubmitState();
            }

            @Override
            public void onCompleted(String number, boolean isAutomatic) {
                keyboard.dismiss(activity);
                updateSubmitState();
            }
        });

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
        // Filled by the date picker below, so a chosen time re-checks the button.
        tvParkingTime2.addTextChangedListener(new TextWatcher() {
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

    @OnClick({R.id.tv_hospital, R.id.tv_parking_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hospital:
                List<AddPatientTypeBean> areas = activity.areas;
                if (areas != null && areas.size() != 0) {
                    ImManager.getInstance().showPicker(activity, tvHospital, areas, new ValueCallback<AddPatientTypeBean>() {
                        @Override
                        public void onResult(AddPatientTypeBean s) {
                            // Picking an area also fetches that area's parking number.
                            if (s != null) {
                                hospitalName = s.getName();
                                areaCode = s.getEncode();
                                loadParkingNumber();
                            }
                        }
                    });
                } else {
                    activity.loadAreaList();
                    return;
                }
                break;
            case R.id.tv_parking_time2:
                // The picker opens only inside the booking window and is limited to getStartDate
                // through getEndDate. Outside the window, only a toast appears.
                if (DateUtils.isWithinBookingTime()) {
                    DatePickerHelper.getInstance().showDatePicker(activity, DateUtils.getStartDate(), DateUtils.getEndDate(),
                            new ValueCallback<String>() {
                                @Override
                                public void onResult(String data) {
                                    // Appends ":00" to the picked value, so "08:30" is shown as
                                    // "08:30:00". An empty result clears the field.
                                    tvParkingTime2.setText(TextUtils.isEmpty(data) ? "" : data + ":00");
                                }
                            });
                } else {
                    ToastUtils.show(getString(R.string.h_parking_reservation_time_out));
                }
                break;
        }
    }

    /**
     * Loads the parking number for the current areaCode and shows it in tvParkingNum; a null
     * result is shown as blank.
     */
    public void loadParkingNumber() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("areaCode", areaCode);
        HttpObserver<String> observer = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                HParkingReservationFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(String data) {
                tvParkingNum.setText(StringUtils.nullToEmpty(data));
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getParkingNumber(new RequestObserver<String>(activity, new LoadingDialog(activity, null), observer), params);
    }

    //提交停车预约
    public void submitReservation(final ValueCallback<ReservationPaymentModel> callback) {
        // Checks the plate, then the hospital, then the time. Only the first failure gets a toast,
        // and no request is sent.
        if (!inputView.isCompleted()) {
            ToastUtils.show(getString(R.string.h_parking_reservation_license_plate_hint));
            return;
        }
        if (TextUtils.isEmpty(tvHospital.getText().toString())) {
            ToastUtils.show(getString(R.string.h_parking_payment_hos_hint));
            return;
        }
        String time = tvParkingTime2.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.show(getString(R.string.h_parking_reservation_time_hint));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("areaCode", areaCode);
        params.put("inTime", time);
        params.put("carNumber", inputView.getNumber());
        // parkingDate is whatever tvParkingTime shows, which onResume sets to the current date.
        params.put("parkingDate", tvParkingTime.getText().toString());
        HttpObserver<ReservationPaymentModel> observer = new HttpObserver<ReservationPaymentModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                HParkingReservationFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(ReservationPaymentModel data) {
                if (data != null && callback != null) {
                    callback.onResult(data);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.parkingReservation(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * Enables the activity's button only when the plate is complete and both hospital and time are
     * non-empty.
     */
    private void updateSubmitState() {
        if (!inputView.isCompleted()) {
            activity.setButtonSelected(false);
            return;
        }
        if (TextUtils.isEmpty(tvHospital.getText().toString())) {
            activity.setButtonSelected(false);
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(tvParkingTime2.getText()).toString())) {
            activity.setButtonSelected(false);
            return;
        }
        activity.setButtonSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the date is current when the user comes back to the
        // screen.
        tvParkingTime.setText(DateUtils.getCurrentDate());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the popup keyboard when the view is torn down, so it does not outlive the input
        // view it is attached to.
        keyboard.dismiss(activity);
    }
}
