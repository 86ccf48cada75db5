package com.hr.zdyfy.patient.medule.xsmodule.xfopinion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Finds the activity's views by id and routes five clicks to onViewClicked. unbind undoes both.
 */
public class XFOpinionFeedbackSaveActivity_ViewBinding implements Unbinder {
  private XFOpinionFeedbackSaveActivity target;

  private View viewTitleRight;

  private View viewDelete;

  private View viewAddPicture;

  private View viewTitleLeft;

  private View viewSubmit;

  @UiThread
  public XFOpinionFeedbackSaveActivity_ViewBinding(final XFOpinionFeedbackSaveActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleClose = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    // This view is both a field and a click target, so it is also kept in viewTitleRight for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // Debouncing drops repeat taps that arrive before the first one is handled, so one fast double
    // tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMyFeedback = Utils.findRequiredViewAsType(source, R.id.tv_my_feedback, "field 'tvMyFeedback'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
    target.ivAddPicture = Utils.castView(view, R.id.tv_add_picture, "field 'ivAddPicture'", ImageView.class);
    viewAddPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_title_left and tv_sumbit have no field. They are held only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFOpinionFeedbackSaveActivity target = this.target;
    // A second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.tvPhone = null;
    target.tvMyFeedback = null;
    target.etContent = null;
    target.ivDelete = null;
    target.mSwipeRefreshLayout = null;
    target.flLoading = null;
    target.rlRoot = null;
    target.opinionSelectPicsRlv = null;
    target.ivAddPicture = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewAddPicture.setOnClickListener(null);
    viewAddPicture = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
