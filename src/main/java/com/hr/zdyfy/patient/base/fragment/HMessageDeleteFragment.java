package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 消息删除fragment
 */
public class HMessageDeleteFragment extends BaseFragment {

  private BaseActivity           activity;
  private Fragment               parentFragment;
  @BindView(R.id.tv_select_all)
  TextView                       tvSelectAll;
  @BindView(R.id.rl_select_all)
  RelativeLayout                 rlSelectAll;
  @BindView(R.id.tv_select_cancel)
  TextView                       tvSelectCancel;
  @BindView(R.id.tv_select_delete)
  TextView                       tvSelectDelete;
  @BindView(R.id.ll_delete)
  LinearLayout                   llDelete;

  private HashMap<Long, Boolean> selectedMap;
  private DeleteSelectionListener selectionListener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a BaseActivity, or this cast throws ClassCastException on attach.
    activity = (BaseActivity) context;
    parentFragment = getParentFragment();
  }

  @Override
  protected void initView(View source, Bundle savedInstanceState) {
    selectedMap = new LinkedHashMap<>();
    // setSelectionListener must be called before the view is created for the initial visibility
    // and select-all state to apply. Without a listener, the bar keeps its layout defaults.
    if (selectionListener != null) {
      setDeleteVisible(selectionListener.isDeleteVisible());
      tvSelectAll.setSelected(selectionListener.isAllSelected());
    }
  }

  @OnClick({ R.id.rl_select_all, R.id.tv_select_cancel, R.id.tv_select_delete })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_select_all:
        // This reads the state before toggling. true means everything is currently selected, so
        // toggleSelectAll will unselect.
        boolean selectAll = tvSelectAll.isSelected();
        toggleSelectAll(selectAll);
        break;
      case R.id.tv_select_cancel:
        cancelSelect();
        break;
      case R.id.tv_select_delete:
        if (selectionListener != null) {
          selectionListener.onDeleteClicked();
        }
        break;
    }
  }

  public void cancelSelect() {
    if (selectionListener != null) {
      selectionListener.onCancelSelect();
    }
    // The listener is told first, then the bar resets to not-all-selected and hides itself.
    setSelectAllState(false);
    setDeleteVisible(false);
  }

  /**
   * isSelected is the current state, not the target state. true unselects all and false selects
   * all.
   */
  public void toggleSelectAll(boolean isSelected) {
    if (isSelected) {
      if (selectionListener != null) {
        selectionListener.onUnselectAll();
      }
      setSelectAllState(false);
    } else {
      if (selectionListener != null) {
        selectionListener.onSelectAll();
      }
      setSelectAllState(true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public void setSelectionListener(DeleteSelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  public void setDeleteVisible(boolean isView) {
    if (llDelete != null) {
      llDelete.setVisibility(isView ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Requires the views to be bound. tvSelectAll is dereferenced with no null check.
   */
  public void setSelectAllState(boolean selectAllState) {
    tvSelectAll.setSelected(selectAllState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.include_msg_delete;
  }
}
