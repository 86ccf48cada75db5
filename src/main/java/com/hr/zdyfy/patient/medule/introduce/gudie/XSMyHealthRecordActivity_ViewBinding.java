package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.XSMyHealthRecordView;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the views of XSMyHealthRecordActivity's layout to its fields and its onViewClicked
 * handler, and releases them in unbind. Each instance serves one binding and cannot be used again
 * after unbind.
 */
public class XSMyHealthRecordActivity_ViewBinding implements Unbinder {
  private XSMyHealthRecordActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can detach their
   * listeners even for views that have no field on the activity.
   */
  private View viewTitleClose;

  private View viewTitleRight;

  private View viewTitleLeft;

  private View viewSelect;

  /**
   * Main thread only. Every lookup is required: a missing id throws IllegalStateException with the
   * quoted description, and castView fails if the view is of another class. Layout ids and field
   * types must change together.
   */
  @UiThread
  public XSMyHealthRecordActivity_ViewBinding(final XSMyHealthRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTitleClose = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap calls the handler once. All four clickable views share onViewClicked, which has
    // to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
    target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
    target.marriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'marriage'", XSMyHealthRecordView.class);
    target.bear = Utils.findRequiredViewAsType(source, R.id.bear, "field 'bear'", XSMyHealthRecordView.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", XSMyHealthRecordView.class);
    target.illness = Utils.findRequiredViewAsType(source, R.id.illness, "field 'illness'", XSMyHealthRecordView.class);
    target.trauma = Utils.findRequiredViewAsType(source, R.id.trauma, "field 'trauma'", XSMyHealthRecordView.class);
    target.contagion = Utils.findRequiredViewAsType(source, R.id.contagion, "field 'contagion'", XSMyHealthRecordView.class);
    target.FamilyIllness = Utils.findRequiredViewAsType(source, R.id.FamilyIllness, "field 'FamilyIllness'", XSMyHealthRecordView.class);
    target.masculine = Utils.findRequiredViewAsType(source, R.id.masculine, "field 'masculine'", XSMyHealthRecordView.class);
    target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", XSMyHealthRecordView.class);
    target.transfusion = Utils.findRequiredViewAsType(source, R.id.transfusion, "field 'transfusion'", XSMyHealthRecordView.class);
    target.smoke = Utils.findRequiredViewAsType(source, R.id.smoke, "field 'smoke'", XSMyHealthRecordView.class);
    target.drink = Utils.findRequiredViewAsType(source, R.id.drink, "field 'drink'", XSMyHealthRecordView.class);
    target.poison = Utils.findRequiredViewAsType(source, R.id.poison, "field 'poison'", XSMyHealthRecordView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    // The left title view and rl_select have no field on the activity. They are looked up only to
    // receive the listener and are reachable afterwards only through viewTitleLeft and viewSelect.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May be called only once; a second call throws. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    XSMyHealthRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated or re-entrant call fail at the check
    // above, not on a half-cleared activity.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.tvPatient = null;
    target.tvName = null;
    target.tvSexAndIDCard = null;
    target.ivArrow = null;
    target.mSwipeRefreshLayout = null;
    target.mLoadingFrameLayout = null;
    target.mLinearLayout = null;
    target.rvDiagnosePersonList = null;
    target.llBackground = null;
    target.marriage = null;
    target.bear = null;
    target.occupation = null;
    target.illness = null;
    target.trauma = null;
    target.contagion = null;
    target.FamilyIllness = null;
    target.masculine = null;
    target.allergy = null;
    target.transfusion = null;
    target.smoke = null;
    target.drink = null;
    target.poison = null;
    target.sv = null;

    // Each anonymous listener holds the activity. Detaching them keeps a view that outlives the
    // activity from keeping it reachable.
    viewTitleClose.setOnClickListener(null);
    viewTitleClose = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
