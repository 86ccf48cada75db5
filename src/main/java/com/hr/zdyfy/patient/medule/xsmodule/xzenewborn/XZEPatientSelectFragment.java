package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown for choosing one newborn of the signed-in account. The host controls loading,
 * empty/error display and the pending or selected id through PatientSelectCallback.
 */
public class XZEPatientSelectFragment extends BaseFragment {

    @BindView(R.id.tv_patient)
    TextView tvPatient;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    @BindView(R.id.ry_select)
    RecyclerView rySelect;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private BaseActivity activity;
    private PatientSelectCallback callback;

    private XZECheckInSelectAdapter adapter;
    private List<XZEQueryNewbornListBean> newborns;
    private ArrowAnimator listHelper;

    /**
     * -1 means nothing is selected yet, and the adapter is built with this value.
     */
    private int selectedIndex = -1;
    /**
     * List height is capped at maxVisibleCount rows of itemHeight. For example, 6 newborns give 4
     * × 58dp = 232dp and 3 give 3 × 58dp = 174dp.
     */
    private int itemHeight = DensityUtils.dp2px(58.0F);
    private int maxVisibleCount = 4;

    /**
     * 选中新生儿后是否切换一次列表展开状态
     */
    private boolean refreshPending = false;
    private int bottomMargin = DensityUtils2.dp2px(5);
    private String searchKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_patient_select;
    }

    /**
     * Must be called before the view is created, because initView builds the layout manager and
     * adapter from activity and asks callback whether to load.
     */
    public void setup(BaseActivity activity, PatientSelectCallback callback, boolean refreshPending) {
        this.activity = activity;
        this.callback = callback;
        this.refreshPending = refreshPending;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        tvPatient.setText("请选择新生儿");

        newborns = new ArrayList<>();

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new XZECheckInSelectAdapter(activity, newborns,selectedIndex);
        rySelect.setAdapter(adapter);
        adapter.setItemClickListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                // onBeforeSelect runs before selectedIndex changes, so the host still sees the
                // previous selection at that point.
                if (callback != null) {
                    callback.onBeforeSelect();
                }
                selectedIndex = value;
                refreshListHeight();
                XZEQueryNewbornListBean bean = newborns.get(value);
                onBeanSelected(bean);
            }
        });

        //初始化高度控制器
        listHelper = new ArrowAnimator();

        ((ViewGroup.MarginLayoutParams) llSelect.getLayoutParams()).bottomMargin = bottomMargin;
        llSelect.requestLayout();

        if (callback != null && callback.shouldLoad()) {
            loadNewborns();
        }
    }

    /**
     * 选中新生儿后更新显示
     */
    private void onBeanSelected(XZEQueryNewbornListBean bean) {
        if (bean != null) {
            if (callback != null) {
                callback.setPendingId("");
            }
            if (callback != null) {
                callback.setSelectedId(bean.getId());
            }
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getBabyName())));
            tvSex.setText("");

            DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, 1);

            if (callback != null) {
                callback.onNewbornSelected(bean);
            }
        }

        // This runs even for a null bean, so the adapter highlight always follows selectedIndex.
        if (adapter != null) {
            adapter.setSelectedPosition(selectedIndex);
            adapter.notifyDataSetChanged();
        }

        // When the host asked for it, the first selection toggles the list once more; later
        // selections do not.
        if (refreshPending) {
            refreshListHeight();
            refreshPending = false; // 只刷新一次
        }
    }

    public void refreshListHeight() {
        // An empty list falls back to a single row height, so 0 newborns give 58dp. Nothing
        // happens before initView has created newborns.
        int i = itemHeight;
        if (newborns != null) {
            i = computeListHeight(i);
            listHelper.toggle(i, rySelect, ivArrow);
        }
    }

    private int computeListHeight(int i) {
        if (newborns != null) {
            if (newborns.size() > maxVisibleCount) {
                i = maxVisibleCount * itemHeight;
            } else if (newborns.size() > 0) {
                i = newborns.size() * itemHeight;
            }
        }
        return i;
    }

    public void loadNewborns() {
        // No request is sent without setup or once the activity is destroyed.
        if (null == activity || activity.isDestroyed()) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());

        HttpObserver<List<XZEQueryNewbornListBean>> observer = new HttpObserver<List<XZEQueryNewbornListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZEQueryNewbornListBean> response) {
                // A response that arrives after the activity started finishing is dropped.
                if (activity.isFinishing()) {
                    return;
                }
                newborns.clear();
                if (response != null) {
                    newborns.addAll(response);
                }
                adapter.notifyDataSetChanged();

                // An open list is resized to the new row count without changing its open or closed
                // state.
                if (listHelper != null && listHelper.isExpanded()) {
                    rySelect.getLayoutParams().height = computeListHeight(itemHeight);
                    rySelect.requestLayout();
                }

                if (newborns.size() > 0) {
                    if (callback != null) {
                        callback.setEmptyState(false);
                    }
                } else {
                    if (callback != null) {
                        // The empty prompt and text only appear when a callback is set.
                        tvPatient.setText("请先添加新生儿");
                        XsModuleManager.getInstance().promptAddNewborn(activity);
                        callback.setEmptyState(true);
                    }
                }

                // 先尝试按 pendingId 选中
                if (callback != null) {
                    // A pending id from the host takes priority over the default. It is cleared
                    // once matched, and the return skips selecting the first row; if no row
                    // matches, the first row is selected instead.
                    String pendingId = callback.getPendingId();
                    if (!TextUtils.isEmpty(pendingId)) {
                        for (int i = 0; i < newborns.size(); i++) {
                            XZEQueryNewbornListBean bean = newborns.get(i);
                            if (TextUtils.equals(pendingId, bean.getId())) {
                                if (callback != null) {
                                    callback.setPendingId("");
                                }
                                selectedIndex = i;
                                onBeanSelected(bean);
                                return;
                            }
                        }
                    }
                }

                // 默认选中第一个
                if (newborns.size() > 0) {
                    selectedIndex = 0;
                    onBeanSelected(newborns.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException is shown as the empty state, and any other throwable as the
                // error state.
                if (e instanceof ApiException) {
                    if (callback != null) {
                        callback.setEmptyState(true);
                    }
                } else {
                    if (callback != null) {
                        callback.setErrorState(true);
                    }
                }
            }
        };

        ApiService.queryNewbornList(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * Returns true only when a load was started because the list holds no newborns. It returns
     * false before initView or when data is already present.
     */
    public boolean loadIfEmpty() {
        if (newborns != null && newborns.size() == 0) {
            loadNewborns();
            return true;
        }
        return false;
    }

    @OnClick(R.id.rl_select)
    public void onViewClicked() {
        refreshListHeight();
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
