package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.bean.XZCHospitalPayFeeBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * desc : (缴费结果界面)
 */

public class XZCPayResultActivity extends BaseActivity {

  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;
  @BindView(R.id.unbind_vc_status_tv)
  TextView unbindVcStatusTv;
  @BindView(R.id.unbind_vc_status_reason_tv)
  TextView unbindVcStatusReasonTv;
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
  @BindView(R.id.iv_status_icon)
  ImageView ivStatusIcon;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.ll_button)
  LinearLayout llButton;
  @BindView(R.id.tv_query)
  TextView tvQuery;
  @BindView(R.id.tv_right)
  TextView tvRight;

  /**
   * Defaults to "" so queryOrder sends an empty order number, not null, when the bundle has no
   * entry for it.
   */
  private String orderNo = "";//订单编码
  private String resCode = "";
  private String resMsg = "";
  private double totalCost;
  private boolean firstQuery = true;
  private XZCHospitalPayFeeBean payFeeBean;
  private RegisterPatientMessageBean patientMessageBean;
  private VisitPatientIdentifyBalanceBean balanceBean;

  @Override
  protected int getLayoutId() {
    return R.layout.xzc_activity_pay_result;
  }

  @Override
  protected void initViews() {
    // The close button is shown only when userType is 2 or higher. Otherwise it keeps the layout's
    // visibility.
    if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
    tvTitleCenter.setText(getString(R.string.pay_status_title));
    Intent intent = getIntent();
    if (intent != null) {
      // Every extra is read from the nested "bundle_login" bundle. If that bundle or payFeeBean is
      // missing, resCode stays "" and showStatus falls through to its final branch.
      Bundle bundle = intent.getBundleExtra("bundle_login");
      if (bundle != null) {
        orderNo = StringUtils.nullToEmpty(bundle.getString("XZC_Hospital_Pay_Fee_one"));
        payFeeBean = (XZCHospitalPayFeeBean) bundle.getSerializable("XZC_Hospital_Pay_Fee_two");
        patientMessageBean = (RegisterPatientMessageBean) bundle.getSerializable("xzc_hospital_pay_fee_three");
        balanceBean = (VisitPatientIdentifyBalanceBean) bundle.getSerializable("xzc_hospital_pay_fee_four");
      }
    }
    if (payFeeBean != null) {
      resCode = payFeeBean.getResCode() == null ? "" : payFeeBean.getResCode();
      resMsg = payFeeBean.getResMsg() == null ? "" : payFeeBean.getResMsg();
      // A null total is shown as 0 in the amount line.
      totalCost = payFeeBean.getTotCost() == null ? 0D : payFeeBean.getTotCost().doubleValue();
      tvOne.setText(payFeeBean.getHospitalName() == null ? "" : payFeeBean.getHospitalName());
      tvTwo.setText(payFeeBean.getInpatientNo() == null ? "" : payFeeBean.getInpatientNo());
      tvThree.setText(payFeeBean.getPaymentName() == null ? "" : payFeeBean.getPaymentName());
      tvFour.setText(payFeeBean.getTranDate() == null ? "" : payFeeBean.getTranDate());
      tvFive.setText(payFeeBean.getOrderNo() == null ? "" : payFeeBean.getOrderNo());
    }
    showStatus(resCode);
  }

  //显示状态
  private void showStatus(String resCode) {
    unbindVcStatusTv.setText(resMsg);
    if (resCode.equals("1")) {
      tvRight.setText("继续缴费");
      ivStatusIcon.setImageResource(R.drawable.unbind_vc_success);
      unbindVcStatusReasonTv.setText(StringUtils.formatMoney(totalCost));
      llContent.setVisibility(View.VISIBLE);
      llButton.setVisibility(View.VISIBLE);
      tvQuery.setVisibility(View.GONE);
    } else if (resCode.equals("-2")) {
      tvRight.setText("重新缴费");
      ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
      unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
      unbindVcStatusReasonTv.setText(StringUtils.formatMoney(totalCost));
      llContent.setVisibility(View.GONE);
      llButton.setVisibility(View.VISIBLE);
      tvQuery.setVisibility(View.GONE);
    } else if (resCode.equals("-4")) {

      ivStatusIcon.setImageResource(R.drawable.x_pay_icon);
      unbindVcStatusReasonTv.setText(StringUtils.formatMoney(totalCost));
      // This cast requires x_pay_icon to be an animation-list drawable. Any other drawable type
      // throws ClassCastException.
      AnimationDrawable ad = (AnimationDrawable) ivStatusIcon.getDrawable();
      if (ad != null && !ad.isRunning()) ad.start();

      llContent.setVisibility(View.GONE);
      llButton.setVisibility(View.GONE);
      tvQuery.setVisibility(View.VISIBLE);
      // The automatic query is sent only on the first "-4". Without this guard, every "-4" reply
      // would call showStatus, which would query again and keep looping.
      if (firstQuery) {
        queryOrder();
        firstQuery = false;
      }
    } else {
      ivStatusIcon.setImageResource(R.drawable.build_visit_card_failed);
      unbindVcStatusReasonTv.setText("");
      unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
      llContent.setVisibility(View.GONE);
      llButton.setVisibility(View.GONE);
      tvQuery.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.tv_title_close, R.id.tv_query, R.id.tv_title_left, R.id.tv_left, R.id.tv_right})
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.tv_title_left:
        onBackPressed();
        break;
      case R.id.tv_title_close://关闭
        resetSession();
        break;
      case R.id.tv_query://查询
        queryOrder();
        break;
      case R.id.tv_left:
        // patientMessageBean can be null if the launching bundle did not contain it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("visit_patient_identify_bean", patientMessageBean);
        navigateTo(XZCPrePaymentRecordActivity.class, bundle);//预缴记录
        break;
      case R.id.tv_right:
        // Opens the advance-fee screen with no extras, whether the button reads "继续缴费" or "重新缴费".
        startActivity(new Intent(activity, XZCHospitalAdvanceFeeActivity.class));
        break;
    }
  }

  //查询订单
  private void queryOrder() {
    RequestParams params = new RequestParams();
    params.put("orderNo", orderNo);
    HttpObserver<XZCHospitalPayFeeBean> orderObserver = new HttpObserver<XZCHospitalPayFeeBean>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        // The subscription is stored in the activity's disposable field and replaces any earlier
        // one.
        XZCPayResultActivity.this.disposable = disposable;
      }

      @Override
      public void onSuccess(XZCHospitalPayFeeBean mResponse) {
        // A reply that arrives after the activity has started finishing is dropped, so no views
        // are updated on a closing screen.
        if (activity.isFinishing()) return;
        if (mResponse != null) {
          resCode = mResponse.getResCode() == null ? "" : mResponse.getResCode();
          resMsg = mResponse.getResMsg() == null ? "" : mResponse.getResMsg();
          totalCost = mResponse.getTotCost() == null ? 0D : mResponse.getTotCost().doubleValue();
          tvOne.setText(mResponse.getHospitalName() == null ? "" : mResponse.getHospitalName());
          tvTwo.setText(mResponse.getInpatientNo() == null ? "" : mResponse.getInpatientNo());
          tvThree.setText(mResponse.getPaymentName() == null ? "" : mResponse.getPaymentName());
          tvFour.setText(mResponse.getTranDate() == null ? "" : mResponse.getTranDate());
          tvFive.setText(mResponse.getOrderNo() == null ? "" : mResponse.getOrderNo());
          // The toast appears only after firstQuery has been cleared, which showStatus does right
          // after it starts the automatic query.
          if (!firstQuery && resCode.equals("-4")) ToastUtils.show("处理中,请稍候");
          showStatus(resCode);
        }
      }

      // A failed query leaves resCode and the displayed status as they were.
      @Override
      public void onError(Throwable throwable) {
      }
    };
    ApiService.queryOrder(new RequestObserver<>(this, loadingDialog, orderObserver, true), params);
  }


  @Override
  public void onBackPressed() {
    resetSession();
  }

}
