package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZDDeptListBean;
import com.hr.zdyfy.patient.bean.XZDDoctorListBean;
import com.hr.zdyfy.patient.bean.XZDXZDDoctorJurisdictionBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XZDSignedDoctorListActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;

    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;// 搜索框的清除按钮

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_dept)
    RecyclerView rvDept;

    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    @BindView(R.id.tv_net_error)
    TextView tvNetError;

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fl)
    FrameLayout fl;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.ll_dept_list)
    LinearLayout llDeptList; // 科室列表

    private XZDDoctorListAdapter doctorAdapter;

    private XZDDeptListAdapter deptAdapter;

    private ArrayList<XZDDoctorListBean> doctorList = new ArrayList<>();

    private ArrayList<XZDDeptListBean> deptList = new ArrayList<>();

    private String searchKeyword = "";
    /**
     * Next page to request. It is reset to 1 by refresh, search and filter confirm, and rises only
     * when a non-empty page arrives.
     */
    private int pageNo = 1;
    private boolean loadingMore = false;// 标记是否加载过更多
    /**
     * Starts true so the first load replaces the list instead of appending to it.
     */
    private boolean refreshing = true;// 标记刷新

    /**
     * Keyed by position in deptList, not by department code. Every index of deptList needs an
     * entry, because the values are unboxed at 167, 173 and 344. loadDepartments fills the
     * entries, all set to true.
     */
    private Map<Integer, Boolean> deptChecked = new HashMap<>();
    private boolean deptPanelVisible = false;
    /**
     * Mirrors tvAll: true while it reads 取消全选. The next tap on tvAll then clears every department.
     */
    private boolean allSelected = true;
    /**
     * Scratch flag used only while the department click scans deptChecked. It is reset to false
     * afterwards so the next scan starts clean.
     */
    private boolean anyDeptUnchecked = false;

    private String deptCodeFilter = "ALL";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_signed_doctor_list;
    }

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("选择签约医生");
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.VISIBLE);
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.bill_filter_icon);

        medicalFmSearchEt.setHint("搜索医生");

        initSearchListeners();

        // 下拉刷新与加载
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is not reset here, so load-more asks for the page after the last
                // non-empty one received.
                loadingMore = true;
                loadDoctors(searchKeyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageNo = 1;
                loadDoctors(searchKeyword);
                mSwipeRefreshLayout.setEnableLoadMore(true);
            }
        });

        doctorAdapter = new XZDDoctorListAdapter(activity, doctorList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new XZDDoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Null code or name becomes "". selectDoctor and the result extras then always
                // receive non-null strings.
                String emplCode = doctorList.get(position).getEmplCode() == null ? "" : doctorList.get(position).getEmplCode();
                String emplName = doctorList.get(position).getEmplName() == null ? "" : doctorList.get(position).getEmplName();
                selectDoctor(emplCode, emplName);
            }
        });

        deptAdapter = new XZDDeptListAdapter(activity, deptList);
        rvDept.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDept.setAdapter(deptAdapter);
        deptAdapter.setOnItemClickListener(new XZDDeptListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < deptList.size(); i++) {
                    if (i == position) {
                        boolean isChecked = deptChecked.get(i);
                        deptChecked.put(i, !isChecked);
                    }
                }

                // Any single unticked department switches the button to 全选. Only a fully ticked
                // list shows 取消全选.
                for (int i = 0; i < deptList.size(); i++) {
                    if (deptChecked.get(i) == false) {
                        anyDeptUnchecked = true;
                    }
                }

                if (anyDeptUnchecked) {
                    tvAll.setText("全选");
                    allSelected = false;
                } else {
                    tvAll.setText("取消全选");
                    allSelected = true;
                }

                anyDeptUnchecked = false;

                deptAdapter.setChecked(deptChecked);
            }
        });

        loadDepartments();

        loadDoctors(searchKeyword);
    }

    private void initSearchListeners() {
        // 搜索框输入监听
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, but the list reloads only on the search button or
                // the keyboard action.
                searchKeyword = "" + s;
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 搜索框聚焦监听
        medicalFmSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    searchClearTv.setVisibility(View.GONE);
                }
            }
        });

        // 键盘搜索按钮
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key of a hardware keyboard. Returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    refreshing = true;
                    pageNo = 1;
                    loadDoctors(searchKeyword);
                    return true;
                }
                return false;
            }
        });

        // 编辑框触摸时重新获取焦点
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    focusSearchInput();
                }
                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and the keyboard.
                return false;
            }
        });
    }

    @OnClick({
            R.id.tv_net_error,// 重新加载
            R.id.tv_title_left,//back
            R.id.tv_title_close,//close
            R.id.search_clear_tv,//清除关键词
            R.id.medical_fm_search_tv,// 搜索按钮
            R.id.tv_title_right,// 科室筛选
            R.id.tv_all, // 筛选全选、取消全选
            R.id.tv_confirm,//确认
            R.id.tv_cancel,//取消
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_net_error:
                // Retry keeps the current pageNo and flags, so it repeats whatever request state
                // is current rather than starting over.
                loadDoctors(searchKeyword);
                break;

            case R.id.tv_title_left:
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;

            case R.id.medical_fm_search_tv:
                // 搜索按钮
                refreshing = true;
                pageNo = 1;
                loadDoctors(searchKeyword);
                break;

            case R.id.search_clear_tv:
                DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
                focusSearchInput();
                // Clearing the text fires onTextChanged, which empties searchKeyword and hides
                // this button. The list is not reloaded until the next search.
                medicalFmSearchEt.setText(null);
                break;

            // deptChecked is not reverted here. Ticks changed before Cancel are still shown when
            // the panel reopens, and they are sent on the next Confirm.
            case R.id.tv_cancel: // 筛选菜单取消
                llDeptList.setVisibility(View.GONE);
                deptPanelVisible = false;

                allSelected = true;
                anyDeptUnchecked = false;
                tvAll.setText("取消全选");
                break;

            case R.id.tv_all:
                if (allSelected) {
                    // 点击取消全选
                    tvAll.setText("全选");
                    // 不选中
                    for (int i = 0; i < deptList.size(); i++) {
                        deptChecked.put(i, false);
                    }
                } else {
                    // 点击全选
                    tvAll.setText("取消全选");
                    // 全部选中
                    for (int i = 0; i < deptList.size(); i++) {
                        deptChecked.put(i, true);
                    }
                }
                deptAdapter.setChecked(deptChecked);
                // Flipped after the loops so the branch above acts on the state shown before the
                // tap.
                allSelected = !allSelected;
                break;

            case R.id.tv_confirm:
                llDeptList.setVisibility(View.GONE);
                deptPanelVisible = false;

                allSelected = true;
                anyDeptUnchecked = false;
                tvAll.setText("取消全选");

                // Rebuilt from scratch on every confirm, so earlier selections never leak into the
                // new filter.
                deptCodeFilter = "ALL";

                // 获取所有勾选的科室代码
                if (deptList.size() > 0) {
                    for (int i = 0; i < deptList.size(); i++) {
                        String deptCode = deptList.get(i).getDeptCode() == null ? "" : deptList.get(i).getDeptCode();
                        if (deptChecked.get(i)) {
                            deptCodeFilter = deptCodeFilter + "," + deptCode;
                        }
                    }
                }
                // Turns the "ALL" seed into a plain code list once at least one department is
                // ticked. Ticking A and C builds "ALL,A,C", which becomes "A,C". With nothing
                // ticked the value stays "ALL", whose length 3 fails the check. A null code adds
                // an empty entry, so ticking A and a null-coded department gives "A,".
                if (deptCodeFilter.length() > 3 && deptCodeFilter.substring(0, 4).equals("ALL,")) {
                    deptCodeFilter = deptCodeFilter.substring(4);
                }

                refreshing = true;
                pageNo = 1;
                loadDoctors(searchKeyword);
                break;

            case R.id.tv_title_right:
                // Without departments the filter button only refetches them. The panel opens on a
                // later tap once the list has arrived.
                if (deptList == null || deptList.size() == 0) {
                    loadDepartments();
                    return;
                }

                // Resyncs the adapter with deptChecked before showing, so the panel reflects the
                // stored ticks.
                deptAdapter.setChecked(deptChecked);

                if (!deptPanelVisible) {
                    hideStatusViews();
                    llDeptList.setVisibility(View.VISIBLE);// 显示科室列表
                } else {
                    llDeptList.setVisibility(View.GONE);// 隐藏科室列表
                }


                deptPanelVisible = !deptPanelVisible;
                break;
        }
    }

    private void focusSearchInput() {
        medicalFmSearchEt.setCursorVisible(true);// 显示光标
        medicalFmSearchEt.requestFocus();// 获取焦点
    }

    /**
     * 医生列表
     * @param searchKeyword
     */
    private void loadDoctors(String searchKeyword) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("deptCode", deptCodeFilter);
        params.put("param", searchKeyword);
        params.put("page", pageNo);
        // Page size. A page with fewer rows is still appended, and only an empty page stops pageNo
        // from rising.
        params.put("rows", 50);

        HttpObserver<List<XZDDoctorListBean>> observer = new HttpObserver<List<XZDDoctorListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request writes the same field, so it holds only the most recent
                // subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDDoctorListBean> data) {
                // Views may already be released once the activity is finishing, so late responses
                // are dropped.
                if (activity.isFinishing()) {
                    return;
                }

                if (data != null && data.size() > 0) {
                    pageNo++;

                    // A refresh replaces the whole list, while load-more appends to it. The flag
                    // set by the caller decides which branch runs.
                    if (refreshing) {
                        refreshing = false;

                        doctorList.clear();
                        doctorList.addAll(data);
                        doctorAdapter.notifyDataSetChanged();

                        mSwipeRefreshLayout.finishRefresh();
                    }

                    if (loadingMore) {
                        loadingMore = false;

                        doctorList.addAll(data);
                        doctorAdapter.notifyDataSetChanged();

                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }

                    hideStatusViews();
                } else {
                    // An empty first page shows the no-data prompt. doctorList is not cleared
                    // here.
                    if (refreshing) {
                        refreshing = false;

                        mSwipeRefreshLayout.finishRefresh();

                        showEmptyState();
                    }

                    // An empty page while loading more leaves pageNo unchanged, so the same page
                    // is asked for on the next load-more.
                    if (loadingMore) {
                        doctorAdapter.notifyDataSetChanged();

                        loadingMore = false;

                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }

                // A malformed response is shown as "no data". Any other failure shows the network
                // error, whose tap reloads at 277.
                if (e instanceof JsonSyntaxException){
                    showEmptyState();
                }else {
                    showNetError();
                }

                e.getMessage();
            }
        };

        ApiService.getDoctorList(new RequestObserver<List<XZDDoctorListBean>>(this, observer, true), params);
    }

    /**
     * 科室列表
     */
    private void loadDepartments() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<List<XZDDeptListBean>> observer = new HttpObserver<List<XZDDeptListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDDeptListBean> data) {
                if (activity.isFinishing()) {
                    return;
                }

                if (data != null && data.size() > 0) {
                    deptList.clear();
                    deptList.addAll(data);

                    // A fresh department list starts fully ticked, matching the 取消全选 label and
                    // allSelected = true.
                    for (int i = 0; i < deptList.size(); i++) {
                        deptChecked.put(i, true);
                    }
                    deptAdapter.setChecked(deptChecked);

                    hideStatusViews();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                e.getMessage();
            }
        };

        ApiService.getDeptList(new RequestObserver<List<XZDDeptListBean>>(this, observer, false), params);
    }

    /**
     * 选中医生
     * @param emplCode
     */
    private void selectDoctor(String emplCode, String emplName) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("empNo", emplCode);

        HttpObserver<XZDXZDDoctorJurisdictionBean> observer = new HttpObserver<XZDXZDDoctorJurisdictionBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZDXZDDoctorJurisdictionBean data) {
                if (activity.isFinishing()) {
                    return;
                }

                if (data != null) {
                    String ifHavefuncs = data.getIfHavefuncs() == null ? "" : data.getIfHavefuncs();
                    // Only "1" opens the confirm dialog. Any other value shows popMsg, and a null
                    // response does nothing.
                    if (ifHavefuncs.equals("1")) {
                        ConfirmDialog8 confirmDialog = new ConfirmDialog8();
                        confirmDialog.show(activity, "确定选择"  , "确定选择该医生?", "确定", new DialogCallbacks.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Reuses the launching Intent, so its original extras go back to
                                // the caller along with the two added here.
                                Intent intent = getIntent();
                                intent.putExtra("xzd_signed_doctor_list_one", emplCode);
                                intent.putExtra("xzd_signed_doctor_list_two", emplName);
                                // The caller reads the code and name under these two extra keys.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        ToastUtils.show(data.getPopMsg() == null ? "" : data.getPopMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };

        ApiService.getDoctorJurisdiction(new RequestObserver<XZDXZDDoctorJurisdictionBean>(this, observer, true), params);
    }

    // 显示网络错误提示
    private void showNetError() {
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

    // 显示暂无数据提示
    private void showEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }

        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }

        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    // 隐藏全部提示
    private void hideStatusViews() {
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
}
