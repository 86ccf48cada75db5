package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HPPRechargePaymentBean;
import com.hr.zdyfy.patient.bean.HppRechargePaymentRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * @desc: 住院预缴金缴费（成功或失败），界面
 */
public class HPPRechargeDetailActivity extends BaseActivity {
	@BindView(R.id.tv_title_close)
	TextView                 tvTitleClose;
	@BindView(R.id.tv_title_center)
	TextView                 tvTitleCenter;
	@BindView(R.id.hpp_recharge_cost)
	TextView                 hppRechargeCost;
	@BindView(R.id.hpp_recharge_status)
	TextView                 hppRechargeStatus;
	@BindView(R.id.hpp_recharge_hospital_name)
	TextView                 hppRechargeHospitalName;
	@BindView(R.id.hpp_recharge_in_patient_no)
	TextView                 hppRechargeInPatientNo;
	@BindView(R.id.hpp_recharge_pay_method)
	TextView                 hppRechargePayMethod;
	@BindView(R.id.hpp_recharge_pay_type)
	TextView                 hppRechargePayType;
	@BindView(R.id.hpp_recharge_time)
	TextView                 hppRechargeTime;
	@BindView(R.id.hpp_recharge_order_no)
	TextView                 hppRechargeOrderNo;
	@BindView(R.id.order_msg_ll)
	LinearLayout             orderMsgLl;
	@BindView(R.id.recharge_record_or_cancel)
	TextView                 rechargeRecordOrCancel;
	@BindView(R.id.recharge_again_or_bind_card)
	TextView                 rechargeAgainOrBindCard;
	private   int hppType;
	private   RegisterPatientMessageBean patientBean;

	@Override
	public void cancelRequest() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_hpprecharge_detail;
	}

	@Override
	protected void initViews() {
		// The close button is made visible only for userType 2 and above. Otherwise it keeps the
		// visibility the layout gives it.
		if (userType >= 2) {
			tvTitleClose.setVisibility(View.VISIBLE);
		}
		tvTitleCenter.setText(getString(R.string.hpp_recharge_detail));
		// All input arrives in the bundle stored under "bundle_login": hpp_type, the patient bean,
		// and either the payment bean with its result message or the record bean.
		Bundle bundle = getIntent().getBundleExtra("bundle_login");
		hppType = bundle.getInt("hpp_type", 0);
		patientBean = (RegisterPatientMessageBean) bundle.getSerializable("visit_patient_identify_bean");
		// hpp_type 0 shows a payment result and 1 shows a past record. A missing extra reads as 0,
		// and any other value leaves every view as the layout defines it.
		if (hppType == 0) {
			//表示预缴金缴费
			rechargeRecordOrCancel.setText("预缴金记录");
			HPPRechargePaymentBean patientPaymentBean =
					(HPPRechargePaymentBean) bundle.getSerializable("hpp_recharge_payment_bean");
			// A non-null payment bean marks a successful payment and a null one a failed payment.
			// Both branches take the status text from "pay_register_res_msg". On failure the cost
			// text is left unset and the order detail block is hidden.
			if (patientPaymentBean != null) {
				hppRechargeCost.setText(StringUtils.formatMoney(patientPaymentBean.getTotCost()));
				hppRechargeCost.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
				hppRechargeStatus.setText(bundle.getString("pay_register_res_msg"));
				hppRechargeCost.setTextColor(getResources().getColor(R.color.colorAccent));
				hppRechargeStatus.setTextColor(getResources().getColor(R.color.commonGray));
				rechargeAgainOrBindCard.setText("继续缴费");
				hppRechargeHospitalName.setText(patientPaymentBean.getHospitalName());
				hppRechargeInPatientNo.setText(XsModuleManager.getInstance().formatNumber(patientPaymentBean.getInpatientNo()));
				hppRechargePayMethod.setText(patientPaymentBean.getPaymentName());
				hppRechargePayType.setText(StringUtils.getTransTypeName(patientPaymentBean.getTransType()));
				hppRechargeTime.setText(patientPaymentBean.getCreateTime());
				hppRechargeOrderNo.setText(patientPaymentBean.getOrderNo());
			} else {
				hppRechargeCost.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
				hppRechargeStatus.setText(bundle.getString("pay_register_res_msg"));
				hppRechargeCost.setTextColor(getResources().getColor(R.color.commonGray));
				hppRechargeStatus.setTextColor(getResources().getColor(R.color.noRegisterRed));
				rechargeAgainOrBindCard.setText("重新缴费");
				orderMsgLl.setVisibility(View.GONE);
			}
		} else if (hppType == 1) {
			//表示预缴金缴费记录详情界面跳转
			HppRechargePaymentRecordBean patientPaymentRecordBean =
					(HppRechargePaymentRecordBean) bundle.getSerializable("hpp_recharge_payment_record_bean");
			// Record details always show the success icon and success text. Both bottom buttons
			// are hidden, so onClick never gets their ids in this mode.
			hppRechargeCost.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
			Double money = Double.valueOf(patientPaymentRecordBean.getTranAmount());
			// Zero counts as positive, so 0 goes through formatPositiveAmount.
			if (money >= 0) {
				hppRechargeCost.setText(StringUtils.formatPositiveAmount(money));
			} else {
				hppRechargeCost.setText(StringUtils.formatNegativeAmount(money));
			}
			hppRechargeStatus.setText(getString(R.string.hpp_recharge_success));
			hppRechargeHospitalName.setText(patientPaymentRecordBean.getHospitalName());
			hppRechargeInPatientNo.setText(XsModuleManager.getInstance().formatNumber(patientPaymentRecordBean.getPatientID()));
			hppRechargePayMethod.setText(patientPaymentRecordBean.getTranMth());
			hppRechargePayType.setText(patientPaymentRecordBean.getTranMode());
			hppRechargeTime.setText(patientPaymentRecordBean.getTranDate());
			hppRechargeOrderNo.setText(patientPaymentRecordBean.getReptNum());
			rechargeRecordOrCancel.setVisibility(View.GONE);
			rechargeAgainOrBindCard.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.recharge_again_or_bind_card, R.id
			.recharge_record_or_cancel})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				onBackPressed();
				break;
			case R.id.tv_title_close:
				resetSession();
				break;
			case R.id.recharge_again_or_bind_card:
				// Both "继续缴费" and "重新缴费" simply close this screen.
				finish();
				break;
			case R.id.recharge_record_or_cancel:
				openRecordOrPrivacy();
				break;
		}
	}

	/**
	 * @desc 打开记录页面或者隐私验证界面
	 */
	private void openRecordOrPrivacy() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("visit_patient_identify_bean", patientBean);
		// The verification screen opens only when both the privacy status and the menu privacy
		// status are 0. Any other value of either goes straight to the record list with the
		// patient bean.
		if (patientBean.getPrivacyStatus() == 0) {
			int status = patientBean.getMenuPrivacyStatus();
			patientBean.getId();
			patientBean.getPrivacyMobile();
			if (status == 0) {
				// Only privacy types 0, 1 and 3 are handled, each started with a request code
				// equal to its type. Any other type makes the tap do nothing.
				switch (patientBean.getPrivacyType()) {
					case 0:
						Intent intent = new Intent(activity, XSNumberPswActivity.class);
						intent.putExtra("privacy_encode", "0");
						intent.putExtra("privacy_diagnose_person_bean", patientBean);
						startActivityForResult(intent, 0);
						break;
					case 1:
						Intent smsPswIntent = new Intent(activity, XSSmsPswSettingActivity.class);
						smsPswIntent.putExtra("privacy_setting", "2");
						smsPswIntent.putExtra("privacy_encode", "1");
						smsPswIntent.putExtra("privacy_diagnose_person_bean", patientBean);
						startActivityForResult(smsPswIntent, 1);
						break;
					case 3:
						Intent gesturePswIntent = new Intent(activity, XSGesturePswSettingActivity.class);
						gesturePswIntent.putExtra("privacy_setting", "2");
						gesturePswIntent.putExtra("privacy_encode", "3");
						gesturePswIntent.putExtra("privacy_diagnose_person_bean", patientBean);
						startActivityForResult(gesturePswIntent, 3);
						break;
				}

			} else {
				//直接去预缴金记录列表
				navigateTo(PrePaymentRecordActivity.class, bundle);
			}
		} else {
			//没有隐私设置，直接去预缴金记录列表
			navigateTo(PrePaymentRecordActivity.class, bundle);
		}
	}

	@Override
	public void onBackPressed() {
		// After a fresh payment (type 0), back opens HospitalPrePaymentActivity instead of
		// returning to the previous screen. Record details (type 1) use the normal back behaviour.
		if (hppType == 0) {
			startActivity(new Intent(this, HospitalPrePaymentActivity.class));
		} else {
			super.onBackPressed();
		}
	}
}
