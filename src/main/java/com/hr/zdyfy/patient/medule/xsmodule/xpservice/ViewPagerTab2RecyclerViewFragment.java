package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.bean.XSQueryProgramaArticleInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.ArticleAdapter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab page of the service pager: lists articles for menuId and opens each in a web activity.
 * XPServiceFragment finds this page's list by the id scroll to decide header dragging, so that id
 * must stay on the list.
 */
public class ViewPagerTab2RecyclerViewFragment extends Fragment {
    private Context context;
    private ArticleAdapter adapter;
    private String menuId = "";
    private LoadingDialog loadingDialog;
    private Disposable disposable;
    /**
     * One-based page number sent with rows = 50. It moves up by one only after a non-empty
     * response, so the next call asks for the following block of 50.
     */
    private int page = 1;
    private List<XSQueryProgramaArticleInfoBean> articles = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        loadingDialog = new LoadingDialog(context, new ActionListener() {
            @Override
            public void cancelRequest() {
                // Cancelling the dialog disposes the running request so its callbacks stop.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }

            }
        });
        Activity parentActivity = getActivity();
        final ObservableRecyclerView recyclerView = view.findViewById(R.id.scroll);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parentActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // menuId must be set through setMenuId before the view is created, otherwise the request
        // goes out with the empty default.
        loadArticles(menuId);

        // Touch intercept framelayout
        recyclerView.setTouchInterceptionViewGroup((ViewGroup) parentActivity.findViewById(
                R.id.container));
        if (parentActivity instanceof ScrollCallbacks) {
            recyclerView.setScrollViewCallbacks((ScrollCallbacks) parentActivity);
        }
        adapter = new ArticleAdapter(context, articles);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        adapter.setOnArticleClickListener(new ArticleAdapter.OnArticleClickListener() {
            @Override
            public void onArticleClick(View view, int position) {
                Intent intentWeb = new Intent(context, XSBundleWebActivity.class);
                Bundle bundleWeb = new Bundle();
                // position indexes the same articles list the adapter was built on, so adapter and
                // list positions agree.
                bundleWeb.putString("title_bundle_web", articles.get(position).getMenuName());
                bundleWeb.putString("path_bundle_web",
                        "https://hospital.example:4433/patient-interface/information/viewInformationById.action?infoid="+articles.get(position).getId());
                intentWeb.putExtra("bundle_login", bundleWeb);
                startActivity(intentWeb);
            }
        });
        return view;
    }

    private void loadArticles(String menuCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("infoMenuid", menuCode);

        requestParams.put("page", page);
        requestParams.put("rows", 50);

        HttpObserver<List<XSQueryProgramaArticleInfoBean>> observer = new HttpObserver<List<XSQueryProgramaArticleInfoBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ViewPagerTab2RecyclerViewFragment.this.disposable = disposable;
                loadingDialog.isShowing();
            }

            @Override
            public void onSuccess(List<XSQueryProgramaArticleInfoBean> s) {
                // Only a non-empty list is appended and advances page. An empty or null response
                // on any page leaves page and articles unchanged. The dialog is dismissed in every
                // case.
                if (s != null && (page != 1 || s.size() != 0)) {
                    if (s != null && s.size() > 0) {
                        page ++;
                        articles.addAll(s);
                        adapter.notifyDataSetChanged();
                    }
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
                loadingDialog.dismiss();
            }
        };
        ApiService.queryProgramaArticleInfo(new RequestObserver<List<XSQueryProgramaArticleInfoBean>>(context, observer, false), requestParams);

    }

    protected void setMenuId(String menuId) {
        this.menuId = menuId;
    }

}
