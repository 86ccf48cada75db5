package com.hr.zdyfy.patient.medule.main.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds SearchActivity's views and click handlers to the layout under source, and unbind undoes
 * both. One instance serves one bind and one unbind.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each view given a click listener is kept here so unbind can detach it, including views the
   * activity holds no field for.
   */
  private View searchEtView;

  private View tvTitleCloseView;

  private View searchClearTvView;

  private View floatingButtonView;

  private View titleBackView;

  private View searchTvView;

  private View titleLeftView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout. The
    // quoted text names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onClick'");
    // castView throws if the found view is not an EditText, so the layout's view type must match
    // the field type.
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
    searchEtView = view;
    // The debouncing listener drops further clicks that arrive before the main thread's next pass,
    // so a double tap calls onClick once. All seven listeners share one onClick, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.suggestRv = Utils.findRequiredViewAsType(source, R.id.suggest_rv, "field 'suggestRv'", RecyclerView.class);
    target.searchHistoryRv = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'searchHistoryRv'", RecyclerView.class);
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchResultRv'", RecyclerView.class);
    target.searchMoreResultRv = Utils.findRequiredViewAsType(source, R.id.search_more_result_rv, "field 'searchMoreResultRv'", RecyclerView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    tvTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseActivityTitleBar = Utils.findRequiredViewAsType(source, R.id.base_activity_title_bar, "field 'baseActivityTitleBar'", RelativeLayout.class);
    target.searchLayoutLl = Utils.findRequiredViewAsType(source, R.id.search_layout_ll, "field 'searchLayoutLl'", LinearLayout.class);
    target.loadNothingFl = Utils.findRequiredViewAsType(source, R.id.load_nothing_fl, "field 'loadNothingFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
    target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
    searchClearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_button_to_top, "field 'floatingButtonToTop' and method 'onClick'");
    target.floatingButtonToTop = Utils.castView(view, R.id.floating_button_to_top, "field 'floatingButtonToTop'", ImageView.class);
    floatingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, because the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    SearchActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.suggestRv = null;
    target.searchHistoryRv = null;
    target.searchResultRv = null;
    target.searchMoreResultRv = null;
    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.baseActivityTitleBar = null;
    target.searchLayoutLl = null;
    target.loadNothingFl = null;
    target.searchClearTv = null;
    target.floatingButtonToTop = null;

    // Listeners are removed so the views no longer reference the activity.
    searchEtView.setOnClickListener(null);
    searchEtView = null;
    tvTitleCloseView.setOnClickListener(null);
    tvTitleCloseView = null;
    searchClearTvView.setOnClickListener(null);
    searchClearTvView = null;
    floatingButtonView.setOnClickListener(null);
    floatingButtonView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
