package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HWaitingModel;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows inpatient details for one newborn chosen from the account's list, then opens
 * XZEDayListDetailsActivity. The flow is refreshList, then loadNewbornList (list query), then
 * selectNewborn, reloadInpatientInfo and loadInpatientInfo (inpatient query).
 */
public class XZEDayListActivity extends BaseActivity {

  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_list_name)
  HorizontalTwoItemBottomLineLayout tvListName;
  @BindView(R.id.tv_list_idcard)
  HorizontalTwoItemBottomLineLayout tvListIdcard;
  @BindView(R.id.tv_list_sex)
  HorizontalTwoItemBottomLineLayout tvListSex;
  @BindView(R.id.tv_list_age)
  HorizontalTwoItemBottomLineLayout tvListAge;
  @BindView(R.id.tv_list_hisid)
  HorizontalTwoItemBottomLineLayout tvListHisid;
  @BindView(R.id.tv_list_hisid_two)
  HorizontalTwoItemBottomLineLayout tvListHisidTwo;
  @BindView(R.id.tv_list_hisin_time)
  HorizontalTwoItemBottomLineLayout tvListHisinTime;
  @BindView(R.id.tv_verified_notice)
  TextView tvVerifiedNotice;
  @BindView(R.id.tv_patient)
  TextView tvPatient;
  @BindView(R.id.rl_select)
  RelativeLayout rlSelect;
  @BindView(R.id.ry_select)
  RecyclerView rySelect;
  @BindView(R.id.iv_arrow)
  ImageView ivArrow;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.rl_verified_root)
  RelativeLayout rlVerifiedRoot;
  @BindView(R.id.tv_list_next)
  TextView tvListNext;
  @BindView(R.id.fl_loading)
  LoadingFrameLayout flLoading;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  @BindView(R.id.swip)
  SwipeRefreshLayout swip;
  @BindView(R.id.fl_identify)
  FrameLayout flIdentify;
  @BindView(R.id.tv_sex)
  TextView tvSex;


  private String inpatientNo;
  private String medicalRecordId;
  private String babyName;
  private String idCard;
  private String parentMobile;


  /**
   * -1 means no newborn is chosen. refreshList treats -1 with a non-empty list as the empty state.
   */
  private int selectedIndex = -1;
  private List<XZEQueryNewbornListBean> newbornList;
  private XZECheckInSelectAdapter selectAdapter;
  private XZEQueryNewbornListBean selectedNewborn;
  private ArrowAnimator arrowAnimator;
  /**
   * This starts as one row in px and is overwritten after the list loads with the visible list
   * height. For example, 6 items give 4 × 58dp and 3 items give 3 × 58dp. toggle then uses it as
   * the expand height.
   */
  private int itemHeight = DensityUtils.dp2px(58f);
  private boolean isIn = true;
  private boolean selectOnLoad = true;
  private String outDate;
  /**
   * Starts as "" because it is passed as the sTime extra unconverted, whereas outDate goes through
   * nullToEmpty.
   */
  private String inDate = "";


  @Override
  protected int getLayoutId() {
    return R.layout.xze_activity_day_list;
  }

  @Override
  protected void initViews() {
    tvTitleCenter.setText(R.string.h_day_list_title);
    rySelect.setVisibility(View.INVISIBLE);
    tvPatient.setText("请选择新生儿");
    newbornList = new ArrayList<>();
    rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    selectAdapter = new XZECheckInSelectAdapter(activity, newbornList, selectedIndex);
    rySelect.setAdapter(selectAdapter);
    selectAdapter.setItemClickListener(new ValueCallback<Integer>() {
      @Override
      public void onResult(Integer integer) {
        showSelectList();
        selectOnLoad = true;
        selectNewborn(integer);

        // The stored id lets a later multi-item load preselect the same newborn.
        SpUtils.getInstance().putString("xze_newborn_person_selected", newbornList.get(integer).getId());
      }
    });
    flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
    flLoading.setReplaceText(getString(R.string.h_replace_day_list));
    flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshList();
      }
    });
    arrowAnimator = new ArrowAnimator();
    swip.setColorSchemeResources(R.color.colorAccent);
    swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The swipe spinner is stopped at once, and the request's loading dialog shows progress
        // instead.
        swip.setRefreshing(false);
        refreshList();
      }
    });


    tvListSex.setVisibility(View.GONE);
    tvListAge.setVisibility(View.GONE);
    tvListIdcard.setVisibility(View.GONE);
    refreshList();

  }

  @OnClick({R.id.tv_title_left, R.id.rl_select, R.id.tv_list_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_left:
        finish();
        break;
      case R.id.rl_select:
        //选择列表
        showSelectList();
        break;
      case R.id.tv_list_next:
        // Next works only after an inpatient query has set a non-empty patient number. A failed
        // query resets it to "".
        if ((inpatientNo == null)||inpatientNo.equals("")){
          ToastUtils.show("未查询到该患者的在院信息");
        }else {
          Intent intent = new Intent(activity, XZEDayListDetailsActivity.class);
          intent.putExtra("inpatientNo", inpatientNo);
          intent.putExtra("isIn",isIn);
          intent.putExtra("sTime",inDate);
          intent.putExtra("outDate", StringUtils.nullToEmpty(outDate));
          startActivity(intent);
        }

        break;
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // Code 10013 repeats the whole load. Codes 0 to 3 re-query the inpatient info of the current
      // newborn. Any other OK code only clears selectOnLoad. A cancel with any code but 10013
      // hides the details and reopens the list.
      if (requestCode == 10013) {
        refreshList();
      } else {
        selectOnLoad = false;
        switch (requestCode) {

          case 0:
          case 1:
          case 2:
          case 3:
            loadInpatientInfo();
            break;
        }
      }

    } else if (resultCode == Activity.RESULT_CANCELED && requestCode != 10013) {
      // The result can arrive after the activity is destroyed, and the view calls below would then
      // act on a dead UI.
      if (activity.isDestroyed())
        return;
      //取消时露出选择列表
      llRoot.setVisibility(View.GONE);
      selectOnLoad = true;
      showSelectList();
    }
  }

  private void selectNewborn(int index) {
    selectedIndex  = index;
    selectedNewborn = newbornList.get(index);
    tvListHisidTwo.setMessage(selectedNewborn.getBabyInpatientNo() == null ? "" : selectedNewborn.getBabyInpatientNo());
    flLoading.setDataEmptyVisible(false);

    if (selectedNewborn != null) {
      selectedNewborn.getId();
      babyName = StringUtils.nullToEmpty(selectedNewborn.getBabyName());
      idCard ="";
      parentMobile = selectedNewborn.getParentMobile();
      tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(babyName)));
      tvSex.setText("");
      tvListName.setMessage(PrivacyUtils.maskName(babyName));
      tvListIdcard.setMessage(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(idCard)));
      tvListSex.setMessage(StringUtils.nullToEmpty(""));
      tvListAge.setMessage("");
      DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, 1);
      if (selectOnLoad) {
        reloadInpatientInfo();
      } else {
        reloadInpatientInfo();
      }
    }
  }

  /**
   * 刷新列表或加载列表
   */
  private void refreshList() {
    if (flLoading != null) flLoading.setNetErrorVisible(false);
    if (llRoot != null) llRoot.setVisibility(View.GONE);
    // Once a list is loaded, a refresh only re-queries the selected newborn, and an out-of-range
    // index ends in the catch with an empty state. The list is fetched only while it is empty, so
    // addAll in onSuccess always appends to an empty list.
    if (newbornList != null && newbornList.size() > 0) {
      if (selectedIndex != -1) {
        try {
          XZEQueryNewbornListBean commonPatientReq = newbornList.get(selectedIndex);
          if (commonPatientReq != null) {
            loadInpatientInfo();
          } else {
            showEmptyState(true);
          }
        } catch (Exception e) {
          showEmptyState(true);
        }
      } else {
        showEmptyState(true);
      }
    } else {
      loadNewbornList();
    }
  }

  private void showNetError(boolean visible) {
    if (flLoading != null) {
      flLoading.setNetErrorVisible(visible);
      if (visible) llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
  }

  private void showEmptyState(boolean visible) {
    if (flLoading != null) {
      flLoading.setDataEmptyVisible(visible);
      llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
  }

  private void showSelectList() {
    if (newbornList == null) {
      return;
    }
    rySelect.setVisibility(View.VISIBLE);
    selectAdapter.setSelectedPosition(selectedIndex);
    selectAdapter.notifyDataSetChanged();

    if (newbornList != null && newbornList.size() == 1) {
      arrowAnimator.toggle(itemHeight, rySelect, ivArrow);
    } else {
      arrowAnimator.toggle(itemHeight, rySelect, ivArrow);
    }
  }

  /**
   * 获取在院信息
   */
  private void reloadInpatientInfo() {
    loadInpatientInfo();
  }

  private void loadNewbornList() {
    RequestParams params = new RequestParams();
    params.put("account", UserSession.getInstance(this).getAccount());
    HttpObserver<List<XZEQueryNewbornListBean>> observer = new HttpObserver<List<XZEQueryNewbornListBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(List<XZEQueryNewbornListBean> bean) {
        // The response may arrive after finish(), in which case no views are touched.
        if (activity.isFinishing())
          return;
        if (bean != null) {
          newbornList.addAll(bean);
        }
        if (newbornList != null && newbornList.size() > 0) {
          if (newbornList.size() == 1) {
            rySelect.setVisibility(View.GONE);
            selectNewborn(0);
          } else {
            rySelect.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = rySelect.getLayoutParams();
            // At most four rows are visible, and longer lists scroll.
            if (newbornList.size() > 4) layoutParams.height = itemHeight * 4;
            else layoutParams.height = itemHeight * newbornList.size();
            itemHeight = layoutParams.height;
            rySelect.setLayoutParams(layoutParams);
            selectAdapter.notifyDataSetChanged();
            String xze_newborn_person_selected = SpUtils.getInstance().getString("xze_newborn_person_selected");
            // If the stored id matches no entry, nothing is selected: selectedIndex stays -1 and
            // the prompt text remains. The first newborn is chosen only when no id is stored.
            if (!TextUtils.isEmpty(xze_newborn_person_selected)) {
              for (int i = 0; i < newbornList.size(); i++) {
                if (TextUtils.equals(xze_newborn_person_selected, newbornList.get(i).getId())) {
                  selectedIndex = i;
                  selectNewborn(selectedIndex);
                  return;
                }
              }
            } else {
              selectedIndex = 0;
              selectNewborn(0);
            }
          }
        } else {
          XsModuleManager.getInstance().handleNoPatient(activity);
          tvPatient.setText("请先添加新生儿");
          tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
          tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
          showEmptyState(true);
        }
      }

      @Override
      public void onError(Throwable t) {
        if (activity.isFinishing())
          return;
        // An ApiException shows the empty state. Any other error shows the net-error view, whose
        // click calls refreshList again.
        if (t instanceof ApiException) {
          showEmptyState(true);
        } else {
          showNetError(true);
        }
      }
    };
    ApiService.queryNewbornList(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
  }

  /**
   * 查询在院信息
   */
  private void loadInpatientInfo() {
    if (activity.isDestroyed())
      return;
    // With no baby inpatient number, no request is sent and the details stay hidden.
    String babyInpatientNo = selectedNewborn.getBabyInpatientNo()==null?"":selectedNewborn.getBabyInpatientNo();
    if (babyInpatientNo.equals("")) {
      ToastUtils.show("请先绑定新生儿住院号");
      llRoot.setVisibility(View.GONE);
    } else {
      llRoot.setVisibility(View.GONE);
      RequestParams params = new RequestParams();
      params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
      params.put("inpatient", babyInpatientNo);
      HttpObserver<HWaitingModel> observer = new HttpObserver<HWaitingModel>() {
        @Override
        public void onSubscribe(Disposable d) {
          disposable = d;
        }

        @Override
        public void onSuccess(HWaitingModel bean) {
          if (activity.isFinishing())
            return;
          if (bean != null) {

            inDate = bean.getInDate()==null?"":bean.getInDate();
            tvListHisinTime.setMessage(inDate);
            inpatientNo = bean.getPatientNo();
            medicalRecordId = bean.getMedicalrecordId();
            isIn = bean.isIn();
            outDate = bean.getOutDate();
            tvListHisid.setMessage(XsModuleManager.getInstance().formatNumber(StringUtils.nullToEmpty(inpatientNo)));
            tvListNext.setBackgroundResource(R.drawable.next_bg);
            // The details area becomes visible only on a successful reply.
            showEmptyState(false);
          } else {
            tvListHisinTime.setMessage("");
            tvListHisid.setMessage("");
            showEmptyState(false);
          }

        }

        @Override
        public void onError(Throwable t) {
          if (activity.isFinishing())
            return;
          inpatientNo = "";
          medicalRecordId = "";
          tvListHisid.setMessage("");
          tvListHisinTime.setMessage("");
          tvListNext.setBackgroundResource(R.drawable.next_bg_no_click);
          // An ApiException still shows the details area, with blank values and the no-click next
          // background.
          if (t instanceof ApiException) {
            showEmptyState(false);
          } else {
            showNetError(true);
          }
        }
      };
      ApiService.queryInpatientInfo(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

  }


}
