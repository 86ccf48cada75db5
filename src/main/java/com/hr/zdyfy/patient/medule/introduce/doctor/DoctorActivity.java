package com.hr.zdyfy.patient.medule.introduce.doctor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.bean.XRQueryDoctorEvaluateBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.CollectionFragment;
import com.hr.zdyfy.patient.medule.medical.orderregister.OrderDoctorDetailActivity;
import com.hr.zdyfy.patient.medule.xsmodule.guide.FloatingGuideBuilder;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.XBInquiryPersonInfoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xrdoctor.XRDoctorAppraiseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xrdoctor.XRDoctorAppraiseTwoAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xrdoctor.XRFlowLayoutTwo;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.DoctorScrollView;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog3;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoctorActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.doctor_scroll)
    DoctorScrollView doctorScroll;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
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
    @BindView(R.id.tv_doctor_pic)
    RoundRectImageView tvDoctorPic;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.rating_bar)
    CBRatingBar ratingBar;
    @BindView(R.id.tv_satisfaction_value)
    TextView tvSatisfactionValue;
    @BindView(R.id.tv_satisfaction_name)
    TextView tvSatisfactionName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.tv_voice_two)
    TextView tvVoiceTwo;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_video_two)
    TextView tvVideoTwo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.flowlayout_one)
    XRFlowLayoutTwo flowlayoutOne;
    @BindView(R.id.or_consult_iv)
    ImageView orConsultIv;
    @BindView(R.id.or_consult_tv)
    TextView orConsultTv;
    @BindView(R.id.or_consult_charge_tv)
    TextView orConsultChargeTv;
    @BindView(R.id.or_consult_rl)
    RelativeLayout or_consult_rl;
    @BindView(R.id.or_register_charge_tv)
    TextView orRegisterChargeTv;
    @BindView(R.id.or_register_rl)
    RelativeLayout orRegisterRl;
    @BindView(R.id.or_doctor_sample_introduce_tv)
    TextView orDoctorSampleIntroduceTv;
    @BindView(R.id.or_check_more_tv)
    TextView orCheckMoreTv;
    @BindView(R.id.or_check_more_fl)
    FrameLayout orCheckMoreFl;
    @BindView(R.id.or_doctor_good_at_tv)
    TextView orDoctorGoodAtTv;
    @BindView(R.id.or_doctor_appraise_rcv)
    RecyclerView orDoctorAppraiseRcv;
    @BindView(R.id.check_more_appraise)
    TextView checkMoreAppraise;
    @BindView(R.id.ll_satisfaction)
    LinearLayout llSatisfaction;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.rl_nothing_data)
    RelativeLayout rlNoData;
    @BindView(R.id.rl_yes_data)
    RelativeLayout rlYesData;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    // 医生擅长与个人简介
    private String skill;
    private String rewrite;
    // 更多医生详情
    private boolean introExpanded = false;
    // 视频，语音，图文判断标签
    private int qcConsultType = -1;
    /**
     * All three types are -1 until details load. After that, showConsultStates sets each one to 1
     * when opened and 0 otherwise.
     */
    private int voiceConsultType = -1;
    private int videoConsultType = -1;
    // 跳转的信息
    private DepartmentDoctorInformation doctorInfo;
    //适配器
    private XRDoctorAppraiseTwoAdapter appraiseAdapter;
    //默认tag的值
    private int[] defaultSelects = {8};
    //获取的最新数据
    private List<XRQueryDoctorEvaluateBean> evaluateBeans = new ArrayList<>();
    //查看更多评论的医生数据
    private List<XRQueryDoctorEvaluateBean> evaluateBeansMore = new ArrayList<>();
    // 前台传入的医生编码
    private String doctorCode;


    //科室医生评价
    private String timelyResponseT = "";
    private String professionalAnswerT = "";
    private String patienceT = "";
    private String highEthicsT = "";
    private String experiencedT = "";
    private String friendlyT = "";
    private String excellentT = "";
    private String responsibleT = "";
    /**
     * Filled with eight labels in showRatingAndTags; the index equals the tag position. It is
     * appended to, never cleared.
     */
    private List<XSAddPatientTyPeBean.MarryBean> doctorBeans = new ArrayList<>();// 医生更多评价的点击颜色处理
    /**
     * Per tag position, the name is "" before any click, then "1" when selected and "0" when
     * deselected.
     */
    private List<XSAddPatientTyPeBean.MarryBean> doctorClickList = new ArrayList<>();// 最新评价的点击颜色处理

    private boolean qcConsult = false;
    private boolean voiceConsult = false;
    private boolean videoConsult = false;

    /**
     * Gates showFloatingGuide. It is only true after a response with a non-empty emplCode.
     */
    private boolean isDataLoaded = false;  // 标记数据是否已加载
    private String appShowSignMsg = "";

    @Override
    protected void initViews() {
        // The close button is only shown when userType is 2 or more; otherwise it keeps its layout
        // visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setStatusBarStyle();

        // The doctor code arrives as a string under "doctor_information". The register screen
        // below gets the full doctorInfo object under the same key name.
        doctorCode = getIntent().getStringExtra("doctor_information");

        appraiseAdapter = new XRDoctorAppraiseTwoAdapter(this, evaluateBeans);
        orDoctorAppraiseRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orDoctorAppraiseRcv.setAdapter(appraiseAdapter);
        appraiseAdapter.setListener(new XRDoctorAppraiseTwoAdapter.OnAppraiseTwoClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // Listener setup and initConsultBeans must both run before any tag can fire, because
        // onSelect indexes doctorClickList. The first loadAppraises sends all tag fields as "",
        // which means no tag filter.
        setupSelectListener();

        initConsultBeans();

        loadDoctorInfo();

        loadAppraises();

    }

    // 设置点击标签监听
    private void setupSelectListener(){
        // Positions 0 to 7 map to the eight tag filters in the same order as the labels built in
        // showRatingAndTags. Both doctorClickList and doctorBeans are read by position, so any
        // position outside 0 to 7 throws. The tags only exist after setFlowData runs on the filled
        // doctorBeans, which is what keeps the lookup in range.
        flowlayoutOne.setOnSelectListener(new XRFlowLayoutTwo.OnSelectListener() {
            @Override
            public void onSelect(int position, boolean isSelected) {
                if (!isSelected) {
                    if (position == 0) {
                        timelyResponseT = "";
                    } else if (position == 1) {
                        professionalAnswerT = "";
                    } else if (position == 2) {
                        patienceT = "";
                    } else if (position == 3) {
                        highEthicsT = "";
                    } else if (position == 4) {
                        experiencedT = "";
                    } else if (position == 5) {
                        friendlyT = "";
                    } else if (position == 6) {
                        excellentT = "";
                    } else if (position == 7) {
                        responsibleT = "";
                    }
                    // On deselect, the click list is marked "0" and the label's encode goes back
                    // to its own index, so the appraise screen sees this tag as unselected.
                    doctorClickList.get(position).setName("0");
                    doctorBeans.get(position).setEncode(position+"");
                } else {
                    if (position == 0) {
                        timelyResponseT = "1";
                    } else if (position == 1) {
                        professionalAnswerT = "1";
                    } else if (position == 2) {
                        patienceT = "1";
                    } else if (position == 3) {
                        highEthicsT = "1";
                    } else if (position == 4) {
                        experiencedT = "1";
                    } else if (position == 5) {
                        friendlyT = "1";
                    } else if (position == 6) {
                        excellentT = "1";
                    } else if (position == 7) {
                        responsibleT = "1";
                    }

                    // On select, the click list is marked "1" and the label's encode becomes "8"
                    // while it stays selected. The appraise screen reads both lists from the
                    // intent.
                    doctorClickList.get(position).setName("1");

                    doctorBeans.get(position).setEncode("8");
                }
                // 重新加载评论数据
                loadAppraises();
            }
        });
    }

    // 初始化标签选中状态
    private void initConsultBeans(){// 最新评价点击的内容
        XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
        marryBean1.setName(timelyResponseT);
        marryBean1.setEncode("0");
        doctorClickList.add(marryBean1);

        XSAddPatientTyPeBean.MarryBean marryBean2 = new XSAddPatientTyPeBean.MarryBean();
        marryBean2.setName(professionalAnswerT);
        marryBean2.setEncode("1");
        doctorClickList.add(marryBean2);

        XSAddPatientTyPeBean.MarryBean marryBean3 = new XSAddPatientTyPeBean.MarryBean();
        marryBean3.setName(patienceT);
        marryBean3.setEncode("2");
        doctorClickList.add(marryBean3);

        XSAddPatientTyPeBean.MarryBean marryBean4 = new XSAddPatientTyPeBean.MarryBean();
        marryBean4.setName(highEthicsT);
        marryBean4.setEncode("3");
        doctorClickList.add(marryBean4);

        XSAddPatientTyPeBean.MarryBean marryBean5 = new XSAddPatientTyPeBean.MarryBean();
        marryBean5.setName(experiencedT);
        marryBean5.setEncode("4");
        doctorClickList.add(marryBean5);

        XSAddPatientTyPeBean.MarryBean marryBean6 = new XSAddPatientTyPeBean.MarryBean();
        marryBean6.setName(friendlyT);
        marryBean6.setEncode("5");
        doctorClickList.add(marryBean6);

        XSAddPatientTyPeBean.MarryBean marryBean7 = new XSAddPatientTyPeBean.MarryBean();
        marryBean7.setName(excellentT);
        marryBean7.setEncode("6");
        doctorClickList.add(marryBean7);

        XSAddPatientTyPeBean.MarryBean marryBean8 = new XSAddPatientTyPeBean.MarryBean();
        marryBean8.setName(responsibleT);
        marryBean8.setEncode("7");
        doctorClickList.add(marryBean8);
    }

    /**
     * Each call creates a new fragment for collection_star_container and gives it the doctor code
     * and, from showDoctorDetail, the department name.
     */
    private void showCollectionFragment(String emplCode, String dataId) {
        CollectionFragment collectionFragment = new CollectionFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.collection_star_container, collectionFragment)
                .commit();

        // 将参数传递给Fragment
        collectionFragment.setCollectionInfo(emplCode, dataId);
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.or_register_rl, R.id.or_consult_rl,
            R.id.or_check_more_fl, R.id.rl_video, R.id.rl_yes_data, R.id.check_more_appraise, R.id.rl_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: // 返回
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.check_more_appraise: // 查看全部评价 和 空白
            case R.id.rl_yes_data:
                Intent intent = new Intent(this, XRDoctorAppraiseActivity.class);
                // doctorCode医生主页携带参数
                intent.putExtra("emplCode", doctorCode);

                // These lists are ArrayLists, so the cast holds. Their MarryBean elements must
                // also be serializable, or writing the extra fails.
                intent.putExtra("xr_doctor_one", (Serializable) doctorBeans);
                intent.putExtra("doctor_appraise_bean_list", (Serializable) doctorClickList);
                startActivity(intent);
                break;
            case R.id.or_check_more_fl: // 查看医生介绍
                // Collapsing goes back to 3 lines, matching the threshold that shows this frame,
                // and scrolls to the top. Expanding lifts the limit to 100 lines.
                if (introExpanded) {
                    orDoctorSampleIntroduceTv.setMaxLines(3);
                    orDoctorGoodAtTv.setMaxLines(3);
                    orCheckMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_down, 0);
                    doctorScroll.fullScroll(ScrollView.FOCUS_UP); // 滚动到顶部
                } else {
                    orDoctorSampleIntroduceTv.setMaxLines(100);
                    orDoctorGoodAtTv.setMaxLines(100);
                    orCheckMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0);
                }
                introExpanded = !introExpanded;
                break;
            case R.id.or_consult_rl: // 图文咨询
                // With no details loaded yet, the tap only re-requests the details and nothing
                // opens. The user has to tap again after the load.
                if (doctorInfo == null) {
                    loadDoctorInfo();
                    return;
                }
                // 1 opens the inquiry form, 2 shows the "no schedule" notice, and anything else,
                // including -1 before loading, shows "not opened".
                if (qcConsultType == 1) {// 已开通

                    Bundle bundle = new Bundle();
                    bundle.putString("doctor_consult_empl_jno", doctorCode);
                    bundle.putString("doctor_consult_empl_pic",doctorInfo.getEmplPic()==null?"":doctorInfo.getEmplPic());
                    bundle.putString("doctor_consult_empl_name", doctorInfo.getEmplName()==null?"":doctorInfo.getEmplName());
                    bundle.putString("doctor_consult_empl_dept", doctorInfo.getDeptName()==null?"":doctorInfo.getDeptName());
                    bundle.putString("doctor_consult_empl_position", doctorInfo.getTitle1Name()==null?"":doctorInfo.getTitle1Name());
                    // A missing fee becomes 0.00. xr_doctor_home_text tells the form the type: 0
                    // is text, 1 is voice, 2 is video.
                    bundle.putDouble("doctor_consult_price",doctorInfo.getSeekImgtextFeesValue()==null?0.00:doctorInfo.getSeekImgtextFeesValue().doubleValue());
                    bundle.putInt("xr_doctor_home_text",0);
                    navigateTo(XBInquiryPersonInfoActivity.class, bundle);
                } else if (qcConsultType == 2) {// 开通且未排班需要提示！
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂无图文咨询排班", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {// 未开通  暂未开通
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂未开通图文咨询", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
                break;
            case R.id.or_register_rl: // 在线预约
                if (doctorInfo == null) {
                    loadDoctorInfo();
                    return;
                }
                Intent intentOR = new Intent(this, OrderDoctorDetailActivity.class);
                intentOR.putExtra("doctor_information",doctorInfo);
                startActivity(intentOR);
                break;
            case R.id.rl_voice: // 语音咨询
                if (doctorInfo == null) {
                    loadDoctorInfo();
                    return;
                }
                if (voiceConsultType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("doctor_consult_empl_jno", doctorCode);
                    bundle.putString("doctor_consult_empl_pic", doctorInfo.getEmplPic()==null?"":doctorInfo.getEmplPic());
                    bundle.putString("doctor_consult_empl_name", doctorInfo.getEmplName()==null?"":doctorInfo.getEmplName());
                    bundle.putString("doctor_consult_empl_dept", doctorInfo.getDeptName()==null?"":doctorInfo.getDeptName());
                    bundle.putString("doctor_consult_empl_position", doctorInfo.getTitle1Name()==null?"":doctorInfo.getTitle1Name());
                    // Same bundle as text consult, but with the voice fee and type 1.
                    bundle.putDouble("doctor_consult_price",doctorInfo.getSeekVoiceFeesValue()==null?0.00:doctorInfo.getSeekVoiceFeesValue().doubleValue());
                    bundle.putInt("xr_doctor_home_text",1);
                    navigateTo(XBInquiryPersonInfoActivity.class, bundle);
                } else if (voiceConsultType == 2) {
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂无语音咨询排班", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂未开通语音咨询", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
                break;
            case R.id.rl_video: // 视频咨询
                if (doctorInfo == null) {
                    loadDoctorInfo();
                    return;
                }
                if (videoConsultType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("doctor_consult_empl_jno", doctorCode);
                    bundle.putString("doctor_consult_empl_pic", doctorInfo.getEmplPic()==null?"":doctorInfo.getEmplPic());
                    bundle.putString("doctor_consult_empl_name", doctorInfo.getEmplName()==null?"":doctorInfo.getEmplName());
                    bundle.putString("doctor_consult_empl_dept", doctorInfo.getDeptName()==null?"":doctorInfo.getDeptName());
                    bundle.putString("doctor_consult_empl_position", doctorInfo.getTitle1Name()==null?"":doctorInfo.getTitle1Name());
                    // Same bundle as text consult, but with the video fee and type 2.
                    bundle.putDouble("doctor_consult_price",doctorInfo.getSeekVideoFeesValue()==null?0.00:doctorInfo.getSeekVideoFeesValue().doubleValue());
                    bundle.putInt("xr_doctor_home_text",2);
                    navigateTo(XBInquiryPersonInfoActivity.class, bundle);
                } else if (videoConsultType == 2) {
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂无视频咨询排班", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    new ConfirmDialog8().show(DoctorActivity.this, "该医生暂未开通视频咨询", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
                break;
        }
    }

    // 设置状态栏样式
    private void setStatusBarStyle() {
        // Below API 19 the status bar is left alone. API 21 and up draws it in colorAccent behind
        // a layout that extends under it. API 19 and 20 can only make it translucent.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorAccent)); // 状态栏颜色改变
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
    }

    /*
     * 获取医生详情
     * */
    private void loadDoctorInfo() {
        RequestParams params = new RequestParams();
        params.put("docCode", doctorCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<DepartmentDoctorInformation> informationHttpObserver = new HttpObserver<DepartmentDoctorInformation>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This shares the disposable field with loadAppraises, so it holds whichever
                // request subscribed last.
                DoctorActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(DepartmentDoctorInformation information) {
                // Results that arrive after the page has started finishing are dropped, so no
                // views of a closing page are touched.
                if (DoctorActivity.this.activity.isFinishing()) {
                    return;
                }
                // A response only counts as loaded when it has a non-empty emplCode. Otherwise
                // doctorInfo keeps its old value and isDataLoaded is false, so the floating guide
                // returns early.
                if (information != null && information.getEmplCode() != null && !information.getEmplCode().equals("")) {
                    doctorInfo = information;
                    appShowSignMsg = doctorInfo.getAppShowsignMsg() == null ? "" : doctorInfo.getAppShowsignMsg();
                    // A non-empty sign message shows a dialog whose confirm closes the page. The
                    // details below are still filled in while the dialog is open.
                    if (!appShowSignMsg.equals("")){
                        new ConfirmDialog8().show(DoctorActivity.this.activity, "温馨提示", appShowSignMsg, "确定", new ConfirmDialog3.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                DoctorActivity.this.finish();
                            }
                        });
                    }
                    // Order matters here. showRatingAndTags fills doctorBeans and showConsultStates
                    // sets qcConsult, and showFloatingGuide passes both to the guide. So
                    // isDataLoaded must be set, and the guide checked, only after these steps.
                    showDoctorDetail();
                    showRatingAndTags();

                    showConsultStates();

                    isDataLoaded = true;  // 数据加载完成
                } else {
                    isDataLoaded = false;
                }

                // 检查是否需要显示浮动引导层
                showFloatingGuide();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are ignored. doctorInfo stays null, so a later tap on a consult or
                // register entry sends the request again.
                e.getMessage();
            }
        };

        ApiService.getDoctorInfo(new RequestObserver<DepartmentDoctorInformation>(this, loadingDialog, informationHttpObserver), params);
    }

    // 显示评分
    private void showRatingAndTags() {
        float synthesisGrade = doctorInfo.getSynthesisGrade();
        ImManager.getInstance().showRating(this,ratingBar, synthesisGrade);
        tvSatisfactionValue.setText(String.valueOf(synthesisGrade));// 综合满意度
        tvSatisfactionName.setText("综合满意度");// 文字描述
        // A null follower count hides the label entirely instead of showing zero.
        if (doctorInfo.getCollectNum()!=null){
            tvCollect.setVisibility(View.VISIBLE);
            tvCollect.setText("关注人数 "+ImManager.getInstance().formatCount(doctorInfo.getCollectNum().intValue()));// 关注人数
        }else {
            tvCollect.setVisibility(View.GONE);
        }

        // Shows the same overall grade as tvSatisfactionValue.
        tvOne.setText(doctorInfo.getSynthesisGrade() + "");// 综合满意度

        int preregisterNum = doctorInfo.getPreregisterNum(); // 预约号
        tvTwo.setText(ImManager.getInstance().formatCount(preregisterNum)); // 预约号

        int inquiryNum = doctorInfo.getInquiryNum(); // 咨询数量
        tvThree.setText(ImManager.getInstance().formatCount(inquiryNum));// 咨询数量

        tvFour.setText(doctorInfo.getInquiryRate());// 咨询率

        // The wait time is in minutes. Values of 60 or more are shown as whole hours by integer
        // division, so 150 shows "2 小时" and 59 shows "59 分钟".
        int inquiryWaitTime = doctorInfo.getInquiryWaitTime();  // 回复时长
        String time = "分钟";
        if (inquiryWaitTime < 60) {
            time = "分钟";
        } else {
            inquiryWaitTime = inquiryWaitTime / 60;
            time = "小时";
        }
        tvFive.setText(inquiryWaitTime + "");// 回复时长
        tvSix.setText(time);// 回复时长文字描述

        // A null count becomes "", so the label shows only the tag name and its two spaces, for
        // example "回复及时  ". With a count of 12 it reads "回复及时  12".
        String timelyResponse;// 回复及时  和点击事件拼接
        if (doctorInfo.getTimelyResponse() == null) {
            timelyResponse = "";
        } else {
            timelyResponse = doctorInfo.getTimelyResponse() + "";
        }
        String professionalAnswer;// 专业解答  和点击事件拼接
        if (doctorInfo.getProfessionalAnswer() == null) {
            professionalAnswer = "";
        } else {
            professionalAnswer = doctorInfo.getProfessionalAnswer() + "";
        }
        String patience;// 耐心细致
        if (doctorInfo.getPatience() == null) {
            patience = "";
        } else {
            patience = doctorInfo.getPatience() + "";
        }
        String highEthics;// 医德高尚
        if (doctorInfo.getHighEthics() == null) {
            highEthics = "";
        } else {
            highEthics = doctorInfo.getHighEthics() + "";
        }
        String experienced;// 经验丰富
        if (doctorInfo.getExperienced() == null) {
            experienced = "";
        } else {
            experienced = doctorInfo.getExperienced() + "";
        }
        String friendly;// 态度友好
        if (doctorInfo.getFriendly() == null) {
            friendly = "";
        } else {
            friendly = doctorInfo.getFriendly() + "";
        }

        String excellent;// 医术精湛
        if (doctorInfo.getExcellent() == null) {
            excellent = "";
        } else {
            excellent = doctorInfo.getExcellent() + "";
        }
        String responsible;// 认真负责
        if (doctorInfo.getResponsible() == null) {
            responsible = "";
        } else {
            responsible = doctorInfo.getResponsible() + "";
        }

        //患者评价点击
        XSAddPatientTyPeBean.MarryBean marryBean1 = new XSAddPatientTyPeBean.MarryBean();
        // Encode starts as the tag index, 0 to 7. onSelect later switches it between "8" and this
        // index.
        marryBean1.setName("回复及时  " + timelyResponse);
        marryBean1.setEncode("0");
        doctorBeans.add(marryBean1);

        XSAddPatientTyPeBean.MarryBean marryBean2 = new XSAddPatientTyPeBean.MarryBean();
        marryBean2.setName("专业解答  " + professionalAnswer);
        marryBean2.setEncode("1");
        doctorBeans.add(marryBean2);

        XSAddPatientTyPeBean.MarryBean marryBean3 = new XSAddPatientTyPeBean.MarryBean();
        marryBean3.setName("耐心细致  " + patience);
        marryBean3.setEncode("2");
        doctorBeans.add(marryBean3);

        XSAddPatientTyPeBean.MarryBean marryBean4 = new XSAddPatientTyPeBean.MarryBean();
        marryBean4.setName("医德高尚  " + highEthics);
        marryBean4.setEncode("3");
        doctorBeans.add(marryBean4);

        XSAddPatientTyPeBean.MarryBean marryBean5 = new XSAddPatientTyPeBean.MarryBean();
        marryBean5.setName("经验丰富  " + experienced);
        marryBean5.setEncode("4");
        doctorBeans.add(marryBean5);

        XSAddPatientTyPeBean.MarryBean marryBean6 = new XSAddPatientTyPeBean.MarryBean();
        marryBean6.setName("态度友好  " + friendly);
        marryBean6.setEncode("5");
        doctorBeans.add(marryBean6);

        XSAddPatientTyPeBean.MarryBean marryBean7 = new XSAddPatientTyPeBean.MarryBean();
        marryBean7.setName("医术精湛  " + excellent);
        marryBean7.setEncode("6");
        doctorBeans.add(marryBean7);

        XSAddPatientTyPeBean.MarryBean marryBean8 = new XSAddPatientTyPeBean.MarryBean();
        marryBean8.setName("认真负责  " + responsible);
        marryBean8.setEncode("7");
        doctorBeans.add(marryBean8);

        //显示评价标签flowLayout布局
        flowlayoutOne.setFlowData(doctorBeans);
        // Sets the flow layout's default selection to {8}, the same value a selected label's
        // encode takes.
        flowlayoutOne.setDefaultSelectsModify(defaultSelects);

    }

    // 判断图文，视频，语音是否开通
    private void showConsultStates() {
        // 文字信息： 1，可以  2 ,无法排班 0.其他未开通
        //图文咨询
        if (doctorInfo.getSeekImgText() != null && doctorInfo.getSeekImgText() == 1) {
            qcConsultType = 1;
            orConsultIv.setImageResource(R.drawable.doctor_consult);
            orConsultTv.setTextColor(getResources().getColor(R.color.introduceBlack));
            // The fee text is shown as given, with "" when it is missing.
            orConsultChargeTv.setText(doctorInfo.getSeekImgTextFees() == null ? "" : doctorInfo.getSeekImgTextFees());
            orConsultChargeTv.setTextColor(getResources().getColor(R.color.whiteColor));
            orConsultChargeTv.setBackgroundResource(R.drawable.shape_doctor_price);

            //标记已开通
            qcConsult = true;
        } else {
            qcConsultType = 0;
            orConsultChargeTv.setText("暂未开通");
            orConsultChargeTv.setTextColor(getResources().getColor(R.color.commonGray));
            orConsultChargeTv.setBackgroundResource(R.drawable.shape_doctor_cannot_consult);

            //标记未开通
            qcConsult = false;
        }

        //语音咨询
        if (doctorInfo.getSeekVoice() != null && doctorInfo.getSeekVoice() == 1) {
            voiceConsultType = 1;
            ivVoice.setImageResource(R.drawable.xr_voice_advisory);
            tvVoice.setTextColor(getResources().getColor(R.color.introduceBlack));
            tvVoiceTwo.setText(doctorInfo.getSeekVoiceFees() == null ? "" : doctorInfo.getSeekVoiceFees());
            tvVoiceTwo.setTextColor(getResources().getColor(R.color.whiteColor));
            tvVoiceTwo.setBackgroundResource(R.drawable.shape_doctor_price);

            //已开通
            voiceConsult = true;
        } else {
            voiceConsultType = 0;
            tvVoiceTwo.setText("暂未开通");
            tvVoiceTwo.setTextColor(getResources().getColor(R.color.commonGray));
            tvVoiceTwo.setBackgroundResource(R.drawable.shape_doctor_cannot_consult);

            //未开通
            voiceConsult = false;
        }

        //视频咨询
        if (doctorInfo.getSeekVideo() != null && doctorInfo.getSeekVideo() == 1) {
            videoConsultType = 1;
            ivVideo.setImageResource(R.drawable.xr_video_advisory);
            tvVideo.setTextColor(getResources().getColor(R.color.introduceBlack));
            tvVideoTwo.setText(doctorInfo.getSeekVideoFees() == null ? "" : doctorInfo.getSeekVideoFees());
            tvVideoTwo.setTextColor(getResources().getColor(R.color.whiteColor));
            tvVideoTwo.setBackgroundResource(R.drawable.shape_doctor_price);

            //已开通
            videoConsult = true;
        } else {
            videoConsultType = 0;
            tvVideoTwo.setText("暂未开通");
            tvVideoTwo.setTextColor(getResources().getColor(R.color.commonGray));
            tvVideoTwo.setBackgroundResource(R.drawable.shape_doctor_cannot_consult);

            //未开通
            videoConsult = false;
        }
    }

    /*
     * 显示医生详情页
     * */
    private void showDoctorDetail() {
        //医生姓名
        tvDoctorName.setText(doctorInfo.getEmplName());
        //医生头像
        ImageLoader2.loadImage(this, doctorInfo.getEmplPic(), tvDoctorPic);

        loadDoctorAvatar(doctorInfo.getEmplPic());// 加载医生头像并监听权限是否打开

        //所属科室
        tvDeptName.setText(doctorInfo.getDeptName());

        //医生职务
        if (!TextUtils.isEmpty(doctorInfo.getTitle1Name())) {
            tvJobName.setText(doctorInfo.getTitle1Name().trim());
        }

        //擅长
        skill = doctorInfo.getSkill();
        // An empty skill shows the "no data" text, which can itself wrap and trigger the check
        // below.
        skill = TextUtils.isEmpty(skill) ? getString(R.string.current_no_data) : skill;
        orDoctorGoodAtTv.setText(skill);
        // The line count is only known after layout, so the check is posted. The "more" frame is
        // shown when either text reaches 3 lines and is never hidden again here.
        orDoctorGoodAtTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorGoodAtTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });

        //个人简介
        rewrite = doctorInfo.getRewrite();
        rewrite = TextUtils.isEmpty(rewrite) ? getString(R.string.current_no_data) : rewrite;
        orDoctorSampleIntroduceTv.setText(rewrite);
        orDoctorSampleIntroduceTv.post(new Runnable() {
            @Override
            public void run() {
                if (orDoctorSampleIntroduceTv.getLineCount() >= 3) {
                    orCheckMoreFl.setVisibility(View.VISIBLE);
                }
            }
        });

        //显示collectionFragment
        showCollectionFragment(doctorInfo.getEmplCode(), doctorInfo.getDeptName());
    }


    // 头像监听权限
    public void loadDoctorAvatar(String url) {
        // The avatar is loaded again through ImageLoader2.loadAvatar only when the permission callback gives
        // true and the url is non-empty. The load reads doctorInfo's picture, which equals url
        // when called from showDoctorDetail.
        PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {

                if (value != null && value){
                    if (TextUtils.isEmpty(url)){
                        return;
                    }
                    ImageLoader2.loadAvatar(DoctorActivity.this, R.drawable.drawable_doc, doctorInfo.getEmplPic(), tvDoctorPic);
                }

            }

        }, this.activity);
    }

    /*
     * 加载医生评价
     * */
    private void loadAppraises() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("emplCode", doctorCode);

        requestParams.put("timelyResponse", timelyResponseT);
        requestParams.put("professionalAnswer", professionalAnswerT);
        requestParams.put("patience", patienceT);
        requestParams.put("highEthics", highEthicsT);
        requestParams.put("experienced", experiencedT);
        requestParams.put("friendly", friendlyT);
        requestParams.put("excellent", excellentT);
        requestParams.put("responsible", responsibleT);

        requestParams.put("page", "");
        requestParams.put("rows", "");

        HttpObserver<List<XRQueryDoctorEvaluateBean>> observer = new HttpObserver<List<XRQueryDoctorEvaluateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                DoctorActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(List<XRQueryDoctorEvaluateBean> appraiseBeans) {
                // With no results, the list and both footers are hidden and fl is shown instead.
                if (appraiseBeans == null || appraiseBeans.size() <= 0) {
                    evaluateBeansMore.clear();
                    orDoctorAppraiseRcv.setVisibility(View.GONE);
                    fl.setVisibility(View.VISIBLE);

                    rlNoData.setVisibility(View.GONE);
                    rlYesData.setVisibility(View.GONE);
                } else {
                    orDoctorAppraiseRcv.setVisibility(View.VISIBLE);
                    fl.setVisibility(View.GONE);

                    //全部评价数据
                    evaluateBeansMore.clear();
                    evaluateBeansMore.addAll(appraiseBeans);

                    // At most three appraises are shown. For example, 5 results show the first 3
                    // plus the view-all row, while 2 results show both plus rlNoData.
                    if (appraiseBeans.size() > 3) {
                        // Refilled in place rather than replaced, so the instance given to the
                        // adapter in initViews is the one being changed.
                        evaluateBeans.clear();
                        evaluateBeans.addAll(appraiseBeans.subList(0,3));// 展示最新评论加载

                        appraiseAdapter.notifyDataSetChanged();//适配器
                        rlNoData.setVisibility(View.GONE);
                        rlYesData.setVisibility(View.VISIBLE);
                    }else {
                        evaluateBeans.clear();
                        evaluateBeans.addAll(appraiseBeans);

                        appraiseAdapter.notifyDataSetChanged();//适配器
                        rlNoData.setVisibility(View.VISIBLE);
                        rlYesData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.queryDoctorEvaluate(new RequestObserver<List<XRQueryDoctorEvaluateBean>>(this, loadingDialog, observer), requestParams);
    }

    private void showFloatingGuide() {
        // 99 maps to type 2, 0 maps to type 3, and any other stored value maps to type 1.
        int guideMode = SpUtils.getInstance().getInt("xt_four_two"); // 引导类型

        int navigationType;
        if (guideMode==99){
            navigationType = 2;
        }else if (guideMode==0){
            navigationType = 3;
        }else {
            navigationType = 1;
        }

        // 只有在数据完整加载后才继续
        if (!isDataLoaded) {
            return;
        }

        // 是否已显示过引导
        boolean isFirstShown = SpUtils.getInstance().getBoolean("xt_four_one", false);
        // With no stored hint the value is 2, and then the guide never shows.
        int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);

        // 未显示过且提示模式不为2
        if (!isFirstShown && navigationHint != 2) {
            // The guide is anchored at the screen Y of llLocation, as measured when the details
            // finish loading.
            int[] location = new int[2]; // [X坐标, Y坐标]
            llLocation.getLocationOnScreen(location);// 获取 llLocation 的屏幕坐标

            FloatingGuideBuilder.create(this)
                    .setAnchor(location[1], navigationType, doctorInfo, qcConsult, doctorBeans) // 传递锚点Y和Mode
                    .setLayout(R.layout.doctor_consult_floating_view_layout, 4) // 引导层布局
                    .setListener(new FloatingGuideBuilder.OnFloatingGuideListener() {
                        @Override
                        public void onGuideStep(int stepIndex) {
                            // Mode 99 scrolls the page at step 1 and other modes at step 2, both
                            // to a y offset of 300 pixels.
                            if (guideMode == 99){
                                if (stepIndex == 1){
                                    sv.scrollTo(0, 300); // 滚动 300 像素
                                }
                            }else {
                                if (stepIndex == 2){
                                    sv.scrollTo(0, 300); // 滚动 300 像素
                                }
                            }
                        }

                        @Override
                        public void onGuideDismiss() {
                            // Hint mode 1 keeps the flag false, so the guide appears on every
                            // visit. Any other mode marks it as shown for good.
                            if (navigationHint == 1) {
                                // 提示模式为1时不标记，下次仍显示
                                SpUtils.getInstance().putBoolean("xt_four_one", false);
                            } else {
                                // 标记已显示
                                SpUtils.getInstance().putBoolean("xt_four_one", true);
                            }

                        }
                    }).show();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.xr_activity_doctor;
    }
}
