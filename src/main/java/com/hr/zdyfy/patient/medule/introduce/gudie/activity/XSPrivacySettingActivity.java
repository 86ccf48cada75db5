package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 隐私设置主页
 */
public class XSPrivacySettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.privacy_setting_iv_guard_icon)
    ImageView ivGuardIcon;
    @BindView(R.id.privacy_setting_tv_whether_open)
    TextView tvWhetherOpen;
    @BindView(R.id.privacy_setting_ll_privacy_guard)
    LinearLayout llPrivacyGuard;

    private int selectedIndex;// 选中的index

    private String selectedPatientId;// 选中就诊人ID
    private String patientName;// 就诊人姓名
    private RegisterPatientMessageBean selectedPatient;//保存人数据
    private String privacyMobile;// 预留手机号码
    private int autonymStatus;// 是否实名

    /**
     * Starts as the height of one 58dp row until the patient count is known.
     */
    private int listHeight = DensityUtils.dp2px(58.0F);// 就诊人列表
    private DiagnosePersonAdapter diagnosePersonAdapter;
    private List<String> patientIds = new ArrayList<>();
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private Disposable requestDisposable; // 请求资源
    private ArrowAnimator arrowAnimator;// 显事箭头
    private RegisterPatientMessageBean currentPatient;// 当前选中的就诊人

    /**
     * These defaults mean guard off and no method set until a patient is selected.
     */
    private int privacyStatus = 1;// 隐私状态码 0开启 1关闭
    private int privacyType = 4;// 隐私方式 0数字密码 1短信验密码 3手势密码 4未设隐私状态

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_privacy_setting;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.xs_privacy_setting));
        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_privacy_setting));
        mLoadingFrameLayout.setReplaceText("暂无隐私保护");

        arrowAnimator = new ArrowAnimator();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress for the reload is shown by
                // llBackground and the request's loading dialog instead.
                mSwipeRefreshLayout.setRefreshing(false);
                refreshData();
            }
        });

        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNetErrorVisible(false);
                refreshData();
            }
        });

        diagnosePersonAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnosePersonAdapter);
        // Tapping a row selects that patient, collapses the list through the toggle, and stores
        // the id so restoreSelection picks the same patient after the next reload.
        diagnosePersonAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                diagnosePersonAdapter.setSelectedPosition(position);
                selectPatient(patientList, position);
                expandPatientList();
                SpUtils.getInstance().putString("privacy_setting_diagnose_person_selected", patientList.get(position).getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the password or guard screens shows the
        // patient's current privacy state.
        refreshData();
    }

    /**
     * 请求网络
     */
    private void refreshData() {
        // expandPatientList toggles, so calling it while the list is open collapses it. A reload
        // therefore always starts with the list closed and hidden.
        if (!arrowAnimator.isCollapsed()) expandPatientList();
        rvDiagnosePersonList.setVisibility(View.GONE);
        loadPatients();
    }

    /**
     * 加载就诊人
     */
    private void loadPatients() {
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        String accountId = UserSession.getInstance(this).getAccount();
        if (accountId != null) {
            params.put("account", accountId);
        } else {
            params.put("account", "");
        }
        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                requestDisposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patientBeans) {
                // Results arriving after finish are dropped, so no view is touched on a closing
                // activity.
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                // A null body keeps the previous list. Only a non-null body replaces it, possibly
                // with an empty one.
                if (patientBeans != null) {
                    patientList.clear();
                    patientList.addAll(patientBeans);
                    diagnosePersonAdapter.notifyDataSetChanged();
                }

                // 没有就诊人时提示先添加，有就诊人时恢复上次选择
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    setEmptyVisible(true);
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    setEmptyVisible(false);
                    restoreSelection(patientList);
                    // The open height used by the arrow toggle is recomputed from the row count.
                    // For example, 3 patients pass a count of 3 and a row height of 58dp.
                    listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                // A malformed response body shows the empty state; any other failure shows the
                // network error view, whose click retries.
                if (throwable instanceof JsonSyntaxException) {
                    setEmptyVisible(true);
                } else {
                    setNetErrorVisible(true);
                }
                throwable.getMessage();
            }
        };
        ApiService.getPatientList(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 恢复上次选择
     */
    private void restoreSelection(final List<RegisterPatientMessageBean> list) {
        // Precondition: list is non-empty, since index 0 is the fallback. A missing or empty saved
        // id, or an id no longer in the list, selects the first patient. If the id appears more
        // than once, the last match wins.
        String savedId = SpUtils.getInstance().getString("privacy_setting_diagnose_person_selected");
        if (savedId == null || savedId.length() == 0) {
            diagnosePersonAdapter.setSelectedPosition(0);
            selectPatient(list, 0);
        } else {
            patientIds.clear();
            for (int i = 0; i < list.size(); i++) {
                String patientId = list.get(i).getId();
                patientIds.add(patientId);
                if (savedId.equals(patientId)) {
                    diagnosePersonAdapter.setSelectedPosition(i);
                    selectPatient(list, i);
                }
            }
            //如果没有默认选择第0个
            if (!patientIds.contains(savedId)) {
                diagnosePersonAdapter.setSelectedPosition(0);
                selectPatient(list, 0);
            }
        }
    }

    /**
     * 选择就诊人。更新UI
     */
    public void selectPatient(final List<RegisterPatientMessageBean> list, int index) {
        // index must lie within list. All selection fields and header views are overwritten from
        // that patient, and the guard icon follows its privacyStatus.
        selectedIndex = index;
        selectedPatient = list.get(index);// 当前选中就诊人
        patientName = list.get(index).getPatientName();// 就诊人姓名
        tvName.setText(PrivacyUtils.maskName(patientName));
        selectedPatientId = list.get(index).getId();// 就诊人ID
        autonymStatus = list.get(index).getIsautonym(); // 是否实名
        currentPatient = list.get(index);
        privacyMobile = list.get(index).getPrivacyMobile();// 预留手机号码
        privacyStatus = list.get(index).getPrivacyStatus();// 隐私状态码 0开启 1关闭
        privacyType = list.get(index).getPrivacyType();// 隐私方式 0数字密码 1短信验密码 3手势密码 4未设隐私状态
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(list.get(index).getPatientSex()),
                PrivacyUtils.maskIdCard(list.get(index).getPatientIdentitycard())));
        // Only isautonym 1 shows the identified badge; any other value shows the unidentified one.
        if (autonymStatus == 1) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
        }
        // 根据隐私开启状态显示图片
        showGuardStatus(privacyStatus);
    }

    /**
     * 根据隐私启用状态显示图片
     */
    private void showGuardStatus(int privacyStatus) {
        // Only status 0 counts as on; 1 or any unknown value shows the off icon and text.
        if (privacyStatus == 0) {// 开启状态
            ivGuardIcon.setImageResource(R.drawable.xs_privacy_guard_yes);
            tvWhetherOpen.setText(getString(R.string.xs_yes_open));
        } else {
            ivGuardIcon.setImageResource(R.drawable.xs_privacy_guard_no);
            tvWhetherOpen.setText(getString(R.string.xs_no_open));
        }
    }

    /**
     * 就诊人列表展开
     */
    private void expandPatientList() {
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            arrowAnimator.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 网络异常设置
     */
    private void setNetErrorVisible(boolean visible) {
        // This and setEmptyVisible drive the same content layout, so whichever runs last decides
        // whether it is shown.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置空数据
     */
    private void setEmptyVisible(boolean visible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.privacy_setting_ll_privacy_guard, R.id.rl_select, R
            .id.tv_title_close, R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.privacy_setting_ll_privacy_guard:// 隐私管理
                // Only an enabled guard with type 0, 1 or 3 goes through verification first. The
                // request code equals the type and is sent again as the privacy_encode string.
                // Every other case opens the guard screen directly, without waiting for a result.
                if (privacyStatus == 0) {// 开启状态
                    if (privacyType == 0) {// 数字密码
                        Intent intent = new Intent(this, XSNumberPswActivity.class);
                        intent.putExtra("privacy_encode", "0");
                        intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                        startActivityForResult(intent, 0);
                    } else if (privacyType == 1) {// 验密

                        Intent intent = new Intent(this, XSSmsPswSettingActivity.class);
                        intent.putExtra("privacy_setting", "2");
                        intent.putExtra("privacy_encode", "1");
                        intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                        startActivityForResult(intent, 1);
                    } else if (privacyType == 3) {// 手势

                        Intent intent = new Intent(this, XSGesturePswSettingActivity.class);
                        intent.putExtra("privacy_setting", "2");
                        intent.putExtra("privacy_encode", "3");
                        intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                        startActivityForResult(intent, 3);
                    } else if (privacyType == 4) {// 未设
                        Intent intent = new Intent(this, XSPrivacyGuardActivity.class);
                        intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, XSPrivacyGuardActivity.class);
                        intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                        startActivity(intent);
                    }
                } else {// 关闭状态
                    Intent intent = new Intent(this, XSPrivacyGuardActivity.class);
                    intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                    startActivity(intent);
                }
                break;
            case R.id.rl_select:// 选择就诊人
                // This row never opens the list while there are no patients.
                if (patientList != null && patientList.size() > 0)
                    expandPatientList();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                resetSession();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful verification the guard screen opens. None of the requests started
        // here use 10013, which only reloads.
        if (resultCode == RESULT_OK) {// 设置、验证设置、验证密码成功 回调
            if (requestCode == 10013) {
                refreshData();
            } else {
                Intent intent = new Intent(this, XSPrivacyGuardActivity.class);
                intent.putExtra("privacy_diagnose_person_bean", selectedPatient);
                startActivity(intent);
            }
        } else if (resultCode == RESULT_CANCELED) {// 设置、验证设置、验证密码取消，重新进入当前界面
            if (requestCode != 10013) {
                // A cancelled verification starts a fresh instance of this screen on top of the
                // current one.
                startActivity(new Intent(this, XSPrivacySettingActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetSession();
    }
}
