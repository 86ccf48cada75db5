package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.medule.introduce.adapter.ChildDepartmentAdapter;
import com.hr.zdyfy.patient.medule.introduce.adapter.ParentDepartmentAdapter;
import com.hr.zdyfy.patient.medule.medical.todayregister.TodayRegisterDoctorSelectActivity;
import com.hr.zdyfy.patient.medule.xsmodule.util.DepartmentSorter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：科室选择(两级联动)。
 */
public class DepartmentsSelectFragment extends BaseFragment {

    @BindView(R.id.departments_parents)
    RecyclerView departmentsParents;
    @BindView(R.id.departments_children)
    RecyclerView departmentsChildren;

    /**
     * Set in onAttach and null until then, which is why showDepartments checks it before doing
     * anything.
     */
    private Context context;
    private LoadingDialog loadingDialog;
    private String source;
    private List<DepartmentMessage> parentDepartments = new ArrayList<>();
    /**
     * Children keyed by parent department code. A key being present means that parent's request
     * has succeeded once, so later taps on it reuse the stored list without a new request.
     */
    private HashMap<String, List<DepartmentMessage>> childrenCache = new HashMap<>();
    private ParentDepartmentAdapter parentAdapter;
    /**
     * The single list shared by childAdapter and the child click handler. It is refilled in place
     * and never replaced, so adapter positions always index into it.
     */
    private List<DepartmentMessage> childDepartments = new ArrayList<>();
    private ChildDepartmentAdapter childAdapter;

    private int departmentCount;
    private int selectedIndex = 0;
    private int parentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_departments_introduce;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setupChildList();
    }

    /**
     * 设置父科室数据并初始化子科室列表
     */
    public void showDepartments(List<DepartmentMessage> parentList, LoadingDialog loadingDialog) {
        // Before onAttach there is no context, so the call is dropped and nothing is shown or
        // requested.
        if (context == null) {
            return;
        }
        this.parentDepartments = parentList;
        this.loadingDialog = loadingDialog;

        // parentList must not be empty. The first parent's children are requested at once, and
        // get(0) throws on an empty list.
        departmentCount = parentDepartments.size();
        loadChildDepartments(parentDepartments.get(0).getDeptCode());

        // selectedIndex stays 0 here, so the highlighted parent matches the children requested
        // above.
        parentAdapter = new ParentDepartmentAdapter(context, parentDepartments, selectedIndex);
        departmentsParents.setLayoutManager(new LinearLayoutManager(context));
        departmentsParents.setAdapter(parentAdapter);

        parentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                parentPosition = position;
                parentAdapter.setSelectedPosition(position);

                //科室请求
                if (childrenCache.get(parentDepartments.get(position).getDeptCode()) == null) {//只有首次会加载子科室接口
                    loadChildDepartments(parentDepartments.get(position).getDeptCode());
                } else {
                    // A cached empty list also counts as loaded. The shared list is refilled from
                    // the stored one without a request.
                    childDepartments.clear();
                    childDepartments.addAll(childrenCache.get(parentDepartments.get(position).getDeptCode()));
                    childAdapter.setData(childDepartments);
                }
            }
        });
    }

    private void setupChildList() {
        childAdapter = new ChildDepartmentAdapter(context, childDepartments);
        departmentsChildren.setLayoutManager(new LinearLayoutManager(context));
        departmentsChildren.setAdapter(childAdapter);
        // context must be a DepartmentSelectActivity or this cast throws. registerType is read
        // once, when the view is set up.
        source = ((DepartmentSelectActivity) context).registerType;
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        //获得divider
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.custom_divider);
        dividerItemDecoration.setDrawable(drawable);
        departmentsChildren.addItemDecoration(dividerItemDecoration);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only "order_register_week" opens DoctorSelectActivity. Any other value, null
                // included, opens the same-day screen. Both receive the same two extras, which
                // DoctorSelectActivity reads by these keys.
                if ("order_register_week".equals(source)) {
                    DepartmentMessage childDepartment = childDepartments.get(position);
                    Intent intent = new Intent(context, DoctorSelectActivity.class);
                    intent.putExtra("child_department", childDepartment.getDeptName());
                    intent.putExtra("child_dept_code", childDepartment.getDeptCode());
                    startActivity(intent);
                } else {
                    DepartmentMessage childDepartment = childDepartments.get(position);
                    Intent intent = new Intent(context, TodayRegisterDoctorSelectActivity.class);
                    intent.putExtra("child_department", childDepartment.getDeptName());
                    intent.putExtra("child_dept_code", childDepartment.getDeptCode());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取子科室数据
     */
    private void loadChildDepartments(final String code) {
        RequestParams param = new RequestParams();
        param.put("code", code);
        param.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        HttpObserver<List<DepartmentMessage>> httpObserver = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                // A dialog already showing from an earlier request is left as it is rather than
                // shown again.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onSuccess(List<DepartmentMessage> messages) {
                // loadingDialog comes from the caller of showDepartments and may be null.
                if (loadingDialog != null) loadingDialog.dismiss();
                showChildDepartments(code, messages);
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) loadingDialog.dismiss();
                e.getMessage();
            }
        };
        RequestObserver observer = new RequestObserver(context, httpObserver, false);
        ApiService.getDepartmentList(observer, param);
    }

    private void showChildDepartments(String code, List<DepartmentMessage> messages) {
        // The cache keeps the list as received. childDepartments only takes its entries, so the
        // sort below is given childDepartments and not the cached list.
        childrenCache.put(code, messages);
        childDepartments.clear();
        childDepartments.addAll(messages);
        childAdapter.setData(childDepartments);
        DepartmentSorter.sort(childDepartments, parentDepartments);
    }
}
