package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementBodyMassIndexDetailsAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重指数详情界面
 */

public class HDataManagementBodyMassIndexDetailsActivity extends BaseActivity {
    /**
     * Only shown when userType is 2 or more; the click handler for it is wired by the generated
     * binding.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private ArrayList<DataManagementModel> dataList;
    private HDataManagementBodyMassIndexDetailsAdapter adapter;

    private HSwipRefreshFragment swipeRefreshFragment;

    /**
     * 请求参数
     */
    private String phyValueId;
    private int patientSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_data_management_body_mass_index_details;
    }

    @Override
    protected void initViews() {
        // Below type 2 the close button keeps whatever visibility the layout gives it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.data_managerment_body_mass_index_details_title);

        // This list object is shared with the adapter, so it is only ever cleared and refilled in
        // place, never reassigned.
        dataList = new ArrayList<>();

        /*
        请求参数
         */
        Intent intent = getIntent();
        if (intent != null) {
            // phyValueId comes from the list screen's row. Without extras it stays null, and
            // patientSex stays 0.
            phyValueId = intent.getStringExtra("action_intent_parameter1");
            patientSex = intent.getIntExtra("action_intent_parameter2", 0);
        }

        // No click listener is passed, so rows here do not react to taps.
        adapter = new HDataManagementBodyMassIndexDetailsAdapter(activity, dataList);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // setConfig runs before the fragment is given to the transaction, so the refresh callbacks
        // are in place from the start.
        swipeRefreshFragment = new HSwipRefreshFragment();
        swipeRefreshFragment.setConfig(refreshListener);
        transaction.replace(R.id.fl_smart_refresh, swipeRefreshFragment);

        transaction.commit();
        loadDetails();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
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

    /**
     * 刷新加载更多
     */
    public ListFragmentConfig refreshListener = new ListFragmentConfig() {
        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }

        @Override
        public void onRefresh() {
            loadDetails();
        }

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
            dataList.clear();
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public String getEmptyText() {
            return null;
        }
    };

    /**
     * 详情加载
     */
    public void loadDetails() {
        RequestParams mRequestParams = new RequestParams();
        String account = UserSession.getInstance(activity).getAccount();
        mRequestParams.put("account", account);
        mRequestParams.put("phyValueId", phyValueId);
        mRequestParams.put("patientSex", patientSex);

        HttpObserver<DataManagementModel> httpObserver = new HttpObserver<DataManagementModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataManagementModel result) {
                if (activity.isFinishing()) {
                    return;
                }
                // The list is cleared first so a refresh rebuilds it instead of appending.
                dataList.clear();

                if (result != null) {
                    DataManagementModel voData = result.getVoData();

                    // A null result or a null voData leaves the list empty, which shows the empty
                    // state.
                    if (voData != null) {
                        String time = voData.getTime();
                        // Exactly three rows are added in order: the time with 0, the measurement
                        // values with pictures as itemType 1, and the advice with 2.
                        DataManagementModel dataManagementModel = new DataManagementModel(time, 0);
                        dataList.add(dataManagementModel);

                        List<DataManagementModel> pictureList = result.getPictureList();

                        DataManagementModel dataManagementModel2;

                        // The variable is reused, but each row is a new object, so the list holds
                        // two distinct entries.
                        dataManagementModel2 = new DataManagementModel();
                        dataManagementModel2.setPictureList(pictureList);
                        dataManagementModel2.setItemType(1);
                        dataManagementModel2.setResultIndex(voData.getResultIndex());
                        dataManagementModel2.setPhysicalValue(voData.getPhysicalValue());
                        dataManagementModel2.setHeight(voData.getHeight());
                        dataManagementModel2.setWeight(voData.getWeight());
                        dataList.add(dataManagementModel2);


                        // The advice row carries only the advice text and 2. It takes none of the
                        // values copied above.
                        dataManagementModel2 = new DataManagementModel(voData.getAdvice(), 2);

                        dataList.add(dataManagementModel2);
                    }


                }

                adapter.notifyDataSetChanged();

                if (swipeRefreshFragment != null) {
                    // The empty state shows exactly when no rows were added.
                    if (dataList.size() > 0) {
                        swipeRefreshFragment.showEmpty(false);
                    } else {
                        swipeRefreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                if (swipeRefreshFragment != null) {
                    // An ApiException shows the empty state. Any other failure shows the error
                    // state.
                    if (e instanceof com.hr.zdyfy.patient.api.exception.ApiException) {
                        swipeRefreshFragment.showEmpty(true);
                    } else {
                        swipeRefreshFragment.showError(true);
                    }
                }
            }
        };
        RequestObserver<DataManagementModel> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
        ApiService.loadBodyMassIndexDetails(requestObserver, mRequestParams);
    }
}
