package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HSmartRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter.HNewDoctorIntroduceAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists doctors for the current account, with paging but no search, filters or guide. grade comes
 * from the same "?msgId=" extra as the main list and only affects the adapter.
 */
public class HNewDoctorIntroduceSeenThroughActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    private int grade;
    private HNewDoctorIntroduceAdapter adapter;
    private List<DepartmentDoctorInformation> doctors;
    private HSmartRefreshFragment refreshFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_doctor_introduce_seen_through;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("intent_title");
            grade = intent.getIntExtra("?msgId=", 0);
            tvTitleCenter.setText(StringUtils.nullToEmpty(title));
        }
        // The refresh fragment is registered before doctors and adapter exist. listListener hands
        // them out only when asked, so both must be set before it first asks.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        refreshFragment = new HSmartRefreshFragment();
        refreshFragment.setProvider(listListener);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        transaction.commit();
        doctors = new ArrayList<>();
        // Tapping a doctor opens a chat by employee code. Null items are ignored.
        adapter = new HNewDoctorIntroduceAdapter(activity, doctors, grade, new ValueCallback<DepartmentDoctorInformation>() {
            @Override
            public void onResult(DepartmentDoctorInformation data) {
                if (data != null) {
                    ImManager.getInstance().openChat(activity, data.getEmplCode());
                }
            }
        });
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
     * Requests one page for the session's hospital and account. Page 1 replaces the list and later
     * pages append to it.
     */
    private void loadDoctors() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("account", UserSession.getInstance(activity).getAccount());
        // Without the refresh fragment, no paging fields are sent.
        if (refreshFragment != null) {
            params.put("page", refreshFragment.pageIndex);
            params.put("rows", refreshFragment.pageSize);
        }
        HttpObserver<List<DepartmentDoctorInformation>> httpObserver = new HttpObserver<List<DepartmentDoctorInformation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentDoctorInformation> list) {
                // Results that arrive after the screen starts finishing are dropped.
                if (activity.isFinishing()) return;
                if (refreshFragment != null && refreshFragment.pageIndex == 1) {
                    doctors.clear();
                }
                doctors.addAll(list);
                adapter.notifyDataSetChanged();
                // The empty view follows the whole accumulated list, so an empty later page keeps
                // the rows already shown.
                if (refreshFragment != null) {
                    if (doctors.size() > 0) {
                        refreshFragment.setEmptyVisible(false);
                    } else {
                        refreshFragment.setEmptyVisible(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (refreshFragment != null) {
                    // Errors reported by the server show the empty view and anything else shows
                    // the network error view. The list is left unchanged.
                    if (e instanceof ApiException) {
                        refreshFragment.setEmptyVisible(true);
                    } else {
                        refreshFragment.setNetErrorVisible(true);
                    }
                }
            }
        };
        ApiService.getSeenThroughDoctorList(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 列表刷新回调
     */
    public ListFragmentConfig listListener = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            doctors.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.no_doctor);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.no_doctor_icon);
        }

        @Override
        public void onRefresh() {
            loadDoctors();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };
}
