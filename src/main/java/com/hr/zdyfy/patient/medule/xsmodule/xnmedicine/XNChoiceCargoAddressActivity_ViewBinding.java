package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and sends clicks on eight of them to onViewClicked. unbind() undoes
 * both the field assignments and the listeners.
 */
public class XNChoiceCargoAddressActivity_ViewBinding implements Unbinder {
  private XNChoiceCargoAddressActivity target;

  /**
   * Each clickable view is kept here so unbind() can detach its listener. This includes the two
   * views the activity has no field for.
   */
  private View tvTitleCloseView;

  private View examineSpAddressView;

  private View tvConfirmView;

  private View ivNameDeleteView;

  private View ivPhoneDeleteView;

  private View ivAddressDeleteView;

  private View tvTitleLeftView;

  private View ivPersonView;

  @UiThread
  public XNChoiceCargoAddressActivity_ViewBinding(final XNChoiceCargoAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every id looked up here
    // must exist in the activity's layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'examineSpAddress' and method 'onViewClicked'");
    target.examineSpAddress = Utils.castView(view, R.id.tv_area, "field 'examineSpAddress'", TextView.class);
    examineSpAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onViewClicked'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    ivNameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    ivPhoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_delete, "field 'ivAddressDelete' and method 'onViewClicked'");
    target.ivAddressDelete = Utils.castView(view, R.id.iv_address_delete, "field 'ivAddressDelete'", ImageView.class);
    ivAddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, with no field on the activity. All eight views share
    // onViewClicked, so it has to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onViewClicked'");
    ivPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XNChoiceCargoAddressActivity target = this.target;
    // A null target marks the binding as already released, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.llRoot = null;
    target.flLoading = null;
    target.swip = null;
    target.etName = null;
    target.etPhone = null;
    target.examineSpAddress = null;
    target.etAddress = null;
    target.tvConfirm = null;
    target.ivNameDelete = null;
    target.ivPhoneDelete = null;
    target.ivAddressDelete = null;

    // The listeners capture target, so they are removed before the references are dropped.
    // Otherwise the views would keep the activity reachable.
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    examineSpAddressView.setOnClickListener(null);
    examineSpAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivNameDeleteView.setOnClickListener(null);
    ivNameDeleteView = null;
    ivPhoneDeleteView.setOnClickListener(null);
    ivPhoneDeleteView = null;
    ivAddressDeleteView.setOnClickListener(null);
    ivAddressDeleteView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
  }
}
