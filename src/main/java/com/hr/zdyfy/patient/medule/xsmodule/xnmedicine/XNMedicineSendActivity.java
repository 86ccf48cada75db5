package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Intent;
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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XNMedicineSendBean;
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
 * Screen listing medicine delivery orders for the patient chosen in the embedded patient selector.
 * Tapping a row's send button opens the detail screen for that order.
 */
public class XNMedicineSendActivity extends BaseActivity {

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


    private List<XNMedicineSendBean> sendList = new ArrayList<>();
    private XNMedicineSendAdapter adapter;
    private HPatientSelectFragment patientSelectFragment;
    private RegisterPatientMessageBean patientMessage;

    /**
     * The selector's callbacks drive the empty and net-error states, and reload the list each time
     * a patient is picked.
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {
        @Override
        public void setEmpty(boolean aBoolean) {
            showEmpty(aBoolean);
        }

        @Override
        public void setError(boolean aBoolean) {
            showNetError(aBoolean);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean registerPatientMessageBean) {

            patientMessage = registerPatientMessageBean;
            refreshData();
        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getMenuAlias();
        }

        @Override
        public void setPatientId(String alias) {
            UserSession.getInstance(activity).setMenuAlias(alias);
        }

        @Override
        public void setIdCard(String aId) {

        }

        @Override
        public void onBeforeSelect() {
            hideContent();
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_medicine_send;
    }

    @Override
    protected void initViews() {
        // userType is set outside this class. The close button shows only when it is 2 or higher.
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE);
        setupViews();
    }

    private void setupViews() {

        tvTitleCenter.setText("药品配送");
        tvTitleRight.setText("配送记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showNetError(false) also makes the content root visible again. refreshData may
                // then hide it again before loading.
                showNetError(false);
                refreshData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, because the request shows its own LoadingDialog
                // while it runs.
                swip.setRefreshing(false);
                refreshData();
            }
        });

        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();

        // The adapter keeps this same list instance. onNext must therefore refill sendList in
        // place with clear/addAll and never assign a new list.
        adapter = new XNMedicineSendAdapter(this, sendList);

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new XNMedicineSendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, XNMedicineSendParticularsActivity.class);
                // A null order number or patient id is passed as an empty string, so both extras
                // are always present.
                intent.putExtra("xn_medicine_send_one", sendList.get(position).getOrderNum() == null ? "" : sendList.get(position).getOrderNum());
                intent.putExtra("xn_medicine_send_two", patientMessage.getId() == null ? "" : patientMessage.getId());
                startActivity(intent);

            }
        });
    }

    /**
     * Hides the net-error overlay first. The fetch runs only when loadIfEmpty() returns false;
     * otherwise nothing more happens here.
     */
    private void refreshData() {
        if (flLoading != null)
            flLoading.setNetErrorVisible(false);
        // Guards calls made before setupViews has created the fragment.
        if (patientSelectFragment == null)
            return;
        if (!patientSelectFragment.loadIfEmpty()) {
            hideContent();
            loadMedicineData();
            rv.scrollToPosition(0);
        }

    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XNSendRecordActivity.class);
                // The record screen gets the session's current menu alias.
                intent.putExtra("xn_medicine_send_five", UserSession.getInstance(activity).getMenuAlias());
                startActivity(intent);

                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * The overlay and the content root are shown in turn: showing either overlay hides llRoot, and
     * hiding it shows llRoot.
     */
    private void showNetError(boolean visible) {
        // flLoading becomes null once the bindings are cleared, so late callbacks return here.
        if (flLoading == null)
            return;
        flLoading.setNetErrorVisible(visible);
        llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void showEmpty(boolean visible) {
        if (flLoading == null)
            return;
        flLoading.setDataEmptyVisible(visible);
        llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void loadMedicineData() {
        if (patientMessage == null)
            return;
        // When isautonym is 0, no request is sent. The list shows as empty and the patient is
        // handed to ImManager.
        if (patientMessage.getIsautonym() == 0) {
            showEmpty(true);
            ImManager.getInstance().sendPatientMessage(activity, patientMessage);
        } else {
            RequestParams params = new RequestParams();
            params.put("patientId", patientMessage.getId());
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

            HttpObserver<List<XNMedicineSendBean>> observer = new HttpObserver<List<XNMedicineSendBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onSuccess(List<XNMedicineSendBean> value) {
                    // Results that arrive after finish() are dropped.
                    if (activity.isFinishing()) return;
                    // A null or empty result only switches to the empty state. Rows already in
                    // sendList stay in the list.
                    if (value != null && value.size() > 0) {
                        sendList.clear();
                        sendList.addAll(value);
                        adapter.notifyDataSetChanged();
                        showEmpty(false);
                    } else {
                        showEmpty(true);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (activity.isFinishing()) return;
                    // An ApiException shows the empty state. Any other throwable shows the
                    // net-error overlay, and clicking that overlay retries.
                    if (e instanceof ApiException) {
                        showEmpty(true);
                    } else {
                        showNetError(true);
                    }
                }
            };
            // RequestObserver wraps the observer together with a LoadingDialog for the duration of
            // the request.
            ApiService.requestMedicineList(new RequestObserver<List<XNMedicineSendBean>>(activity, new LoadingDialog(activity, null), observer), params);
        }

    }

    /**
     * Hides the content root. It becomes visible again only through showEmpty or showNetError.
     */
    private void hideContent() {

        llRoot.setVisibility(View.GONE);
    }
}
