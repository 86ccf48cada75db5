package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.hr.zdyfy.patient.bean.XZBSignedInfoBean;
import com.hr.zdyfy.patient.bean.XZBSignedPayBean;
import com.hr.zdyfy.patient.bean.XZDRenewSetMealBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.RecordTypeDialog;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBBuyRecordActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBMemberPrivilegeAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBServiceRecordActivity;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class XZDSignedMemberActivity extends BaseActivity {
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.rv_set_meal)
    RecyclerView rvSetMeal;
    @BindView(R.id.scroll_no_member)
    NestedScrollView scrollNoMember;
    @BindView(R.id.rv_member_two)
    RecyclerView rvMemberTwo;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.scroll_yes_member)
    NestedScrollView scrollYesMember;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_signed_notify)
    TextView tvSignedNotify;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.ll_pay_mode)
    LinearLayout llPayMode;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;

    private RegisterPatientMessageBean selectedPatient;
    private RecordTypeDialog recordTypeDialog;
    private int autonym; // 是否绑定实名制信息
    private LoadingDialog setMealLoadingDialog;


    private XZBMemberPrivilegeAdapter memberPrivilegeAdapter;
    private XZDRenewSetMealAdapter setMealAdapter;

    private SelectPaymentMethodFragment paymentFragment;
    private ArrowAnimator dataHelper = new ArrowAnimator();
    private DiagnosePersonAdapter diagnosePersonAdapter;
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private List<XZBMemberPrivilegeBean> memberPrivilegeList = new ArrayList<>();
    private List<XZDRenewSetMealBean> setMealList = new ArrayList<>();
    /**
     * Converted to pixels once; this is the row height used when toggling the patient list open or
     * closed.
     */
    private int itemHeight = DensityUtils.dp2px(58.0F);

    private List<String> tagList = new ArrayList<>();
    private String selectedPatientId = "";
    private String selectedIdCard = "";

    /**
     * Keyed by set-meal position in setMealList, not by id.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private String payMode = "";
    private String selectedSetMealId = "";

    private XZBSignedInfoBean signedInfo = new XZBSignedInfoBean();

    private int selectedPosition;
    private RegisterPatientMessageBean patient = new RegisterPatientMessageBean();
    private boolean agreedNotice = false;
    private String endTime = "";
    private String emplCode = "";
    private String doctorId = "";
    private String signDuration = "";
    private boolean renewing = false;

    // 0-服务记录，1-购买记录
    RecordTypeDialog.RecordTypeListener recordTypeClickListener = new RecordTypeDialog.RecordTypeListener() {
        @Override
        public void onRecordTypeSelected(int type) {
            switch (type) {
                case 0: {
                    Intent intent = new Intent(activity, XZBServiceRecordActivity.class);
                    startActivity(intent);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(activity, XZBBuyRecordActivity.class);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
            recordTypeDialog.dismiss();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_signed_member;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.GONE);
        // The renewing flag defaults to false when the extra is absent. In renewing mode
        // signDuration.equals is called directly, so callers must supply the
        // "xzd_health_module_one_five" extra. bindPatientInfo reads the patient extra
        // unconditionally, so that extra must always be present.
        renewing = getIntent().getBooleanExtra("xzd_health_module_one_one", false);
        patient= (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzd_health_module_one_two");
        endTime= getIntent().getStringExtra("xzd_health_module_one_three");
        emplCode= getIntent().getStringExtra("xzd_health_module_one_four");
        signDuration= getIntent().getStringExtra("xzd_health_module_one_five");


        setMealLoadingDialog = new LoadingDialog(activity, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });


        // Order matters. These three calls create the adapters that loadPrivileges and
        // loadSetMeals notify further down, and bindPatientInfo needs the patient read above.
        initPersonList();
        initMemberList();
        initSetMealList();
        bindPatientInfo();

        if (renewing) {
            tvTitleCenter.setText("续费");
            rlSelect.setVisibility(View.GONE);
            scrollNoMember.setVisibility(View.GONE);
            scrollYesMember.setVisibility(View.VISIBLE);

            // signDuration is a day count. "30" shows the end date plus "将于30天后到期", while "0" or a
            // negative value shows the expired message. A non-numeric value throws, and the
            // exception is swallowed, leaving these views as they were. An empty string keeps
            // tvFour's space (INVISIBLE) but removes the divider (GONE).
            if (!signDuration.equals("")) {
                try {
                    int time = Integer.parseInt(signDuration);

                    tvFour.setVisibility(View.VISIBLE);
                    viewFour.setVisibility(View.VISIBLE);
                    tvFour.setText(endTime + "到期");
                    if (time > 0) {
                        tvFive.setText("您的服务将于" + time + "天后到期");
                    } else {
                        tvFive.setText("您的服务已到期，请及时续费");
                    }

                } catch (Exception e) {
                }

            } else {
                tvFour.setVisibility(View.INVISIBLE);
                viewFour.setVisibility(View.GONE);
                tvFive.setText(endTime + "到期");
            }


        } else {
            tvTitleCenter.setText("签约");
            rlSelect.setVisibility(View.VISIBLE);
            scrollNoMember.setVisibility(View.VISIBLE);
            scrollYesMember.setVisibility(View.GONE);
        }


        loadPrivileges();

        // The span covers the whole title string and is appended after the plain prefix, so only
        // the title is clickable. LinkMovementMethod is required for ClickableSpan clicks to be
        // delivered.
        SpannableString sp = new SpannableString("《健康顾问签约须知》");
        XZDSignedMemberActivity.AgreementSpan span1 = new XZDSignedMemberActivity.AgreementSpan(XZDSignedMemberActivity.this, "《健康顾问签约须知》");
        sp.setSpan(span1, 0,"《健康顾问签约须知》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSignedNotify.setText("已阅读并同意");
        tvSignedNotify.append(sp);
        tvSignedNotify.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Only views whose ids appear in this list reach onViewClicked, so a case below fires only if
     * its view's id is listed here.
     */
    @OnClick({2131233258, 2131233257, 2131233260, 2131232419, 2131233062, 2131233205, 2131233374, 2131232747,
            2131232794, 2131232423, 2131231689, 2131233068, 2131233304, 2131233308, 2131233307, 2131233303, 2131233302,
            2131233306, 2131233305, 2131233301})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_doctor:
                startActivityForResult(new Intent(activity, XZDSignedDoctorListActivity.class), 10031);

                break;
            case R.id.rl_select:
                if (patientList == null || patientList.size() <= 0) {
                    return;
                }
                showPersonList();
                break;
            case R.id.view:
            case R.id.tv_cancel:
                slidePayMode(0, 1, View.GONE);
                break;
            // Agreement is checked before the payment method. An empty method returns silently,
            // with no message.
            case R.id.tv_confirm:
                if (!agreedNotice) {
                    ToastUtils.show("请先同意须知");
                    return;
                }

                payMode = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(payMode))
                    return;

                new ConfirmDialog8().show(activity, "提示", "确定支付?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitSign();
                    }
                });


                break;
            // A doctor must be picked through the doctor list before signing. This check also
            // applies in renewal mode, which then only shows a toast.
            case R.id.tv_signed:

                if (doctorId.equals("")) {
                    ToastUtils.show("请先选择医生");
                    return;
                }
                if (!agreedNotice) {
                    ToastUtils.show("请先同意须知");
                    return;
                }
                if (renewing) {
                    ToastUtils.show("暂不可续费");
                } else {
                    /*确认后提交签约*/
                    new ConfirmDialog8().show(activity, "提示", "确定签约?", "确定", new DialogCallbacks.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            submitSign();
                        }
                    });
                }

                break;
            case R.id.tv_next:
                ToastUtils.show("暂不可续费");
                break;
            // The icon is chosen from the state before the flip, then the flag is toggled.
            case R.id.iv_notice:
                if (!agreedNotice) {//同意
                    ivNotice.setImageResource(R.drawable.order_patient_select);
                } else {
                    ivNotice.setImageResource(R.drawable.order_patient_unselect);
                }
                agreedNotice = !agreedNotice;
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
     * The privilege list is replaced only when resCode is "1" and data parses to a non-empty list.
     * Set meals are requested only after that succeeds, so a failed parse leaves both lists empty.
     * Exceptions are only printed.
     */
    public void loadPrivileges() {
        try {
            JSONObject jo = new JSONObject("{\"total\":8,\"resCode\":\"1\",\"data\":[{\"id\":\"001\",\"name\":\"特权一\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"002\",\"name\":\"特权二\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"003\",\"name\":\"特权三\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"004\",\"name\":\"特权四\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"005\",\"name\":\"特权五\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"006\",\"name\":\"特权六\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"007\",\"name\":\"特权七\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"},{\"id\":\"008\",\"name\":\"特权八\",\"picture\":\"http://files.example:9000/fileServer/upload/app/his/20200428/130929ddd04c4bef80c0a949ea7c9e9e.jpg\"}],\"resMsg\":\"查询成功\"}");
            if (jo.has("resCode") && TextUtils.equals(jo.optString("resCode"), "1") && jo.has("data")) {
                List<XZBMemberPrivilegeBean> privilege_list = (List<XZBMemberPrivilegeBean>) GsonUtils.fromJson(jo.optString("data"), new TypeToken<List<XZBMemberPrivilegeBean>>() {
                }.getType());

                if (privilege_list != null && privilege_list.size() > 0) {
                    memberPrivilegeList.clear();
                    memberPrivilegeList.addAll(privilege_list);
                    memberPrivilegeAdapter.notifyDataSetChanged();

                    loadSetMeals();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the set meals and preselects the first one. checkedStates becomes {0: true, 1: false,
     * ...} and selectedSetMealId takes item 0's id, or "" when that id is null. An empty or null
     * response keeps the previous list and selection. The loading dialog opens in onSubscribe and
     * is dismissed on every path that does not return early for a finishing activity.
     */
    private void loadSetMeals() {
        RequestParams params = new RequestParams();
        HttpObserver observer = new HttpObserver<List<XZDRenewSetMealBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!setMealLoadingDialog.isShowing()) {
                    setMealLoadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDRenewSetMealBean> data) {
                if (activity.isFinishing()) {
                    return;
                }
                if (data != null && data.size() > 0) {
                    setMealList.clear();
                    setMealList.addAll(data);
                    for (int i = 0; i < setMealList.size(); i++) {
                        if (i == 0) {
                            checkedStates.put(i, true);
                            selectedSetMealId = data.get(0).getId() == null ? "" : data.get(0).getId();
                        } else {
                            checkedStates.put(i, false);
                        }
                    }
                    setMealAdapter.setSelectedMap(checkedStates);
                    setMealLoadingDialog.dismiss();
                } else {
                    setMealLoadingDialog.dismiss();
                }

            }

            // On failure the network-error layer is shown over the screen.
            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
                setMealLoadingDialog.dismiss();
            }
        };
        ApiService.getRenewSetMealList(new RequestObserver<>(this, loadingDialog, observer, false), params);

    }

    /**
     * Creates the order for the selected set meal. flg "2" marks a renewal, and its emplCode comes
     * from the intent or from the last sign-info response. flg "1" marks a new signing, using the
     * doctor chosen in the doctor list. On success the sign info is fetched again so the screen
     * can switch state. Errors change nothing on screen.
     */
    private void submitSign() {
        final RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", patient.getId());
        params.put("id", selectedSetMealId);
        params.put("deviceNo", ImManager.getInstance().getDeviceNo());
        if (renewing) {//续费
            params.put("emplCode", emplCode);
            params.put("flg", "2");
        } else {
            params.put("emplCode", doctorId);
            params.put("flg", "1");
        }


        HttpObserver observer = new HttpObserver<XZBSignedPayBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedPayBean data) {
                if (activity.isFinishing()) {
                    return;
                }
                if (data != null) {

                    String wxPayString = "";
                    if (data.getOrderString() != null) {
                        wxPayString = data.getOrderString();
                    }
                    String orderNumber = "";
                    if (data.getOrderCode() != null) {
                        orderNumber = data.getOrderCode();
                    }
                    loadSignedInfo();

                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

            }
        };

        ApiService.createSignedOrder(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);

    }

    /**
     * Both panels stay hidden until the sign-info response decides which one to show. If the
     * request fails, the error layer is shown and both panels remain hidden.
     */
    private void loadSignedInfo() {
        scrollNoMember.setVisibility(View.GONE);
        scrollYesMember.setVisibility(View.GONE);

        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", patient.getId());

        HttpObserver observer = new HttpObserver<XZBSignedInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZBSignedInfoBean data) {
                if (activity.isFinishing()) {
                    return;
                }
                // In renewal mode the new end time goes back to the caller under
                // "xzd_signed_member_two" with RESULT_OK, and the screen closes. If the response
                // has no end time, the end time passed in at start is returned instead.
                if (renewing) {//续费
                    if (data != null && data.getEndTime() != null) {
                        endTime = data.getEndTime() == null ? "" : data.getEndTime();
                    }
                    Intent intent = getIntent();
                    intent.putExtra("xzd_signed_member_two", endTime);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A non-null end time means the patient is now signed, so the screen switches
                    // to the renewal panel. Without one, everything resets to the sign panel and
                    // renewal fields are cleared to "".
                    if (data != null && data.getEndTime() != null) {
                        renewing = true;
                        tvTitleCenter.setText("签约续费");
                        scrollNoMember.setVisibility(View.GONE);
                        scrollYesMember.setVisibility(View.VISIBLE);

                        endTime = data.getEndTime() == null ? "" : data.getEndTime();
                        emplCode = data.getEmplCode() == null ? "" : data.getEmplCode();
                        signDuration = data.getSignDuration() == null ? "" : data.getSignDuration();

                        if (!signDuration.equals("")) {
                            try {
                                int time = Integer.parseInt(signDuration);

                                tvFour.setVisibility(View.VISIBLE);
                                viewFour.setVisibility(View.VISIBLE);
                                tvFour.setText(endTime + "到期");
                                if (time > 0) {
                                    tvFive.setText("您的服务将于" + time + "天后到期");
                                } else {
                                    tvFive.setText("您的服务已到期，请及时续费");
                                }

                            } catch (Exception e) {
                            }

                        } else {
                            tvFour.setVisibility(View.INVISIBLE);
                            viewFour.setVisibility(View.GONE);
                            tvFive.setText(endTime + "到期");
                        }


                    } else {
                        renewing = false;
                        tvTitleCenter.setText("国际医学部");
                        scrollNoMember.setVisibility(View.VISIBLE);
                        scrollYesMember.setVisibility(View.GONE);

                        endTime = "";
                        emplCode = "";
                        signDuration = "";
                    }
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
        ApiService.getSignedInfo(new RequestObserver<>(this, loadingDialog, observer, true), params);
    }


    /**
     * Request code 10031 matches the doctor-list launch in rl_select_doctor. A cancelled or
     * data-less result leaves the current doctor unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10031 && data != null) {
            doctorId = data.getStringExtra("xzd_signed_doctor_list_one");
            String doctorName = data.getStringExtra("xzd_signed_doctor_list_two");
            tvDoctorName.setText(doctorName);
        }
    }


    /**
     * Shows the network-error layer and hides the empty-data text. The null checks cover views
     * that are not bound.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both set-meal lists share one adapter, so a selection made in the sign panel also shows in
     * the renew panel. The click handler makes selection single-choice: the clicked position
     * becomes true and every other position false. It unboxes checkedStates.get(i), so every index
     * up to setMealList.size() - 1 must already have an entry, which loadSetMeals fills.
     */
    private void initSetMealList() {

        setMealAdapter = new XZDRenewSetMealAdapter(this, setMealList);
        rvSetMeal.setLayoutManager(new LinearLayoutManager(XZDSignedMemberActivity.this, RecyclerView.VERTICAL, false));
        rvSetMeal.setAdapter(setMealAdapter);

        rvMemberTwo.setLayoutManager(new LinearLayoutManager(XZDSignedMemberActivity.this, RecyclerView.VERTICAL, false));
        rvMemberTwo.setAdapter(setMealAdapter);

        setMealAdapter.setOnItemClickListener(new XZDRenewSetMealAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < setMealList.size(); i++) {
                    if (i == position) {//选中
                        if (checkedStates.get(i)) {//已选中
                            checkedStates.put(i, true);

                        } else {//未选中
                            checkedStates.put(i, true);
                        }
                    } else {//未选中
                        checkedStates.put(i, false);

                    }
                }
                selectedSetMealId = setMealList.get(position).getId() == null ? "" : setMealList.get(position).getId();
                setMealAdapter.setSelectedMap(checkedStates);

            }

        });
    }

    /**
     * A four-column grid with a 10dp left padding. Tapping a privilege only shows its position.
     */
    private void initMemberList() {
        memberPrivilegeAdapter = new XZBMemberPrivilegeAdapter(XZDSignedMemberActivity.this, memberPrivilegeList);
        rvMember.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        rvMember.setLayoutManager(new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false));
        rvMember.addItemDecoration(new SpaceItemDecoration());
        rvMember.setAdapter(memberPrivilegeAdapter);
        memberPrivilegeAdapter.setPrivilegeClickListener(new XZBMemberPrivilegeAdapter.OnPrivilegeClickListener() {
            @Override
            public void onPrivilegeClick(View view, int position) {
                ToastUtils.show("" + position);
            }
        });
    }


    /**
     * Fills both panels from the patient passed in, masking the name and ID card. The arrow is
     * hidden because this patient is not chosen from the list.
     */
    private void bindPatientInfo() {
        tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        tvName.setText(PrivacyUtils.maskName(patient.getPatientName()));
        tvOne.setText(PrivacyUtils.maskName(patient.getPatientName()));
        selectedIdCard = patient.getPatientIdentitycard();

        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patient.getPatientSex()), PrivacyUtils.maskIdCard(patient.getPatientIdentitycard())));
        ivArrow.setVisibility(View.GONE);

        String sexAndCard = StringUtils.getSexText(patient.getPatientSex()) + "," + PrivacyUtils.maskIdCard(patient.getPatientIdentitycard());
        tvThree.setText(sexAndCard);
    }


    /**
     * A tap selects the patient, toggles the list closed again, and stores the patient id under
     * "family_doctor_person_selected".
     */
    private void initPersonList() {
        diagnosePersonAdapter = new DiagnosePersonAdapter(XZDSignedMemberActivity.this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(XZDSignedMemberActivity.this, RecyclerView.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnosePersonAdapter);
        diagnosePersonAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                diagnosePersonAdapter.setSelectedPosition(position);
                selectPatient(patientList, position);
                showPersonList();
                SpUtils.getInstance().put("family_doctor_person_selected", patientList.get(position).getId());
            }
        });
    }

    /**
     * patientList is created at construction, so the toggle always runs. The caller in rl_select
     * returns early for an empty list.
     */
    private void showPersonList() {
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dataHelper.toggle(itemHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 切换选中的患者
     */
    public void selectPatient(List<RegisterPatientMessageBean> patientList, int index) {
        this.selectedPosition = index;
        tvName.setText(PrivacyUtils.maskName(patientList.get(index).getPatientName()));
        tvOne.setText(PrivacyUtils.maskName(patientList.get(index).getPatientName()));
        autonym = patientList.get(index).getIsautonym();
        selectedPatient = patientList.get(index);
        selectedPatientId = patientList.get(index).getId();
        selectedIdCard = patientList.get(index).getPatientIdentitycard();

        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientList.get(index).getPatientSex()), PrivacyUtils.maskIdCard(patientList.get(index).getPatientIdentitycard())));


        String sexAndCard = StringUtils.getSexText(patientList.get(index).getPatientSex()) + "," + PrivacyUtils.maskIdCard(patientList.get(index).getPatientIdentitycard());
        tvThree.setText(sexAndCard);
        showIdentifyPrompt(autonym, selectedPatient);
    }

    private void fillPatientBundle(RegisterPatientMessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", bean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 根据是否实名显示不同的提示
     *
     * @param autonym 是否实名制
     */
    private void showIdentifyPrompt(int autonym, final RegisterPatientMessageBean patient) {
        if (1 == autonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this,
                    getString(R.string.visit_card_hint),
                    getString(R.string.id_card_identify_dialog_hint),
                    getString(R.string.identify_id_card),
                    new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            fillPatientBundle(patient);
                        }
                    });

        }
    }

    /**
     * fromY and toY are fractions of the layout's own height, so 0 to 1 slides it down by its full
     * height. Visibility is applied 500 ms later, right before the 400 ms animation starts.
     */
    private void slidePayMode(int fromY, int toY, final int visibility) {
        final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(400);
        llPayMode.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPayMode.setVisibility(visibility);
                llPayMode.startAnimation(animation);
            }
        }, 500);
    }


    /**
     * updateDrawState does not call super, so the link gets only this color and no underline.
     */
    class AgreementSpan extends ClickableSpan {
        private Context context;
        private String text;

        public AgreementSpan(Context c, String text) {
            super();
            this.context = c;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#6ECF76"));
        }

        /**
         * Opens the agreement page in the web activity, with the title and path passed in a bundle
         * under "bundle_login".
         */
        @Override
        public void onClick(View widget) {//用户协议
            Intent intent = new Intent(activity, XSBundleWebActivity.class);
            Bundle bundler = new Bundle();
            bundler.putString("title_bundle_web", "签约须知");
            bundler.putString("path_bundle_web", "https://portal.example:4433/app-interface/linkPageAction/internationalServiceAgreement.action?");
            intent.putExtra("bundle_login", bundler);
            startActivity(intent);
        }
    }
}
