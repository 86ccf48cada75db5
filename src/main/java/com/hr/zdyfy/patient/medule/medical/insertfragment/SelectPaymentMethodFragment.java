package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.BankCardBean;
import com.hr.zdyfy.patient.bean.PayMethodBean;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HPPRechargeActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckRechargeActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckRechargeItemActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.ConfirmOrderMessageActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.PayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.XPayRegisterChargeActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeSelectActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.adapter.BankCardAdapter;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayConfirmOrderPaymentActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNMedicineSendParticularsActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xqnopay.XQSelfPaymentActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xydisease.XYIndentPayActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBContinueFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBFamilyDoctorActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCHospitalPayFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction.XZFFreezeEmbryoFeeThreeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction.XZFFreezeEmbryoFeeTwoActivity;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.observer.RequestObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

//选择支付方式

public class SelectPaymentMethodFragment extends BaseFragment {
    /**
     * showPayMethods only ever sets these rows VISIBLE; it never hides one.
     */
    @BindView(R.id.recharge_method_wechat_rl)
    RelativeLayout rechargeMethodWechatRl;
    @BindView(R.id.recharge_method_alipay_rl)
    RelativeLayout rechargeMethodAlipayRl;
    @BindView(R.id.recharge_method_bank_rl)
    RelativeLayout rechargeMethodBankRl;
    @BindView(R.id.recharge_method_hospital_pay_account_rl)
    RelativeLayout rechargeMethodHospitalPayAccountRl;
    @BindView(R.id.recharge_method_medical_insurance_rl)
    RelativeLayout rechargeMethodMedicalInsuranceRl;
    @BindView(R.id.recharge_method_bank_bar)
    View rechargeMethodBankBar;
    @BindView(R.id.recharge_select_wechat_iv)
    ImageView rechargeSelectWechatIv;
    @BindView(R.id.recharge_select_alipay_iv)
    ImageView rechargeSelectAlipayIv;
    @BindView(R.id.recharge_select_bank_iv)
    ImageView rechargeSelectBankIv;
    @BindView(R.id.recharge_select_hospital_pay_account_iv)
    ImageView rechargeSelectHospitalPayAccountIv;
    @BindView(R.id.recharge_select_medical_insurance_iv)
    ImageView rechargeSelectMedicalInsuranceIv;

    //支付渠道
    //1 微信
    //2 支付宝
    //3 银行卡支付
    //4 院内账户
    //5 医保支付
    private String selectedMethod = "";//选择的支付方式

    /**
     * The host Activity. getPageCode chooses the page code by matching it against host classes.
     */
    private Context hostContext;
    private Dialog bankCardDialog;
    private LoadingDialog paymentPresenter;
    private Disposable requestDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_method_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Cancelling the loading dialog disposes requestDisposable. That field holds whichever
        // request started last, either pay methods or bank cards.
        paymentPresenter = new LoadingDialog(hostContext, new ActionListener() {
            @Override
            public void cancelRequest() {
                if (!requestDisposable.isDisposed()) {
                    requestDisposable.dispose();
                }
            }
        });
        // A host that matches no branch sends an empty page code.
        String pageCode = getPageCode();
        loadPayMethods(pageCode);
    }

    //获取诊疗code
    private String getPageCode() {
        String pageCode = "";
        // The first matching instanceof wins. Several hosts share a code: PAGE005 for
        // HPPRechargeActivity and XZCHospitalPayFeeActivity, PAGE007, PAGE013 and PAGE014 each for
        // two hosts.
        if (hostContext instanceof ConfirmOrderMessageActivity || hostContext instanceof PayRegisterChargeActivity) {
            pageCode = "PAGE001";
        } else if (hostContext instanceof TodayConfirmOrderPaymentActivity || hostContext instanceof XPayRegisterChargeActivity) {
            pageCode = "PAGE002";
        } else if (hostContext instanceof HPPRechargeActivity) {
            pageCode = "PAGE005";
        } else if (hostContext instanceof RechargeSelectActivity) {
            pageCode = "PAGE006";
        } else if (hostContext instanceof OrderCheckRechargeItemActivity) {
            pageCode = "PAGE007";
        } else if (hostContext instanceof OrderCheckRechargeActivity) {
            pageCode = "PAGE007";
        } else if (hostContext instanceof ExamineConfirmOrderActivity) {
            pageCode = "PAGE008";
        } else if (hostContext instanceof ConsultPayActivity) {
            pageCode = "PAGE009";
        } else if (hostContext instanceof XNMedicineSendParticularsActivity) {
            pageCode = "PAGE010";
        } else if (hostContext instanceof XQSelfPaymentActivity) {
            pageCode = "PAGE003";
        } else if (hostContext instanceof XYIndentPayActivity) {
            pageCode = "PAGE011";
        } else if (hostContext instanceof XZBFamilyDoctorActivity) {
            pageCode = "PAGE013";
        } else if (hostContext instanceof XZCHospitalPayFeeActivity) {
            pageCode = "PAGE005";
        } else if (hostContext instanceof XZBContinueFeeActivity) {
            pageCode = "PAGE013";
        } else if (hostContext instanceof XZFFreezeEmbryoFeeTwoActivity) {//冻胚
            pageCode = "PAGE014";
        } else if (hostContext instanceof XZFFreezeEmbryoFeeThreeActivity) {
            pageCode = "PAGE014";
        }
        return pageCode;

    }

    //获取选择的支付方式code
    public String getSelectedMethod() {
        // Returns a channel code "1" to "5", or "" after a toast when nothing is chosen. Callers
        // must check for "".
        if (TextUtils.isEmpty(selectedMethod)) {
            ToastUtils.show("请选择支付方式");
            return "";
        }
        return selectedMethod;
    }


    /*******************************************支付渠道*******************************************/
    //获取支付渠道并显示(诊疗code，预约，挂号)
    private void loadPayMethods(String pageCode) {
        RequestParams params = new RequestParams();
        //诊疗code，预约/挂号 PAGE001，当日收费PAGE002
        params.put("pageCode", pageCode);
        // The hospital id comes from the session; pageCode may be "".
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());
        HttpObserver httpObserver = new HttpObserver<List<PayMethodBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                requestDisposable = disposable;
            }

            @Override
            public void onSuccess(List<PayMethodBean> msg) {
                showPayMethods(msg);
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        ApiService.getPayMethods(new RequestObserver<List<PayMethodBean>>(hostContext, paymentPresenter, httpObserver), params);
    }

    //显示支付方式
    // 1 微信
    // 2 支付宝
    // 3 银行卡支付
    // 4 院内账户
    // 5 医保支付
    public void showPayMethods(List<PayMethodBean> msg) {
        // msg must be non-null, and each encode must be non-null because switching on a null
        // String throws. Unknown codes are ignored, and duplicate codes just show the same row
        // again.
        for (int i = 0; i < msg.size(); i++) {
            String encode = msg.get(i).getEncode();
            switch (encode) {
                case "1"://1 微信
                    rechargeMethodWechatRl.setVisibility(View.VISIBLE);
                    break;
                case "2"://2 支付宝
                    rechargeMethodAlipayRl.setVisibility(View.VISIBLE);
                    break;
                case "3"://3 银行卡支付
                    rechargeMethodBankRl.setVisibility(View.VISIBLE);
                    // Only the bank channel has an extra bar shown with its row.
                    rechargeMethodBankBar.setVisibility(View.VISIBLE);
                    break;
                case "4"://4 院内账户
                    rechargeMethodHospitalPayAccountRl.setVisibility(View.VISIBLE);
                    break;
                case "5"://5 医保支付
                    rechargeMethodMedicalInsuranceRl.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @OnClick({R.id.recharge_method_wechat_rl, R.id.recharge_method_alipay_rl,
            R.id.recharge_method_bank_rl, R.id.recharge_method_hospital_pay_account_rl,
            R.id.recharge_method_medical_insurance_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //微信
            case R.id.recharge_method_wechat_rl:
                selectMethod("1");
                break;
            //支付宝
            case R.id.recharge_method_alipay_rl:
                selectMethod("2");
                break;
            //银行卡
            case R.id.recharge_method_bank_rl:
                selectMethod("3");
                // The bank code is selected before the cards are fetched. Every tap fetches again
                // and opens a new dialog.
                loadBankCards();
                break;
            //院内账户支付
            case R.id.recharge_method_hospital_pay_account_rl:
                selectMethod("4");
                break;

            //医保支付
            case R.id.recharge_method_medical_insurance_rl:
                selectMethod("5");
                break;
        }
    }

    //选中一个支付方式
    private void selectMethod(String method) {
        // The old icon must be cleared before selectedMethod is overwritten, or it stays
        // highlighted. The initial "" matches no case, so nothing is cleared on the first pick.
        deselectMethodIcon(selectedMethod);
        selectedMethod = method;
        highlightMethodIcon(selectedMethod);
    }

    //取消选中的一个支付方式
    private void deselectMethodIcon(String method) {
        // A code outside "1" to "5" changes nothing.
        switch (method) {
            case "1"://1 微信
                rechargeSelectWechatIv.setImageResource(R.drawable.order_patient_unselect);
                break;
            case "2"://2 支付宝
                rechargeSelectAlipayIv.setImageResource(R.drawable.order_patient_unselect);
                break;
            case "3"://3 银行卡
                rechargeSelectBankIv.setImageResource(R.drawable.order_patient_unselect);
                break;
            case "4"://4 院内账户支付
                rechargeSelectHospitalPayAccountIv.setImageResource(R.drawable.order_patient_unselect);
                break;
            case "5"://5 医保支付
                rechargeSelectMedicalInsuranceIv.setImageResource(R.drawable.order_patient_unselect);
                break;
        }
    }

    //选中一个支付方式
    private void highlightMethodIcon(String method) {
        switch (method) {
            //1 微信
            case "1":
                rechargeSelectWechatIv.setImageResource(R.drawable.order_patient_select);
                break;
            //2 支付宝
            case "2":
                rechargeSelectAlipayIv.setImageResource(R.drawable.order_patient_select);
                break;
            //3 银行卡
            case "3":
                rechargeSelectBankIv.setImageResource(R.drawable.order_patient_select);
                break;
            //4 院内账户支付
            case "4":
                rechargeSelectHospitalPayAccountIv.setImageResource(R.drawable.order_patient_select);
                break;

            //5 医保支付
            case "5":
                rechargeSelectMedicalInsuranceIv.setImageResource(R.drawable.order_patient_select);
                break;
        }
    }

    /*******************************************银行卡账户*******************************************/
    //加载银行卡（弹窗）
    private void loadBankCards() {
        HttpObserver bankCardObserver = new HttpObserver<List<BankCardBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                requestDisposable = disposable;
            }

            @Override
            public void onSuccess(List<BankCardBean> msg) {
                // A null list opens no dialog; an empty list still opens one.
                if (msg != null) {
                    showBankCardDialog(msg);
                }
            }

            @Override
            public void onError(Throwable t) {
                String s = t.getMessage();
            }
        };
        ApiService.getBankCards(new RequestObserver(hostContext, paymentPresenter,
                bankCardObserver), UserSession.getInstance(hostContext).getAccount());
    }

    //银行卡
    private void showBankCardDialog(List<BankCardBean> bankCards) {
        View dialogView = View.inflate(hostContext, R.layout.layout_bottom_rcy, null);
        RecyclerView bottomRcv = dialogView.findViewById(R.id.bottom_rcv);
        bottomRcv.setLayoutManager(new LinearLayoutManager(hostContext));
        BankCardAdapter adapter = new BankCardAdapter(hostContext, bankCards);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any tap closes the dialog. A position equal to bankCards.size(), one past the
                // last card, shows the is_building message.
                bankCardDialog.dismiss();
                if (position == bankCards.size()) {
                    ToastUtils.show(getString(R.string.is_building));
                }
            }
        });
        bottomRcv.setAdapter(adapter);
        // A new dialog is made each time. The click listener reads this field, so it dismisses the
        // most recent dialog.
        bankCardDialog = new BottomDialog(hostContext, dialogView);
        bankCardDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending request when the fragment is destroyed so its callbacks do not reach
        // released views.
        if (!requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }
}
