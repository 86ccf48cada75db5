package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZCheckoutResultParticularsBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.CheckoutResultAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 检验结果详情
 */
public class XSCheckoutResultDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.xs_checkout_detail_rv)
    RecyclerView checkoutDetailRV;

    @BindView(R.id.tv_resodent_inspection_content)
    TextView mName;          //名称

    @BindView(R.id.tv_resodent_inspection_time)
    TextView mTime;          //时间

    @BindView(R.id.tv_resodent_inspection_state)
    TextView mState;         //状态


    private CheckoutResultAdapter resultAdapter;
    private String checkoutType;
    private String patientName;
    private String checkoutTime;
    private String checkoutState;

    private List<XZCheckoutResultParticularsBean> resultList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_checkout_result_detail;
    }

    @Override
    protected void initViews() {
        // The close button appears only when userType is 2 or higher, so resetSession is reachable
        // only then.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // "type" is not shown on screen; it is sent as the "id" request parameter.
        checkoutType = getIntent().getStringExtra("type");
        patientName = getIntent().getStringExtra("name");
        checkoutTime = getIntent().getStringExtra("time");
        checkoutState = getIntent().getStringExtra("state");

        tvTitleCenter.setText("检验结果详情");
        // The scan button stays hidden, so onClick's tv_title_right branch runs only if it is made
        // visible.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);

        mName.setText(patientName);
        mTime.setText(checkoutTime);
        // Only "0" counts as not yet out; any other string is shown as out.
        if (checkoutState.equals("0")) {
            mState.setText("未出");
            mState.setBackgroundColor(Color.parseColor("#FBE7CE"));
        } else {
            mState.setText("已出");
            mState.setBackgroundColor(Color.parseColor("#D6E6F5"));
        }

        // onNext calls resultAdapter, which is assigned below, so the response must arrive after
        // initViews finishes.
        loadResultDetail();
        resultAdapter = new CheckoutResultAdapter(this, resultList);
        checkoutDetailRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        checkoutDetailRV.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new CheckoutResultAdapter.OnItemClickListener() {
        });
    }

    private void loadResultDetail() {
        RequestParams resultParams = new RequestParams();
        resultParams.put("id", checkoutType);

        HttpObserver<List<XZCheckoutResultParticularsBean>> servicesObserver = new HttpObserver<List<XZCheckoutResultParticularsBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZCheckoutResultParticularsBean> checkoutResultDetailBeans) {
                // A result that arrives while the activity is finishing is dropped, so views are
                // not touched.
                if (activity.isFinishing()) {
                    return;
                }
                // The adapter holds this same list instance, so it is refilled in place rather
                // than replaced.
                resultList.clear();
                resultList.addAll(checkoutResultDetailBeans);
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.getCheckoutDetail(new RequestObserver<List<XZCheckoutResultParticularsBean>>(this, loadingDialog, servicesObserver), resultParams);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The scanned text comes back through onActivityResult under request code 272 as
                // "codedContent".
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    private void printResult() {
        // Without a network only a toast is shown and no dialog opens.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        new ConfirmDialog8().show(activity, "打印", "确定打印检验结果", new ConfirmDialog5.ConfirmCallback() {
            @Override
            public void onConfirm() {

            }
        });
    }

    private void showScanFailDialog() {
        // Confirming starts a new scan, so a failed scan can be retried without leaving the
        // screen.
        new ConfirmDialog8().show(this, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 272:
                    if (data != null) {
                        String codedContent = data.getStringExtra("codedContent");
                        // The expected form is "<tag>@@@<number>". Only the tag
                        // inspectionAndTestPrint leads to printing; null data, no separator or
                        // another tag shows the scan-fail dialog.
                        if (codedContent != null && codedContent.contains("@@@")) {
                            String[] contentArray = codedContent.split("@@@", -1);
                            if (contentArray[0].equals("inspectionAndTestPrint")) {
                                String resultNumber = contentArray[1];
                                printResult();
                            } else {
                                showScanFailDialog();
                            }
                        } else {
                            showScanFailDialog();
                        }
                    } else {
                        showScanFailDialog();
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled scan does nothing.
            if (activity.isDestroyed()) {
                return;
            }
        }
    }

}
