package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSMyHealthRecordActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSPrivacySettingActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.mine.checkset.SettingCenterActivity;
import com.hr.zdyfy.patient.medule.mine.collection.HNewCollectionActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpActivity;
import com.hr.zdyfy.patient.medule.mine.push_authorization.HPushAuthorizationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.HMySettingActivity;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.HAdvisoryNewActivity;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationListActivity;
import com.hr.zdyfy.patient.medule.mine.quick.bill.MyBillActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.MyExamineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationTwoActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.mine.quick.pending_payment.HPendingPaymentActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xuhealth.XUHealthDataManageActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xwaddress.XWReceiveCargoAddressActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzarecruit.XZAOpinionFeedbackActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzarecruit.XZASurveyReelActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDHealthCounselorActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction.XZFReproductionCentreActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzgbill.XZGElectronBillActivity;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.ConfigUtils;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.AvatarUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.social.share.ShareHelper;

/**
 * 我的
 */
public class CDMineNewFragment extends BaseFragment {
    @BindView(R.id.iv_my_avatar)
    RoundRectImageView ivAvatar;
    @BindView(R.id.fra_my_tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    private MainActivity mainActivity;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in any other activity fails here with ClassCastException; every
        // screen action below goes through mainActivity.
        mainActivity = (MainActivity) context;
    }

    private String maskedAccount;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Fills the header as soon as the view exists; onResume refreshes it again for changes
        // made on other screens.
        refreshUserInfo();
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // 设置状态
        updateSettingState();
        // 注册登录相关广播
        registerLoginReceiver();
    }

    private BroadcastReceiver loginFailureReceiver;

    /**
     * 注册登录相关广播接收器
     */
    private void registerLoginReceiver() {
        // 避免重复注册
        if (loginFailureReceiver != null) {
            mainActivity.unregisterReceiver(loginFailureReceiver);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.hr.zdyfy.patient.action.login.openfire.failure.state");
        loginFailureReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Guards against a null intent or action before the switch, since switching on a
                // null String throws.
                if (intent == null) return;
                String action = intent.getAction();
                if (action == null) return;
                switch (action) {
                    // Only action in the filter; the header refresh is the single reaction to a
                    // login failure broadcast.
                    case "com.hr.zdyfy.patient.action.login.openfire.failure.state":
                        refreshUserInfo();
                        break;
                }
            }
        };
        // Registered on the activity, not the view, so it can fire while the view is gone;
        // onDestroyView unregisters it.
        // Not exported: other apps can't deliver the action (below API 33 they lack the app's
        // signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mainActivity.registerReceiver(loginFailureReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mainActivity.registerReceiver(loginFailureReceiver, filter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    public void updateSettingState() {
        // Public and callable from outside, so it checks that the view is bound before touching
        // it.
        if (tvSetting != null) {
            tvSetting.setSelected(ConfigUtils.getInstance().hasNewVersion());
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        String userName = UserSession.getInstance(mainActivity).getPhone();
        String showName = UserSession.getInstance(mainActivity).getNickName();
        if (!TextUtils.isEmpty(userName) && userName.length() >= 11) {
            // Keeps the first three and last four of eleven digits, e.g. "13812345678" becomes
            // "138****5678". Characters after the eleventh are dropped; with fewer than eleven
            // characters the field keeps whatever an earlier refresh stored, or null.
            maskedAccount = userName.substring(0, 3) + "****" + userName.substring(7, 11);
        }

        // Login state comes from LoginChecker, not from whether a phone number is stored, so the
        // masked value is computed even for a logged-out user.
        if (LoginChecker.isLoggedIn()) {
            if (showName != null && !TextUtils.isEmpty(showName)) {
                tvAccount.setText(showName);
            } else {
                // Falls back to the masked phone when no nickname is set. This may be the value
                // from an earlier refresh, or null if no phone of eleven or more characters has
                // been seen.
                tvAccount.setText(maskedAccount);
            }
            // When loading is not allowed, the avatar view keeps whatever image it already shows.
            if (AvatarUtils.canLoadAvatar()) {
                ImageLoader2.loadAvatar(mainActivity, ivAvatar);
            }
        } else {
            // Logged out: placeholder text and the default avatar, whatever the session still
            // holds.
            tvAccount.setText("登录/注册");
            ImageLoader2.loadDefaultAvatar(mainActivity, ivAvatar);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unregistering stops a second unregister of the same receiver, which
        // Android rejects with IllegalArgumentException.
        if (loginFailureReceiver != null) {
            mainActivity.unregisterReceiver(loginFailureReceiver);
            loginFailureReceiver = null;
        }
    }

    @OnClick({R.id.tv_patient, R.id.tv_collection, R.id.tv_pay, R.id.tv_comment,
            R.id.tv_bill, R.id.tv_follow, R.id.tv_advisory, R.id.tv_appointment,
            R.id.tv_medical_examination,R.id.tv_medical_health,R.id.tv_address,R.id.tv_record_authorization,
            R.id.tv_electron_bill, R.id.tv_surveyq, R.id.tv_customer_service, R.id.tv_share,
            R.id.tv_common_problem, R.id.tv_feedback, R.id.tv_message_center, R.id.tv_operation_guild,
            R.id.tv_setting,R.id.tv_family_doctor,R.id.tv_survey,R.id.fra_my_rl_login,R.id.tv_evaluate,
            R.id.tv_reproduction,R.id.tv_privacy_protection,R.id.tv_fxxzm})
    public void onViewClicked(View view) {
        // These entries need a user id. Without one, startExchangeHospital runs and the click ends
        // here. Entries not listed go straight to the switch and rely only on navigateToWithCheck.
        if (view.getId() == R.id.tv_patient || view.getId() == R.id.tv_bill ||
                view.getId()== R.id.tv_advisory || view.getId() == R.id.tv_follow ||
                view.getId()== R.id.tv_appointment ||view.getId() == R.id.tv_comment ||view.getId() == R.id.tv_collection ||
                view.getId()== R.id.tv_medical_health ||view.getId() == R.id.tv_medical_examination ||view.getId() == R.id.tv_privacy_protection) {
            if (TextUtils.isEmpty(UserSession.getInstance(mainActivity).getAccountId())) {
                mainActivity.startExchangeHospital();
                return;
            }
        }
        switch (view.getId()){
            // Goes to the profile page when logged in, otherwise to login; this entry has no
            // user-id or navigate check.
            case R.id.fra_my_rl_login:        // 进入个人信息界面
                if (LoginChecker.isLoggedIn()) {
                    mainActivity.startActivity(new Intent(mainActivity, HMySettingActivity.class));
                }else {
                    mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                }
                break;
            case R.id.tv_advisory:       //我的咨询
                // Each case stores its label on the activity before calling navigateToWithCheck.
                mainActivity.setAccountId("我的咨询") ;
                mainActivity.navigateToWithCheck(HAdvisoryNewActivity.class, new Bundle());
                break;
            case R.id.tv_appointment:     //我的预约
                mainActivity.setAccountId("我的预约") ;
                mainActivity.navigateToWithCheck(MyOrderActivity.class, new Bundle());
                break;
            case R.id.tv_bill:          //我的账单
                mainActivity.setAccountId("我的账单") ;
                mainActivity.navigateToWithCheck(MyBillActivity.class, new Bundle());
                break;
            case R.id.tv_collection:    //我的收藏
                mainActivity.setAccountId("我的收藏") ;
                mainActivity.navigateToWithCheck(HNewCollectionActivity.class, new Bundle());
                break;
            case R.id.tv_comment:       //咨询评价
                mainActivity.setAccountId("咨询评价") ;
                mainActivity.navigateToWithCheck(HMyEvaluationActivity.class, new Bundle());
                break;
            case R.id.tv_follow:       //我的随访
                mainActivity.setAccountId("我的随访") ;
                mainActivity.navigateToWithCheck(HMyFollowUpActivity.class, new Bundle());
                break;
            case R.id.tv_medical_examination:   //我的体检
                mainActivity.setAccountId("我的体检");
               mainActivity.navigateToWithCheck(MyExamineActivity.class, new Bundle());
                break;
            case R.id.tv_medical_health:        //健康档案
                mainActivity.setAccountId("健康档案");
                mainActivity.navigateToWithCheck(XSMyHealthRecordActivity.class, new Bundle());
                break;
            case R.id.tv_surveyq:               //健康管家
                mainActivity.setAccountId("健康管家") ;
                mainActivity.navigateToWithCheck(XUHealthDataManageActivity.class, new Bundle());
                break;
            case R.id.tv_share:                 //分享给朋友
                // Event is tracked before the dialog opens; sharing has no login or user-id check.
                ImManager.getInstance().trackEvent(mainActivity, "分享给朋友");
                showShareDialog();
                break;
            case R.id.tv_customer_service:      //客服中心
                mainActivity.setAccountId("客服中心") ;
                String businessTypeText = StringUtils.nullToEmpty(getString(R.string.my_fragment_customer_service));
                ImManager.getInstance().startCustomerServiceChat(mainActivity, businessTypeText, AppConstants.CUSTOMER_SERVICE_CODE, 2);
                break;
            case R.id.tv_common_problem:        // 常见问题
                ImManager.getInstance().trackEvent(mainActivity, "常见问题");
                Intent in = new Intent(mainActivity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                // XSBundleWebActivity reads these keys from the bundle stored under
                // "bundle_login".
                bundle.putString("title_bundle_web", getString(R.string.xs_common_question));
                bundle.putString("path_bundle_web", com.hr.zdyfy.patient.im.ImUrlConfig.BASE_URL + "app-interface/linkPageAction/commonIssue.action?");
                // Only this entry passes a type; the download-code page below leaves it unset.
                bundle.putInt("type_bundle_web", 2);
                in.putExtra("bundle_login", bundle);
                startActivity(in);
                break;
            case R.id.tv_operation_guild:       // 服务指南
                ImManager.getInstance().trackEvent(mainActivity, "服务指南");
                ImManager.getInstance().openServiceGuide(mainActivity);
                break;
            case R.id.tv_feedback:      //意见反馈
                mainActivity.setAccountId("意见反馈") ;
                mainActivity.navigateToWithCheck(XZAOpinionFeedbackActivity.class, new Bundle());
                break;
            case R.id.tv_message_center:        // 消息设置
                mainActivity.setAccountId("消息设置") ;
                mainActivity.navigateToWithCheck(HPushAuthorizationActivity.class, new Bundle());
                break;
            // Opens directly, with no label and no navigateToWithCheck.
            case R.id.tv_setting:  //设置中心
                mainActivity.startActivity(new Intent(mainActivity, SettingCenterActivity.class));
                break;
            case R.id.tv_reproduction:        // 生殖医学中心
                mainActivity.setAccountId("生殖医学中心") ;
                mainActivity.navigateToWithCheck(XZFReproductionCentreActivity.class, new Bundle());
                break;
            case R.id.tv_patient:           //我的就诊人
                mainActivity.setAccountId("就诊人") ;
                mainActivity.navigateToWithCheck(HPatientListActivity.class, new Bundle());
                break;
            case R.id.tv_record_authorization:        // 病历授权
                mainActivity.setAccountId("病历授权") ;
                mainActivity.navigateToWithCheck(HMedicalAuthorizationListActivity.class, new Bundle());
                break;
            case R.id.tv_pay:
                mainActivity.setAccountId("待付款") ;
                mainActivity.navigateToWithCheck(HPendingPaymentActivity.class, new Bundle());
                break;
            case R.id.tv_family_doctor:      //国际医学部
                mainActivity.setAccountId("国际医学部");
                mainActivity.navigateToWithCheck(XZDHealthCounselorActivity.class, new Bundle());
                break;
            case R.id.tv_electron_bill:      //电子票据
                mainActivity.setAccountId("电子票据") ;
                mainActivity.navigateToWithCheck(XZGElectronBillActivity.class, new Bundle());
                break;
            case R.id.tv_survey:         //调查问卷
                mainActivity.setAccountId("调查问卷") ;
                mainActivity.navigateToWithCheck(XZASurveyReelActivity.class, new Bundle());
                break;
            case R.id.tv_address:        //收货地址
                mainActivity.setAccountId("收货地址") ;
                mainActivity.navigateToWithCheck(XWReceiveCargoAddressActivity.class, new Bundle());
                break;
            case R.id.tv_evaluate:          // 就诊评价
                mainActivity.setAccountId("就诊评价") ;
                mainActivity.navigateToWithCheck(HMyEvaluationTwoActivity.class, new Bundle());
                break;
            case R.id.tv_privacy_protection:          // 隐私保护
                mainActivity.setAccountId("隐私保护") ;
                mainActivity.navigateToWithCheck(XSPrivacySettingActivity.class, new Bundle());
                break;
            case R.id.tv_fxxzm:          // 分享下载码
                ImManager.getInstance().trackEvent(mainActivity, "分享下载码");
                Intent inten = new Intent(mainActivity, XSBundleWebActivity.class);
                Bundle bun = new Bundle();
                // Title is a literal here, unlike the resource string used for the
                // common-questions page.
                bun.putString("title_bundle_web", "分享下载码");
                bun.putString("path_bundle_web", com.hr.zdyfy.patient.im.ImUrlConfig.BASE_URL + "app-interface/linkPageAction/apptowCodePagelink.action?");
                inten.putExtra("bundle_login", bun);
                startActivity(inten);
                break;
        }
    }
    /**
     * Replaced on every showShareDialog call; the click listeners read this field, not a local.
     */
    private BottomDialog shareDialog;
    private void showShareDialog() {
        View view = View.inflate(mainActivity, R.layout.xz_layout_share_bottom, null);
        TextView tvOne = view.findViewById(R.id.tv_one);
        TextView tvTwo = view.findViewById(R.id.tv_two);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);

        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before sharing so the bottom sheet does not stay over the share
                // screen.
                shareDialog.dismiss();
                // Target is set before shareWebPage so the share call picks it up.
                ShareHelper.getInstance().setShareType(0);
                ShareHelper.getInstance().shareWebPage(mainActivity, com.hr.zdyfy.patient.im.ImUrlConfig.BASE_URL + "netresources/downLoadPage/haveaShareIn.html",
                        "示例医院掌上医院", "带您走进“掌上”就医时代，一部手机搞定就医全流程", R.drawable.xz_share_logo);
            }
        });

        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Same page and icon as the first option, but a different target and a title that
                // carries the app name.
                ShareHelper.getInstance().setShareType(1);
                ShareHelper.getInstance().shareWebPage(mainActivity, com.hr.zdyfy.patient.im.ImUrlConfig.BASE_URL + "netresources/downLoadPage/haveaShareIn.html",
                        "【示例医院掌上医院】 带您走进“掌上”就医时代，一部手机搞定就医全流程",
                        "带您走进“掌上”就医时代，一部手机搞定就医全流程", R.drawable.xz_share_logo);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        // Assigned before show(), so by the time any listener can run, the field holds this
        // dialog.
        shareDialog = new BottomDialog(mainActivity, view);
        shareDialog.show();
    }


}
