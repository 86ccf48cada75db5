package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XYIndentParticularsBean;
import com.hr.zdyfy.patient.bean.XYPrintFeePayBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 打印费支付
 */
public class XYIndentPayActivity extends BaseActivity {
	@BindView(R.id.tv_net_error)
	TextView tvNetError;
	@BindView(R.id.tv_data_empty)
	TextView tvDataEmpty;
	@BindView(R.id.fl)
	FrameLayout fl;
	@BindView(R.id.tv_title_close)
	TextView tvTitleClose;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;

	@BindView(R.id.tv_one)
	TextView tvOne;
	@BindView(R.id.tv_two)
	TextView tvTwo;
	@BindView(R.id.tv_three)
	TextView tvThree;
	@BindView(R.id.tv_four)
	TextView tvFour;
	@BindView(R.id.tv_five)
	TextView tvFive;
	@BindView(R.id.tv_six)
	TextView tvSix;
	@BindView(R.id.tv_seven)
	TextView tvSeven;

	/**
	 * Only holds the payment method the user picks; the pay request reads it when ll_pay is
	 * tapped.
	 */
	private SelectPaymentMethodFragment paymentFragment;

	private String ordersCode = "";
	private Double printCost = 0.00d;
	private String sendTypeName = "";
	/**
	 * These defaults are sent to the pay request if the detail load has not filled them: sendType
	 * 2 and a cost of 0.00.
	 */
	private Integer sendType = 2;
	private String payType = "";

	@Override
	protected int getLayoutId() {
		return R.layout.xy_activity_indent_pay;
	}

	@Override
	protected void initViews() {
		// The close button is shown only when userType is 2 or more; otherwise its layout
		// visibility is left as is.
		if (userType >= 2) {
			tvTitleClose.setVisibility(View.VISIBLE);
		}
		// getStringExtra returns null when the extra is absent, which replaces the "" default, so
		// ordersCode is then sent as null.
		ordersCode = getIntent().getStringExtra("xy_indent_pay_look_one");
		initPaymentFragment();
		initTitleBar();
	}

	private void initTitleBar() {
		tvTitleCenter.setText("打印费支付");
		loadIndentDetail();
	}

	private void initPaymentFragment() {
		paymentFragment = new SelectPaymentMethodFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container,
				paymentFragment).commit();
	}

	@OnClick({R.id.ll_pay, R.id.tv_title_close, R.id.tv_net_error, R.id.tv_title_left})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// With no payment method selected, the tap does nothing and no request is sent.
			case R.id.ll_pay:
				payType = paymentFragment.getSelectedMethod();
				if (TextUtils.isEmpty(payType)) {
					return;
				}
				payPrintFee();
				break;
			case R.id.tv_title_close:
				resetSession();
				break;
			case R.id.tv_title_left:
				finish();
				break;
			case R.id.tv_net_error:
				loadIndentDetail();
				break;
			default:
				break;
		}
	}

	private void loadIndentDetail() {
		RequestParams params = new RequestParams();
		params.put("account", UserSession.getInstance(this).getAccount());
		params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
		params.put("ordersCode", ordersCode);

		HttpObserver<XYIndentParticularsBean> indentObserver = new HttpObserver<XYIndentParticularsBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposable = d;
			}

			@Override
			public void onSuccess(XYIndentParticularsBean gData) {
				// A response that arrives after the screen has started closing is ignored, so no
				// views are touched.
				if (activity.isFinishing()) return;
				if (gData != null) {
					gData.getDetailList();
                    XYIndentParticularsBean.OrdersVoBean ordersVoBean = gData.getOrdersVo();
					if (ordersVoBean != null) {
						String name = ordersVoBean.getOrdersTypeName() == null ? "" : ordersVoBean.getOrdersTypeName();
						tvOne.setText(name);
                    }

					XYIndentParticularsBean.IndentVoBean indentVoBean = gData.getIndentVo();
					if (indentVoBean != null) {
						String indentOrdersCode = indentVoBean.getOrdersCode() == null ? "" : indentVoBean.getOrdersCode();
                        String createTime = indentVoBean.getCreateTime() == null ? "" : indentVoBean.getCreateTime();
                        String paymentEndTime = indentVoBean.getPaymentEndTime() == null ? "" : indentVoBean.getPaymentEndTime();
                        sendTypeName = indentVoBean.getSendTypeName() == null ? "" : indentVoBean.getSendTypeName();
                        // A missing sendType or printCost falls back to 2 and 0.00, the same
                        // values the fields start with.
                        sendType = indentVoBean.getSendType() == null ? 2 : indentVoBean.getSendType();
                        printCost = indentVoBean.getPrintCost() == null ? 0.00 : indentVoBean.getPrintCost();

						tvTwo.setText(sendTypeName);
                        tvThree.setText(StringUtils.formatMoney(printCost));
						tvFour.setText(indentOrdersCode);
						tvFive.setText(createTime);
						tvSix.setText(StringUtils.formatMoney(printCost));

						// 剩余支付时间倒计时（毫秒）
						if (!paymentEndTime.equals("")) {
							// paymentEndTime must be a decimal count of milliseconds; any other text makes
							// parseLong throw.
							long time = Long.parseLong(paymentEndTime);
							CountDownTimer timer = new CountDownTimer(time, 1000) {
								public void onTick(long millisUntilFinished) {
									// Stops the timer once the activity is destroyed, so later
									// ticks do not write to its views.
									if (isDestroyed()) {
										cancel();
										return;
									}
									SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss");
									// Formatting in GMT makes the remaining milliseconds read as a
									// duration, e.g. 125000 gives "00:02:05". Values of 24 hours
									// or more wrap, e.g. 90000000 shows "01:00:00".
									timeformat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
									String time = timeformat.format(millisUntilFinished);
									tvSeven.setText(time);
								}

								public void onFinish() {
									cancel();
									ToastUtils.show("订单支付超时，请重新支付");
								}
							};
							timer.start();
						} else {
							tvSeven.setText("00:00");
						}
					}

                    gData.getOtherVo();
                    gData.getPatientVo();
					hideStatusViews();
				} else {
					showDataEmpty();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (activity.isFinishing()) return;
				// A response that cannot be parsed shows the empty-data state. Any other error
				// shows the network-error text, and tapping it reloads the details.
				if (e instanceof JsonSyntaxException) {
					showDataEmpty();
				} else {
					showNetError();
				}
				e.getMessage();
            }
		};
		ApiService.getIndentParticulars(new RequestObserver<>(this, loadingDialog, indentObserver), params);
	}

	/***
	 * 提交打印费支付，并跳转到支付结果页
	 */
	private void payPrintFee() {
		RequestParams params = new RequestParams();
		params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
		params.put("account", UserSession.getInstance(this).getAccount());
		params.put("ordersCode", ordersCode);
		params.put("sendType", sendType);
		params.put("printCost", printCost);
		params.put("payType", payType);

		HttpObserver<XYPrintFeePayBean> payObserver = new HttpObserver<XYPrintFeePayBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposable = d;
			}

			@Override
			public void onSuccess(XYPrintFeePayBean gData) {
				if (activity.isFinishing()) return;
				if (gData != null) {
					// The result page receives "1" on success and "2" on error. A null body starts
					// nothing.
					Intent intent = new Intent(activity, XYPayResultActivity.class);
					intent.putExtra("xy_pay_result_one", "1");
					intent.putExtra("xy_pay_result_two", ordersCode);
					intent.putExtra("xy_pay_result_three", printCost);
					intent.putExtra("xy_pay_result_four", sendType);
					startActivity(intent);
				}
			}

			@Override
			public void onError(Throwable e) {
				if (activity.isFinishing()) return;
				Intent intent = new Intent(activity, XYPayResultActivity.class);
				intent.putExtra("xy_pay_result_one", "2");
				intent.putExtra("xy_pay_result_two", ordersCode);
				intent.putExtra("xy_pay_result_three", printCost);
				intent.putExtra("xy_pay_result_four", sendType);
				startActivity(intent);
			}
		};
		// A new LoadingDialog is made here rather than reusing the field used for the detail load.
		LoadingDialog dialog = new LoadingDialog(activity, null);
		ApiService.payPrintFee(new RequestObserver<XYPrintFeePayBean>(activity, dialog, payObserver), params);
	}

	/***
	 * 状态界面：网络异常
	 */
	private void showNetError() {
		// The three status helpers only switch fl and its two texts. fl is shown with exactly one
		// of them, or hidden together with both on success.
		if (fl != null) fl.setVisibility(View.VISIBLE);
		if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
		if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
	}

	/***
	 * 状态界面：数据为空
	 */
	private void showDataEmpty() {
		if (fl != null) fl.setVisibility(View.VISIBLE);
		if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
		if (tvNetError != null) tvNetError.setVisibility(View.GONE);
	}

	/***
	 * 状态界面：全部隐藏
	 */
	private void hideStatusViews() {
		if (fl != null) fl.setVisibility(View.GONE);
		if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
		if (tvNetError != null) tvNetError.setVisibility(View.GONE);
	}
}
