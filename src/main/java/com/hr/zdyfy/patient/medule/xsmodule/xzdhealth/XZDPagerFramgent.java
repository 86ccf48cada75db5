package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.XZDArticleVideoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged article list for one menu code, hosted by XZDHealthCounselorActivity. Pull-down reloads
 * from page 1 and pull-up appends the next page.
 */
public class XZDPagerFramgent extends BaseFragment {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    private String menuCode;
    private XZDHealthCounselorActivity counselorActivity;
    private List<XZDArticleVideoBean> articleList = new ArrayList<>();
    private ArticleVideoAdapter adapter;
    private boolean isLoadingMore = false;//是否上拉加载更多
    /**
     * Starts true so the first load takes the replace-list branch in onSuccess.
     */
    private boolean isRefreshing = true;//是否刷新
    /**
     * Next page to request. It moves forward only when a response has at least one item, so an
     * empty or failed page is asked for again on the next pull-up.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an XZDHealthCounselorActivity, or this cast throws ClassCastException.
        // Its isSigned flag gates item clicks.
        counselorActivity = (XZDHealthCounselorActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Needs the arguments set by newInstance. Without them getArguments() is null and this
        // line throws.
        menuCode = getArguments().getString("codeTwo");

        // The adapter shares the articleList instance, so clearing or adding to articleList
        // changes the rows once the adapter is notified.
        adapter = new ArticleVideoAdapter(counselorActivity, articleList);
        rvServiceList.setLayoutManager(new LinearLayoutManager(counselorActivity, LinearLayoutManager.VERTICAL, false));
        rvServiceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleVideoAdapter.ArticleVideoClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Unsigned users only see a toast and nothing is opened.
                if (counselorActivity.isSigned) {
                    Intent intent = new Intent(counselorActivity, XSBundleWebActivity.class);
                    Bundle bundle = new Bundle();
                    // Null fields are passed as empty strings.
                    bundle.putString("title_bundle_web", articleList.get(position).getMenuName() == null ? "" : articleList.get(position).getMenuName());
                    bundle.putString("xz_service_title_one", articleList.get(position).getInfoTitle() == null ? "" : articleList.get(position).getInfoTitle());
                    bundle.putString("xz_service_id", articleList.get(position).getId() == null ? "" : articleList.get(position).getId());
                    bundle.putString("path_bundle_web", "https://hospital.example:4433/app-interface/toPatientResource/viewToPatientResourceById.action?infoid=" + articleList.get(position).getId());
                    bundle.putInt("type_bundle_web", 10010);
                    intent.putExtra("bundle_login", bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先签约");
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            // 上拉加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadArticles(menuCode);
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                // Reset so the refresh asks for the first page again.
                page = 1;
                loadArticles(menuCode);
            }
        });

        loadArticles(menuCode);
    }

    //加载文章列表
    private void loadArticles(String code) {
        RequestParams params = new RequestParams();
        params.put("menuid", code);
        params.put("page", page);
        // Fixed page size of 50 rows per request.
        params.put("rows", 50);
        HttpObserver<List<XZDArticleVideoBean>> httpObserver = new HttpObserver<List<XZDArticleVideoBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps the subscription in the inherited disposable field.
                XZDPagerFramgent.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XZDArticleVideoBean> articleVideoBeans) {
                // A non-empty result advances page. A refresh replaces the list and a load-more
                // appends to it.
                if (articleVideoBeans != null && articleVideoBeans.size() > 0) {
                    page++;
                    if (isRefreshing) {
                        isRefreshing = false;

                        articleList.clear();
                        articleList.addAll(articleVideoBeans);
                        adapter.notifyDataSetChanged();

                        mSwipeRefreshLayout.finishRefresh();
                    }

                    if (isLoadingMore) {
                        isLoadingMore = false;

                        articleList.addAll(articleVideoBeans);
                        adapter.notifyDataSetChanged();

                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }

                    showContent();
                } else {
                    // An empty refresh clears the list and shows the empty view. An empty
                    // load-more keeps the rows already shown.
                    if (isRefreshing) {
                        isRefreshing = false;

                        adapter.clear();

                        mSwipeRefreshLayout.finishRefresh();

                        showEmpty();
                    }

                    if (isLoadingMore) {
                        adapter.notifyDataSetChanged();

                        isLoadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Views are nulled on unbind, and a response can arrive after that.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A JSON parse failure is shown as no data, not as a network error.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getArticleVideoList(new RequestObserver<>(counselorActivity, httpObserver, true), params);
    }

    /**
     * codeTwo becomes the menuid sent with every request. nameTwo is stored but not read in this
     * class.
     */
    public static XZDPagerFramgent newInstance(String nameTwo, String codeTwo) {
        XZDPagerFramgent fragment = new XZDPagerFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("nameTwo", nameTwo);
        bundle.putString("codeTwo", codeTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    //网络异常图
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

    //暂无数据图
    private void showEmpty() {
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

    //展示内容
    private void showContent() {
        // Hiding fl reveals the list. Each view is null-checked so this can run after unbind.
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

    @OnClick(R.id.tv_net_error)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_net_error:
                // Retry asks for the current page with the stored menu code.
                loadArticles(menuCode);
                break;
        }
    }
}
