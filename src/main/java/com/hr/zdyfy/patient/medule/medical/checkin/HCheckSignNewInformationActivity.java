package com.hr.zdyfy.patient.medule.medical.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.bean.HCheckInModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.listener.OnConfirmListener;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：签到
 */

public class HCheckSignNewInformationActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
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
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;

    /**
     * 1 means the queue comes from intent extras and the patient picker stays hidden. Any other
     * value, including 0 when the "bundle_login" bundle or its "type" key is absent, loads the
     * account's patients instead.
     */
    private int type;
    private String deptId, timeType, tlId, fztId, examItem, idcardCode;
    private String roomName;
    private List<RegisterPatientMessageBean> patientList;
    private HCheckInSelectAdapter selectAdapter;

    private HCheckInSignFragment1 signFragment;//签到详情查看的Fragment


    /**
     * fragment管理类
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * 选择就诊人列表收缩展开的控制器
     */
    private ArrowAnimator dropdownController;
    /**
     * Starts at 58dp, one row. Each time the patient list loads, it is replaced by the value from
     * ListHeightUtils.calculateHeight for 58dp rows, and it is the height the dropdown toggles to.
     */
    private int selectHeight = DensityUtils.dp2px(58.0F);
    /**
     * -1 means no patient is selected. refreshData relies on this to skip the detail request.
     */
    private int selectedIndex = -1;

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 and above, and it calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_checkin_call_title));
        tvTitleRight.setText(R.string.h_triage_refresh);
        tvTitleRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                type = bundle.getInt("type");
            }
        }
        // In this mode no patient request is made. Every refresh rebuilds a one-entry queue from
        // these extras.
        if (type == 1) {
            llSelect.setVisibility(View.GONE);
            rlVerifiedRoot.setVisibility(View.GONE);
            if (intent != null) {
                deptId = intent.getStringExtra("TL_DeptID");
                timeType = intent.getStringExtra("TL_TimeType");
                tlId = intent.getStringExtra("TL_ID");
                fztId = intent.getStringExtra("fztId");
                examItem = intent.getStringExtra("ExamItem");
                idcardCode = intent.getStringExtra("idcardCode");
                roomName = intent.getStringExtra("roomName");
            }

        } else {
            llSelect.setVisibility(View.VISIBLE);
            rlVerifiedRoot.setVisibility(View.GONE);
            tvPatient.setText(R.string.h_check_patient);
            // patientList is only created in this branch. In type 1 it stays null, and
            // expandPatientList returns early on that.
            patientList = new ArrayList<>();
            dropdownController = new ArrowAnimator();
            rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            //默认没有选中
            selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
            rySelect.setAdapter(selectAdapter);
            //点击了,隐藏
            selectAdapter.setListener(new ValueCallback<Integer>() {
                @Override
                public void onResult(Integer value) {
                    selectedIndex = value;

                    //收回选择列表
                    expandPatientList();
                    //添加值
                    RegisterPatientMessageBean patient = patientList.get(value);
                    //保存初始化的id
                    UserSession.getInstance(activity).setLastPatientId(patient.getId());
                    showPatientInfo(patient);
                }
            });

        }
        // This is created before the first onResume, so refreshData always has a fragment to
        // update.
        signFragment = new HCheckInSignFragment1();
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction
                        .replace(R.id.fl_loading, signFragment)
                        .commit();
            }

        }

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        // Retrying from the network error view runs the same path as the refresh button.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                refreshData();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, because refreshData never stops it itself.
                swip.setRefreshing(false);
                refreshData();
            }
        });

    }

    @OnClick({R.id.tv_title_close, R.id.rl_select, R.id.tv_title_right, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select://展开选择是谁来就诊
                expandPatientList();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right://刷新列表
                refreshData();
                break;
            case R.id.tv_title_left://返回
                finish();
                break;
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (signFragment != null) {
            signFragment.hideRoot();
        }
        // Nothing is fetched here. The stored extras are wrapped as the only queue entry.
        if (type == 1) {
            ArrayList<HCheckInModel> model = new ArrayList<>();
            model.add(new HCheckInModel(deptId, timeType, tlId, fztId, examItem, idcardCode, roomName));
            showCheckInList(model);
        } else {
            //如果没有数据，则重新请求表数据
            if (patientList != null && patientList.size() == 0) {
                requestPatientList();
            } else {
                //如果有数据，则直接刷新详情
                try {
                    // While selectedIndex is still -1, get throws IndexOutOfBoundsException, and
                    // the catch below turns that into a no-op.
                    RegisterPatientMessageBean patientMessageBean = patientList.get(selectedIndex);
                    // An unverified patient may have been verified on the identify screen since, so
                    // the patients are requested again for their current state.
                    if (patientMessageBean.getIsautonym() == 0) {
                        requestPatientList();
                    } else {
                        handlePatient(patientMessageBean);
                    }
                } catch (Exception e) {
                    //未选中就诊人时不处理
                }
            }
        }

    }

    /**
     * 显示签到成员
     *
     * @param list 签到成员列表
     */
    private void showCheckInList(List<HCheckInModel> list) {
        // Showing a list clears the empty state, which also unhides the fragment root.
        showEmptyState(false);

        if (signFragment != null) {
            signFragment.setCheckInList(list);
        }
    }


    /**
     * 请求签到成员列表并更新ui
     */
    private void requestPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HCheckSignNewInformationActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                // Responses arriving after finish() are dropped so no views are touched.
                if (activity.isFinishing()) return;
                //加载数据
                // The answer replaces the list, since patients are requested again while the
                // selected one is unverified.
                patientList.clear();
                if (registerPatientMessageBeans != null) {
                    patientList.addAll(registerPatientMessageBeans);
                }
                selectAdapter.notifyDataSetChanged();
                // The dropdown height is recomputed from the new row count before it is next
                // expanded.
                selectHeight = ListHeightUtils.calculateHeight(rySelect, patientList.size(), DensityUtils.dp2px(58.0F));

                if (patientList.size() > 0) {
                    showEmptyState(false);
                } else {
                    // With an empty list, the module manager is notified and the empty state is
                    // shown.
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    showEmptyState(true);
                }
                //取出上次的userId用于初始化
                String userId = UserSession.getInstance(activity).getLastPatientId();
                // If the stored id matches no loaded patient, nothing is selected, selectedIndex
                // stays -1, and no queue is requested.
                if (!TextUtils.isEmpty(userId)) {
                    for (int i = 0; i < patientList.size(); i++) {
                        RegisterPatientMessageBean patient = patientList.get(i);
                        if (TextUtils.equals(userId, patient.getId())) {
                            selectedIndex = i;
                            showPatientInfo(patient);
                            break;
                        }
                    }
                } else {
                    //选择第一个人进行初始化
                    if (patientList.size() > 0) {
                        selectedIndex = 0;
                        showPatientInfo(patientList.get(0));
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;

                // ApiException is shown as the empty state. Any other failure shows the retryable
                // network error view.
                if (throwable instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }

    /**
     * 处理病人信息，并展示出来
     *
     * @param patientMessageBean 就诊人信息
     */
    public void handlePatient(RegisterPatientMessageBean patientMessageBean) {
        if (patientMessageBean == null) return;
        //是否认证了
        int isVerified = patientMessageBean.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isVerified);
        if (isVerified == 0) {
            showEmptyState(true);
            // Unverified patients get no queue request, only the prompt to verify.
            showIdentifyDialog(patientMessageBean);
        } else {
            if (signFragment != null) {
                signFragment.hideRoot();
            }
            //显示list
            RequestParams params = new RequestParams();
            // A null ID card number is sent as an empty string.
            params.put("idcardCode", StringUtils.nullToEmpty(patientMessageBean.getIdcardCode()));
            HttpObserver<List<HCheckInModel>> observer = new HttpObserver<List<HCheckInModel>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    HCheckSignNewInformationActivity.this.disposable = disposable;
                }

                @Override
                public void onSuccess(List<HCheckInModel> list) {
                    if (activity.isFinishing()) return;
                    if (list != null && list.size() > 0) {
                        //只保留TL_Stype为1的队列
                        List<HCheckInModel> models = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            HCheckInModel model = list.get(i);
                            if (model != null && model.getTL_Stype() == 1) {
                                models.add(model);
                            }
                        }
                        if (models.size() > 0) {
                            showCheckInList(models);
                        } else {
                            showEmptyState(true);
                            ToastUtils.show(getString(R.string.h_check_queue_empty));
                        }

                    } else {
                        showEmptyState(true);
                        ToastUtils.show(getString(R.string.h_check_queue_empty));
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    if (activity.isFinishing()) return;
                    if (throwable instanceof ApiException) {
                        showEmptyState(true);
                    } else {
                        showNetError(true);
                    }

                }
            };
            ApiService.getCheckInQueues(new RequestObserver<>(activity, new LoadingDialog(activity, this), observer), params);
        }
    }


    /**
     * 加载签到详情
     *
     * @param checkInModel 需要查询的队列
     */
    public void loadCheckInDetail(final HCheckInModel checkInModel) {
        // A null entry is ignored without clearing the error view or touching the fragment.
        if (checkInModel == null) return;
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        if (signFragment != null) {
            // Refresh is switched off while the detail request is in flight. It is switched back
            // on only after a non-null success.
            signFragment.toggleDetailRefresh(false);
        }
        RequestParams params = new RequestParams();
        params.put("TL_DeptID", String.valueOf(checkInModel.getDeptID()));
        params.put("TL_TimeType", StringUtils.nullToEmpty(checkInModel.getTL_TimeType()));
        params.put("TL_ID", StringUtils.nullToEmpty(checkInModel.getTL_ID()));
        params.put("fztId", StringUtils.nullToEmpty(checkInModel.getFztId()));
        params.put("ExamItem", StringUtils.nullToEmpty(checkInModel.getExamItem()));
        params.put("idcardCode", StringUtils.nullToEmpty(checkInModel.getCardID()));
        HttpObserver<HCheckInListModel> observer = new HttpObserver<HCheckInListModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                HCheckSignNewInformationActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(HCheckInListModel listModel) {
                if (activity.isFinishing()) return;
                //除了更新ui外，还需要更新数据
                if (listModel != null) {
                    if (signFragment != null) {
                        // The room name from the queue entry is attached to the detail before the
                        // fragment sees it.
                        listModel.setRoomName(StringUtils.nullToEmpty(checkInModel.getRoomName()));
                        signFragment.updateDetail(listModel);
                        signFragment.setDetailReadOnly(false);
                        signFragment.toggleDetailRefresh(true);
                    }
                } else {
                    if (signFragment != null) {
                        signFragment.setDetailReadOnly(true);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;
                // ApiException makes the detail read-only. Other failures re-enable it.
                if (throwable instanceof ApiException) {
                    if (signFragment != null) {
                        signFragment.setDetailReadOnly(true);
                    }
                } else {
                    if (signFragment != null) {
                        signFragment.setDetailEnabled(true);
                    }
                }
            }
        };
        ApiService.getCheckInDetail(new RequestObserver<>(activity, new LoadingDialog(this, this), observer), params);
    }

    /**
     * 显示认证窗口
     */
    private void showIdentifyDialog(final RegisterPatientMessageBean bean) {
        if (bean == null) return;
        new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
                getString(R.string.identify_id_card), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        gotoIdentify(bean);
                    }
                });
    }

    /**
     * The dialog can be confirmed after the activity is gone, so navigation is skipped then.
     */
    private void gotoIdentify(RegisterPatientMessageBean patientMessageBean) {
        if (activity == null || activity.isDestroyed()) return;
        Bundle bundle = new Bundle();
        // The patient travels as a Serializable under "register_patient_message".
        bundle.putSerializable("register_patient_message", patientMessageBean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        activity.navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /**
     * 显示网络错误
     *
     * @param visible 是否可见
     */
    private void showNetError(boolean visible) {
        // Passing false hides only the error view and leaves the fragment root as it was.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            if (visible) {
                if (signFragment != null) {
                    signFragment.setRootHidden(visible);
                }
            }
        }
    }

    /**
     * 显示没有数据
     *
     * @param visible 是否显示
     */
    private void showEmptyState(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            if (signFragment != null) {
                signFragment.setRootHidden(visible);
            }
        }
    }

    /**
     * 展开成员列表
     */
    private void expandPatientList() {
        // Null only in type 1 mode, where there is no picker.
        if (patientList == null) return;
        //显示
        rySelect.setVisibility(View.VISIBLE);
        // The highlight is synced to the current selection before the list is shown.
        selectAdapter.setSelectedIndex(selectedIndex);
        selectAdapter.notifyDataSetChanged();
        dropdownController.toggle(selectHeight, rySelect, ivArrow);
    }


    /**
     * 显示患者信息
     */
    private void showPatientInfo(RegisterPatientMessageBean bean) {
        if (bean == null) return;
        tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));
        // Sex 1 is male, 2 is female, and anything else is unknown. The name and ID card number
        // are masked before display.
        tvSex.setText(getString(R.string.order_check_sex_visit_no, bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                (bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown)), PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));
        // Showing a patient also starts that patient's verification check and queue request.
        handlePatient(bean);
    }


    /**
     * 恢复该页面的初始数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and the return from the identify screen.
        // This lets a newly verified patient load their queues.
        refreshData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_check_sign_new_information;
    }
}
