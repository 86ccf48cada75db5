package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.DoctorConsultSearchBean;
import com.hr.zdyfy.patient.medule.main.search.adapter.SearchHistoryAdapter;
import com.hr.zdyfy.patient.medule.medical.doctorconsult.adapter.ConsultAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.FilterPopup;
import com.hr.zdyfy.patient.view.dialog.RulePopup;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorConsultActivity extends BaseActivity {
    @BindView(R.id.base_activity_title_bar)
    RelativeLayout baseActivityTitleBar;
    @BindView(R.id.tv_search_left)
    TextView tvSearchLeft;
    @BindView(R.id.doc_con_search)
    TextView docConSearch;
    @BindView(R.id.doc_con_search_et)
    ClearEditText docConSearchEt;
    @BindView(R.id.left_view)
    View leftView;
    @BindView(R.id.right_view)
    View rightView;
    @BindView(R.id.doc_con_search_history_rcv)
    RecyclerView docConSearchHistoryRcv;
    @BindView(R.id.doctor_consult_app_bl)
    AppBarLayout appBarLayout;
    @BindView(R.id.dco_con_dept)
    TextView dcoConDept;
    @BindView(R.id.dco_dept_arrow_iv)
    ImageView dcoDeptArrowIv;
    @BindView(R.id.dco_con_rule)
    TextView dcoConRule;
    @BindView(R.id.dco_rule_arrow_iv)
    ImageView dcoRuleArrowIv;
    @BindView(R.id.dco_con_filter)
    TextView dcoConFilter;
    @BindView(R.id.dco_filter_arrow_iv)
    ImageView dcoFilterArrowIv;
    @BindView(R.id.dco_con_filter_rl)
    RelativeLayout dcoConFilterRl;
    @BindView(R.id.dco_con_rule_rl)
    RelativeLayout dcoConRuleRl;
    @BindView(R.id.medical_top_rl)
    LinearLayout medicalTopLl;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.doctor_consult_rcv)
    RecyclerView doctorConsultRcv;
    @BindView(R.id.doctor_consult_nested_sv)
    NestedScrollView scrollView;
    @BindView(R.id.doctor_consult_srl)
    SmartRefreshLayout doctorConsultSrl;
    private ConsultAdapter consultAdapter;
    private int medicalTopHeight = 0;
    private List<DoctorConsultSearchBean> consultList = new ArrayList<>();
    private List<String> searchHistory;
    private SearchHistoryAdapter searchHistoryAdapter;
    private boolean searching = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent carries the chosen child department. Its code is sent as cdeptCode, and the
        // list reloads from page 1 with the other criteria kept.
        childDeptCode = intent.getStringExtra("child_dept_code");
        String childDepartment = intent.getStringExtra("child_department");
        dcoConDept.setText(childDepartment);
        dcoConDept.setTextColor(getResources().getColor(R.color.colorAccent));
        dcoDeptArrowIv.setImageResource(R.drawable.light_arrow_down);
        loadDoctors(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_doctor_consult;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.doc_consult));
        initSearchView();
        initDoctorList();
        initSearchHistory();
        loadOrderRules();
    }

    private void initSearchView() {
        docConSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus state is handed to the view so onTextChanged shows the clear icon
                // only while the box has focus.
                docConSearchEt.onFocusChange(v, hasFocus);
                if (hasFocus) {
                    docConSearchEt.setClearIconVisible(docConSearchEt.getText().length() > 0);
                    enterSearchMode();
                    docConSearchEt.setCursorVisible(true);
                } else {
                    docConSearchEt.setClearIconVisible(false);
                    docConSearchEt.setCursorVisible(false);
                }
            }
        });
        docConSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search key. Other IME actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        docConSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (docConSearchEt.hasFocus()) {
                    docConSearchEt.setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the box becomes empty, the history is reloaded from storage. It is shown
                // only while in search mode, so clearing text in normal mode keeps it hidden.
                if (TextUtils.isEmpty(s.toString())) {
                    searchHistory.clear();
                    searchHistory.addAll(ListHeightUtils.getHistory());
                    searchHistoryAdapter.notifyDataSetChanged();
                    if (searching) {
                        docConSearchHistoryRcv.setVisibility(View.VISIBLE);
                        docConSearchEt.setCursorVisible(true);
                    } else {
                        docConSearchHistoryRcv.setVisibility(View.GONE);
                        docConSearchEt.setCursorVisible(false);
                    }
                }
            }
        });
    }

    //删除和清空历史记录
    SearchHistoryAdapter.SearchHistoryListener historyListener = new SearchHistoryAdapter.SearchHistoryListener() {
        @Override
        public void onDelete(int position) {
            // A deletion is written to storage at once, so the removed entry does not return when
            // the history is reloaded.
            searchHistory.remove(position);
            searchHistoryAdapter.notifyDataSetChanged();
            ListHeightUtils.saveHistory(searchHistory);
        }

        @Override
        public void onClearAll() {
            new ConfirmDialog8().show(SelectDoctorConsultActivity.this, getString(R.string.search_history_clear), getString(R.string.search_history_clear_hint),
                    new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            ListHeightUtils.saveHistory(searchHistory);
                            searchHistory.clear();
                            searchHistoryAdapter.notifyDataSetChanged();
                            docConSearchHistoryRcv.setVisibility(View.GONE);
                        }
                    });
        }
    };

    private void initSearchHistory() {
        // The key selects this screen's history store. It must be set before getHistory so the
        // right list is read.
        ListHeightUtils.setHistoryKey("doc_consult_search_history");
        searchHistory = ListHeightUtils.getHistory();
        searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory, historyListener);
        docConSearchHistoryRcv.setLayoutManager(new LinearLayoutManager(this));
        docConSearchHistoryRcv.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item position is counted back from the end of the stored list. With 3
                // entries, position 1 reads index 2 and position 3 reads index 0.
                keyword = searchHistory.get(searchHistory.size() - position);
                // keyword must be set before loading, because the request reads the field rather
                // than the box text.
                loadDoctors(true);
                docConSearchEt.setText(keyword);
                docConSearchEt.setSelection(keyword.length());
                docConSearchHistoryRcv.setVisibility(View.GONE);
                ListHeightUtils.addHistory(keyword);
            }
        });
        // An empty history keeps the list hidden, not showing an empty panel.
        if (searchHistory.size() == 0) {
            docConSearchHistoryRcv.setVisibility(View.GONE);
        }
    }

    private boolean loadMore = false;
    private boolean refreshing = false;

    private void initDoctorList() {
        // The list scrolls as part of the NestedScrollView, so end-of-list detection is done on
        // the outer scroll view below.
        doctorConsultRcv.setNestedScrollingEnabled(false);
        consultAdapter = new ConsultAdapter(this, consultList);
        doctorConsultRcv.setLayoutManager(new LinearLayoutManager(this));
        doctorConsultRcv.setAdapter(consultAdapter);

        doctorConsultSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The flags are set before loading so finishLoading knows which indicator to stop.
                refreshing = true;
                loadMore = false;
                loadDoctors(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore = true;
                refreshing = false;
                loadDoctors(false);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY equals child height minus viewport height only when scrolled fully to
                // the bottom. For example, 2400 - 1800 = 600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    doctorConsultSrl.autoLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.dco_con_dept_rl, R.id.dco_con_filter_rl, R.id.dco_con_rule_rl, R.id.doc_con_search,
            R.id.doc_con_search_et, R.id.tv_search_left, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dco_con_dept_rl: //选择科室
                startActivity(new Intent(this, FilterDepartmentActivity.class));
                break;
            case R.id.dco_con_filter_rl: //筛选
                // Height is read lazily because it is 0 until the layout has been measured. Once a
                // nonzero value is read, it is kept.
                if (medicalTopHeight == 0) {
                    medicalTopHeight = medicalTopLl.getHeight();
                }
                setAppBarOffset(medicalTopHeight);
                FilterPopup filterPopup = new FilterPopup(this, selectedFilter, title1Id, filterSelectListener);
                filterPopup.showAsDropDown(dcoConFilterRl);
                doctorConsultRcv.setBackgroundColor(getResources().getColor(R.color.cdBottomLineColor));
                // An empty title1Id means no filter is applied. It picks the neutral icons here
                // and on dismiss.
                if (TextUtils.isEmpty(title1Id)) {
                    dcoFilterArrowIv.setImageResource(R.drawable.select_open);
                } else {
                    dcoFilterArrowIv.setImageResource(R.drawable.light_arrow_up);
                }
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        doctorConsultRcv.setBackgroundColor(getResources().getColor(R.color.whiteColor));
                        if (TextUtils.isEmpty(title1Id)) {
                            dcoFilterArrowIv.setImageResource(R.drawable.select_close);
                        } else {
                            dcoFilterArrowIv.setImageResource(R.drawable.light_arrow_down);
                        }
                    }
                });
                break;
            case R.id.dco_con_rule_rl: //排序
                if (medicalTopHeight == 0) {
                    medicalTopHeight = medicalTopLl.getHeight();
                }
                // Until the rules have arrived there is nothing to list, so a tap fetches them
                // instead of opening the popup.
                if (ruleList.size() > 0) {
                    setAppBarOffset(medicalTopHeight);
                    RulePopup rulePopup = new RulePopup(this, selectedRuleIndex, ruleList, ruleSelectListener);
                    rulePopup.showAsDropDown(dcoConRuleRl);
                    doctorConsultRcv.setBackgroundColor(getResources().getColor(R.color.cdBottomLineColor));
                    // Index -1 means no rule chosen. It selects the neutral open/close icons
                    // rather than the highlighted arrows.
                    if (selectedRuleIndex == -1) {
                        dcoRuleArrowIv.setImageResource(R.drawable.select_open);
                    } else {
                        dcoRuleArrowIv.setImageResource(R.drawable.light_arrow_up);
                    }
                    rulePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            doctorConsultRcv.setBackgroundColor(getResources().getColor(R.color.whiteColor));
                            if (selectedRuleIndex == -1) {
                                dcoRuleArrowIv.setImageResource(R.drawable.select_close);
                            } else {
                                dcoRuleArrowIv.setImageResource(R.drawable.light_arrow_down);
                            }
                        }
                    });
                } else {
                    loadOrderRules();
                }
                break;
            case R.id.doc_con_search: //点击搜索
                search();
                break;
            case R.id.doc_con_search_et: //点击搜索EditText
                enterSearchMode();
                break;
            case R.id.tv_search_left: //点击搜索左边的返回
                exitSearchMode();
                break;
            case R.id.tv_title_left: //点击标题左边的返回
                finish();
                break;
        }
    }

    //搜索
    private void search() {
        // The text is trimmed, so input of only spaces counts as empty and shows the toast. A
        // valid keyword is stored for all later page loads.
        String keyword = docConSearchEt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            loadDoctors(true);
            ListHeightUtils.addHistory(keyword);
            docConSearchHistoryRcv.setVisibility(View.GONE);
        } else {
            ToastUtils.show("搜索内容不可为空");
        }
    }

    private void enterSearchMode() {
        if (medicalTopHeight == 0) {
            medicalTopHeight = medicalTopLl.getHeight();
        }
        // searching decides what back does and whether the history list shows when the text
        // empties.
        searching = true;
        setAppBarOffset(medicalTopHeight);
        baseActivityTitleBar.setVisibility(View.GONE);
        tvSearchLeft.setVisibility(View.VISIBLE);
        docConSearch.setVisibility(View.VISIBLE);
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        docConSearchHistoryRcv.setVisibility(View.VISIBLE);
    }

    private void exitSearchMode() {
        searching = false;
        baseActivityTitleBar.setVisibility(View.VISIBLE);
        tvSearchLeft.setVisibility(View.GONE);
        docConSearch.setVisibility(View.GONE);
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        docConSearchHistoryRcv.setVisibility(View.GONE);
        setAppBarOffset(0);
        // searching is cleared before the text is emptied. The TextWatcher then sees the empty
        // text outside search mode and hides the history list instead of showing it.
        docConSearchEt.setText("");
        docConSearchEt.setCursorVisible(false);
    }

    @Override
    public void onBackPressed() {
        // While searching, back leaves search mode instead of closing the screen.
        if (searching) {
            exitSearchMode();
        } else {
            super.onBackPressed();
        }
    }

    // 将顶部栏向上偏移指定高度
    private void setAppBarOffset(int topDival) {
        // The offset is applied only when the app bar uses AppBarLayout.Behavior. A negative
        // offset moves it up by topDival pixels, and 0 restores it.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-topDival);
        }
    }

    private int selectedRuleIndex = -1;
    RulePopup.RuleSelectListener ruleSelectListener = new RulePopup.RuleSelectListener() {
        @Override
        public void onRuleSelected(int position, RulePopup rulePopup) {
            // The chosen rule's code replaces the sort order, and the list restarts from page 1.
            selectedRuleIndex = position;
            AddPatientTypeBean addPatientTypeBean = ruleList.get(position);
            orderCode = addPatientTypeBean.getEncode();
            dcoConRule.setText(addPatientTypeBean.getName());
            dcoConRule.setTextColor(getResources().getColor(R.color.colorAccent));
            rulePopup.dismiss();
            loadDoctors(true);
        }
    };
    private String selectedFilter = "";
    FilterPopup.FilterSelectListener filterSelectListener = new FilterPopup.FilterSelectListener() {
        @Override
        public void onFilterSelected(String selectedFilter, String title1Id, FilterPopup filterPopup) {
            SelectDoctorConsultActivity.this.title1Id = title1Id;
            SelectDoctorConsultActivity.this.selectedFilter = selectedFilter;
            // Only a non-empty filter reloads the list. Clearing the filter resets the label color
            // and keeps the current results.
            if (!TextUtils.isEmpty(title1Id)) {
                dcoConFilter.setTextColor(getResources().getColor(R.color.colorAccent));
                loadDoctors(true);
            } else {
                dcoConFilter.setTextColor(getResources().getColor(R.color.commonBlack333));
            }
            filterPopup.dismiss();
        }
    };
    private int page = 1;
    private String keyword = "";
    private String childDeptCode = "";
    private String orderCode = "";
    private String title1Id = "";//筛选项目

    //查询数据
    private void loadDoctors(final boolean reset) {
        // No doctor list is fetched until a sort order exists. With none set, the order rules are
        // fetched instead, and their success handler picks the first rule and calls back here with
        // reset set.
        if (TextUtils.isEmpty(orderCode)) {
            loadOrderRules();
            return;
        }
        if (reset) {
            page = 1;
        }
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("rows", 50);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("param", keyword);
        params.put("cdeptCode", childDeptCode);
        params.put("order", orderCode);
        params.put("title1Id", title1Id);
        HttpObserver<List<DoctorConsultSearchBean>> searchObserver = new HttpObserver<List<DoctorConsultSearchBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests write the same field, so only the most recent subscription is
                // held.
                disposable = d;
            }

            @Override
            public void onSuccess(List<DoctorConsultSearchBean> response) {
                // The page is advanced only on success. A reset load asks for page 1 and leaves
                // page at 2, so the next non-reset load asks for rows 51 to 100.
                page++;
                if (reset) {
                    consultList.clear();
                }
                // Results arriving in search mode hide the history list so they are visible.
                if (searching) {
                    docConSearchHistoryRcv.setVisibility(View.GONE);
                }
                consultList.addAll(response);
                consultAdapter.refreshData();
                // With 50 rows after the first page, page is now 2, so the argument is 50 - 2 * 50
                // = -50.
                doctorConsultRcv.scrollToPosition(consultList.size() - page * 50);
                finishLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                finishLoading();
            }
        };
        ApiService.searchDoctorConsult(new RequestObserver<>(this, loadingDialog, searchObserver), params);
    }

    private void finishLoading() {
        // Only one indicator is finished per response, and refresh takes priority over load-more.
        if (refreshing) {
            refreshing = false;
            doctorConsultSrl.finishRefresh(0);
        } else if (loadMore) {
            loadMore = false;
            doctorConsultSrl.finishLoadMore(0);
        }
        // No-more-data is always cleared, so the footer can trigger another load even after a
        // short page.
        doctorConsultSrl.setNoMoreData(false);
    }

    private List<AddPatientTypeBean> ruleList = new ArrayList<>();

    private void loadOrderRules() {
        RequestParams params = new RequestParams();
        params.put("type", "doctorOrder");

        HttpObserver<List<AddPatientTypeBean>> ruleObserver = new HttpObserver<List<AddPatientTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddPatientTypeBean> response) {
                ruleList.clear();
                ruleList.addAll(response);
                if (ruleList.size() > 0) {
                    // The first rule becomes the default order, which triggers the first doctor
                    // load. An empty rule list leaves orderCode empty, so no doctor request is
                    // made.
                    orderCode = ruleList.get(0).getEncode();
                    loadDoctors(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDictionaryList(new RequestObserver<>(this, loadingDialog, ruleObserver), params);
    }
}
