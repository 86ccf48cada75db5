package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.app.Activity;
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
import com.hr.zdyfy.patient.bean.XUDrugExplainBean;
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the drug explanations for one monitor code. An edit mode lets the user select
 * several and delete them in one request.
 */
public class XUDrugExplainActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<XUDrugExplainBean> drugExplains = new ArrayList<>();
    private XUDrugExplainAdapter adapter;
    private XUDrugLibraryBean drugLibrary;
    /**
     * Stays "" when no library bean arrives or its monitor code is null, so the list request
     * always sends a value.
     */
    private String monitorCode = "";
    // 是否选择删除模式标志
    private boolean selectMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_drug_explain;
    }

    @Override
    protected void initViews() {

        // userType comes from BaseActivity; at 2 or above the close button is shown.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initViews20();
    }

    private void initViews20() {

        tvTitleRight.setText("编辑");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        // The extra key must match the one the caller used when starting this screen.
        drugLibrary = (XUDrugLibraryBean) getIntent().getSerializableExtra("xu_drug_library_code");
        if (drugLibrary != null) {
            monitorCode = drugLibrary.getMonitorCode() == null ? "" : drugLibrary.getMonitorCode();
        }
        tvTitleCenter.setText(drugLibrary.getMonitorName() == null ? "药品说明" : drugLibrary.getMonitorName());

        // Retry hides the error view first, then reloads.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNetError(false);
                loadDrugExplains();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once because the request shows its own loading dialog. A
                // refresh in select mode is ignored, since a reload replaces the beans and would
                // drop the ticks.
                swip.setRefreshing(false);
                if (!selectMode) {
                    loadDrugExplains();
                }
            }
        });
        adapter = new XUDrugExplainAdapter(this, drugExplains);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemActionListener(new XUDrugExplainAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(View view, int position, boolean selectMode) {
                // In select mode a tap toggles the row's tick; otherwise it opens the edit screen
                // for that row.
                if (selectMode) {
                    // A null select flag counts as unselected.
                    boolean isSelect = drugExplains.get(position).getSelect() == null ?
                            false : drugExplains.get(position).getSelect();
                    drugExplains.get(position).setSelect(!isSelect);
                    adapter.notifyDataSetChanged();

                    // 判断是否全选
                    boolean selectAll = false;
                    // The select-all marker is on only if every non-null row is ticked. The first
                    // unticked row sets it off and stops the loop, and an empty list leaves it
                    // off.
                    for (XUDrugExplainBean explainBean : drugExplains) {
                        if (explainBean == null) {
                            continue;
                        }
                        Boolean select = explainBean.getSelect() == null ? false : explainBean.getSelect();
                        if (select != null && select) {
                            selectAll = true;
                        } else {
                            selectAll = false;
                            break;
                        }
                    }
                    if (tvSelectAll != null) {
                        tvSelectAll.setSelected(selectAll);
                    }
                } else {
                    Intent intent = new Intent(activity, XUCompileDrugLibraryActivity.class);
                    intent.putExtra("xu_drug_explain_bean_two", (Serializable) drugExplains.get(position));
                    // Request code 10024 must match onActivityResult, which reloads on RESULT_OK.
                    startActivityForResult(intent, 10024);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after initViews and every return from a
        // child screen. A RESULT_OK return therefore loads a second time from onActivityResult.
        loadDrugExplains();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_confirm,
            R.id.tv_title_right, R.id.tv_select_cancel, R.id.rl_select_all, R.id.tv_select_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent(activity, XUNewAddDrugActivity.class);
                intent.putExtra("XU_NEW_ADD_DRUG", "1");
                intent.putExtra("xu_drug_explain_bean", drugLibrary);
                // Request code 10019 must match onActivityResult.
                startActivityForResult(intent, 10019);
                break;
            case R.id.tv_title_right:
                // Entering edit mode changes these four views and the two flags. tv_select_cancel
                // and a successful delete reverse the same steps.
                selectMode = true;
                tvTitleRight.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                adapter.setSelectMode(true);
                break;
            case R.id.tv_select_cancel:
                tvTitleRight.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                adapter.setSelectMode(false);
                selectMode = false;
                break;
            case R.id.rl_select_all:
                // The header marker is toggled first, and its new state is then copied onto every
                // non-null row.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                if (drugExplains != null && drugExplains.size() > 0) {
                    for (XUDrugExplainBean explainBean : drugExplains) {
                        if (explainBean == null) {
                            continue;
                        }
                        explainBean.setSelect(tvSelectAll.isSelected());
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_select_delete:
                // 删除药品
                new ConfirmDialog8().show(activity, "提示", "确认删除该药品?", "确定",
                        new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // Codes of the ticked rows are joined with commas; ticking A1 and
                                // B2 gives "A1,B2". A ticked row with a null code adds an empty
                                // entry, as in "A1,". With nothing ticked the request still runs
                                // with "".
                                if (drugExplains != null && drugExplains.size() > 0) {
                                    String drugCodes = "";
                                    for (int i = 0; i < drugExplains.size(); i++) {
                                        if (drugExplains.get(i) == null) {
                                            continue;
                                        }
                                        Boolean select = drugExplains.get(i).getSelect() == null ?
                                                false : drugExplains.get(i).getSelect();
                                        if (select) {
                                            if (drugCodes.equals("")) {
                                                drugCodes = drugExplains.get(i).getDrugCode() == null ? "" :
                                                        drugExplains.get(i).getDrugCode();
                                            } else {

                                                drugCodes += "," + (drugExplains.get(i).getDrugCode() == null ? "" :
                                                        drugExplains.get(i).getDrugCode());
                                            }
                                        }
                                    }
                                    deleteDrugs(drugCodes);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    /**
     * flLoading is null once the bindings are cleared, hence the check. llRoot is hidden while the
     * error overlay shows.
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same guard and root toggling as showNetError, for the empty overlay.
     */
    private void showEmpty(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /*
     *  加载药品说明
     */
    private void loadDrugExplains() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("patientId", UserSession.getInstance(this).getPatientId());
        requestParams.put("monitorCode", monitorCode);
        HttpObserver<List<XUDrugExplainBean>> httpObserver = new HttpObserver<List<XUDrugExplainBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // disposable is a BaseActivity field; each request overwrites it with its own
                // subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XUDrugExplainBean> value) {
                // No view updates once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // A non-empty result enables the edit title and replaces the rows. A null or empty
                // result greys and disables it and shows the empty view, leaving the previous rows
                // in the list.
                if (value != null && value.size() > 0) {
                    tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
                    tvTitleRight.setClickable(true);
                    drugExplains.clear();
                    drugExplains.addAll(value);
                    adapter.notifyDataSetChanged();
                    showEmpty(false);
                } else {
                    // 提示为空
                    tvTitleRight.setTextColor(Color.parseColor("#999999"));
                    tvTitleRight.setClickable(false);
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty view; any other failure shows the network error
                // view with its retry.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        // The request runs with a LoadingDialog shown through RequestObserver.
        RequestObserver<List<XUDrugExplainBean>> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
        ApiService.getDrugExplainList(requestObserver, requestParams);
    }

    /*
     *  删除药品说明药品
     */
    private void deleteDrugs(String drugCodes) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("patientId", UserSession.getInstance(activity).getPatientId());
        requestParams.put("drugCodes", drugCodes);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean value) {
                if (activity.isFinishing()) {
                    return;
                }
                // On success, leaves select mode exactly as cancel does, then reloads the list.
                tvTitleRight.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                adapter.setSelectMode(false);
                selectMode = false;
                loadDrugExplains();
            }

            @Override
            public void onError(Throwable e) {
                // On failure, select mode and the ticks stay as they were.
                if (activity.isFinishing()) {
                    return;
                }
            }
        };
        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
        ApiService.deleteDrugExplains(requestObserver, requestParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes reload only when the child screen returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10019) {
                loadDrugExplains();
            } else if (requestCode == 10024) {
                loadDrugExplains();
            }
        }
    }
}
