package com.hr.zdyfy.patient.medule.mine.quick.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HaveCheckItemBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPatientFragment;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the register, check and physical-exam tabs for the patient picked in
 * SelectPatientFragment. Nothing loads until setPatientMessage supplies a patient.
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_vp)
    ViewPager orderVp;
    /**
     * Index of the visible tab. It must match the order in which fragments are added in
     * initViewPager.
     */
    private int currentPosition = 0;

    private List<BaseFragment> fragments = new ArrayList<>();
    private MyOrderRegisterFragment registerFragment;
    private MyOrderCheckFragment checkFragment;
    private MyOrderPhysicalExamineFragment physicalExamineFragment;

    private List<RegisterRecordBean> registerRecords = new ArrayList<>();
    private List<HaveCheckItemBean> checkItems = new ArrayList<>();
    private SelectPatientFragment patientFragment;
    private String idCardCode;
    public RegisterPatientMessageBean patientMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.my_order));
        initViewPager();
        initPatientFragment();
    }

    private void initViewPager() {
        registerFragment = new MyOrderRegisterFragment();
        checkFragment = new MyOrderCheckFragment();
        physicalExamineFragment = new MyOrderPhysicalExamineFragment();

        // This order fixes tabs 0, 1 and 2 as used by reloadCurrentPage and clearFragmentLists,
        // and must line up with the three titles below.
        fragments.add(registerFragment);
        fragments.add(checkFragment);
        fragments.add(physicalExamineFragment);

        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{getString(R.string.medical_fm_order_register), getString(R.string.medical_fm_order_inspect), getString(R.string.medical_fm_order_physical_examination)});
        orderVp.setAdapter(pagerAdapter);
        orderTabLayout.setupWithViewPager(orderVp);

        // Only the selected tab fetches data, and it fetches again each time it becomes selected.
        orderVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                reloadCurrentPage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before a patient is chosen, resuming does nothing, so the missing-patient handler does
        // not fire on every return to this screen.
        if (patientMessage == null) return;
        reloadCurrentPage();
    }

    /**
     * Entry point for the tabs' swipe-to-refresh.
     */
    public void reloadOrders() {
        reloadCurrentPage();
    }

    private void reloadCurrentPage() {
        // Every request below reads the patient, so without one the module manager is told
        // instead.
        if (patientMessage == null) {
            XsModuleManager.getInstance().handleNoPatient(activity);
            return;
        }
        switch (currentPosition) {
            case 0:
                loadRegisterRecords();
                break;
            case 1:
                loadCheckItems();
                break;
            case 2:
                physicalExamineFragment.reloadWithPatient(patientMessage);
                break;
            default:
                break;
        }
    }

    /**
     * 选择就诊人界面
     */
    private void initPatientFragment() {
        patientFragment = new SelectPatientFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_patient_container, patientFragment).commit();
    }

    /**
     * message must not be null. The visible tab is emptied first so the previous patient's rows
     * don't stay on screen while the new request runs.
     */
    public void setPatientMessage(RegisterPatientMessageBean message) {
        this.patientMessage = message;
        idCardCode = message.getIdcardCode();
        clearFragmentLists();
        reloadCurrentPage();
    }

    /**
     * Only tabs 0 and 1 keep a list here. Tab 2 receives the patient through reloadWithPatient.
     */
    private void clearFragmentLists() {
        switch (currentPosition) {
            case 0:
                registerFragment.setRecords(new ArrayList<RegisterRecordBean>());
                break;
            case 1:
                checkFragment.setCheckItems(new ArrayList<HaveCheckItemBean>(), false);
                break;
            default:
                break;
        }
    }

    /**
     * 获取已预约的挂号列表
     */
    public void loadRegisterRecords() {
        RequestParams params = new RequestParams();
        params.put("patientId", patientMessage.getId());
        params.put("idenno", patientMessage.getPatientIdentitycard());
        params.put("hospitalId", UserSession.getInstance(MyOrderActivity.this).getHospitalId());
        // A null card code is sent as an empty string here, while loadCheckItems sends it as it
        // is.
        params.put("idcardCode", TextUtils.isEmpty(idCardCode) ? "" : idCardCode);
        HttpObserver registerObserver = new HttpObserver<List<RegisterRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both loaders write the same disposable field, so only the latest request's
                // subscription is held.
                MyOrderActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterRecordBean> registerMessageBeans) {
                registerFragment.setRecords(registerMessageBeans);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the tab gets registerRecords, which nothing in this class adds to, so
                // the tab shows empty.
                registerFragment.setRecords(registerRecords);
                // The prompt to create a visit card appears only when the request failed and no
                // card code is set.
                if (idCardCode == null || idCardCode.equals("")) {
                    ToastUtils.show("请先新建就诊卡");
                }
                e.getMessage();
            }
        };
        ApiService.queryRegisterRecords(new RequestObserver<>(this, loadingDialog, registerObserver), params);
    }

    private void loadCheckItems() {
        RequestParams params = new RequestParams();
        params.put("idcardCode", idCardCode);
        params.put("hospitalId", UserSession.getInstance(MyOrderActivity.this).getHospitalId());
        HttpObserver checkObserver = new HttpObserver<List<HaveCheckItemBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                MyOrderActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<HaveCheckItemBean> items) {
                // Drops a response that arrives after the activity is destroyed.
                if (activity == null || activity.isDestroyed()) return;
                if (checkFragment != null) checkFragment.setCheckItems(items, false);
            }

            @Override
            public void onError(Throwable e) {
                if (activity == null || activity.isDestroyed()) return;
                if (checkFragment != null) checkFragment.setCheckItems(checkItems, false);
                if (idCardCode == null || idCardCode.equals("")) {
                    ToastUtils.show("请先新建就诊卡");
                }
            }
        };
        ApiService.queryCheckItems(new RequestObserver<>(this, loadingDialog, checkObserver), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10013:
                    initPatientFragment();
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) return;
        }
    }
}
