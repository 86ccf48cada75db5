package com.hr.zdyfy.patient.medule.mine.quick.visitpatient;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.AddPatientRelationShipBean;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TypeListAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a medical insurance type and enter a card number for a patient passed in from
 * the previous screen.
 */
public class CompleteMedicalInsuranceMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.com_add_patient_name)
    TextView comAddPatientName;
    @BindView(R.id.com_add_patient_id_code)
    TextView comAddPatientIdCode;
    @BindView(R.id.com_add_patient_medical_insurance_tv)
    TextView comAddPatientMedicalInsuranceTv;
    @BindView(R.id.com_add_patient_medical_insurance_num_et)
    EditText comAddPatientMedicalInsuranceNumEt;

    private BottomDialog dialog;
    private List<AddPatientTypeBean> insuranceTypes = new ArrayList<>();

    /**
     * Stays empty until a type is picked in the selector; the add button checks it before the
     * number.
     */
    private String selectedTypeCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_medical_insurance_message;
    }

    @Override
    protected void initViews() {

        tvTitleCenter.setText(getString(R.string.complete_medical_message));
        // Requires a "bundle_login" bundle holding a serializable "register_patient_message". If
        // either is missing, the dereference throws NullPointerException.
        RegisterPatientMessageBean patientMessage = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("register_patient_message");
        comAddPatientName.setText(PrivacyUtils.maskName(patientMessage.getPatientName()));
        comAddPatientIdCode.setText(PrivacyUtils.maskIdCard(patientMessage.getPatientIdentitycard()));
        // The types arrive asynchronously. Until the request succeeds, the selector opens with an
        // empty list.
        loadInsuranceTypes();
    }

    @OnClick({R.id.tv_title_left, R.id.com_add_patient_medical_insurance_tv, R.id.visit_patient_tv_add})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.com_add_patient_medical_insurance_tv:
                showTypeSelector(insuranceTypes, comAddPatientMedicalInsuranceTv);
                break;
            case R.id.visit_patient_tv_add:
                // The type is checked first, then the number, and each failure shows its own
                // toast. The number is trimmed, so whitespace alone counts as empty. When both
                // pass, only a toast is shown and nothing is sent.
                if(!TextUtils.isEmpty(selectedTypeCode)){
                    if(!TextUtils.isEmpty(comAddPatientMedicalInsuranceNumEt.getText().toString().trim())){
                        ToastUtils.show(getString(R.string.is_building));
                    }else {
                        ToastUtils.show("请填写医保卡号");
                    }
                }else {
                    ToastUtils.show("请选择医保卡类型");
                }
                break;
        }
    }

    /**
     * Builds a new bottom dialog on every tap; the field always points at the latest one so the
     * item click can dismiss it.
     */
    private void showTypeSelector(final List<AddPatientTypeBean> types, final TextView typeView) {
        View contentView = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.bottom_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter adapter = new TypeListAdapter(this, types);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed before the position check, so every tap closes the
                // sheet.
                dialog.dismiss();
                // A position one past the last type selects nothing and leaves the earlier choice
                // intact.
                if (position == types.size()) return;
                typeView.setText(types.get(position).getName());
                typeView.setTextColor(getResources().getColor(R.color.introduceBlack));
                selectedTypeCode = types.get(position).getEncode();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog = new BottomDialog(this, contentView);
        dialog.show();
    }

    private void loadInsuranceTypes() {
        RequestParams params = new RequestParams();
        params.put("types", "medical");

        HttpObserver<AddPatientRelationShipBean> httpObserver = new HttpObserver<AddPatientRelationShipBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(AddPatientRelationShipBean bean) {

                // Clearing before addAll keeps a repeated load from duplicating entries.
                insuranceTypes.clear();
                List<AddPatientTypeBean> medical = bean.getMedical();
                // drop the first entry encoded as "0"
                int index = -1;
                for (int i = 0; i < medical.size(); i++) {
                    if ("0".equals(medical.get(i).getEncode())) {
                        index = i;
                        break;
                    }
                }
                // The removal happens after the loop breaks, so iteration is never disturbed. The
                // response's own list is modified.
                if (index >= 0) medical.remove(index);
                insuranceTypes.addAll(medical);
            }

            @Override
            public void onError(Throwable throwable) {
                // On error the type list stays empty, or cleared if an earlier load had filled it.
                throwable.getMessage();
            }
        };
        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }
}
