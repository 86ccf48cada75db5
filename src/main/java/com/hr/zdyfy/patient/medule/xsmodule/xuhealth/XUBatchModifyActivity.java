package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUValidBatchBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Edits one drug batch passed in the intent: its amount when it is not in use, and its effective
 * date. It can also delete the batch. Success of either request finishes with RESULT_OK.
 */
public class XUBatchModifyActivity extends BaseActivity {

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
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    private String selectedDate = "";
    private String effectiveDate = "";
    private String inputAmount = "";
    private String batchStatus = "";
    private String batchNum = "";
    private String batchId = "";
    private String drugNum = "";
    private String numberRemain = "";
    private String doseUnit = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_batch_modify;
    }

    @Override
    protected void initViews() {
        // The close button calls resetSession and is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        loadBatch();
    }

    private void loadBatch() {
        // Without this extra every field stays empty, the title carries no batch number, and
        // nothing is shown.
        final XUValidBatchBean.ListBean listBean =  (XUValidBatchBean.ListBean)getIntent().getSerializableExtra("xu_compile_drug_library_bean");
        if (listBean != null) {
            batchNum = listBean.getBatchNum() == null ? "" :listBean.getBatchNum();
            batchId = listBean.getId() == null ? "" : listBean.getId();
            drugNum = listBean.getDrugNum() == null ? "" : listBean.getDrugNum();
            numberRemain = listBean.getNumberRemain() == null ? "" : listBean.getNumberRemain();
        }

        tvTitleCenter.setText("批次" + batchNum + "修改");

        // Retry and pull-to-refresh only redraw the bean from the intent. No request is made, so
        // the spinner is stopped at once.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setLoadingState(false);
                if (listBean != null) {
                    showBatch(listBean);
                }
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                if (listBean != null) {
                    showBatch(listBean);
                }

            }
        });

        etTwo.setFilters(new InputFilter[]{new DecimalInputFilter(true, 2)});

        // This watcher is added before the first showBatch call, whose setText fires it, so
        // inputAmount starts equal to the batch's drugNum. Attaching it later would leave
        // inputAmount empty and block saving an unchanged amount.
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // tvThree previews the remaining amount as the typed amount plus the unit, matching
            // what submitModify sends as numberRemain.
            inputAmount = s + "";
            tvThree.setText(inputAmount + doseUnit);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The picker opens on tomorrow. selectedDate only sets where the picker starts;
        // effectiveDate changes only when a date is picked.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        Date nextday = calendar.getTime();
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(nextday);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nextday);
        DatePickerHelper.getInstance().init(activity, tvFour, time, new ValueCallback<String>() {

            @Override
            public void onResult(String value) {
                selectedDate = value;
                effectiveDate = value;
            }
        });

        if (listBean != null) {
            showBatch(listBean);
        }
    }

    private void showBatch(XUValidBatchBean.ListBean listBean) {
        String startTime = listBean.getCreateTime() == null ? "" : listBean.getCreateTime();
        // doseUnit is set before etTwo.setText, because the watcher reads it.
        doseUnit = listBean.getDoseUnitName() == null ? "" : listBean.getDoseUnitName();
        String mDrugNum = listBean.getDrugNum() == null ? "" : listBean.getDrugNum();
        String mEffectiveDate = listBean.getEffectiveDate() == null ? "" : listBean.getEffectiveDate();

        tvUnit.setText(doseUnit);
        tvOne.setText(startTime);
        // Runs even for a batch in use, where the field is hidden. inputAmount then holds drugNum,
        // but submitModify does not send it for that status.
        etTwo.setText(mDrugNum);
        tvTwo.setText(mDrugNum);
        effectiveDate = mEffectiveDate;
        // Replaces the text the watcher just wrote. The unit is added only when numberRemain is
        // non-null.
        tvThree.setText(listBean.getNumberRemain() == null ? "" : listBean.getNumberRemain() + doseUnit);
        tvFour.setText(mEffectiveDate);

        batchStatus = listBean.getBatchStatus() == null ? "" : listBean.getBatchStatus();
        // A batch in use cannot have its amount edited or be deleted
        if (batchStatus.equals("服用中")) {
            tvTwo.setVisibility(View.VISIBLE);
            tvUnit.setTextColor(Color.parseColor("#999999"));
            etTwo.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else {
            tvTwo.setVisibility(View.GONE);
            tvUnit.setTextColor(Color.parseColor("#333333"));
            etTwo.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select_date, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select_date:
                DatePickerHelper.getInstance().show(selectedDate);
                break;
            case R.id.tv_delete:
                new ConfirmDialog8().show(activity, "提示", "确定删除此批次?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteBatch();
                    }
                });
                break;
            case R.id.tv_save:
                if (inputAmount.equals("")) {
                    ToastUtils.show("入库量不能为空");
                    return;
                } else {
                    if (!inputAmount.equals("")) {
                        // A trailing point is rejected: "12." fails, "12.5" passes.
                        boolean move = inputAmount.substring(inputAmount.length() - 1).equals(".");
                        if (move) {
                            ToastUtils.show("入库量格式不对");
                            return;
                        }
                    }
                }
                new ConfirmDialog8().show(activity, "提示", "确定修改此批次?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitModify();
                    }
                });
                break;
        }
    }

    /**
     * Swaps the content for the network error view. flLoading is null once the views are unbound.
     */
    private void setLoadingState(boolean isError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isError);
            llRoot.setVisibility(isError ? View.GONE : View.VISIBLE);
        }
    }

    //保存修改
    private void submitModify() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", batchId);
        // effectiveDate is the batch's own value unless a date was picked.
        params.put("effectiveDate", effectiveDate);

        // For a batch in use, the drugNum and numberRemain from the intent are sent unchanged.
        // Otherwise both are set to the typed amount, so an edit to "30" sends drugNum 30 and
        // numberRemain 30.
        if (batchStatus.equals("服用中")) {
            params.put("drugNum", drugNum);
            params.put("numberRemain", numberRemain);
        } else {
            if (inputAmount.equals("")) {
                params.put("drugNum", drugNum);
                params.put("numberRemain", numberRemain);
            } else {
                params.put("drugNum", inputAmount);
                params.put("numberRemain", inputAmount);
            }
        }

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean result) {
                // No result is set and nothing closes once the screen is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable error) {
                // A failure leaves the screen open with the entered values.
                if (activity.isFinishing()) {
                    return;
                }

            }
        };
        ApiService.modifyDrugBatch(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    //删除当前批次
    private void deleteBatch() {
        // Delete sends only the account and the batch id.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", batchId);

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean result) {
                if (activity.isFinishing()) {
                    return;
                }
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable error) {
                if (activity.isFinishing()) {
                    return;
                }

            }
        };
        ApiService.deleteDrugBatch(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }
}
