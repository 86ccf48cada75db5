package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZDSaveDiagnoseBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 申请面诊页面
 */
public class XZDApplyDiagnoseActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    /**
     * Mirrors the remark field's text on every change and is sent as bookRemark. Reset together
     * with the field wherever the form is cleared.
     */
    private String remark = "";
    private String minDateTime = "";
    private String maxDateTime = "";
    private String selectedDate = "";
    private String defaultDate = "";
    /**
     * Replaced in initViews by the intent extra. The caller must pass it, because onResume and the
     * click handlers read patient without a null check.
     */
    private RegisterPatientMessageBean patient = new RegisterPatientMessageBean();
    private String doctorCode = "";
    private String doctorName = "";

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or above. It calls resetSession rather
        // than finish.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("预约面诊");
        tvTitleRight.setText("预约记录");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        tvTitleRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        patient = (RegisterPatientMessageBean) intent.getSerializableExtra("xzd_health_module_one_six");
        doctorCode = intent.getStringExtra("xzd_health_module_one_seven");
        doctorName = intent.getStringExtra("xzd_health_module_one_eight");

        //从明天开始可选
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date d = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        minDateTime = sdf.format(d);
        //日历控件显示30天
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        calendar1.add(Calendar.DAY_OF_MONTH, 30);
        Date d2 = calendar1.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        maxDateTime = sdf1.format(d2);

        // Uses d, which is tomorrow, not today, so the picker opens on the first selectable day.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        defaultDate = sdf2.format(d);

        initListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_apply_diagnose;
    }

    /**
     * Runs after initViews and again on every return to this page. Coming back from the record or
     * details pages therefore clears the chosen time and the remark.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvName.setText(patient.getPatientName() == null ? "" : patient.getPatientName());
        tvSex.setText(patient.getPatientSexName() == null ? "" : patient.getPatientSexName());
        tvAge.setText(DateUtils.getAgeByIdCard(patient.getPatientIdentitycard()));
        tvIdcard.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard())));
        tvNumber.setText(patient.getIdcardCode() == null ? "" : patient.getIdcardCode());
        tvDoctor.setText(doctorName);
        // This placeholder text marks "no time chosen". The submit check compares against it
        // literally, so it must match in all three places.
        tvTime.setText("请选择面诊时间");
        tvTime.setTextColor(Color.parseColor("#999999"));
        etRemark.setText("");
        remark = "";
    }

    private void initListeners() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The toast appears on every change while the text is longer than 99 characters.
                // This listener does not shorten the text.
                remark = charSequence + "";
                if (remark.length() > 99) {
                    ToastUtils.show("最多输入100个字");
                }
                // The delete icon is shown only while there is text.
                if (TextUtils.isEmpty(remark)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // With focus, the icon follows the text. Without focus, it is always hidden.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(remark)) {
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.iv_delete, R.id.tv_sumbit, R.id.tv_title_left, R.id.tv_title_right, R.id.iv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_time:
                DatePickerDialog datePickerDialog = new DatePickerDialog(XZDApplyDiagnoseActivity.this, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String str) {
                        // Keeps only the text before the first space, so tvTime and later bookDate
                        // hold just the date part.
                        selectedDate = str.split(" ")[0];
                        tvTime.setText(selectedDate);
                        tvTime.setTextColor(Color.parseColor("#333333"));
                    }
                }, minDateTime, maxDateTime, false);
                datePickerDialog.setCancelable(false);
                datePickerDialog.setLoop(false);
                // Opens on tomorrow, matching minDateTime.
                datePickerDialog.show(defaultDate);
                break;
            case R.id.iv_delete:
                remark = "";
                etRemark.setText("");
                // Clearing the text keeps the user in the field by reopening the keyboard.
                DensityUtils2.getInstance().showSoftInput(activity, etRemark);
                break;
            case R.id.tv_sumbit:
                // A date was picked only if tvTime no longer shows the placeholder.
                if (tvTime.getText().toString().trim().equals("请选择面诊时间")) {
                    ToastUtils.show("请选择面诊时间");
                    return;
                }
                ConfirmDialog8 dialog = new ConfirmDialog8();
                dialog.show(activity, "提示", "确认提交该面诊申请?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitApply();
                    }
                });
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XZDDiagnoseRecordActivity.class);
                // A missing patient id is sent as an empty string.
                intent.putExtra("xzd_apply_diagnose_one", patient.getId() == null ? "" : patient.getId());
                intent.putExtra("xzd_apply_diagnose_two", doctorCode);
                startActivity(intent);
                break;
        }
    }


    /**
     * bookDate is taken from tvTime's text, so it is the date part chosen in the picker.
     */
    private void submitApply() {
        RequestParams params = new RequestParams();
        params.put("patientAccount", UserSession.getInstance(this).getAccount());
        params.put("businessType", "1");
        params.put("patientId", patient.getId() == null ? "" : patient.getId());
        params.put("bookDate", tvTime.getText().toString().trim());
        params.put("bookDocCode", doctorCode);
        params.put("bookRemark", remark);
        HttpObserver<XZDSaveDiagnoseBean> httpObserver = new HttpObserver<XZDSaveDiagnoseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZDSaveDiagnoseBean bean) {
                //如果已经退出当前页面
                if (activity.isFinishing()) {
                    return;
                }

                // The form is cleared before opening the details page, so coming back shows an
                // empty form.
                tvTime.setText("请选择面诊时间");
                tvTime.setTextColor(Color.parseColor("#999999"));
                remark = "";
                etRemark.setText("");

                String id = bean.getId() == null ? "" : bean.getId();
                Intent intent = new Intent(activity, XZDDiagnoseDetailsActivity.class);
                intent.putExtra("xzd_diagnose_record_one", id);
                // XZDDiagnoseDetailsActivity shows its static success screen only for "2". Any
                // other value loads the saved record by this id.
                intent.putExtra("xzd_diagnose_record_two", "1");
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                //如果已经退出当前页面
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        // The request runs with loadingDialog. The disposable is kept in onSubscribe.
        ApiService.saveDiagnose(new RequestObserver<>(XZDApplyDiagnoseActivity.this, loadingDialog, httpObserver), params);
    }
}
