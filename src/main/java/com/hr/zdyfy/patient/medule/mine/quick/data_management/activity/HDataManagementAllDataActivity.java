package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.DeleteSelectionListener;
import com.hr.zdyfy.patient.base.fragment.HMessageDeleteFragment;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementAllDataAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HDataManagementAllDataActivity extends BaseActivity
{
  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;

  private String patientId, patientIndexId, indexCode;
  private HSwipRefreshFragment refreshFragment;
  private HMessageDeleteFragment deleteFragment;
  private ArrayList<DataManagementModel> dataList;
  private HDataManagementAllDataAdapter adapter;
  private int patientSex;
  private String account;

  public ListFragmentConfig refreshCallback = new ListFragmentConfig()
  {
    @Override
    public void onRefresh()
    {
      loadData();
    }

    @Override
    public boolean isLoadMoreEnabled()
    {
      return true;
    }

    @Override
    public String getEmptyText()
    {
      return null;
    }

    @Override
    public void clearData()
    {
      dataList.clear();
    }

    @Override
    public Drawable getEmptyDrawable()
    {
      return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
    }

    @Override
    public RecyclerView.Adapter getAdapter()
    {
      return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
      return new LinearLayoutManager(activity);
    }
  };

  public ItemClickListener<DataManagementModel> itemListener = new ItemClickListener<DataManagementModel>()
  {
    @Override
    public void onItemClick(DataManagementModel model, int position)
    {
      if (null == model)
      {
        return;
      }
      // Here position is not a list index. 0 opens the detail screen for this value, 1 toggles its
      // selection, and other values are ignored.
      if (position == 0)
      {
        String patientIndexValueId = model.getPatientIndexValueId();
        Intent intent = new Intent(activity, HDataManagementAddDetailsActivity.class);
        intent.putExtra("action_intent_parameter1", patientId);
        intent.putExtra("action_intent_parameter2", patientSex);
        intent.putExtra("action_intent_parameter3", patientIndexValueId);
        intent.putExtra("action_intent_parameter4", indexCode);
        activity.startActivity(intent);
      }
      else if (position == 1)
      {
        // Toggling redraws the whole list and re-checks whether every item is now selected.
        boolean status = !model.isSelect();
        model.setSelect(status);
        adapter.notifyDataSetChanged();
        updateSelectAllState();
      }
    }

    @Override
    public void onItemLongClick(DataManagementModel model, int position)
    {
      if (null == model)
      {
        return;
      }
      // Only position 0 enters edit mode, the same value that opens details on a plain click.
      if (position == 0)
      {
        enterEditMode();
      }
    }
  };

  @Override
  protected void initViews()
  {
    // The close button, which resets the session, is shown only when userType is 2 or more.
    if (userType >= 2)
    {
      tvTitleClose.setVisibility(View.VISIBLE);
    }
    tvTitleCenter.setText(getString(R.string.data_managerment_all_data_title));
    tvTitleRight.setText(getString(R.string.data_managerment_all_data_edit));
    setTitleRightVisible(true);
    dataList = new ArrayList<>();
    Intent intent = getIntent();
    if (intent != null)
    {
      patientId = intent.getStringExtra("action_intent_parameter1");
      // Missing extras leave the strings null and patientSex 0.
      patientSex = intent.getIntExtra("action_intent_parameter2", 0);
      patientIndexId = intent.getStringExtra("action_intent_parameter3");
      indexCode = intent.getStringExtra("action_intent_parameter4");
    }
    // account is read once here and reused by every loadData. requestDelete reads the session
    // again.
    account = UserSession.getInstance(activity).getAccount();
    adapter = new HDataManagementAllDataAdapter(activity, dataList, itemListener);
    FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
    refreshFragment = new HSwipRefreshFragment();
    refreshFragment.setConfig(refreshCallback);
    fragmentManager.replace(R.id.fl_smart_refresh, refreshFragment);

    // Both fragments go into one transaction with a single commit.
    deleteFragment = new HMessageDeleteFragment();
    deleteFragment.setSelectionListener(deleteListener);
    fragmentManager.replace(R.id.fl_delete, deleteFragment);
    fragmentManager.commitAllowingStateLoss();
    loadData();
  }

  @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.tv_title_left:
        finishWithResult();
        finish();
        break;
      case R.id.tv_title_close:
        resetSession();
        break;
      case R.id.tv_title_right:
        enterEditMode();
        break;
    }
  }

  @Override
  public void onBackPressed()
  {
    // Set before super, which finishes the activity, so Back also returns RESULT_OK.
    finishWithResult();
    super.onBackPressed();
  }

  private void finishWithResult()
  {
    setResult(RESULT_OK);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_h_data_management_all_data;
  }

  private void setTitleRightVisible(boolean show)
  {
    tvTitleRight.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  private void setDeleteFragmentChecked(boolean show)
  {
    if (deleteFragment != null)
    {
      deleteFragment.setDeleteVisible(show);
    }
  }

  private void updateSelectAllState()
  {
    // Null entries are skipped, so they never block the select-all state. An empty list leaves the
    // state unchanged.
    if (dataList != null && dataList.size() > 0)
    {
      boolean selectAll = true;
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
        {
          if (!data.isSelect())
          {
            selectAll = false;
            break;
          }
        }
      }
      if (deleteFragment != null)
      {
        deleteFragment.setSelectAllState(selectAll);
      }
    }
  }

  /**
   * 取消选择并退出编辑模式
   */
  private void exitSelectMode()
  {
    if (dataList != null && dataList.size() > 0)
    {
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
          data.setSelect(false);
      }
      adapter.setSelectMode(false);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Marks every non-null item selected. Select mode is left as it is.
   */
  private void selectAllItems()
  {
    if (dataList != null && dataList.size() > 0)
    {
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
          data.setSelect(true);
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Clears the selection of every non-null item without leaving select mode, unlike
   * exitSelectMode.
   */
  private void clearSelection()
  {
    if (dataList != null && dataList.size() > 0)
    {
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
        {
          data.setSelect(false);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  public DeleteSelectionListener deleteListener = new DeleteSelectionListener()
  {
    /**
     * @description: 退出，取消
     */
    @Override
    public void onCancelSelect()
    {
      // Leaving edit mode brings back the edit button hidden by enterEditMode.
      setTitleRightVisible(true);
      exitSelectMode();
    }

    /**
     * @description: 删除
     */
    @Override
    public void onDeleteClicked()
    {
      deleteSelected();
    }

    /**
     * @description: 全选按钮
     */
    @Override
    public void onSelectAll()
    {
      selectAllItems();
    }

    @Override
    public void onUnselectAll()
    {
      clearSelection();
    }

    @Override
    public boolean isAllSelected()
    {
      return false;
    }

    @Override
    public boolean isDeleteVisible()
    {
      return false;
    }
  };

  private void deleteSelected()
  {
    // With an empty list nothing happens, not even the notice. With items but none selected, only
    // the notice is shown.
    if (dataList != null && dataList.size() > 0)
    {
      boolean selectData = false;
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
        {
          if (data.isSelect())
          {
            selectData = true;
            break;
          }
        }
      }
      if (selectData)
      {
        // The delete request reads the current selection inside requestDelete, before cancelSelect
        // runs. A null dialog result counts as not confirmed.
        ImManager.getInstance().showConfirmDialog(activity, 2, isConfirm ->
        {
          if (null != isConfirm && isConfirm)
          {
            requestDelete();
            if (deleteFragment != null)
            {
              deleteFragment.cancelSelect();
            }
          }
        });
      }
      else
      {
        ToastUtils.show(getString(R.string.data_managerment_all_no_select_notice));
      }
    }
  }

  /**
   * 进入编辑模式
   */
  private void enterEditMode()
  {
    if (adapter != null)
    {
      adapter.setSelectMode(true);
      adapter.notifyDataSetChanged();
    }
    // While editing, the title edit button and the delete bar swap places. onCancel swaps them
    // back.
    setTitleRightVisible(false);
    setDeleteFragmentChecked(true);
  }

  public void loadData()
  {
    RequestParams params = new RequestParams();
    params.put("account", account);
    params.put("patientId", patientId);
    params.put("patientSex", patientSex);
    params.put("patientIndexId", patientIndexId);
    params.put("indexCode", indexCode);
    HttpObserver<ArrayList<DataManagementModel>> httpObserver = new HttpObserver<ArrayList<DataManagementModel>>()
    {
      @Override
      public void onSubscribe(Disposable disposable)
      {
      }

      @Override
      public void onSuccess(ArrayList<DataManagementModel> list)
      {
        if (activity.isFinishing())
        {
          return;
        }
        // Clear first so a refresh replaces the list. A null or empty response leads to the empty
        // view.
        dataList.clear();
        if (list != null && list.size() > 0)
        {
          dataList.addAll(list);
          // Sync the select-all box with the selection flags of the freshly loaded items.
          updateSelectAllState();
        }
        adapter.notifyDataSetChanged();
        if (refreshFragment != null)
        {
          if (dataList.size() > 0)
          {
            refreshFragment.showEmpty(false);
          }
          else
          {
            refreshFragment.showEmpty(true);
          }
        }
      }

      @Override
      public void onError(Throwable e)
      {
        if (activity.isFinishing())
        {
          return;
        }
        if (refreshFragment != null)
        {
          // An ApiException is shown as an empty list, and any other failure as the error view.
          if (e instanceof ApiException)
          {
            refreshFragment.showEmpty(true);
          }
          else
          {
            refreshFragment.showError(true);
          }
        }
      }
    };
    RequestObserver requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
    ApiService.getDataManagementAllData(requestObserver, params);
  }

  private void requestDelete()
  {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(activity).getAccount());
    params.put("patientId", patientId);
    if (dataList != null && dataList.size() > 0)
    {
      // Selected IDs are joined with commas and the trailing comma is removed, e.g. "a,b," becomes
      // "a,b". With nothing selected the value is an empty string. With an empty list the key is
      // not sent at all.
      StringBuffer sbInfo = new StringBuffer();
      for (int i = 0; i < dataList.size(); i++)
      {
        DataManagementModel data = dataList.get(i);
        if (null != data)
        {
          if (data.isSelect())
          {
            String patientIndexValueId = data.getPatientIndexValueId();
            sbInfo.append(StringUtils.nullToEmpty(patientIndexValueId));
            sbInfo.append(",");
          }
        }
      }
      if (sbInfo.length() > 0)
      {
        sbInfo.deleteCharAt(sbInfo.length() - 1);
      }
      params.put("patientIndexValueId", sbInfo.toString());
    }
    HttpObserver httpObserver = new HttpObserver<NullResponse>()
    {
      @Override
      public void onSubscribe(Disposable disposable)
      {

      }

      @Override
      public void onSuccess(NullResponse response)
      {
        if (activity.isFinishing())
        {
          return;
        }
        // Reload after a successful delete so the list reflects the server.
        loadData();
      }

      @Override
      public void onError(Throwable e)
      {

      }
    };
    RequestObserver requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver);
    ApiService.deleteDataManagementData(requestObserver, params);
  }
}
