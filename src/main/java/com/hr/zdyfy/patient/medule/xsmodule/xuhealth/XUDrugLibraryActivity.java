package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the patient's drug library. Tapping a row opens its explanation screen. Edit mode lets
 * rows be selected and deleted together.
 */
public class XUDrugLibraryActivity extends BaseActivity {

    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    @BindView(R.id.ll_root) LinearLayout llRoot;
    @BindView(R.id.fl_loading) LoadingFrameLayout flLoading;
    @BindView(R.id.swip) VpSwipeRefreshLayout swip;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.tv_confirm) TextView tvConfirm;
    @BindView(R.id.ll_delete) LinearLayout llDelete;
    @BindView(R.id.tv_select_all) TextView tvSelectAll;

    private List<XUDrugLibraryBean> drugs;
    private XUDrugLibraryAdapter adapter;
    private HashMap<Long, Boolean> selectedMap;
    /**
     * While this is true, pull-to-refresh does not reload, so a reload cannot replace the list and
     * drop the current selections.
     */
    private boolean editMode = false;

    public XUDrugLibraryActivity() {
        drugs = new ArrayList<>();
        selectedMap = new LinkedHashMap<>();
    }

    @Override protected int getLayoutId() {
        return R.layout.xu_activity_drug_library;
    }

    @Override protected void initViews() {
        // userType comes from the base activity. At 2 or above the title close button is shown,
        // and it resets the session when tapped.
        if(userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText("药品库");
        tvTitleRight.setText("编辑");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity,R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            showNetError(false);
            loadDrugLibrary();
        }});

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { @Override public void onRefresh() {
            // The swipe spinner is stopped at once. The reload is wrapped with a LoadingDialog
            // instead.
            swip.setRefreshing(false);
            if(!editMode) {
                loadDrugLibrary();
            }
        }});

        // The adapter holds this same list object. Clearing and refilling drugs, then notifying,
        // is how new data reaches the rows.
        adapter = new XUDrugLibraryAdapter(this, drugs);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XUDrugLibraryAdapter.OnItemClickListener() { @Override public void onItemClick(View view, int position, boolean edit) {
            if(edit) {
                // A null select flag counts as unselected, so the first tap selects the item.
                boolean flag = drugs.get(position).getSelect()==null ? false : drugs.get(position).getSelect();
                drugs.get(position).setSelect(!flag);
                adapter.notifyDataSetChanged();
                // "Select all" stays checked only while every item is selected
                boolean select = false;
                // An empty list, or one holding only null entries, leaves select all unchecked.
                for(XUDrugLibraryBean bean : drugs) {
                    if(bean == null) {continue;}
                    Boolean b = bean.getSelect()==null ? false : bean.getSelect();
                    if(b == null || !b) {
                        select = false;
                        break;
                    } else {
                        select = true;
                    }
                }
                if(tvSelectAll != null) {tvSelectAll.setSelected(select);}
                return;
            }

            // Outside edit mode, the whole bean is passed as the extra under the key
            // xu_drug_library_code.
            XUDrugLibraryBean bean = drugs.get(position);
            Intent intent = new Intent(activity, XUDrugExplainActivity.class);
            intent.putExtra("xu_drug_library_code", bean);
            startActivity(intent);
        }});

        loadDrugLibrary();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.tv_select_cancel,
            R.id.tv_confirm, R.id.rl_select_all, R.id.tv_select_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: finish(); break;
            case R.id.tv_title_close: resetSession(); break;
            // Entering edit mode hides the edit and confirm buttons and shows the delete bar.
            // Cancel restores them. Selections are kept, so reopening edit mode shows the earlier
            // checks.
            case R.id.tv_title_right:
                editMode = true;
                tvTitleRight.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                break;
            case R.id.tv_select_cancel:
                tvTitleRight.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                adapter.setEditMode(false);
                editMode = false;
                break;
            case R.id.tv_confirm:
                // Request code 10018 must match the case in onActivityResult. The list reloads
                // only when that screen returns RESULT_OK.
                startActivityForResult(new Intent(activity, XUChoiceDiseaseActivity.class), 10018);
                break;
            case R.id.rl_select_all:
                // The toggled state is copied to every non-null item, so tapping again clears all
                // selections.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if(drugs!=null && drugs.size()>0) {
                    for (XUDrugLibraryBean bean : drugs) {
                        if(bean != null) {
                            bean.setSelect(tvSelectAll.isSelected());
                        }
                    }
                }
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_select_delete:
                new ConfirmDialog8().show(activity, "提示", "确认删除该药品库?", "确定", new ConfirmCallback() {
                    @Override public void onConfirm() {
                        // Comma-separated codes of the selected drugs
                        String code = "";
                        if(drugs != null && drugs.size() > 0) {
                            for(XUDrugLibraryBean bean : drugs) {
                                // For example, if the items with codes A and C are selected, the
                                // result is "A,C".
                                if(bean != null && Boolean.valueOf(bean.getSelect()==null?false:bean.getSelect())) {
                                    if(code.equals("")) {code = bean.getMonitorCode();}
                                    else {code += ","+bean.getMonitorCode();}
                                }
                            }
                            deleteDrugs(code);
                        }
                    }

                    @Override public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Both the net error view and the empty view hide the content root while shown. The flLoading
     * null check covers calls made after the views are unbound.
     */
    private void showNetError(boolean show) {
        if(flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean show) {
        if(flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fetches the library for the session's account and patient. A non-empty response replaces the
     * list. A null or empty response greys out the edit button, makes it unclickable and shows the
     * empty view.
     */
    private void loadDrugLibrary() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());

        HttpObserver<List<XUDrugLibraryBean>> observer = new HttpObserver<List<XUDrugLibraryBean>>() {
            // Each request overwrites the base-class disposable, so only the latest request is
            // held there.
            @Override public void onSubscribe(Disposable d) { disposable = d; }

            @Override public void onSuccess(List<XUDrugLibraryBean> response) {
                // Results that arrive after the activity starts finishing are dropped, so no views
                // are touched.
                if(activity.isFinishing()) {return;}
                if(response != null && response.size()>0) {
                    tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
                    tvTitleRight.setClickable(true);
                    drugs.clear();
                    drugs.addAll(response);
                    adapter.notifyDataSetChanged();
                    showEmpty(false);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#999999"));
                    tvTitleRight.setClickable(false);
                    showEmpty(true);
                }
            }

            @Override public void onError(Throwable e) {
                if(activity.isFinishing()) {return;}
                // An ApiException shows the empty view. Any other error shows the net error view,
                // whose click retries the load.
                if(e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };

        RequestObserver<List<XUDrugLibraryBean>> dialogObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), observer);
        ApiService.queryDrugLibrary(dialogObserver, params);
    }

    /**
     * codes is the comma-separated list built in the delete confirmation. On success, edit mode is
     * left the same way as with cancel, and then the list reloads.
     */
    private void deleteDrugs(String codes) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(activity).getPatientId());
        params.put("monitorCodes", codes);

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override public void onSubscribe(Disposable d) { disposable = d; }

            @Override public void onSuccess(XSEmptyBean response) {
                if(activity.isFinishing()) {return;}
                tvTitleRight.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                adapter.setEditMode(false);
                editMode = false;
                loadDrugLibrary();
            }

            @Override public void onError(Throwable e) {
                if(activity.isFinishing()) {return;}
            }
        };

        RequestObserver<XSEmptyBean> dialogObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), observer);
        ApiService.deleteDrugLibrary(dialogObserver, params);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10018:
                    loadDrugLibrary();
                    break;
            }
        }
    }
}
