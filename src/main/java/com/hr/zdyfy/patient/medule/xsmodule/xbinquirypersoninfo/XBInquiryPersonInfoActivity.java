package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CreateConsultOrderBean;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XBDoctorRankClassBean;
import com.hr.zdyfy.patient.bean.XBInquiryQueryDiseaseCaseBean;
import com.hr.zdyfy.patient.bean.XSQueryUndoneInquiryIndentBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSMyHealthRecordCompileActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.CancelDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.GuideDialog;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.ConsultPayActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.NoticeCallbackHolder;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊人信息：选择就诊人，填写病情描述与健康档案，选择预约时间后创建咨询订单
 */


public class XBInquiryPersonInfoActivity extends BaseActivity {


    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_disease_case_hint)
    TextView tvDiseaseCaseHint;
    @BindView(R.id.tv_disease_show_type)
    TextView tvType;
    @BindView(R.id.tv_disease_show_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_disease_case_show)
    LinearLayout llDiseaseCaseShow;
    @BindView(R.id.tv_health_record_hint)
    TextView tvHealthRecordHint;
    @BindView(R.id.tv_health_show_diseases)
    TextView tvDisease;
    @BindView(R.id.tv_health_show_trauma)
    TextView tvTrauma;
    @BindView(R.id.tv_health_show_family)
    TextView tvFamily;
    @BindView(R.id.ll_health_record_show)
    LinearLayout llHealthRecordShow;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_gone1)
    TextView tvGone1;
    @BindView(R.id.tv_gone2)
    TextView tvGone2;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.rl_disease_case_describe)
    RelativeLayout rlDiseaseCaseDescribe;
    @BindView(R.id.rl_health_record)
    RelativeLayout rlHealthRecord;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private DiagnosePersonAdapter personAdapter;

    private ArrowAnimator arrowAnimator;
    /**
     * Shared by the patient list and per-patient requests, and any of them may show or hide it.
     */
    public LoadingDialog loadingDialog12;
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private int listItemHeight = DensityUtils.dp2px(58.0f);
    private List<String> patientIds = new ArrayList<>();
    private RegisterPatientMessageBean selectedPatient;
    private int selectedPersonIndex; //点击的人
    private String doctorJobNo, doctorPicture, doctorName, doctorDept, doctorPosition;
    private double consultPrice; //咨询费用
    private int selectedPersonPos;  //选择的人
    private String healthRecordId = "";
    private String diseaseId;
    /**
     * Becomes 1 once the server returns a disease case id. Together with healthRecordFilled it
     * gates tv_next.
     */
    private int diseaseCaseFilled = 0; //是否有病例描述
    private int healthRecordFilled = 0; //是否有健康档案
    /**
     * "1" when the selected patient has an unfinished inquiry with this doctor. It is compared as
     * a string.
     */
    private String hasUndoneInquiry = "0"; //是否有未完成订单
    private Integer inquiryType; //问诊类型
    private int isAutonym; //1认证  0未认证
    private QueryPersonHealthRecordBean healthRecordBean;
    private String configText = "";
    private String configFirstPart = ""; //第一个弹框
    private String hintFirst = ""; //咨询须知弹窗提示文字
    private String hintSecond = "";
    private SpannableString spannedNoticeFirst;
    private SpannableString spannedNoticeSecond;
    private String noticeText = "";
    private String dealText = "";
    /**
     * True while the agreement box is unticked. The first tap shows the ticked image and sets this
     * to false, and tv_next proceeds only when it is false.
     */
    private boolean agreedProtocol = true;
    private List<XBDoctorRankClassBean> doctorRankList = new ArrayList<>();
    private BottomDialog scheduleDialog;
    /**
     * Maps a position in doctorRankList to that entry's schedule date.
     */
    private Map<Integer, String> scheduleDateMap = new HashMap<>();
    private String selectedDate = "";  //保存已选择的日期
    /**
     * Hold the date picker's pending choice until confirm.
     */
    private String tempSelectedDate = "";
    private List<XBDoctorRankClassBean.ScheduleTimeListBean> scheduleTimes = new ArrayList<>();
    private List<XBDoctorRankClassBean.ScheduleTimeListBean> tempScheduleTimes = new ArrayList<>();
    /**
     * -1 means no slot is chosen for the current date.
     */
    private int selectedTimeIndex = -1;  //选择时间的索引
    private ScheduleTimeAdapter scheduleAdapter;
    private BottomDialog dateDialog;

    /**
     * Set once at creation, and the schedule dialog compares against this date rather than the
     * date at tap time.
     */
    private String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    private String inquiryDate = "";  //问诊日期
    private String inquiryTime = "";  //问诊时间
    @Override
    protected int getLayoutId() {
        return R.layout.xb_activity_inquiry_person_info;
    }

    @Override
    protected void initViews() {
        // Values of 2 and above show the close button, which calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加就诊人");

        // The intent must carry the "bundle_login" bundle, because getBundleExtra returns null
        // without it and the next line then fails. If absent, the price defaults to 0 and the
        // inquiry type to 3.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_login");
        doctorJobNo = bundleExtra.getString("doctor_consult_empl_jno"); //接收医生工号
        doctorPicture = bundleExtra.getString("doctor_consult_empl_pic"); //图像
        doctorName = bundleExtra.getString("doctor_consult_empl_name"); //昵称
        doctorDept = bundleExtra.getString("doctor_consult_empl_dept"); ; //科室
        doctorPosition = bundleExtra.getString("doctor_consult_empl_position"); ; //职称名称
        // A price of 0 or less later skips payment (see createConsultOrder).
        consultPrice = bundleExtra.getDouble("doctor_consult_price", 0);
        inquiryType = bundleExtra.getInt("xr_doctor_home_text", 3); //接收问诊类型
        tvTitleCenter.setText("问诊人信息");
        llBackground.setVisibility(View.VISIBLE); //添加蒙版
        arrowAnimator = new ArrowAnimator();
        loadingDialog12 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once, and progress shows through loadingDialog12
                // instead. With patients loaded, only the current patient's data is fetched again;
                // otherwise the whole list is.
                mSwipeRefreshLayout.setRefreshing(false);
                if (patientList != null && patientList.size() > 0) {
                    updateIdentifyState(isAutonym, selectedPatient);
                } else {
                    setupPatientList();
                }
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() { //重新加载
            @Override
            public void onClick(View v) {
                showNetError(false);
                if (patientList != null && patientList.size() > 0) {
                    updateIdentifyState(isAutonym, selectedPatient);
                } else {
                    setupPatientList();
                }

            }
        });
        // The callback's value is not used. The text is read back from the same preference key,
        // which relies on the loader having written that key. On both paths the notice dialog
        // comes before the patient list.
        configText = SpUtils.getInstance().getString("xb_inquiry_person_info_one");
        if(TextUtils.isEmpty(configText)){
            new ConfigLoader(this).load("inquiry_xz", new ValueCallback<String>() {
                @Override
                public void onResult(String data) {
                    configText= SpUtils.getInstance().getString("xb_inquiry_person_info_one");
                    parseConfig();
                    showConsultNotice();
                }
            });
        }else{
            parseConfig();
            showConsultNotice();
        }
    }

    /**
     * The config text has the layout "first#####notice#####deal", where first is
     * "hintFirst####hintSecond". Splitting on five hashes before four keeps a "####" inside a part
     * from cutting it. Inside the hints "##" becomes a line break, and in the notice "####" does.
     * Any other part count leaves the fields as they were, and the built-in texts below are used
     * instead.
     */
    private void parseConfig() {
        if(!TextUtils.isEmpty(configText)){
            if(configText.contains("#####")){
                String[] strings = configText.split("#####");
                if(strings.length==3){
                    configFirstPart=strings[0];
                    noticeText=strings[1];
                    dealText=strings[2];
                    if(!TextUtils.isEmpty(configFirstPart)){
                        if(configFirstPart.contains("####")){
                            String[] strings1 = configFirstPart.split("####");
                            if(strings1.length==2){
                                hintFirst=strings1[0];
                                hintSecond=strings1[1];
                                if(!TextUtils.isEmpty(hintFirst)){
                                    if(hintFirst.contains("##")){
                                        hintFirst=hintFirst.replaceAll("##","\r\n");
                                    }
                                }
                                // The first 8 characters are coloured, so the hint must be longer
                                // than 8. A shorter hint leaves the span null.
                                if(!TextUtils.isEmpty(hintFirst)&&hintFirst.length()>8){
                                    spannedNoticeFirst=new SpannableString(hintFirst);
                                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#6bce73"));
                                    spannedNoticeFirst.setSpan(foregroundColorSpan1, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                if(!TextUtils.isEmpty(hintSecond)){
                                    if(hintSecond.contains("##")){
                                        hintSecond=hintSecond.replaceAll("##","\r\n");
                                    }
                                }
                                if(!TextUtils.isEmpty(hintSecond)&&hintSecond.length()>8){
                                    spannedNoticeSecond=new SpannableString(hintSecond);
                                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#6bce73"));
                                    spannedNoticeSecond.setSpan(foregroundColorSpan1, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }

                        }
                    }
                }
            }

        }
        if(!TextUtils.isEmpty(noticeText) && noticeText.contains("####")){
            noticeText=noticeText.replaceAll("####","\r\n");
            tvNotice.setText(noticeText);
        }else{
            tvNotice.setText("1.您可以通过文字、图片、语音、视频进行问诊，医生利用业余时间为您解答\r\n2.医生的回复仅为咨询建议，不具有诊断效应，具体诊疗已线下就医为准");
        }
        if(!TextUtils.isEmpty(dealText)){
            tvDeal.setText(dealText);
        }else{
            tvDeal.setText("医生基于患者自述病情所发表的言论仅供参考，不能作为诊疗和治疗的直接依据");
        }
    }

    /**
     * Confirming loads the patient list and cancelling closes the screen. Nothing else loads until
     * the notice is accepted.
     */
    private void showConsultNotice() {
     new ConfirmDialog8().show(activity, "咨询须知", spannedNoticeFirst, spannedNoticeSecond, new NoticeCallbackHolder.NoticeCallback() {
         @Override
         public void onConfirm() {
             setupPatientList();
         }

         @Override
         public void onCancel() {
             finish();
         }
     });
    }

    /**
     * Runs after the notice is confirmed. It starts the list request and then builds the adapter
     * around the same patientList instance, which the reply refills in place.
     */
    private void setupPatientList() {
        loadPatients();
        personAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPersonIndex = position;
                personAdapter.setSelectedPosition(position);
                selectPerson(patientList, position);
                // The toggle collapses the list that was opened to make the choice.
                togglePatientList();
                // Storing the id lets the next opening preselect this patient (see
                // selectDefaultPatient).
                SpUtils.getInstance().putString("inquiry_person_info_diagnose_person_selected", patientList.get(position).getId());
            }
        });
    }

    /**
     * Loads the account's patients, sending a missing account as "". An empty reply prompts to add
     * a patient and shows the empty state. Otherwise a default patient is picked, which starts the
     * per-patient requests.
     */
    private void loadPatients() {
        RequestParams map = new RequestParams();
        String account = UserSession.getInstance(this).getAccount();
        if (account != null) {
            map.put("account", account);
        } else {
            map.put("account", "");
        }
        HttpObserver<List<RegisterPatientMessageBean>> origationVisitPersonDTOHttpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog12.isShowing()) {
                    loadingDialog12.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> resModListBean) {
                if (activity.isFinishing()) {
                    return;
                }
                // 存在就诊人
                if (resModListBean != null) {
                    // A null reply keeps the old list, and only a non-null one replaces it.
                    patientList.clear();
                    patientList.addAll(resModListBean);
                    personAdapter.notifyDataSetChanged();//更新数据，通知 RecyclerView 进行处理
                }
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    showEmptyState(true);
                    rlPerson.setVisibility(View.VISIBLE);
                    // Only the empty path hides the dialog here. On the other path, the
                    // per-patient requests started by selectDefaultPatient hide it.
                    loadingDialog12.dismiss();
                } else if (patientList.size() > 0) {
                    rlPerson.setVisibility(View.GONE);
                    showEmptyState(false);
                    selectDefaultPatient(patientList);
                    // Height used by the expand animation in togglePatientList, based on the row
                    // count at 58dp per row.
                    listItemHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58.0f));
                }

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A body that fails to parse shows the empty state. Other failures show the
                // network error view, whose retry is set up in initViews.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog12.dismiss();
            }
        };
        ApiService.getPatientList(new RequestObserver(this, loadingDialog, origationVisitPersonDTOHttpObserver, false), map);
    }

    /**
     * 设置默认选中的就诊人
     * 1.若保存了上次选中的就诊人id，且列表中有此id，则选中该就诊人
     * 2.否则选中列表中的第一个就诊人
     *
     * @param resModListBeans
     */
    private void selectDefaultPatient(List<RegisterPatientMessageBean> resModListBeans) {
        // 获取上次存储的就诊人，默认选择上次选中的就诊人
        SpUtils spUtils = SpUtils.getInstance();
        // The id saved on the last tap takes precedence, with index 0 as the fallback. An id that
        // is no longer in the list also falls back to 0.
        String selectUserId = spUtils.getString("inquiry_person_info_diagnose_person_selected");
        if (selectUserId == null || selectUserId.length() == 0) {
            selectedPersonIndex = 0;
            personAdapter.setSelectedPosition(0);
            selectPerson(resModListBeans, 0);
        } else {
            for (int i = 0; i < resModListBeans.size(); i++) {
                String id = resModListBeans.get(i).getId();
                patientIds.add(id);
                if (selectUserId.equals(id)) {
                    selectedPersonIndex = i;
                    personAdapter.setSelectedPosition(i);
                    selectPerson(resModListBeans, i);
                }
            }
            if (!patientIds.contains(selectUserId)) {
                selectedPersonIndex = 0;
                personAdapter.setSelectedPosition(0);
                selectPerson(resModListBeans, 0);
            }
        }
    }

    private void showNetError(boolean isShow) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(isShow);
            mLinearLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean isShow) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(isShow);
            mLinearLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.tv_title_right, R.id.tv_title_close, R.id.iv_select, R.id.tv_next,
            R.id.rl_time, R.id.ll_disease, R.id.ll_health, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                togglePatientList();
                break;
            case R.id.tv_title_right:
                // The current patient count is passed to addPatient.
                ImManager.getInstance().addPatient(activity, patientList.size());
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_select:
                // The image is chosen from the old value, and the flag is flipped afterwards.
                if(agreedProtocol){
                    ivSelect.setImageResource(R.drawable.order_patient_select);
                }else{
                    ivSelect.setImageResource(R.drawable.order_patient_unselect);
                }
                agreedProtocol = !agreedProtocol;
                break;
            case R.id.ll_disease:
                if (hasUndoneInquiry.equals("1")) { //前提有未完成订单进行提示
                    DialogUtils.showCancelDialog(activity, cancelCallback, "当前就诊人已有咨询中订单，"
                            + "请选择其他就诊人");
                } else {
                    Intent intent = new Intent(activity, XBDiseaseCaseDescribeActivity.class);
                    intent.putExtra("inquiry_person_info_diagnose_bean", selectedPatient);
                    intent.putExtra("inquiry_person_info_doctor_number", doctorJobNo);
                    startActivityForResult(intent, 6);
                }
                break;
            case R.id.ll_health:
                if (hasUndoneInquiry.equals("1")) { //前提有未完成订单进行提示
                    DialogUtils.showCancelDialog(activity, cancelCallback, "当前就诊人已有咨询中订单，"
                            + "请选择其他就诊人");
                } else {
                    Intent intent1 = new Intent(this, XSMyHealthRecordCompileActivity.class);
                    intent1.putExtra("health_record_name", selectedPatient.getPatientName());
                    intent1.putExtra("health_record_patientidentitycard", selectedPatient.getPatientIdentitycard());
                    intent1.putExtra("health_record_sex", selectedPatient.getPatientSex());
                    intent1.putExtra("health_record_mobile", selectedPatient.getPatientMobile());
                    intent1.putExtra("health_record_id", selectedPatient.getId());
                    intent1.putExtra("QueryPersonHealthRecordBean", healthRecordBean);
                    intent1.putExtra("health_record_health_id", healthRecordId);
                    startActivityForResult(intent1, 7);
                }
                break;
            case R.id.rl_time:
                if (doctorRankList.size() > 0) {
                    showScheduleDialog(doctorRankList);
                } else {
                    requestScheduleList();
                }
                break;
            case R.id.tv_next:
                // Checks run in this order: both sections filled, no unfinished inquiry, a time
                // chosen, agreement ticked. Only then does the confirm dialog appear, and
                // confirming it creates the order. An unfinished inquiry is reported even when the
                // sections are empty.
                if (diseaseCaseFilled == 1 && healthRecordFilled == 1) {
                    if (hasUndoneInquiry.equals("1")) { //前提有未完成订单进行提示
                        DialogUtils.showCancelDialog(activity, cancelCallback, "当前就诊人已有咨询中订单，"
                                + "请选择其他就诊人");
                    } else {
                        String s = tvTime.getText().toString().trim();
                        // The placeholder text doubles as the "no time chosen" marker. This
                        // literal must match what tvTime shows before a slot is picked.
                        if (s != null && !s.equals("请选择预约时间")) {
                            // False here means the box is ticked (see agreedProtocol).
                            if (!agreedProtocol) {
                                DialogUtils.showConfirmDialog(activity, confirmCallback);
                            } else {
                                ToastUtils.show("请先同意协议");
                            }
                        } else {
                            ToastUtils.show("请选择预约时间");
                        }

                    }
                } else {
                    if (hasUndoneInquiry.equals("1")) { //前提有未完成订单进行提示
                        DialogUtils.showCancelDialog(activity, cancelCallback, "当前就诊人已有咨询中订单，"
                                + "请选择其他就诊人");
                    } else {
                        ToastUtils.show("病情描述及健康档案均不能为空");
                    }

                }
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title_bundle_web", "在线咨询服务协议");
                bundle.putString("path_bundle_web",
                        "https://hospital.example:4433/interface/linkPageAction/consultingServiceAgreement.action?");
                intent.putExtra("bundle_login", bundle);
                startActivity(intent);
                break;

        }
    }

    CancelDialog.CancelCallback cancelCallback = new CancelDialog.CancelCallback() {
        @Override
        public void onConfirm(CancelDialog dialog) {
            dialog.dismiss();
        }



        @Override
        public void onCancel() {

        }
    };

    GuideDialog.ConfirmListener confirmCallback = new GuideDialog.ConfirmListener() {
        @Override
        public void onConfirm(GuideDialog dialog) {
            createConsultOrder(); //订单创建
            dialog.dismiss();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Creates the consultation order from the selected patient, the doctor, the chosen date and
     * slot, and the inquiry type. The id card lookup is inside try, so a bad index leaves idcardNo
     * out instead of stopping the request.
     */
    private void createConsultOrder() {
        RequestParams map = new RequestParams();
        map.put("diseaseId", diseaseId);
        try {
            map.put("idcardNo", patientList.get(selectedPersonPos).getIdcardCode());
        } catch (Exception e) {

        }
        map.put("emplJno", doctorJobNo);
        map.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        map.put("account", UserSession.getInstance(this).getAccount());
        map.put("inquiryDate", inquiryDate);
        map.put("inquiryTime",inquiryTime);
        map.put("inquiryType", "" + inquiryType);
        HttpObserver<CreateConsultOrderBean> createConsultOrderBeanHttpObserver = new HttpObserver<CreateConsultOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CreateConsultOrderBean createConsultOrderBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("create_consult_order_bean", createConsultOrderBean);
                bundle.putString("doctor_consult_empl_jno", doctorJobNo);
                bundle.putString("doctor_consult_empl_pic", doctorPicture);
                bundle.putString("doctor_consult_empl_name", doctorName);
                bundle.putString("doctor_consult_patient_name", patientList.get(selectedPersonPos).getPatientName());
                bundle.putString("doctor_consult_empl_dept", doctorDept);
                bundle.putString("doctor_consult_empl_position", doctorPosition);
                bundle.putDouble("doctor_consult_price", consultPrice); //价格
                bundle.putString("id_card_code", patientList.get(selectedPersonPos).getIdcardCode());
                RegisterPatientMessageBean patientListBean = patientList.get(selectedPersonIndex);
                if (patientListBean != null) {
                    String age = DateUtils.getAgeByIdCard(patientListBean.getPatientIdentitycard());
                    ExamineOrderDataBean examineOrderData = new ExamineOrderDataBean(createConsultOrderBean.getOrdersCode(), UserSession.getInstance(XBInquiryPersonInfoActivity.this).getAccountId()
                            , patientListBean.getId(), patientListBean.getPatientName(),
                            patientListBean.getPatientSexName(), age.isEmpty() ? 0 : Integer.parseInt(age),
                            doctorPicture, doctorJobNo, doctorName, doctorDept);

                    bundle.putSerializable("create_consult_order_data_bean", examineOrderData);

                    // A free consultation (price 0 or less) opens the IM consultation directly,
                    // and a paid one goes to ConsultPayActivity. Both paths close this screen.
                    if (consultPrice <= 0) {
                        ImManager.getInstance().openChat(XBInquiryPersonInfoActivity.this, examineOrderData);
                        finish();
                    } else if (consultPrice > 0) {
                        navigateTo(ConsultPayActivity.class, bundle);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                e.getMessage();
            }
        };
        ApiService.createConsultOrder(new RequestObserver<CreateConsultOrderBean>(this, loadingDialog, createConsultOrderBeanHttpObserver), map);
    }

    /**
     * Expands or collapses the patient list, using listItemHeight as its measured height.
     */
    private void togglePatientList() { //展开或收起就诊人列表
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            arrowAnimator.toggle(listItemHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选中就诊人
     *
     * @param resModListBeans 就诊人信息列表
     * @param index           选中就诊人
     */
    public void selectPerson(List<RegisterPatientMessageBean> resModListBeans, int index) {
        // selectedPersonPos and selectedPatient must be set before updateIdentifyState, because
        // every request it starts reads selectedPatient.getId().
        selectedPersonPos = index;
        tvName.setText(PrivacyUtils.maskName(resModListBeans.get(index).getPatientName()));
        isAutonym = resModListBeans.get(index).getIsautonym();
        selectedPatient = resModListBeans.get(index);
        tvSexAndIDCard.setText(String.format(" (%s,  %s)",
                resModListBeans.get(index).getPatientSexName(),
                PrivacyUtils.maskIdCard(resModListBeans.get(index).getPatientIdentitycard())));
        // This second setText is the text that stays on screen.
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(resModListBeans.get(index).getPatientSex()),
                PrivacyUtils.maskIdCard(resModListBeans.get(index).getPatientIdentitycard())));
        // 根据认证状态刷新界面并请求就诊人相关数据
        updateIdentifyState(isAutonym, selectedPatient);
    }

    /**
     * 根据是否认证更改认证图标，并重新请求就诊人相关数据
     *
     * @param identifyState 认证状态
     */
    private void updateIdentifyState(int identifyState, RegisterPatientMessageBean registerPatientMessageBean) {
        // Both branches start the same four requests, and only the badge icon differs. Each
        // request shows loadingDialog12 if it is hidden and hides it on reply, so the first reply
        // to arrive hides it.
        if (1 == identifyState) {
            llBackground.setVisibility(View.GONE); //取消蒙版
            // 更新认证状态
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            showEmptyState(false);
            requestUndoneInquiry();  //未完成订单
            requestHealthRecord();
            requestDiseaseCase();
            requestScheduleList();
        } else {
            llBackground.setVisibility(View.GONE); //取消蒙版
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            showEmptyState(false);
            requestUndoneInquiry();
            requestHealthRecord();
            requestDiseaseCase();
            requestScheduleList();
        }
    }
    /**
     * Checks for an unfinished inquiry by this patient with this doctor. The result is kept as "1"
     * or "0" in hasUndoneInquiry, which blocks the disease, health and next actions. tv_next stays
     * clickable either way, and the blocking happens in the click handler.
     */
    private void requestUndoneInquiry() {
        llBackground.setVisibility(View.VISIBLE);  //添加蒙层
        RequestParams map = new RequestParams();
        String id = selectedPatient.getId();
        if (id != null) {
            map.put("patientId", id);
        } else {
            map.put("patientId", "");
        }
        map.put("doctorCode", doctorJobNo);
        map.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        HttpObserver<List<XSQueryUndoneInquiryIndentBean>> listHttpObserver = new HttpObserver<List<XSQueryUndoneInquiryIndentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog12.isShowing()) {
                    loadingDialog12.show();
                }
                disposable = d;

            }
            @Override
            public void onSuccess(List<XSQueryUndoneInquiryIndentBean> queryUndoneInquiryIndentBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (queryUndoneInquiryIndentBeans != null && queryUndoneInquiryIndentBeans.size() > 0) {
                    hasUndoneInquiry = "1";
                    tvNext.setBackgroundColor(Color.parseColor("#99FFFFFF")); //白色
                    tvNext.setTextColor(Color.parseColor("#333333"));
                    tvNext.setClickable(true);
                    DialogUtils.showCancelDialog(activity, cancelCallback, "当前就诊人已有咨询中订单，" + "请选择其他就诊人");
                } else {
                    hasUndoneInquiry = "0";
                    tvNext.setBackgroundColor(Color.parseColor("#6ECF76")); //绿色
                    tvNext.setClickable(true);
                }
                loadingDialog12.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog12.dismiss();

            }
        };
        ApiService.queryUndoneInquiryOrders(new RequestObserver<List<XSQueryUndoneInquiryIndentBean>>(this, loadingDialog, listHttpObserver, false), map);
    }
    /**
     * A null or empty record id means there is no record. The flag goes to 0, the id is reset to
     * "" and the cached bean is dropped, so the editor receives nothing left over from a previous
     * patient.
     */
    private void requestHealthRecord() {
        llBackground.setVisibility(View.VISIBLE);  //添加蒙层
        RequestParams map = new RequestParams();
        String id = selectedPatient.getId();
        if (id != null) {
            map.put("patientId", id);
        } else {
            map.put("patientId", "");
        }
        HttpObserver<QueryPersonHealthRecordBean> queryPersonHealthRecordBeanHttpObserver = new HttpObserver<QueryPersonHealthRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog12.isShowing()) {
                    loadingDialog12.show();
                }
                disposable = d;
            }
            @Override
            public void onSuccess(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                 healthRecordId = queryPersonHealthRecordBean.getId(); //取得健康id
                if (healthRecordId != null && !TextUtils.isEmpty(healthRecordId)) {
                    healthRecordFilled = 1;
                    healthRecordBean = queryPersonHealthRecordBean;
                    tvHealthRecordHint.setText("已填写，去修改");
                    llHealthRecordShow.setVisibility(View.VISIBLE);
                    tvGone2.setVisibility(View.GONE);
                    if (queryPersonHealthRecordBean.getDiseaseHistoryName() != null
                            && !TextUtils.isEmpty(queryPersonHealthRecordBean.getDiseaseHistoryName())) {
                        tvDisease.setText(queryPersonHealthRecordBean.getDiseaseHistoryName());
                    } else {
                        tvDisease.setText("");
                    }
                    if (queryPersonHealthRecordBean.getSurgicalHistoryName() != null
                            && !TextUtils.isEmpty(queryPersonHealthRecordBean.getSurgicalHistoryName())) {
                        tvTrauma.setText(queryPersonHealthRecordBean.getSurgicalHistoryName());
                    } else {
                        tvTrauma.setText("");
                    }
                    if (queryPersonHealthRecordBean.getFamilyHistoryName() != null
                            && !TextUtils.isEmpty(queryPersonHealthRecordBean.getFamilyHistoryName())) {
                        tvFamily.setText(queryPersonHealthRecordBean.getFamilyHistoryName());
                    } else {
                        tvFamily.setText("");
                    }

                } else {
                    healthRecordFilled = 0;
                    healthRecordId = "";
                    healthRecordBean = null;
                    tvHealthRecordHint.setText("去填写");
                    llHealthRecordShow.setVisibility(View.GONE);
                    tvGone2.setVisibility(View.VISIBLE);
                }
                loadingDialog12.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog12.dismiss();
            }
        };
        ApiService.queryHealthRecord(new RequestObserver<QueryPersonHealthRecordBean>(this, loadingDialog,
                queryPersonHealthRecordBeanHttpObserver, false), map);

    }
    /**
     * Disease case for this patient and doctor, sent with type 0 and an empty ordersCode as fixed
     * values. diseaseId is taken from the reply even when empty, and it is sent when the order is
     * created.
     */
    private void requestDiseaseCase() {
        llBackground.setVisibility(View.VISIBLE);  //添加蒙层
        RequestParams map = new RequestParams();
        map.put("type", 0);
        map.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        String id = selectedPatient.getId();
        if (id != null) { //防止传空
            map.put("patientId", id);
        } else {
            map.put("patientId", "");
        }
        map.put("doctorCode", doctorJobNo);
        map.put("ordersCode", "");
        HttpObserver<XBInquiryQueryDiseaseCaseBean> sxQueryDiseaseCaseBeanHttpObserver = new HttpObserver<XBInquiryQueryDiseaseCaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog12.isShowing()) {
                    loadingDialog12.show();
                }
                disposable = d;
            }
            @Override
            public void onSuccess(XBInquiryQueryDiseaseCaseBean queryResultBean) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (queryResultBean.getResBean() != null && !TextUtils.isEmpty(queryResultBean.getResBean().toString())) {
                    String id = queryResultBean.getResBean().getId();
                    diseaseId = id;
                    if (TextUtils.isEmpty(id)) {
                        diseaseCaseFilled = 0;
                        tvDiseaseCaseHint.setText("去填写");
                        llDiseaseCaseShow.setVisibility(View.GONE);
                        tvGone1.setVisibility(View.VISIBLE);
                    } else {
                        diseaseCaseFilled = 1;
                        tvDiseaseCaseHint.setText("已填写，去修改");
                        llDiseaseCaseShow.setVisibility(View.VISIBLE);
                        tvGone1.setVisibility(View.GONE);
                        if (queryResultBean.getResBean().getInquiryTypeName()
                                != null && !TextUtils.isEmpty(queryResultBean.getResBean().getInquiryTypeName())) {
                            tvType.setText(queryResultBean.getResBean().getInquiryTypeName());
                        } else {
                            tvType.setText("");
                        }
                        if (queryResultBean.getResBean().getBriefDescription() != null
                                && !TextUtils.isEmpty(queryResultBean.getResBean().getBriefDescription())) {
                            tvDescribe.setText(queryResultBean.getResBean().getBriefDescription());
                        } else {
                            tvDescribe.setText("");
                        }

                    }

                } else {
                    tvDiseaseCaseHint.setText("去填写");
                    llDiseaseCaseShow.setVisibility(View.GONE);
                    tvGone1.setVisibility(View.VISIBLE);
                }
                loadingDialog12.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog12.dismiss();
            }
        };
        ApiService.queryDiseaseCase(new RequestObserver<XBInquiryQueryDiseaseCaseBean>(this, loadingDialog,
                sxQueryDiseaseCaseBeanHttpObserver, false), map);
    }
    /**
     * Precondition: the list is non-empty, because element 0 supplies the default date and its
     * slots on first opening. Every call builds a fresh dialog and adapter. The state that carries
     * over between openings is selectedDate, scheduleTimes and selectedTimeIndex.
     */
    private void showScheduleDialog(List<XBDoctorRankClassBean> mQueryDoctorScheduleList) { //弹出排班信息
        //加载布局
        View parent = View.inflate(this, R.layout.xb_layout_select_time, null); //弹窗样式
        //ID查找
        RelativeLayout rlDate = parent.findViewById(R.id.rl_date);
        TextView tv = parent.findViewById(R.id.tv_time);
        if (selectedDate.equals("")) {
            selectedDate = mQueryDoctorScheduleList.get(0).getScheduleDate() == null ? "" :
                    mQueryDoctorScheduleList.get(0).getScheduleDate();
            tv.setText(selectedDate);
        } else {
            tv.setText(selectedDate);
        }
        RecyclerView bottomRcv = parent.findViewById(R.id.bottom_rcv);
        if (scheduleTimes.size() > 0) {
            scheduleAdapter = new ScheduleTimeAdapter(this,
                    scheduleTimes, selectedTimeIndex, selectedDate);
        } else {
            scheduleTimes = mQueryDoctorScheduleList.get(0).getScheduleTimeList();
            scheduleAdapter = new ScheduleTimeAdapter(this,
                    scheduleTimes, selectedTimeIndex, selectedDate);
        }
        bottomRcv.setLayoutManager(new GridLayoutManager(this, 3));
        rlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scheduleDateMap.size() > 0) {
                    showDateDialog(scheduleDateMap, selectedDate);
                } else {
                    requestScheduleList();
                }
                // Both paths leave this dialog, and the date picker's buttons reopen it. If the
                // date map is still empty, the fetch only refills data and nothing reopens.
                scheduleDialog.dismiss();
            }
        });
        scheduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String currentTime = new SimpleDateFormat("HH:mm").format(new Date());
                String scheduleTime;
                if (scheduleTimes.get(position).getScheduleTime() == null) {
                    scheduleTime = "";
                } else {
                    scheduleTime = scheduleTimes.get(position).getScheduleTime();
                }
                // nowTime is set once when the activity is created, so "today" here means the
                // creation day, not the day of the tap.
                if (compareDateTime(nowTime, selectedDate, 1) == 0) {  //当前时间和选择的时间(日期)做对比
                    //相等
                    if (!scheduleTime.equals("") && scheduleTime.contains("-")) {
                        String[] timeStep = scheduleTime.split("-");
                        String second = timeStep[1]; //后面的时间
                        int compareDateTime = compareDateTime(currentTime, second, 2); //当前时间与选择的时间做对比
                        // An end time equal to the current minute (result 0) is refused, just like
                        // an earlier one.
                        if (compareDateTime == 2) {  //当前时间小于选中时间
                            if (scheduleTimes.size() > 0) {
                                inquiryDate = selectedDate;
                                inquiryTime = scheduleTimes.get(position).getScheduleTime() == null ? "" :
                                        scheduleTimes.get(position).getScheduleTime();

                                tvTime.setText(inquiryDate + "  " + inquiryTime);
                                tvTime.setTextColor(getResources().getColor(R.color.grey_33));
                                } else {
                                inquiryDate = mQueryDoctorScheduleList.get(position).getScheduleDate() == null ? "" :
                                        mQueryDoctorScheduleList.get(position).getScheduleDate();
                                inquiryTime =mQueryDoctorScheduleList.get(position).getScheduleTimeList().
                                         get(position).getScheduleTime() == null ? "" : mQueryDoctorScheduleList.get(position).
                                        getScheduleTimeList().get(position).getScheduleTime();
                                tvTime.setText(inquiryDate + "  " + inquiryTime);
                                tvTime.setTextColor(getResources().getColor(R.color.grey_33));
                            }
                            // Kept so the adapter can mark this slot when the dialog is rebuilt.
                            selectedTimeIndex = position;
                            scheduleDialog.dismiss();
                        } else {
                            ToastUtils.show("不能早于当前时间");
                        }

                    }
                } else if (compareDateTime(nowTime, selectedDate, 1) == 1) {  //当前时间大
                    // A selected date before today refuses every slot.
                    ToastUtils.show("不能早于当前时间");
                } else if (compareDateTime(nowTime, selectedDate, 1) == 2) {  //时间小
                    // A later date accepts any slot without a time check.
                    if (scheduleTimes.size() > 0) {
                        inquiryDate = selectedDate;
                        inquiryTime = scheduleTimes.get(position).getScheduleTime() == null ? "" : scheduleTimes.get(position).getScheduleTime();
                        tvTime.setText(inquiryDate + "  " + inquiryTime);
                        tvTime.setTextColor(getResources().getColor(R.color.grey_33));
                        } else {
                        inquiryDate = mQueryDoctorScheduleList.get(position).getScheduleDate() == null ? "" : mQueryDoctorScheduleList.get(position).getScheduleDate();
                        inquiryTime = mQueryDoctorScheduleList.get(position).getScheduleTimeList().get(position).getScheduleTime() == null ? "" :
                                mQueryDoctorScheduleList.get(position).getScheduleTimeList().get(position).getScheduleTime();
                        tvTime.setText(inquiryDate + "  " + inquiryTime);
                        tvTime.setTextColor(getResources().getColor(R.color.grey_33));
                    }
                    selectedTimeIndex = position;
                    scheduleDialog.dismiss();
                } else {
                    // Reached only when one of the strings fails to parse (-1).
                    ToastUtils.show("传入数据有误");
                }
            }

        });
        bottomRcv.setAdapter(scheduleAdapter);
        scheduleDialog = new BottomDialog(this, parent);
        scheduleDialog.show();

    }
    /**
     * Date picker for the schedule. The listMap keys are positions in doctorRankList (see
     * requestScheduleList), so one click position indexes both.
     */
    private void showDateDialog(Map<Integer, String> listMap, String date) { //日期选择
        //加载布局
        View parent = View.inflate(this, R.layout.xb_layout_select_time_two, null);
        //ID查找
        TextView title = parent.findViewById(R.id.tv_title);
        //rcv
        RecyclerView bottomRcv = parent.findViewById(R.id.bottom_rcv);
        TextView cancel = parent.findViewById(R.id.tv_cancel);
        TextView confirm = parent.findViewById(R.id.tv_confirm);
        ScheduleDateAdapter adapter = new ScheduleDateAdapter(this, listMap, date);
        bottomRcv.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        title.setText("选择预约时间");
        // Cancel returns to the time dialog with the committed date unchanged.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //执行排班信息
                if (doctorRankList.size() > 0) {
                    showScheduleDialog(doctorRankList);
                } else {
                    requestScheduleList();
                }
                dateDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Committing a date discards the old slot index, so a slot picked for one date is
                // not shown as picked on another. If nothing was tapped on first use, both pending
                // values are empty. showScheduleDialog then falls back to the first schedule entry
                // and its slots.
                selectedDate = tempSelectedDate;  //已选择的日期
                scheduleTimes = tempScheduleTimes;  //赋予scheduleTimes值
                selectedTimeIndex = -1;
                if (doctorRankList.size() > 0) {
                    showScheduleDialog(doctorRankList);
                } else {
                    requestScheduleList();
                }
                dateDialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //刷新数据
                adapter.setSelectedPosition(position);
                // Only the pending values change here. Nothing is committed until confirm, so
                // cancel keeps the earlier date and slots.
                tempSelectedDate = listMap.get(position); //赋值
                tempScheduleTimes = doctorRankList.get(position).getScheduleTimeList(); //给临时的时间专递
            }
        });
        bottomRcv.setAdapter(adapter);
        dateDialog = new BottomDialog(this, parent);
        dateDialog.show();
    }
    /**
     * Fetches this doctor's schedule for the inquiry type into doctorRankList and scheduleDateMap.
     * It opens no dialog, so a caller that falls back to it needs another tap once the data has
     * arrived. A null or empty reply keeps the previous lists and only shows a toast.
     */
    private void requestScheduleList() {
        RequestParams map = new RequestParams();
        map.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        map.put("emplCode", doctorJobNo);
        map.put("inquiryType", "" + inquiryType);
        HttpObserver<List<XBDoctorRankClassBean>> listHttpObserver = new HttpObserver<List<XBDoctorRankClassBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;

            }

            @Override
            public void onSuccess(List<XBDoctorRankClassBean> mQueryDoctorScheduleList) {
                if (activity.isFinishing()) {
                    return;
                }
                if (mQueryDoctorScheduleList != null && mQueryDoctorScheduleList.size() > 0) {

                    //查询数据
                    doctorRankList.clear();
                    doctorRankList.addAll(mQueryDoctorScheduleList);
                    scheduleDateMap.clear();
                    // Map key i equals the list index, which is the alignment showDateDialog
                    // relies on.
                    for (int i = 0; i < doctorRankList.size(); i++) {
                        String scheduleDate = doctorRankList.get(i).getScheduleDate();
                        scheduleDateMap.put(i, scheduleDate);
                    }
                } else {
                    ToastUtils.show("该医生暂无排班,请选择其他医生进行咨询");
                }

            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryDoctorSchedule(new RequestObserver<List<XBDoctorRankClassBean>>(this, loadingDialog, listHttpObserver), map);
    }

    //toDay 当前时间
    private static Integer compareDateTime(String date1, String date2, int flag) {
        // Compares two strings parsed with the same pattern. Flag 1 uses "yyyy-MM-dd" and any
        // other flag uses "HH:mm". It returns 0 when they are equal, 1 when date1 is later, 2 when
        // date1 is earlier, and -1 when either string fails to parse. SimpleDateFormat.parse reads
        // from the start and ignores trailing text, so a full "yyyy-MM-dd HH:mm:ss" stamp is
        // compared by its date part only. With flag 2, "09:40" against "10:00" gives 2.
        Integer result = -1;
        SimpleDateFormat df;
        if (flag == 1) {
            df = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            df = new SimpleDateFormat("HH:mm");
        }
        Date firstDate = null;
        Date secondDate = null;
        try {
            firstDate = df.parse(date1);
            secondDate = df.parse(date2);
        } catch (ParseException e) {
            //日期格式不对错误
            e.printStackTrace();
        }
        // A parse failure leaves a date null. Returning -1 lets callers tell bad input apart from
        // a real ordering.
        if (firstDate == null || secondDate == null) {
            return result;
        }
        long firstTime = firstDate.getTime();
        long secondTime = secondDate.getTime();

        if (firstTime == secondTime) {
            result = 0;
        } else {
            if (firstTime > secondTime) {
                result = 1;
            } else if (firstTime < secondTime) {
                result = 2;
            }
        }
        return result;
    }
    /**
     * Request 0 reloads the patient list. Requests 6 and 7 reload the current patient's data on OK
     * and on cancel alike, so the sections show whatever the editor stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //重新加载就诊人列表
                    loadPatients();
                    break;
                case 6: //完成就诊人疾病描述添加
                    updateIdentifyState(isAutonym, selectedPatient);
                    if(data!=null){
                        // The disease request started just above sets diseaseId again when its
                        // reply arrives.
                        diseaseId=data.getStringExtra("disease_describe_id");
                    }
                    break;
                case 7: //完成就诊人健康档案
                    updateIdentifyState(isAutonym, selectedPatient);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Stops requests from starting once the activity is destroyed.
            if (activity.isDestroyed()) return;
            switch (requestCode) {
                case 6: //完成就诊人疾病描述添加
                case 7: //完成就诊人健康档案
                    updateIdentifyState(isAutonym, selectedPatient);
                    break;
            }
        }
    }
}
