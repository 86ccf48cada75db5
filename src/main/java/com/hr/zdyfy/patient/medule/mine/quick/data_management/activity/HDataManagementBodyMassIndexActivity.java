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
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementBodyMassIndexAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重指数界面
 */

public class HDataManagementBodyMassIndexActivity extends BaseActivity {
    /**
     * Only shown when userType is 2 or more; the click handler for it is wired by the generated
     * binding.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private ArrayList<DataManagementModel> dataList;
    private HDataManagementBodyMassIndexAdapter adapter;

    private HSwipRefreshFragment swipeRefreshFragment;

    /**
     * 请求参数
     */
    private String patientId;
    private int patientSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_data_management_body_mass_index;
    }

    @Override
    protected void initViews() {
        // Below type 2 the close button keeps whatever visibility the layout gives it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.data_managerment_body_mass_index_title);

        // This list object is shared with the adapter, so it is only ever cleared and refilled in
        // place, never reassigned.
        dataList = new ArrayList<>();


        /*
        请求参数
         */
        Intent intent = getIntent();
        // Without extras, patientId stays null and patientSex is 0, and both are sent to the
        // server as they are.
        if (intent != null) {
            patientId = intent.getStringExtra("action_intent_parameter1");
            patientSex = intent.getIntExtra("action_intent_parameter2", 0);
        }

        // The adapter must exist before the fragment calls createAdapter, which returns this field
        // as it is at that moment.
        adapter = new HDataManagementBodyMassIndexAdapter(activity, dataList, itemClickListener);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // setConfig runs before the fragment is given to the transaction, so the refresh callbacks
        // are in place from the start.
        swipeRefreshFragment = new HSwipRefreshFragment();
        swipeRefreshFragment.setConfig(refreshListener);
        transaction.replace(R.id.fl_smart_refresh, swipeRefreshFragment);

        transaction.commit();
        loadData();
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
            loadData();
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
            // No empty text is supplied; only the drawable above is.
            return null;
        }
    };

    /**
     * 选择监听
     */
    public ItemClickListener<DataManagementModel> itemClickListener = new ItemClickListener<DataManagementModel>() {
        @Override
        public void onItemClick(DataManagementModel item, int pos) {
            // Only the row at position 0 opens details. Null items and other positions are
            // ignored.
            if (item != null && pos == 0) {
                String phyValueId = item.getPhyValueId();
                Intent intent = new Intent(activity, HDataManagementBodyMassIndexDetailsActivity.class);
                // These are the same extra keys that the details screen reads.
                intent.putExtra("action_intent_parameter1", phyValueId);
                intent.putExtra("action_intent_parameter2", patientSex);
                activity.startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(DataManagementModel item, int pos) {

        }
    };

    /**
     * 数据信息加载
     */

    public void loadData() {
        RequestParams mRequestParams = new RequestParams();
        String account = UserSession.getInstance(activity).getAccount();
        mRequestParams.put("account", account);
        mRequestParams.put("patientId", patientId);
        mRequestParams.put("patientSex", patientSex);

        HttpObserver<DataManagementModel> httpObserver = new HttpObserver<DataManagementModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(DataManagementModel result) {
                // Nothing is touched once the screen is closing.
                if (activity.isFinishing()) {
                    return;
                }

                // The list is cleared first so a refresh replaces rows instead of appending. A
                // null result leaves the list empty.
                dataList.clear();

                if (result != null) {
                    List<DataManagementModel> dataManagementModels = result.getDataList();

                    List<DataManagementModel> pictureList = result.getPictureList();

                    if (dataManagementModels != null && dataManagementModels.size() > 0) {
                        for (int i = 0; i < dataManagementModels.size(); i++) {
                            // Every row is given the picture list from the same response.
                            dataManagementModels.get(i).setPictureList(pictureList);
                        }

                        dataList.addAll(dataManagementModels);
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
        // Each load creates a new LoadingDialog.
        RequestObserver<DataManagementModel> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
        ApiService.loadBodyMassIndexList(requestObserver, mRequestParams);
    }
}
