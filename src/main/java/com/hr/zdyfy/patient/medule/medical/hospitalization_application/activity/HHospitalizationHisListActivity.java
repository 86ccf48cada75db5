package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOpinionImageShowActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter.HHospitalizationHisListAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Lists past hospitalization applications for the patient picked in the embedded selector
 * fragment. Rows are rebuilt on every patient change, swipe or net-error retry.
 */
public class HHospitalizationHisListActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;

    /**
     * Read from the "chat_model" string extra and handed to the selector through getChatModelText.
     * It stays null when the extra is absent.
     */
    private String chatModel;

    private RegisterPatientMessageBean currentPatient;
    private ArrayList<HospitalizationApplicationModel> historyList;
    private HHospitalizationHisListAdapter historyAdapter;

    private HPatientSelectFragment patientSelectFragment;
    /**
     * These callbacks touch historyList and historyAdapter, so setupViews must create both before
     * the fragment is attached.
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {
        @Override
        public void setEmpty(boolean show) {
            showEmpty(show);
        }

        @Override
        public void setError(boolean show) {
            showNetError(show);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean patient) {
            // Stored before the reload because requestHistory reads currentPatient, not this
            // argument.
            currentPatient = patient;
            refreshHistory();
        }

        @Override
        public void onBeforeSelect() {
            // Only clears the rows. No request is made until another patient is chosen.
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
        }

        @Override
        public void setIdCard(String alias) {

        }

        @Override
        public void setPatientId(String accountId) {

        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public String getPreselectedId() {
            // Never returns null: a missing extra becomes "".
            return StringUtils.nullToEmpty(chatModel);
        }
    };


    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // layout's visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_hospitalization_application_title_right);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        Intent extra = getIntent();
        if (null != extra) {
            chatModel = extra.getStringExtra("chat_model");
        }
        // Retry hides the error overlay first, so the list root is visible again before reloading.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                refreshHistory();
            }
        });
        // The adapter is given this same list, so later updates clear and refill it in place
        // rather than replacing it.
        historyList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        historyAdapter = new HHospitalizationHisListAdapter(activity, historyList, new ValueCallback<String>() {

            @Override
            public void onResult(String value) {
                // Null or empty urls from a row are ignored. Any other value opens the image
                // viewer with it as the "url" extra.
                if (!TextUtils.isEmpty(value)) {
                    Intent intent = new Intent(activity, XSOpinionImageShowActivity.class);
                    intent.putExtra("url", value);
                    startActivity(intent);
                }
            }
        });
        ry.setAdapter(historyAdapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once; the reload itself goes through
                // refreshHistory.
                swip.setRefreshing(false);
                refreshHistory();
            }
        });

        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
    }

    /**
     * Single entry point for reloads. Rows are cleared and fetched only when the selector's
     * loadIfEmpty returns false. A true result, or no fragment yet, leaves the list untouched.
     */
    private void refreshHistory() {
        if (null != flLoading) {
            flLoading.setNetErrorVisible(false);
        }
        if ((null != patientSelectFragment) &&
                !patientSelectFragment.loadIfEmpty()) {
            historyList.clear();
            if (null != historyAdapter) {
                historyAdapter.notifyDataSetChanged();
            }
            requestHistory();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospitalization_application_his;
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finishWithResultOk();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                break;
        }
    }


    /**
     * 展示网络错误
     *
     */
    private void showNetError(boolean show) {
        // Guarded because the binding sets flLoading to null on unbind. showNetError and showEmpty
        // share llRoot, so the last call wins: showEmpty(false) after showNetError(true) shows the
        // list again.
        if (null != flLoading) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 展示空数据
     *
     */
    private void showEmpty(boolean show) {
        if (null != flLoading) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 拉取历史记录
     */
    private void requestHistory() {
        // Nothing happens without a patient. A patient whose getIsautonym is 0 gets no request:
        // the empty view is shown and the real-name verification is offered instead.
        if (null != currentPatient) {
            if (0 == currentPatient.getIsautonym()) {
                showEmpty(true);
                ImManager.getInstance().openChat(activity, currentPatient);
            } else {
                RequestParams params = new RequestParams();
                params.put("patientId", currentPatient.getId());
                HttpObserver his = new HttpObserver<ArrayList<HospitalizationApplicationModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposable field.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(final ArrayList<HospitalizationApplicationModel> value) {
                        // Results that arrive after the page started finishing are dropped.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // A null body leaves the list as refreshHistory left it, which is empty,
                        // so the empty view shows.
                        if (null != value) {
                            historyList.clear();
                            if (value.size() > 0) {
                                for (int i = 0; i < value.size(); i++) {
                                    HospitalizationApplicationModel hospitalizationApplicationModel = value.get(i);
                                    if (hospitalizationApplicationModel != null) {
                                        // applyType 0 gives view type 0. Any other value gives
                                        // view type 1 with a picture list.
                                        if (hospitalizationApplicationModel.getApplyType() == 0) {
                                            hospitalizationApplicationModel.setItemViewType(0);
                                        } else {
                                            hospitalizationApplicationModel.setItemViewType(1);
                                            //  处理图片类型数据
                                            String fileUrl = hospitalizationApplicationModel.getFileUrl();
                                            ArrayList<HospitalizationApplicationModel> picList = new ArrayList<>();

                                            // fileUrl "a.jpg;b.jpg" becomes two type-2 picture
                                            // items, and "a.jpg" becomes one. String.split drops
                                            // trailing empties, so "a.jpg;b.jpg;" also gives two.
                                            // An empty fileUrl leaves picList empty, never null.
                                            if (!TextUtils.isEmpty(fileUrl)) {
                                                //  读取几张照片
                                                if (fileUrl.contains(";")) {
                                                    String[] split = fileUrl.split(";");
                                                    for (int j = 0; j < split.length; j++) {
                                                        HospitalizationApplicationModel picModel = new HospitalizationApplicationModel(2);
                                                        picModel.setFileUrl(split[j]);
                                                        picList.add(picModel);
                                                    }
                                                } else {
                                                    HospitalizationApplicationModel picModel = new HospitalizationApplicationModel(2);
                                                    picModel.setFileUrl(fileUrl);
                                                    picList.add(picModel);
                                                }
                                            }

                                            hospitalizationApplicationModel.setPicList(picList);
                                        }
                                    }


                                }

                            }

                            historyList.addAll(value);
                            historyAdapter.notifyDataSetChanged();
                        }
                        // The empty view follows the final row count, not the size of the
                        // response.
                        if (historyList.size() > 0) {
                            showEmpty(false);
                        } else {
                            showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!activity.isFinishing()) {
                            // An ApiException is shown as no data. Any other failure shows the
                            // network error overlay with its retry.
                            if (e instanceof ApiException) {
                                showEmpty(true);
                            } else {
                                showNetError(true);
                            }
                        }
                    }
                };
                ApiService.getApplicationList(
                        new RequestObserver<>(activity, new LoadingDialog(activity, null), his),
                        params);
            }
        }
    }


    /**
     * RESULT_OK tells HHospitalizationResultActivity, which starts this page with request code 0,
     * to close itself as well.
     */
    private void finishWithResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResultOk();
        super.onBackPressed();
    }
}
