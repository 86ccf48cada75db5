package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XSQueryDiseaseInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiseaseCaseAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索并选择疾病,将所选疾病的名称和编码返回给调用方
 */
public class XSDiseaseCaseSearchActivity extends BaseActivity {

    /**
     * Title bar, search box, list and status views are all bound by
     * XSDiseaseCaseSearchActivity_ViewBinding; a missing id fails when binding, not here.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;//搜索框
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;//清空搜索框
    @BindView(R.id.ry)
    RecyclerView ry;//疾病列表
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;//空数据或网络错误提示
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private DiseaseCaseAdapter adapter;
    /**
     * Both start empty and are only filled from a tapped row, so the result never carries null.
     */
    private String selectedDiseaseName="";
    private String selectedDiseaseCode = "";
    /**
     * The adapter holds this same list, so it is cleared and appended in place, never reassigned.
     */
    private List<XSQueryDiseaseInfoBean> diseases = new ArrayList<>();
    private String keyword="";
    /**
     * Page of the next request. It goes back to 1 on refresh or a new search and only rises after
     * a non-empty result.
     */
    private int page = 1;
    private boolean isLoadingMore = false;//加载更多
    /**
     * Starts true so the first request replaces the list instead of appending to it.
     */
    private boolean isRefreshing = true;//正在刷新

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_disease_case_search;
    }

    @Override protected void initViews() {
        // The close button stays hidden unless userType is at least 2.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }
    private void setupViews() {
        tvTitleCenter.setText("选择疾病");//标题设置
        medicalFmSearchEt.setHint("请输入疾病");

        addSearchTextWatcher();

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, so an Enter key that reports no action
                // still searches.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
                    keyword = medicalFmSearchEt.getText().toString().trim();
                    searchFromFirstPage();
                    return true;
                }
                return false;
            }
        });
        //数据信息配置
        adapter = new DiseaseCaseAdapter(this, diseases);
        ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ry.setAdapter(adapter);
        //列表点击事件:返回所选疾病
        adapter.setOnItemClickListener(new DiseaseCaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null name or code becomes "", so the caller always gets non-null strings.
                selectedDiseaseName = diseases.get(position).getDiseaseName() == null ? "" : diseases.get(position).getDiseaseName();
                selectedDiseaseCode = diseases.get(position).getDiseaseCode() == null ? "" : diseases.get(position).getDiseaseCode();
                // Reuses the launching intent, so the caller's own extras come back with the
                // result.
                Intent intent = getIntent();
                intent.putExtra("xs_disease_case_info_name", selectedDiseaseName);//返回
                intent.putExtra("xs_disease_case_info_code", selectedDiseaseCode);//返回
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //数据加载中的配置
        flLoading.setReplaceText("暂无疾病");
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Skips a retry tap that arrives after the screen is destroyed.
                if (activity.isDestroyed()) return;
                requestDiseases();
            }
        });//网络错误时点击重新加载

        //下拉刷新加上拉加载更多
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is left alone here. The last non-empty result already advanced it: after
                // page 1 loads, page is 2, so this asks for page 2.
                isLoadingMore = true;
                requestDiseases();
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh starts again from page 1 and replaces the list.
                isRefreshing = true;
                isLoadingMore = false;
                page = 1;
                requestDiseases();
            }
        });
        // The first load runs with keyword still empty, before anything is typed.
        requestDiseases();
    }

    /**
     * 用于搜索框里面进行数据处理
     */
    private void addSearchTextWatcher() {
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //没有任何操作
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                medicalFmSearchEt.setCursorVisible(true);
                //开启显示光标
            }

            @Override public void afterTextChanged(Editable s) {
                //搜索框为空时隐藏清除按钮
                if (TextUtils.isEmpty(medicalFmSearchEt.getText().toString().trim())) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    //搜索框有值时显示清除按钮
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 查询包含关键字所有疾病信息
     */
    private void requestDiseases() {
        // Hides both the status view and the list before each request; a later result or error
        // shows one of them again.
        hideStatusAndList();
        RequestParams params = new RequestParams();
        params.put("name", keyword);
        params.put("page", page);//页数
        // Each page asks for up to 50 rows.
        params.put("rows", 50);//条数
        HttpObserver<List<XSQueryDiseaseInfoBean>> observer = new HttpObserver<List<XSQueryDiseaseInfoBean>>() {
            @Override public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override public void onSuccess(List<XSQueryDiseaseInfoBean> diseaseCases) {
                // A result that arrives while the screen is finishing is dropped.
                if (activity.isFinishing()) return;
                if (diseaseCases != null && diseaseCases.size() > 0) {
                    // Only a non-empty page moves the counter, so an empty load-more leaves page
                    // unchanged.
                    page++;
                    if (isRefreshing) {
                        isRefreshing = false;
                        diseases.clear();//对数据进行刷新
                        diseases.addAll(diseaseCases);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        diseases.addAll(diseaseCases);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    showEmptyView(false);
                } else {
                    //服务器没有返回数据
                    if (isRefreshing) {
                        isRefreshing = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showEmptyView(true);//显示空的
                    }

                    if (isLoadingMore) {
                        adapter.notifyDataSetChanged();
                        isLoadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                        showEmptyView(false);
                    }
                }
            }

            @Override public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // ApiException shows the empty view. Any other error shows the network error view,
                // whose tap runs the same request again.
                if (e instanceof ApiException) {
                    showEmptyView(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
            }
        };
        ApiService.queryDiseaseInfo(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.search_clear_tv, R.id.medical_fm_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.medical_fm_search_tv:
                // Same as the keyboard search action: read the trimmed text and reload from page
                // 1.
                keyword = medicalFmSearchEt.getText().toString().trim();
                searchFromFirstPage();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.search_clear_tv:
                // Clearing the text hides the clear button through afterTextChanged. keyword is
                // not reset, so the list is not queried again.
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;
            default:
                break;
        }
    }

    /**
     * 从第一页重新查询
     */
    private void searchFromFirstPage() {
        // isRefreshing makes the next result replace the list instead of appending to it.
        isRefreshing = true;
        isLoadingMore = false;
        page = 1;
        requestDiseases();
    }

    /**
     * 网络失败
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            // The status view and the list are never shown together.
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            ry.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 暂无数据
     */
    private void showEmptyView(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            ry.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 数据页隐藏
     */
    private void hideStatusAndList() {
        if (flLoading != null) {
            flLoading.setVisibility(View.GONE);
            ry.setVisibility(View.GONE);
        }
    }

}
