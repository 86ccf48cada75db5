package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDrugModelNew;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInNewAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.TipDialog;
import com.hr.zdyfy.patient.view.dialog.listener.OnConfirmListener;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the account's patients and picks one: the saved patient if present, otherwise the first.
 * It then loads that patient's drug check-in records for today. A patient who is not verified gets
 * an identity prompt instead of a request.
 */
public class HDrugCheckInActivity extends BaseActivity {
  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;
  @BindView(R.id.fl_loading)
  LoadingFrameLayout flLoading;
  @BindView(R.id.tv_patient)
  TextView tvPatient;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.tv_sex)
  TextView tvSex;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.iv_arrow)
  ImageView ivArrow;
  @BindView(R.id.ry_select)
  RecyclerView rySelect;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  @BindView(R.id.ry)
  RecyclerView ry;
  @BindView(R.id.swip)
  SwipeRefreshLayout swip;
  @BindView(R.id.rl_select)
  RelativeLayout rlSelect;
  @BindView(R.id.rl_check_notice)
  RelativeLayout rlCheckNotice;
  @BindView(R.id.rl_verified_root)
  RelativeLayout rlVerifiedRoot;
  @BindView(R.id.tv_verified_notice)
  TextView tvVerifiedNotice;
  private List<RegisterPatientMessageBean> registerPatients;
  private HDrugCheckInNewAdapter drugAdapter;
  private ArrayList<HDrugModelNew> drugList;
  private ArrowAnimator dropdownAnimator;
  private HCheckInSelectAdapter selectAdapter;
  /**
   * Stays -1 until a patient is chosen. registerPatients.get(selectedIndex) then throws, which
   * refreshData() catches.
   */
  private int selectedIndex = -1;
  private String currentDate;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_h_drug_checkin;
  }

  @Override
  protected void initViews() {
    if (userType >= 2) {
      tvTitleClose.setVisibility(View.VISIBLE);
    }
    initView();
    loadPatients();
  }

  private void initView() {
    tvTitleCenter.setText(R.string.h_drug_in);
    tvTitleRight.setVisibility(View.GONE);
    tvPatient.setText(R.string.h_check_patient);
    rlVerifiedRoot.setVisibility(View.GONE);
    currentDate = DateUtils.getCurrentDate();
    tvTime.setText(currentDate);
    tvTime.setVisibility(View.VISIBLE);
    flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
    flLoading.setReplaceText(getString(R.string.h_replace_drug_checkin));
    // Hide the error view before retrying, so a second failure shows it again.
    flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showNetError(false);
        refreshData();
      }
    });
    registerPatients = new ArrayList<>();
    drugList = new ArrayList<>();
    ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    drugAdapter = new HDrugCheckInNewAdapter(activity, drugList,
        new ValueCallback<HDrugModelNew>() {
          @Override
          public void onResult(HDrugModelNew value) {
            if (value != null) {
              Bundle bundle = new Bundle();
              bundle.putString("pay_register_res_msg",
                  value.getClinicCode());
              // Rows exist only after a patient has been loaded, and selectedIndex is always set
              // before that load, so the index is valid here.
              bundle.putSerializable("recharge_success_save_result_bean", registerPatients.get(selectedIndex));
              navigateTo(HDrugCheckInNewSecondActivity.class, bundle);
            }
          }
        }
    );
    ry.setAdapter(drugAdapter);

    rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    selectAdapter = new HCheckInSelectAdapter(activity, registerPatients, selectedIndex);
    rySelect.setAdapter(selectAdapter);
    selectAdapter.setListener(new ValueCallback<Integer>() {
      @Override
      public void onResult(Integer value) {
        // Clear the previous patient's rows before switching, so stale records are not shown while
        // the new request runs.
        drugList.clear();
        drugAdapter.notifyDataSetChanged();
        selectedIndex = value;
        // toggle() closes the dropdown that is open while a patient is being picked.
        showSelectList();
        RegisterPatientMessageBean bean = registerPatients.get(value);
        // Saving the id makes loadPatients() preselect this patient on the next load.
        UserSession.getInstance(activity).setSelectedPatientId(bean.getId());
        showPatientInfo(bean);
      }
    });
    dropdownAnimator = new ArrowAnimator();

    swip.setColorSchemeResources(R.color.colorAccent);
    swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The swipe spinner stops at once, and the LoadingDialog of the request shows progress
        // instead.
        swip.setRefreshing(false);
        refreshData();
      }
    });
  }

  private void refreshData() {
    if (flLoading != null) {
      flLoading.setNetErrorVisible(false);
    }
    // An empty patient list means the chain never finished, so restart from the patient query.
    // Otherwise reload only the drugs of the selected patient.
    if (registerPatients != null && registerPatients.size() == 0) {
      loadPatients();
    } else {
      drugList.clear();
      if (drugAdapter != null) {
        drugAdapter.notifyDataSetChanged();
      }
      try {
        loadDrugs(registerPatients.get(selectedIndex));
      } catch (Exception e) {
        // no patient selected yet
      }
    }
  }


  private void showNetError(boolean visible) {
    if (flLoading != null) {
      flLoading.setNetErrorVisible(visible);
      // The error and empty states replace the main content rather than overlay it.
      llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
  }

  private void showEmpty(boolean visible) {
    if (flLoading != null) {
      flLoading.setDataEmptyVisible(visible);
      llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
  }


  private void showPatientInfo(RegisterPatientMessageBean bean) {
    if (bean != null) {
      tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));
      // Sex code 1 is male, 2 is female, and any other value shows as unknown.
      tvSex.setText(getString(R.string.order_check_sex_visit_no,
          bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
              bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) :
                  getString(R.string.guide_diagnose_sex_unknown),
          PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));
      loadDrugs(bean);
    }
  }

  /**
   * Starts as one 58dp row and is recalculated once the patient count is known.
   */
  private int selectHeight = DensityUtils.dp2px(58.0F);

  private void showSelectList() {
    if (registerPatients != null) {
      rySelect.setVisibility(View.VISIBLE);
      selectAdapter.setSelectedIndex(selectedIndex);
      selectAdapter.notifyDataSetChanged();
      dropdownAnimator.toggle(selectHeight, rySelect, ivArrow);
    }
  }


  private void startIdentify(RegisterPatientMessageBean bean) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("register_patient_message", bean);
    bundle.putString("identify_type", getString(R.string.identify_id_card));
    navigateTo(IdentifyCodeActivity.class, bundle);
  }

  private void showIdentifyDialog(RegisterPatientMessageBean bean) {
    if (bean == null) {
      return;
    }
    new TipDialog().show(this,
        getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
        getString(R.string.identify_id_card), new OnConfirmListener() {
          @Override
          public void onConfirm() {
            startIdentify(bean);
          }
        });
  }


  private void loadDrugs(RegisterPatientMessageBean bean) {
    if (bean == null) return;
    // An autonym value of 0 means not verified. No request is sent, and the empty view plus a
    // verification dialog are shown instead.
    int autonym = bean.getIsautonym();
    DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, autonym);
    tvTime.setText(currentDate);
    if (autonym == 0) {
      // 未实名弹窗提醒一下
      showEmpty(true);
      showIdentifyDialog(bean);
    } else {
      RequestParams params = new RequestParams();
      params.put("idcardCode", StringUtils.nullToEmpty(bean.getIdcardCode()));
      params.put("hospitalId", StringUtils.nullToEmpty(UserSession.getInstance(activity).getHospitalId()));
      params.put("patientId", StringUtils.nullToEmpty(bean.getId()));
      params.put("startTime", currentDate);
      params.put("idenno", bean.getPatientIdentitycard());
      HttpObserver<List<HDrugModelNew>> observer = new HttpObserver<List<HDrugModelNew>>() {
        @Override
        public void onSubscribe(Disposable d) {
          // Stored in the inherited field, replacing any earlier subscription.
          disposable = d;
        }

        @Override
        public void onSuccess(List<HDrugModelNew> hDrugModels) {
          // Results arriving after the activity starts finishing are ignored, so no views are
          // touched.
          if (activity.isFinishing()) return;
          // A null result keeps the current list. The empty state is decided on whatever the list
          // holds after that.
          if (hDrugModels != null) {
            drugList.clear();
            drugList.addAll(hDrugModels);
            drugAdapter.notifyDataSetChanged();
          }
          if (drugList.size() > 0) {
            showEmpty(false);
          } else {
            showEmpty(true);
          }
        }

        @Override
        public void onError(Throwable e) {
          if (activity.isFinishing()) return;
          // An ApiException shows the empty state. Any other failure shows the retry view.
          if (e instanceof ApiException) {
            showEmpty(true);
          } else {
            showNetError(true);
          }
        }
      };
      ApiService.queryDrugCheckIn(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }
  }

  private void loadPatients() {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(this).getAccount());
    HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(List<RegisterPatientMessageBean> visitCardRecords) {
        if (activity.isFinishing()) return;
        if (visitCardRecords != null) {
          registerPatients.clear();
          registerPatients.addAll(visitCardRecords);
        }
        selectAdapter.notifyDataSetChanged();
        // The dropdown height follows the number of patients, one 58dp row each.
        selectHeight = ListHeightUtils.calculateHeight(rySelect, registerPatients.size(), DensityUtils.dp2px(58.0F));
        if (registerPatients.size() > 0) {
          showEmpty(false);
        } else {
          // No patients on the account leads to the module prompt and the empty view.
          showNoPatient();
        }
        // 优先选中上次保存的就诊人
        String defaultPatientId = UserSession.getInstance(activity).getSelectedPatientId();
        // The saved patient wins if it is still in the list. The return skips the first-patient
        // fallback.
        if (!TextUtils.isEmpty(defaultPatientId)) {
          for (int i = 0; i < registerPatients.size(); i++) {
            RegisterPatientMessageBean bean = registerPatients.get(i);
            if (TextUtils.equals(defaultPatientId, bean.getId())) {
              selectedIndex = i;
              showPatientInfo(bean);
              return;
            }
          }
        }
        // 若没有默认则以选中第一个为准
        if (registerPatients.size() > 0) {
          selectedIndex = 0;
          showPatientInfo(registerPatients.get(0));
        }
      }

      @Override
      public void onError(Throwable e) {
        if (activity.isFinishing()) return;
        if (e instanceof ApiException) {
          showEmpty(true);
        } else {
          showNetError(true);
        }
      }
    };
    ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
  }


  @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_check_exit, R.id.rl_select})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_left:
        finish();
        break;
      case R.id.tv_title_close:
        resetSession();
        break;
      case R.id.rl_select:
        showSelectList();
        break;
      case R.id.iv_check_exit:
        rlCheckNotice.setVisibility(View.GONE);
        break;
    }
  }

  private void showNoPatient() {
    XsModuleManager.getInstance().handleNoPatient(activity);
    showEmpty(true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 10013 reloads the patient list. Any other result changes nothing.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 10013:
          loadPatients();
          break;
      }
    } else {
      if (resultCode == Activity.RESULT_CANCELED) {
        if (activity.isDestroyed()) {
          return;
        }
      }
    }
  }
}
