package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XUChoiceDrugBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：选择药品
 */
public class XUChoiceDrugActivity extends BaseActivity {

    // drug lists keyed by the index of their entry in the response
    private HashMap<Integer, List<XUChoiceDrugBean.ListBean>> drugsByMonitor = new HashMap<>();
    /**
     * Left-hand list. Each entry is the monitor of a response item that had both a monitor and a
     * drug list.
     */
    private List<XUChoiceDrugBean.MonitorBean> monitors = new ArrayList<>();
    /**
     * The right adapter holds this same list, so it is always cleared and refilled in place, never
     * replaced.
     */
    private List<XUChoiceDrugBean.ListBean> drugs = new ArrayList<>();
    /**
     * Starts as an empty bean so the add-drug screen gets a non-null extra even before any data
     * loads.
     */
    private XUChoiceDrugBean.MonitorBean selectedMonitor = new XUChoiceDrugBean.MonitorBean();

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.tv_net_error_one)
    TextView tvNetErrorOne;
    @BindView(R.id.tv_data_empty_one)
    TextView tvDataEmptyOne;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    private XUChoiceDrugLeftAdapter leftAdapter;
    private XUChoiceDrugRightAdapter rightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_choice_drug;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initAdapters();
    }

    private void initAdapters() {
        tvTitleCenter.setText("选择药品");
        leftAdapter = new XUChoiceDrugLeftAdapter(this, monitors);
        rvLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLeft.setAdapter(leftAdapter);

        // Picking a monitor copies its drug list into drugs, marks the row selected, and toggles
        // the drug-list empty state.
        leftAdapter.setOnItemClickListener(new XUChoiceDrugLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedMonitor = monitors.get(position);
                List<XUChoiceDrugBean.ListBean> bean = drugsByMonitor.get(position);
                drugs.clear();
                drugs.addAll(bean);
                leftAdapter.setSelectedPosition(position);
                rightAdapter.notifyDataSetChanged();
                if (drugs.size() > 0) {
                    hideEmptyState();
                } else {
                    showEmptyState();
                }
            }
        });

        rightAdapter = new XUChoiceDrugRightAdapter(this, drugs);
        rvRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRight.setAdapter(rightAdapter);
        // Tapping a drug returns the selected monitor under "xu_choice_drug_two" and the drug
        // under "xu_choice_drug" with RESULT_OK, then closes.
        rightAdapter.setOnItemClickListener(new XUChoiceDrugRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                XUChoiceDrugBean.ListBean bean = drugs.get(position);
                Intent intent = new Intent();
                intent.putExtra("xu_choice_drug_two", selectedMonitor);
                intent.putExtra("xu_choice_drug", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        loadData();
    }

    @OnClick({R.id.tv_data_empty_one, R.id.tv_net_error_one, R.id.tv_title_left, R.id.tv_title_close, R.id.tv_data_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_empty:
                // Request 10026 opens the add-drug screen in mode "2" for the current monitor. A
                // successful result reloads the lists.
                Intent addIntent = new Intent(activity, XUNewAddDrugActivity.class);
                addIntent.putExtra("XU_NEW_ADD_DRUG", "2");
                addIntent.putExtra("xu_drug_explain_bean", selectedMonitor);
                startActivityForResult(addIntent, 10026);
                break;
            case R.id.tv_data_empty_one:
                // Request 10025 opens the disease picker from the no-data view. A successful
                // result reloads the lists.
                Intent intent = new Intent(activity, XUChoiceDiseaseActivity.class);
                startActivityForResult(intent, 10025);
                break;
            case R.id.tv_net_error_one:
                loadData();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches monitors and their drug lists for the current account and patient. A loading dialog
     * is passed to RequestObserver.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        HttpObserver<List<XUChoiceDrugBean>> httpObserver = new HttpObserver<List<XUChoiceDrugBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XUChoiceDrugBean> items) {
                // A response that arrives after the activity starts finishing is ignored, so a
                // closing screen's views are not touched.
                if (activity.isFinishing()) {
                    return;
                }
                if (items != null && items.size() > 0) {
                    // The adapters hold references to these lists, so all three are cleared in
                    // place before refilling.
                    drugsByMonitor.clear();
                    monitors.clear();
                    drugs.clear();
                    for (int i = 0; i < items.size(); i++) {
                        // An item missing either its monitor or its list is skipped, so monitors
                        // can be shorter than the response.
                        if (items.get(i).getMonitor() != null && items.get(i).getList() != null) {
                            monitors.add(items.get(i).getMonitor());
                            drugsByMonitor.put(i, items.get(i).getList());
                        }
                    }
                    // The right list starts with the first response item's drugs, with the first
                    // left row marked selected.
                    if (items.get(0).getList() != null) {
                        drugs.addAll(items.get(0).getList());
                        leftAdapter.setSelectedPosition(0);
                    }
                    // With at least one usable monitor the full-screen status view is hidden. If
                    // that monitor has no drugs, the drug-list empty state is shown instead.
                    if (monitors.size() > 0) {
                        selectedMonitor = monitors.get(0);
                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
                        hideStatusViews();
                        if (drugs.size() > 0) {
                            hideEmptyState();
                        } else {
                            showEmptyState();
                        }
                    } else {
                        // The response had items but none usable, so the no-data view is shown as
                        // for an empty response.
                        showNoDataState();
                    }

                } else {
                    showNoDataState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Any request failure shows the retry view. Tapping it calls loadData again.
                showNetErrorState();
            }
        };

        ApiService.getChoiceDrugs(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

    /**
     * fl and tvDataEmpty cover only the drug list, while flOne and its two texts cover the whole
     * screen. The null checks let these run after views are unbound.
     */
    private void showEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Net error and no-data share flOne, and each shows exactly one of its two texts.
     */
    private void showNetErrorState() {
        if (flOne != null) {
            flOne.setVisibility(View.VISIBLE);
        }
        if (tvDataEmptyOne != null) {
            tvDataEmptyOne.setVisibility(View.GONE);
        }
        if (tvNetErrorOne != null) {
            tvNetErrorOne.setVisibility(View.VISIBLE);
        }
    }

    private void showNoDataState() {
        if (flOne != null) {
            flOne.setVisibility(View.VISIBLE);
        }
        if (tvDataEmptyOne != null) {
            tvDataEmptyOne.setVisibility(View.VISIBLE);
        }
        if (tvNetErrorOne != null) {
            tvNetErrorOne.setVisibility(View.GONE);
        }
    }

    private void hideStatusViews() {
        if (flOne != null) {
            flOne.setVisibility(View.GONE);
        }
        if (tvDataEmptyOne != null) {
            tvDataEmptyOne.setVisibility(View.GONE);
        }
        if (tvNetErrorOne != null) {
            tvNetErrorOne.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from the disease picker (10025) or the add-drug screen (10026)
        // reload. Cancelled results leave the lists as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10025:
                case 10026:
                    loadData();
                    break;
                default:
                    break;
            }
        }
    }
}
