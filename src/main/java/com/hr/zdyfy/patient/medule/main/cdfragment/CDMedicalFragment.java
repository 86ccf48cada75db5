package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.BannerBean;
import com.hr.zdyfy.patient.bean.ChildrenBeanX;
import com.hr.zdyfy.patient.bean.MedicalBean;
import com.hr.zdyfy.patient.bean.NormalHospitalInfoBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.GuideDiagnoseActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientDiseaseHistoryActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientListActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSelfHelpPayFeeActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.main.adapter.MenuAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.BannerPagerAdapter;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;
import com.hr.zdyfy.patient.medule.medical.bindcard.BCVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.buildcard.VisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckIn2Activity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckInActivity;
import com.hr.zdyfy.patient.medule.medical.daylist.HDayListActivity;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInActivity;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInCallActivity;
import com.hr.zdyfy.patient.medule.medical.examineresult.ExamineResultActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationApplicationActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HospitalPrePaymentActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.PrePaymentRecordActivity;
import com.hr.zdyfy.patient.medule.medical.medical_record.HMedicalRecordWebActivity;
import com.hr.zdyfy.patient.medule.medical.medicalinquire.MedicineInquireActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DepartmentSelectActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.rechargerecord.RRVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultOutActivity;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInActivity;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInCallActivity;
import com.hr.zdyfy.patient.medule.medical.triage.HTriageActivity;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationTwoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.xemap.XEMapActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJWheelchairCartOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKInHospitalSurgeryCaseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital.XLLeaveHospitalBandMedicineActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xmeyedept.XMEyeDeptLineUpCallNumberActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNMedicineSendActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xorecipe.XORecipeRecordActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.AppConfig;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CDMedicalFragment extends BaseFragment {

    BannerHandler bannerHandler = new BannerHandler(); // banner轮播
    @BindView(R.id.title_vp)
    ViewPager titleVp;
    @BindView(R.id.ll_move_circle)
    LinearLayout llMoveCircle;  //滚动显示轮播指示图
    @BindView(R.id.medical_rcv)
    RecyclerView medicalRcv;
    @BindView(R.id.medical_top_rl)
    RelativeLayout medicalTopRl;
    @BindView(R.id.medical_fm_nested_scrollview)
    NestedScrollView medicalFmNestedScrollview;
    @BindView(R.id.medical_fm_coordinator_layout)
    CoordinatorLayout medicalFmCoordinatorLayout;
    @BindView(R.id.medical_fm_appbar_layout)
    AppBarLayout medicalFmAppbarLayout;
    @BindView(R.id.medical_fm_announcement)
    TextView medicalFmAnnouncement;
    @BindView(R.id.medical_fm_announcement_icon)
    ImageView medicalFmAnnouncementIcon;
    @BindView(R.id.medical_fm_scan_iv)
    ImageView medicalFmScanIv;

    @BindView(R.id.medical_hospital_location_current)
    public TextView medicalHospitalLocationCurrent;

    @BindView(R.id.medical_hospital_exchange)
    public TextView medicalHospitalExchange;

    private BannerPagerAdapter bannerAdapter;
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<ChildrenBeanX> menuList = new ArrayList<>();

    private MenuAdapter menuAdapter;
    private MainActivity mainActivity;

    /**
     * 注册点击事件
     */
    @OnClick({2131231928, 2131231929, 2131231924, 2131231930, 2131231922, 2131231923, 2131231925, 2131231917,
            2131231933, 2131231934, 2131231715})
    public void onClick(View view) {
        // Every click handled here needs a selected hospital. Without a hospital id, any of these
        // views opens hospital selection instead.
        if (!TextUtils.isEmpty(UserSession.getInstance(mainActivity).getHospitalId())) {
            switch (view.getId()) {
                case R.id.iv_search://搜索
                    ImManager.getInstance().trackEvent(this.mainActivity, "就医搜索");
                    openSearch();
                    break;
                case R.id.medical_fm_hospital_introduce:    //医院介绍
                    ImManager.getInstance().trackEvent(this.mainActivity, "医院介绍");
                    startActivity(new Intent(this.mainActivity, HospitalIntroduceActivity.class));
                    break;
                case R.id.medical_fm_department_introduce: //科室介绍
                    ImManager.getInstance().trackEvent(this.mainActivity, "科室介绍");
                    startActivity(new Intent(this.mainActivity, NewDeptIntroActivity.class));
                    break;
                case R.id.medical_fm_doctor_introduce: //专家介绍
                    ImManager.getInstance().trackEvent(this.mainActivity, "专家介绍");
                    Intent intent = new Intent(this.mainActivity, HNewDoctorIntroduceActivity.class);
                    intent.putExtra("intent_title", getString(R.string.introduce_doctor));
                    // The extra key is used exactly as written here; the receiving activity must
                    // read the same string.
                    intent.putExtra("?msgId=", 1);
                    startActivity(intent);

                    break;
                case R.id.medical_fm_search_et://搜索
                    openSearch();
                    break;
                case R.id.medical_fm_scan_iv: //扫描
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                case R.id.medical_fm_intelligence_guided_diagnosis:
                    //智能导诊
                    ImManager.getInstance().trackEvent(this.mainActivity, "智能导诊");
                    startActivity(new Intent(mainActivity, GuideDiagnoseActivity.class));
                    break;
                case R.id.medical_fm_announcement:
                    //公告
                    ToastUtils.show(getString(R.string.is_building));
                    break;
                case R.id.medical_hospital_exchange:
                    mainActivity.startExchangeHospital();
                    break;
                case R.id.medical_hospital_location_current:
                    // Within this branch the hospital id has already been checked as non-empty.
                    if (TextUtils.isEmpty(UserSession.getInstance(mainActivity).getHospitalId())) {
                        mainActivity.startExchangeHospital();
                    } else {
                        startActivity(new Intent(mainActivity, XEMapActivity.class));
                    }
                    break;
            }
        } else {
            mainActivity.startExchangeHospital();
        }
    }

    /**
     * 打开搜索界面
     */
    private void openSearch() {
        startActivity(new Intent(mainActivity, SearchActivity.class));
    }

    /**
     * Message-driven carousel step. It stops itself when the pager's window is GONE or there are
     * no banners, so a pending message never advances a hidden or empty pager.
     */
    private void autoScroll() {
        // 当前fragment被隐藏或者轮播列表为空
        if (titleVp.getWindowVisibility() == View.GONE ||
                bannerList.size() == 0) {
            stopAutoScroll();
            return;
        }
        // 获取下一个item位置
        int nextItem = titleVp.getCurrentItem();
        // Unlike showNextTask, this wraps to item 0 after the adapter's last position.
        if (nextItem == bannerAdapter.getCount() - 1) {
            nextItem = 0;
        } else {
            nextItem++;
        }
        titleVp.setCurrentItem(nextItem, true);
        // Schedules the next step, which keeps the cycle running every 3000 ms until it is
        // stopped.
        bannerHandler.sendMessageDelayed(Message.obtain(), 3000);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 获取宿主activity的实例
        mainActivity = (MainActivity) context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        startAnnouncementAnimation();    //开启播报
        // Banners, the hospital list and the location label need a hospital id. The menu is
        // requested regardless, with whatever id the session holds.
        if (!TextUtils.isEmpty(UserSession.getInstance(mainActivity).getHospitalId())) {
            loadBanners(false);
            loadHospitals();
            this.showHospitalLocation();
        }
        // The request is asynchronous, so initMenu below creates menuAdapter before the response
        // callback uses it.
        loadMenuItems(false);
        initBanner();
        initMenu();

        // 加载导航数据
        loadNavigation();

        // 加载服务菜单
        loadServiceMenu();

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no guide
        // offset changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            medicalFmNestedScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.log("scroller ", scrollY + " --- " + oldScrollY);
                    // A growing scrollY means scrolling down, which sets the guide offset to -5dp.
                    // Scrolling up, or no change, sets it to minus half the guide's width.
                    if (scrollY > oldScrollY) {
                        // 向下
                        if (mainActivity != null) {
                            mainActivity.setGuideRightMargin(-DensityUtils2.dp2px(5));
                        }
                    } else {
                        // 向上
                        if (mainActivity != null) {
                            mainActivity.setGuideRightMargin(-mainActivity.llOperationGuide.getWidth() / 2);
                        }
                    }
                }
            });
        }
    }

    private void showHospitalLocation() {
        this.medicalHospitalLocationCurrent.setText(UserSession.getInstance(mainActivity).getHospitalName());
        this.medicalHospitalLocationCurrent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_icon_medical_top, 0, 0, 0);
    }

    /**
     * 初始化服务菜单
     */
    private void initMenu() {
        medicalRcv.setLayoutManager(new LinearLayoutManager(mainActivity));
        menuAdapter = new MenuAdapter(mainActivity, menuList, adapterListener);
        medicalRcv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An item click while the menu list is empty acts as a retry: it reloads the menu,
                // banners, hospitals and announcement.
                if (menuList.size() == 0) {
                    loadMenuItems(false);
                    loadBanners(false);
                    loadHospitals();
                    loadAnnouncement();
                }
            }
        });
    }

    MenuAdapter.MenuListener adapterListener = new MenuAdapter.MenuListener() {
        @Override
        public void onMenuSelected(int position) {
        }

        @Override
        public void onMenuClick(String code, String accountId) {
            handleMenuCode(code, accountId);
        }
    };

    /**
     * 处理服务菜单点击
     */
    private void handleMenuCode(String code, String accountId) {
        // Menu actions need a selected hospital; otherwise the user is sent to hospital selection.
        if (TextUtils.isEmpty(UserSession.getInstance(mainActivity).getHospitalId())) {
            mainActivity.startExchangeHospital();
            return;
        }
        // The bundle is always empty; navigateToWithCheck receives only the target class to act
        // on.
        Bundle bundle = new Bundle();
        // The account id is stored on the activity before the code is checked, so it is recorded
        // even when the code is empty.
        if (!TextUtils.isEmpty(accountId)) {
            mainActivity.setAccountId(accountId);
        }
        if (TextUtils.isEmpty(code)) {
            return;
        }
        switch (code) {
            case "MTTYYZYSQ"://入院申请
                this.mainActivity.navigateToWithCheck(HHospitalizationApplicationActivity.class, bundle);
                return;
            case "MTTCFCX":    //处方查询
                this.mainActivity.navigateToWithCheck(XORecipeRecordActivity.class, bundle);
                return;
            case "MTTYYPS":    //药品配送
                this.mainActivity.navigateToWithCheck(XNMedicineSendActivity.class, bundle);
                return;
            case "MTTEYESJH":    //眼科叫号
                this.mainActivity.navigateToWithCheck(XMEyeDeptLineUpCallNumberActivity.class, bundle);
                return;
            case "MTTOUTHOSTAKEMEDI":    //出院带药
                this.mainActivity.navigateToWithCheck(XLLeaveHospitalBandMedicineActivity.class, bundle);
                return;
            case "MTTZYSSJZQK":    //住院手术情况
                this.mainActivity.navigateToWithCheck(XKInHospitalSurgeryCaseActivity.class, bundle);
                return;
            case "MLYTCYY":    //轮椅推车预约
                this.mainActivity.navigateToWithCheck(XJWheelchairCartOrderActivity.class, bundle);
                return;
            case "FEIYAOPINCHAXUN": //非药品查询
                // Here the account id, not a label, is passed as the tracking event name.
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                Intent intent1 = new Intent(this.mainActivity, MedicineInquireActivity.class);
                intent1.putExtra("is_medicine_inquire", getString(R.string.un_medicine_inquire));
                this.startActivity(intent1);
                return;
            case "YAOPINMULUCHAXUN"://药品目录查询
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                Intent intent2 = new Intent(this.mainActivity, MedicineInquireActivity.class);
                intent2.putExtra("is_medicine_inquire", getString(R.string.medicine_inquire));
                this.startActivity(intent2);
                return;
            case "HULIZHIDAO":        //护理指导
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "YISHENGZIXUN":        //医生咨询
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                ImManager.getInstance().openChat(this.mainActivity);
                return;
            case "GUAHAOJILU"://挂号记录
                this.mainActivity.navigateToWithCheck(RegisterRecordActivity.class, bundle);
                return;
            case "JIANCHAJIEGUO"://检查结果
                this.mainActivity.navigateToWithCheck(HTestResultActivity.class, bundle);
                return;
            case "JIANYANJIEGUO"://检验结果
                this.mainActivity.navigateToWithCheck(HTestResultOutActivity.class, bundle);
                return;
            case "TIJIANJIEGUO"://体检结果
                this.mainActivity.navigateToWithCheck(ExamineResultActivity.class, bundle);
                return;
            case "ZHUYUANYUJIAOFEI": //住院预缴费
                this.mainActivity.navigateToWithCheck(HospitalPrePaymentActivity.class, bundle);
                return;
            case "ZIZHUJIAOFEI":
                this.mainActivity.navigateToWithCheck(XSSelfHelpPayFeeActivity.class, bundle);
                return;
            case "YUJIAOJILU"://预交记录
                this.mainActivity.navigateToWithCheck(PrePaymentRecordActivity.class, bundle);
                return;
            case "YDDLMGL":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            // This code deliberately does nothing.
            case "CHUYUANBANLI"://出院办理
                return;
            case "YIRIQINGDAN":        //一日清单
                this.mainActivity.navigateToWithCheck(HDayListActivity.class, bundle);
                return;
            case "MENZHENBINGLI"://门诊病例
                this.mainActivity.navigateToWithCheck(XSOutpatientDiseaseHistoryActivity.class, bundle);
                return;
            case "MENZHENQINGDAN":    //门诊清单
                this.mainActivity.navigateToWithCheck(XSOutpatientListActivity.class, bundle);
                return;
            case "MENZHENZHANGDAN":    //门诊账单
                this.mainActivity.navigateToWithCheck(XSOutpatientBillActivity.class, bundle);
                return;
            case "ZHUYUANBINGLI": //住院病例
                this.mainActivity.navigateToWithCheck(HMedicalRecordWebActivity.class, bundle);
                return;
            case "FENZHENQIANDAO":    //分诊签到
                this.mainActivity.navigateToWithCheck(HTriageActivity.class, bundle);
                return;
            case "JIANCHAQIANDAO":    //检查签到
                this.mainActivity.navigateToWithCheck(HNewCheckIn2Activity.class, bundle);
                return;
            case "JIANYANQIANDAO":    //检验签到
                this.mainActivity.navigateToWithCheck(HTestInActivity.class, bundle);
                return;
            case "QUYAOQIANDAO":    //取药签到
                this.mainActivity.navigateToWithCheck(HDrugCheckInActivity.class, bundle);
                return;
            case "HOUZHENJIAOHAO":    //候诊叫号
                this.mainActivity.navigateToWithCheck(HWaitingCallActivity.class, bundle);
                return;
            case "JIANCHAJIAOHAO":    //检查叫号
                this.mainActivity.navigateToWithCheck(HNewCheckInActivity.class, bundle);
                return;
            case "JIANYANJIAOHAO":    //检验叫号
                this.mainActivity.navigateToWithCheck(HTestInCallActivity.class, bundle);
                return;
            case "QUYAOJIAOHAO":    //取药叫号
                this.mainActivity.navigateToWithCheck(HDrugCheckInCallActivity.class, bundle);
                return;
            case "BGGHCX":
            case "PDJH":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "MCHONGZHIJILU":    //门诊卡充值记录
                this.mainActivity.navigateToWithCheck(RRVisitCardActivity.class, bundle);
                return;
            case "MCHONGZHI":    //门诊卡充值
                this.mainActivity.navigateToWithCheck(RechargeVisitCardActivity.class, bundle);
                return;
            case "MXJK": //建卡
                this.mainActivity.navigateToWithCheck(VisitCardActivity.class, bundle);
                return;
            case "MBANGD":    //绑定卡
                this.mainActivity.navigateToWithCheck(BCVisitCardActivity.class, bundle);
                return;
            case "MYYGH": //预约挂号
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                Intent intent3 = new Intent(this.mainActivity, DepartmentSelectActivity.class);
                intent3.putExtra("order_register_today_or_week", "order_register_week");
                this.startActivity(intent3);
                return;
            case "MYYJC"://预约检查
                this.mainActivity.navigateToWithCheck(OrderCheckActivity.class, bundle);
                return;
            case "MYYTJ": //预约体检
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                this.mainActivity.startActivity(new Intent(this.mainActivity, XVOrderExamineActivity.class));
                return;
            case "MDTGH"://当天挂号
                ImManager.getInstance().trackEvent(this.mainActivity, accountId);
                Intent intent4 = new Intent(this.mainActivity, DepartmentSelectActivity.class);
                intent4.putExtra("order_register_today_or_week", "order_register_today");
                this.startActivity(intent4);
                return;
            case "JZK": //就诊卡
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "TINGCHEJIAOFEI"://缴纳停车费
                this.mainActivity.navigateToWithCheck(HParkingReservationMainActivity.class, bundle);
                return;
            case "JIUZHENFUWU"://就诊服务评价
                this.mainActivity.navigateToWithCheck(HMyEvaluationTwoActivity.class, bundle);
                return;
            case "YUYUE":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "QIANDAO":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "MZZZ":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "ZYZZ":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "JKZXYPJ":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            case "ZHILIAOXIAOGUO"://治疗效果
                this.mainActivity.navigateToWithCheck(HMyEvaluationActivity.class, bundle);
                return;
            case "QITA":
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
            // Unknown codes show the "under construction" toast rather than failing.
            default:
                ToastUtils.show(getResources().getString(R.string.is_building));
                return;
        }
    }

    private void startAnnouncementAnimation() {
        // The drawable resource must be an animation list, because getBackground is cast to
        // AnimationDrawable. It has to be set as the background before it is read back.
        medicalFmAnnouncementIcon.setBackgroundResource(R.drawable.announcement_animlist);
        AnimationDrawable drawable = (AnimationDrawable) medicalFmAnnouncementIcon.getBackground();
        drawable.start();
    }

    /**
     * 初始化Banner数据
     */
    private void initBanner() {
        bannerAdapter = new BannerPagerAdapter(mainActivity, bannerList, bannerHandler);
        titleVp.setAdapter(bannerAdapter);

        titleVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int currentPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerList.size() == 0) {
                    return;
                }
                // Maps the pager position onto a dot index, e.g. position 401 with 4 banners
                // selects dot 1. The size check above prevents a division by zero when there are
                // no banners.
                currentPage = position % bannerList.size();
                int childCount = llMoveCircle.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View childAt = llMoveCircle.getChildAt(i);
                        if (currentPage == i) {
                            childAt.setSelected(true);
                        } else {
                            childAt.setSelected(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Banner轮播
     */
    public void showBanners(List<BannerBean> result) {
        // Drops the result if it arrives before initBanner has created the adapter. The list and
        // indicator dots then stay empty until the next load.
        if (bannerAdapter == null) {
            return;
        }

        bannerList.clear();
        bannerList.addAll(result);
        bannerAdapter.notifyDataSetChanged();

        // With 4 banners the pager jumps to item 400, and 400 % 4 == 0, so the page lines up with
        // the first indicator dot. That dot is the one pre-selected below at i == 0, and the user
        // can swipe backwards from the start.
        titleVp.setCurrentItem(bannerList.size() * 100);

        llMoveCircle.removeAllViews();
        // Cancels any earlier carousel loop before a new one is posted, so refreshing the banners
        // does not stack two timers that each advance the pager.
        stopAutoScroll();

        if (bannerList != null && bannerList.size() > 0) {
            // 添加指示点
            for (int i = 0; i < bannerList.size(); i++) {
                View mView = new View(mainActivity, null);
                mView.setBackground(mainActivity.getResources().getDrawable(R.drawable.medical_circle_selector));
                // The view must be added before its layout params are read. addView gives it
                // LinearLayout params, which the cast on the next line relies on; a freshly
                // constructed View has none yet.
                llMoveCircle.addView(mView);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mView.getLayoutParams();
                // Each dot is 7dp square with an 8dp gap to its right.
                lp.width = DensityUtils2.dp2px(7);
                lp.height = DensityUtils2.dp2px(7);
                lp.rightMargin = DensityUtils2.dp2px(8);
                if (i == 0) {
                    mView.setSelected(true);
                }
                mView.requestLayout();
            }

            Runnable showNextTask = new Runnable() {
                @Override
                public void run() {
                    int currentItem = titleVp.getCurrentItem();
                    if (currentItem == titleVp.getAdapter().getCount() - 1) {
                        // At the adapter's last item the loop jumps back to size * 100 rather than
                        // to 0, so the indicator stays on dot 0 and backward swiping stays
                        // possible.
                        titleVp.setCurrentItem(bannerList.size() * 100);
                    } else {
                        titleVp.setCurrentItem(++currentItem);
                    }
                    // Re-posts itself every 3000 ms until stopAutoScroll clears the handler.
                    bannerHandler.postDelayed(this, 3000);
                }
            };
            // 开始轮播
            bannerHandler.postDelayed(showNextTask, 3000);
        }

    }

    private void stopAutoScroll() {
        // Passing null drops every pending message and posted Runnable on this handler. That
        // covers both the message-driven autoScroll cycle and the showNextTask loop from
        // showBanners.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 请求Banner数据
     */
    public void loadBanners(boolean showLoading) {
        //请求广告条Banners
        HttpObserver newBannerObserver = new HttpObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This field is shared by the banner, hospital and menu requests, so it holds only
                // the most recently subscribed request.
                CDMedicalFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(List<BannerBean> result) {
                showBanners(result);
            }

            @Override
            public void onError(Throwable t) {
            }
        };

        // Banners are requested for the session's current hospital id.
        ApiService.getBanners(new RequestObserver(mainActivity, loadingDialog, newBannerObserver, showLoading),
                UserSession.getInstance(mainActivity).getHospitalId()); // 根据医院id请求广告条
    }

    public void loadHospitals() {
        // 读取医院列表
        RequestParams params = new RequestParams();
        // Requests only the first page of at most 50 hospitals.
        params.put("page", 1);
        params.put("rows", 50);
        HttpObserver hospitalsObserver = new HttpObserver<List<NormalHospitalInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                CDMedicalFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(List<NormalHospitalInfoBean> result) {
                // The exchange button is shown only when more than one hospital is returned and
                // the app is not in single-hospital mode. Nothing here hides it again.
                if (result.size() > 1 && !AppConfig.singleHospital) {
                    // The view may already be gone when the response arrives.
                    if (medicalHospitalExchange != null) {
                        medicalHospitalExchange.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        ApiService.getHospitalList((Observer) new RequestObserver(mainActivity, loadingDialog, hospitalsObserver), params);
    }

    /**
     * 请求服务菜单数据
     */
    private void loadMenuItems(boolean showLoading) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(mainActivity).getHospitalId());
        HttpObserver menuObserver = new HttpObserver<List<MedicalBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                CDMedicalFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(List<MedicalBean> list) {
                // An empty response makes get(0) throw. The exception is swallowed, so the current
                // menu stays as it was.
                try {
                    List<ChildrenBeanX> result = list.get(0).getChildren();
                    menuList.clear();
                    menuList.addAll(result);
                    menuAdapter.refresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request clears the menu, which lets the empty-list item click path
                // retry the loads.
                menuList.clear();
                menuAdapter.refresh();
            }
        };
        ApiService.getMedicalMenu((Observer) new RequestObserver(mainActivity, loadingDialog,menuObserver,showLoading), params);
    }

    /**
     * Every message sent to this handler triggers one autoScroll step. The no-arg Handler binds to
     * the looper of the thread that constructs the fragment.
     */
    public class BannerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            autoScroll();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medical;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除自动轮播通知
        stopAutoScroll();
    }

    @Override
    public void onPause() {
        // Stops the carousel while the fragment is not in the foreground; onResume restarts it.
        super.onPause();
        // 清除自动轮播通知
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 清除自动轮播通知
        stopAutoScroll();

        // Starts the message-driven cycle 3 s after resume. autoScroll ends it at once if no
        // banners are loaded yet.
        bannerHandler.sendMessageDelayed(Message.obtain(), 3000);

        // 更新公告
        loadAnnouncement();
    }

    /**
     * 更新播报内容数据
     */
    public void loadAnnouncement() {
        if (TextUtils.isEmpty(UserSession.getInstance(mainActivity).getHospitalId())) {
            return;
        }
        // Announcements are fetched only with a selected hospital and an attached activity.
        if (mainActivity == null) {
            return;
        }
        // 从消息列表中获取最近一条广播消息
        mainActivity.fetchBroadcastMessage(new ValueCallback<String>() {
            @Override
            public void onResult(String content) {
                // The fetched text replaces the announcement as is.
                medicalFmAnnouncement.setText(content);
            }
        });
    }

    /**
     * 请求导航数据
     */
    private void loadNavigation() {
        ConfigLoader loader = new ConfigLoader(mainActivity);
        loader.load("patient_navigation", new ValueCallback<String>() {
            @Override
            public void onResult(String configData) {
            }
        });
    }

    /**
     * 请求服务菜单数据
     */
    private void loadServiceMenu() {
        ConfigLoader loader = new ConfigLoader(mainActivity);
        loader.load("patient_service_menu", new ValueCallback<String>() {
            @Override
            public void onResult(String configData) {
            }
        });
    }
}
