package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a patient's health indexes: those already recorded (item types 0–2), then an optional
 * header (type 4) and the indexes not yet added (type 3).
 */
public class HDataManagementActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    private ArrayList<DataManagementModel> dataList;
    private String patientId;
    private int patientSex;
    private HSwipRefreshFragment refreshFragment;
    private HDataManagementAdapter adapter;
    /**
     * Shared by the chart and add screens, so a RESULT_OK from either triggers a reload.
     */
    private int requestCode = 0x1;
    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            // Clears the same list instance the adapter holds, so the list object itself must
            // never be replaced.
            dataList.clear();
        }

        @Override
        public String getEmptyText() {
            return null;
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(HDataManagementActivity.this.activity, R.drawable.load_nothing);
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }

        @Override
        public void onRefresh() {
            loadData();
        }
    };
    public ItemClickListener<DataManagementModel> itemClickListener = new ItemClickListener<DataManagementModel>() {
        @Override
        public void onItemClick(DataManagementModel t, int position) {
            if (t == null) return;
            int itemType = t.getItemType();
            // Position 0 opens the chart instead of the add screen. Type 0 and type 4 rows do
            // nothing there.
            if (position == 0) {
                if (itemType == 1 || itemType == 2) {
                    Intent intent = new Intent(activity, HDataManagementChartActivity.class);
                    intent.putExtra("action_intent_parameter1", t);
                    intent.putExtra("action_intent_parameter2", patientId);
                    intent.putExtra("action_intent_parameter3", patientSex);
                    startActivityForResult(intent, requestCode);
                }
            }else {
                if (itemType == 0) {
                    // The BMI screen takes patientId as parameter1, unlike the chart and add
                    // screens, and is not started for a result, so returning from it never reloads
                    // the list.
                    Intent intent = new Intent(activity, HDataManagementBodyMassIndexActivity.class);
                    intent.putExtra("action_intent_parameter1", patientId);
                    intent.putExtra("action_intent_parameter2", patientSex);
                    startActivity(intent);
                } else if (itemType == 1 || itemType == 2) {
                    startAddActivity(t);
                } else if (itemType == 3) {
                    // Null code or name is sent as an empty string.
                    String indexCode = StringUtils.nullToEmpty(t.getIndexCode());
                    String indexName = StringUtils.nullToEmpty(t.getIndexName());
                    submitIndex(indexCode, indexName);
                }
            }
        }

        @Override
        public void onItemLongClick(DataManagementModel t, int position) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_data_management;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorAccent), true, false);
        // The close button stays hidden unless userType is at least 2.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.data_managerment_title);
        // Must exist before the adapter is built, because the adapter and clearData share this
        // list.
        dataList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            patientId = intent.getStringExtra("action_intent_parameter1");
            // patientSex falls back to 0 when the extra is missing.
            patientSex = intent.getIntExtra("action_intent_parameter2", 0);
        }
        adapter = new HDataManagementAdapter(activity, dataList, itemClickListener);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        refreshFragment = new HSwipRefreshFragment();
        refreshFragment.setConfig(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        transaction.commit();
        loadData();
    }

    /**
     * tv_title_left has no field and is bound only for this click.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    public void loadData() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("patientId", patientId);
        params.put("patientSex", patientSex);
        HttpObserver<DataManagementModel> observer = new HttpObserver<DataManagementModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(DataManagementModel model) {
                // Skips UI updates once the screen is closing.
                if (activity.isFinishing()) return;
                // Cleared on every success so a refresh replaces rows instead of appending them. A
                // null model therefore leaves the list empty.
                dataList.clear();
                if (model != null) {
                    List<DataManagementModel> latestAdd = model.getLatestAdd();
                    if (latestAdd != null && latestAdd.size() > 0) {
                        for (DataManagementModel latest : latestAdd) {
                            String indexCode = latest.getIndexCode();
                            // Code "999" becomes type 0 (opens the BMI screen). "01" and "02"
                            // become type 1, and any other code, including null, becomes type 2.
                            if (TextUtils.equals(indexCode, "999")) {
                                latest.setItemType(0);
                            } else if (TextUtils.equals(indexCode, "01") || TextUtils.equals(indexCode, "02")) {
                                latest.setItemType(1);
                            } else {
                                latest.setItemType(2);
                            }
                            dataList.add(latest);
                        }
                    }
                    List<DataManagementModel> notAdd = model.getNotAdd();
                    if (notAdd != null && notAdd.size() > 0) {
                        // The header row is added only when at least one unadded index follows it.
                        // Its type 4 is ignored by the click handler.
                        dataList.add(new DataManagementModel(getString(R.string.data_managerment_adapter_unadd_index), 4));
                        for (DataManagementModel notmodel : notAdd) {
                            notmodel.setItemType(3);
                            dataList.add(notmodel);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                //控制界面状态
                if (refreshFragment != null) {
                    if (dataList.size() > 0) {
                        refreshFragment.showEmpty(false);
                    } else {
                        refreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                //控制界面状态
                if (refreshFragment != null) {
                    // An ApiException shows the empty view. Any other failure shows the error
                    // view, so a server-side rejection does not look like a connection failure.
                    if (e instanceof ApiException) {
                        refreshFragment.showEmpty(true);
                    } else {
                        refreshFragment.showError(true);
                    }
                }
            }
        };
        ApiService.getDataManagementList(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    public void submitIndex(String indexCode, String indexName) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("patientId", patientId);
        params.put("indexCode", indexCode);
        params.put("indexName", indexName);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                if (activity.isFinishing()) return;
                // Reloads so the newly added index moves from the unadded section into the
                // recorded rows.
                loadData();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.addDataManagementIndex(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    private void startAddActivity(DataManagementModel model) {
        Intent intent = new Intent(activity, HDataManagementAddActivity.class);
        intent.putExtra("action_intent_parameter1", model);
        intent.putExtra("action_intent_parameter2", patientId);
        intent.putExtra("action_intent_parameter3", patientSex);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so results for other requests or cancelled screens leave the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            loadData();
        }
    }
}
