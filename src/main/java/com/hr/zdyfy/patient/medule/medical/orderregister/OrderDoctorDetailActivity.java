package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DayDoctorRegisterBean;
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.bean.DeptDocBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.medical.insertfragment.CollectionFragment;
import com.hr.zdyfy.patient.medule.medical.insertfragment.DoctorArrangeFragment;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Doctor detail screen. Intent extras seed the codes and the fragments, and the
 * loadDoctorInformation() response fills the header, the text blocks and the counters.
 */
public class OrderDoctorDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.or_doctor_pic_civ)
    RoundRectImageView orDoctorPicCiv;
    @BindView(R.id.or_doctor_name_tv)
    TextView orDoctorNameTv;
    @BindView(R.id.or_doctor_department_tv)
    TextView orDoctorDepartmentTv;
    @BindView(R.id.or_doctor_position_tv)
    TextView orDoctorPositionTv;
    @BindView(R.id.or_doctor_hospital_tv)
    TextView orDoctorHospitalTv;
    @BindView(R.id.or_doctor_stars_ll)
    LinearLayout orDoctorStarsLl;
    @BindView(R.id.or_doctor_good_at_tv)
    TextView orDoctorGoodAtTv;
    @BindView(R.id.or_doctor_sample_introduce_tv)
    TextView orDoctorSampleIntroduceTv;
    @BindView(R.id.arrange_fl)
    FrameLayout arrangeFl;
    @BindView(R.id.or_check_order_rule_1)
    TextView orCheckOrderRule1;
    @BindView(R.id.or_check_order_rule_2)
    TextView orCheckOrderRule2;
    @BindView(R.id.or_check_more_tv)
    TextView orCheckMoreTv;
    @BindView(R.id.or_check_more_fl)
    FrameLayout orCheckMoreFl;
    @BindView(R.id.or_check_work_time_message_tv)
    TextView orCheckWorkTimeMessageTv;
    @BindView(R.id.or_check_order_rule_tv)
    TextView orCheckOrderRuleTv;
    @BindView(R.id.of_doctor_scroll_view)
    ScrollView ofDoctorScrollView;
    @BindView(R.id.rating_bar)
    CBRatingBar ratingBar;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;

    private String introduction, doctorIntro, skill;
    private String doctorCode, doctorName, doctorPic, deptName, levelName, deptCode;
    /**
     * Each toggle in onClick flips its flag after updating the views, so these starting values
     * decide what the first tap does: "more" starts collapsed, the schedule and the rules start
     * expanded.
     */
    private boolean moreExpanded = false;
    private boolean arrangeExpanded = true;
    private boolean ruleExpanded = true;
    private String parentDeptName;
    private String parentDeptCode;
    private String titleId, titleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_doctor_detail;
    }

    @Override
    protected void initViews() {
        setImmersiveStatusBar();
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // "doctor_bean" wins when present. Otherwise "doctor_information" must hold a
        // DepartmentDoctorInformation, or the else branch dereferences null.
        Serializable serializableExtra = getIntent().getSerializableExtra("doctor_bean");
        if (serializableExtra != null) {
            // The extra must be a NoonBean; any other Serializable throws ClassCastException here.
            DayDoctorRegisterBean.NoonBean bean = (DayDoctorRegisterBean.NoonBean) serializableExtra;
            doctorIntro = bean.getRewrite();
            skill = bean.getSkill();
            doctorName = bean.getDoctName();
            doctorPic = bean.getEmplPic();
            parentDeptName = bean.getDeptName2();
            deptName = bean.getDeptName();
            levelName = bean.getReglevlName();
            parentDeptCode = bean.getDeptCode2();
            deptCode = bean.getDeptCode();
            doctorCode = bean.getDoctCode();
            // From this source, levelName and titleName both come from the reglevl name, and
            // titleId from the reglevl code.
            titleId = bean.getReglevlCode();
            titleName = bean.getReglevlName();
        } else {
            DepartmentDoctorInformation information = (DepartmentDoctorInformation) getIntent().getSerializableExtra("doctor_information");
            doctorIntro = information.getRewrite();
            skill = information.getSkill();
            doctorName = information.getEmplName();
            doctorPic = information.getEmplPic();
            parentDeptName = information.getPardepName();
            parentDeptCode = information.getPardepCode();
            levelName = information.getTitle1Name();
            doctorCode = information.getEmplCode();
            titleId = information.getTitle1Id();
            titleName = information.getTitle1Name();
            deptName = information.getDeptName();
            deptCode = information.getDeptCode();
        }

        /**
         * 收藏信息
         */
        showCollectionFragment(doctorCode, deptName);

        /**
         * 出诊排班号源信息
         */
        DeptDocBean deptDocBean = new DeptDocBean();
        // Only intent-derived values reach the schedule fragment; later server data is not passed
        // to it.
        deptDocBean.setEmplName(doctorName);
        deptDocBean.setEmplCode(doctorCode);
        deptDocBean.setTitle1Id(titleId);
        deptDocBean.setTitle1Name(titleName);
        deptDocBean.setDeptName(deptName);
        deptDocBean.setDeptCode(deptCode);
        deptDocBean.setPardepCode(parentDeptCode);
        deptDocBean.setPardepName(parentDeptName);
        deptDocBean.setEmplPic(doctorPic);
        showArrangeFragment(deptDocBean);

        // The rules lookup does not depend on the doctor request, which runs last and binds the
        // header asynchronously.
        loadRegistrationRules();
        loadDoctorInformation();
    }

    private void showCollectionFragment(String docCode, String deptName) {
        CollectionFragment fragment = new CollectionFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.collection_star_container, fragment).commit();
        fragment.setCollectionInfo(docCode, deptName);
    }

    private void showArrangeFragment(DeptDocBean deptDocBean) {
        DoctorArrangeFragment fragment = new DoctorArrangeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.arrange_fl, fragment).commit();
        fragment.setDeptDoc(deptDocBean, 1);
    }

    @OnClick({R.id.tv_title_left, R.id.or_check_more_fl, R.id.or_check_work_time_message_tv,
            R.id.or_check_order_rule_tv, R.id.tv_title_close, R.id.or_doctor_to_doctor_ui})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.or_check_more_fl:// 查看更多/收起  按钮
                if (moreExpanded) {
                    // 3 lines when collapsed. 100 is the expanded limit, so text past 100 lines
                    // stays clipped.
                    orDoctorSampleIntroduceTv.setMaxLines(3);
                    orDoctorGoodAtTv.setMaxLines(3);
                    setArrowIcon(orCheckMoreTv, R.drawable.common_arrow_down);
                } else {
                    orDoctorSampleIntroduceTv.setMaxLines(100);
                    orDoctorGoodAtTv.setMaxLines(100);
                    setArrowIcon(orCheckMoreTv, R.drawable.common_arrow_up);
                }
                moreExpanded = !moreExpanded;
                break;
            case R.id.or_check_work_time_message_tv: // 查看出诊时间
                if (arrangeExpanded) {
                    arrangeFl.setVisibility(View.GONE);
                    setArrowIcon(orCheckWorkTimeMessageTv, R.drawable.common_arrow_down);
                } else {
                    arrangeFl.setVisibility(View.VISIBLE);
                    setArrowIcon(orCheckWorkTimeMessageTv, R.drawable.common_arrow_up);
                }
                arrangeExpanded = !arrangeExpanded;
                break;
            case R.id.or_check_order_rule_tv: // 查看预约规则
                // orCheckOrderRule1 is set GONE in both branches; only orCheckOrderRule2 is ever
                // made visible.
                if (ruleExpanded) {
                    orCheckOrderRule1.setVisibility(View.GONE);
                    orCheckOrderRule2.setVisibility(View.GONE);
                    setArrowIcon(orCheckOrderRuleTv, R.drawable.common_arrow_down);
                } else {
                    orCheckOrderRule1.setVisibility(View.GONE);
                    orCheckOrderRule2.setVisibility(View.VISIBLE);
                    setArrowIcon(orCheckOrderRuleTv, R.drawable.common_arrow_up);
                    // Posted so fullScroll runs after the newly visible rule text is laid out;
                    // scrolling immediately would use the old content height.
                    ofDoctorScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            ofDoctorScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
                ruleExpanded = !ruleExpanded;
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.or_doctor_to_doctor_ui://查看医生详情
                navigateToDoctor();
                break;
            default:
                break;
        }
    }

    private void navigateToDoctor() {
        Intent intent = new Intent(this, DoctorActivity.class);
        // The same key, "doctor_information", carries a plain doctor-code String here, while
        // initViews reads it as a DepartmentDoctorInformation object.
        intent.putExtra("doctor_information", doctorCode);
        startActivity(intent);
    }

    private void setArrowIcon(TextView textView, int imgId) {
        // Sets only the right-side drawable; 0 clears the left, top and bottom.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgId, 0);
    }

    /**
     * 沉浸式状态栏
     */
    private void setImmersiveStatusBar() {
        // Below KitKat nothing changes. KitKat itself gets a translucent status bar, and Lollipop
        // and later draw a transparent bar over the content.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // setStatusBarColor has no effect unless the window draws system bar backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // OR keeps the window's existing flags and adds the translucent one.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    private void loadRegistrationRules() {
        // An empty cached value means no cached text, so the config key is fetched instead. The
        // fetched text is only displayed, not written back to the cache.
        String rules = SpUtils.getInstance().getString("XG_REGISTRATION_NOTIFICATION", "");
        if (rules.equals("")) {
            new ConfigLoader(this).load("MYYGH", new ValueCallback<String>() {
                @Override
                public void onResult(String data) {
                    // "###" marks a line break, e.g. "A###B" becomes "A\r\nB". The pattern has no
                    // regex metacharacters, so replaceAll matches it literally.
                    if (data.contains("###")) {
                        String newString = data.replaceAll("###", "\r\n");
                        orCheckOrderRule2.setText(newString);
                    } else {
                        orCheckOrderRule2.setText(data);
                    }
                }
            });
        } else {
            if (rules.contains("###")) {
                String newString = rules.replaceAll("###", "\r\n");
                orCheckOrderRule2.setText(newString);
            } else {
                orCheckOrderRule2.setText(rules);
            }
        }
    }

    /**
     * 预约挂号 科室医生信息
     */
    private void loadDoctorInformation() {
        RequestParams params = new RequestParams();
        params.put("docCode", doctorCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<DepartmentDoctorInformation> httpObserver = new HttpObserver<DepartmentDoctorInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposable field so the subscription can be reached
                // outside this observer.
                OrderDoctorDetailActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(DepartmentDoctorInformation information) {
                // The response can arrive after the user has left; views are not touched once the
                // activity is finishing.
                if (OrderDoctorDetailActivity.this.activity.isFinishing()) {
                    return;
                }
                // A response with a null or empty employee code is ignored. The header views then
                // keep their layout defaults, because initViews never sets them.
                if (information != null && information.getEmplCode() != null && !information.getEmplCode().equals("")) {
                    bindDoctorInfo(information);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDoctorInfo(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    private void bindDoctorInfo(DepartmentDoctorInformation information) {
        orDoctorNameTv.setText(information.getEmplName());
        ImageLoader2.loadImage(this, information.getEmplPic(), orDoctorPicCiv);
        orDoctorDepartmentTv.setText(information.getDeptName());
        if (!TextUtils.isEmpty(information.getTitle1Name()))
            orDoctorPositionTv.setText(information.getTitle1Name().trim());

        skill = information.getSkill();
        // An empty skill is shown as the "no data" string rather than a blank block.
        skill = TextUtils.isEmpty(skill) ? getString(R.string.current_no_data) : skill;
        orDoctorGoodAtTv.setText(skill);
        // getLineCount() is 0 until the text is laid out, hence the post. Either text reaching 3
        // lines shows "more"; nothing here ever hides it again.
        orDoctorGoodAtTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorGoodAtTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });

        introduction = information.getRewrite();
        introduction = TextUtils.isEmpty(introduction) ? getString(R.string.current_no_data) : introduction;
        orDoctorSampleIntroduceTv.setText(introduction);
        orDoctorSampleIntroduceTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorSampleIntroduceTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });
        // 收藏信息
        showCollectionFragment(information.getEmplCode(), information.getDeptName());

        float doctorGrade = information.getPreregisterGrade();
        ImManager.getInstance().showRating(this, ratingBar, doctorGrade);
        int numberInt = information.getPreregisterNum();
        String num = ImManager.getInstance().formatCount(numberInt);
        tvOne.setText(num);
        // Float concatenation prints the raw grade, e.g. 4.5f gives "4.5" and 5f gives "5.0".
        tvTwo.setText(doctorGrade + "");
        // A null collect count is treated as 0. Otherwise the count goes to a String and back to
        // an int, e.g. 12 -> "12" -> 12.
        String count = information.getCollectNum() == null ? "0" : information.getCollectNum().intValue() + "";
        String countFormat = ImManager.getInstance().formatCount(Integer.valueOf(count).intValue());
        tvThree.setText(countFormat);
    }

}
