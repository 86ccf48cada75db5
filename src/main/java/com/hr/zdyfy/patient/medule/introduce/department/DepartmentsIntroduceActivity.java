package com.hr.zdyfy.patient.medule.introduce.department;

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
import com.hr.zdyfy.patient.medule.introduce.adapter.DepartmentPagerAdapter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 科室简介
 */

public class DepartmentsIntroduceActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    protected TextView tvTitleCenter;
    @BindView(R.id.department_introduce_tab_layout)
    TabLayout departmentIntroduceTabLayout;
    @BindView(R.id.tv_title_left)
    protected TextView tvTitleLeft;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.department_introduce_vp)
    ViewPager departmentIntroduceVp;


    /**
     * Set in setupViewPager. The index loops over departments and fragments run up to this count.
     */
    private int departmentCount;
    /**
     * Code sent with the first request. A reply for exactly this code is treated as the full tab
     * list, and a reply for any other code as one tab's sub-departments.
     */
    private String currentDeptCode = "AAAA";
    private List<DepartmentMessage> departments = new ArrayList<>();
    /**
     * Per-code cache of sub-department lists. An empty list means not yet loaded, so selecting
     * that tab sends a request.
     */
    private HashMap<String, List<DepartmentMessage>> departmentMessagesByCode = new HashMap<>();
    private List<DepartmentsIntroduceFragment> fragments = new ArrayList<>();
    public String hospitalId;
    public LoadingDialog loadingDialog2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_departments_introduce;
    }

    protected void afterInit() {

    }

    @Override
    protected void initViews() {
        // From page level 2 the close button is shown. It resets the session instead of only
        // finishing this screen.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.introduce_departments));
        hospitalId = UserSession.getInstance(this).getHospitalId();
        loadingDialog2 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });
        // This first request loads the tab list, and setupViewPager runs from its reply.
        loadDepartments(currentDeptCode);
        afterInit();
    }

    private void setupViewPager() {
        departmentCount = departments.size();
        // With no departments, no fragments or pager adapter are set up and the pager stays empty.
        if (departmentCount == 0) {
            return;
        }
        // Showing the first tab fires no page-change callback, so its sub-departments are
        // requested here directly.
        currentDeptCode = departments.get(0).getDeptCode();
        loadDepartments(currentDeptCode);
        // Fragments, cache entries and departments share indices. The pager adapter and the
        // lookups below rely on that order.
        for (int i = 0; i < departmentCount; i++) {
            String deptCode = departments.get(i).getDeptCode();
            DepartmentsIntroduceFragment fragment = new DepartmentsIntroduceFragment();
            fragments.add(fragment);
            List<DepartmentMessage> messages = new ArrayList<>();
            departmentMessagesByCode.put(deptCode, messages);
        }
        DepartmentPagerAdapter adapter = new DepartmentPagerAdapter(getSupportFragmentManager(), fragments, departments);
        departmentIntroduceVp.setAdapter(adapter);
        departmentIntroduceTabLayout.setupWithViewPager(departmentIntroduceVp);
        departmentIntroduceVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentDeptCode = departments.get(position).getDeptCode();
                // A cached list is reused without a request. An empty one is fetched again each
                // time its tab is selected.
                if (departmentMessagesByCode.get(currentDeptCode).size() != 0) {
                    List<DepartmentMessage> messages = departmentMessagesByCode.get(currentDeptCode);
                    for (int i = 0; i < departmentCount; i++) {
                        if (currentDeptCode.equals(departments.get(i).getDeptCode())) {
                            fragments.get(i).showParentDepartments(messages);
                            break;
                        }
                    }
                } else {
                    loadDepartments(currentDeptCode);
                }
            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;

        }
    }

    //加载子级科室
    private void loadDepartments(final String deptCode) {
        RequestParams params = new RequestParams();
        params.put("code", deptCode);
        params.put("hospitalId", hospitalId);
        HttpObserver<List<DepartmentMessage>> requestObserver = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog is shown only if it is not already up, so overlapping requests do not
                // open it twice.
                if (!loadingDialog2.isShowing()) {
                    loadingDialog2.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> departmentMessages) {
                loadingDialog2.dismiss();
                // Branches on the code this request was sent with, not on the reply's content.
                if ("AAAA".equals(deptCode)) {
                    departments.clear();
                    departments.addAll(departmentMessages);
                    setupViewPager();
                } else {
                    updateDepartmentList(deptCode, departmentMessages);
                }
            }

            @Override
            public void onError(Throwable t) {
                loadingDialog2.dismiss();
                t.getMessage();
            }
        };
        ApiService.getDepartmentList(new RequestObserver(this, loadingDialog, requestObserver, false), params);
    }

    //更新科室列表
    private void updateDepartmentList(String deptCode, List<DepartmentMessage> messages) {
        // Expects setupViewPager to have created an entry for this code. The cached list is
        // refilled in place, so the fragment and the cache hold the same list.
        List<DepartmentMessage> departmentMessages = departmentMessagesByCode.get(deptCode);
        departmentMessages.clear();
        departmentMessages.addAll(messages);
        // If several tabs share a code, only the first matching tab is updated.
        for (int i = 0; i < departmentCount; i++) {
            if (deptCode.equals(departments.get(i).getDeptCode())) {
                fragments.get(i).showParentDepartments(departmentMessages);
                break;
            }
        }
    }
}
