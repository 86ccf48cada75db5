package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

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
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Finds the views XBDiseaseCaseDescribeActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XBDiseaseCaseDescribeActivity_ViewBinding implements Unbinder {
  private XBDiseaseCaseDescribeActivity target;

  private View viewTvAddPicture;

  private View viewIvSimpleDescribeSymptom;

  private View viewIvParticularDescribeSymptom;

  private View viewLlSubmit;

  private View viewTvTitleLeft;

  private View viewTvTitleRight;

  private View viewTvTitleClose;

  private View viewRlSickenDuration;

  private View viewRlSickenDuration2;

  private View viewTvCommonDisease;

  private View viewTvAddSumbit;

  @UiThread
  public XBDiseaseCaseDescribeActivity_ViewBinding(XBDiseaseCaseDescribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XBDiseaseCaseDescribeActivity_ViewBinding(final XBDiseaseCaseDescribeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSickenDuration = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration, "field 'tvSickenDuration'", TextView.class);
    target.tvSickenDuration2 = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration2, "field 'tvSickenDuration2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_sumbit, "field 'tvAddSumbit' and method 'onClick'");
    target.tvAddSumbit = Utils.castView(view, R.id.tv_add_sumbit, "field 'tvAddSumbit'", TextView.class);
    viewTvAddSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.etSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_simple_describe_symptom, "field 'etSimpleDescribeSymptom'", EditText.class);
    target.etParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_particular_describe_symptom, "field 'etParticularDescribeSymptom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_simple_describe_symptom, "field 'ivSimpleDescribeSymptom' and method 'onClick'");
    target.ivSimpleDescribeSymptom = Utils.castView(view, R.id.iv_simple_describe_symptom, "field 'ivSimpleDescribeSymptom'", ImageView.class);
    viewIvSimpleDescribeSymptom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_particular_describe_symptom, "field 'ivParticularDescribeSymptom' and method 'onClick'");
    target.ivParticularDescribeSymptom = Utils.castView(view, R.id.iv_particular_describe_symptom, "field 'ivParticularDescribeSymptom'", ImageView.class);
    viewIvParticularDescribeSymptom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
    target.opinionSelectFilesRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_files_rlv, "field 'opinionSelectFilesRlv'", RecyclerView.class);
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scroaallView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroaallView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_picture, "method 'onClick'");
    viewTvAddPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    viewLlSubmit = view;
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
    view = Utils.findRequiredView(source, R.id.rl_sicken_duration, "method 'onClick'");
    viewRlSickenDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sicken_duration2, "method 'onClick'");
    viewRlSickenDuration2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_disease, "method 'onClick'");
    viewTvCommonDisease = view;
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
    XBDiseaseCaseDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvSickenDuration = null;
    target.tvSickenDuration2 = null;
    target.tvAddSumbit = null;
    target.rlLayout = null;
    target.etSimpleDescribeSymptom = null;
    target.etParticularDescribeSymptom = null;
    target.ivSimpleDescribeSymptom = null;
    target.ivParticularDescribeSymptom = null;
    target.opinionSelectPicsRlv = null;
    target.opinionSelectFilesRlv = null;
    target.mLoadingFrameLayout = null;
    target.mSwipeRefreshLayout = null;
    target.scroaallView = null;

    viewTvAddPicture.setOnClickListener(null);
    viewTvAddPicture = null;

    viewIvSimpleDescribeSymptom.setOnClickListener(null);
    viewIvSimpleDescribeSymptom = null;

    viewIvParticularDescribeSymptom.setOnClickListener(null);
    viewIvParticularDescribeSymptom = null;

    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewRlSickenDuration.setOnClickListener(null);
    viewRlSickenDuration = null;

    viewRlSickenDuration2.setOnClickListener(null);
    viewRlSickenDuration2 = null;

    viewTvCommonDisease.setOnClickListener(null);
    viewTvCommonDisease = null;

    viewTvAddSumbit.setOnClickListener(null);
    viewTvAddSumbit = null;
  }
}
