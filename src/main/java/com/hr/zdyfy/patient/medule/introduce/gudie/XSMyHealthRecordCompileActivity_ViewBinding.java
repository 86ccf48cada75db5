package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of XSMyHealthRecordCompileActivity's layout to its fields and binds eight
 * clickable views to its onClick, undoing both in unbind. Diseases, trauma, infection, family and
 * drug allergy each pair a FlowLayout with an EditText and a delete ImageView. The other history
 * sections bind only a FlowLayout.
 */
public class XSMyHealthRecordCompileActivity_ViewBinding implements Unbinder {
  private XSMyHealthRecordCompileActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. tv_title_left and
   * tv_title_right1 have no activity field and are held only here.
   */
  private View viewTitleClose;

  private View viewDeleteDiseases;

  private View viewDeleteTrauma;

  private View viewDeleteInfection;

  private View viewDeleteFamily;

  private View viewDeleteDrug;

  private View viewTitleLeft;

  private View viewTitleRight;

  /**
   * Main thread only. A missing id throws IllegalStateException with the quoted description, and
   * castView fails if the view is not of the requested class. For example, changing a delete icon
   * to a TextView in the layout breaks this constructor until its field type follows.
   */
  @UiThread
  public XSMyHealthRecordCompileActivity_ViewBinding(final XSMyHealthRecordCompileActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // Debounced: a second click before the first is handled is dropped. Every clickable view
    // routes to the same onClick, which must branch on v's id, so any new clickable view also
    // needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.act_compile_tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.act_compile_tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.act_compile_tv_age, "field 'tvAge'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.act_compile_tv_mobile, "field 'tvMobile'", TextView.class);
    target.maritalStatus = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_marital_status, "field 'maritalStatus'", FlowLayout.class);
    target.fertilityStatus = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_fertility_status, "field 'fertilityStatus'", FlowLayout.class);
    target.pursueOccupation = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_pursue_occupation, "field 'pursueOccupation'", FlowLayout.class);
    target.diseasesHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_diseases_history, "field 'diseasesHistory'", FlowLayout.class);
    target.etDiseasesHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_diseases_history, "field 'etDiseasesHistory'", EditText.class);
    // The delete icon ids use a prefix different from the rest of the section. Lookup goes by this
    // exact id, so renaming it in the layout needs the same change here.
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_diseases, "field 'ivDeleteDiseases' and method 'onClick'");
    target.ivDeleteDiseases = Utils.castView(view, R.id.modifi_psw_iv_delete_diseases, "field 'ivDeleteDiseases'", ImageView.class);
    viewDeleteDiseases = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.traumaHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_trauma_history, "field 'traumaHistory'", FlowLayout.class);
    target.etTraumaHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_trauma_history, "field 'etTraumaHistory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_trauma, "field 'ivDeleteTrauma' and method 'onClick'");
    target.ivDeleteTrauma = Utils.castView(view, R.id.modifi_psw_iv_delete_trauma, "field 'ivDeleteTrauma'", ImageView.class);
    viewDeleteTrauma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.infectionHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_infection_history, "field 'infectionHistory'", FlowLayout.class);
    target.etInfectionHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_infection_history, "field 'etInfectionHistory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_infection, "field 'ivDeleteInfection' and method 'onClick'");
    target.ivDeleteInfection = Utils.castView(view, R.id.modifi_psw_iv_delete_infection, "field 'ivDeleteInfection'", ImageView.class);
    viewDeleteInfection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.familyHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_family_history, "field 'familyHistory'", FlowLayout.class);
    target.etFamilyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_family_history, "field 'etFamilyHistory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_family, "field 'ivDeleteFamily' and method 'onClick'");
    target.ivDeleteFamily = Utils.castView(view, R.id.modifi_psw_iv_delete_family, "field 'ivDeleteFamily'", ImageView.class);
    viewDeleteFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.obstericalHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_obsterical_history, "field 'obstericalHistory'", FlowLayout.class);
    target.allergyHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drug_allergy_history, "field 'allergyHistory'", FlowLayout.class);
    target.etAllergyHistory = Utils.findRequiredViewAsType(source, R.id.health_compile_et_drug_allergy, "field 'etAllergyHistory'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modifi_psw_iv_delete_drug, "field 'ivDeleteDrug' and method 'onClick'");
    target.ivDeleteDrug = Utils.castView(view, R.id.modifi_psw_iv_delete_drug, "field 'ivDeleteDrug'", ImageView.class);
    viewDeleteDrug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.transfusionHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_transfusion_history, "field 'transfusionHistory'", FlowLayout.class);
    target.smokingHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_smoking_history, "field 'smokingHistory'", FlowLayout.class);
    target.drinkingHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drinking_history, "field 'drinkingHistory'", FlowLayout.class);
    target.contactHistory = Utils.findRequiredViewAsType(source, R.id.act_compile_flowlayout_drug_contact_history, "field 'contactHistory'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This screen's right title view is tv_title_right1, not tv_title_right as in the record
    // screen's binding.
    view = Utils.findRequiredView(source, R.id.tv_title_right1, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * May be called only once; a repeat throws. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    XSMyHealthRecordCompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any repeated or re-entrant call fails at the check
    // instead of on a half-cleared activity.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvMobile = null;
    target.maritalStatus = null;
    target.fertilityStatus = null;
    target.pursueOccupation = null;
    target.diseasesHistory = null;
    target.etDiseasesHistory = null;
    target.ivDeleteDiseases = null;
    target.traumaHistory = null;
    target.etTraumaHistory = null;
    target.ivDeleteTrauma = null;
    target.infectionHistory = null;
    target.etInfectionHistory = null;
    target.ivDeleteInfection = null;
    target.familyHistory = null;
    target.etFamilyHistory = null;
    target.ivDeleteFamily = null;
    target.obstericalHistory = null;
    target.allergyHistory = null;
    target.etAllergyHistory = null;
    target.ivDeleteDrug = null;
    target.transfusionHistory = null;
    target.smokingHistory = null;
    target.drinkingHistory = null;
    target.contactHistory = null;

    // All eight listeners are removed. Each one holds the activity, so one left attached would
    // keep it reachable from a view that outlives it. A new clickable view needs its own pair of
    // lines here.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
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
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
