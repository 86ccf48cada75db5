package com.hr.zdyfy.patient.medule.introduce.gudie.fragment;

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
import com.hr.zdyfy.patient.bean.XSQueryProgramaArticleInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.ArticleAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.im.ImUrlConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the articles for the menu code passed to newInstance, 50 rows per request, with pull to
 * refresh and load more.
 */
public class XSPagerFramgent extends BaseFragment {
    private Context context;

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
    private ArticleAdapter adapter;
    private List<XSQueryProgramaArticleInfoBean> articles = new ArrayList<>();
    /**
     * These flags tell onSuccess whether to replace the list or append to it. Each flag is cleared
     * once its response has been handled.
     */
    private boolean loadingMore = false;//是否获取下一页数据
    private boolean firstPage = true;//是否获取首页数据
    /**
     * This is the next page to request. It advances only when a response has items, so an empty or
     * failed page is asked for again on the next load.
     */
    private int page = 1;//第1页
    private String code;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Requires the arguments set by newInstance. "name" is also stored there but is not read
        // in this class.
        code = getArguments().getString("code");
        adapter = new ArticleAdapter(context, articles);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvServiceList.setLayoutManager(manager);
        rvServiceList.setAdapter(adapter);
        adapter.setOnArticleClickListener(new ArticleAdapter.OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, int position) {
                Intent intent = new Intent(context, XSBundleWebActivity.class);
                Bundle bundle = new Bundle();
                // Null bean fields become empty strings before they are put in the bundle.
                String tyep = articles.get(position).getMenuName() == null ? "" :articles.get(position).getMenuName();
                String bTitle = articles.get(position).getInfoTitle() == null ? "" : articles.get(position).getInfoTitle();
                String id = articles.get(position).getId() ==null?"":articles.get(position).getId();
                String url=ImUrlConfig.BASE_URL + "app-interface/information/viewInformationById.action?infoid="+articles.get(position).getId();

                bundle.putString("title_bundle_web", tyep);
                bundle.putString("xz_service_title_one", bTitle);
                bundle.putString("xz_service_id", id);
                bundle.putString("path_bundle_web", url);
                bundle.putInt("type_bundle_web", 10010);
                intent.putExtra("bundle_login", bundle);
                startActivity(intent);// 启动
            }
        });

        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here, so load more asks for the page after the last non-empty
                // one. After a failed refresh page is 1 again, and the answer replaces the list.
                loadingMore = !firstPage;
                loadData(code);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and marks the response to replace the list, not to
                // be added to it as well.
                firstPage = true;
                loadingMore = false;
                page = 1;
                loadData(code);
            }
        });

        loadData(code);
    }

    /**
     * 获取服务列表数据
     *
     * @param type
     */
    private void loadData(String type) {
        RequestParams params = new RequestParams();
        params.put("infoMenuid", type);
        params.put("page", page);
        params.put("rows", 50);
        HttpObserver<List<XSQueryProgramaArticleInfoBean>> httpObserver = new HttpObserver<List<XSQueryProgramaArticleInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSQueryProgramaArticleInfoBean> xzServiceBeans) {
                // An empty first page clears the list and shows the empty view. An empty later
                // page ends load more in the no-more-data state, which setNoMoreData(false) resets
                // at once.
                if (xzServiceBeans == null || xzServiceBeans.size() <= 0) {
                    if (firstPage) {
                        firstPage = false;
                        adapter.clearData();
                        mSwipeRefreshLayout.finishRefresh();
                        mSwipeRefreshLayout.finishLoadMore();
                        showEmpty();

                    }
                    if (loadingMore) {
                        adapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                } else {
                    // Example: page 1 returns 50 items, so page becomes 2 and the next load more
                    // asks for the following 50 rows.
                    page++;
                    if (firstPage) {
                        firstPage = false;
                        articles.clear();
                        articles.addAll(xzServiceBeans);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                        mSwipeRefreshLayout.finishLoadMore();
                    }

                    if (loadingMore) {
                        loadingMore = false;
                        articles.addAll(xzServiceBeans);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    hideStatus();
                }


            }

            @Override
            public void onError(Throwable t) {
                // The views may already be unbound when the response arrives, hence the null
                // check.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // A response that fails to parse is shown as empty data, not as a network error.
                if (t instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                t.getMessage();

            }
        };
        ApiService.queryProgramaArticleInfo(new RequestObserver<List<XSQueryProgramaArticleInfoBean>>(context, httpObserver, true), params);
    }

    /**
     * initView reads "code" from these arguments and sends it as infoMenuid in each request.
     */
    public static XSPagerFramgent newInstance(String title, String code) {
        XSPagerFramgent xzServiceFragment = new XSPagerFramgent();
        Bundle args = new Bundle();
        args.putString("name", title);
        args.putString("code", code);
        xzServiceFragment.setArguments(args);
        return xzServiceFragment;
    }


    /**
     * 显示网络错误时的界面
     */
    private void showNetError() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据为空时的界面
     */
    private void showEmpty() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

    /**
     * 隐藏 【网络出错的界面】与【数据为空的界面】
     */
    private void hideStatus() {
        if (fl != null) fl.setVisibility(View.GONE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retries with page and flags unchanged. After a failed first load, firstPage is still
            // true, so the result replaces the list.
            case R.id.tv_net_error:
                //重新加载数据
                loadData(code);
                break;
        }
    }

}
