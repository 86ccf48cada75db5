package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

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
 * Binds views from the source layout into the activity's fields and routes every listed click to
 * target.onViewClicked, so that method has to tell views apart by id. unbind() undoes all of it.
 */
public class XWAddReceiveCargoAddressActivity_ViewBinding implements Unbinder {
  private XWAddReceiveCargoAddressActivity target;

  /**
   * Each clickable view is kept here only so unbind() can detach its listener. Three of them
   * (title left, person, default address row) have no field on the activity.
   */
  private View titleCloseView;

  private View titleRightView;

  private View areaView;

  private View confirmView;

  private View nameDeleteView;

  private View phoneDeleteView;

  private View addressDeleteView;

  private View titleLeftView;

  private View personView;

  private View defaultAddressView;

  /**
   * Must run on the UI thread because it touches views. Any id missing from source makes
   * findRequiredView throw, and the quoted text names the field or method in that error.
   */
  @UiThread
  public XWAddReceiveCargoAddressActivity_ViewBinding(final XWAddReceiveCargoAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // cannot trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'examineSpAddress' and method 'onViewClicked'");
    target.examineSpAddress = Utils.castView(view, R.id.tv_area, "field 'examineSpAddress'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onViewClicked'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    nameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onViewClicked'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_delete, "field 'ivAddressDelete' and method 'onViewClicked'");
    target.ivAddressDelete = Utils.castView(view, R.id.iv_address_delete, "field 'ivAddressDelete'", ImageView.class);
    addressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDefaultAddress = Utils.findRequiredViewAsType(source, R.id.iv_default_address, "field 'ivDefaultAddress'", ImageView.class);
    // Only a click handler is bound for this id, so the lookup is not cast and no activity field
    // is set.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onViewClicked'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_default_address, "method 'onViewClicked'");
    defaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call throws, because target is cleared
   * before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    XWAddReceiveCargoAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind() hits the check above rather than nulling fields
    // again.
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
    target.ivDefaultAddress = null;

    // Each listener captures the activity, so it is removed before the reference is dropped.
    // Otherwise a view outliving the activity would keep the activity alive.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    nameDeleteView.setOnClickListener(null);
    nameDeleteView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    addressDeleteView.setOnClickListener(null);
    addressDeleteView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    personView.setOnClickListener(null);
    personView = null;
    defaultAddressView.setOnClickListener(null);
    defaultAddressView = null;
  }
}
