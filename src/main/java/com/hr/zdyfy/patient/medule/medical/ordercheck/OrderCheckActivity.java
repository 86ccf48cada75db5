package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CheckItemBean;
import com.hr.zdyfy.patient.bean.HaveCheckItemBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.OrderCheckPagerAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.HintDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Has two tabs. Tab 0 lists check items that can be ordered and tab 1 lists items already ordered.
 * The data follows the patient set through setRegisterPatient.
 */
public class OrderCheckActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.oc_tab_layout)
    TabLayout ocTabLayout;
    @BindView(R.id.oc_vp)
    ViewPager ocVp;
    @BindView(R.id.click_to_order_check)
    TextView clickToOrderCheck;

    private OrderCheckFragment orderCheckFragment;
    private HaveOrderCheckFragment haveCheckFragment;

    private List<Fragment> fragments;

    public RegisterPatientMessageBean registerPatient;


    /**
     * Index of the selected tab. It matches the order in which initViews adds the fragments.
     */
    private int currentTab = 0;

    /**
     * These lists are handed to the fragments' refreshList, which copies them into the fragments'
     * own lists.
     */
    private List<CheckItemBean> checkItems = new ArrayList<>();
    private List<HaveCheckItemBean> haveCheckItems = new ArrayList<>();

    private SelectPatientFragment selectPatientFragment;
    /**
     * A new intent reloads the current tab, for example after the user returns from the identify
     * screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        reloadList();
    }

    /**
     * Does nothing until a patient has been set, because loadOrderCheckData returns on null.
     */
    public void reloadList() {
        loadOrderCheckData(registerPatient, currentTab);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.order_check));

        // The order of adding fixes the tab indexes: 0 is orderCheckFragment and 1 is
        // haveCheckFragment. currentTab and loadOrderCheckData depend on this order.
        fragments = new ArrayList<>();
        orderCheckFragment = new OrderCheckFragment();
        haveCheckFragment = new HaveOrderCheckFragment();

        fragments.add(orderCheckFragment);
        fragments.add(haveCheckFragment);

        setupTabs();
        initSelectPatientFragment();
    }

    private void initSelectPatientFragment() {
        selectPatientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, selectPatientFragment).commit();
    }

    /**
     * Setting a new patient reloads only the tab that is currently shown.
     */
    public void setRegisterPatient(RegisterPatientMessageBean registerPatientBean) {
        this.registerPatient = registerPatientBean;
        loadOrderCheckData(registerPatient, currentTab);
    }

    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.order_check_waiting_project));
        titles.add(getString(R.string.order_check_have_project));
        OrderCheckPagerAdapter adapter = new OrderCheckPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ocVp.setAdapter(adapter);
        ocTabLayout.setupWithViewPager(ocVp);
        ocVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing tabs reloads that tab's data and also refreshes the patient list.
                currentTab = position;

                // The order button belongs to tab 0 only.
                if (0 == currentTab) {
                    clickToOrderCheck.setVisibility(View.VISIBLE);
                } else {
                    clickToOrderCheck.setVisibility(View.GONE);
                }
                loadOrderCheckData(registerPatient, currentTab);
                selectPatientFragment.refreshPatientList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.click_to_order_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:  // 关闭
                resetSession();
                break;

            case R.id.tv_title_left:
                finish();
                break;

            case R.id.click_to_order_check:
                orderCheckFragment.submitCheck();
                break;
        }
    }

    private void loadOrderCheckData(RegisterPatientMessageBean registerPatientBean, int currentTab) {
        // With no patient set, nothing is loaded and both lists keep their previous contents.
        if (registerPatientBean == null) return;
        if (currentTab == 0) {
            // The list is emptied and shown as loading before the request, so the previous
            // patient's items do not stay on screen.
            checkItems.clear();
            orderCheckFragment.refreshList(checkItems, true);

            // The order button is hidden when getIsautonym is 0. Any value other than 1 leads to
            // the verification dialog below.
            updateTipVisibility(registerPatientBean.getIsautonym() == 0);
        } else {
            haveCheckItems.clear();
            haveCheckFragment.refreshList(haveCheckItems, true);
        }
        // Data is requested only when getIsautonym is exactly 1.
        if (1 == registerPatientBean.getIsautonym()) {
            loadAutonymData(registerPatientBean, currentTab);
        } else {
            // Identity not verified yet: ask the user to verify the ID card first
            new HintDialog().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startIdentify();
                }
            });
        }
    }

    private void startIdentify() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", registerPatient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);

    }

    private void loadAutonymData(RegisterPatientMessageBean registerPatientBean, int currentTab) {
        if (currentTab == 0) {
            loadCheckItems(registerPatientBean.getInpatientNo(), registerPatientBean.getIdcardCode(), currentTab);
        } else {
            loadHaveCheckItems(registerPatientBean.getIdcardCode(), currentTab);
        }
    }

    public RegisterPatientMessageBean getRegisterPatient() {
        return registerPatient;
    }

    private void loadCheckItems(String inPatientNo, String idCard, int currentTab) {
        // A missing inpatient number is sent as an empty string instead of null.
        if (TextUtils.isEmpty(inPatientNo)) {
            inPatientNo = "";
        }
        RequestParams params = new RequestParams();
        params.put("inpatientNo", inPatientNo);
        params.put("idcardCode", idCard);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        // The button is hidden while either value is empty. onSuccess then sets it from the result
        // count: 3 items shows it, 0 hides it.
        updateTipVisibility(TextUtils.isEmpty(inPatientNo) || TextUtils.isEmpty(idCard));

        HttpObserver<List<CheckItemBean>> observer = new HttpObserver<List<CheckItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited disposable field. Each new request overwrites the
                // previous one.
                disposable = d;
            }

            @Override
            public void onSuccess(List<CheckItemBean> checkItemBeans) {
                // The results replace the list instead of being appended, so loading again adds no
                // duplicates.
                checkItems.clear();
                checkItems.addAll(checkItemBeans);

                orderCheckFragment.refreshList(checkItems, false);

                updateTipVisibility(checkItems.size() == 0);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.queryCheckItems(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * true hides the order button and false shows it.
     */
    private void updateTipVisibility(boolean showHint) {
        if (showHint) {
            clickToOrderCheck.setVisibility(View.GONE);
        } else {
            clickToOrderCheck.setVisibility(View.VISIBLE);
        }
    }

    private void loadHaveCheckItems(String idCard, int currentTab) {

        RequestParams params = new RequestParams();
        // Unlike loadCheckItems, this request sends no inpatient number.
        params.put("idcardCode", idCard);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<List<HaveCheckItemBean>> observer = new HttpObserver<List<HaveCheckItemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HaveCheckItemBean> checkItemBeans) {
                // The results replace the previous list instead of being appended to it.
                haveCheckItems.clear();
                haveCheckItems.addAll(checkItemBeans);
                haveCheckFragment.refreshList(haveCheckItems, false);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.queryHaveCheckItems(new RequestObserver<>(this, loadingDialog, observer), params);
    }
}
