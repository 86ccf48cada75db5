package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBBuyRecordBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows purchase records for one selected patient. Records are requested only after a patient is
 * chosen and that patient's autonym status is 1.
 */
public class XZBBuyRecordActivity extends BaseActivity {

  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_patient)
  TextView tvPatient;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_sex_and_id_card)
  TextView tvSexAndIDCard;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.iv_arrow)
  ImageView ivArrow;
  @BindView(R.id.rv_diagnose_person_list)
  RecyclerView rvDiagnosePersonList;
  @BindView(R.id.fl)
  FrameLayout fl;
  @BindView(R.id.tv_net_error)
  TextView tvNetError;
  @BindView(R.id.tv_data_empty)
  TextView tvDataEmpty;
  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.swipe_refresh_layout)
  SmartRefreshLayout mSwipeRefreshLayout;

  private ArrowAnimator arrowAnimator = new ArrowAnimator();
  private DiagnosePersonAdapter patientAdapter;
  private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
  /**
   * Row height in pixels passed to the arrow toggle. It starts at 58dp and is replaced by the
   * value ListHeightUtils.adjustHeight returns once patients load.
   */
  private int itemHeight = DensityUtils.dp2px(58.0F);
  private int autonymStatus;
  /**
   * Stays empty until selectPatient runs. loadBuyRecords sends whatever value is here.
   */
  private String patientId = "";
  private String patientIdCard = "";
  private List<String> patientIds = new ArrayList<>();
  private RegisterPatientMessageBean selectedPatient;
  private int selectedIndex;

  private List<XZBBuyRecordBean> buyRecords = new ArrayList<>();
  private XZBBuyRecordAdapter buyRecordAdapter;

  /**
   * Next page to request. It is reset to 1 on refresh or patient change, and it increments only
   * when a page comes back non-empty.
   */
  private int pageNo = 1;
  private boolean loadingMore = false;
  /**
   * Starts true so the first response replaces the list instead of appending to it.
   */
  private boolean refreshing = true;

  @Override
  protected int getLayoutId() {
    return R.layout.xzb_activity_buy_record;
  }

  @Override
  protected void initViews() {
    // userType is inherited. The close button is shown only for values of 2 and above.
    if (userType >= 2) {
      tvTitleClose.setVisibility(View.VISIBLE);
    }
    tvTitleCenter.setText("购买记录");
    tvTitleRight.setVisibility(View.GONE);
    ivArrow.setVisibility(View.GONE);

    mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Makes the next non-empty response append to buyRecords instead of replacing it.
        loadingMore = true;
        loadBuyRecords();

      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        // Restarting at page 1 with refreshing set makes the response replace the whole list.
        pageNo = 1;
        loadBuyRecords();
        mSwipeRefreshLayout.setEnableLoadMore(true);
      }
    });

    patientAdapter = new DiagnosePersonAdapter(this, patientList);
    rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false));
    rvDiagnosePersonList.setAdapter(patientAdapter);
    patientAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Switching patient resets paging so the new patient's first page replaces the old
        // records. The reload itself happens inside selectPatient, and only for a verified
        // patient.
        refreshing = true;
        pageNo = 1;
        patientAdapter.setSelectedPosition(position);
        selectPatient(patientList, position);
        showPatientList();

        // 保存默认选择的人
        SpUtils.getInstance().putString("family_doctor_person_selected",
            patientList.get(position).getId());
      }
    });

    buyRecordAdapter = new XZBBuyRecordAdapter(this, buyRecords);
    rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv.setAdapter(buyRecordAdapter);
    buyRecordAdapter.setOnItemClickListener(new XZBBuyRecordAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {

      }
    });

    loadPatients();
  }

  @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select, R.id.tv_net_error})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_left:
        finish();
        break;
      case R.id.tv_title_close:
        resetSession();
        break;
      case R.id.tv_net_error:
        // Retry. With no patients, the patient list is fetched again. Otherwise the identity check
        // is rerun, which reloads records only when the status is 1.
        if (patientList == null || patientList.size() <= 0) {
          loadPatients();
        } else {
          updateIdentifyState(autonymStatus, selectedPatient);
        }
        break;
    }
  }

  /**
   * Requests page pageNo with 50 rows for the current patientId. The refreshing and loadingMore
   * flags decide whether the result replaces or extends the list.
   */
  private void loadBuyRecords() {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(this).getAccount());
    params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
    params.put("patientId", patientId);
    params.put("page", pageNo);
    params.put("rows", 50);

    HttpObserver<List<XZBBuyRecordBean>> observer = new HttpObserver<List<XZBBuyRecordBean>>
        () {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(List<XZBBuyRecordBean> list) {
        // A response arriving after the activity starts finishing is dropped without touching
        // views.
        if (activity.isFinishing()) {
          return;
        }
        // pageNo advances only on a non-empty page, so after an empty page the same page number is
        // requested again.
        if (null != list && list.size() > 0) {
          pageNo++;
          if (refreshing) {
            refreshing = false;

            buyRecords.clear();
            buyRecords.addAll(list);
            buyRecordAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.finishRefresh();
          }
          if (loadingMore) {
            loadingMore = false;

            buyRecords.addAll(list);
            buyRecordAdapter.notifyDataSetChanged();
            mSwipeRefreshLayout.finishLoadMore();
            mSwipeRefreshLayout.setNoMoreData(false);
          }
          showContent();
        } else {
          if (refreshing) {
            refreshing = false;
            mSwipeRefreshLayout.finishRefresh();
            showEmpty();
          }
          if (loadingMore) {
            buyRecordAdapter.notifyDataSetChanged();
            loadingMore = false;
            mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
            mSwipeRefreshLayout.setEnableLoadMore(true);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (activity.isFinishing()) {
          return;
        }
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.finishRefresh();
          mSwipeRefreshLayout.finishLoadMore();
          mSwipeRefreshLayout.setNoMoreData(false);
        }
        // A JSON parse failure is shown as empty data, not as a network error, so the retry text
        // stays hidden.
        if (e instanceof JsonSyntaxException) {
          showEmpty();
        } else {
          showNetError();
        }
        e.getMessage();
      }
    };
    ApiService.getBuyRecords(new RequestObserver<>(this, loadingDialog, observer), params);
  }

  private void loadPatients() {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(this).getAccount());
    HttpObserver<List<RegisterPatientMessageBean>> patientObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(List<RegisterPatientMessageBean> list) {
        if (activity.isFinishing()) {
          return;
        }
        // A null list leaves the previous patients in place. An empty list clears them.
        if (list != null) {
          patientList.clear();
          patientList.addAll(list);
          patientAdapter.notifyDataSetChanged();
        }
        // With no patients, XsModuleManager handles it and records are never requested.
        if (patientList.size() == 0) {
          XsModuleManager.getInstance().handleNoPatient(XZBBuyRecordActivity.this.activity);
          tvPatient.setText("请先添加就诊人");
          showEmpty();
        } else if (patientList.size() > 0) {
          tvPatient.setText("");
          showContent();
          // The default patient is selected before the list height is adjusted. Selecting may
          // already trigger a record load.
          selectDefaultPatient(patientList);
          itemHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils
              .dp2px(58.0F));
        }
      }

      @Override
      public void onError(Throwable e) {
        if (activity.isFinishing()) {
          return;
        }
        e.getMessage();
        showNetError();
      }
    };
    ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>
        (XZBBuyRecordActivity.this, loadingDialog, patientObserver, false), params);
  }

  /**
   * Restores the patient saved under "family_doctor_person_selected". It falls back to index 0
   * when nothing is saved or the saved id is not in the list, so the list must be non-empty.
   */
  private void selectDefaultPatient(List<RegisterPatientMessageBean> patientList) {
    String lastSelectedPatientId = SpUtils.getInstance().getString("family_doctor_person_selected");
    if (lastSelectedPatientId != null && lastSelectedPatientId.length() != 0) {
      for (int i = 0; i < patientList.size(); i++) {
        String patientId = patientList.get(i).getId();
        patientIds.add(patientId);
        if (lastSelectedPatientId.equals(patientId)) {
          patientAdapter.setSelectedPosition(i);
          selectPatient(patientList, i);
        }
      }

      // 判断上次选择的人在不在列表中
      if (!patientIds.contains(lastSelectedPatientId)) {
        patientAdapter.setSelectedPosition(0);
        selectPatient(patientList, 0);
      }
    } else {
      patientAdapter.setSelectedPosition(0);
      selectPatient(patientList, 0);
    }
  }

  // 展示患者列表
  private void showPatientList() {
    if (patientList != null) {
      rvDiagnosePersonList.setVisibility(View.VISIBLE);
      // The same itemHeight is used for expanding and collapsing, so it must match the current
      // patient count.
      arrowAnimator.toggle(itemHeight, rvDiagnosePersonList, ivArrow);
    }
  }

  // 选中人赋值
  public void selectPatient(List<RegisterPatientMessageBean> patientList, int position) {
    selectedIndex = position;
    tvName.setText(PrivacyUtils.maskName(patientList.get(position).getPatientName()));
    autonymStatus = patientList.get(position).getIsautonym();
    selectedPatient = patientList.get(position);
    patientId = patientList.get(position).getId();
    patientIdCard = patientList.get(position).getPatientIdentitycard();
    tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
        StringUtils.getSexText(patientList.get(position).getPatientSex()),
        PrivacyUtils.maskIdCard(patientList.get(position).getPatientIdentitycard())));

    // Runs last because it may call loadBuyRecords, which reads patientId set above.
    updateIdentifyState(autonymStatus, selectedPatient);
  }

  // 更换身份证认证
  private void updateIdentifyState(int autonymStatus, RegisterPatientMessageBean patient) {
    // Only status 1 counts as verified. Any other value shows the identity dialog and loads no
    // records.
    if (1 == autonymStatus) {
      // 认证过的
      tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
      loadBuyRecords();
    } else {
      tvTitleRight.setVisibility(View.GONE);
      tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
      new ConfirmDialog8().show(this, getString(R.string.visit_card_hint),
          getString(R.string.id_card_identify_dialog_hint),
          getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
              startIdentify(patient);
            }
          });
    }
  }

  private void startIdentify(RegisterPatientMessageBean patient) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("register_patient_message", patient);
    bundle.putString("identify_type", getString(R.string.identify_id_card));
  }

  /**
   * Exactly one of the three show methods sets the overlay state. Each null-checks its view
   * because a late callback may arrive after unbind.
   */
  private void showNetError() {
    if (fl != null) {
      fl.setVisibility(View.VISIBLE);
    }
    if (tvDataEmpty != null) {
      tvDataEmpty.setVisibility(View.GONE);
    }
    if (tvNetError != null) {
      tvNetError.setVisibility(View.VISIBLE);
    }
  }

  private void showEmpty() {
    if (fl != null) {
      fl.setVisibility(View.VISIBLE);
    }
    if (tvDataEmpty != null) {
      tvDataEmpty.setVisibility(View.VISIBLE);
    }
    if (tvNetError != null) {
      tvNetError.setVisibility(View.GONE);
    }
  }

  private void showContent() {
    if (fl != null) {
      fl.setVisibility(View.GONE);
    }
    if (tvDataEmpty != null) {
      tvDataEmpty.setVisibility(View.GONE);
    }
    if (tvNetError != null) {
      tvNetError.setVisibility(View.GONE);
    }
  }
}
