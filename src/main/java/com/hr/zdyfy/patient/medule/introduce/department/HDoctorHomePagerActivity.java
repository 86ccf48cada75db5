package com.hr.zdyfy.patient.medule.introduce.department;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.bean.DepartmentMsgNewBean;
import com.hr.zdyfy.patient.bean.DeptBean;
import com.hr.zdyfy.patient.bean.DeptDocBean;
import com.hr.zdyfy.patient.bean.DoctorHomePagerModel;
import com.hr.zdyfy.patient.medule.introduce.adapter.HDoctorHomePagerAdapter;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.medical.insertfragment.CollectionFragment;
import com.hr.zdyfy.patient.medule.xsmodule.floating.FloatingViewBuilder2;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HDoctorHomePagerActivity extends BaseActivity{

    /**
     * 只用一个RecycleView，根据type显示不同的样式
     * */
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.ry)
    RecyclerView recyclerView;//列表
    @BindView(R.id.ll_name)
    RelativeLayout llName;//点我1效果
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.floating_button_to_top)
    ImageView floatingButtonToTop;//回到顶部
    private HDoctorHomePagerAdapter adapter;
    private DepartmentMessage departmentMessage;//secondDeptCode, secondDeptName
    private List<DeptDocBean> doctorList;// 医生列表数据
    private ArrayList<DoctorHomePagerModel> doctorHomeItems;

    private boolean dataLoaded = false;//数据是否加载完成
    private int deptType = 1; // 有科室简介时为0，否则为1
    private boolean floatingButtonEnabled = true;
    private boolean floatingButtonAnimating;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_home_pager;
    }

    @Override
    protected void initViews() {

        // The close button starts hidden and is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setUpViews();
    }

    private void setUpViews(){
        tvTitleRight.setVisibility(View.GONE);
        // The serialized DepartmentMessage extra takes precedence. Otherwise the name and code are
        // read from two string extras, and either may be null; the title guards with emptyIfNull.
        departmentMessage = (DepartmentMessage) getIntent().getSerializableExtra("department_message");// 两个参数：科室名称和科室code
        if(departmentMessage == null){
            String secondDeptName = getIntent().getStringExtra("child_department");// 科室名称
            String secondDeptCode = getIntent().getStringExtra("child_dept_code");// 科室code
            departmentMessage = new DepartmentMessage(secondDeptCode, secondDeptName);
        }
        tvTitleCenter.setText(StringUtils.nullToEmpty(departmentMessage.getDeptName()));

        // Retry hides the error view first, so the root layout is visible again before the reload
        // starts.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                reloadDeptInfo();
            }
        });
        doctorList = new ArrayList<>();
        doctorHomeItems = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HDoctorHomePagerAdapter(activity, doctorHomeItems, new Pair<DoctorHomePagerModel, Integer>() {
            @Override
            public void onResult(final DoctorHomePagerModel departEntity, Integer position) {

                // The Integer is used as an action code, not a list index. 0 opens the doctor
                // schedule page, 1 the doctor detail and 2 the waiting situation. Any other value
                // is ignored.
                if (departEntity == null || position == null) {
                    return;
                }
                if (position == 0) {
                    openDoctorArrange();
                } else if (position == 1) {
                    openDoctorDetail(departEntity);
                } else if (position == 2) {
                    openWaitingSituation(departEntity);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The scroll callback runs with every exception swallowed, so a failure inside it changes
        // nothing on screen. Its steps run in order: toggle the back-to-top button, update the
        // sticky header, then animate the floating button by scroll state.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        linearLayoutManager.findLastVisibleItemPosition();
                        int i  = linearLayoutManager.findFirstVisibleItemPosition();
                        // The back-to-top button is shown when the returned int is 8 or more, and
                        // hidden otherwise.
                        if(i >= 8){
                            floatingButtonToTop.setVisibility(View.VISIBLE);
                        }else {
                            floatingButtonToTop.setVisibility(View.GONE);
                        }

                        try {
                            if(swip.isRefreshing()){//刷新的时候都隐藏掉
                                hideLlName();
                            }else {
                                if(doctorHomeItems == null || doctorHomeItems.size() <= 0){
                                    hideLlName();
                                }else {
                                    // The int from the layout manager is used as an index into
                                    // doctorHomeItems. An index past the list end throws and lands
                                    // in the catch below, which hides the header.
                                    final DoctorHomePagerModel item = doctorHomeItems.get(i);
                                    if(item == null){
                                        hideLlName();
                                    }else {
                                        // Item types used across this screen: 0 department intro,
                                        // 1 outpatient title, 2 inpatient title, 3
                                        // recommended-doctor title, 4 doctor, 5 outpatient entry,
                                        // 6 inpatient entry. Titles 1, 2 and 3 hide the sticky
                                        // header through the default branch.
                                        switch (item.getItemType()){
                                            case 0://科室简介
                                                if(adapter.departmentExpanded){
                                                    showLlName();
                                                    tvOne.setVisibility(View.GONE);
                                                    ivIcon.setVisibility(View.GONE);
                                                    tvName.setText(getString(R.string.introduce_departments));
                                                    // A no-op listener still replaces whatever listener
                                                    // an earlier scroll left on llName, so tapping the
                                                    // intro header does nothing.
                                                    llName.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                        }
                                                    });
                                                }else {
                                                    hideLlName();
                                                }
                                                break;
                                            case 4://医生item
                                                // Tapping the recommended-doctor header behaves like
                                                // action 0 of the list callback.
                                                showLlName();
                                                tvOne.setVisibility(View.VISIBLE);
                                                ivIcon.setVisibility(View.VISIBLE);
                                                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.hi_more_icon));
                                                tvName.setText("推荐医生");
                                                llName.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        openDoctorArrange();
                                                    }
                                                });
                                                break;
                                            case 5://门诊
                                                showLlName();
                                                tvOne.setVisibility(View.GONE);
                                                ivIcon.setVisibility(View.VISIBLE);
                                                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.select_open));
                                                tvName.setText(getString(R.string.h_didetail_out));
                                                llName.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The expanded flag is set before toggleGroup is
                                                        // called. Group index 0 is outpatient and 1 is
                                                        // inpatient, matching the position argument given to
                                                        // addDoctorGroup.
                                                        adapter.titleOneExpanded = true;
                                                        adapter.toggleGroup(item, item.isSelect(), 0);
                                                        hideLlName();
                                                    }
                                                });
                                                break;
                                            case 6://住院
                                                showLlName();
                                                tvOne.setVisibility(View.GONE);
                                                ivIcon.setVisibility(View.VISIBLE);
                                                ivIcon.setImageDrawable(getResources().getDrawable(R.drawable.select_open));
                                                tvName.setText(getString(R.string.h_didetail_in));
                                                llName.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        adapter.titleTwoExpanded = true;
                                                        adapter.toggleGroup(item, item.isSelect(), 1);
                                                        hideLlName();
                                                    }
                                                });
                                                break;
                                            default:
                                                hideLlName();
                                        }
                                    }
                                }
                            }
                        }catch (Exception e){
                            hideLlName();
                        }
                    }
                    // 0 is RecyclerView's idle state. Idle restores the floating button, and any
                    // other state fades it and shifts it right.
                    if (newState == 0) {
                        restoreFloatingButton();
                    } else {
                        fadeFloatingButton();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is stopped at once. Reload progress is not tied to it.
                swip.setRefreshing(false);
                reloadDeptInfo();
            }
        });

        // The collection info is set on the fragment instance after the transaction calls.
        showCollectionFragment(departmentMessage.getDeptCode(), departmentMessage.getDeptName());//收藏按钮
        reloadDeptInfo();
    }

    private void showLlName(){
        llName.setVisibility(View.VISIBLE);
    }

    private void hideLlName(){
        llName.setVisibility(View.GONE);
    }

    private void showCollectionFragment(String deptCode, String deptName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CollectionFragment collectionFragment = new CollectionFragment();
        fragmentManager.beginTransaction()//开启事务
                .replace(R.id.collection_star_container,collectionFragment)//替换容器中的布局为传入的Fragment
                .commit();//提交事务
        collectionFragment.setCollectionInfo(deptCode, deptName);
    }

    // 清空列表并重新加载科室数据
    private void reloadDeptInfo(){
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // The list is emptied and the adapter notified before the request is made, so stale rows
        // vanish while the reload runs. Resetting departmentExpanded keeps the intro header from
        // showing until the intro is expanded again.
        doctorHomeItems.clear();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        adapter.departmentExpanded = false;//当前科室简介没有展开
        loadDeptInfo(departmentMessage.getDeptCode());
    }

    @OnClick({R.id.tv_title_left,R.id.tv_title_close,R.id.tv_title_right,R.id.floating_button_to_top})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.floating_button_to_top:
                recyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * The overlay and llRoot are toggled together, so only one of them is visible. Nothing changes
     * when flLoading is null.
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * This uses the same exclusive toggle as showNetError, but for the empty-data view.
     */
    private void showEmptyState(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void openDoctorDetail(DoctorHomePagerModel departEntity) {
        Intent intent = new Intent(activity, DoctorActivity.class);
        intent.putExtra("doctor_information", departEntity.getEmplCode());
        startActivity(intent);
    }


    // 进入科室医生排班页，没有医生数据时重新请求
    private void openDoctorArrange() {
        // With no doctors loaded, the tap only triggers a reload and a toast. The user has to tap
        // again once the data arrives.
        if (doctorList.size() == 0) {
            loadDeptInfo(departmentMessage.getDeptCode());
            ToastUtils.show("暂未查询到医生信息");
            return;
        }
        Intent intent = new Intent(activity, DiDoctorArrangeActivity.class);
        // The cast holds because doctorList is always the ArrayList created in setUpViews. It is
        // cleared and refilled, never reassigned.
        intent.putExtra("doctor_appraise_bean_list", (Serializable) doctorList);
        intent.putExtra("child_dept_code", departmentMessage.getDeptCode());//科室code
        intent.putExtra("child_department", departmentMessage.getDeptName());//科室名称
        startActivity(intent);
    }

    // 进入候诊情况
    private void openWaitingSituation(DoctorHomePagerModel departEntity) {
        Intent intent = new Intent(activity, HWaitingSituationActivity.class);
        // The name passed here is the department name from the item itself, not from
        // departmentMessage.
        intent.putExtra("dept_name_and_area", departEntity.getDeptName());//科室名称和院区信息组合
        intent.putExtra("child_dept_code", departEntity.getDeptCode());//科室code
        startActivity(intent);
    }

    private void loadDeptInfo(String deptCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("deptCode", deptCode);
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<DepartmentMsgNewBean> baseMessageObserver = new HttpObserver<DepartmentMsgNewBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(DepartmentMsgNewBean departmentMsgNewBean) {
                // Once the activity is finishing, late responses are dropped without touching the
                // views.
                if (activity.isFinishing()) {
                    return;
                }
                // Both lists are cleared before rebuilding, so a refresh replaces the content
                // instead of appending to it. The order built is intro (0), outpatient group,
                // inpatient group, recommended title (3), then one type-4 item per non-null
                // doctor.
                doctorList.clear();
                doctorHomeItems.clear();
                if (departmentMsgNewBean != null) {
                    List<DeptDocBean> deptDocBeans = departmentMsgNewBean.getDocList();
                    if (deptDocBeans != null) {
                        doctorList.addAll(deptDocBeans);
                    }

                    // The intro item is added even when there is no DeptBean. In that case only
                    // deptType changes, to 1.
                    DoctorHomePagerModel departmentMessageModel = new DoctorHomePagerModel(0);//科室简介
                    departmentMessageModel.setSelect(false);

                    DeptBean departmentAndArea = departmentMsgNewBean.getDeptMsgBean();
                    if (departmentAndArea != null) {
                        String messageDepartment = departmentAndArea.getDetpinfo();
                        departmentMessageModel.setDeptName(StringUtils.nullToEmpty(messageDepartment));//科室简介
                        deptType = 0;
                    } else {
                        deptType = 1;
                    }
                    doctorHomeItems.add(departmentMessageModel);

                    List<DoctorHomePagerModel> outpatientList = departmentMsgNewBean.getOutpatientList();
                    addDoctorGroup(outpatientList, 0);//门诊

                    List<DoctorHomePagerModel> inhospitalList = departmentMsgNewBean.getInhospitalList();
                    addDoctorGroup(inhospitalList, 1);//住院

                    DoctorHomePagerModel recommendTitle = new DoctorHomePagerModel(3);//推荐医生
                    doctorHomeItems.add(recommendTitle);

                    if (deptDocBeans != null && deptDocBeans.size() > 0) {
                        for (int i = 0; i < deptDocBeans.size(); i++) {
                            DeptDocBean deptDocBean = deptDocBeans.get(i);
                            if (deptDocBean != null) {
                                DoctorHomePagerModel deptDoctorByCode = new DoctorHomePagerModel(4);
                                deptDoctorByCode.setEmplPic(StringUtils.nullToEmpty(deptDocBean.getEmplPic()));
                                deptDoctorByCode.setEmplName(StringUtils.nullToEmpty(deptDocBean.getEmplName()));
                                deptDoctorByCode.setDeptName(StringUtils.nullToEmpty(deptDocBean.getDeptName()));
                                deptDoctorByCode.setTitle1Name(StringUtils.nullToEmpty(deptDocBean.getTitle1Name()));
                                deptDoctorByCode.setEmplCode(StringUtils.nullToEmpty(deptDocBean.getEmplCode()));
                                deptDoctorByCode.setSynthesisGrade(deptDocBean.getSynthesisGrade());
                                deptDoctorByCode.setInquiryNum(deptDocBean.getInquiryNum());
                                deptDoctorByCode.setInquiryRate(deptDocBean.getInquiryRate());
                                deptDoctorByCode.setPreregisterNum(deptDocBean.getPreregisterNum());
                                deptDoctorByCode.setSkill(deptDocBean.getSkill());
                                doctorHomeItems.add(deptDoctorByCode);
                            }
                        }
                    }
                }

                // 刷新adapter
                adapter.notifyDataSetChanged();

                // An empty list shows the empty view. Any content hides it and restores llRoot.
                if(doctorHomeItems.size() > 0){
                    showEmptyState(false);
                }else {
                    showEmptyState(true);
                }

                // Whenever the bean is non-null, at least the intro and the recommended title were
                // added, so this holds. A null bean leaves both lists empty, which shows the empty
                // state and skips the floater.
                if (doctorList != null && doctorHomeItems != null && (doctorList.size() > 0 || doctorHomeItems.size() > 0)) {
                    dataLoaded = true;
                    showConsultFloatingView();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // ApiException leads to the empty-data view. Any other error shows the
                // network-error view, whose click listener retries.
                if (e instanceof ApiException) {//显示空数据界面
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };

        ApiService.getDeptInfo((Observer) new RequestObserver(this, loadingDialog, baseMessageObserver), requestParams);
    }

    /**
     * A null or empty list adds nothing, not even its title row. Otherwise the server's own model
     * objects are retyped in place to 5 (outpatient) or 6 (inpatient) and appended after the
     * title.
     */
    private void addDoctorGroup(List<DoctorHomePagerModel> list,int position) {
        if (list != null && list.size() > 0) {
            if(position == 0){
                doctorHomeItems.add(new DoctorHomePagerModel(getString(R.string.h_didetail_out), 1));
            }else {
                doctorHomeItems.add(new DoctorHomePagerModel(getString(R.string.h_didetail_in), 2));
            }
            for (int i = 0; i < list.size(); i++) {
                DoctorHomePagerModel model = list.get(i);
                if(position == 0){
                    model.setItemType(5);
                }else {
                    model.setItemType(6);
                }
            }
            doctorHomeItems.addAll(list);
        }
    }


    /**
     * 滚动时浮标变半透明并右移
     */
    private void fadeFloatingButton() {
        // floatingButtonEnabled is cleared when this animation starts and set again only when
        // restoreFloatingButton's animation ends. The fade runs at most once per scroll gesture,
        // however often the scroll state changes.
        if (!floatingButtonEnabled || floatingButtonAnimating) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(floatingButtonToTop, "alpha", 1, 0.3f),
                ObjectAnimator.ofFloat(floatingButtonToTop, "translationX", 0, 30));
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                floatingButtonEnabled = false;
                floatingButtonAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                floatingButtonAnimating = false;
            }
        });
        animatorSet.start();
    }

    // 停止滚动时浮标恢复原位和不透明
    private void restoreFloatingButton() {
        // This is not gated by the flags, so it runs on every idle state, even when the button was
        // never faded. It always animates from 0.3 alpha and 30px back to 1 and 0.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(floatingButtonToTop, "alpha", 0.3f, 1),
                ObjectAnimator.ofFloat(floatingButtonToTop, "translationX", 30, 0));
        animatorSet.setDuration(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                floatingButtonEnabled = true;
            }
        });
        animatorSet.start();
    }

    /**
     * 数据加载完成后，根据门诊/住院数据显示咨询浮层
     * */
    private void showConsultFloatingView() {

        // Mapping of the stored value: 99 gives userState 2, 0 gives 3, anything else gives 1.
        int userState = 0;
        int xtThreeTwo = SpUtils.getInstance().getInt("xt_three_two");
        if(xtThreeTwo == 99){
            userState = 2;
        }else if(xtThreeTwo == 0){
            userState = 3;
        }else {
            userState = 1;
        }

        if(dataLoaded){//内容已经加载完毕
            boolean first_consult_time = SpUtils.getInstance().getBoolean("xt_three_one",false);
            // 2 is passed as the fallback value. Whenever the result is 2, the floater is never
            // built.
            int navigation_hint = SpUtils.getInstance().getInt("xt_navigation_hint",2);//为2时不显示
            boolean hasMenZhen = false;//是否有门诊
            boolean hasZhuYuan = false;//是否有住院

            if(doctorHomeItems.size() > 0){
                for (int i = 0; i < doctorHomeItems.size(); i++) {
                    if(doctorHomeItems.get(i).getItemType() == 5){
                        hasMenZhen = true;
                    }
                    if(doctorHomeItems.get(i).getItemType() == 6){
                        hasZhuYuan = true;
                    }
                }
            }

            // Example: outpatient and inpatient both present with userState 1 gives size 5. With
            // an empty doctor list it drops to 4. The sizes computed here are always between 2 and
            // 5, so an empty doctor list always lowers size by one.
            int groupType;// 1只有门诊，2只有住院，3门诊和住院都有，4都没有
            int size;

            if(hasMenZhen){
                if(hasZhuYuan){ //有门诊有住院
                    groupType = 3;
                    if(userState == 2){
                        size = 4;
                    }else {
                        size = 5;
                    }
                }else { //有门诊没住院
                    groupType = 1;
                    size = 4;
                    if(userState == 2){
                        size = 3;
                    }
                }
            }else{
                if(hasZhuYuan){ //没有门诊 有住院
                    groupType = 2;
                    size = 4;
                    if(userState == 2) {
                        size = 3;
                    }
                }else {//没有门诊，没有住院
                    groupType = 4;
                    size = 3;
                    if(userState == 2) {
                        size = 2;
                    }
                }
            }

            if(doctorList.size() == 0){//医生数据为空
                if(size >= 2){
                    size = size - 1;
                }
            }

            // The floater appears only while xt_three_one is false. Closing it with
            // navigation_hint 1 keeps the flag false, so it can show again on a later load. Any
            // other hint stores true and suppresses it from then on.
            if(first_consult_time == false && navigation_hint != 2){
                FloatingViewBuilder2.with(this)
                        .setParams(deptType, doctorList,groupType,userState)
                        .setLayout(R.layout.doctor_consult_floating_view_layout,size)
                        .setListener(new FloatingViewBuilder2.FloatingViewListener() {
                            @Override
                            public void onClose() {
                                if(navigation_hint == 1){
                                    SpUtils.getInstance().putBoolean("xt_three_one",false);
                                }else {
                                    SpUtils.getInstance().putBoolean("xt_three_one",true);
                                }
                            }

                            @Override
                            public void onShow() {
                            }
                        })
                        .build();
            }
        }
    }
}
