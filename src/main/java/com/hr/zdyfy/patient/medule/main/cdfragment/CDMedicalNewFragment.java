package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HNewMedicalRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.BannerBean;
import com.hr.zdyfy.patient.bean.NewMedicalModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.GuideDiagnoseActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientDiseaseHistoryActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientListActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSelfHelpPayFeeActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.BannerPagerAdapter;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.cdfragment.adapter.HMedicalNewAdapter;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;
import com.hr.zdyfy.patient.medule.medical.bindcard.BCVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.buildcard.VisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckIn2Activity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckInActivity;
import com.hr.zdyfy.patient.medule.medical.daylist.HDayListActivity;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInActivity;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.HDrugCheckInCallActivity;
import com.hr.zdyfy.patient.medule.medical.examineresult.ExamineResultActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity.HHospitalizationApplicationActivity;
import com.hr.zdyfy.patient.medule.medical.medical_record.HMedicalRecordWebActivity;
import com.hr.zdyfy.patient.medule.medical.medicalinquire.MedicineInquireActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.DepartmentSelectActivity;
import com.hr.zdyfy.patient.medule.medical.parking_reservation.activity.HParkingReservationMainActivity;
import com.hr.zdyfy.patient.medule.medical.recharge.RechargeVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.rechargerecord.RRVisitCardActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultOutActivity;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInActivity;
import com.hr.zdyfy.patient.medule.medical.testin.HTestInCallActivity;
import com.hr.zdyfy.patient.medule.medical.triage.HTriageActivity;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.ChronicListCallback;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.HMyEvaluationTwoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair.XJWheelchairCartOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xksurgery.XKInHospitalSurgeryCaseActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xlleavehospital.XLLeaveHospitalBandMedicineActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xmeyedept.XMEyeDeptLineUpCallNumberActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xnmedicine.XNMedicineSendActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xorecipe.XORecipeRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCHospitalAdvanceFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzchospital.XZCPrePaymentRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzenewborn.XZENewbornActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CDMedicalNewFragment extends BaseFragment {

  @BindView(R.id.vp_new_medical_pager)
  ViewPager vpNewMedicalPager;
  @BindView(R.id.ll_new_medical_dot)
  LinearLayout llNewMedicalDot;
  @BindView(R.id.nest_root)
  NestedScrollView nestRoot;
  private List<BannerBean> banners = new ArrayList<>();
  private BannerPagerAdapter bannerAdapter;
  private HMedicalNewAdapter adapter;
  CDMedicalNewFragment.AutoScrollHandler scrollHandler = new CDMedicalNewFragment.AutoScrollHandler();
  private ArrayList<NewMedicalModel> models;
  private MainActivity activity;
  private HNewMedicalRefreshFragment refreshFragment;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_medical_new;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be MainActivity; any other host throws ClassCastException here. Many handlers
    // below rely on activity being set.
    activity = (MainActivity) context;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    models = new ArrayList<>();
    adapter = new HMedicalNewAdapter(activity, models, itemClickListener);
    // The refresh fragment gets its data provider before it is handed to the transaction, so it
    // can build its list from listCallback once it is placed in fl_new_medical.
    FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
    refreshFragment = new HNewMedicalRefreshFragment();
    refreshFragment.setDataProvider(listCallback);
    fragmentManager.replace(R.id.fl_new_medical, refreshFragment);
    fragmentManager.commit();

    initBanner();
  }

  @OnClick({R.id.tv_new_medical_department_introduce, R.id.tv_new_medical_hospital_introduce,
      R.id.tv_new_medical_doctor_introduce, R.id.tv_new_medical_guided_diagnosis,
      R.id.iv_new_medical_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_new_medical_search:
        //搜索
        ImManager.getInstance().trackEvent(activity, "就医搜索");
        startActivity(new Intent(activity, SearchActivity.class));
        break;
      case R.id.tv_new_medical_department_introduce:
        //科室介绍
        ImManager.getInstance().trackEvent(activity, "科室介绍");
        startActivity(new Intent(activity, NewDeptIntroActivity.class));
        break;
      case R.id.tv_new_medical_hospital_introduce:
        //医院介绍
        ImManager.getInstance().trackEvent(activity, "医院介绍");
        startActivity(new Intent(activity, HospitalIntroduceActivity.class));
        break;
      case R.id.tv_new_medical_doctor_introduce:
        //专家介绍
        ImManager.getInstance().trackEvent(activity, "专家介绍");
        Intent intent = new Intent(activity, HNewDoctorIntroduceActivity.class);
        //标题
        intent.putExtra("intent_title", getString(R.string.introduce_doctor));
        // The extra key is read by HNewDoctorIntroduceActivity and must match it exactly.
        intent.putExtra("?msgId=", 1);
        startActivity(intent);
        break;
      case R.id.tv_new_medical_guided_diagnosis:
        //智能导诊
        ImManager.getInstance().trackEvent(activity, "智能导诊");
        startActivity(new Intent(activity, GuideDiagnoseActivity.class));
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopAutoScroll();
  }

  @Override
  public void onPause() {
    super.onPause();
    stopAutoScroll();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Clear any pending steps first, so repeated resumes still leave only one scroll loop running.
    stopAutoScroll();
    scrollHandler.sendMessageDelayed(Message.obtain(), 3000);
  }

  /**
   * Page 0 reloads the whole menu, and that includes the banners. Page 1 reloads only the banners.
   * Any other value is ignored.
   */
  public void loadData(int page, boolean isRefresh) {
    switch (page) {
      case 0:
        loadMenu(isRefresh);
        break;
      case 1:
        loadBanners(isRefresh);
        break;
    }
  }

  /**
   * This also fires the banner and config loads. Every refresh of the menu reloads all of them.
   */
  public void loadMenu(boolean isRefresh) {
    //首页广告
    loadBanners(false);
    //导航列表
    loadNavigation();
    //服务导航
    loadServiceMenu();

    RequestParams params = new RequestParams();
    params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
    HttpObserver<NewMedicalModel> httpObserver = new HttpObserver<NewMedicalModel>() {

      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onSuccess(NewMedicalModel model) {
        // Skip the update once the host is finishing, so no resources are read and no views are
        // touched after that.
        if (activity.isFinishing()) {
          return;
        }
        // The list is rebuilt from scratch on each response. A null model leaves it empty, and
        // that shows the empty state below.
        models.clear();
        if (model != null) {
          List<NewMedicalModel> commonMenu = model.getCommonMenu();
          if (commonMenu != null && commonMenu.size() > 0) {
            // Type 0 is the header for the common menu, type 1 is a group header, and type 2 is a
            // menu entry. The adapter's rendering depends on these values.
            models.add(
                new NewMedicalModel(getString(R.string.new_medical_common_title), 0));

            // Null entries are skipped, so positions follow the server index. A common menu of 3
            // entries adds 1 header and 3 entries with positions 0, 1 and 2.
            for (int i = 0; i < commonMenu.size(); i++) {
              NewMedicalModel m = commonMenu.get(i);
              if (m != null) {
                m.setItemType(2);
                m.setPosition(i);
                models.add(m);
              }
            }
          }

          // Only two levels under each root are flattened. A child with no children of its own
          // adds nothing, not even its header.
          List<NewMedicalModel> menuTree = model.getMenuTree();
          if (menuTree != null && menuTree.size() > 0) {
            for (int i = 0; i < menuTree.size(); i++) {
              NewMedicalModel root = menuTree.get(i);
              if (root != null) {
                List<NewMedicalModel> children = root.getChildren();
                if (children != null && children.size() > 0) {
                  for (int j = 0; j < children.size(); j++) {
                    NewMedicalModel cModel = children.get(j);
                    if (cModel != null) {
                      List<NewMedicalModel> children1 = cModel.getChildren();
                      if (children1 != null && children1.size() > 0) {
                        // The boolean marks the first group header under each root.
                        if (j == 0) {
                          models.add(new NewMedicalModel(cModel.getText(),
                              1, true));
                        } else {
                          models.add(new NewMedicalModel(cModel.getText(),
                              1, false));
                        }

                        for (int k = 0; k < children1.size(); k++) {
                          NewMedicalModel cModel1 = children1.get(k);
                          if (cModel1 != null) {
                            cModel1.setItemType(2);
                            cModel.setPosition(k);
                            models.add(cModel1);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        adapter.notifyDataSetChanged();
        if (refreshFragment != null) {
          if (models.size() > 0) {
            refreshFragment.setDataEmptyState(false);
          } else {
            refreshFragment.setDataEmptyState(true);
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        // Skip the state change once the host is finishing.
        if (activity.isFinishing()) {
          return;
        }
        if (refreshFragment != null) {
          // An ApiException shows the empty state. Any other error is treated as a network
          // failure.
          if (e instanceof ApiException) {
            refreshFragment.setDataEmptyState(true);
          } else {
            refreshFragment.setNetErrorState(true);
          }
        }
      }
    };
    ApiService
        .getMedicalMenu(new RequestObserver(activity, new LoadingDialog(activity, null), httpObserver,
            isRefresh), params);
  }

  public void loadBanners(boolean isRefresh) {
    HttpObserver<List<BannerBean>> httpObserver = new HttpObserver<List<BannerBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onSuccess(List<BannerBean> list) {
        showBanners(list);
      }

      // Failures are ignored, so the banners already shown stay as they are.
      @Override
      public void onError(Throwable e) {

      }
    };
    ApiService.getBanners(
        new RequestObserver(activity, loadingDialog, httpObserver, isRefresh),
        UserSession.getInstance(activity).getHospitalId());
  }

  private void initBanner() {
    bannerAdapter = new BannerPagerAdapter(activity, banners, scrollHandler);
    vpNewMedicalPager.setAdapter(bannerAdapter);
    vpNewMedicalPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      int selectedDot;

      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Return early on an empty list, because the modulo below would divide by zero.
        int size = banners.size();
        if (size == 0) {
          return;
        }
        // Map the pager position back to a dot index. Position 403 with 4 banners selects dot 3.
        selectedDot = position % size;

        int childCount = llNewMedicalDot.getChildCount();

        if (childCount > 0) {
          for (int i = 0; i < childCount; i++) {
            View child = llNewMedicalDot.getChildAt(i);
            if (selectedDot == i) {
              child.setSelected(true);
            } else {
              child.setSelected(false);
            }
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * One auto scroll step. It moves to the next item and wraps from the last item to 0, then
   * schedules the next step in 3000 ms. The loop stops when the pager's window is GONE or there
   * are no banners.
   */
  private void autoScroll() {
    if (vpNewMedicalPager.getWindowVisibility() != View.GONE) {
      if (banners.size() == 0) {
        stopAutoScroll();
        return;
      }
      int currentIndex = vpNewMedicalPager.getCurrentItem();
      if (currentIndex == bannerAdapter.getCount() - 1) {
        currentIndex = 0;
      } else {
        currentIndex++;
      }
      vpNewMedicalPager.setCurrentItem(currentIndex, true);
      scrollHandler.sendMessageDelayed(Message.obtain(), 3000);
    } else {
      stopAutoScroll();
    }
  }

  /**
   * A null bannerAdapter means initView has not run yet, so there are no views to fill.
   */
  public void reload() {
    if (bannerAdapter == null) {
      return;
    }
    loadMenu(false);
  }

  /**
   * Replaces the banner contents, rebuilds one dot per banner and restarts auto scrolling. Returns
   * early if the views are not set up yet.
   */
  public void showBanners(List<BannerBean> banners) {
    if (bannerAdapter == null) {
      return;
    }
    this.banners.clear();
    this.banners.addAll(banners);
    bannerAdapter.notifyDataSetChanged();
    // Start far from item 0 so the pager can move in both directions. With 4 banners this selects
    // item 400, and 400 % 4 = 0 in onPageSelected, which matches the first dot being preselected
    // below.
    vpNewMedicalPager.setCurrentItem(banners.size() * 100);
    llNewMedicalDot.removeAllViews();
    stopAutoScroll();
    // The cleared dots and stopped scrolling above already took effect, so an empty list leaves no
    // dots and no auto scroll.
    if (banners == null || banners.size() <= 0) {
      return;
    }
    View v;
    for (int i = 0; i < banners.size(); i++) {
      v = new View(activity, null);
      v.setBackground(activity.getResources().getDrawable(R.drawable.medical_circle_selector));
      llNewMedicalDot.addView(v);
      // Read the layout params only after addView. The parent fills in default LinearLayout params
      // then, and that makes the cast and the size changes below work.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)v.getLayoutParams();
      layoutParams.width = DensityUtils2.dp2px(7);
      layoutParams.height = DensityUtils2.dp2px(7);
      layoutParams.rightMargin = DensityUtils2.dp2px(8);
      if(i == 0) {
        v.setSelected(true);
      }
      v.requestLayout();
    }
    // This repeating runnable and the handler messages from onResume share scrollHandler.
    // stopAutoScroll clears both, because removeCallbacksAndMessages(null) drops every pending
    // callback and message.
    scrollHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        int currentIndex = vpNewMedicalPager.getCurrentItem();
        // At the last adapter item, jump back to the same middle offset used above instead of
        // wrapping to 0.
        if (currentIndex
            == vpNewMedicalPager.getAdapter().getCount() - 1) {
          vpNewMedicalPager.setCurrentItem(CDMedicalNewFragment.this.banners.size() * 100);
        } else {
          vpNewMedicalPager.setCurrentItem(currentIndex + 1);
        }
        scrollHandler.postDelayed(this, 3000);
      }
    }, 3000);
  }

  /**
   * Removes every queued scroll step, whether it was posted as a Runnable or sent as a message.
   * Call this before scheduling a new step, or two loops end up running at once.
   */
  private void stopAutoScroll() {
    scrollHandler.removeCallbacksAndMessages(null);
  }

  private void loadNavigation() {
    new ConfigLoader(activity).load("patient_navigation", new ValueCallback<String>() {
      @Override
      public void onResult(String config) {
      }
    });
  }

  private void loadServiceMenu() {
    new ConfigLoader(activity).load("patient_service_menu", new ValueCallback<String>() {
      @Override
      public void onResult(String config) {
      }
    });
  }

  /**
   * Every message it receives runs one autoScroll step. The content of the message is ignored.
   */
  public class AutoScrollHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      autoScroll();
    }
  }

  /**
   * Supplies the refresh fragment with a 4 column grid over the shared models list. Pull to
   * refresh reloads the whole menu, and load more is off.
   */
  public ChronicListCallback listCallback = new ChronicListCallback() {
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
      return new GridLayoutManager(activity, 4);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
      return adapter;
    }

    @Override
    public void clearData() {
      models.clear();
    }

    @Override
    public Drawable getEmptyDrawable() {
      return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
    }

    // Passes isRefresh as true, unlike reload, which passes false.
    @Override
    public void onRefresh() {
      loadMenu(true);
    }

    @Override
    public String getEmptyText() {
      return null;
    }

    @Override
    public boolean isRefreshEnabled() {
      return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
      return false;
    }
  };

  public ItemClickListener<NewMedicalModel> itemClickListener = new ItemClickListener<NewMedicalModel>() {
    @Override
    public void onItemClick(NewMedicalModel item, int position) {
      if (item == null) {
        return;
      }
      // Only position 0 goes on to handle the click. Without a hospital in the session, the user
      // is sent to choose a hospital first.
      if (position == 0) {
        //当前医院
        UserSession session = UserSession.getInstance(activity);
        String defaultHospital = session.getHospitalId();
        if (TextUtils.isEmpty(defaultHospital)) {
          activity.startExchangeHospital();
          return;
        }
        String code = item.getId();
        // Items without an id do nothing.
        if (TextUtils.isEmpty(code)) {
          return;
        }
        String text = item.getText();
        activity.setAccountId(text);
        NewMedicalModel attributes = item.getAttributes();
        //H5Flg -- 0 native，1 h5
        String h5Flg = attributes.getH5Flg();
        // An h5Flg of "1" opens the item's web page and never reaches the native switch. An empty
        // h5Path does nothing.
        if(TextUtils.equals(h5Flg, "1")) {
          String h5Path = attributes.getH5Path();
          if (!TextUtils.isEmpty(h5Path)) {
            ImManager.getInstance()
                .openWebPage(activity, text,
                    "https://portal.example:4433/service-interface/" + h5Path, 2);
          }
          return;
        }
        // An h5Flg of "0" routes by item id. Any other h5Flg value does nothing.
        if(TextUtils.equals(h5Flg, "0")) {
          // Ids without a case here fall to default and show the is_building toast.
          switch (code) {
            case "MYYGH":
              ImManager.getInstance().trackEvent(activity, text);
              Intent intentWeek = new Intent(activity, DepartmentSelectActivity.class);
              // This id and the next one open the same screen and differ only by the week or today
              // extra.
              intentWeek.putExtra("order_register_today_or_week", "order_register_week");
              startActivity(intentWeek);
              break;
            case "MDTGH":
              ImManager.getInstance().trackEvent(activity, text);
              Intent intentDay = new Intent(activity, DepartmentSelectActivity.class);
              intentDay.putExtra("order_register_today_or_week", "order_register_today");
              startActivity(intentDay);
              break;
            case "MYYJC":
              activity.navigateToWithCheck(OrderCheckActivity.class, new Bundle());
              break;
            case "MYYTJ":
              ImManager.getInstance().trackEvent(activity, text);
              activity.startActivity(new Intent(activity, XVOrderExamineActivity.class));
              break;
            case "MXJK":
              activity.navigateToWithCheck(VisitCardActivity.class, new Bundle());
              break;
            case "MBANGD":
              activity.navigateToWithCheck(BCVisitCardActivity.class, new Bundle());
              break;
            case "MCHONGZHI":
              activity.navigateToWithCheck(RechargeVisitCardActivity.class, new Bundle());
              break;
            case "MCHONGZHIJILU":
              activity.navigateToWithCheck(RRVisitCardActivity.class, new Bundle());
              break;
            case "FENZHENQIANDAO":
              activity.navigateToWithCheck(HTriageActivity.class, new Bundle());
              break;
            case "JIANCHAQIANDAO":
              activity.navigateToWithCheck(HNewCheckIn2Activity.class, new Bundle());
              break;
            case "JIANYANQIANDAO":
              activity.navigateToWithCheck(HTestInActivity.class, new Bundle());
              break;
            case "QUYAOQIANDAO":
              activity.navigateToWithCheck(HDrugCheckInActivity.class, new Bundle());
              break;
            case "HOUZHENJIAOHAO":
              activity.navigateToWithCheck(HWaitingCallActivity.class, new Bundle());
              break;
            case "JIANCHAJIAOHAO":
              activity.navigateToWithCheck(HNewCheckInActivity.class, new Bundle());
              break;
            case "JIANYANJIAOHAO":
              activity.navigateToWithCheck(HTestInCallActivity.class, new Bundle());
              break;
            case "QUYAOJIAOHAO":
              activity.navigateToWithCheck(HDrugCheckInCallActivity.class, new Bundle());
              break;
            case "GUAHAOJILU":
              activity.navigateToWithCheck(RegisterRecordActivity.class, new Bundle());
              break;
            case "JIANCHAJIEGUO":
              activity.navigateToWithCheck(HTestResultActivity.class, new Bundle());
              break;
            case "JIANYANJIEGUO":
              activity.navigateToWithCheck(HTestResultOutActivity.class, new Bundle());
              break;
            case "TIJIANJIEGUO":
              activity.navigateToWithCheck(ExamineResultActivity.class, new Bundle());
              break;
            case "ZIZHUJIAOFEI":
              activity.navigateToWithCheck(XSSelfHelpPayFeeActivity.class, new Bundle());
              break;
            case "MENZHENZHANGDAN":
              activity.navigateToWithCheck(XSOutpatientBillActivity.class, new Bundle());
              break;
            case "MENZHENBINGLI":
              activity.navigateToWithCheck(XSOutpatientDiseaseHistoryActivity.class, new Bundle());
              break;
            case "MENZHENQINGDAN":
              activity.navigateToWithCheck(XSOutpatientListActivity.class, new Bundle());
              break;
            case "ZHUYUANYUJIAOFEI":
              activity.navigateToWithCheck(XZCHospitalAdvanceFeeActivity.class, new Bundle());
              break;
            case "YUJIAOJILU":
              activity.navigateToWithCheck(XZCPrePaymentRecordActivity.class, new Bundle());
              break;
            case "YIRIQINGDAN":
              activity.navigateToWithCheck(HDayListActivity.class, new Bundle());
              break;
            case "CHUYUANBANLI":
              break;
            case "YISHENGZIXUN":
              ImManager.getInstance().trackEvent(activity, text);
              ImManager.getInstance().openDoctorConsult(activity);
              break;
            case "HULIZHIDAO":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "JIUZHENFUWU":
              activity.navigateToWithCheck(HMyEvaluationTwoActivity.class, new Bundle());
              break;
            case "ZHILIAOXIAOGUO":
              activity.navigateToWithCheck(HMyEvaluationActivity.class, new Bundle());
              break;
            case "YAOPINMULUCHAXUN":
              ImManager.getInstance().trackEvent(activity, text);
              // This id and the next one open the same screen and differ only by the string in
              // is_medicine_inquire.
              Intent intentYes = new Intent(activity, MedicineInquireActivity.class);
              intentYes.putExtra("is_medicine_inquire",
                  getString(R.string.medicine_inquire));
              startActivity(intentYes);
              break;
            case "FEIYAOPINCHAXUN":
              ImManager.getInstance().trackEvent(activity, text);
              Intent intentNo = new Intent(activity, MedicineInquireActivity.class);
              intentNo.putExtra("is_medicine_inquire",
                  getString(R.string.un_medicine_inquire));
              startActivity(intentNo);
              break;
            case "MLYTCYY":
              activity.navigateToWithCheck(XJWheelchairCartOrderActivity.class, new Bundle());
              break;
            case "MTTZYSSJZQK":
              activity.navigateToWithCheck(XKInHospitalSurgeryCaseActivity.class, new Bundle());
              break;
            case "MTTOUTHOSTAKEMEDI":
              activity.navigateToWithCheck(XLLeaveHospitalBandMedicineActivity.class, new Bundle());
              break;
            case "MTTEYESJH":
              activity
                  .navigateToWithCheck(XMEyeDeptLineUpCallNumberActivity.class, new Bundle());
              break;
            case "MTTYPPS":
              activity.navigateToWithCheck(XNMedicineSendActivity.class, new Bundle());
              break;
            case "MTTCFCX":
              activity.navigateToWithCheck(XORecipeRecordActivity.class, new Bundle());
              break;
            case "MMEDICALRECORDSEND":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "TINGCHEJIAOFEI":
              activity.navigateToWithCheck(HParkingReservationMainActivity.class, new Bundle());
              break;
            case "YUYUE":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "JZK":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "QIANDAO":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "YDDLMGL":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "ZHUYUANBINGLI":
              activity.navigateToWithCheck(HMedicalRecordWebActivity.class, new Bundle());
              break;
            case "PDJH":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "BGGHCX":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "MZZZ":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "ZYZZ":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "JKZXYPJ":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "QITA":
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
            case "MTTYYZYSQ":
              activity.navigateToWithCheck(HHospitalizationApplicationActivity.class, new Bundle());
              break;
            case "FWZN":
              ImManager.getInstance().trackEvent(activity, "服务指南");
              ImManager.getInstance().openServiceGuide(activity);
              break;
            case "MNCPBYSELF":
              ImManager.getInstance().trackEvent(activity, text);
              ImManager.getInstance().openServicePage(activity, text);
              break;
            case "MTDZX":
              ImManager.getInstance().trackEvent(activity, text);
              ImManager.getInstance().openConsultPage(activity, text);
              break;
            case "MTTBABYSEARCH":
              activity.navigateToWithCheck(XZENewbornActivity.class, new Bundle());
              break;
            default:
              ToastUtils.show(getResources().getString(R.string.is_building));
              break;
          }
        }
      }
    }

    @Override
    public void onItemLongClick(NewMedicalModel item, int position) {

    }
  };
}
