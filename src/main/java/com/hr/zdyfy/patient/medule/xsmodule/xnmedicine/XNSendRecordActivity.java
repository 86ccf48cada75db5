package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XNSendRecordBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists records for the patient chosen in HPatientSelectFragment. Tapping one opens
 * XNSendRecordParticularsActivity.
 */
public class XNSendRecordActivity extends BaseActivity {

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

    private List<XNSendRecordBean> records = new ArrayList<>();
    private XNSendRecordAdapter adapter;
    private HPatientSelectFragment patientSelectFragment;
    private RegisterPatientMessageBean patientMessage;
    private String recordKey;

    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_send_record;
    }

    @Override
    protected void initViews() {
        //顶部导航条
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // This key is handed to the fragment as its default selection through getDefaultSelection.
        recordKey = getIntent().getStringExtra("xn_medicine_send_five");
        initView();
    }

    private void initView() {
        tvTitleCenter.setText("配送记录");
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                refreshPage();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                refreshPage();
            }
        });
        //家属选择
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectListener, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
        //配送记录列表
        adapter = new XNSendRecordAdapter(this,records);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XNSendRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent = new Intent(activity,XNSendRecordParticularsActivity.class);
                // A null id is sent as "" so the extra is never null.
                intent.putExtra("xn_medicine_send_four",records.get(pos).getId() == null ? "":records.get(pos).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新页面
     */
    private void refreshPage() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // With no fragment, or when loadIfEmpty returns true, the refresh stops here and no
        // records query is sent.
        if (patientSelectFragment == null || patientSelectFragment.loadIfEmpty()) {
            return;
        }
        // Content stays hidden until the query result picks the list, the empty state or the
        // network error.
        hideContent();
        loadRecords();
        rv.scrollToPosition(0);
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                this.resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 查询配送记录
     */
    private void loadRecords() {
        // Nothing is queried until onPatientSelected has stored a patient.
        if (patientMessage == null) {
            return;
        }
        // When getIsautonym() is 0, the list shows empty and the patient goes to
        // ImManager.bindPatient. No query is sent.
        if (patientMessage.getIsautonym() == 0) {
            showEmpty(true);
            ImManager.getInstance().bindPatient(activity, patientMessage);
        } else {
            RequestParams params = new RequestParams();
            params.put("patientId", patientMessage.getId());
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("account", UserSession.getInstance(this).getAccount());
            HttpObserver<List<XNSendRecordBean>> observer = new HttpObserver<List<XNSendRecordBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Keep the subscription in the activity's inherited disposable field.
                    disposable = d;
                }

                @Override
                public void onSuccess(List<XNSendRecordBean> xnSendRecordBeans) {
                    // A result that arrives after the activity starts finishing must not touch its
                    // views.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // A null or empty result shows the empty state and leaves records untouched.
                    if (xnSendRecordBeans == null || xnSendRecordBeans.size() <= 0) {
                        showEmpty(true);
                        return;
                    }
                    // records stays the same list object the adapter was built with. It is
                    // refilled here, not reassigned.
                    records.clear();
                    records.addAll(xnSendRecordBeans);
                    adapter.notifyDataSetChanged();
                    showEmpty(false);
                }

                @Override
                public void onError(Throwable e) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // An ApiException shows the empty state. Any other failure shows the network
                    // error, whose retry calls refreshPage again.
                    if (e instanceof ApiException) {
                        showEmpty(true);
                    } else {
                        showNetError(true);
                    }
                }
            };
            ApiService.querySendRecords(new RequestObserver<List<XNSendRecordBean>>(activity, new LoadingDialog(activity, null), observer), params);
        }
    }

    /**
     * This is a field initializer, so the listener already exists when initView passes it to
     * setDependencies.
     */
    private PatientSelectListener patientSelectListener = new PatientSelectListener() {
        @Override
        public void setEmpty(boolean visible) {
            showEmpty(visible);
        }

        @Override
        public void setError(boolean visible) {
            showNetError(visible);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean bean) {
            // Each new selection reloads the records for that patient.
            patientMessage = bean;
            refreshPage();
        }

        @Override
        public void setIdCard(String pvId) {

        }

        @Override
        public void setPatientId(String pid) {

        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        // Hide the content while the fragment loads its patients.
        @Override
        public void onBeforeSelect() {
            hideContent();
        }

        @Override
        public String getPreselectedId() {
            return recordKey;
        }
    };

    /**
     * Only hides llRoot. showEmpty(false) shows it again, while the empty and error states keep it
     * hidden.
     */
    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }

}
