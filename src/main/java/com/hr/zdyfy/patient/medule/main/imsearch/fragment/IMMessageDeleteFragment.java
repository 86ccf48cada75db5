package com.hr.zdyfy.patient.medule.main.imsearch.fragment;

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
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.main.cdfragment.CDMessageFragment;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * <p>
 * 描述:聊天记录删除的Fragment
 * <p>
 */
public class IMMessageDeleteFragment extends BaseFragment {


    private BaseActivity activity;
    /**
     * 选择全选的按钮
     */
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    /**
     * 根布局的全选按钮
     */
    @BindView(R.id.rl_select_all)
    RelativeLayout rlSelectAll;
    /**
     * 取消的按钮
     */
    @BindView(R.id.tv_select_cancel)
    TextView tvSelectCancel;
    /**
     * 删除的按钮
     */
    @BindView(R.id.tv_select_delete)
    TextView tvSelectDelete;
    /**
     * 根布局
     */
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * 选择的消息的集合
     */
    private HashMap<Long, Boolean> selectedMap;
    /**
     * 父fragment
     */
    private Fragment parentFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws when the fragment attaches.
        this.activity = (BaseActivity) context;
        // Taken once at attach; when there is no parent fragment, or it is of another type, every
        // parent branch below is skipped and only local selection is cleared.
        this.parentFragment = getParentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_msg_delete;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // The bar starts hidden and appears only when the parent calls setDeleteBarVisible(true).
        llDelete.setVisibility(View.GONE);
        // Insertion order keeps the selected ids in the order they were picked.
        selectedMap = new LinkedHashMap<>();
    }


    @OnClick({R.id.rl_select_all, R.id.tv_select_cancel, R.id.tv_select_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_all://全选
                // Toggle the button first, then pass its new state up, so the parent and the
                // button agree.
                setSelectAll(!tvSelectAll.isSelected());
                updateParentSelectAll(tvSelectAll.isSelected());
                break;
            case R.id.tv_select_cancel://取消
                onDeleteCancelled();
                break;
            case R.id.tv_select_delete://删除
                // Deletion runs only when the dialog reports TRUE; null or false leaves the
                // selection as it is.
                ImManager.getInstance().showDeleteConfirm(activity, 0, new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean checked) {
                        if (checked != null && checked) {
                            onDeleteConfirmed();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 更新父fragment的全选的监听
     */
    private void updateParentSelectAll(boolean select) {
        if (parentFragment instanceof CDMessageFragment) {
            ((CDMessageFragment) parentFragment).loadMessages(select);
        } else if (parentFragment instanceof IMMessageSearchFragment) {
            ((IMMessageSearchFragment) parentFragment).setAllSelected(select);
        }

    }

    /**
     * 删除的选中回调
     */
    private void onDeleteConfirmed() {
        // UI 更新和删除后的刷新
        setDeleteBarVisible(false);
        if (parentFragment instanceof CDMessageFragment) {
            ((CDMessageFragment) parentFragment).reloadMessages();
        } else if (parentFragment instanceof IMMessageSearchFragment) {
            ((IMMessageSearchFragment) parentFragment).confirmDelete();
        }
        // Cleared only after the parent has been told, so the selection still holds while the
        // parent acts on it.
        clearSelection();
    }

    /**
     * 取消的选中回调
     */
    private void onDeleteCancelled() {
        // 退出删除模式的相关逻辑
        setDeleteBarVisible(false);
        if (parentFragment instanceof CDMessageFragment) {
            ((CDMessageFragment) parentFragment).showMessages();
        } else if (parentFragment instanceof IMMessageSearchFragment) {
            ((IMMessageSearchFragment) parentFragment).cancelDeleteMode();
        }
        clearSelection();
    }

    /**
     * 退出的时候更新的监听
     */
    private void releaseParentState() {
        if (parentFragment instanceof CDMessageFragment) {
            ((CDMessageFragment) parentFragment).updateMessageList();
        } else if (parentFragment instanceof IMMessageSearchFragment) {
            ((IMMessageSearchFragment) parentFragment).resetDeleteState();
        }
        clearSelection();
    }

    /**
     * 设置删除内容显示和隐藏
     */
    public void setDeleteBarVisible(boolean isVisible) {
        // View fields become null once bindings are cleared, so this call is harmless after the
        // view is gone.
        if (llDelete != null) {
            llDelete.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置全选的按钮状态
     */
    public void setSelectAll(boolean isAllSelected) {
        // No null check here, so call it only while the view is bound.
        tvSelectAll.setSelected(isAllSelected);
    }

    /**
     * 判断当前状态
     */
    public boolean isSelectAll() {
        return tvSelectAll.isSelected();
    }

    /**
     * Returns the live map, not a copy; changes by callers change this fragment's selection.
     */
    public HashMap<Long, Boolean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * 清楚选中的记录
     */
    public void clearSelection() {
        if (selectedMap != null) {
            selectedMap.clear();
        }
        if (tvSelectAll != null) {
            tvSelectAll.setSelected(false);
        }
    }

    /**
     * 移除选中的记录
     */
    public void removeSelectedInfo(DBMsgTipDoInfo bean) {
        if (selectedMap == null || bean == null) {
            return;
        }
        // Records already flagged as deleted are left in the map untouched.
        Boolean msgtip_is_delete = bean.getMsgtip_is_delete();
        if (msgtip_is_delete != null && msgtip_is_delete) {
            return;
        }
        Long id = bean.getId();
        if (id != null) {
            selectedMap.remove(id);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view always resets the parent's delete state and clears the selection, even
        // with no delete in progress.
        releaseParentState();
    }
}
