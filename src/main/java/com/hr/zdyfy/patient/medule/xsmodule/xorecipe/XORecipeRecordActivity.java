package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.app.Activity;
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
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNSendRecordActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自助门诊处方记录
 */
public class XORecipeRecordActivity extends BaseActivity {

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


    /**
     * Patient list that reports selection, empty and error states through patientSelectCallback.
     * It is replaced when request 10013 returns RESULT_OK.
     */
    private HPatientSelectFragment patientSelectFragment;
    /**
     * Patient whose recipes are loaded. It stays null until the fragment reports a selection, and
     * loadRecipes does nothing while it is null.
     */
    private RegisterPatientMessageBean patientMessage;
    /**
     * Shared with recordAdapter by reference. It must be changed in place with clear and addAll
     * and never reassigned, or the adapter keeps showing the old list.
     */
    private List<XSSelfHelpPayFeeBean> recipes =new ArrayList<>();
    private XORecipeRecordAdapter recordAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.xo_activity_recipe_record;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. Values above 1 show the close button, which calls
        // resetSession.
        if (userType > 1) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText("处方查询");
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity,R.color.cdAccentColor));

        // The error is hidden before retrying so that a new failure can show it again.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                refreshRecipes();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. The LoadingDialog created in loadRecipes shows
                // progress while the request runs.
                swip.setRefreshing(false);
                refreshRecipes();
            }
        });

        recordAdapter = new XORecipeRecordAdapter(this,recipes);
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(recordAdapter);
        recordAdapter.setOnRecordClickListener(new XORecipeRecordAdapter.OnRecordClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // The detail screen receives the record and the patient under these two keys, so it
               // must read them by the same names.
               Intent intent = new Intent(activity,XORecipeInfoActivity.class);
               // The record is cast to Serializable for the extra; the cast fails at runtime if
               // XSSelfHelpPayFeeBean does not implement it.
               intent.putExtra("xo_recipe_record_one", (Serializable) recipes.get(position));
               intent.putExtra("xo_recipe_record_two", patientMessage);
               startActivity(intent);
            }
        });
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
    }


    /**
     * Reloads only when loadIfEmpty returns false. Content is hidden first and shown again when
     * showNoData or showNetError runs on the response.
     */
    private void refreshRecipes() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {
            hideContent();
            loadRecipes();
            rv.scrollToPosition(0);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left,R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XNSendRecordActivity.class);
                intent.putExtra("xn_medicine_send_five", UserSession.getInstance(activity).getSelectedPatientId());
                startActivity(intent);
                break;
        }
    }


    /**
     * Links the patient fragment to this screen: its empty and error states become this screen's,
     * and each selection sets patientMessage and reloads.
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {

        @Override
        public void setEmpty(boolean visible) {
            showNoData(visible);
        }

        @Override
        public void setError(boolean visible) {
            showNetError(visible);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean message) {
            patientMessage = message;
            refreshRecipes();
        }

        @Override
        public void onBeforeSelect() {
            // Clearing the selection only hides content. recipes and patientMessage keep their old
            // values.
            hideContent();
        }

        @Override
        public void setPatientId(String accountId) {
            UserSession.getInstance(activity).setSelectedPatientId(accountId);
        }

        @Override
        public void setIdCard(String patientId) {

        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
    };


    /**
     * Does nothing once flLoading is null, which is the case after the views are unbound.
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            // Hiding the error or empty state makes llRoot visible again. This is the only way
            // content returns after hideContent hides it.
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showNoData(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 加载历史处方进行查询
     */
    private void loadRecipes() {
        if (patientMessage != null) {
            // When getIsautonym is 0, no query is sent. The empty state is shown and a
            // consultation is started through ImManager instead.
            if(patientMessage.getIsautonym() == 0){
                showNoData(true);
                ImManager.getInstance().startConsultation(activity, patientMessage);
            }else{
                RequestParams params = new RequestParams();
                // Null identifiers are sent as empty strings, so all three keys are always present
                // in the request.
                params.put("patientId", patientMessage.getId() == null ? "" : patientMessage.getId());
                params.put("idcardCode", patientMessage.getIdcardCode() ==null ? "" : patientMessage.getIdcardCode());
                params.put("idenno", patientMessage.getPatientIdentitycard() ==null ? "" : patientMessage.getPatientIdentitycard());
                params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
                HttpObserver<List<XSSelfHelpPayFeeBean>> listener = new HttpObserver<List<XSSelfHelpPayFeeBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onSuccess(List<XSSelfHelpPayFeeBean> recipeLists) {
                        // A response that arrives after finish is dropped, so the views of a
                        // closing screen are not touched.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Only a non-empty result replaces the list. A null or empty result shows
                        // the empty state and leaves the old items in recipes.
                        if (recipeLists != null && recipeLists.size() > 0) {
                            recipes.clear();
                            recipes.addAll(recipeLists);
                            recordAdapter.notifyDataSetChanged();
                           showNoData(false);
                        } else {
                            showNoData(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            // 查不到处方无数据
                            showNoData(true);
                        } else {
                            // 网络错误显示无网络
                            showNetError(true);
                        }
                    }
                };
                // RequestObserver shows a LoadingDialog around the request. onSubscribe keeps the
                // subscription in the inherited disposable field.
                ApiService.queryRecipes(new RequestObserver<>(activity, new LoadingDialog(activity, null), listener), params);
            }
        }
    }

    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK for request 10013, the patient fragment is replaced by a new one, wired the
        // same way as in setupViews.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10013:
                    patientSelectFragment = new HPatientSelectFragment();
                    patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }

        }
    }

}
