package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.bean.XHDayDoctorRequestBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.DepartmentPagerAdapter;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayRegisterDoctorSelectActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.util.DepartmentSorter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择科室
 */
public class DepartmentSelectActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.department_introduce_tab_layout)
    TabLayout departmentIntroduceTabLayout;
    @BindView(R.id.department_introduce_vp)
    ViewPager departmentIntroduceVp;
    /**
     * Starting code for the first request. A response to a request with exactly this code is
     * treated as the tab list; any other code fills a single tab.
     */
    private String currentDeptCode = "AAAA";
    private List<DepartmentMessage> departments = new ArrayList<>();
    /**
     * Holds one list per tab code, created empty in setupViewPager and later refilled in place. An
     * empty list makes onPageSelected request that tab again.
     */
    private HashMap<String, List<DepartmentMessage>> deptDoctorsMap = new HashMap<>();
    public LoadingDialog progressDialog;
    private List<DepartmentsSelectFragment> departmentFragments = new ArrayList<>();
    public String registerType;
    private int departmentCount;
    /**
     * hasDepartments and hasDoctorRequest come from two independent async loads. jumpOrShowSorter
     * is called from both and acts only once both are true, whichever finishes last.
     */
    private boolean hasDepartments = false;
    private boolean hasDoctorRequest = false;
    /**
     * Arms jumpToDoctorSelect; it is cleared after one attempt.
     */
    private boolean needsChildDeptJump = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_departments_introduce;
    }

    @Override
    protected void initViews() {
        // The close button shows only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        registerType = getIntent().getStringExtra("order_register_today_or_week");
        tvTitleCenter.setText(getString(R.string.select_departments));
        progressDialog = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });
        // The department list and the config load start together, in no fixed order.
        fetchDepartments(currentDeptCode);
        loadDoctorRequest();
    }

    private void setupViewPager() {
        try {
            // The first tab's contents are fetched directly because onPageSelected is not called
            // for the initial page. With an empty department list, get(0) throws, the catch
            // swallows it, and no tabs are built.
            currentDeptCode = departments.get(0).getDeptCode();
            fetchDepartments(currentDeptCode);
            departmentCount = departments.size();
            for (int i = 0; i < departmentCount; i++) {
                String nextCode = departments.get(i).getDeptCode();
                DepartmentsSelectFragment fragment = new DepartmentsSelectFragment();
                // Fragments and map entries follow the order of departments, so index i matches
                // the same department in all three.
                departmentFragments.add(fragment);
                List<DepartmentMessage> departmentMessageList = new ArrayList<>();
                deptDoctorsMap.put(nextCode, departmentMessageList);
            }
            DepartmentPagerAdapter pagerAdapter = new
                    DepartmentPagerAdapter(getSupportFragmentManager(), departmentFragments, departments);
            departmentIntroduceVp.setAdapter(pagerAdapter);
            departmentIntroduceTabLayout.setupWithViewPager(departmentIntroduceVp);
            departmentIntroduceVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentDeptCode = departments.get(position).getDeptCode();
                    if (deptDoctorsMap.get(currentDeptCode).size() != 0) {
                        List<DepartmentMessage> departmentMessages = deptDoctorsMap.get(currentDeptCode);
                        for (int i = 0; i < departmentCount; i++) {
                            String nextCode = departments.get(i).getDeptCode();
                            if (currentDeptCode.equals(nextCode)) {
                                DepartmentsSelectFragment fragment = departmentFragments.get(i);
                                if (fragment != null) {
                                    fragment.showDepartments(departmentMessages, progressDialog);
                                }
                                break;
                            }
                        }
                    } else {
                        fetchDepartments(currentDeptCode);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void fetchDepartments(final String deptCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("code", deptCode);
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<DepartmentMessage>> httpObserver = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Requests can overlap, so the dialog is shown only if it is not already up.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> departmentMessages) {
                // The branch depends on the requested code, not on what came back.
                if ("AAAA".equals(deptCode)) {
                    departments.clear();
                    departments.addAll(departmentMessages);
                    setupViewPager();
                } else {
                    updateDepartmentDoctors(deptCode, departmentMessages);
                }
                // Only the tab list sets hasDepartments (non-empty) or clears it (empty); a tab's
                // contents leave it as it is, so they show no second overlay.
                if ("AAAA".equals(deptCode) && departmentMessages.size() > 0) {
                    hasDepartments = true;
                    jumpOrShowSorter();
                } else if ("AAAA".equals(deptCode)) {
                    hasDepartments = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDepartmentList((Observer) new RequestObserver(this, progressDialog, httpObserver, false),
                requestParams);
    }

    private void updateDepartmentDoctors(String deptCode,
                                         List<DepartmentMessage> departmentMessages) {
        // The list is refilled rather than replaced, so the map keeps the same instance. deptCode
        // must be one of the codes registered in setupViewPager; otherwise get returns null.
        final List<DepartmentMessage> departmentMessageList = deptDoctorsMap.get(deptCode);
        departmentMessageList.clear();
        departmentMessageList.addAll(departmentMessages);
        for (int i = 0; i < departmentCount; i++) {
            String indexCode = departments.get(i).getDeptCode();
            if (deptCode.equals(indexCode)) {
                DepartmentsSelectFragment fragment = departmentFragments.get(i);
                if (fragment != null) {
                    fragment.showDepartments(departmentMessageList, progressDialog);
                }
                break;
            }
        }
    }

    private void loadDoctorRequest() {
        ConfigLoader loader = new ConfigLoader(this);
        loader.load(new ValueCallback<XHDayDoctorRequestBean>() {
            @Override
            public void onResult(XHDayDoctorRequestBean bean) {
                hasDoctorRequest = true;
                // Success marks the config as loaded and arms the one-time jump.
                needsChildDeptJump = true;
                jumpOrShowSorter();
            }
        });
    }

    private void jumpToDoctorSelect() {
        // The flag is cleared right after the lookup is started, before its callback runs, so
        // repeated jumpOrShowSorter calls start no second lookup.
        if (!needsChildDeptJump) {
            return;
        }
        ImManager im = ImManager.getInstance();
        im.getChildDepartment(activity, new ValueCallback<HDeptModel>() {
            @Override
            public void onResult(HDeptModel deptModel) {
                if (deptModel != null) {
                    // Any registerType other than "order_register_week", including null, opens
                    // today's doctor screen.
                    if ("order_register_week".equals(registerType)) {
                        Intent intent = new Intent(activity, DoctorSelectActivity.class);
                        intent.putExtra("child_department", deptModel.getDeptName());
                        intent.putExtra("child_dept_code", deptModel.getDeptCode());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, TodayRegisterDoctorSelectActivity.class);
                        intent.putExtra("child_department", deptModel.getDeptName());
                        intent.putExtra("child_dept_code", deptModel.getDeptCode());
                        startActivity(intent);
                    }
                }
            }
        });
        needsChildDeptJump = false;
    }

    /**
     * Decides whether to jump straight to doctor selection or to show the sorter overlay first.
     */
    private void jumpOrShowSorter() {
        if (hasDepartments && hasDoctorRequest) {
            boolean hintFirst;
            boolean hintSecond;
            // Only the stored flag for the current register type is read. The other one is forced
            // true so it cannot affect the check below.
            if ("order_register_week".equals(registerType)) {
                hintFirst = SpUtils.getInstance().getBoolean("xt_six_one", false);
                hintSecond = true;
            } else {
                hintSecond = SpUtils.getInstance().getBoolean("xt_six_two", false);
                hintFirst = true;
            }
            // 获取悬浮左右导航线上用户选择左右手习惯信息
            final int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            // A stored value of 2 (also the default when unset) jumps directly. With any other
            // value the overlay shows only while the current type's flag is false; if the flag is
            // true, nothing happens.
            if (navigationHint == 2) {
                jumpToDoctorSelect();
            } else if (!hintFirst || !hintSecond) {
                DepartmentSorter
                        .with(this)
                        .setData(departments)
                        .setLayout(R.layout.doctor_consult_floating_view_layout, 3)
                        .setListener(new DepartmentSorter.OnSortListener() {
                            @Override
                            public void onConfirm() {
                                // With navigationHint 1 the flag is stored false, so the overlay
                                // will show again next time; any other value stores true.
                                if ("order_register_week".equals(registerType)) {
                                    if (navigationHint == 1) {
                                        SpUtils.getInstance().putBoolean("xt_six_one", false);
                                    } else {
                                        SpUtils.getInstance().putBoolean("xt_six_one", true);
                                    }
                                } else {
                                    if (navigationHint == 1) {
                                        SpUtils.getInstance().putBoolean("xt_six_two", false);
                                    } else {
                                        SpUtils.getInstance().putBoolean("xt_six_two", true);
                                    }
                                }
                                jumpToDoctorSelect();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            }
        }
    }
}
