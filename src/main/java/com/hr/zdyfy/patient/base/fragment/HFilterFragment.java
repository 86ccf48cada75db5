package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.AddPatientRelationShipBean;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter.HNewDoctorFilterDocTitleAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar with three tabs, tracked in selectedTab: 0 department, 1 job title, 2 synthesis. The
 * department tab shows a child fragment in fl_select; the other two share one list in ry.
 * setListener must come before initView for the department fragment to get the listener.
 */
public class HFilterFragment extends BaseFragment {
    @BindView(R.id.ll_dept)
    LinearLayout llDept;
    @BindView(R.id.tv_dept)
    public TextView tvDept;
    @BindView(R.id.tv_dept_iv)
    public TextView tvDeptIv;
    @BindView(R.id.ll_job_title)
    LinearLayout llJobTitle;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_title_iv)
    TextView tvJobTitleIv;
    @BindView(R.id.ll_synthesis)
    LinearLayout llSynthesis;
    @BindView(R.id.tv_synthesis)
    TextView tvSynthesis;
    @BindView(R.id.tv_synthesis_iv)
    TextView tvSynthesisIv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_select)
    FrameLayout flSelect;
    @BindView(R.id.ry)
    RecyclerView ry;

    private BaseActivity activity;
    private List<AddPatientTypeBean> items;
    private HNewDoctorFilterDocTitleAdapter adapter;
    private List<AddPatientTypeBean> doctTitleList;
    private List<AddPatientTypeBean> synthesisList;
    public boolean deptExpanded;
    private boolean jobTitleExpanded;
    private boolean synthesisExpanded;
    private FilterListener listener;
    private HSelectorDeptFragment deptFragment;
    private int filterType;
    private int selectedTab;
    /**
     * filterType 0 sends the first string and 1 the second. Each string's second name matches the
     * synthesis list read back in onSuccess. Any other type sends no types.
     */
    private String sortTypesZx = "doctTitle,emplTJZXOrder";
    private String sortTypesZj = "doctTitle,emplTJZJOrder";
    /**
     * Read only in initView, so setDeptVisible must be called before the view is created.
     */
    private boolean deptVisible = true, jobTitleVisible = true, synthesisVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_filter_content;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or the cast throws ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        items = new ArrayList<>();
        doctTitleList = new ArrayList<>();
        synthesisList = new ArrayList<>();

        // items holds the same bean objects as the tab's source list. Toggling select here
        // therefore also changes doctTitleList or synthesisList, which hasSelected later reads.
        adapter = new HNewDoctorFilterDocTitleAdapter(activity, items, 1, new ValueCallback<AddPatientTypeBean>() {
            @Override
            public void onResult(AddPatientTypeBean bean) {
                hidePanels();
                if (bean != null) {
                    // select is the state before the tap. When it was false the item is now chosen
                    // and its encode is sent; otherwise "" clears that filter.
                    boolean select = bean.isSelect();
                    // Toggle the tapped item and clear every other one
                    for (int index = 0; index < items.size(); index++) {
                        AddPatientTypeBean item = items.get(index);
                        if (bean == item) {
                            item.setSelect(!select);
                        } else {
                            item.setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();


                    // On tab 0 only onFilterChanged fires.
                    if (selectedTab == 1) {
                        if (!select) {
                            if (listener != null) {
                                listener.onJobTitleChanged(StringUtils.nullToEmpty(bean.getEncode()));
                            }

                        } else {
                            if (listener != null) {
                                listener.onJobTitleChanged("");
                            }
                        }
                        tvJobTitle.setSelected(!select);
                        jobTitleExpanded = false;
                        tvJobTitleIv.setSelected(jobTitleExpanded);
                    } else if (selectedTab == 2) {
                        if (!select) {
                            if (listener != null) {
                                listener.onSynthesisChanged(StringUtils.nullToEmpty(bean.getEncode()));
                            }
                        } else {
                            if (listener != null) {
                                listener.onSynthesisChanged("");
                            }
                        }
                        tvSynthesis.setSelected(!select);
                        synthesisExpanded = false;
                        tvSynthesisIv.setSelected(synthesisExpanded);
                    }
                    if (listener != null) {
                        listener.onFilterChanged();
                    }
                }
            }
        });
        ry.setLayoutManager(new LinearLayoutManager(activity));
        ry.setAdapter(adapter);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        deptFragment = new HSelectorDeptFragment();
        if (listener != null) {
            deptFragment.setSelectListener(listener);
        }
        // The commit runs later, so the child's views may not exist right after this line.
        transaction.replace(R.id.fl_select, deptFragment).commit();
        setLayoutVisible(llDept, deptVisible);
        setLayoutVisible(llJobTitle, jobTitleVisible);
        setLayoutVisible(llSynthesis, synthesisVisible);
        // Prefetch without a callback; the shared list stays empty until a tab is opened.
        loadFilterData(null);
    }


    @OnClick({R.id.ll_dept, R.id.ll_job_title, R.id.ll_synthesis, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dept:
                toggleDeptPanel();
                break;
            // The overlay closes whichever of job title or synthesis is open; the department panel
            // is not closed by it.
            case R.id.view:
                if (jobTitleExpanded) {
                    toggleJobTitlePanel();
                } else if (synthesisExpanded) {
                    toggleSynthesisPanel();
                }
                break;
            case R.id.ll_job_title:
                toggleJobTitlePanel();
                break;
            case R.id.ll_synthesis:
                toggleSynthesisPanel();
                break;
        }
    }

    /**
     * Opening collapses the other tabs and sets their highlight from their selections. Departments
     * load only when none are held yet. Closing highlights the tab only if a doctor item is
     * selected.
     */
    private void toggleDeptPanel() {
        selectedTab = 0;
        deptExpanded = !deptExpanded;
        if (deptExpanded) {
            showSelector(true);
            tvDept.setSelected(true);
            jobTitleExpanded = false;
            synthesisExpanded = false;
            tvJobTitle.setSelected(hasSelected(doctTitleList));
            tvJobTitleIv.setSelected(false);
            tvSynthesis.setSelected(hasSelected(synthesisList));
            tvSynthesisIv.setSelected(false);
            if (deptFragment != null) {
                List<AddPatientTypeBean> items = deptFragment.deptItems;
                if (items == null || items.size() == 0) {
                    deptFragment.loadDepartments("", 0);
                }
            }
        } else {
            hidePanels();
            if (deptFragment != null) {
                List<AddPatientTypeBean> items = deptFragment.doctorItems;
                tvDept.setSelected(hasSelected(items));
            }

        }

        tvDeptIv.setSelected(deptExpanded);
    }

    private void toggleJobTitlePanel() {
        selectedTab = 1;
        jobTitleExpanded = !jobTitleExpanded;
        if (jobTitleExpanded) {
            showSelector(false);
            tvJobTitle.setSelected(true);
            deptExpanded = false;
            synthesisExpanded = false;
            // deptFragment is read without a null check; it is created in initView.
            tvDept.setSelected(hasSelected(deptFragment.doctorItems));
            tvDeptIv.setSelected(false);
            tvSynthesis.setSelected(hasSelected(synthesisList));
            tvSynthesisIv.setSelected(false);
            // Tests the shared list, not doctTitleList. The line after this block fills it at once
            // from what is loaded, and the callback refills it once the request succeeds.
            if (items == null || items.size() == 0) {
                loadFilterData(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean flag) {
                        if (flag != null && flag) {
                            updateAdapter(doctTitleList);
                        }
                    }
                });
            }
        } else {
            hidePanels();
            tvJobTitle.setSelected(hasSelected(doctTitleList));
        }
        // Runs on both open and close, so the hidden list also gets refilled on close.
        updateAdapter(doctTitleList);
        tvJobTitleIv.setSelected(jobTitleExpanded);
    }

    private void toggleSynthesisPanel() {
        selectedTab = 2;
        synthesisExpanded = !synthesisExpanded;
        if (synthesisExpanded) {
            showSelector(false);
            tvSynthesis.setSelected(true);
            deptExpanded = false;
            jobTitleExpanded = false;
            tvJobTitle.setSelected(hasSelected(doctTitleList));
            tvJobTitleIv.setSelected(false);
            tvDept.setSelected(hasSelected(deptFragment.doctorItems));
            tvDeptIv.setSelected(false);
            if (items == null || items.size() == 0) {
                loadFilterData(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean flag) {
                        if (flag != null && flag) {
                            updateAdapter(synthesisList);
                        }
                    }
                });
            }
        } else {
            hidePanels();
            tvSynthesis.setSelected(hasSelected(synthesisList));
        }

        updateAdapter(synthesisList);
        tvSynthesisIv.setSelected(synthesisExpanded);
    }

    private void setLayoutVisible(LinearLayout layout, boolean visible) {
        if (visible) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public void setDeptVisible(boolean deptVisible) {
        this.deptVisible = deptVisible;
    }

    /**
     * Items with an empty encode never count. A null or empty list gives false.
     */
    private boolean hasSelected(List<AddPatientTypeBean> items) {
        boolean hasSelected = false;
        if (items != null && items.size() > 0) {
            for (int index = 0; index < items.size(); index++) {
                AddPatientTypeBean item = items.get(index);
                if (!TextUtils.isEmpty(item.getEncode())) {
                    hasSelected = item.isSelect();
                    if (hasSelected) {
                        break;
                    }
                }
            }
        }
        return hasSelected;
    }

    public void hidePanels() {
        flSelect.setVisibility(View.GONE);
        llRoot.setVisibility(View.GONE);
    }

    /**
     * Exactly one container is shown: the department fragment for true, the shared list for false.
     */
    private void showSelector(boolean showDept) {
        flSelect.setVisibility(showDept ? View.VISIBLE : View.GONE);
        llRoot.setVisibility(!showDept ? View.VISIBLE : View.GONE);
    }

    private void updateAdapter(List<AddPatientTypeBean> list) {
        items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setFilterType(int type) {
        this.filterType = type;
    }

    /**
     * Requires a listener and does not call onFilterChanged. Clearing the department items makes
     * the next open reload them.
     */
    public void reset() {
        hidePanels();
        tvDept.setSelected(false);
        tvDeptIv.setSelected(false);
        tvJobTitle.setSelected(false);
        tvJobTitleIv.setSelected(false);
        tvSynthesis.setSelected(false);
        tvSynthesisIv.setSelected(false);
        listener.onDeptChanged("");
        listener.onJobTitleChanged("");
        listener.onSynthesisChanged("");
        clearSelection(doctTitleList);
        clearSelection(synthesisList);
        adapter.notifyDataSetChanged();

        List<AddPatientTypeBean> items = deptFragment.deptItems;
        if (items != null) {
            items.clear();
        }
    }

    private void clearSelection(List<AddPatientTypeBean> list) {
        if (list != null && list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                AddPatientTypeBean item = list.get(index);
                if (item != null) {
                    item.setSelect(false);
                }
            }
        }
    }

    /**
     * On success, both lists are replaced with new objects, and items keeps the old ones until
     * updateAdapter runs. The callback fires only for a non-null body. Failures are dropped
     * without calling it.
     */
    private void loadFilterData(final ValueCallback<Boolean> callback) {
        RequestParams params = new RequestParams();
        if (filterType == 0) {
            params.put("types", sortTypesZx);
        } else if (filterType == 1) {
            params.put("types", sortTypesZj);
        }

        HttpObserver<AddPatientRelationShipBean> observer = new HttpObserver<AddPatientRelationShipBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HFilterFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(AddPatientRelationShipBean relationShipBean) {
                if (relationShipBean != null) {
                    // The server value may be null; hasSelected, updateAdapter and clearSelection
                    // all accept null.
                    doctTitleList = relationShipBean.getDoctTitle();
                    if (filterType == 0) {
                        synthesisList = relationShipBean.getEmplTJZXOrder();
                    } else if (filterType == 1) {
                        synthesisList = relationShipBean.getEmplTJZJOrder();
                    }

                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        RequestObserver requestObserver = new RequestObserver(activity,
                new LoadingDialog(activity, null), observer);
        ApiService.queryPatientTypes(requestObserver, params);
    }
}
