package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ExaminePatientMsgBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

//体检登记信息页面
public class ExaminePatientMsgActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.examine_patient_select)
    TextView examinePatientSelect;
    @BindView(R.id.examine_sp_id_card)
    TextView examineSpIdCard;
    @BindView(R.id.examine_sp_sex)
    TextView examineSpSex;
    @BindView(R.id.examine_sp_marriage)
    TextView examineSpMarriage;
    @BindView(R.id.examine_sp_nation)
    TextView examineSpNation;
    @BindView(R.id.examine_sp_job)
    TextView examineSpJob;
    @BindView(R.id.examine_sp_mobile)
    TextView examineSpMobile;
    @BindView(R.id.examine_sp_address)
    TextView examineSpAddress;
    @BindView(R.id.examine_sp_detail_address)
    TextView examineSpDetailAddress;
    @BindView(R.id.examine_sp_email)
    TextView examineSpEmail;
    @BindView(R.id.examine_sp_stature)
    TextView examineSpStature;
    @BindView(R.id.examine_sp_weight)
    TextView examineSpWeight;
    @BindView(R.id.examine_area)
    TextView examineArea;
    @BindView(R.id.examine_time_select)
    TextView examineTimeSelect;

    /**
     * Both ids come from intent extras and are null if the caller did not supply them. They are
     * sent as "id" and "ordersListNo".
     */
    private String checkInId;
    private String orderListNo;


    @Override
    protected void initViews() {
        tvTitleCenter.setText("体检登记信息");
        // The extras must be read before loadExamineMsg, because the request uses them.
        checkInId = getIntent().getStringExtra("examine_patient_msg_check_in_id");
        orderListNo = getIntent().getStringExtra("examine_patient_msg_order_list_no");
        loadExamineMsg();
    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_patient_msg;
    }

    private void loadExamineMsg() {
        RequestParams params = new RequestParams();
        params.put("id", checkInId);
        params.put("ordersListNo", orderListNo);

        HttpObserver<ExaminePatientMsgBean> observer = new HttpObserver<ExaminePatientMsgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stores the subscription in the inherited disposable field. A later request
                // replaces it.
                disposable = d;
            }

            @Override
            public void onSuccess(ExaminePatientMsgBean msgBean) {
                showPatientInfo(msgBean);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        // The wrapper receives this activity and loadingDialog and forwards results to the
        // observer above.
        RequestObserver<ExaminePatientMsgBean> observer_trans = new RequestObserver<>(this, loadingDialog, observer);
        ApiService.getPatientInfo(observer_trans, params);
    }

    /**
     * Only name, ID card and phone go through PrivacyUtils masking before display. Every other
     * field is shown exactly as the response gives it.
     */
    private void showPatientInfo(ExaminePatientMsgBean msgBean) {
        examinePatientSelect.setText(PrivacyUtils.maskName(msgBean.getName()));
        examineSpIdCard.setText(PrivacyUtils.maskIdCard(msgBean.getIdEntityCard()));
        examineSpSex.setText(msgBean.getSex());
        examineSpMarriage.setText(msgBean.getMarry());
        examineSpNation.setText(msgBean.getNation());
        examineSpJob.setText(msgBean.getProfession());
        examineSpMobile.setText(PrivacyUtils.maskPhone(msgBean.getPhone()));
        examineSpAddress.setText(msgBean.getLiveAddress());
        examineSpDetailAddress.setText(msgBean.getAddress());
        examineSpEmail.setText(msgBean.getEmail());
        examineSpStature.setText(msgBean.getHeight());
        examineSpWeight.setText(msgBean.getWeight());
        examineArea.setText(msgBean.getAreaName());
    }
}
