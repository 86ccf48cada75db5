package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter.HDataManagementDetailsAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HDataManagementAddDetailsActivity extends BaseActivity
{
  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;

  private String patientId, patientIndexValueId, indexCode;
  private int patientSex;
  private HSwipRefreshFragment refreshFragment;
  private ArrayList<DataManagementModel> dataList;
  private HDataManagementDetailsAdapter adapter;

  public ListFragmentConfig refreshCallback = new ListFragmentConfig()
  {
    @Override
    public void onRefresh()
    {
      // Every pull-to-refresh reissues the full request, and loadData replaces the list contents.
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

  @Override
  protected void initViews()
  {
    // The close button, which resets the session, is shown only when userType is 2 or more.
    if (userType >= 2)
    {
      tvTitleClose.setVisibility(View.VISIBLE);
    }
    // dataList must exist before the adapter and refreshCallback.clearData use it.
    dataList = new ArrayList<>();
    Intent intent = getIntent();
    if (intent != null)
    {
      patientId = intent.getStringExtra("action_intent_parameter1");
      // Missing extras leave the strings null and patientSex 0. The keys match those put by
      // HDataManagementAllDataActivity.
      patientSex = intent.getIntExtra("action_intent_parameter2", 0);
      patientIndexValueId = intent.getStringExtra("action_intent_parameter3");
      indexCode = intent.getStringExtra("action_intent_parameter4");
    }
    adapter = new HDataManagementDetailsAdapter(activity, dataList);
    FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
    refreshFragment = new HSwipRefreshFragment();
    refreshFragment.setConfig(refreshCallback);
    fragmentManager.replace(R.id.fl_smart_refresh, refreshFragment);
    // commitAllowingStateLoss lets the commit go through even after state was saved, at the cost
    // of it not being restored.
    fragmentManager.commitAllowingStateLoss();
    loadData();
  }

  @OnClick({R.id.tv_title_close, R.id.tv_title_left})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.tv_title_left:
        // The result has to be set before finish() to reach the caller.
        finishWithResult();
        finish();
        break;
      case R.id.tv_title_close:
        resetSession();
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
    return R.layout.activity_h_data_management_add_details;
  }

  public void loadData()
  {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(activity).getAccount());
    params.put("patientId", patientId);
    params.put("patientSex", patientSex);
    params.put("patientIndexValueId", patientIndexValueId);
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
        // The response can arrive after the screen is leaving, so views are not touched on a
        // finishing activity.
        if (activity.isFinishing())
        {
          return;
        }
        // Clear before refilling so a refresh replaces the list rather than appending to it. A
        // null or empty response therefore ends on the empty view.
        dataList.clear();
        if (list != null && list.size() > 0)
        {
          for (DataManagementModel model : list)
          {
            if (null != model)
            {
              String type = model.getIndexType();
              // Index type "0" is a header row. Its key becomes the screen title and it is not
              // added to the list. Types "1", "2" and "3" map to item types 0, 1 and 2. Null
              // entries and any other type are dropped. If several "0" rows arrive, the last one
              // sets the title.
              if (TextUtils.equals(type, "0"))
              {
                tvTitleCenter.setText(StringUtils.nullToEmpty(model.getIndexKey()));
              }
              else if (TextUtils.equals(type, "1"))
              {
                model.setItemType(0);
                dataList.add(model);
              }
              else if (TextUtils.equals(type, "2"))
              {
                model.setItemType(1);
                dataList.add(model);
              }
              else if (TextUtils.equals(type, "3"))
              {
                model.setItemType(2);
                dataList.add(model);
              }
            }
          }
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
    ApiService.getDataManagementDetails(requestObserver, params);
  }
}
