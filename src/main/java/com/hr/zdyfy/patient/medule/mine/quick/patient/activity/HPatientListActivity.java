package com.hr.zdyfy.patient.medule.mine.quick.patient.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.HPatientListAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xzenewborn.XZENewbornListActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷医生——患者列表
 */
public class HPatientListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    private HPatientListAdapter adapter;
    private ArrayList<RegisterPatientMessageBean> patients = new ArrayList<>();

    private int totalPatients;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_patient_list;
    }

    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or higher; otherwise it keeps its
        // layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_patient_list_title);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("新生儿绑定");
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
        // This is the patient limit used for the remaining-count notice; it is read once here and
        // not refreshed on reload.
        totalPatients = UserSession.getInstance(activity).getPatientLimit();

        flLoading.setReplaceDrawable(getResources().getDrawable(R.drawable.no_patient_icon));
        flLoading.setReplaceText(getString(R.string.no_patient));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                reloadData();
            }
        });
        // The list is created before the adapter so the adapter is handed this instance. Later
        // loads clear and refill it in place rather than replacing it.
        patients = new ArrayList<>();//患者数据源
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        adapter = new HPatientListAdapter(activity, patients, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer t) {
                // Action codes from the adapter: 0 sets the default, 1 asks to unbind, and 2 opens the
                // info page. A null code, a missing selected patient or any other code does nothing.
                if (t == null) {
                    return;
                }
                RegisterPatientMessageBean patientMessage = adapter.getSelectedPatient();

                if (patientMessage == null) {
                    return;
                }
                if (t == 0) {
                    // 设为默认
                    setDefaultPatient(patientMessage.getId());
                } else if (t == 1) {
                    // 解绑
                    confirmUnbind(patientMessage.getId());
                } else if (t == 2) {
                    // 个人信息
                    Intent intent = new Intent(activity, HPatientInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("chat_model", patientMessage);
                    intent.putExtra("chat_model", bundle);
                    // Request code 0 is matched in onActivityResult, so returning with RESULT_OK
                    // reloads the list.
                    startActivityForResult(intent, 0);
                }
            }
        });
        ry.setAdapter(adapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator stops at once, so the reload does not wait on it.
                swip.setRefreshing(false);
                reloadData();
            }
        });

        reloadData();
    }

    @OnClick({R.id.iv_check_exit, R.id.tv_title_right, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_add:
                // 添加患者
                ImManager.getInstance().addPatient(activity, patients.size());
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                //新生儿绑定
                startActivity(new Intent(activity, XZENewbornListActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 0 (the info page) triggers a reload.
        if (resultCode == RESULT_OK && requestCode == 0) {
            reloadData();
        }
    }

    private void reloadData() {
        // These null checks let this run even when the bound views have already been cleared by
        // unbind.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        patients.clear();
        if (adapter != null) {
            // The old rows are removed before the request, so a failed load leaves an empty list
            // and not stale data.
            adapter.notifyDataSetChanged();//先清空列表
        }
        loadPatients();
    }

    /**
     * 异常提示
     */
    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            // The error and empty states hide the whole content area; clearing either state shows
            // it again.
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 空数据提示
     */
    private void showEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 拉取患者列表
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccountId());
        params.put("id", "");//患者id
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request overwrites the same disposable field, so only the latest request's
                // subscription is kept.
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> entity) {
                // Views are not touched once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // The list is cleared again because loadPatients is also called directly after
                // unbind and delete, without going through reloadData.
                patients.clear();
                patients.addAll(entity);

                adapter.notifyDataSetChanged();
                if (patients.size() > 0) {
                    showEmpty(false);
                } else {//没数据的提示
                    showEmpty(true);
                }

                if (patients.size() > 0) {
                    rlCheckNotice.setVisibility(View.VISIBLE);
                    // The remaining count is clamped at 0. For example, with a limit of 5, 3
                    // patients show 2 remaining, and 7 patients show 0 instead of -2.
                    if (totalPatients - patients.size() < 0) {
                        tvNotice.setText(getString(R.string.visit_patient_number, patients.size(), 0));
                    } else {
                        tvNotice.setText(getString(R.string.visit_patient_number, patients.size(), totalPatients - patients.size()));
                    }
                } else {
                    rlCheckNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty state. Any other failure shows the network
                // error, whose click handler retries.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
          // RequestObserver wraps the observer together with loadingDialog.
          ApiService.getPatientList(new RequestObserver(this, loadingDialog, observer),params);

    }

    /**
     * 提示
     *
     * @param patientId 患者ID
     */
    private void confirmUnbind(final String patientId) {
        // Unbinding runs only after the user confirms. Setting the default, by contrast, runs
        // straight from the adapter callback with no dialog.
        new ConfirmDialog().show(activity, getString(R.string.h_patient_list_unbind),
                getString(R.string.h_patient_list_unbind_notice), new DialogCallbacks.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        unbindPatient(patientId);
                    }
                });
    }

    /**
     * 解绑
     *
     * @param id 患者id
     */
    private void unbindPatient(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse entity) {
                // On success the list is fetched again, and onNext replaces its contents.
                loadPatients();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
            }
        };
          ApiService.unbindPatient(new RequestObserver<NullResponse>(this, loadingDialog, observer), params);
    }

    /**
     * 设为默认就诊人
     *
     * @param id 患者id
     */
    private void setDefaultPatient(String id) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccountId());
        params.put("id", id);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse entity) {
                loadPatients();
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
            }
        };
          ApiService.setDefaultPatient(new RequestObserver<NullResponse>(this, loadingDialog, observer), params);
    }
}
