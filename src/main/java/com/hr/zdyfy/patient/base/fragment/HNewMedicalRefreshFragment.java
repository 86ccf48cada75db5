package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.ChronicListCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * List page whose layout manager, adapter, empty text and loading all come from a
 * ChronicListCallback. Only the loading, error and empty states are handled here.
 */
public class HNewMedicalRefreshFragment extends BaseFragment {

  private BaseActivity activity;
  public  RecyclerView.Adapter adapter;
  private ChronicListCallback dataProvider;

  @BindView(R.id.ry)
  RecyclerView       ry;
  @BindView(R.id.fl_loading)
  LoadingFrameLayout flLoading;
  @BindView(R.id.ll_root)
  LinearLayout       llRoot;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a BaseActivity, or this cast throws.
    activity = (BaseActivity) context;
  }

  @Override
  protected void initView(View source, Bundle savedInstanceState) {
    // setDataProvider must be called before the view is created. Otherwise the list has no layout
    // manager or adapter and nothing loads on init.
    if (dataProvider != null) {
      RecyclerView.LayoutManager layoutManager = dataProvider.getLayoutManager();
      ry.setLayoutManager(layoutManager);
      boolean gridLayoutManager = layoutManager instanceof GridLayoutManager;
      adapter = dataProvider.getAdapter();
      ry.setAdapter(adapter);
      flLoading.setReplaceText(dataProvider.getEmptyText());
      flLoading.setReplaceDrawable(dataProvider.getEmptyDrawable());
    }
    // Tapping the network-error view hides the error and shows the content root again before
    // reloading.
    flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setNetErrorState(false);
        reloadData();
      }
    });
    if (dataProvider != null && dataProvider.isAutoLoad()) {
      reloadData();
    }
    applyTopMargin(flLoading.findViewById(R.id.iv_net_error));
    applyTopMargin(flLoading.findViewById(R.id.iv_data_empty));

  }

  /**
   * Assumes the view exists in LoadingFrameLayout and its layout params are MarginLayoutParams.
   * Otherwise this throws. requestLayout is needed because editing the params in place does not
   * trigger a layout pass.
   */
  private void applyTopMargin(View view) {
    ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).topMargin = DensityUtils2.dp2px(50);
    view.requestLayout();
  }

  /**
   * Order: clear the provider's data, redraw the now-empty list, then load. Old rows never stay
   * visible while a new load is in flight.
   */
  private void reloadData() {
    if (flLoading != null) {
      flLoading.setNetErrorVisible(false);
    }
    if (dataProvider != null) {
      dataProvider.clearData();
    }
    if(adapter != null) {
      adapter.notifyDataSetChanged();
    }
    if (dataProvider != null) {
      dataProvider.onRefresh();
    }
  }

  /**
   * The content root is hidden while the error overlay shows. After unbind flLoading is null and
   * this becomes a no-op.
   */
  public void setNetErrorState(boolean isView) {
    if (flLoading != null) {
      flLoading.setNetErrorVisible(isView);
      llRoot.setVisibility(isView ? View.GONE : View.VISIBLE);
    }
  }

  public void setDataEmptyState(boolean isView) {
    if (flLoading != null) {
      flLoading.setDataEmptyVisible(isView);
      llRoot.setVisibility(isView ? View.GONE : View.VISIBLE);
    }
  }

  public void setDataProvider(ChronicListCallback dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.include_swip_refresh4;
  }
}
