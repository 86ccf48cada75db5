package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.EmptyStateCallback;
import com.hr.zdyfy.patient.base.fragment.HSwipRefresh2Fragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin_new.adapter.HCheckInNew2Adapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in list screen. The patient selector fragment decides when the list loads. The refresh
 * fragment shows the list, or an empty or network-error state.
 */
public class HNewCheckIn2Activity extends BaseActivity{

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    private RegisterPatientMessageBean patientBean;
    private HPatientSelectFragment patientSelectFragment;
    private HSwipRefresh2Fragment refreshFragment;

    private HCheckInNew2Adapter adapter;
    private List<HCheckInListModel> checkInList;
    private View contentView;
    RecyclerView recyclerView;

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_img:
                rlNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hands the refresh fragment its content view, empty image and retry action. contentView is
     * null until initViews has inflated it.
     */
    public EmptyStateCallback emptyStateCallback = new EmptyStateCallback() {
        @Override
        public Drawable getEmptyImage() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public boolean isRetryVisible() {
            return false;
        }

        @Override
        public View getContentView() {
            return contentView;
        }

        @Override
        public void onRetry() {
            refreshData();
        }

        @Override
        public String getEmptyText() {
            return "";
        }

        @Override
        public void clearData() {
            // Only empties the shared list. It does not notify the adapter.
            checkInList.clear();
        }
    };

    /**
     * Selecting a patient stores the bean and reloads the list. onClear empties the list and
     * notifies the adapter, so no rows of the previous patient stay on screen.
     */
    private PatientSelectListener patientSelectListener = new PatientSelectListener() {

        @Override
        public void onPatientSelected(RegisterPatientMessageBean bean) {
            patientBean = bean;
            refreshData();
        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }

        @Override
        public void setPatientId(String accountId) {
            UserSession.getInstance(activity).setSelectedPatientId(accountId);
        }

        @Override
        public void setIdCard(String patientCode) {
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public void setEmpty(boolean isShow) {
            if (refreshFragment != null) {
                refreshFragment.showDataEmpty(isShow);
            }
        }

        @Override
        public void setError(boolean isShow) {
            if (refreshFragment != null) {
                refreshFragment.showNetError(isShow);
            }
        }

        @Override
        public void onBeforeSelect() {
            checkInList.clear();
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_check_in));
        ivContent.setText(R.string.h_check_notice);
        ivImg.setImageResource(R.drawable.drawable_exit);
        tvTime.setText(DateUtils.getCurrentDate());

        // The list must exist before the adapter, because the adapter keeps this same instance.
        // Later code only clears and refills it in place, then calls notifyDataSetChanged.
        // Assigning a new list would leave the adapter showing the old one.
        checkInList = new ArrayList<>();
        adapter = new HCheckInNew2Adapter(activity, checkInList, new ValueCallback<HCheckInListModel>() {
            @Override
            public void onResult(HCheckInListModel info) {
                // Null rows are ignored. patientBean is null if no patient has been selected yet.
                if (info != null) {
                    Intent intent = new Intent(activity, HNewCheckInQueueActivity.class);
                    intent.putExtra("?msgId=", info);
                    intent.putExtra("?registerId=", patientBean);
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        // Inflated without a parent. The refresh fragment receives it through getContentView.
        contentView = View.inflate(this, R.layout.activity_h_check_in_new_content2, null);
        recyclerView = contentView.findViewById(R.id.ry);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectListener, false);
        mFragTransaction.replace(R.id.fl_select_patient, patientSelectFragment);
        refreshFragment = new HSwipRefresh2Fragment();
        refreshFragment.setDataSource(emptyStateCallback);
        mFragTransaction.replace(R.id.fl_smart_refresh, refreshFragment);
        mFragTransaction.commit();

    }

    /**
     * Does nothing if patientSelectFragment is null. Content is hidden before loading. When
     * loadIfEmpty returns true, the list request is skipped here.
     */
    private void refreshData() {
        if (patientSelectFragment != null) {
            if (refreshFragment != null) {
                refreshFragment.setContentVisibility(View.GONE);
            }
            boolean isLoadPatient = patientSelectFragment.loadIfEmpty();
            if (!isLoadPatient) {
                //获取患者信息不需要重新加载，则加载签到数据
                requestCheckInList();
            }
        }
    }

    /**
     * 加载确认到达列表数据
     */
    private void requestCheckInList() {
        RequestParams mRequestParams = new RequestParams();
        // With no patient, both parameters are sent as empty strings rather than left out.
        mRequestParams.put("idcardCode", patientBean == null ? "" : patientBean.getIdcardCode());
        mRequestParams.put("idenno", patientBean == null ? "" : patientBean.getPatientIdentitycard());
        HttpObserver<List<HCheckInListModel>> httpObserver = new HttpObserver<List<HCheckInListModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HCheckInListModel> response) {
                // The reply can arrive after the screen has started finishing. In that case no
                // views or list are touched.
                if (activity.isFinishing())
                    return;
                // Results replace the list instead of being appended. A null response leaves the
                // list empty, which shows the empty state.
                checkInList.clear();
                if (response != null) {
                    checkInList.addAll(response);
                }
                adapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    if (checkInList.size() > 0) {
                        refreshFragment.showDataEmpty(false);
                    } else {
                        refreshFragment.showDataEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;
                if (refreshFragment != null) {
                    // An ApiException is shown as empty data. Any other throwable is shown as a
                    // network error.
                    if (e instanceof ApiException) {
                        refreshFragment.showDataEmpty(true);
                    } else {
                        refreshFragment.showNetError(true);
                    }
                }
            }
        };
        ApiService.queryCheckInList(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), mRequestParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 10013 with RESULT_OK is handled. It creates a new
        // HPatientSelectFragment with the same listener for fl_select_patient. refreshData then
        // uses the new instance. Every other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10013:
                    FragmentTransaction mFragTransactionA = getSupportFragmentManager().beginTransaction();
                    patientSelectFragment = new HPatientSelectFragment();
                    patientSelectFragment.setDependencies(activity, patientSelectListener, false);
                    mFragTransactionA.replace(R.id.fl_select_patient, patientSelectFragment);
                    mFragTransactionA.commit();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED && this.activity.isDestroyed()) {
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_check_in_new2;
    }


}
