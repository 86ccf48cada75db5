package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.FlowLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds XSImportDiseaseDetailsActivity's views. Every lookup is required, so a layout missing any
 * of these ids fails at bind time rather than on first use.
 */
public class XSImportDiseaseDetailsActivity_ViewBinding implements Unbinder {
    private XSImportDiseaseDetailsActivity target;

    private View closeView;
    private View leftView;
    private View submitView;

    /**
     * This must run on the UI thread, because it assigns listeners to live views.
     */
    @UiThread
    public XSImportDiseaseDetailsActivity_ViewBinding(XSImportDiseaseDetailsActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        View view;
        // Close, left and submit clicks all go to one onClick, which must tell them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        closeView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
        // rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvHealthRecord = Utils.findRequiredViewAsType(source, R.id.tv_health_record, "field 'tvHealthRecord'", TextView.class);
        target.tvAddSumbit = Utils.findRequiredViewAsType(source, R.id.tv_add_sumbit, "field 'tvAddSumbit'", TextView.class);
        target.tvSickenDuration = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration, "field 'tvSickenDuration'", TextView.class);
        target.networkErrorOrDataEmpty = Utils.findRequiredViewAsType(source, R.id.network_error_or_data_empty, "field 'networkErrorOrDataEmpty'", LoadingFrameLayout.class);
        target.downPullRefreshSwipe = Utils.findRequiredViewAsType(source, R.id.down_pull_refresh_swipe, "field 'downPullRefreshSwipe'", SwipeRefreshLayout.class);
        // The declared type must match the layout. This id is bound as a RelativeLayout, and the
        // NestedScrollView is the separate scroll_view id further down.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.case_describe_sv, "field 'scrollView'", RelativeLayout.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvPatientSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex_age, "field 'tvPatientSexAge'", TextView.class);
        // The et fields are typed as TextView, so the layout may use EditText or any other
        // TextView subclass for these ids.
        target.etSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_simple_describe_symptom, "field 'etSimpleDescribeSymptom'", TextView.class);
        target.etParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_particular_describe_symptom, "field 'etParticularDescribeSymptom'", TextView.class);
        target.etDiseasesHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_diseases_history, "field 'etDiseasesHistory'", TextView.class);
        target.etTraumaHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_trauma_history, "field 'etTraumaHistory'", TextView.class);
        target.etInfectionHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_infection_history, "field 'etInfectionHistory'", TextView.class);
        target.etFamilyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_family_history, "field 'etFamilyHistory'", TextView.class);
        target.etAllergyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_drug_allergy, "field 'etAllergyHistory'", TextView.class);
        target.ivSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.iv_simple_describe_symptom, "field 'ivSimpleDescribeSymptom'", ImageView.class);
        target.ivParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.iv_particular_describe_symptom, "field 'ivParticularDescribeSymptom'", ImageView.class);
        target.ivDeleteDiseases = Utils.findRequiredViewAsType(source, R.id.modifi_psw_iv_delete_diseases, "field 'ivDeleteDiseases'", ImageView.class);
        target.ivDeleteTrauma = Utils.findRequiredViewAsType(source, R.id.modifi_psw_iv_delete_trauma, "field 'ivDeleteTrauma'", ImageView.class);
        target.ivDeleteInfection = Utils.findRequiredViewAsType(source, R.id.modifi_psw_iv_delete_infection, "field 'ivDeleteInfection'", ImageView.class);
        target.ivDeleteFamily = Utils.findRequiredViewAsType(source, R.id.modifi_psw_iv_delete_family, "field 'ivDeleteFamily'", ImageView.class);
        target.ivDeleteDrug = Utils.findRequiredViewAsType(source, R.id.modifi_psw_iv_delete_drug, "field 'ivDeleteDrug'", ImageView.class);
        target.ivHealthIcon = Utils.findRequiredViewAsType(source, R.id.iv_health_icon, "field 'ivHealthIcon'", ImageView.class);
        // Each of these ids must be declared as this FlowLayout class in the layout, otherwise the
        // cast throws during binding.
        target.maritalStatus = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_marital_status, "field 'maritalStatus'", FlowLayout.class);
        target.fertilityStatus = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_fertility_status, "field 'fertilityStatus'", FlowLayout.class);
        target.pursueOccupation = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_pursue_occupation, "field 'pursueOccupation'", FlowLayout.class);
        target.diseasesHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_diseases_history, "field 'diseasesHistory'", FlowLayout.class);
        target.traumaHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_trauma_history, "field 'traumaHistory'", FlowLayout.class);
        target.infectionHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_infection_history, "field 'infectionHistory'", FlowLayout.class);
        target.familyHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_family_history, "field 'familyHistory'", FlowLayout.class);
        target.obstericalHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_obsterical_history, "field 'obstericalHistory'", FlowLayout.class);
        target.allergyHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drug_allergy_history, "field 'allergyHistory'", FlowLayout.class);
        target.transfusionHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_transfusion_history, "field 'transfusionHistory'", FlowLayout.class);
        target.smokingHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_smoking_history, "field 'smokingHistory'", FlowLayout.class);
        target.drinkingHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drinking_history, "field 'drinkingHistory'", FlowLayout.class);
        target.contactHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drug_contact_history, "field 'contactHistory'", FlowLayout.class);
        target.scroaallView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroaallView'", NestedScrollView.class);
        target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
        target.opinionSelectFilesRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_files_rlv, "field 'opinionSelectFilesRlv'", RecyclerView.class);
        // No field is bound for the left title and submit views. They exist here only as click
        // sources and are kept so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The click target is the ll_submit container, not the tvAddSumbit text view bound above.
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a repeated unbind throw
        // instead of running twice.
        XSImportDiseaseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be collected even if the activity object is still
        // referenced elsewhere.
        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.tvTitleClose = null;
        target.tvHealthRecord = null;
        target.tvAddSumbit = null;
        target.tvSickenDuration = null;
        target.networkErrorOrDataEmpty = null;
        target.downPullRefreshSwipe = null;
        target.scrollView = null;
        target.tvPatientName = null;
        target.tvPatientSexAge = null;
        target.etSimpleDescribeSymptom = null;
        target.etParticularDescribeSymptom = null;
        target.etDiseasesHistory = null;
        target.etTraumaHistory = null;
        target.etInfectionHistory = null;
        target.etFamilyHistory = null;
        target.etAllergyHistory = null;
        target.ivSimpleDescribeSymptom = null;
        target.ivParticularDescribeSymptom = null;
        target.ivDeleteDiseases = null;
        target.ivDeleteTrauma = null;
        target.ivDeleteInfection = null;
        target.ivDeleteFamily = null;
        target.ivDeleteDrug = null;
        target.ivHealthIcon = null;
        target.maritalStatus = null;
        target.fertilityStatus = null;
        target.pursueOccupation = null;
        target.diseasesHistory = null;
        target.traumaHistory = null;
        target.infectionHistory = null;
        target.familyHistory = null;
        target.obstericalHistory = null;
        target.allergyHistory = null;
        target.transfusionHistory = null;
        target.smokingHistory = null;
        target.drinkingHistory = null;
        target.contactHistory = null;
        target.scroaallView = null;
        target.opinionSelectPicsRlv = null;
        target.opinionSelectFilesRlv = null;

        // The listeners capture target, so they are removed to stop the views holding the
        // activity. This relies on the constructor having completed and set all three views.
        closeView.setOnClickListener(null);
        closeView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
