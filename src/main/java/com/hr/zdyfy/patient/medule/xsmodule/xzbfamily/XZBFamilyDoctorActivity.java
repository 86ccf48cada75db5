package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBMemberPrivilegeBean;
import com.hr.zdyfy.patient.bean.XZBRenewSetMealBean;
import com.hr.zdyfy.patient.bean.XZBSignedInfoBean;
import com.hr.zdyfy.patient.bean.XZBSignedPayBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 家庭医生
 */

public class XZBFamilyDoctorActivity extends BaseActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.iv_fee)
    ImageView ivFee;
    @BindView(R.id.scroll_no_member)
    NestedScrollView scrollNoMember;
    @BindView(R.id.scroll_yes_member)
    NestedScrollView scrollYesMember;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_pay_mode)
    LinearLayout llPayMode;
    @BindView(R.id.rv_member_two)
    RecyclerView rvMemberTwo;
    @BindView(R.id.view_four)
    View viewFour;

    private LoadingDialog chainLoadingDialog;
    private DiagnosePersonAdapter personAdapter;
    private XZBMemberPrivilegeAdapter memberAdapter;
    private XZBRenewSetMealAdapter setMealAdapter;
    private RegisterPatientMessageBean selectedPatient;//选中的就诊人
    private ArrowAnimator utilHelper = new ArrowAnimator();
    private List<RegisterPatientMessageBean> diagnosePersons = new ArrayList<>();
    private List<XZBMemberPrivilegeBean> memberPrivileges = new ArrayList<>();
    private List<XZBRenewSetMealBean> setMeals = new ArrayList<>();
    private SelectPaymentMethodFragment paymentFragment;
    private RecordTypeDialog morePopup;

    /**
     * This starts as the height of one 58dp row, until the patient list has loaded.
     */
    private int itemHeight = DensityUtils.dp2px(58);//就诊人列表展开高度
    private int selectedIndex;//选中就诊人下标
    private int isAutonym;//是否实名认证
    private List<String> personIds = new ArrayList<>();//就诊人ID列表
    private String patientId = "";//就诊人ID
    private String identityCard = "";//就诊人身份证号码
    private boolean hasMember = false;//是否有会员
    private Map<Integer, Boolean> mealChecked = new HashMap<>();//套餐选中状态
    private String payType = "";//支付方式
    private String selectedMealId = "";//选择的套餐ID
    private XZBSignedInfoBean signedInfo = new XZBSignedInfoBean();//获取会员信息的实体类

    @Override
    protected int getLayoutId() {
        return R.layout.xzb_activity_family_doctor;
    }

    @Override
    protected void initViews() {
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("国际医学部");
        // The record menu stays hidden until loadSignedInfo finds a member.
        tvTitleRight.setVisibility(View.GONE);//进入此界面默认是没有任何会员的
        chainLoadingDialog = new LoadingDialog(activity, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });
        // 就诊人adapter
        personAdapter = new DiagnosePersonAdapter(XZBFamilyDoctorActivity.this, diagnosePersons);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(XZBFamilyDoctorActivity.this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter highlight is updated before selectPatient so both agree. The chosen
                // id is saved so restoreSelection can pick it again on the next load.
                personAdapter.setSelectedPosition(position);
                selectPatient(diagnosePersons, position);
                showPatientList();
                SpUtils.getInstance().putString("family_doctor_person_selected", diagnosePersons.get(position).getId());
            }
        });
        // 特权adapter
        memberAdapter = new XZBMemberPrivilegeAdapter(XZBFamilyDoctorActivity.this, memberPrivileges);
        rvMember.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        rvMember.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        rvMember.addItemDecoration(new SpaceItemDecoration());
        rvMember.setAdapter(memberAdapter);
        rvMemberTwo.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        rvMemberTwo.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        rvMemberTwo.addItemDecoration(new SpaceItemDecoration());
        // Both grids share one adapter, so a single notifyDataSetChanged refreshes the privileges
        // in the member and the non-member layout.
        rvMemberTwo.setAdapter(memberAdapter);
        memberAdapter.setPrivilegeClickListener(new XZBMemberPrivilegeAdapter.OnPrivilegeClickListener() {
            @Override
            public void onPrivilegeClick(View view, int position) {
                ToastUtils.show(position + "");
            }
        });
        // 套餐adapter
        setMealAdapter = new XZBRenewSetMealAdapter(XZBFamilyDoctorActivity.this, setMeals);
        rvSetMeal.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        // A one-row horizontal grid, so the set meals scroll sideways.
        rvSetMeal.setLayoutManager(new GridLayoutManager(activity, 1, LinearLayoutManager.HORIZONTAL, false));
        rvSetMeal.addItemDecoration(new SpaceItemDecoration());
        rvSetMeal.setAdapter(setMealAdapter);
        setMealAdapter.setOnSetMealClickListener(new XZBRenewSetMealAdapter.OnSetMealClickListener() {
            @Override
            public void onSetMealClick(View view, int position) {
                // Exactly one key ends up true, the clicked position. Positions count the
                // placeholder at 0, so they match setMeals and not the server list.
                for (int i = 0; i < setMeals.size(); i++) {
                    if (i == position) {
                        if (mealChecked.get(i)) {
                            mealChecked.put(i, true);
                        } else {
                            mealChecked.put(i, true);
                        }
                    } else {
                        mealChecked.put(i, false);
                    }
                }
                //获取套餐ID
                selectedMealId = setMeals.get(position).getId() == null ? "" : setMeals.get(position).getId();
                setMealAdapter.setSelectionMap(mealChecked);
            }
        });
        // The payment fragment is attached before the first request, so it exists by the time the
        // confirm button reads it.
        setupPaymentFragment();
        loadPatients();
    }

    /**
     * 设置支付方式
     */
    private void setupPaymentFragment() {

        // 设置支付fragment
        paymentFragment = new SelectPaymentMethodFragment();
        // 把支付fragment放在支付方式容器里
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();

    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.rl_select, R.id.tv_net_error, R.id.tv_signed, R.id.view, R.id.tv_cancel, R.id.iv_fee, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //立即订购
            case R.id.tv_signed:
                animatePayMode(1, 0, View.VISIBLE);
                break;

            //返回
            case R.id.tv_title_left:
                finish();
                break;

            case R.id.iv_fee://会员续费
                Intent intent = new Intent(activity, XZBContinueFeeActivity.class);
                intent.putExtra("xzb_family_doctor_one", signedInfo);
                intent.putExtra("xzb_family_doctor_two", selectedPatient);
                // Request code 10030 is matched in onActivityResult, which reads the renewed info
                // back from the "xzb_continue_fee_one" extra.
                startActivityForResult(intent, 10030);
                break;
            //请选择就诊人
            case R.id.rl_select:
                if (diagnosePersons != null && diagnosePersons.size() > 0)
                    showPatientList();
                break;
            //更多(服务记录/购买记录)
            case R.id.tv_title_right:
                morePopup = new RecordTypeDialog(activity, morePopupListener);
                morePopup.show(tvTitleRight);
                break;
            //关闭
            case R.id.tv_title_close:
                resetSession();
                break;
            //关闭支付方式弹窗
            case R.id.tv_cancel:
            case R.id.view:
                animatePayMode(0, 1, View.GONE);
                break;
            //网络异常/数据为空/获取实名认证信息/就诊人数据
            case R.id.tv_net_error:
                // If patients are already loaded, a retry resumes at the identity and membership
                // step. Otherwise the patient list is fetched again.
                if (null != diagnosePersons && diagnosePersons.size() > 0) {
                    handleIdentifyState(isAutonym, selectedPatient);
                } else {
                    loadPatients();
                }
                break;
            case R.id.tv_confirm:
                // No request is sent until a payment method has been chosen in the fragment.
                payType = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(payType))
                    return;
                submitPay();
                break;
            default:
                break;
        }
    }

    /**
     * 支付方式弹窗动画
     *
     * @param fromY
     * @param toY
     * @param visibility
     */
    private void animatePayMode(int fromY, int toY, int visibility) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        translateAnimation.setDuration(400);
        llPayMode.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPayMode.setVisibility(visibility);
                llPayMode.startAnimation(translateAnimation);
            }
        }, 500);
    }

    /**
     * 更多操作点击事件
     */
    RecordTypeDialog.RecordTypeListener morePopupListener =
            new RecordTypeDialog.RecordTypeListener() {
                @Override
                public void onRecordTypeSelected(int type) {
                    switch (type) {
                        case 0://服务记录
                            Intent intent = new Intent(activity, XZBServiceRecordActivity.class);
                            startActivity(intent);
                            break;
                        case 1://购买记录
                            Intent intent1 = new Intent(activity, XZBBuyRecordActivity.class);
                            startActivity(intent1);
                            break;
                    }
                    // The popup is dismissed after any type, including ones with no case.
                    morePopup.dismiss();
                }
            };

    /**
     * 提交订单
     */
    private void submitPay() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", patientId);
        params.put("id", selectedMealId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        params.put("payType", payType);
        HttpObserver<XZBSignedPayBean> payObserver = new HttpObserver<XZBSignedPayBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // A non-null result closes the payment panel and fetches membership again, so the page
            // can switch to the member layout. Errors leave the panel as it is.
            @Override
            public void onSuccess(XZBSignedPayBean bean) {
                if (activity.isFinishing())
                    return;
                if (bean != null) {
                    animatePayMode(0, 1, View.GONE);
                    loadSignedInfo();//重新获取下会员信息
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing())
                    return;
            }
        };
        // This call gets its own LoadingDialog, separate from chainLoadingDialog, which the loading
        // chain uses.
        ApiService.signedPay(new RequestObserver<>(activity, new LoadingDialog(activity, null), payObserver), params);
    }

    /**
     * 获取注册就诊人信息(包含身份证认证状态)
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<List<RegisterPatientMessageBean>> patientsObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!chainLoadingDialog.isShowing()) {
                    chainLoadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patients) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null response keeps the previous list. Only a real list replaces it.
                if (patients != null) {
                    diagnosePersons.clear();
                    diagnosePersons.addAll(patients);
                    personAdapter.notifyDataSetChanged();
                }
                // When there are no patients, the cached patient in XsModuleManager is cleared and
                // the empty overlay is shown instead of any membership data.
                if (diagnosePersons.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmptyState();
                } else if (diagnosePersons.size() > 0) {
                    tvPatient.setText("");
                    hideStatusViews();
                    restoreSelection(diagnosePersons);
                    // The expand height is recomputed from the row count using the same 58dp row
                    // as the initial value of itemHeight.
                    itemHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, diagnosePersons.size(), DensityUtils.dp2px(58));
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing()) {
                    return;
                }
                ex.getMessage();
                showNetError();
                chainLoadingDialog.dismiss();
            }
        };
        ApiService.getPatientList((Observer) new RequestObserver(XZBFamilyDoctorActivity.this, loadingDialog, patientsObserver, false), params);
    }

    /**
     * 根据账号获取会员信息
     */
    private void loadSignedInfo() {
        // Both layouts are hidden until the answer arrives, so neither the member nor the
        // non-member view shows stale data. On error they stay hidden behind the network error
        // overlay.
        scrollNoMember.setVisibility(View.GONE);
        scrollYesMember.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver<XZBSignedInfoBean> signedObserver = new HttpObserver<XZBSignedInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!chainLoadingDialog.isShowing()) {
                    chainLoadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedInfoBean bean) {
                if (activity.isFinishing()) {
                    return;
                }
                // Membership is decided only by a non-null end time. Every other field may be null
                // and is shown as "".
                if (bean != null && bean.getEndTime() != null) {//有家庭医生特权会员
                    //当有会员特权时的界面和没有会员特权的界面完全不一样
                    scrollNoMember.setVisibility(View.GONE);
                    scrollYesMember.setVisibility(View.VISIBLE);
                    hasMember = true;
                    tvTitleRight.setVisibility(View.VISIBLE);
                    signedInfo = bean;//获取到的会员信息
                    String endTime = bean.getEndTime() == null ? "" : bean.getEndTime();
                    String serviceTimes = bean.getServiceTimes() == null ? "" : bean.getServiceTimes();
                    String signDuration = bean.getSignDuration() == null ? "" : bean.getSignDuration();
                    tvTwo.setText("剩余" + serviceTimes + "次服务");
                    // signDuration is treated as a day count. "15" shows "您的服务将于15天后到期", while "0"
                    // or "-3" show the expired text. Text that is not a number throws before any
                    // view changes, so these views keep whatever they showed before.
                    if (!signDuration.equals("")) {
                        try {
                            int day = Integer.parseInt(signDuration);
                            tvFour.setVisibility(View.VISIBLE);
                            viewFour.setVisibility(View.VISIBLE);
                            tvFour.setText(endTime + "到期");
                            if (day > 0) {
                                tvFive.setText("您的服务将于" + day + "天后到期");
                            } else {
                                tvFive.setText("您的服务已到期，请及时续费");
                            }

                        } catch (Exception ignored) {
                        }
                    } else {
                        tvFour.setVisibility(View.INVISIBLE);
                        viewFour.setVisibility(View.GONE);
                        tvFive.setText(endTime + "到期");
                    }

                } else {//没有家庭医生特权会员
                    scrollNoMember.setVisibility(View.VISIBLE);
                    scrollYesMember.setVisibility(View.GONE);
                    hasMember = false;
                    tvTitleRight.setVisibility(View.GONE);//没有会员时'购买记录','服务记录'应该是隐藏的
                }
                loadMemberPrivileges();
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing()) {
                    return;
                }
                ex.getMessage();
                showNetError();
                chainLoadingDialog.dismiss();
            }
        };
        ApiService.getSignedInfo(new RequestObserver<>(XZBFamilyDoctorActivity.this, loadingDialog, signedObserver, false), params);
    }

    /**
     * 获取可订套餐
     */
    private void loadRenewSetMeals() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<XZBRenewSetMealBean>> setMealObserver = new HttpObserver<List<XZBRenewSetMealBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!chainLoadingDialog.isShowing()) {
                    chainLoadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZBRenewSetMealBean> meals) {
                if (activity.isFinishing()) {
                    return;
                }
                if (meals != null && meals.size() > 0) {
                    // The map gets one more key than the server returned, and key 1 starts
                    // checked, because the placeholder inserted at index 0 below shifts every meal
                    // up by one. With 3 meals, keys 0 to 3 are written, only key 1 is true, and
                    // adapter position 1 holds what was meals.get(0).
                    for (int i = 0; i < meals.size() + 1; i++) {
                        if (i == 1) {
                            mealChecked.put(i, true);
                            //获取套餐ID
                            selectedMealId = meals.get(0).getId() == null ? "" : meals.get(0).getId();
                        } else {
                            mealChecked.put(i, false);
                        }
                    }
                    // This extra entry with id "000" always takes adapter position 0, so every
                    // position in setMeals and mealChecked is one ahead of the server list.
                    XZBRenewSetMealBean addSetMeal = new XZBRenewSetMealBean();
                    addSetMeal.setId("000");
                    meals.add(0, addSetMeal);
                    setMeals.clear();
                    setMeals.addAll(meals);
                    setMealAdapter.setSelectionMap(mealChecked);//设置套餐的状态
                    chainLoadingDialog.dismiss();
                } else {
                    chainLoadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing()) {
                    return;
                }
                ex.getMessage();
                showNetError();
                chainLoadingDialog.dismiss();
            }
        };
        ApiService.getRenewSetMeals(new RequestObserver<>(XZBFamilyDoctorActivity.this, loadingDialog, setMealObserver, false), params);
    }

    /**
     * 获取会员特权
     */
    public void loadMemberPrivileges() {

        try {
            JSONObject jsonObject = new JSONObject("{\"total\":8,\"resCode\":\"1\",\"data\":[{\"id\":\"001\",\"name\":\"特权一\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"002\",\"name\":\"特权二\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"003\",\"name\":\"特权三\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"004\",\"name\":\"特权四\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"005\",\"name\":\"特权五\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"006\",\"name\":\"特权六\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"007\",\"name\":\"特权七\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"008\",\"name\":\"特权八\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"}],\"resMsg\":\"查询成功\"}");
            if (jsonObject.has("resCode")) {
                String code = jsonObject.optString("resCode");
                if (TextUtils.equals(code, "1")) {
                    if (jsonObject.has("data")) {
                        List<XZBMemberPrivilegeBean> memberPrivilegeBeans = (List<XZBMemberPrivilegeBean>) GsonUtils.fromJson(jsonObject.optString("data"), new TypeToken<List<XZBMemberPrivilegeBean>>() {
                        }.getType());
                        if (null != memberPrivilegeBeans && memberPrivilegeBeans.size() > 0) {
                            memberPrivileges.clear();
                            memberPrivileges.addAll(memberPrivilegeBeans);
                            memberAdapter.notifyDataSetChanged();
                            //没有会员时获取套餐
                            if (!hasMember) {
                                loadRenewSetMeals();
                            } else {
                                chainLoadingDialog.dismiss();
                            }
                        }
                    }
                } else {
                    TextUtils.isEmpty(jsonObject.optString("resMsg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 10030) {
                if (data != null) {//获取数据，重新设置view内容
                    // This repeats the rendering in the member branch of loadSignedInfo, so
                    // the two must be changed together. It updates only the member views. It does
                    // not touch hasMember or which scroll panel is shown.
                    signedInfo = (XZBSignedInfoBean) data.getSerializableExtra("xzb_continue_fee_one");
                    if (signedInfo != null) {
                        String endTime = signedInfo.getEndTime() == null ? "" : signedInfo.getEndTime();
                        String serviceTimes = signedInfo.getServiceTimes() == null ? "" : signedInfo.getServiceTimes();
                        String signDuration = signedInfo.getSignDuration() == null ? "" : signedInfo.getSignDuration();
                        tvTwo.setText("剩余" + serviceTimes + "次服务");
                        if (!signDuration.equals("")) {
                            try {
                                int day = Integer.parseInt(signDuration);
                                tvFour.setVisibility(View.VISIBLE);
                                viewFour.setVisibility(View.VISIBLE);
                                tvFour.setText(endTime + "到期");
                                if (day > 0) {
                                    tvFive.setText("您的服务将于" + day + "天后到期");
                                } else {
                                    tvFive.setText("您的服务已到期，请及时续费");
                                }
                            } catch (Exception ignored) {
                            }
                        } else {
                            tvFour.setVisibility(View.INVISIBLE);
                            viewFour.setVisibility(View.GONE);
                            tvFive.setText(endTime + "到期");
                        }
                    }
                }
            }
        }
    }

    /***
     * 就诊人选择复位
     *
     * @param patients
     */
    private void restoreSelection(List<RegisterPatientMessageBean> patients) {
        String patientId = SpUtils.getInstance().getString("family_doctor_person_selected");
        if (patientId == null || patientId.length() == 0) {
            personAdapter.setSelectedPosition(0);
            selectPatient(patients, 0);
        } else {
            for (int i = 0; i < patients.size(); i++) {
                String id = patients.get(i).getId();
                personIds.add(id);
                if (patientId.equals(id)) {
                    personAdapter.setSelectedPosition(i);
                    selectPatient(patients, i);
                }
            }
            if (!personIds.contains(patientId)) {
                personAdapter.setSelectedPosition(0);
                selectPatient(patients, 0);
            }
        }
    }

    /**
     * 就诊人列表展示
     */
    private void showPatientList() {
        if (null != diagnosePersons) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            utilHelper.toggle(itemHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选择就诊人
     *
     * @param patients
     */
    public void selectPatient(List<RegisterPatientMessageBean> patients, int i) {
        selectedIndex = i;
        tvName.setText(PrivacyUtils.maskName(patients.get(i).getPatientName()));
        tvOne.setText(PrivacyUtils.maskName(patients.get(i).getPatientName()));
        isAutonym = patients.get(i).getIsautonym();
        selectedPatient = patients.get(i);
        patientId = patients.get(i).getId();
        identityCard = patients.get(i).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patients.get(i).getPatientSex()), PrivacyUtils.maskIdCard(patients.get(i).getPatientIdentitycard())));
        String detail = StringUtils.getSexText(patients.get(i).getPatientSex()) + "," +
                PrivacyUtils.maskIdCard(patients.get(i).getPatientIdentitycard());
        tvThree.setText(detail);
        //实名认证
        handleIdentifyState(isAutonym, selectedPatient);
    }

    private void handleIdentifyState(int isAutonym, RegisterPatientMessageBean patient) {
        // Only the value 1 counts as verified, and only then is membership fetched. Any other
        // value hides the record menu and asks for identity verification instead.
        if (1 == isAutonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            loadSignedInfo();
        } else {
            //无身份证关闭掉会员'购买记录','服务记录'这个方面的内容
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XZBFamilyDoctorActivity.this.jumpToIdentify(patient);
                        }
                    });
        }
    }

    // 组装实名认证参数，当前未使用
    private void jumpToIdentify(RegisterPatientMessageBean patient) {
        Bundle args = new Bundle();
        args.putSerializable("register_patient_message", patient);
        args.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * fl is the overlay holding both messages, and at most one message is visible at a time. The
     * null checks cover callbacks that arrive when the views are not bound.
     */
    private void showNetError() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmptyState() {
        if (null != fl) {
            fl.setVisibility(View.VISIBLE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatusViews() {
        if (null != fl) {
            fl.setVisibility(View.GONE);
        }
        if (null != tvDataEmpty) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (null != tvNetError) {
            tvNetError.setVisibility(View.GONE);
        }
    }
}
