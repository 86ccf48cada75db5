package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.DoctorScrollView;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Doctor detail page of this module. It loads the doctor by docCode and opens the signing,
 * appointment, message-board and report screens. Most of these are gated by a stored switch and by
 * isSigned.
 */
public class XZDDoctorInfoActivity extends BaseActivity {
    /**
     * Each key below names one extra for one target screen. An extra is found only if the receiver
     * reads it under the same string, so several keys carry the same docCode or bean to different
     * screens.
     */
    private static final String xzd_health_module_one = "xzd_health_module_one";//报告解读页跳转信息
    private static final String xzd_health_module_one_one = "xzd_health_module_one_one";//是否已经签约
    private static final String xzd_health_module_one_two = "xzd_health_module_one_two";//登记病人信息
    private static final String xzd_health_module_one_three = "xzd_health_module_one_three";//有效期
    private static final String xzd_health_module_one_four = "xzd_health_module_one_four";//docCode
    private static final String xzd_health_module_one_five = "xzd_health_module_one_five";//会员信息
    private static final String xzd_health_module_one_six = "xzd_health_module_one_six";//预约就诊页面跳转信息Bean
    private static final String xzd_health_module_one_seven = "xzd_health_module_one_seven";//docCode
    private static final String xzd_health_module_one_eight = "xzd_health_module_one_eight";//登记号
    private static final String xzd_health_module_one_nine = "xzd_health_module_one_nine";//留言板页面跳转信息Bean
    private static final String xzd_health_module_one_ten = "xzd_health_module_one_ten";//docCode
    private static final String xzd_health_module_one_eleven = "xzd_health_module_one_eleven";//医生CODE
    private static final String xzd_health_module_one_twelve = "xzd_health_module_one_twelve";//登记病人信息
    private static final String xzd_health_module_one_thirteen = "xzd_health_module_one_thirteen";//docCode
    private static final String xzd_health_module_one_fourteen = "xzd_health_module_one_fourteen";//登记号
    private static final String xzd_health_module_one_fifteen = "xzd_health_module_one_fifteen";//是否已经签约
    private static final String xzd_health_module_one_sixteen = "xzd_health_module_one_sixteen";//有效期
    private static final String xzd_health_module_one_seventeen = "xzd_health_module_one_seventeen";//会员信息

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.or_doctor_good_at_tv)
    TextView orDoctorGoodAtTv;
    @BindView(R.id.or_doctor_sample_introduce_tv)
    TextView orDoctorSampleIntroduceTv;
    @BindView(R.id.or_check_more_fl)
    FrameLayout orCheckMoreFl;
    @BindView(R.id.or_check_more_tv)
    TextView orCheckMoreTv;
    @BindView(R.id.doctor_scroll)
    DoctorScrollView doctorScroll;
    @BindView(R.id.tv_doctor_pic)
    RoundRectImageView tvDoctorPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private String skillText;//擅长
    private String rewriteText;//介绍
    private DepartmentDoctorInformation doctorInfo;
    private boolean isIntroExpanded = false;


    private RegisterPatientMessageBean registerBean = new RegisterPatientMessageBean();
    private String docCode = "";
    private String registerNo = "";
    public boolean isSigned = false;
    private String signMessage = "";
    private String expireTime = "";
    private String memberInfo = "";


    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_doctor_info;
    }

    @Override
    protected void initViews() {
        // The close button keeps its layout visibility unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setStatusBarTransparent();
        // Each extra overwrites the field default. An absent bean or string gives null, and an
        // absent flag gives false.
        registerBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra(xzd_health_module_one_twelve);
        docCode = getIntent().getStringExtra(xzd_health_module_one_thirteen);
        registerNo = getIntent().getStringExtra(xzd_health_module_one_fourteen);
        isSigned = getIntent().getBooleanExtra(xzd_health_module_one_fifteen, false);
        expireTime = getIntent().getStringExtra(xzd_health_module_one_sixteen);
        memberInfo = getIntent().getStringExtra(xzd_health_module_one_seventeen);
        tvTime.setText(expireTime + "到期");
        // Must run after the extras are read, because the request sends docCode.
        loadDoctorInfo();
    }

    /**
     * A gated entry opens only when its SpUtils string is exactly "0"; null or any other value
     * shows the is_building toast. Appointment, message board and report also require isSigned.
     */
    @OnClick({R.id.tv_title_left, R.id.or_register_rl, R.id.ll_fee, R.id.tv_doctor_home, R.id.rl_voice, R.id.rl_three, R.id.rl_four, R.id.rl_five, R.id.rl_six, R.id.or_check_more_fl, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fee://签约有效期
                // Signing is not gated by isSigned; the current state is passed to that screen
                // instead.
                String ss = SpUtils.getInstance().getString("xzd_qyxf");
                if (ss != null && ss.equals("0")) {
                    Intent intent = new Intent(activity, XZDSignedMemberActivity.class);
                    intent.putExtra(xzd_health_module_one_one, isSigned);
                    intent.putExtra(xzd_health_module_one_two, registerBean);
                    intent.putExtra(xzd_health_module_one_three,expireTime);
                    intent.putExtra(xzd_health_module_one_four,docCode);
                    intent.putExtra(xzd_health_module_one_five,memberInfo);
                    // 10032 is the request code onActivityResult checks before refreshing the
                    // expiry label.
                    startActivityForResult(intent, 10032);
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.or_register_rl://预约就诊
                String com = SpUtils.getInstance().getString("xzd_yymz");
                if (com != null && com.equals("0")) {
                    if (isSigned) {
                        Intent intent1 = new Intent(activity, XZDApplyDiagnoseActivity.class);
                        intent1.putExtra(xzd_health_module_one_six, registerBean);
                        intent1.putExtra(xzd_health_module_one_seven, docCode);
                        intent1.putExtra(xzd_health_module_one_eight,registerNo);
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.tv_doctor_home://医生首页
                // The doctor home page needs neither a switch nor signing. It gets docCode under
                // the key "doctor_information".
                Intent intent3 = new Intent(activity, DoctorActivity.class);
                intent3.putExtra("doctor_information", docCode);
                activity.startActivity(intent3);
                break;
            case R.id.rl_voice://留言板
                String viocd = SpUtils.getInstance().getString("xzd_lyb");
                if (viocd != null && viocd.equals("0")) {
                    if (isSigned) {//进入留言板
                        Intent intent2 = new Intent(activity, XZDLeaveWordBoardActivity.class);
                        intent2.putExtra(xzd_health_module_one_nine, registerBean);
                        intent2.putExtra(xzd_health_module_one_ten, docCode);
                        startActivity(intent2);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.rl_three://报告解读
                String cs = SpUtils.getInstance().getString("xzd_bgjd");
                if (cs != null && cs.equals("0")) {
                    if (isSigned) {
                        Intent cse = new Intent(activity, XZDReportReadActivity.class);
                        cse.putExtra(xzd_health_module_one, registerBean);
                        cse.putExtra(xzd_health_module_one_eleven, docCode);
                        startActivity(cse);
                    } else {
                        ToastUtils.show("请先签约");
                    }
                } else {
                    ToastUtils.show(getResources().getString(R.string.is_building));
                }
                break;
            case R.id.rl_four://会诊专家
                // These three entries only show a toast on this page.
                ToastUtils.show("该功能只能由医生发起");
                break;
            case R.id.rl_five://云随访
                ToastUtils.show("该功能只能由医生发起");
                break;

            case R.id.rl_six://健康教育
                ToastUtils.show("该功能只能由医生发起");
                break;

            case R.id.or_check_more_fl:
                // Collapsed shows 3 lines per text and expanded up to 100. Collapsing also scrolls
                // to the top, so the view is not left below the shortened text.
                if (isIntroExpanded) {
                    orDoctorSampleIntroduceTv.setMaxLines(3);
                    orDoctorGoodAtTv.setMaxLines(3);
                    orCheckMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_down, 0);
                    doctorScroll.fullScroll(View.FOCUS_UP);
                } else {
                    orDoctorSampleIntroduceTv.setMaxLines(100);
                    orDoctorGoodAtTv.setMaxLines(100);
                    orCheckMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0);
                }
                // Flipped after the views change, so the flag always names the state now shown.
                isIntroExpanded = !isIntroExpanded;
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * On API 21 and up the layout extends under a transparent status bar. On 19 and 20 the
     * translucent-status flag is used. Below 19 the window is left unchanged.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏，布局延伸到状态栏下方
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect while this flag is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // ORed in so the flags already on the window are kept.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    /**
     * Fetches the doctor for docCode in the current hospital. Nothing is shown until a response
     * with an emplCode arrives.
     */
    private void loadDoctorInfo() {
        RequestParams params = new RequestParams();
        params.put("docCode", docCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<DepartmentDoctorInformation> httpObserver = new HttpObserver<DepartmentDoctorInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(DepartmentDoctorInformation information) {
                // The response can arrive after the page has started finishing; the views are not
                // touched then.
                if (activity.isFinishing()) {
                    return;
                }
                // A null body or an empty emplCode counts as no doctor. The page keeps its layout
                // text and signMessage stays "".
                if (information != null && information.getEmplCode() != null && !information.getEmplCode().equals("")) {
                    doctorInfo = information;
                    signMessage = doctorInfo.getAppShowsignMsg() == null ? "" : doctorInfo.getAppShowsignMsg();
                    showDoctorInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDoctorInfo(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Called only once doctorInfo holds a response with a non-empty emplCode.
     */
    private void showDoctorInfo() {
        //名字
        tvDoctorName.setText(doctorInfo.getEmplName());
        ImageLoader2.loadImage(this, doctorInfo.getEmplPic(), tvDoctorPic);
        //加载头像
        loadDoctorAvatar(doctorInfo.getEmplPic());
        //科室
        tvDeptName.setText(doctorInfo.getDeptName());
        //职衔
        if (!TextUtils.isEmpty(doctorInfo.getTitle1Name())) {
            // An empty title leaves the layout text in place.
            tvJobName.setText(doctorInfo.getTitle1Name().trim());
        }
        //擅长
        skillText = doctorInfo.getSkill();
        // An empty skill or intro shows the no-data string instead of a blank.
        skillText = TextUtils.isEmpty(skillText) ? getString(R.string.current_no_data) : skillText;
        orDoctorGoodAtTv.setText(skillText);
        // getLineCount is only meaningful after layout, so the check runs in a posted task. Either
        // text reaching three or more lines shows the toggle, and nothing here hides it again.
        orDoctorGoodAtTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorGoodAtTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });
        //介绍
        rewriteText = doctorInfo.getRewrite();
        rewriteText = TextUtils.isEmpty(rewriteText) ? getString(R.string.current_no_data) : rewriteText;
        orDoctorSampleIntroduceTv.setText(rewriteText);
        orDoctorSampleIntroduceTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorSampleIntroduceTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads only when the permission callback gives true and the URL is non-empty. A null result
     * counts as refused.
     */
    public void loadDoctorAvatar(final String avatarUrl) {
        PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if (value != null && value && !TextUtils.isEmpty(avatarUrl)) {
                    ImageLoader2.loadAvatar(XZDDoctorInfoActivity.this, R.drawable.drawable_doc, doctorInfo.getEmplPic(), tvDoctorPic);
                }
            }
        }, activity);
    }

    /**
     * Only an OK result for request 10032 that carries data updates the label, taken from the
     * extra "xzd_signed_member_two". Any other result leaves the label as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*签约会员*/
        if(resultCode== Activity.RESULT_OK && requestCode==10032 && data!=null){
            String time = data.getStringExtra("xzd_signed_member_two");
            tvTime.setText(time+"到期");
        }
    }
}
