package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.mine.collection.adapter.HCollectionDeptAdapter;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists departments in a four-column grid. Tapping a department opens the doctor home page for it.
 */
public class HNewDoctorIntroduceSeenThroughDeptActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;


    private List<MyCollectionModel> deptList;
    private HCollectionDeptAdapter adapter;


    private HSwipRefreshFragment refreshFragment;
    /**
     * Supplies the list settings to the refresh fragment. The adapter it returns and the list it
     * clears are fields that are only assigned later in initViews.
     */
    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            // Empties only the backing list; the adapter is not notified here.
            deptList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.no_dept);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public void onRefresh() {
            loadDepts();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };


    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // visibility set in the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.filter_select_seen_through_dept));

        //初始化下拉通用fragment
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        refreshFragment = new HSwipRefreshFragment();
        refreshFragment.setConfig(refreshCallback);
        fragmentTransaction.replace(R.id.fl_smart_refresh, refreshFragment);
        fragmentTransaction.commit();

        deptList = new ArrayList<>();
        // Null items are ignored. The department name and code go to the home page as extras.
        adapter = new HCollectionDeptAdapter(activity, deptList, new ItemClickListener<MyCollectionModel>() {
            @Override
            public void onItemClick(MyCollectionModel data, int position) {
                if (data != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", data.getDeptName());
                    intent.putExtra("child_dept_code", data.getDeptCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(MyCollectionModel data, int position) {

            }
        });

        // Runs after the adapter exists, because onSuccess notifies it.
        loadDepts();


    }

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

    /**
     * Fetches the departments for the current account and hospital. The result replaces the whole
     * list each time.
     */
    private void loadDepts() {
        RequestParams para = new RequestParams();
        para.put("account", UserSession.getInstance(activity).getAccount());
        para.put("hospitalId", UserSession.getInstance(activity).getHospitalId());


        HttpObserver<ArrayList<HDeptModel>> httpObserver = new HttpObserver<ArrayList<HDeptModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ArrayList<HDeptModel> models) {
                // The response can arrive after the screen is closed. In that case the adapter and
                // views are left untouched.
                if (activity.isDestroyed()) {
                    return;
                }
                // The list is replaced rather than appended to, so a retry never duplicates
                // entries.
                deptList.clear();
                if (models != null && models.size() > 0) {
                    for (int i = 0; i < models.size(); i++) {
                        HDeptModel model = models.get(i);
                        // Null entries are dropped and null fields become empty strings, so the
                        // adapter never receives null text.
                        if (model != null) {
                            deptList.add(new MyCollectionModel(StringUtils.nullToEmpty(model.getDeptName()),
                                    StringUtils.nullToEmpty(model.getDeptLcon()), StringUtils.nullToEmpty(model.getDeptCode())));
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                // An empty result, including a null response, shows the empty state rather than
                // the error state.
                if (refreshFragment != null) {
                    if (deptList.size() > 0) {
                        refreshFragment.showEmpty(false);
                    } else {
                        refreshFragment.showEmpty(true);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                if (refreshFragment != null) {
                    // An ApiException is shown as the empty state. Any other throwable shows the
                    // error state, and its retry calls loadDepts through onRetry.
                    if (e instanceof ApiException) {
                        refreshFragment.showEmpty(true);
                    } else {
                        refreshFragment.showError(true);
                    }
                }
            }
        };
        RequestObserver<ArrayList<HDeptModel>> requestObserve = new RequestObserver<ArrayList<HDeptModel>>(activity, new LoadingDialog(activity, null), httpObserver, false);
        ApiService.getDeptList(requestObserve, para);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_collection_more_dept;
    }
}
