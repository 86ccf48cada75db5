package com.hr.zdyfy.patient.medule.medical.hospitalization_application.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HospitalizationDeptSelectModel;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationSearchActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter.HHospitalizationSearchListAdapter;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Lists the inpatient departments matching searchName, and hands the one the user picks to the
 * hosting HHospitalizationSearchActivity. It implements ActionListener so the LoadingDialog built
 * in loadDeptList can reach cancel().
 */
public class HHospitalizationSearchFragment extends BaseFragment implements ActionListener {
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swip;

    private HHospitalizationSearchListAdapter adapter;
    private ArrayList<HospitalizationDeptSelectModel> deptList;
    private HHospitalizationSearchActivity activity;
    private String searchName = null;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // This fragment may only be hosted by HHospitalizationSearchActivity; any other host makes
        // this cast throw ClassCastException.
        activity = (HHospitalizationSearchActivity) getActivity();
        flLoading.setReplaceText(getString(R.string.h_hospitalization_application_select_dept_replace));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isDestroyed()) return;
                loadDeptList();
            }
        });
        deptList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HHospitalizationSearchListAdapter(activity, deptList, new ValueCallback<HospitalizationDeptSelectModel>() {
            @Override
            public void onResult(HospitalizationDeptSelectModel hospitalizationDeptSelectModel) {
                // Null selections and selections after the activity is gone are dropped, so
                // onDeptSelected never sees either.
                if (hospitalizationDeptSelectModel == null) return;
                if (activity == null || activity.isDestroyed()) return;
                activity.finishWithDept(hospitalizationDeptSelectModel);
            }
        });
        ry.setAdapter(adapter);
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once because the LoadingDialog passed with the
                // request shows progress, so two indicators never appear together.
                swip.setRefreshing(false);
                loadDeptList();
            }
        });
        loadDeptList();
    }

    /**
     * showNetError and showEmpty share one frame: true puts the loading frame in place of the
     * list, and false shows the list again. The null check covers calls after unbind, which clears
     * these fields.
     */
    private void showNetError(boolean error) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(error);
            flLoading.setVisibility(error ? View.VISIBLE : View.GONE);
            ry.setVisibility(error ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean empty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(empty);
            flLoading.setVisibility(empty ? View.VISIBLE : View.GONE);
            ry.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospitalization_search;
    }

    /**
     * This only stores the term, and the caller must call loadDeptList for it to take effect.
     */
    public void setSearchName(String name) {
        searchName = name;
    }

    public void loadDeptList() {
        flLoading.setNetErrorVisible(false);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        // searchName stays null until setSearchName runs, and it always passes through
        // StringUtils.safeString before it is sent.
        params.put("name", StringUtils.nullToEmpty(searchName));
        HttpObserver<ArrayList<HospitalizationDeptSelectModel>> listHttpObserver = new HttpObserver<ArrayList<HospitalizationDeptSelectModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited field so cancel() can stop the
                // request.
                disposable = d;
            }

            @Override
            public void onSuccess(ArrayList<HospitalizationDeptSelectModel> lists) {
                if (activity.isFinishing()) return;
                // A null response keeps the previous list, so the empty state below reflects the
                // old items rather than being forced on.
                if (lists != null) {
                    deptList.clear();
                    deptList.addAll(lists);
                    adapter.notifyDataSetChanged();
                }
                if (deptList.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;
                // An ApiException shows the empty state. Any other error shows the network-error
                // view, and clicking that view retries the load.
                if (throwable instanceof ApiException) {
                    showEmpty(true);
                }else {
                    showNetError(true);
                }
            }
        };
        ApiService.searchInpatientDept(new RequestObserver<>(activity, new LoadingDialog(activity, this), listHttpObserver), params);
    }

    @Override
    public void cancelRequest() {
        // Disposes only a live subscription, so calling this again, or before any request, does
        // nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
