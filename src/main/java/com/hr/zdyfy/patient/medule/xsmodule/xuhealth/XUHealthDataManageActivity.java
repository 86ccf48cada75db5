package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUHealthDataManageBean;
import com.hr.zdyfy.patient.bean.XUUseDrugManageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementAddActivity;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.activity.HDataManagementChartActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.HeightWeightDialog;
import com.hr.zdyfy.patient.view.dialog.NoticeDialog;
import com.hr.zdyfy.patient.view.dialog.PatientPickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康数据管理页
 */
public class XUHealthDataManageActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_my_avatar)
    RoundRectImageView ivAvatar;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_idcard)
    TextView tvIDCard;

    @BindView(R.id.tv_diagnose_person)
    TextView tvDiagnosePerson;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.view_rv_heal)
    View viewRvHeal;
    @BindView(R.id.rv_heal)
    RecyclerView rvHeal;  //健康数值
    @BindView(R.id.view_rv)
    View viewRv;
    @BindView(R.id.rv)
    RecyclerView rv;      //用药数据
    @BindView(R.id.swipe_refresh_layout)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;

    private XUUseDrugManageHealthAdapter healthAdapter;
    private XUUseDrugManageOuterAdapter drugOuterAdapter;
    // 就诊人
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();
    private List<String> sources = new ArrayList<>();
    private int selectIndex = -1;
    private String currentDate = "";
    private String patient_sex = ""; //当前就诊人性别

    private RegisterPatientMessageBean person = new RegisterPatientMessageBean();
    // 健康数值
    private List<XUHealthDataManageBean.IndexListBean> indexListBeen = new ArrayList<>();
    // 用药数据
    private List<XUUseDrugManageBean> beans = new ArrayList<>();

    private List<DataManagementModel> beanList = new ArrayList<>();
    // 判断当前就诊人是否录入过身高体重
    private boolean isInput = true;
    private List<String> inputList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_health_data_manage;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more; otherwise it keeps its layout
        // visibility.
        if (userType >= 2  ) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        currentDate = DateUtils.getCurrentDate(); //当前时间
        // 初始化下拉刷新组件
        swip.setColorSchemeResources(R.color.colorAccent);
        // The spinner is cleared at once. If patients are already loaded, this reloads only the
        // health values and the drug data; otherwise it reloads the patient list, which then loads
        // both.
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                if (patients != null && patients.size() > 0) {
                    loadHealthData();
                    loadDrugList();
                } else {
                    loadPatients();
                }
            }
        });
        //健康数值
        healthAdapter = new XUUseDrugManageHealthAdapter(activity, indexListBeen);
        // Health values are laid out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false);
        rvHeal.setLayoutManager(layoutManager);
        rvHeal.setAdapter(healthAdapter);

        healthAdapter.setOnItemClickListener(new XUUseDrugManageHealthAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks happen only after select() has set patient_sex to "0", "1" or "2",
                // because the list is filled only after that, so Integer.valueOf always gets a
                // digit.
                XUHealthDataManageBean.IndexListBean bean = indexListBeen.get(position);
                if (null != bean) {
                    String data = bean.getIndexData();
                    DataManagementModel model = new DataManagementModel();
                    model.setIndexCode(bean.getIndexCode());
                    model.setIndexName(bean.getIndexName());
                    model.setPatientIndexId(bean.getPatientIndexId());
                    model.setPatientIndexValueId(bean.getPatientIndexValueId());
                    model.setUnit(bean.getUnit());
                    model.setTime(bean.getTime());
                    // An index with no recorded value opens the add screen. One with data opens
                    // its chart. Both use request code 0, so a RESULT_OK return reloads the
                    // patients.
                    if (TextUtils.isEmpty(data)) {
                        Intent intent = new Intent(activity, HDataManagementAddActivity.class);
                        intent.putExtra("action_intent_parameter1", model);
                        intent.putExtra("action_intent_parameter2",
                                UserSession.getInstance(activity).getPatientId());
                        intent.putExtra("action_intent_parameter3", Integer.valueOf(patient_sex));
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(activity, HDataManagementChartActivity.class);
                        intent.putExtra("action_intent_parameter1", model);
                        intent.putExtra("action_intent_parameter2",
                                UserSession.getInstance(activity).getPatientId());
                        intent.putExtra("action_intent_parameter3", Integer.valueOf(patient_sex));
                        startActivityForResult(intent, 0);
                    }
                }
            }
        });

        //用药
        drugOuterAdapter = new XUUseDrugManageOuterAdapter(this, beans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(drugOuterAdapter);
        //用药的点击事件
        drugOuterAdapter.setOnItemClickListener(new XUUseDrugManageOuterAdapter.OnOuterItemClickListener() {
            @Override
            public void onSubItemClick(View view, int groupPosition, int childPosition) {
                String today = DateUtils.getCurrentDate();
                String medicineDate = beans.get(groupPosition).getList().get(childPosition).getMedicineDate() == null ? "" :
                        beans.get(groupPosition).getList().get(childPosition).getMedicineDate();

                // A reminder whose date no longer passes the check against today is not submitted.
                // The drug data is reloaded instead, using currentDate from initViews.
                if (XsModuleManager.getInstance().isDateValid(today, medicineDate)) {
                    String finalMedicineDate = medicineDate;
                    new ConfirmDialog8().show(activity, "提示", "确认忽略该用药提醒?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // These fields are read again when the dialog is confirmed, from
                            // whatever beans holds at that moment.
                            String pointInTime = beans.get(groupPosition).getList().get(childPosition).getPointInTime() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getPointInTime();

                            String remindId = beans.get(groupPosition).getList().get(childPosition).getRemindId() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getRemindId();

                            String doseNum = beans.get(groupPosition).getList().get(childPosition).getDoseNum() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getDoseNum();

                            // 忽略 3
                            submitRemind("3", pointInTime, remindId, doseNum, finalMedicineDate);
                        }
                    });
                } else {
                    ToastUtils.show("用药提醒数据过期，重新加载数据中...");
                    loadDrugList();
                }
            }

            @Override
            public void onSubItemLongClick(View view, int groupPosition, int childPosition) {
                String today = DateUtils.getCurrentDate();
                String medicineDate = beans.get(groupPosition).getList().get(childPosition).getMedicineDate() == null ? "" :
                        beans.get(groupPosition).getList().get(childPosition).getMedicineDate();

                if (XsModuleManager.getInstance().isDateValid(today, medicineDate)) {
                    String finalMedicineDate = medicineDate;
                    new ConfirmDialog8().show(activity, "提示", "确认已服药?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            String pointInTime = beans.get(groupPosition).getList().get(childPosition).getPointInTime() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getPointInTime();

                            String remindId = beans.get(groupPosition).getList().get(childPosition).getRemindId() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getRemindId();

                            String doseNum = beans.get(groupPosition).getList().get(childPosition).getDoseNum() == null ?
                                    "" : beans.get(groupPosition).getList().get(childPosition).getDoseNum();

                            // 提交 1
                            submitRemind("1", pointInTime, remindId, doseNum, finalMedicineDate);
                        }
                    });
                } else {
                    ToastUtils.show("用药提醒数据过期，重新加载数据中...");
                    loadDrugList();
                }
            }

            @Override
            public void onItemClick(View view, int groupPosition) {

            }
        });
        //监听滑动事件
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否滑动到最顶部
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only when the drug list cannot scroll further up.
                // Otherwise a downward drag scrolls the list instead of refreshing.
                swip.setEnabled(topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        //设置顶部状态栏颜色
        setupStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The notice flag is cleared only when the notice is confirmed. Until then the notice is
        // shown on every resume, and patients are loaded only through that confirmation. After
        // that, every resume reloads the patients, so changes made on other screens show up here.
        if (SpUtils.getInstance().getBoolean("xu_health_notice_one",true)){
            loadNotice();
        }else {
            loadPatients(); // 加载当前就诊人的数据
        }
    }
    // 加载使用须知
    private void loadNotice(){
        RequestParams params = new RequestParams();
        params.put("hospitalId",UserSession.getInstance(activity).getHospitalId());
        params.put("reminderCode","health_control_xz");
        HttpObserver<String> httpObserver = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request in this class writes the same disposable field, so it holds only
                // the most recently subscribed request.
                disposable = d;
            }

            @Override
            public void onSuccess(String bean) {
                if (activity.isFinishing()) {
                    return;
                }
                // An empty, null or failed notice still opens the dialog with an empty message.
                // This keeps the confirm path, and with it loadPatients, reachable.
                if (null != bean && !bean.equals("")){
                    showNotice(bean);
                }else {
                    showNotice("");
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                showNotice("");

            }
        };
        ApiService.queryReminder(new RequestObserver<String>(this,loadingDialog,httpObserver),params);
    }
    private void showNotice(String message){
        new ConfirmDialog8().show(activity, "使用须知", message, new NoticeDialog.DialogListener() {

            @Override
            public void onCancel() {
                // Declining the notice leaves the page.
                finish();
            }

            @Override
            public void onConfirm() {
                loadPatients();
                SpUtils.getInstance().putBoolean("xu_health_notice_one",false);


            }
        });
    }
    /**
     * 设置顶部状态栏颜色
     */
    private void setupStatusBar() {
        // 初始化沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, or setStatusBarColor has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 5.0以上才支持
                Window window = getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // needs to be called FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.setStatusBarColor(getResources().getColor(R.color.xu_health));
            } else {
                // 4.4以上才支持
                Window window = getWindow();
                // On KitKat the bar can only be made translucent. Below KitKat nothing is changed.
                WindowManager.LayoutParams winParams = window.getAttributes();
                winParams.flags = winParams.flags | WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS;
                // 设置半透明的statusBar
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * 加载就诊人
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> patientBeanHttpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> regist) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null result keeps the previous patients and leaves the views as they are. An
                // empty result clears the list.
                if (null != regist) {
                    patients.clear();
                    patients.addAll(regist);
                }
                // The network error view is hidden only when at least one patient came back.
                if (regist != null && regist.size() == 0) {
                    // 引导页
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvDiagnosePerson.setText("添加就诊人");
                    tvDiagnosePerson.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.xu_add_person,0);
                } else if (regist != null && regist.size() > 0) {
                    tvDiagnosePerson.setText("切换就诊人");
                    tvDiagnosePerson.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.xu_diagnose_person,0);
                    // initData needs a non-empty list, and only this branch reaches it.
                    initData(patients);
                    hideNetError();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
            }

        };
        Observer<List<RegisterPatientMessageBean>> observer = new RequestObserver<>(this, loadingDialog, patientBeanHttpObserver, true);
        ApiService.getPatientList(observer, params);
    }

    /**
     * 选中已保存的就诊人，否则默认选择第一个
     *
     * @param patients
     */
    private void initData(List<RegisterPatientMessageBean> patients) {
        // A missing or empty saved id falls back to the first patient.
        String select = SpUtils.getInstance().getString("health_data_manage_person_selected");
        if (select == null || select.length() == 0) {
            selectIndex = 0;
            select(patients.get(0));
        } else {
            for (int i = 0; i < patients.size(); i++) {
                String id = patients.get(i).getId();
                sources.add(id);
                // If several patients share the saved id, each match is selected in turn and the
                // last one stays selected.
                if (select.equals(id)) {
                    selectIndex = i;
                    select(patients.get(i));
                }
            }

            // A saved id that no longer matches any patient falls back to index 0.
            if (!sources.contains(select)) {
                selectIndex = 0;
                select(patients.get(0));
            }
        }
    }

    /*选择就诊人*/
    private void select(RegisterPatientMessageBean bean) {
        if (null != bean) {
            person = bean;
            // The patient id goes into UserSession before any request runs. The health, drug and
            // upload requests all read it from there, so this must come first. A null id is stored
            // as "".
            String patientId = null == bean.getId() ? "" : bean.getId();
            UserSession.getInstance(activity).setPatientId(patientId);
            //这里需要把就诊人的性别，传进去
            int patientSex = bean.getPatientSex();
            // Any sex code other than 1 or 2 becomes "0". The health request and the screens
            // started from here get only these three values.
            if (patientSex == 1) {
                patient_sex = "1";
            } else if (patientSex == 2) {
                patient_sex = "2";
            } else {
                patient_sex = "0";
            }
            tvName.setText(PrivacyUtils.maskName(bean.getPatientName()));
            tvSex.setText(StringUtils.getSexText(bean.getPatientSex()));
            tvAge.setText(DateUtils.getAgeByIdCard(bean.getPatientIdentitycard()));
            tvIDCard.setText(PrivacyUtils.maskIdCard(bean.getPatientIdentitycard()));
            ImageLoader2.loadAvatar(activity, ivAvatar);
            // 切换就诊人重新请求数据
            loadHealthData();
            loadDrugList();
        }
    }

    /*切换就诊人*/
    private void showPatientPicker() {
        ConfirmDialog8 d = new ConfirmDialog8();
        d.show(activity, patients, selectIndex, new PatientPickerDialog.OnPatientPickedListener() {
            @Override
            public void onPatientPicked(int position, final PatientPickerDialog dialog) {
                // A position at or past the end of patients is the extra "add patient" entry.
                if (position < patients.size()) {
                    //更新选择的就诊人
                    selectIndex = position;
                    dialog.adapter.setSelectedPosition(position);
                    RegisterPatientMessageBean bean = patients.get(position);
                    // Saving the selection also selects the patient at once. After 500 ms the
                    // dialog closes and the patient list is reloaded, and initData then picks the
                    // saved id again.
                    savePersonSelection(bean);
                    DelayUtils.delay(500, new DelayUtils.DelayCallback() {
                        @Override
                        public void onDelay(long delayed) {
                            dialog.dismiss();
                            loadPatients();
                        }
                    });
                } else {
                    // 添加就诊人
                    Intent intent = new Intent(activity, HPatientAddActivity.class);
                    // Request code 0 is shared with the health item screens. Either one returning
                    // RESULT_OK reloads the patients.
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onManageClick() {
                ImManager.getInstance().openConsult(activity, patients.size());
            }
        });
    }

    /**
     * 保存就诊人切换
     *
     * @param bean
     */
    private void savePersonSelection(RegisterPatientMessageBean bean) {
        String patientId = bean.getId();
        SpUtils.getInstance().putString("health_data_manage_person_selected", patientId);
        // 更新选择的就诊人
        select(bean);
    }

    // 1 已服药 3 忽略
    private void submitRemind(String isReminder, String pointInTime, String remindId, String doseNum, String medicineDate) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("type", isReminder);
        params.put("pointInTime", pointInTime);// 提醒时间点
        params.put("remindId", remindId);// 服药提醒id
        params.put("doseNum", doseNum);// 剂量
        params.put("medicineDate", medicineDate);// 用药日期

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean home) {
                if (activity.isFinishing()) {
                    return;
                }
                // 刷新数据
                loadDrugList();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };
        Observer<XSEmptyBean> observer1 = new RequestObserver<>(this, loadingDialog, observer, false);
        ApiService.submitDrugRemind(observer1, params);
    }

    /* 加载用药数据 */
    private void loadDrugList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        // The query uses currentDate, which is set once in initViews, not the date at the time of
        // the request.
        params.put("date", currentDate);

        HttpObserver<List<XUUseDrugManageBean>> observer = new HttpObserver<List<XUUseDrugManageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XUUseDrugManageBean> home) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null or empty result hides the drug section. The adapter list keeps its
                // previous items while hidden.
                if (null != home && home.size() > 0) {
                    beans.clear();
                    beans.addAll(home);
                    drugOuterAdapter.notifyDataSetChanged();
                    //显示用药数据
                    viewRv.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    //没有数据的情况下不显示
                    viewRv.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
            }
        };
        Observer<List<XUUseDrugManageBean>> observer1 = new RequestObserver<>(this, loadingDialog, observer, false);
        ApiService.getDrugList(observer1, params);
    }

    /*请求健康数值*/
    private void loadHealthData() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("patientSex", patient_sex);
        HttpObserver<XUHealthDataManageBean> observer = new HttpObserver<XUHealthDataManageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XUHealthDataManageBean home) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null response changes nothing. An empty index list hides the section and keeps
                // the old items in indexListBeen.
                if (null != home) {
                    List<XUHealthDataManageBean.IndexListBean> indexList = home.getIndexList();
                    if (null != indexList && indexList.size() > 0) {
                        indexListBeen.clear();
                        indexListBeen.addAll(indexList);
                        healthAdapter.notifyDataSetChanged();
                        //判断身高体重
                        heightAndWeight(indexList);
                        //显示健康指标
                        viewRvHeal.setVisibility(View.VISIBLE);
                        rvHeal.setVisibility(View.VISIBLE);
                    } else {
                        //无健康数值，隐藏
                        viewRvHeal.setVisibility(View.GONE);
                        rvHeal.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                showNetError();
            }
        };
        Observer<XUHealthDataManageBean> observer1 = new RequestObserver<>(this, loadingDialog, observer, false);
        ApiService.getHealthData(observer1, params);
    }

    /*判断当前就诊人是否录入过身高体重*/
    private void heightAndWeight(List<XUHealthDataManageBean.IndexListBean> indexList) {
        String weight = "";
        String height = "";
        for (int i = 0; i < indexList.size(); i++) {
            String indexCode = indexList.get(i).getIndexCode() == null ? "" : indexList.get(i).getIndexCode();
            // Code "01" is height and "02" is weight. A missing or null value counts as "".
            if (indexCode.equals("01")) {
                height = indexList.get(i).getIndexData() == null ? "" : indexList.get(i).getIndexData();
            }
            if (indexCode.equals("02")) {
                weight = indexList.get(i).getIndexData() == null ? "" : indexList.get(i).getIndexData();
            }
        }
        //如果既没有身高，也没有体重录入，则请求录入身高和体重,判断整个集合中是否有该就诊人
        String id = UserSession.getInstance(this).getPatientId();
        // isInput ends false when this patient's id is already in inputList.
        isInput = true;
        if (inputList != null && inputList.size() > 0) {
            for (int i = 0; i < inputList.size(); i++) {
                if (inputList.get(i).equals(id)) {
                    isInput = false;
                }
            }
        }
        if (isInput) {
            // The prompt appears only when both height and weight are empty. One of them alone is
            // enough to skip it.
            if (height.equals("") && weight.equals("")) {
                new ConfirmDialog8().show(this, new HeightWeightDialog.InputListener() {

                    @Override
                    public void onInput(String heightH, String weightW) {
                        DataManagementModel bean1 = new DataManagementModel();
                        bean1.setIndexCode("01");
                        bean1.setIndexName("身高");
                        bean1.setUnit("cm");
                        // The height and weight are sent as whole numbers. Height is in cm and
                        // weight in kg.
                        bean1.setValue(String.valueOf(Integer.parseInt(heightH)));

                        DataManagementModel bean2 = new DataManagementModel();
                        bean2.setIndexCode("02");
                        bean2.setIndexName("体重");
                        bean2.setUnit("kg");
                        bean2.setValue(String.valueOf(Integer.parseInt(weightW)));

                        beanList.add(bean1);
                        beanList.add(bean2);

                        Gson gson = new Gson();
                        // The payload is the JSON of all of beanList, not only the two entries
                        // just added.
                        String data = gson.toJson(beanList);
                        uploadData(data);
                    }
                });
                // The id is recorded when the dialog is shown, not when values are entered.
                // Dismissing the dialog still stops the prompt for this patient for the rest of
                // this activity's life, including the reload that a successful upload triggers.
                inputList.add(id);
            }
        }

    }

    //提交身高体重
    private void uploadData(String data) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("indexValueList", data);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean home) {
                if (activity.isFinishing()) {
                    return;
                }
                // 刷新数据
                loadHealthData();
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };
        Observer<XSEmptyBean> observer1 = new RequestObserver<>(this, loadingDialog, observer, false);
        ApiService.submitHeightWeight(observer1, params);
    }

    /**
     * 显示「网络异常」
     */
    private void showNetError() {
        // The null checks allow this to run after the views are unbound.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }

        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏「网络异常」
     */
    private void hideNetError() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_report_manage, R.id.rl_health, R.id.rl_use_drug, R.id.tv_title_left,
            R.id.tv_title_close, R.id.tv_diagnose_person, R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_report_manage:
                // 报告管理
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.rl_health:
                // 当绑定就诊人才可以进去，否则就重新加载就诊人
                if (patients != null && patients.size() > 0) {
                    ImManager.getInstance().openHealthChat(activity,
                            UserSession.getInstance(this).getPatientId(),Integer.valueOf(patient_sex));
                } else {
                    loadPatients();
                }
                break;
            case R.id.rl_use_drug:
                // 用药管理
                if (patients != null && patients.size() > 0) {
                    Intent intent = new Intent(activity, XUUseDrugManageActivity.class);
                    startActivity(intent);
                } else {
                    loadPatients();
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_diagnose_person:
                if (patients != null && patients.size() > 0) {
                    showPatientPicker();
                } else {
                    // 添加就诊人
                    Intent intent = new Intent(activity, HPatientAddActivity.class);
                    // Request code 10013 marks a return from adding the first patient.
                    activity.startActivityForResult(intent, 10013);
                }
                break;
            case R.id.tv_net_error:
                //重新加载
                loadPatients();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Both codes reload the full patient list. Any other code or result does nothing.
            if (requestCode == 10013) {
                // 重新加载数据
                loadPatients();
            }
            if (requestCode == 0) {
                // 重新加载数据
                loadPatients();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // 页面已销毁，直接return
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
