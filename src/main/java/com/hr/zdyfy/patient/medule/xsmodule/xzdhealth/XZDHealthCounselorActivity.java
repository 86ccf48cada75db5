package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.BannerBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBSignedInfoBean;
import com.hr.zdyfy.patient.bean.XZDDeptBroadcastBean;
import com.hr.zdyfy.patient.bean.XZDHealthColumnBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康顾问页面
 */
public class XZDHealthCounselorActivity extends BaseActivity {
    private BannerPagerAdapter bannerAdapter;//轮播图适配器
    /**
     * Every message advances the banner pager by one page. The handler is tied to the looper of
     * the thread that builds the activity.
     */
    public class BannerScrollHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scrollToNextBanner();
        }
    }
    BannerScrollHandler scrollHandler = new BannerScrollHandler();
    private ArrowAnimator arrowAnimator = new ArrowAnimator();
    private List<RegisterPatientMessageBean> patientList=new ArrayList<>();
    /**
     * This starts at one 58dp row until the patient list has loaded.
     */
    private int listHeight = DensityUtils.dp2px(58.0F);
    private String patientId = "";
    private String identityCard = "";
    public RegisterPatientMessageBean selectedPatient;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.fl)
    FrameLayout fl;
    private DiagnosePersonAdapter diagnoseAdapter;
    private int selectedIndex;
    private int autonymStatus;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    private List<String> personIds = new ArrayList<>();
    @BindView(R.id.fl_bk)
    FrameLayout flBk;

    //关闭按钮
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    //跳转图
    @BindView(R.id.iv_two)
    RoundRectImageView ivTwo;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    //顶部轮播图
    @BindView(R.id.vp_new_medical_pager)
    ViewPager vpNewMedicalPager;
    @BindView(R.id.ll_new_medical_dot)
    LinearLayout llNewMedicalDot;
    private List<BannerBean> bannerList = new ArrayList<>();

    @BindView(R.id.viwpager)
    ViewPager viwpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<BaseFragment> fragments = new ArrayList<>();
    private ImageView tabIcon;
    private XZDHealthModuleOneFragment moduleOneFragment;
    private XZDHealthModuleTwoFragment moduleTwoFragment;

    @BindView(R.id.tab)
    TabLayout tab;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    private ChartPagerAdapter chartPagerAdapter;
    //专科 参数
    private List<XZDHealthColumnBean> columnList = new ArrayList<>();

    private class HealthPagerAdapter extends FragmentStatePagerAdapter {
        HealthPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because each tab shows the custom icon view added in initViews.
            return "";
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged,
            // instead of keeping the pages it already has.
            return POSITION_NONE;
        }
    }

    //已签约判断字段
    public boolean isSigned = false;
    public String endTime = "";
    public String  emplCode = "";
    public String signDuration = "";
    public String emplName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_health_counselor;
    }

    @Override
    protected void initViews() {
        //根据用户登录类型进行设置
        if (userType>=2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        //设置标题
        tvTitleCenter.setText("国际医学部");
        tvTitleRight.setVisibility(View.GONE);

        //就诊人相关--start
        diagnoseAdapter = new DiagnosePersonAdapter(this,patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnoseAdapter);
        diagnoseAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选中就诊人
                diagnoseAdapter.setSelectedPosition(position);

                // Select first, then close the list: expandPatientList toggles the list, so it
                // closes the list that was opened to make this choice.
                selectPatient(patientList,position);
                expandPatientList();
                // Save the chosen id so the next load selects this patient again.
                SpUtils.getInstance().putString("family_doctor_person_selected", patientList.get(position).getId());
            }
        });
        //就诊人相关--end

        //创建模块一,模块二
        moduleOneFragment = new XZDHealthModuleOneFragment();
        moduleTwoFragment = new XZDHealthModuleTwoFragment();

        fragments.add(moduleOneFragment);
        fragments.add(moduleTwoFragment);

        //实例化关联Pager
        XZDHealthCounselorActivity.HealthPagerAdapter adapter = new XZDHealthCounselorActivity.HealthPagerAdapter(getSupportFragmentManager());
        viwpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viwpager);
        tabLayout.removeAllTabs();
        // Add one custom tab per fragment, in the same order as the fragments.
        for (int i = 0; i < fragments.size(); i++) {
            //通过代码创建tab选项卡
            TabLayout.Tab tabItem = tabLayout.newTab();
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item,null,false);
            //为TabItem样式
            tabItem.setCustomView(view);
            tabIcon = view.findViewById(R.id.main_tv);
            //第一个tab默认显示选中图标背景
            if (i == 0){
                tabIcon.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
            }
            tabLayout.addTab(tabItem);
        }
        //为TabLayout添加选中事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null){
                    View itemView = tab.getCustomView();
                    if (itemView != null){
                        ImageView imageView = itemView.findViewById(R.id.main_tv);
                        if (imageView != null){
                            imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null){
                    View itemView = tab.getCustomView();
                    if (itemView != null){
                        ImageView imageView = itemView.findViewById(R.id.main_tv);
                        if (imageView != null){
                            imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_unselect));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //专科
        chartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        vp.addOnPageChangeListener(new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        //****  加载数据
        //1.调用就诊人接口
        loadPatients();
        //轮播图
        loadBanners();
        initBannerPager();
        //广播
        loadAnnouncement();
        //广播图标动画
        startNoticeAnimation();
        //服务菜单栏
        loadServiceMenu();
        //专科 列表
        loadColumns();
    }

    //广播(公告)相关内容及跳转
    private String announcementContent = "";
    private String announcementId = "";
    private BannerBean topBanner = new BannerBean();
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.medical_fm_announcement)
    TextView medicalFmAnnouncement;
    @BindView(R.id.medical_fm_announcement_icon)
    ImageView medicalFmAnnouncementIcon;

    //2.获取已签约信息
    private void loadSignedInfo() {
        final RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver observer = new HttpObserver<XZBSignedInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this class writes to the same disposable field, so only the
                // most recent subscription is kept.
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedInfoBean bean) {
                // Replies can arrive after the activity has started finishing. Stop here so views
                // and fragments are not touched then.
                if (activity.isFinishing())
                    return;
                // The patient counts as signed only when endTime is present. The other fields fall
                // back to "" when they are null.
                if (bean != null && null!=bean.getEndTime()){
                    isSigned = true;
                    endTime = (null==bean.getEndTime())?"":bean.getEndTime();
                    emplCode =  (null==bean.getEmplCode())?"":bean.getEmplCode();
                    signDuration =  (null==bean.getSignDuration())?"":bean.getSignDuration();
                    emplName =  (null==bean.getEmplName())?"":bean.getEmplName();
                }else{
                    isSigned = false;
                    endTime = "";
                    emplCode =  "";
                    signDuration = "";
                }
                // The fragment is updated on every successful reply, whether or not the patient is
                // signed.
                moduleOneFragment.updateTvTwoText(isSigned);
            }
            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing())
                    return;
                throwable.getMessage();
            }
        };
        ApiService.getSignedInfo(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }

    //3.网络请求广播(公告)内容
    private void loadAnnouncement() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("type", "1");  //1:部门广播
        HttpObserver observer = new HttpObserver<XZDDeptBroadcastBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onSuccess(XZDDeptBroadcastBean bean) {
                // A null reply leaves the current text and id unchanged.
                if (bean != null) {
                    announcementContent = (null==bean.getContent())?"":bean.getContent();
                    announcementId = (null == bean.getId())?"":bean.getId();
                    medicalFmAnnouncement.setText(announcementContent);
                }
            }
            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };
        ApiService.getDeptBroadcast(new RequestObserver<XZDDeptBroadcastBean>(this, observer, false), params);
    }

    //4.服务菜单栏
    private void loadServiceMenu() {
        ConfigLoader loader = new ConfigLoader(activity);
        loader.load("international_service_menu", new ValueCallback<String>() {
            @Override
            public void onResult(String s) {

            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.iv_two, R.id.medical_fm_announcement_icon1, R.id.tv_title_left, R.id.medical_fm_announcement, R.id.rl_select, R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                //关闭按钮监听
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_two:// 顶部跳转图点击事件
                if (topBanner!=null){
                    String sowingmapSkipUrl = (null == topBanner.getSowingmapSkipUrl())?"":topBanner.getSowingmapSkipUrl();
                    // An empty skip URL means the image does nothing and the click is not
                    // reported.
                    if (!TextUtils.isEmpty(sowingmapSkipUrl)) {
                        String skipUrlType = (null == topBanner.getSkipUrlType())?"":topBanner.getSkipUrlType();
                        String sowingmapTitle = (null == topBanner.getSowingmapTitle())?"":topBanner.getSowingmapTitle();
                        // Type "0" adds the skip URL as a path to the fixed base address. Type "1"
                        // uses it as a full address. Any other type opens nothing, but the click
                        // is still reported below.
                        if (skipUrlType.equals("0")){
                            Intent intent1=new Intent(activity, XSBundleWebActivity.class);
                            Bundle b=new Bundle();
                            b.putString("title_bundle_web",sowingmapTitle);
                            b.putString("path_bundle_web", "https://hospital.example:4433/app-interface/"+sowingmapSkipUrl);
                            intent1.putExtra("bundle_login",b);
                            startActivity(intent1);
                        }else if (skipUrlType.equals("1")){
                            Intent intent1=new Intent(activity, XSBundleWebActivity.class);
                            Bundle b=new Bundle();
                            b.putString("title_bundle_web",sowingmapTitle);
                            b.putString("path_bundle_web", sowingmapSkipUrl);
                            intent1.putExtra("bundle_login",b);
                            startActivity(intent1);
                        }
                        ImManager.getInstance().reportBannerClick(activity, sowingmapSkipUrl, topBanner.getSowingmapTitle());
                    }
                }
                break;

            case R.id.medical_fm_announcement:// 科室广播(公告)点击事件
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle b=new Bundle();
                b.putString("title_bundle_web","广播详情");
                //业务链接
                b.putString("path_bundle_web", "https://hospital.example:4433/app-interface/deptBroadCastManage/viewDeptBroadCastManageById.action?id="+ announcementId );
                intent.putExtra("bundle_login",b);
                startActivity(intent);

                break;
            case R.id.medical_fm_announcement_icon1:
                llNotify.setVisibility(View.GONE);
                break;

            case R.id.rl_select:
                // The patient list opens or closes only when there is at least one patient.
                if (null != patientList && patientList.size() > 0) {
                    expandPatientList();
                }
                break;
            case R.id.tv_net_error:
                // Retry: if patients are already loaded, repeat the identity check for the
                // selected one. Otherwise reload the list.
                if (patientList != null && patientList.size() > 0) {
                    updateIdentifyState(autonymStatus, selectedPatient);
                } else {
                    loadPatients();
                }
                break;
        }
    }


    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onSuccess(List<RegisterPatientMessageBean> list) {
                if (activity.isFinishing())
                    return;
                // A null reply keeps the previous list. The size check below then decides which
                // state to show.
                if (list != null) {
                    patientList.clear();
                    patientList.addAll(list);
                    diagnoseAdapter.notifyDataSetChanged();
                }
                // With no patients, show the empty state and ask the user to add one. The
                // signed-info request is not made.
                if (patientList.size() == 0) {
                    flBk.setVisibility(View.VISIBLE);
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmpty();
                } else if (patientList.size() > 0) {
                    flBk.setVisibility(View.GONE);
                    tvPatient.setText("");
                    showContent();
                    selectDefaultPatient(patientList);
                    // The list height is worked out from the row count, using 58dp per row.
                    // expandPatientList animates to this height.
                    listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58.0F));
                }
            }
            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing())
                    return;
                showNetError();
                throwable.getMessage();
            }
        };
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(this, loadingDialog, observer, false), params);
    }

    private void selectDefaultPatient(List<RegisterPatientMessageBean> list) {
        // The saved id comes from the item click in initViews. Use index 0 when no id is saved or
        // when the saved id is not in the list.
        String id = SpUtils.getInstance().getString("family_doctor_person_selected");
        if (null == id || id.length() == 0) {
            diagnoseAdapter.setSelectedPosition(0);
            selectPatient(list, 0);
        } else {
            for (int i = 0; i < list.size(); i++) {
                String currentPatientId = list.get(i).getId();
                personIds.add(currentPatientId);
                // Each entry that matches calls selectPatient, so if ids repeat, the last match
                // ends up selected.
                if (id.equals(currentPatientId)) {
                    diagnoseAdapter.setSelectedPosition(i);
                    selectPatient(list, i);
                }
            }
            if (!personIds.contains(id)) {
                diagnoseAdapter.setSelectedPosition(0);
                selectPatient(list, 0);
            }
        }
    }

    private void expandPatientList() {
        if (null != patientList) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            // This toggles the list open or closed; it does not only open it. The arrow turns with
            // it.
            arrowAnimator.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * position must be a valid index in list. The name and ID card are masked before they are
     * shown. Every selection runs the identity check again.
     */
    public void selectPatient(List<RegisterPatientMessageBean> list, int position) {
        selectedIndex = position;
        tvName.setText(PrivacyUtils.maskName(list.get(position).getPatientName()));
        autonymStatus = list.get(position).getIsautonym();
        selectedPatient = list.get(position);
        patientId = list.get(position).getId();
        identityCard = list.get(position).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(list.get(position).getPatientSex()),
                PrivacyUtils.maskIdCard(list.get(position).getPatientIdentitycard())));
        updateIdentifyState(autonymStatus, selectedPatient);
    }

    //已实名时获取签约信息,否则提示进行身份证认证
    private void updateIdentifyState(int autonymStatus, final RegisterPatientMessageBean patient) {
        // Status 1 means verified, so load the signing info. Any other value shows the
        // verification dialog on every selection.
        if (1 == autonymStatus) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            loadSignedInfo();
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            prepareIdentifyBundle(patient);
                        }
                    });
        }
    }

    private void prepareIdentifyBundle(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patient);
        String identifyType = getString(R.string.identify_id_card);
        bundle.putString("identify_type", identifyType);
    }

    /**
     * fl is the overlay for the network-error and empty states. These three methods each show at
     * most one message, and each view is null-checked.
     */
    private void showNetError() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void showContent() {
        if (null != fl) {
            fl.setVisibility(View.GONE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void stopScrolling() {
        scrollHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop paging so no queued message advances the pager after the activity is gone.
        stopScrolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paging stops while the page is hidden. onResume starts it again.
        stopScrolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drop any pending message before sending a new one, so repeated resumes never run two
        // chains at once.
        stopScrolling();
        scrollHandler.sendMessageDelayed(Message.obtain(), 3000);

        //如果当前取到了就诊人id则获取签约信息
        if (!patientId.equals("")){
            loadSignedInfo();
        }
    }

    //网络请求轮播图
    public void loadBanners(){
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("businessType", "1");
        HttpObserver observer = new HttpObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<BannerBean> list) {
                if (activity.isFinishing())
                    return;
                // A single banner is shown as a fixed image, and it becomes topBanner, which the
                // iv_two click reads. A list of any other size goes to the carousel.
                if (list != null && list.size() == 1){
                    topBanner = list.get(0);

                    rlOne.setVisibility(View.GONE);
                    rlTwo.setVisibility(View.VISIBLE);
                    String sowingmapPhotoUrl = (null == list.get(0).getSowingmapPhotoUrl())?"":list.get(0).getSowingmapPhotoUrl();
                    ImageLoader2.loadImage(activity,sowingmapPhotoUrl,R.drawable.medical_top_bg,ivTwo);
                }else {//多个,或者没有就显示轮播图
                    rlOne.setVisibility(View.VISIBLE);
                    rlTwo.setVisibility(View.GONE);
                    showBanners(list);
                }

            }
            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing())
                    return;
                throwable.getMessage();
            }
        };
        ApiService.getBannerList(new RequestObserver<List<BannerBean>>(this, loadingDialog, observer, false), params);
    }

    //初始化轮播图
    private void initBannerPager(){
        bannerAdapter = new BannerPagerAdapter(activity, bannerList, scrollHandler);
        vpNewMedicalPager.setAdapter(bannerAdapter);
        vpNewMedicalPager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            int selectedDot;
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Without this return, the modulo below would divide by zero when the banner list
                // is empty.
                if (0 == bannerList.size())
                    return;
                int realIndex = 0;
                // Map the adapter position back to a real banner. With 4 banners, position 403
                // gives dot 3.
                selectedDot = realIndex = position % bannerList.size();
                int childCount = llNewMedicalDot.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View view = llNewMedicalDot.getChildAt(i);
                        // Exactly one dot is selected: the one at realIndex.
                        if (realIndex == i)
                            view.setSelected(true);
                        else
                            view.setSelected(false);
                    }
                }
            }
        });
    }

    //轮播图自动翻到下一页
    private void scrollToNextBanner() {
        // End the chain when the pager's window is hidden or there are no banners. No new message
        // is sent, so paging stays stopped until onResume starts it again.
        if (vpNewMedicalPager.getWindowVisibility() == View.GONE || bannerList.size() == 0) {
            stopScrolling();
            return;
        }
        int currentItem = vpNewMedicalPager.getCurrentItem();
        // Wrap from the last adapter item back to item 0.
        if (currentItem == (bannerAdapter.getCount() - 1)) {
            vpNewMedicalPager.setCurrentItem(0, true);
        } else {
            vpNewMedicalPager.setCurrentItem(++currentItem, true);
        }
        // Each message moves one page and then schedules the next, so the chain runs every 3000 ms
        // until it is stopped.
        scrollHandler.sendMessageDelayed(Message.obtain(), 3000);
    }

    public void showBanners(List<BannerBean> list) {
        // initBannerPager runs right after loadBanners starts. This guard covers a result that
        // arrives before the adapter exists.
        if (null == bannerAdapter)
            return;
        bannerList.clear();
        bannerList.addAll(list);
        bannerAdapter.notifyDataSetChanged();
        // Start deep inside the adapter's positions so the user can swipe backwards as well as
        // forwards. With 4 banners the start is item 400, and 400 % 4 = 0, so the page matches the
        // first dot, which is selected when the dots are built below.
        vpNewMedicalPager.setCurrentItem(bannerList.size() * 100); //enable infinite loop
        llNewMedicalDot.removeAllViews();
        // Clear anything already queued before posting again, so repeated banner loads do not
        // stack extra paging loops.
        stopScrolling();
        if (null != bannerList && bannerList.size() > 0) {
            for (int i = 0; i < bannerList.size(); i++) {
                View view = new View(activity, null);
                view.setBackground(activity.getResources().getDrawable(R.drawable.medical_circle_selector));
                llNewMedicalDot.addView(view);
                // The cast works because addView without params gives the child
                // LinearLayout.LayoutParams. Each dot is 7dp square with an 8dp gap on its right.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = DensityUtils2.dp2px(7);
                layoutParams.height = DensityUtils2.dp2px(7);
                layoutParams.rightMargin = DensityUtils2.dp2px(8);
                if (i == 0)
                    view.setSelected(true);
                view.requestLayout();
            }
            // This is a second 3000 ms paging loop on the same handler, beside the message chain
            // started in onResume. removeCallbacksAndMessages(null) in stopScrolling clears both,
            // because it removes every message and runnable queued on the handler.
            scrollHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentItem = vpNewMedicalPager.getCurrentItem();
                    // At the last adapter item, jump back to size * 100 rather than 0, so there
                    // are still pages on both sides.
                    if (currentItem == vpNewMedicalPager.getAdapter().getCount() - 1) {
                        vpNewMedicalPager.setCurrentItem(bannerList.size() * 100);
                    } else {
                        vpNewMedicalPager.setCurrentItem(++currentItem);
                    }
                    scrollHandler.postDelayed(this, 3000);
                }
            }, 3000);
        }
    }

    //科室广播图标动画
    private void startNoticeAnimation() {
        medicalFmAnnouncementIcon.setBackgroundResource(R.drawable.xzd_notify_animlist);
        // The cast needs xzd_notify_animlist to be an animation-list drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) medicalFmAnnouncementIcon.getBackground();
        animationDrawable.start();
    }
    //网络请求 专科列表
    private void loadColumns(){
        RequestParams params = new RequestParams();
        params.put("businessType", "1");
        HttpObserver observer = new HttpObserver<List<XZDHealthColumnBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
            @Override
            public void onSuccess(List<XZDHealthColumnBean> list) {
                // A null or empty reply leaves the column tabs without an adapter.
                if (list != null && list.size() > 0){
                    columnList.clear();
                    columnList.addAll(list);
                    //根据条目生成.列表,及fragment
                    for (int i = 0; i < columnList.size(); i++) {
                        String menuName = (null == columnList.get(i).getMenuName())?"":columnList.get(i).getMenuName();
                        String menuCode = (null == columnList.get(i).getMenuCode())?"":columnList.get(i).getMenuCode();
                        tabTitles.add(menuName);
                        new XZDPagerFramgent();
                        tabFragments.add(XZDPagerFramgent.newInstance(menuName,menuCode));
                    }
                    vp.setAdapter(chartPagerAdapter);
                    tab.setupWithViewPager(vp);
                    vp.setCurrentItem(0);
                    // More than 4 columns scroll sideways. 4 or fewer fill the width as fixed
                    // tabs.
                    if (list.size() > 4) {
                        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tab.setTabGravity(TabLayout.GRAVITY_FILL);
                        tab.setTabMode(TabLayout.MODE_FIXED);
                    }

                }
            }
            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };
        ApiService.getHealthColumns(new RequestObserver<List<XZDHealthColumnBean>>(this, observer, false), params);
    }

}
