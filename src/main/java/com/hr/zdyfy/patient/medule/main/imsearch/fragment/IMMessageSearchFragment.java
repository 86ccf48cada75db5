package com.hr.zdyfy.patient.medule.main.imsearch.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;
import com.hr.zdyfy.patient.medule.main.adapter.MessageAdapter;
import com.hr.zdyfy.patient.medule.main.imsearch.activity.IMMessageSearchActivity;
import com.hr.zdyfy.patient.util.db.MsgTipDao;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述:聊天内容搜索的Fragment
 * <p>
 */
public class IMMessageSearchFragment extends BaseFragment implements Pair<Integer, Integer> {
    private IMMessageSearchActivity activity;
    private MessageAdapter adapter;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ry)
    RecyclerView ry;

    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    private ArrayList<DBMsgTipDoInfo> msgTips;
    //筛选出来的关键字
    private ArrayList<String> keywords;
    //删除记录的fragment
    private IMMessageDeleteFragment deleteFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be IMMessageSearchActivity, or this cast throws at attach.
        this.activity = (IMMessageSearchActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_search;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        msgTips = new ArrayList<>();
        keywords = new ArrayList<>();
        // The adapter shares msgTips and reports row actions back through onResult.
        adapter = new MessageAdapter(activity, msgTips, this);
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ry.setAdapter(adapter);
        //顶部留出状态栏的高度
        int statusBar = StatusBarUtils.getStatusBarHeight(activity);
        // The spacer takes the status bar height so the content starts below it.
        viewTop.getLayoutParams().height = statusBar;
        viewTop.requestLayout();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When the activity is gone this returns before finishing, so the indicator is not
                // ended here.
                if (activity.isDestroyed()) {
                    return;
                }
                // The indicator is set to end after a delay whatever the load returns; the load
                // itself runs right after.
                refreshLayout.finishRefresh(1000);
                loadMessages(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                refreshLayout.finishLoadMore(1000);
                loadMessages(false);
            }

        });
        etSearch.setHint(R.string.h_im_chat_message_search_hint);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also covers the Enter key; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    DensityUtils2.getInstance().hideSoftInput(activity, etSearch);
                    loadMessages(true);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads from the start, so typing five characters runs five full
                // reloads.
                loadMessages(true);
            }
        });
        deleteFragment = new IMMessageDeleteFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_delete, deleteFragment)
                .commit();
        loadInitialData();

    }


    @OnClick({R.id.tv_title_left, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                activity.finish();
                break;
            case R.id.tv_search://筛选的条件

                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                activity.openRightDrawer();
                break;
        }
    }

    /**
     * 首次加载聊天的内容
     */
    private void loadInitialData() {
        // The list is emptied before the load begins.
        msgTips.clear();
        // loadMessages sets the views and the adapter's list, so the first load is posted to the
        // main looper, after the view is made.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadMessages(true);
            }
        });
    }


    /**
     * @param isRefresh 是否是刷新
     */
    private void loadMessages(boolean isRefresh) {
        setLoadingVisible(false);
        try {
            // 如果是刷新，清空列表
            if (isRefresh) {
                // Called before clearing so it still sees the rows being replaced.
                ImManager.getInstance().resetMessages(activity, deleteFragment, msgTips);
                msgTips.clear();
            }
            // 从数据库加载新消息
            String currentCdNum = ImManager.getInstance().getUserId();
            // On load more, msgTips still holds the rows loaded so far, and the query receives
            // them along with the text and the filter keywords.
            List<DBMsgTipDoInfo> list = MsgTipDao.getInstance().queryMessages(currentCdNum, getKeyword(), msgTips, keywords);

            // 如果列表不为空，追加到数据中
            if (list != null) {
                msgTips.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // 更新 UI
            if (msgTips.size() > 0) {
                setLoadingVisible(false);
            } else {
                setLoadingVisible(true);
            }

            // 按刷新(1)或加载更多(0)处理加载结果
            if (isRefresh) {
                ImManager.getInstance().refreshMessageView(activity, deleteFragment, adapter, msgTips, 1);
            } else {
                ImManager.getInstance().refreshMessageView(activity, deleteFragment, adapter, msgTips, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The keywords are copied into this fragment's own list, so later changes to the caller's list
     * do not affect it; a null argument throws in addAll.
     */
    public void setKeywords(ArrayList<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
        loadMessages(true);
    }

    public String getKeyword() {
        // The text is returned as typed, untrimmed.
        return etSearch.getText().toString();
    }

    private void setLoadingVisible(boolean isVisible) {
        // Views are null after unbind; ry is bound with flLoading, so one check covers both.
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isVisible);
            flLoading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            ry.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResult(Integer key, Integer value) {
        // Hide the keyboard before any row action so it does not cover the result.
        DensityUtils2.getInstance().hideSoftInput(activity, etSearch);
        ImManager.getInstance().onItemAction(activity, deleteFragment, adapter, msgTips, key, value);

    }

    /**
     * 取消删除模式
     */
    public void cancelDeleteMode() {
        ImManager.getInstance().cancelDelete(activity, adapter, msgTips);
    }

    /**
     * 确认删除
     */
    public void confirmDelete() {
        ImManager.getInstance().deleteSelected(activity, adapter, msgTips);

    }

    /**
     * 设置全选
     */
    public void setAllSelected(boolean allSelected) {
        ImManager.getInstance().selectAll(activity, deleteFragment, adapter, msgTips, allSelected);
    }

    /**
     * 重置删除状态
     */
    public void resetDeleteState() {
        ImManager.getInstance().resetDelete(activity, adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImManager.getInstance().updateState(2, null);
    }
}
