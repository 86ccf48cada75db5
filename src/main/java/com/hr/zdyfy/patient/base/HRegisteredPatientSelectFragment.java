package com.hr.zdyfy.patient.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the account's registered patients, keeps one selected and reports selection, empty list
 * and load errors to the PatientSelectListener. setup must run before initView, because the layout
 * manager and adapter are built with the activity it stores.
 */
public class HRegisteredPatientSelectFragment extends BaseFragment {

    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.add_patient_icon_fl)
    TextView addPatientIconFl;
    @BindView(R.id.visit_patient_number)
    TextView visitPatientNumber;
    @BindView(R.id.iv_check_exit)
    ImageView ivCheckExit;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;

    private BaseActivity activity;
    private List<RegisterPatientMessageBean> patients;
    private HRegisteredPatientSelectAdapter adapter;
    private PatientSelectListener callback;
    private boolean selectable = true;
    private RegisterPatientMessageBean selectedPatient;
    int maxCount = UserSession.getInstance(getContext()).getPatientLimit();

    /**
     * Until this runs, activity is null and loadPatients returns without sending a request.
     */
    public void setup(BaseActivity activity, boolean selectable, PatientSelectListener callback) {
        this.activity = activity;
        this.selectable = selectable;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_registered_patient_select;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        patients = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HRegisteredPatientSelectAdapter(activity, patients, selectable, new ValueCallback<RegisterPatientMessageBean>() {
            @Override
            public void onResult(RegisterPatientMessageBean patient) {
                selectPatient(patient);
            }
        });
        ry.setAdapter(adapter);
        loadPatients();
    }

    /**
     * Rebuilds the list from the server. A patient chosen earlier is kept by id. Otherwise the
     * patient with a non-zero default flag is preselected.
     */
    public void loadPatients() {
        if (activity == null) return;
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept in the inherited disposable field so the fragment holds the pending
                // request.
                HRegisteredPatientSelectFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patientBeans) {
                // The response can arrive after the host began finishing, so views are left
                // untouched then.
                if (activity.isFinishing()) {
                    return;
                }
                patients.clear();
                if (patientBeans != null) {
                    // An empty id from the adapter means nothing was chosen yet, so the default
                    // flag decides instead.
                    String selectedId = adapter.getSelectedId();
                    for (int position = 0; position < patientBeans.size(); position++) {
                        RegisterPatientMessageBean patient = patientBeans.get(position);
                        if (TextUtils.isEmpty(selectedId)) {
                            // No previous choice: preselect the default patient and move it to the top
                            if (patient.getDefaultFlag() == 0) {
                                patient.setSelect(false);
                            } else {
                                patient.setSelect(true);
                                // Moves the chosen patient to index 0. The element swapped out
                                // lands at the current position, which the loop has already
                                // passed, so it is not checked again. If several patients carry a
                                // non-zero flag, each is marked and reported in turn, and the last
                                // one ends up first and in selectedPatient.
                                Collections.swap(patientBeans, 0, position);
                                HRegisteredPatientSelectFragment.this.selectPatient(patient);

                            }
                        } else {
                            if (TextUtils.equals(selectedId, patient.getId())) {
                                patient.setSelect(true);
                                // Same move-to-top as the default branch, keyed on the previous
                                // selection's id.
                                Collections.swap(patientBeans, 0, position);
                                HRegisteredPatientSelectFragment.this.selectPatient(patient);
                            } else {
                                patient.setSelect(false);
                            }
                        }

                    }
                    patients.addAll(patientBeans);
                }
                adapter.notifyDataSetChanged();
                if (patients.size() > 0) {
                    // The format gets the count and the remaining room; with maxCount 5 and 3
                    // patients it gets 3 and 2.
                    visitPatientNumber.setText(getString(R.string.visit_patient_number, patients.size(), maxCount - patients.size()));
                    if (callback != null) {
                        callback.setEmpty(false);
                    }
                } else {
                    visitPatientNumber.setText(getString(R.string.visit_patient_number, 0, maxCount));
                    if (callback != null) {
                        // The add-patient tip appears only when a listener is set.
                        XsModuleManager.getInstance().handleNoPatient(activity);
                        callback.setEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException is reported as an empty list; any other failure is reported as a
                // load error.
                if (e instanceof ApiException) {
                    if (callback != null) {
                        callback.setEmpty(true);
                    }
                } else {
                    if (callback != null) {
                        callback.setError(true);
                    }
                }
            }
        };
        RequestObserver requestObserver = new RequestObserver(activity, new LoadingDialog(activity, null), observer);
        ApiService.getPatientList(requestObserver, params);

    }

    /**
     * Every selection passes through here so the listener always sees the latest choice.
     */
    private void selectPatient(RegisterPatientMessageBean patient) {
        selectedPatient = patient;
        if (callback != null) {
            callback.onPatientSelected(selectedPatient);
        }
    }

    /**
     * Returns false and shows a prompt at the first failed check: no patients, none marked
     * selected, no ID card number, or not real-name verified. Before initView, patients is null
     * and the list checks are skipped. A null selectedPatient passes the identity checks.
     */
    public boolean validateSelection() {
        if (patients != null) {
            if (patients.size() == 0) {
                XsModuleManager.getInstance().handleNoPatient(activity);
                return false;
            } else {
                boolean hasSelected = false;
                for (int index = 0; index < patients.size(); index++) {
                    RegisterPatientMessageBean bean = patients.get(index);
                    if (bean != null && bean.isSelect()) {
                        hasSelected = true;
                        break;
                    }
                }
                if (!hasSelected) {
                    ToastUtils.show(getString(R.string.select_visit_patient));
                    return false;
                }
            }
        }
        if (selectedPatient != null) {

            if (TextUtils.isEmpty(selectedPatient.getIdcardCode())) {
                ImManager.getInstance().showIdCardMissing(activity);
                return false;
            }
            // Only the value 1 counts as verified.
            boolean hasCheck = selectedPatient.getIsautonym() == 1;
            if (!hasCheck) {
                ImManager.getInstance().showRealNameVerify(activity, selectedPatient);
                return false;
            }
        }

        return true;
    }

    @OnClick({R.id.add_patient_icon_fl, R.id.iv_check_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_patient_icon_fl:
                ImManager.getInstance().addPatient(activity, patients.size());
                break;
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
        }
    }
}
