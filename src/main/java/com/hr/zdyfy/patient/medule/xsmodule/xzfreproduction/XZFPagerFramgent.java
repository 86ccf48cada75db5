package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Context;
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
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.ArticleVideoAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the reproduction centre. It pages articles for the menu code passed to newInstance
 * and supports pull-to-refresh and load-more.
 */
public class XZFPagerFramgent extends BaseFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    private XZFReproductionCentreActivity activity;

    private List<XZDArticleVideoBean> articleList = new ArrayList<>();
    private ArticleVideoAdapter adapter;
    private String menuCode;
    /**
     * These two flags tell onSuccess whether to replace the list or append to it. Initially
     * isRefresh is true, so the first load replaces the list.
     */
    private boolean loadingMore = false;
    private boolean isRefresh = true;
    /**
     * The page number is 1-based. It advances only after a non-empty response, and a refresh
     * resets it to 1.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be XZFReproductionCentreActivity; any other context throws
        // ClassCastException here.
        this.activity = (XZFReproductionCentreActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The fragment must be created through newInstance, since getArguments() is used
        // unchecked. Only "codeTwo" is read here.
        menuCode = getArguments().getString("codeTwo");
        adapter = new ArticleVideoAdapter(activity, articleList);
        rvServiceList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvServiceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleVideoAdapter.ArticleVideoClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title_bundle_web", articleList.get(position).getMenuName() == null ? "" : articleList.get(position).getMenuName());

                bundle.putString("xz_service_title_one", articleList.get(position).getInfoTitle() == null ? "" : articleList.get(position).getInfoTitle());

                bundle.putString("xz_service_id", articleList.get(position).getId() == null ? "" : articleList.get(position).getId());
                // The raw id is used, so a null id puts the text "null" in the URL, while the id
                // extra above becomes "".
                String path = "https://patient-portal.example:4433/app-interface/toPatientResourceSzzx/viewToPatientResourceSzzxById.action?infoid=" + articleList.get(position).getId();
                bundle.putString("path_bundle_web", path);
                bundle.putInt("type_bundle_web", 10010);
                intent.putExtra("bundle_login", bundle);
                startActivity(intent);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadArticles(menuCode);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Reset before the request so page 1 is fetched. isRefresh makes onSuccess replace
                // the list instead of appending to it.
                page = 1;
                loadArticles(menuCode);
            }
        });
        loadArticles(menuCode);
    }

    private void loadArticles(String menuId) {
        RequestParams params = new RequestParams();
        params.put("menuid", menuId);
        params.put("page", page);
        // Page size 50. After page 1 succeeds, page becomes 2, so the next load-more asks for
        // items 51–100.
        params.put("rows", 50);
        HttpObserver httpObserver = new HttpObserver<List<XZDArticleVideoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                XZFPagerFramgent.this.disposable = d;
            }

            @Override
            public void onSuccess(List<XZDArticleVideoBean> list) {
                if (list != null && list.size() > 0) {
                    page++;
                    if (isRefresh) {
                        isRefresh = false;
                        articleList.clear();
                        articleList.addAll(list);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        articleList.addAll(list);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                    }
                    showContent();
                } else {
                    // An empty refresh clears the list and shows the empty state. An empty
                    // load-more keeps the current items and tells the layout there is no more
                    // data.
                    if (isRefresh) {
                        isRefresh = false;
                        adapter.clear();
                        mSwipeRefreshLayout.finishRefresh();
                        showEmpty();
                    }
                    if (loadingMore) {
                        adapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mSwipeRefreshLayout != null) {
                    // The observer cannot tell which gesture started the request, so both the
                    // refresh and the load-more animations are finished.
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setEnableLoadMore(false);
                }
                // a malformed response is shown as "no data", anything else as a network error
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getArticleVideoList(new RequestObserver<>(activity, httpObserver, true), params);
    }


    public static XZFPagerFramgent newInstance(String nameTwo, String codeTwo) {
        Bundle args = new Bundle();
        XZFPagerFramgent fragment = new XZFPagerFramgent();
        args.putString("nameTwo", nameTwo);
        args.putString("codeTwo", codeTwo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The views are null after unbind, so a response arriving after the view is gone changes
     * nothing.
     */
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

    private void showContent() {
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
        if (view.getId() == R.id.tv_net_error) {
            loadArticles(menuCode);
        }
    }
}
