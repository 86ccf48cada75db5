package com.hr.zdyfy.patient.medule.medical.testin;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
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
import com.hr.zdyfy.patient.bean.HTestInModel;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows sign-in details for one record: department, queue number, waiting time and clinic address.
 * The data is fetched again on every resume, and action_broadcast_refresh is sent locally when the
 * screen is destroyed.
 */
public class HTestInSignInformationActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_itemname)
    TextView tvItemname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String recordId, itemName, patientName, matters;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        recordId = intent.getStringExtra("id");
        itemName = intent.getStringExtra("itemName");
        patientName = intent.getStringExtra("patientName");
        matters = intent.getStringExtra("matters");
        String title = intent.getStringExtra("title");
        tvTitleCenter.setText(title);
        tvItemname.setText(itemName);
        tvNotice.setText(matters);
        // The patient name is displayed only in masked form.
        tvName.setText(getString(R.string.h_test_sign_name, PrivacyUtils.maskName(patientName)));
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity,R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        // Retry clears the error view before reloading.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                loadSignInformation();
            }
        });
    }

    /**
     * tv_sign reloads the information; it does not send a new sign-in.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_sign:
                showNetError(false);
                loadSignInformation();
                break;
        }
    }

    private void loadSignInformation() {
        // INVISIBLE keeps the layout space. The response then switches the content to visible,
        // empty or error.
        llRoot.setVisibility(View.INVISIBLE);
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(recordId)) {
            params.put("id", recordId);
        }
        HttpObserver observer = new HttpObserver<HTestInModel>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HTestInModel model) {
                if (activity.isFinishing()) return;
                if (model != null) {
                    String sum = model.getSum();
                    String applyClinic = model.getApplyClinic();
                    String time = model.getTime();
                    String clinic = model.getClinic();
                    // Missing fields are shown as empty text, never as "null".
                    tvAddress.setText(StringUtils.nullToEmpty(clinic));
                    tvNum.setText(StringUtils.nullToEmpty(sum));
                    tvDept.setText(getString(R.string.h_test_sign_dept, StringUtils.nullToEmpty(applyClinic)));
                    tvTime.setText(getString(R.string.h_test_sign_waiting_notice, StringUtils.nullToEmpty(time)));
                    showEmpty(false);
                } else {
                    // A null body is shown as the empty state.
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // ApiException shows the empty state; any other error shows the network-error view
                // with its retry.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }

            }
        };
        ApiService.getTestInSignInformation(new RequestObserver<>(activity, loadingDialog, observer),params);
    }

    /**
     * Does nothing once views are unbound and flLoading is null. showNetError and showEmpty both
     * set llRoot, so whichever runs last decides its visibility.
     */
    private void showNetError(boolean isError) {
        if (null != flLoading) {
            flLoading.setNetErrorVisible(isError);
            llRoot.setVisibility(isError ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean isEmpty) {
        if (null != flLoading) {
            flLoading.setDataEmptyVisible(isEmpty);
            llRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The refresh broadcast is sent before super.onDestroy.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_broadcast_refresh"));
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNetError(false);
        loadSignInformation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_test_sign_information;
    }
}
