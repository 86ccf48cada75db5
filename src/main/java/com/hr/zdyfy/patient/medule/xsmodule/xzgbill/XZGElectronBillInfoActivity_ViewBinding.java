package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hr.zdyfy.patient.R;

/**
 * Finds the views XZGElectronBillInfoActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XZGElectronBillInfoActivity_ViewBinding implements Unbinder {
  private XZGElectronBillInfoActivity target;

  private View viewTvTitleRight;

  private View viewTvTitleClose;

  private View viewTvTitleLeft;

  private View viewBtnSavepic;

  @UiThread
  public XZGElectronBillInfoActivity_ViewBinding(XZGElectronBillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XZGElectronBillInfoActivity_ViewBinding(final XZGElectronBillInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_bill, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_savePic, "field 'mSavePicBtn' and method 'onClick'");
    target.mSavePicBtn = Utils.castView(view, R.id.btn_savePic, "field 'mSavePicBtn'", Button.class);
    viewBtnSavepic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XZGElectronBillInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mSavePicBtn = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;

    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewBtnSavepic.setOnClickListener(null);
    viewBtnSavepic = null;
  }
}
