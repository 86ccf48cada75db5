package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZFFreezeEmbryoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Frozen embryo query screen: pick one of the account's patients, enter the spouse's name and ID
 * card, then open XZFFreezeEmbryoTwoActivity with the result. The chosen patient id is kept in
 * SpUtils under "xzf_freeze_embryo_one" so the next visit starts on it.
 */
public class XZFFreezeEmbryoActivity extends BaseActivity {

    //下拉列表展开动画
    private ArrowAnimator arrowAnimator = new ArrowAnimator();

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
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
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_name)
    ImageView ivName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;

    //诊断人列表适配器
    private DiagnosePersonAdapter adapter;
    //诊断人列表数据
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();
    //列表高度
    private int dropdownHeight = DensityUtils.dp2px(58f);
    //当前选中就诊人姓名
    private String patientName = "";
    //就诊人实名认证状态
    private int autonymFlag;
    //当前选中就诊人信息
    public RegisterPatientMessageBean patientMessage;
    //选中的位置
    private int selectedIndex;
    //病人ID
    private String patientId = "";
    private String idCardCode = "";
    //已加载就诊人的id
    private List<String> idList = new ArrayList<>();

    //姓名内容
    private String nameText = "";
    //身份证号码内容
    private String idCardText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_freeze_embryo;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity; the close button appears only for values of 2 and
        // above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("冷冻胚胎查询");
        tvTitleRight.setVisibility(View.GONE);
        // 就诊人列表
        adapter = new DiagnosePersonAdapter(XZFFreezeEmbryoActivity.this, patients);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(XZFFreezeEmbryoActivity.this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String idOne = SpUtils.getInstance().getString("xzf_freeze_embryo_one");
                // A null id is treated as empty for the comparison below.
                String patientIdOne = patients.get(position).getId() == null ? "" : patients.get(position).getId();
                // Clears the spouse fields only when the tapped patient differs from the one
                // stored last. This keeps a spouse typed for one patient from being queried under
                // another. With no stored id, nothing is cleared.
                if (idOne != null && idOne.length() != 0 && !idOne.equals(patientIdOne)) {
                    etName.setText("");
                    new KeyboardUtils(activity).showKeyboard(etName);
                    etIdCard.setText("");
                    new KeyboardUtils(activity).showKeyboard(etIdCard);
                }
                adapter.setSelectedPosition(position);
                selectPatient(patients, position);
                showDropdown();
                SpUtils.getInstance().putString("xzf_freeze_embryo_one", patients.get(position).getId());
            }
        });

        setupTextWatchers();

        // 拉取数据
        loadPatients();
    }

    /**
     * 注册点击事件
     */
    @OnClick({R.id.iv_id_card, R.id.iv_name, R.id.rl_select, R.id.tv_net_error,
            R.id.tv_title_left, R.id.tv_title_close, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card://清除配偶身份证号内容
                etIdCard.setText("");
                new KeyboardUtils(this).showKeyboard(etIdCard);
                break;
            case R.id.iv_name://清除配偶姓名
                etName.setText("");
                new KeyboardUtils(this).showKeyboard(etName);
                break;
            case R.id.rl_select:
                // Opening the dropdown is ignored until at least one patient has loaded.
                if (patients != null && patients.size() > 0) {
                    showDropdown();
                }
                break;
            case R.id.tv_net_error:
                // With patients loaded, a tap re-checks the current patient's verification and may
                // reopen the dialog. Otherwise it retries the patient list request.
                if (patients != null && patients.size() > 0) {
                    showIdentifyStatus(autonymFlag, patientMessage);
                } else {
                    loadPatients();
                }
                break;
            case R.id.tv_query://冷冻胚胎查询
                String name = etName.getText().toString().trim();
                String idCardCode = etIdCard.getText().toString().trim();
                // Checks run in order: name present, ID number present, then format via
                // PrivacyUtils.isIdCard. Only the first failure is shown. The idCardCode here is
                // the spouse's number.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("配偶姓名不能为空");
                } else if (TextUtils.isEmpty(idCardCode)) {
                    ToastUtils.show("配偶身份证号不能为空");
                } else if (!PrivacyUtils.isIdCard(idCardCode)) {
                    ToastUtils.show("身份证号不正确");
                } else {
                    queryFreezeEmbryo(name, idCardCode);
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * 内容监听
     */
    private void setupTextWatchers() {
        //配偶姓名内容
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is cached so the focus listener can pick the clear icon's state without
                // reading the field. Any non-empty change shows the icon even while unfocused, and
                // losing focus hides it.
                nameText = s + "";
                if (TextUtils.isEmpty(nameText)) {
                    ivName.setVisibility(View.GONE);
                } else {
                    ivName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(nameText)) {
                        ivName.setVisibility(View.GONE);
                    } else {
                        ivName.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivName.setVisibility(View.GONE);
                }
            }
        });

        //配偶身份证号码内容
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name field: the icon shows only for non-empty text and hides
                // when focus leaves.
                idCardText = s + "";
                if (TextUtils.isEmpty(idCardText)) {
                    ivIdCard.setVisibility(View.GONE);
                } else {
                    ivIdCard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(idCardText)) {
                        ivIdCard.setVisibility(View.GONE);
                    } else {
                        ivIdCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivIdCard.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 冷冻胚胎查询
     */
    private void queryFreezeEmbryo(String name, String idCardCode) {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);//病人id
        // Sends the selected patient's own ID card from the field, while mateIdEntityCard below
        // takes the spouse's number passed in. The local of the same name in onViewClicked hides
        // this field, so the this. prefix decides which number goes where.
        params.put("idCardCode", this.idCardCode);
        params.put("mateName", name);//配偶姓名
        params.put("mateIdEntityCard", idCardCode);//配偶身份证号
        HttpObserver httpObserver = new HttpObserver<XZFFreezeEmbryoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests write the one shared disposable field, so a later request replaces
                // the reference kept for an earlier one.
                disposable = d;
            }

            @Override
            public void onSuccess(XZFFreezeEmbryoBean zdyjkBaseBean) {
                // A response can arrive while the screen is finishing; returning early keeps it
                // from starting the next screen then.
                if (activity.isFinishing()) {
                    return;
                }
                // A null result starts nothing and shows nothing.
                if (zdyjkBaseBean != null) {
                    //过期时间提示
                    String expiredTimeMsg = zdyjkBaseBean.getExpiredTimeMsg() == null ? "" : zdyjkBaseBean.getExpiredTimeMsg();

                    // The result bean, patient id and expiry message travel under the keys _one,
                    // _three and _six; a receiving screen must use the same names.
                    Intent intent = new Intent(activity, XZFFreezeEmbryoTwoActivity.class);
                    intent.putExtra("xzf_freeze_embryo_one", zdyjkBaseBean);
                    intent.putExtra("xzf_freeze_embryo_three", patientId);
                    intent.putExtra("xzf_freeze_embryo_six", expiredTimeMsg);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.getFreezeEmbryo(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> zdyjkBaseBean) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null list leaves the previous patients in place, so the size check below
                // reflects the last successful load.
                if (zdyjkBaseBean != null) {
                    patients.clear();
                    patients.addAll(zdyjkBaseBean);
                    adapter.notifyDataSetChanged();
                }

                // 判断有无就诊人信息情况
                if (patients.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmptyState();
                } else if (patients.size() > 0) {
                    tvPatient.setText("");
                    showContent();
                    initSelectedPatient(patients);
                    // 58dp is the per-row height, the same value dropdownHeight starts with. The
                    // height is recomputed from the row count on every successful load.
                    dropdownHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patients.size(), DensityUtils.dp2px(58f));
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
        ApiService.getPatientList(new RequestObserver(this, loadingDialog, httpObserver, false), params);
    }

    /**
     * 选中最近一次选择的就诊人
     */
    private void initSelectedPatient(List<RegisterPatientMessageBean> infos) {
        String flagId = SpUtils.getInstance().getString("xzf_freeze_embryo_one");
        // No remembered patient yet, so the first is selected. The list is non-empty here because
        // loadPatients calls this only when size > 0.
        if (flagId == null || flagId.length() == 0) {
            adapter.setSelectedPosition(0);
            selectPatient(infos, 0);
        } else {
            // Scans the whole list, and if two entries share the stored id, the last one stays
            // selected. flagId was read before the loop, so selectPatient rewriting the stored id
            // inside the loop does not change the comparison.
            for (int i = 0; i < infos.size(); i++) {
                String currId = infos.get(i).getId();
                idList.add(currId);
                if (flagId.equals(currId)) {
                    adapter.setSelectedPosition(i);
                    selectPatient(infos, i);
                }
            }
            // 如果遍历了也没有找到本地数据
            if (!idList.contains(flagId)) {
                adapter.setSelectedPosition(0);
                selectPatient(infos, 0);
            }
        }
    }

    private void showDropdown() {
        if (patients != null) {
            // Made visible first so the list can be shown by the toggle, which uses the height
            // computed in loadPatients.
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            arrowAnimator.toggle(dropdownHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选中就诊人
     */
    public void selectPatient(List<RegisterPatientMessageBean> patients, int index) {
        selectedIndex = index;
        // The id comes from the field list while the rest below reads the parameter; every caller
        // passes the field, so both are the same list. Storing the id lets the next visit reopen
        // on this patient.
        SpUtils.getInstance().putString("xzf_freeze_embryo_one", this.patients.get(index).getId());//记录本地数据以便下次打开停留上次记录数据
        patientName = patients.get(index).getPatientName();//获取就诊人信息
        tvName.setText(PrivacyUtils.maskName(patientName));//脱敏显示姓名
        autonymFlag = patients.get(index).getIsautonym();
        patientMessage = patients.get(index);// 就诊人个人信息
        patientId = patients.get(index).getId();// ==就诊人id
        // A null ID card becomes an empty string, so the query always has a value for idCardCode.
        idCardCode = patients.get(index).getIdcardCode() == null ? "" : patients.get(index).getIdcardCode();

        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patients.get(index).getPatientSex()),
                PrivacyUtils.maskIdCard(patients.get(index).getPatientIdentitycard())));
        showIdentifyStatus(autonymFlag, patientMessage);
    }

    /**
     * 确认是否认证
     */
    private void showIdentifyStatus(int autonymFlag, RegisterPatientMessageBean patientMessage) {
        // Only a flag of 1 counts as verified. Any other value shows the verification dialog again
        // on every selection. It also shows on each tap of the network-error view while patients
        // are loaded.
        if (1 == autonymFlag) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            putPatientBundle(patientMessage);
                        }
                    });
        }
    }

    /**
     * put数据
     */
    private void putPatientBundle(RegisterPatientMessageBean patientMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessage);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 显示网络异常
     */
    private void showNetError() {
        // Each view is null-checked because unbind sets them to null and request callbacks may
        // still arrive.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
        if (llData != null) {
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * 显示空数据
     */
    private void showEmptyState() {
        // Empty state: overlay and empty text shown, network error and content hidden.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
        if (llData != null) {
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容信息
     */
    private void showContent() {
        // Content state: overlay, empty text and network error hidden, data shown.
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
        if (llData != null) {
            llData.setVisibility(View.VISIBLE);
        }
    }

}
