package com.hr.zdyfy.patient.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊人选择 Fragment
 */
public class HPatientSelectFragment extends BaseFragment {
    /**
     * Views are bound by HPatientSelectFragment_ViewBinding, so each id must exist in
     * fragment_h_patient_select.
     */
    @BindView(R.id.tv_patient)
    TextView  tvPatient;
    @BindView(R.id.tv_sex)
    TextView  tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout   rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView     rySelect;
    @BindView(R.id.ll_select)
    LinearLayout     llSelect;

    private BaseActivity activity;
    private HCheckInSelectAdapter   adapter;
    private List<RegisterPatientMessageBean> patients;
    private PatientSelectListener    listener;
    private ArrowAnimator         listHeightHelper;

    /**
     * -1 means nothing is selected. The value is handed to the adapter when it is created.
     */
    private int     selectedIndex = -1;
    /**
     * Each row is 58dp. computeHeight multiplies this by the row count.
     */
    private int     itemHeight = DensityUtils.dp2px(58f);
    private int     maxVisibleItems = 4;
    private boolean pendingRefresh = false;
    private int     bottomMargin = DensityUtils2.dp2px(5);
    private String  menuAlias;

    /** 设置依赖：activity + 就诊人选择监听器，pendingRefresh 为 true 时首次显示就诊人后更新列表高度 */
    public void setDependencies(BaseActivity activity, PatientSelectListener listener, boolean pendingRefresh) {
        this.activity = activity;
        this.listener = listener;
        this.pendingRefresh = pendingRefresh;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_patient_select;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvPatient.setText(R.string.h_check_patient);

        patients = new ArrayList<>();
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter gets this same list instance, so loads must clear and refill it in place
        // rather than replace it.
        adapter = new HCheckInSelectAdapter(activity, patients, selectedIndex);
        rySelect.setAdapter(adapter);
        adapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                if (listener != null) {
                    listener.onBeforeSelect();
                }
                // The callback value is an index into patients. onBeforeSelect runs before the
                // index changes, so the listener still sees the old selection.
                selectedIndex = integer;
                // This is the same toggle as tapping rlSelect.
                updateListHeight();
                RegisterPatientMessageBean bean = patients.get(integer);
                showPatient(bean);
            }
        });

        listHeightHelper = new ArrowAnimator();

        // 设置底部间距
        ((ViewGroup.MarginLayoutParams) llSelect.getLayoutParams()).bottomMargin = bottomMargin;
        llSelect.requestLayout();

        // setDependencies must run before initView for the listener to trigger this first load.
        if (listener != null && listener.shouldLoadOnInit()) {
            loadPatients();
        }
    }

    /** 显示选中就诊人信息并回调监听器 */
    private void showPatient(RegisterPatientMessageBean bean) {
        // A null bean skips the display and the callbacks, but still refreshes the adapter
        // highlight and any pending height.
        if (bean != null) {
            if (listener != null) {
                listener.setIdCard(StringUtils.nullToEmpty(bean.getIdcardCode()));
            }
            if (listener != null) {
                listener.setPatientId(bean.getId());
            }
            tvPatient.setText(getString(R.string.h_check_visit_card_patient,
                    PrivacyUtils.maskName(bean.getPatientName())));
            // Sex code 1 is male, 2 is female, and anything else is unknown.
            String sex = bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                    bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman)
                            : getString(R.string.guide_diagnose_sex_unknown);

            tvSex.setText(getString(R.string.order_check_sex_visit_no, sex,
                    PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));
            DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, bean.getIsautonym());
            if (listener != null) {
                listener.onPatientSelected(bean);
            }
        }
        if (adapter != null) {
            adapter.setSelectedIndex(selectedIndex);
            adapter.notifyDataSetChanged();
        }
        // This runs only once. The first patient shown after setDependencies(..., true) also runs
        // updateListHeight, then the flag is cleared.
        if (pendingRefresh) {
            updateListHeight();
            pendingRefresh = false;
        }
    }

    @OnClick(R.id.rl_select)
    public void onViewClicked() {
        updateListHeight();
    }

    /** 更新就诊人列表高度，展开/收起 */
    public void updateListHeight() {
        int height = itemHeight;
        // This does nothing before initView creates the list.
        if (patients != null) {
            int listHeight = computeHeight(height);
            listHeightHelper.toggle(listHeight, rySelect, ivArrow);
        }
    }

    /** 根据项数计算列表高度上限（items 少时按实际项数，多时按显示上限） */
    private int computeHeight(int height) {
        // Caps the list at maxVisibleItems rows. With 58dp rows, 6 patients give 4 × 58 = 232dp, 3
        // give 174dp, and an empty list keeps the passed-in height.
        if (patients != null) {
            if (patients.size() > maxVisibleItems) {
                height = maxVisibleItems * itemHeight;
            } else if (patients.size() > 0) {
                height = patients.size() * itemHeight;
            }
        }
        return height;
    }

    /** 加载就诊人列表（调用 API 获取数据） */
    public void loadPatients() {
        // No request is made without a live activity. It supplies the account id and the loading
        // dialog.
        if (activity == null || activity.isDestroyed()) return;
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccountId());
        // menuAlias is sent only when it is non-empty.
        if (!android.text.TextUtils.isEmpty(menuAlias)) {
            params.put("menuAlias", menuAlias);
        }

        HttpObserver observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps the subscription so it can be disposed later.
                HPatientSelectFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> bean) {
                // Results that arrive after the activity starts finishing are dropped without
                // touching views or the listener.
                if (activity.isFinishing()) {
                    return;
                }
                patients.clear();
                if (bean != null) {
                    patients.addAll(bean);
                }
                adapter.notifyDataSetChanged();

                // While expanded, the height is set directly instead of through toggle, so the
                // open list stays open and fits the new count.
                if (listHeightHelper != null && listHeightHelper.isExpanded()) {
                    rySelect.getLayoutParams().height = computeHeight(itemHeight);
                    rySelect.requestLayout();
                }

                if (patients.size() > 0) {
                    if (listener != null) {
                        listener.setEmpty(false);
                    }
                } else {
                    // Empty handling and setEmpty(true) both run only when a listener is set.
                    if (listener != null) {
                        XsModuleManager.getInstance().handleNoPatient(activity);
                        listener.setEmpty(true);
                    }
                }

                if (listener != null) {
                    // A preselected id wins over the default of index 0. If no patient matches,
                    // the first patient is still chosen.
                    String preselectedId = listener.getPreselectedId();
                    if (!android.text.TextUtils.isEmpty(preselectedId)) {
                        for (int i = 0; i < patients.size(); i++) {
                            RegisterPatientMessageBean patient = patients.get(i);
                            if (android.text.TextUtils.equals(preselectedId, patient.getId())) {
                                if (listener != null) {
                                    listener.setIdCard(StringUtils.nullToEmpty(patient.getIdcardCode()));
                                }
                                selectedIndex = i;
                                showPatient(patient);
                                // Returning here skips the fall-back to the first patient below.
                                return;
                            }
                        }
                    }
                }

                if (patients.size() > 0) {
                    selectedIndex = 0;
                    showPatient(patients.get(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException is reported as an empty list, and any other throwable as an
                // error.
                if (throwable instanceof ApiException) {
                    if (listener != null) {
                        listener.setEmpty(true);
                    }
                } else {
                    if (listener != null) {
                        listener.setError(true);
                    }
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /** 如果就诊人列表为空则重新加载 */
    public boolean loadIfEmpty() {
        // Returns true when a reload was started. Returns false when patients exist or before
        // initView has created the list.
        if (patients != null && patients.size() == 0) {
            loadPatients();
            return true;
        }
        return false;
    }

    /** 获取就诊人数量 */
    public int getPatientCount() {
        // Returns 0 before initView.
        return patients != null && patients.size() > 0 ? patients.size() : 0;
    }

    /** 设置选择区域底部间距（像素） */
    public void setBottomMargin(int margin) {
        // initView reads this and copies it into llSelect's bottom margin, so set it before the
        // view is created.
        this.bottomMargin = margin;
    }

    /** 设置 menuAlias */
    public void setMenuAlias(String alias) {
        this.menuAlias = alias;
    }

    /**
     * 如果当前列表是展开状态，则调用 updateListHeight。
     */
    public void refreshHeightIfShown() {
        // Does nothing while collapsed or before initView.
        if (listHeightHelper != null && listHeightHelper.isExpanded()) {
            updateListHeight();
        }
    }

}
