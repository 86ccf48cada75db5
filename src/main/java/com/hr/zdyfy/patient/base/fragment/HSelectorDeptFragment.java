package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter.HNewDoctorFilterDocTitleAdapter;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-pane department picker. The left list holds top-level departments and the right list holds
 * the departments under the selected one. Picking on the right reports a code to the
 * FilterListener and collapses the parent HFilterFragment's panel.
 */
public class HSelectorDeptFragment extends BaseFragment {

    @BindView(R.id.ry_dept)
    RecyclerView ryDept;
    @BindView(R.id.ry_doctor)
    RecyclerView ryDoctor;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading_right)
    LoadingFrameLayout flLoadingRight;

    private HNewDoctorFilterDocTitleAdapter deptAdapter;
    private HNewDoctorFilterDocTitleAdapter doctorAdapter;
    /**
     * These lists are only cleared and refilled in place, because the adapters were built with
     * these same instances.
     */
    public List<AddPatientTypeBean> deptItems;
    public List<AddPatientTypeBean> doctorItems;
    private BaseActivity activity;

    // Code of the "all departments" entry; loading it adds a "no department" entry on the right
    private String allDeptCode = "AAAA";
    /**
     * This is the code the right list was last loaded for, and the right pane's retry reloads with
     * it.
     */
    private String selectedDeptCode;

    private FilterListener selectListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_select_dept;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        deptItems = new ArrayList<>();
        doctorItems = new ArrayList<>();

        deptAdapter = new HNewDoctorFilterDocTitleAdapter(activity, deptItems, 0, new
                ValueCallback<AddPatientTypeBean>() {

                    @Override
                    public void onResult(AddPatientTypeBean typeBean) {
                        // Single choice on the left: the clicked bean is matched by identity, so
                        // exactly one item stays selected, and the right list is reloaded for it.
                        if (typeBean != null) {

                            for (int i = 0; i < deptItems.size(); i++) {
                                AddPatientTypeBean item = deptItems.get(i);
                                if (typeBean == item) {
                                    item.setSelect(true);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                            deptAdapter.notifyDataSetChanged();

                            // A null code becomes "" so the request and the later comparison with
                            // allDeptCode both get a string.
                            selectedDeptCode = StringUtils.nullToEmpty(typeBean.getEncode());
                            loadDepartments(selectedDeptCode, 1);
                        }
                    }
                });
        ryDept.setLayoutManager(new LinearLayoutManager(activity));
        ryDept.setAdapter(deptAdapter);

        doctorAdapter = new HNewDoctorFilterDocTitleAdapter(activity, doctorItems, 1, new
                ValueCallback<AddPatientTypeBean>() {

                    @Override
                    public void onResult(AddPatientTypeBean typeBean) {
                        if (typeBean != null) {
                            // Read the old state before the loop flips it. Tapping the selected
                            // item deselects it, so at most one right-hand item is ever selected.
                            boolean select = typeBean.isSelect();
                            String docCode = typeBean.getEncode();

                            for (int i = 0; i < doctorItems.size(); i++) {
                                AddPatientTypeBean item = doctorItems.get(i);
                                if (typeBean == item) {
                                    item.setSelect(!select);
                                } else {
                                    item.setSelect(false);
                                }
                            }
                            doctorAdapter.notifyDataSetChanged();

                            Fragment parentFragment = getParentFragment();
                            if (parentFragment != null && parentFragment
                                    instanceof HFilterFragment) {
                                HFilterFragment fragment = (HFilterFragment) parentFragment;
                                fragment.hidePanels();
                                // The "no department" entry has an empty code, so the tab stays
                                // unselected even while that entry is selected.
                                if (TextUtils.isEmpty(docCode)) {
                                    fragment.tvDept.setSelected(false);
                                } else {
                                    fragment.tvDept.setSelected(!select);
                                }
                                fragment.deptExpanded = false;
                                fragment.tvDeptIv.setSelected(false);
                            }

                            // A newly selected item reports its code, and a deselected one reports
                            // "" to clear the filter. onFilterChanged fires in both cases.
                            if (!select) {
                                if (selectListener != null) {
                                    selectListener.onDeptChanged(StringUtils.nullToEmpty(docCode));
                                }
                            } else {
                                if (selectListener != null) {
                                    selectListener.onDeptChanged("");
                                }
                            }

                            if (selectListener != null) {
                                selectListener.onFilterChanged();
                            }
                        }
                    }
                });
        ryDoctor.setLayoutManager(new LinearLayoutManager(activity));
        ryDoctor.setAdapter(doctorAdapter);

        // Retry on the left restarts from the top with an empty code, and a successful load then
        // loads the right pane as well.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeptNetErrorVisible(false);
                loadDepartments("", 0);
            }
        });

        flLoadingRight.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDoctorNetErrorVisible(false);
                loadDepartments(selectedDeptCode, 1);
            }
        });

        loadDepartments("", 0);
    }

    public void setSelectListener(FilterListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Type 0 fills the left list and type 1 fills the right. Any other type still sends the
     * request but shows nothing. deptCode is sent as given.
     */
    public void loadDepartments(final String deptCode, final int type) {

        RequestParams params = new RequestParams();
        params.put("deptCode", deptCode);
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());

        HttpObserver<List<DepartmentMessage>> observer = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                // Results that arrive after the activity starts finishing are dropped.
                if (activity.isFinishing()) {
                    return;
                }

                // A server-side ApiException shows the empty state without retry, while any other
                // error shows the network-error view, whose click retries.
                if (e instanceof ApiException) {
                    if (type == 0) {
                        setDeptEmptyVisible(true);
                    } else if (type == 1) {
                        setDoctorEmptyVisible(true);
                    }
                } else {
                    if (type == 0) {
                        setDeptNetErrorVisible(true);
                    } else if (type == 1) {
                        setDoctorNetErrorVisible(true);
                    }
                }
            }

            @Override
            public void onSuccess(List<DepartmentMessage> departments) {
                if (activity.isFinishing()) {
                    return;
                }

                // A null response gives an empty list, and null entries are skipped. Null codes
                // and names become "".
                List<AddPatientTypeBean> nextItems = new ArrayList<>();
                if (departments != null) {
                    for (int i = 0; i < departments.size(); i++) {
                        DepartmentMessage department = departments.get(i);
                        if (department != null) {
                            String code = StringUtils.nullToEmpty(department.getDeptCode());
                            String name = StringUtils.nullToEmpty(department.getDeptName());
                            nextItems.add(new AddPatientTypeBean(code, name));
                        }
                    }
                }

                if (type == 0) {
                    deptItems.clear();

                    // The "all departments" entry is always put first and preselected. The first
                    // item is therefore always this entry, so each left load is followed by a
                    // right load for allDeptCode.
                    deptItems.add(new AddPatientTypeBean(allDeptCode, activity.getString(R.string
                            .all_department), true));
                    deptItems.addAll(nextItems);
                    deptAdapter.notifyDataSetChanged();

                    if (deptItems.size() > 0) {
                        setDeptEmptyVisible(false);
                        AddPatientTypeBean defaultSelectDept = deptItems.get(0);
                        selectedDeptCode = defaultSelectDept.getEncode();
                        loadDepartments(selectedDeptCode, 1);
                    } else {
                        setDeptEmptyVisible(true);
                    }
                } else if (type == 1) {
                    doctorItems.clear();
                    // This compares the code captured for this request, not selectedDeptCode, so a
                    // late response is judged by what it was requested for.
                    if (TextUtils.equals(deptCode, allDeptCode)) {
                        doctorItems.add(new AddPatientTypeBean("", activity.getString(R.string.no_department), true));
                    }
                    doctorItems.addAll(nextItems);
                    doctorAdapter.notifyDataSetChanged();

                    if (doctorItems.size() > 0) {
                        setDoctorEmptyVisible(false);
                    } else {
                        setDoctorEmptyVisible(true);
                    }
                }
            }
        };

        RequestObserver requestObserver = new RequestObserver(activity, new LoadingDialog
                (activity, null), observer);
        ApiService.getDepartments(requestObserver, params);
    }

    /**
     * An error on the left replaces the whole content root, llRoot, while the right-pane methods
     * below hide only ryDoctor. The null check covers calls made after the views have been
     * unbound.
     */
    public void setDeptNetErrorVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setDeptEmptyVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            llRoot.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setDoctorNetErrorVisible(boolean visible) {
        if (flLoadingRight != null) {
            flLoadingRight.setNetErrorVisible(visible);
            flLoadingRight.setVisibility(visible ? View.VISIBLE : View.GONE);
            ryDoctor.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setDoctorEmptyVisible(boolean visible) {
        if (flLoadingRight != null) {
            flLoadingRight.setDataEmptyVisible(visible);
            flLoadingRight.setVisibility(visible ? View.VISIBLE : View.GONE);
            ryDoctor.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }
}
