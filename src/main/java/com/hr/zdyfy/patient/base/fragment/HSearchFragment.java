package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * 搜索框 fragment
 */
public class HSearchFragment extends BaseFragment {

  private BaseActivity activity;

  @BindView(R.id.fl_root)
  FrameLayout   flRoot;
  @BindView(R.id.et_search)
  ClearEditText etSearch;
  @BindView(R.id.ll_root)
  LinearLayout  llRoot;

  private SearchListener callback;

  /**
   * 0 gives the white style and 1 the department style. Any other value leaves the layout's own
   * backgrounds. It only takes effect if set before initView.
   */
  private int searchType = 1;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = (BaseActivity) context;
  }

  @Override
  protected void initView(View source, Bundle savedInstanceState) {
    if (callback != null) {
      etSearch.setHint(callback.getHint());
      // The default keyword is set before the TextWatcher is added below, so it does not trigger
      // onKeywordChanged.
      etSearch.setText(StringUtils.nullToEmpty(callback.getDefaultText()));
    }
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers Enter from a hardware keyboard. Returning true consumes the action, so
        // the IME does not also handle it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
          // 隐藏键盘
          onSearchSubmit();
          return true;
        }
        return false;
      }
    });
    if (searchType == 0) {
      flRoot.setBackgroundColor(activity.getResources().getColor(R.color.whiteColor));
      llRoot.setBackground(
          activity.getResources().getDrawable(R.drawable.shape_department_unselect_bg));
    } else if (searchType == 1) {
      flRoot.setBackgroundColor(activity.getResources().getColor(R.color.selectDepartmentBg));
      llRoot.setBackground(
          activity.getResources().getDrawable(R.drawable.shape_departments_search_bg));
    }

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newKey = etSearch.getText().toString().trim();
        // An emptied field is reported here and again in afterTextChanged, so the callback may get
        // the same empty keyword twice per edit.
        if (TextUtils.isEmpty(newKey)) {
          notifySearch(newKey);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String newKey = etSearch.getText().toString().trim();
        notifySearch(newKey);
      }
    });
  }

  @OnClick(R.id.tv_search)
  public void onViewClicked() {
    onSearchSubmit();
  }

  public void setCallback(SearchListener callback) {
    this.callback = callback;
  }

  public void setSearchType(int searchType) {
    this.searchType = searchType;
  }

  private void onSearchSubmit() {
    if (callback != null) {
      callback.onSearch();
    }
    DensityUtils2.getInstance().hideSoftInput(activity, etSearch);
  }

  private void notifySearch(String key) {
    if (callback != null) {
      callback.onTextChanged(StringUtils.nullToEmpty(key));
    }
  }

  /**
   * After initView this fires the TextWatcher, so onKeywordChanged runs with the new key.
   */
  public void setSearchText(String key) {
    if (etSearch != null) {
      etSearch.setText(StringUtils.nullToEmpty(key));
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.include_search_content;
  }
}
