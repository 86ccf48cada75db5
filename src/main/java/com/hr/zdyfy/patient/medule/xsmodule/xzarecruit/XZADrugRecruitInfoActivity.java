package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZADrugRecruitInfoBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * description：患者招募信息列表
 */
public class XZADrugRecruitInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * The same list instance is handed to the adapter. It is changed in place and never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<XZADrugRecruitInfoBean> drugList = new ArrayList<>();
    private XZADrugRecruitInfoAdapter adapter;
    /**
     * Mirrors the search box text on every edit. It starts empty, so the first load sends an empty
     * keyWords.
     */
    private String keyword = "";
    /**
     * Page to request next. It goes up by one only after a non-empty page arrives, and search,
     * pull-to-refresh and onResume set it back to 1. Example: after pages 1 and 2 have loaded it
     * is 3.
     */
    private int currentPage = 1; // 请求的页码
    private boolean isRefreshing = false;//是否是加载更多
    /**
     * While true, the next non-empty result replaces the list instead of being appended.
     */
    private boolean isFirstPage = true;//是否是第一页

    @Override
    protected int getLayoutId() {
        return R.layout.xza_activity_drug_recruit_info;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("患者招募");
        medicalFmSearchEt.setHint("请输入关键字、药品名称");
        adapter = new XZADrugRecruitInfoAdapter(this, drugList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XZADrugRecruitInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                XZADrugRecruitInfoBean bean = drugList.get(position);
                if (bean != null) {
                    // A null item code becomes "" so the query string never carries the text
                    // "null".
                    String itemCode = bean.getItemCode() == null ? "" : bean.getItemCode();
                    Intent intent = new Intent(activity, XZABundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title_bundle_web", "招募详情");
                    bundle.putString("path_bundle_web", "https://recruit.example:4433/patient-interface/medicineRecruit/viewMedicineRecruitById.action?hospitalId=1&itemCode=" + itemCode);
                    bundle.putInt("type_bundle_web", 10028);
                    bundle.putSerializable("xza_drug_recruit_info_one", bean);
                    // All detail settings travel inside one Bundle under the "bundle_login" extra,
                    // not as separate extras.
                    intent.putExtra("bundle_login", bundle);
                    startActivity(intent);
                }
            }
        });
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps keyword in sync on every keystroke, so search, load more and retry all use
                // the text currently shown.
                keyword = s + "";
                if (TextUtils.isEmpty(keyword)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        medicalFmSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The clear icon shows only while the box has focus and holds text. Losing focus
                // always hides it.
                if (hasFocus) {
                    if (TextUtils.isEmpty(keyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    searchClearTv.setVisibility(View.GONE);
                }
            }
        });
        //对键盘事件进行监听
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key of a hardware keyboard, where no IME action is
                // sent. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Paging is reset first so the result replaces the list instead of being
                    // appended.
                    isFirstPage = true;
                    currentPage = 1;
                    loadDrugRecruitList(keyword);
                    return true;
                }
                return false;
            }
        });
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    showSearchInput();
                }
                // Returning false leaves the touch to the EditText, so cursor placement and the
                // keyboard still work.
                return false;
            }
        });
        // 刷新和加载更多
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is not reset here, so the request asks for currentPage and the
                // result is appended.
                isRefreshing = true;
                loadDrugRecruitList(keyword);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as a new search: reload from page 1 and replace the list.
                isFirstPage = true;
                currentPage = 1;
                loadDrugRecruitList(keyword);
                mSwipeRefreshLayout.setEnableLoadMore(true);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen comes back to the foreground, keeping the current
        // keyword.
        isFirstPage = true;
        currentPage = 1;
        loadDrugRecruitList(keyword);
    }


    @OnClick({R.id.tv_net_error, R.id.tv_title_left, R.id.search_clear_tv, R.id.medical_fm_search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_net_error:
                // Retries with the page and flags as they stand, so it repeats the request that
                // failed.
                loadDrugRecruitList(keyword);
                break;
            case R.id.search_clear_tv:
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                showSearchInput();
                // Clearing fires onTextChanged, which empties keyword and hides this icon. The
                // list is not reloaded until the next search.
                medicalFmSearchEt.setText(null);
                break;
            case R.id.medical_fm_search_tv:
                isFirstPage = true;
                currentPage = 1;
                loadDrugRecruitList(keyword);
                break;
        }
    }

    private void showSearchInput() {
        medicalFmSearchEt.setCursorVisible(true);// 显示光标
        medicalFmSearchEt.requestFocus();
    }

    /**
     * 分页查询招募列表
     */
    private void loadDrugRecruitList(String keyword) {
        // The parameter shadows the field, and callers always pass the field. The page size is
        // fixed at 50 rows.
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("keyWords", keyword);
        params.put("page", currentPage);
        params.put("rows", 50);

        HttpObserver<List<XZADrugRecruitInfoBean>> callback = new HttpObserver<List<XZADrugRecruitInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZADrugRecruitInfoBean> data) {
                // The response can arrive after the screen has started closing, and then no view
                // is touched.
                if (activity.isFinishing()) return;
                if (data != null && data.size() > 0) {
                    // Advances only on a non-empty page, so an empty load-more asks for the same
                    // page next time.
                    currentPage++;
                    //第一页
                    if (isFirstPage) {
                        isFirstPage = false;
                        //下拉刷新成功
                        drugList.clear();
                        drugList.addAll(data);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    //触底刷新
                    if (isRefreshing) {
                        isRefreshing = false;
                        //上拉加载成功
                        drugList.addAll(data);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    // Hides the empty and error overlay so the list shows.
                    hideStatusViews();
                } else {
                    //下拉刷新成功
                    if (isFirstPage) {
                        isFirstPage = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showEmptyState();
                    }
                    //触底刷新
                    if (isRefreshing) {
                        adapter.notifyDataSetChanged();
                        isRefreshing = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A response that cannot be parsed as JSON is shown as "no data" instead of as a
                // network error.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetworkError();
                }
                e.getMessage();
            }
        };
        ApiService.getDrugRecruitList(new RequestObserver<>(this, loadingDialog, callback), params);
    }

    /**
     * 显示网络异常界面
     */
    private void showNetworkError() {
        // The view fields can be null once the bindings have been cleared, hence the checks here
        // and in the two methods below.
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据为空的界面
     */
    private void showEmptyState() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

    /**
     * 隐藏异常页面
     */
    private void hideStatusViews() {
        if (fl != null) fl.setVisibility(View.GONE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }


}
