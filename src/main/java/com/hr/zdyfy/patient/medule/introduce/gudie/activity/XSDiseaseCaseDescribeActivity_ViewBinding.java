package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
 * Fills the activity's view fields from its layout and routes every click to target.onClick.
 * unbind reverses both.
 */
public class XSDiseaseCaseDescribeActivity_ViewBinding implements Unbinder {
  private XSDiseaseCaseDescribeActivity target;

  /**
   * These fields keep the views that got a click listener, whether or not the activity also has a
   * field for them. unbind needs them to detach the listeners after the target's own fields are
   * already null.
   */
  private View viewTitleRight;

  private View viewTitleClose;

  private View viewSimpleDescribeSymptom;

  private View viewParticularDescribeSymptom;

  private View viewDeleteDiseases;

  private View viewDeleteTrauma;

  private View viewDeleteInfection;

  private View viewDeleteFamily;

  private View viewDeleteDrug;

  private View viewTitleLeft;

  private View viewCommonDisease;

  private View viewSickenDuration;

  private View viewSubmit;

  private View viewAddFile;

  private View viewAddPicture;

  private View viewHealthRecord;

  /**
   * Runs on the UI thread once the content view exists. source must be the root that holds every
   * id below. target is captured by each listener and stays referenced until unbind.
   */
  @UiThread
  public XSDiseaseCaseDescribeActivity_ViewBinding(XSDiseaseCaseDescribeActivity target,
      View source) {
    this.target = target;

    // Every lookup here is required, so the layout inflated into source must contain all of these
    // ids. One missing id aborts the whole binding.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from source. The quoted description only names
    // the field and method in that error message. The same view serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    // castView throws if the found view is not a TextView. A layout change to the widget type
    // therefore fails at bind time rather than later at first use.
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending in the same frame. The guard is shared by all such listeners, so a fast tap on
    // title-right and then submit fires only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view funnels into the one onClick, so that method has to tell the sources
        // apart by v.getId(). A new clickable id added here also needs a branch there, or its
        // clicks do nothing.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHealthRecord = Utils.findRequiredViewAsType(source, R.id.tv_health_record, "field 'tvHealthRecord'", TextView.class);
    target.tvAddSumbit = Utils.findRequiredViewAsType(source, R.id.tv_add_sumbit, "field 'tvAddSumbit'", TextView.class);
    target.tvSickenDuration = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration, "field 'tvSickenDuration'", TextView.class);
    target.networkErrorOrDataEmpty = Utils.findRequiredViewAsType(source, R.id.network_error_or_data_empty, "field 'networkErrorOrDataEmpty'", LoadingFrameLayout.class);
    target.downPullRefreshSwipe = Utils.findRequiredViewAsType(source, R.id.down_pull_refresh_swipe, "field 'downPullRefreshSwipe'", SwipeRefreshLayout.class);
    // scrollView is looked up as a RelativeLayout under case_describe_sv. The NestedScrollView is
    // the separate scroaallView field bound further down.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.case_describe_sv, "field 'scrollView'", RelativeLayout.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSexAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex_age, "field 'tvPatientSexAge'", TextView.class);
    target.etSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_simple_describe_symptom, "field 'etSimpleDescribeSymptom'", EditText.class);
    target.etParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_particular_describe_symptom, "field 'etParticularDescribeSymptom'", EditText.class);
    target.etDiseasesHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_diseases_history, "field 'etDiseasesHistory'", EditText.class);
    target.etTraumaHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_trauma_history, "field 'etTraumaHistory'", EditText.class);
    target.etInfectionHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_infection_history, "field 'etInfectionHistory'", EditText.class);
    target.etFamilyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_family_history, "field 'etFamilyHistory'", EditText.class);
    target.etAllergyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_drug_allergy, "field 'etAllergyHistory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_simple_describe_symptom, "field 'ivSimpleDescribeSymptom' and method 'onClick'");
    target.ivSimpleDescribeSymptom = Utils.castView(view, R.id.iv_simple_describe_symptom, "field 'ivSimpleDescribeSymptom'", ImageView.class);
    viewSimpleDescribeSymptom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_particular_describe_symptom, "field 'ivParticularDescribeSymptom' and method 'onClick'");
    target.ivParticularDescribeSymptom = Utils.castView(view, R.id.iv_particular_describe_symptom, "field 'ivParticularDescribeSymptom'", ImageView.class);
    viewParticularDescribeSymptom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_diseases, "field 'ivDeleteDiseases' and method 'onClick'");
    target.ivDeleteDiseases = Utils.castView(view, R.id.modifi_psw_iv_delete_diseases, "field 'ivDeleteDiseases'", ImageView.class);
    viewDeleteDiseases = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_trauma, "field 'ivDeleteTrauma' and method 'onClick'");
    target.ivDeleteTrauma = Utils.castView(view, R.id.modifi_psw_iv_delete_trauma, "field 'ivDeleteTrauma'", ImageView.class);
    viewDeleteTrauma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_infection, "field 'ivDeleteInfection' and method 'onClick'");
    target.ivDeleteInfection = Utils.castView(view, R.id.modifi_psw_iv_delete_infection, "field 'ivDeleteInfection'", ImageView.class);
    viewDeleteInfection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_family, "field 'ivDeleteFamily' and method 'onClick'");
    target.ivDeleteFamily = Utils.castView(view, R.id.modifi_psw_iv_delete_family, "field 'ivDeleteFamily'", ImageView.class);
    viewDeleteFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_drug, "field 'ivDeleteDrug' and method 'onClick'");
    target.ivDeleteDrug = Utils.castView(view, R.id.modifi_psw_iv_delete_drug, "field 'ivDeleteDrug'", ImageView.class);
    viewDeleteDrug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHealthIcon = Utils.findRequiredViewAsType(source, R.id.iv_health_icon, "field 'ivHealthIcon'", ImageView.class);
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
    // Views bound only for clicks, from here to the end, have no field on the activity. The
    // reference kept in this class is the only one used to detach their listener later.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_disease, "method 'onClick'");
    viewCommonDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sicken_duration, "method 'onClick'");
    viewSickenDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_file, "method 'onClick'");
    viewAddFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_picture, "method 'onClick'");
    viewAddPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_record, "method 'onClick'");
    viewHealthRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclass bindings that override this must call super, or the fields and listeners bound here
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work. A second unbind
    // call then fails at the null check instead of nulling fields twice.
    XSDiseaseCaseDescribeActivity target = this.target;
    // Calling unbind twice is an error, not a no-op. Callers must unbind exactly once, normally
    // when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null. Code that runs after unbind, such as late
    // network callbacks, must not touch them.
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

    // Clearing the listeners matters because each anonymous listener holds the activity through
    // the captured target. A view that outlives the activity would otherwise keep it reachable
    // after unbind.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewSimpleDescribeSymptom.setOnClickListener(null);
    viewSimpleDescribeSymptom = null;
    viewParticularDescribeSymptom.setOnClickListener(null);
    viewParticularDescribeSymptom = null;
    viewDeleteDiseases.setOnClickListener(null);
    viewDeleteDiseases = null;
    viewDeleteTrauma.setOnClickListener(null);
    viewDeleteTrauma = null;
    viewDeleteInfection.setOnClickListener(null);
    viewDeleteInfection = null;
    viewDeleteFamily.setOnClickListener(null);
    viewDeleteFamily = null;
    viewDeleteDrug.setOnClickListener(null);
    viewDeleteDrug = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCommonDisease.setOnClickListener(null);
    viewCommonDisease = null;
    viewSickenDuration.setOnClickListener(null);
    viewSickenDuration = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAddFile.setOnClickListener(null);
    viewAddFile = null;
    viewAddPicture.setOnClickListener(null);
    viewAddPicture = null;
    viewHealthRecord.setOnClickListener(null);
    viewHealthRecord = null;
  }
}
