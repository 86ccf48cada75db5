package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Context;
import android.content.Intent;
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
import com.hr.zdyfy.patient.medule.medical.doctorconsult.FilterDepartmentActivity;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.SelectDoctorConsultActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two-pane department picker: parents in one list, the selected parent's children in the other.
 * Once a parent's children have loaded, later clicks on that parent read them from
 * deptChildrenCache.
 */
public class DepartmentsIntroduceFragment extends BaseFragment {

    @BindView(R.id.departments_parents)
    RecyclerView departmentsParents;
    @BindView(R.id.departments_children)
    RecyclerView departmentsChildren;

    private Context context;
    private List<DepartmentMessage> parentDepartments=new ArrayList<>();
    private ParentDepartmentAdapter parentAdapter;
    private ChildDepartmentAdapter childAdapter;
    private int parentCount;
    /**
     * Keyed by parent dept code. Each value is the list the server returned for that parent.
     */
    private HashMap<String, List<DepartmentMessage>> deptChildrenCache=new HashMap<>();
    private List<DepartmentMessage> childDepartments=new ArrayList<>();
    private int parentSelectedIndex =0;// 默认选中的
    private String parentDeptCode;
    private int currentParentPosition=0;// 当前选中的父科室标记位置

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_departments_introduce;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context= context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initChildList();
    }

    /**
     * Does nothing before onAttach or for an empty deptParents. Otherwise initView must already
     * have run so that childAdapter exists.
     */
    public void showParentDepartments(List<DepartmentMessage> deptParents) {
        if(context == null || deptParents.isEmpty()) {
            return;
        }
        // 父科室
        this.parentDepartments=deptParents;
        this.parentCount=parentDepartments.size();
        // Entry 0's children are requested first so the child pane matches the default selection.
        loadChildDepartments(parentDepartments.get(0).getDeptCode());// 加载第一项的子科室(需要加载，缓存)
        parentAdapter=new ParentDepartmentAdapter(context,parentDepartments, parentSelectedIndex);// 默认选中第0项
        departmentsParents.setLayoutManager(new LinearLayoutManager(context));
        departmentsParents.setAdapter(parentAdapter);
        parentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentParentPosition =position;
                parentAdapter.setSelectedPosition(position);
                DepartmentMessage departmentMessage=parentDepartments.get(position);
                // On a miss, loadChildDepartments sets parentDeptCode when it sends the request.
                // On a hit, it is set a few lines below.
                if(deptChildrenCache.get(departmentMessage.getDeptCode())==null){
                    loadChildDepartments(departmentMessage.getDeptCode());
                }else {// 本地缓存
                    // Contents are copied into childDepartments rather than sharing the cached
                    // list, so a later clear() here never empties a cache entry.
                    childDepartments.clear();
                    childDepartments.addAll(deptChildrenCache.get(departmentMessage.getDeptCode()));
                    childAdapter.setData(childDepartments);
                    parentDeptCode=departmentMessage.getDeptCode();// 更新父科室标记值
                }
            }
        });
    }

    private void initChildList() {
        childAdapter=new ChildDepartmentAdapter(context,childDepartments);
        departmentsChildren.setLayoutManager(new LinearLayoutManager(context));
        departmentsChildren.setAdapter(childAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_divider));
        departmentsChildren.addItemDecoration(itemDecoration);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {// 子科室的点击
            @Override
            public void onItemClick(View view, int position) {// 点击子科室
                // Only this host gets parent_dept_code along with the chosen child.
                if(context instanceof FilterDepartmentActivity){// 宿主为筛选科室界面，跳转到选择医生
                    DepartmentMessage childDept=childDepartments.get(position);
                    Intent intent=new Intent(context, SelectDoctorConsultActivity.class);
                    intent.putExtra("child_department",childDept.getDeptName());
                    intent.putExtra("child_dept_code",childDept.getDeptCode());
                    intent.putExtra("parent_dept_code",parentDeptCode);
                    startActivity(intent);
                }else{// 其他入口，跳转到 HDoctorHomePagerActivity
                      DepartmentMessage childDept=childDepartments.get(position);
                      Intent intent=new Intent(context, HDoctorHomePagerActivity.class);
                      intent.putExtra("child_department",childDept.getDeptName());
                      intent.putExtra("child_dept_code",childDept.getDeptCode());
                      startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets parentDeptCode when the request is issued, not when the reply arrives.
     */
    private void loadChildDepartments(final String deptCode) {
        this.parentDeptCode=deptCode;
        final RequestParams params=new RequestParams();
        params.put("code",deptCode);
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        HttpObserver<List<DepartmentMessage>> httpObserver=new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The host must be a DepartmentsIntroduceActivity, because the loading dialog is
                // reached through this cast. Checking isShowing first keeps overlapping requests
                // from calling show again.
                if(!((DepartmentsIntroduceActivity)context).loadingDialog2.isShowing()) {
                    ((DepartmentsIntroduceActivity) context).loadingDialog2.show();
                }
                disposable=d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> stringHttpResult) {
                // Only a successful reply is cached. After an error, the next click on that parent
                // requests again.
                showChildDepartments(deptCode,stringHttpResult);
                ((DepartmentsIntroduceActivity)context).loadingDialog2.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ((DepartmentsIntroduceActivity) context).loadingDialog2.dismiss();
                String errorMsg = e.getMessage();
            }
        };
        ApiService.getDepartmentList(new RequestObserver(context,httpObserver,false),params);
    }

    /**
     * Stores the reply under deptCode, then replaces the child pane's content with it.
     */
    private void showChildDepartments(String deptCode,List<DepartmentMessage> messages) {
        deptChildrenCache.put(deptCode, messages);
        childDepartments.clear();
        childDepartments.addAll(messages);
        childAdapter.setData(childDepartments);
    }
}
