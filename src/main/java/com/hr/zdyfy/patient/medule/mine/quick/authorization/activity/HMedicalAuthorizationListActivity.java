package com.hr.zdyfy.patient.medule.mine.quick.authorization.activity;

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
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.adapter.HMedicalAuthorizationListAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子病历授权列表
 */
public class HMedicalAuthorizationListActivity extends BaseActivity {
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
    SwipeRefreshLayout swip;
    /**
     * Shared with the adapter. After initListView it is only changed in place with clear and
     * addAll, never replaced, so notifyDataSetChanged shows the current contents.
     */
    private ArrayList<MedicalAuthorizationModel> authorizationItems = new ArrayList<>();
    private HMedicalAuthorizationListAdapter authorizationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_medical_authorization_list;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initListView();
    }

    private void initListView() {
        tvTitleCenter.setText(R.string.h_electronic_medical_authorization);
        tvTitleRight.setVisibility(View.GONE);

        flLoading.setReplaceDrawable(getResources().getDrawable(R.drawable.no_patient_icon));
        flLoading.setReplaceText(getString(R.string.h_electronic_no_patient));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide the error overlay before retrying so the content area is visible again
                // while loading.
                showNetError(false);
                refreshData();
            }
        });

        // Reassigned before the adapter is built so that the adapter and this field start from the
        // same list.
        authorizationItems = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        authorizationAdapter = new HMedicalAuthorizationListAdapter(activity, authorizationItems, new ValueCallback<MedicalAuthorizationModel>() {
            @Override
            public void onResult(final MedicalAuthorizationModel model) {
                // Revoke only after ImManager's confirm reports true. A null or false answer
                // leaves the authorization in place.
                if (model != null) {
                    ImManager.getInstance().confirm(activity, model, new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean bool) {
                            if (bool != null && bool) {
                                authorizePatient(model.getId());
                            }
                        }
                    });
                }
            }
        });
        ry.setAdapter(authorizationAdapter);
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener
                (new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is dismissed at once. The request itself is given
                        // loadingDialog instead.
                        swip.setRefreshing(false);  //取消刷新显示
                        refreshData();
                    }
                });
        refreshData();
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                //返回
                finish();
                break;
            case R.id.tv_title_close:
                //关闭
                resetSession();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 0 reloads. RESULT_CANCELED from the
        // authorization page leaves the list as it is.
        if (RESULT_OK == resultCode) {
            //更新授权列表
            if (requestCode == 0) {
                refreshData();
            }
        }
    }

    //***************************************网络请求数据相关****************************************************************//

    /**
     * 重新刷新数据
     */
    private void refreshData() {
        if (null != flLoading) {
            flLoading.setNetErrorVisible(false);
        }

        // Empty the list before reloading so stale rows are not shown while the request is
        // pending.
        authorizationItems.clear();
        if (null != authorizationAdapter) {
            authorizationAdapter.notifyDataSetChanged();
        }
        loadAuthorizationList();
    }

    private void showNetError(boolean show) {
        if (null != flLoading) {
            flLoading.setNetErrorVisible(show);
            // llRoot is hidden while an overlay shows and restored when it clears. It is not
            // null-checked, so it must be bound whenever flLoading is.
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean show) {
        if (null != flLoading) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 已授权列表
     */
    private void loadAuthorizationList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver observer = new HttpObserver<List<MedicalAuthorizationModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<MedicalAuthorizationModel> response) {
                if (activity.isFinishing()) {
                    return;
                }
                // Clear again before adding. Two overlapping refreshes would otherwise append the
                // same rows twice.
                authorizationItems.clear();
                authorizationItems.addAll(response);
                authorizationAdapter.notifyDataSetChanged();

                //数据可见
                if (authorizationItems.size() > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }

                // An ApiException is treated as no data and shows the empty page. Any other error
                // shows the overlay with the retry click.
                if (throwable instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getAuthorizationList(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

    /**
     * 取消授权
     *
     * @param id 患者ID
     */
    public void authorizePatient(String id) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", StringUtils.nullToEmpty(id));
        // authorizeState 0 revokes. HMedicalAuthorizationActivity sends 1 to the same call to
        // grant.
        params.put("authorizeState", 0);
        HttpObserver observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                if (activity.isFinishing()) {
                    return;
                }
                // Reload the whole list so the revoked patient drops out.
                refreshData();
            }

            @Override
            public void onError(Throwable throwable) {

            }
        };
        ApiService.updateAuthorizeState(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

}
