package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornInfoBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows one newborn record, chosen by the "xze_newborn_list_one" extra, and opens ConfirmDialog8
 * to change the name or the card number.
 */
public class XZELookNewbornActivity extends BaseActivity {

    /**
     * The four record fields start as "" and are reset to "" when the server sends null, so the
     * isEmpty and equals checks below never meet null.
     */
    private String newbornListId = "", babyName = "", babyInpatientNo = "", idCard = "", parentMobile = "";

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_inhospital_code)
    TextView tvInHospitalCode;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_diagnose_code)
    TextView tvDiagnoseCode;

    @Override
    protected int getLayoutId() {
        return R.layout.xze_activity_look_newborn;
    }

    @Override
    protected void initViews() {
        // With a userType of 2 or more, the close button is shown; it resets the session instead
        // of just finishing.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("查看新生儿");
        tvTitleRight.setVisibility(View.GONE);
        // Read once here, and reused by every reload in loadNewbornInfo.
        newbornListId = getIntent().getStringExtra("xze_newborn_list_one");

    }

    @Override
    protected void onResume() {
        // Loading here rather than in initViews refreshes the record each time the screen comes
        // back to the foreground, including the first display.
        super.onResume();
        loadNewbornInfo();
    }

    @OnClick({R.id.ll_modify_name, R.id.rl_diagnose_code, R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll_modify_name:
                // The check uses the values from the last successful load. Before any load they
                // are all "", so this toast is shown.
                if (TextUtils.isEmpty(babyInpatientNo) && TextUtils.isEmpty(idCard)){
                    ToastUtils.show("新生儿住院号和就诊卡号不能都为空");
                    return;
                }
                if (TextUtils.isEmpty(parentMobile)) {
                    ToastUtils.show("监护人手机号不能为空");
                    return;
                }
                if (!PrivacyUtils.isPhoneNumber(parentMobile)) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                // Mode "1" goes with the name title and "2" below with the card-number title.
                // After a change is saved, the record is fetched again so the screen matches the
                // server.
                new ConfirmDialog8().show(activity, "修改姓名", "1", babyInpatientNo, idCard, parentMobile, newbornListId, new NewbornListeners.ModifySuccessListener() {
                    @Override
                    public void onModifySuccess() {
                        loadNewbornInfo();
                    }
                });
                break;
            case R.id.rl_diagnose_code:
                if (TextUtils.isEmpty(babyInpatientNo) && TextUtils.isEmpty(idCard)){
                    ToastUtils.show("新生儿住院号和就诊卡号不能都为空");
                    return;
                }
                if (TextUtils.isEmpty(parentMobile)) {
                    ToastUtils.show("监护人手机号不能为空");
                    return;
                }
                if (!PrivacyUtils.isPhoneNumber(parentMobile)) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                new ConfirmDialog8().show(activity, "修改就诊卡号", "2", babyInpatientNo, idCard, parentMobile, newbornListId, new NewbornListeners.ModifySuccessListener() {
                    @Override
                    public void onModifySuccess() {
                        loadNewbornInfo();
                    }
                });
                break;
        }
    }

    /**
     * Fetches the record by id into the fields and views. A null result keeps the previous values
     * on screen.
     */
    private void loadNewbornInfo() {
        RequestParams params = new RequestParams();
        params.put("id", newbornListId);
        HttpObserver<XZEQueryNewbornInfoBean> httpObserver = new HttpObserver<XZEQueryNewbornInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each call overwrites disposable with the newest subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(XZEQueryNewbornInfoBean mData) {
                if (mData != null) {
                    babyName = mData.getBabyName() == null ? "" : mData.getBabyName();
                    babyInpatientNo = mData.getBabyInpatientNo() == null ? "" : mData.getBabyInpatientNo();
                    parentMobile = mData.getParentMobile() == null ? "" : mData.getParentMobile();
                    idCard = mData.getIdCard() == null ? "" : mData.getIdCard();
                    // Name and phone are shown masked by PrivacyUtils, while the raw values stay
                    // in the fields for the dialog. The inpatient and card numbers are shown
                    // unmasked.
                    tvName.setText(PrivacyUtils.maskName(babyName));
                    tvInHospitalCode.setText(babyInpatientNo);
                    tvPhoneNumber.setText(PrivacyUtils.maskPhone(parentMobile));
                    // An empty card number shows a grey prompt (#999999) so the row reads as
                    // something to fill in. A real number is shown in #333333.
                    if (idCard.equals("")) {
                        tvDiagnoseCode.setText("请输入新生儿就诊卡号");
                        tvDiagnoseCode.setTextColor(Color.parseColor("#999999"));
                    } else {
                        tvDiagnoseCode.setText(idCard);
                        tvDiagnoseCode.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.queryNewbornInfo(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

}
