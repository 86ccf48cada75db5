package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.os.Bundle;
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
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.medule.xsmodule.ConfirmListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Screen for writing a leave-word message and submitting it for the patient and doctor code passed
 * in as intent extras.
 */
public class XZDSaveLeaveWordActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;

    private String leaveWordContent = ""; //留言内容
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();  //就诊人信息
    private String docCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_save_leave_word;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("留言");
        // The patient arrives as a Serializable extra under this key, and showPatientInfo reads it
        // straight after.
        patientMessage = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzd_leave_word_board_one");
        docCode = getIntent().getStringExtra("xzd_leave_word_board_two");

        showPatientInfo();
        initEditListeners();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_delete, R.id.tv_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_delete:
                // Setting the text fires the watcher, which resets the content and hides the
                // delete icon.
                leaveWordContent = "";
                etContent.setText(leaveWordContent);
                break;
            case R.id.tv_sumbit:   //提交
                // Only an exactly empty string is rejected, so whitespace-only text counts as a
                // message.
                if (leaveWordContent.equals("")) {
                    ToastUtils.show("请输入留言");
                } else {
                    // Submission happens only after the user confirms in the dialog.
                    new ConfirmDialog9(this).setTitle("提交")
                            .setMessage("确认提交该留言?")
                            .show(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitLeaveWord();
                                }
                            });
                }
                break;
        }
    }

    /**
     * 初始化输入框相关监听器
     */
    private void initEditListeners() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field mirrors every edit, so the submit and delete handlers read it and
                // never the EditText.
                leaveWordContent = "" + s;
                // At 200 characters or more this only shows a toast; this listener does not cut
                // the text.
                if (leaveWordContent.length() > 199) {
                    ToastUtils.show("字数不能超过200");
                }
                if (TextUtils.isEmpty(leaveWordContent)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The delete icon shows only while the field has focus and contains text.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(leaveWordContent)) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showPatientInfo() {
        // A value of 1 shows the identified icon. Any other value shows the unidentified icon and
        // opens a dialog prompting identity verification.
        if (1 == patientMessage.getIsautonym()) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card),
                    new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            buildIdentifyBundle(patientMessage);
                        }
                    });
        }
        // The name and ID card number are masked by PrivacyUtils before display.
        tvName.setText(PrivacyUtils.maskName(patientMessage.getPatientName()));
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(patientMessage.getPatientSex()),
                PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard())));
    }

    /**
     * 构建实名认证参数
     */
    private void buildIdentifyBundle(RegisterPatientMessageBean previousPatient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", previousPatient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 提交留言
     */
    private void submitLeaveWord() {
        RequestParams params = new RequestParams();
        // businessType is always "1". A null patient id is sent as "".
        params.put("businessType", "1");
        params.put("patientAccount", UserSession.getInstance(this).getAccount());
        params.put("patientId", patientMessage.getId() == null ? "" : patientMessage.getId());
        params.put("patientRemark", leaveWordContent);
        params.put("docCode", docCode); //医生code
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Stores the subscription in the activity's disposable field.
                XZDSaveLeaveWordActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                // The response may arrive after the user has left. Skipping when finishing avoids
                // acting on a closing screen, and on success the screen closes.
                if (activity.isFinishing()) {
                    return;
                }
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                throwable.getMessage();
            }
        };
        ApiService.saveLeaveWord(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }
}
