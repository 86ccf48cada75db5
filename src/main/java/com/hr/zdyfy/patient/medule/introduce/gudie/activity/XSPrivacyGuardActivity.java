package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XSQueryPrivacypswMannerBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.PrivacyMannerAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Privacy settings screen for one patient. The patient comes in as the
 * "privacy_diagnose_person_bean" extra. The screen shows which password types are set up, lets the
 * user pick a default password type, and toggles per-scene privacy switches.
 */
public class XSPrivacyGuardActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_id_card)
    TextView tvSexIDCard;
    @BindView(R.id.privacy_setting_tv_number_set)
    TextView tvNumberSet;
    @BindView(R.id.privacy_setting_tv_sms_set)
    TextView tvSmsSet;
    @BindView(R.id.privacy_setting_tv_gesture_set)
    TextView tvGestureSet;
    @BindView(R.id.iv_number_psw_right_icon)
    ImageView ivNumberPswRight;
    @BindView(R.id.iv_sms_verify_right_icon)
    ImageView ivSmsVerifyRight;
    @BindView(R.id.iv_gesture_psw_right_icon)
    ImageView ivGesturePswRight;
    @BindView(R.id.privacy_guard_rl_number_show)
    RelativeLayout rlNumberShow;
    @BindView(R.id.privacy_guard_rl_sms_show)
    RelativeLayout rlSmsShow;
    @BindView(R.id.privacy_guard_rl_gesture_show)
    RelativeLayout rlGestureShow;
    @BindView(R.id.privacy_guard_rv_psw_usefor)
    RecyclerView rvPswUseFor;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.privacy_setting_iv_number_icon)
    ImageView ivNumberIcon;    //数字
    @BindView(R.id.privacy_setting_iv_sms_icon)
    ImageView ivSmsIcon;       //短信
    @BindView(R.id.privacy_setting_iv_nothing_icon)
    ImageView ivNothingIcon;   //无
    @BindView(R.id.privacy_setting_iv_gesture_icon)
    ImageView ivGestureIcon;     //手势
    @BindView(R.id.privacy_setting_ll_number_psw)
    LinearLayout llNumberPsw;
    @BindView(R.id.privacy_setting_ll_sms_psw)
    LinearLayout llSmsPsw;
    @BindView(R.id.privacy_setting_ll_gesture_psw)
    LinearLayout llGesturePsw;
    /**
     * Read from the intent in initViews and passed on unchanged to every settings screen this
     * activity opens.
     */
    private RegisterPatientMessageBean patientBean;
    private String sexIdCardText;
    private List<XSQueryPrivacypswMannerBean.MmBean> mmBeans;
    private List<XSQueryPrivacypswMannerBean.YsBean> ysBeans = new ArrayList<>();
    private PrivacyMannerAdapter adapter;
    private String patientId;
    /**
     * The next three hold the extC3 of the matching mm entry. "1" means already set up, anything
     * else means not set up. They stay null until the first query succeeds.
     */
    private String numberSetStatus;
    private String smsSetStatus;
    private String gestureSetStatus;
    /**
     * The four default flags use inverted values: "0" means this type is the current default, "1"
     * means it is not. At most one should be "0" once the server has answered.
     */
    private String numberDefault = "1";
    private String smsDefault = "1";
    private String gestureDefault = "1";
    private String nothingDefault = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_privacy_guard;
    }

    @Override
    protected void initViews() {
        // userType is read as it stands. The close button appears only when it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.xs_privacy_setting));
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        // Example: sex name "F" and formatted card "X" give " (F,  X)". The text starts with a
        // space so it sits after the name.
        sexIdCardText = String.format(" (%s,  %s)", patientBean.getPatientSexName(), PrivacyUtils.maskIdCard(patientBean.getPatientIdentitycard()));
        tvSexIDCard.setText(sexIdCardText);
        tvName.setText(PrivacyUtils.maskName(patientBean.getPatientName()));
        patientId = patientBean.getId();
        // The query starts before the adapter exists. This works because the reply arrives
        // asynchronously and the adapter is assigned right below, on the same thread.
        loadPrivacyManner(patientId);
        adapter = new PrivacyMannerAdapter(this, ysBeans);
        rvPswUseFor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPswUseFor.setNestedScrollingEnabled(false);
        rvPswUseFor.setAdapter(adapter);
        adapter.setOnItemClickListener(new PrivacyMannerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String extC2 = ysBeans.get(position).getExtC2();
                String encode = ysBeans.get(position).getEncode();
                String name = ysBeans.get(position).getName();
                // A switch is flipped only if it is "0" or "1" and has an encode and a name. The
                // local copy is updated first, and then the new value is sent.
                if (extC2 != null && encode != null && name != null) {
                    if (extC2.equals("0")) {
                        ysBeans.get(position).setExtC2("1");
                        updatePrivacyStatus(patientId, encode, name, "1");
                    } else if (extC2.equals("1")) {
                        ysBeans.get(position).setExtC2("0");
                        updatePrivacyStatus(patientId, encode, name, "0");
                    }
                }
            }
        });
    }

    /**
     * 使用情景中的状态改变·-·
     *
     * @param patientId
     * @param u2008CodeId
     * @param u2008name
     * @param extC2
     */
    private void updatePrivacyStatus(String patientId, String u2008CodeId, String u2008name, String extC2) {
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);   //患者ID
        params.put("menuId", u2008CodeId);      //隐私设置的模块
        params.put("menuName", u2008name);   //模块名字
        params.put("status", extC2);         //是否选中
        final HttpObserver callback = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept, so each request replaces the previous one
                // in disposable.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.updatePrivacyMenuStatus(new RequestObserver<>(this, loadingDialog, callback), params);
    }

    /**
     * 查询隐私设置使用情景
     *
     * @param patientId
     */
    private void loadPrivacyManner(String patientId) {
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        final HttpObserver<XSQueryPrivacypswMannerBean> httpObserver = new HttpObserver<XSQueryPrivacypswMannerBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSQueryPrivacypswMannerBean bean) {
                // The reply can arrive after the screen is closing, so views are not touched then.
                if (activity.isFinishing()) {
                    return;
                }
                // Cleared first so that a reload replaces the scene list instead of appending to
                // it.
                ysBeans.clear();
                if (bean != null && !TextUtils.isEmpty(bean.toString())) {
                    List<XSQueryPrivacypswMannerBean.MmBean> mm = bean.getMm();
                    // An empty mm list leaves the status rows as they were.
                    if (mm.size() > 0) {
                        updateStatusViews(mm);
                    }
                    List<XSQueryPrivacypswMannerBean.YsBean> ys = bean.getYs();
                    if (ys.size() > 0) {
                        ysBeans.addAll(ys);
                        // The hint above the list is shown only when there is at least one scene.
                        rlHint.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        rlHint.setVisibility(View.GONE);
                    }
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
        final RequestObserver<XSQueryPrivacypswMannerBean> observer = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryPrivacyPswManner(observer, params);
    }

    /**
     * Maps each mm entry to a row by encode: "0" is number, "1" is SMS, "3" is gesture, "4" is no
     * password. extC2 "1" marks the current default, and extC3 "1" marks the type as already set
     * up.
     */
    public void updateStatusViews(List<XSQueryPrivacypswMannerBean.MmBean> mmbean) {
        this.mmBeans = mmbean;
        if (mmbean.size() != 0) {
            for (int i = 0; i < mmbean.size(); i++) {
                String encode = mmbean.get(i).getEncode();
                // encode, extC2 and extC3 must not be null here, because equals is called on them
                // directly.
                if (encode.equals("0")) {
                    String extC2 = mmbean.get(i).getExtC2();
                    numberSetStatus = mmbean.get(i).getExtC3();
                    if (extC2.equals("0")) {                            //未设置的
                        ivNumberIcon.setImageResource(R.drawable.order_patient_unselect);
                        numberDefault = "1";
                    } else if (extC2.equals("1")) {
                        ivNumberIcon.setImageResource(R.drawable.order_patient_select);
                        numberDefault = "0";
                    } else {
                        ivNumberIcon.setImageResource(R.drawable.order_patient_unselect);
                        numberDefault = "1";
                    }
                    // When the type is set up, its modify row is shown and the arrow is hidden, so
                    // the set-up click in onClick becomes a no-op.
                    if (numberSetStatus.equals("0")) {       //未设置
                        tvNumberSet.setText("");
                        rlNumberShow.setVisibility(View.GONE);
                        ivNumberPswRight.setVisibility(View.VISIBLE);
                    } else if (numberSetStatus.equals("1")) {//已设置
                        tvNumberSet.setText(getString(R.string.xs_already_setting));
                        rlNumberShow.setVisibility(View.VISIBLE);
                        ivNumberPswRight.setVisibility(View.INVISIBLE);
                    } else {
                        tvNumberSet.setText("");
                        rlNumberShow.setVisibility(View.GONE);
                        ivNumberPswRight.setVisibility(View.VISIBLE);
                    }
                } else if (encode.equals("1")) {
                    String extC2 = mmbean.get(i).getExtC2();
                    smsSetStatus = mmbean.get(i).getExtC3();
                    if (extC2.equals("0")) {
                        ivSmsIcon.setImageResource(R.drawable.order_patient_unselect);
                        smsDefault = "1";
                    } else if (extC2.equals("1")) {
                        ivSmsIcon.setImageResource(R.drawable.order_patient_select);
                        smsDefault = "0";
                    } else {
                        ivSmsIcon.setImageResource(R.drawable.order_patient_unselect);
                        smsDefault = "1";
                    }
                    if (smsSetStatus.equals("0")) {
                        tvSmsSet.setText("");
                        rlSmsShow.setVisibility(View.GONE);
                        ivSmsVerifyRight.setVisibility(View.VISIBLE);
                    } else if (smsSetStatus.equals("1")) {
                        tvSmsSet.setText(getString(R.string.xs_already_setting));
                        rlSmsShow.setVisibility(View.VISIBLE);
                        ivSmsVerifyRight.setVisibility(View.INVISIBLE);
                    } else {
                        tvSmsSet.setText("");
                        rlSmsShow.setVisibility(View.GONE);
                        ivSmsVerifyRight.setVisibility(View.VISIBLE);
                    }
                } else if (encode.equals("3")) {
                    String extC2 = mmbean.get(i).getExtC2();
                    gestureSetStatus = mmbean.get(i).getExtC3();
                    if (extC2.equals("0")) {
                        ivGestureIcon.setImageResource(R.drawable.order_patient_unselect);
                        gestureDefault = "1";
                    } else if (extC2.equals("1")) {
                        ivGestureIcon.setImageResource(R.drawable.order_patient_select);
                        gestureDefault = "0";
                    } else {
                        ivGestureIcon.setImageResource(R.drawable.order_patient_unselect);
                        gestureDefault = "1";
                    }
                    if (gestureSetStatus.equals("0")) {
                        tvGestureSet.setText("");
                        rlGestureShow.setVisibility(View.GONE);
                        ivGesturePswRight.setVisibility(View.VISIBLE);
                    } else if (gestureSetStatus.equals("1")) {
                        tvGestureSet.setText(getString(R.string.xs_already_setting));
                        rlGestureShow.setVisibility(View.VISIBLE);
                        ivGesturePswRight.setVisibility(View.INVISIBLE);
                    } else {
                        tvGestureSet.setText("");
                        rlGestureShow.setVisibility(View.GONE);
                        ivGesturePswRight.setVisibility(View.VISIBLE);
                    }
                } else if (encode.equals("4")) {
                    String extC2 = mmbean.get(i).getExtC2();
                    mmbean.get(i).getExtC3();
                    if (extC2.equals("0")) {                            //未设置的
                        ivNothingIcon.setImageResource(R.drawable.order_patient_unselect);
                        nothingDefault = "1";
                    } else if (extC2.equals("1")) {
                        ivNothingIcon.setImageResource(R.drawable.order_patient_select);
                        nothingDefault = "0";
                    } else {
                        ivNothingIcon.setImageResource(R.drawable.order_patient_select);
                        nothingDefault = "0";
                    }

                } else {
                    tvNumberSet.setText("");
                    tvSmsSet.setText("");
                    tvGestureSet.setText("");
                    rlNumberShow.setVisibility(View.GONE);
                    rlSmsShow.setVisibility(View.GONE);
                    rlGestureShow.setVisibility(View.GONE);
                }
            }
        } else {
            tvNumberSet.setText("");
            tvSmsSet.setText("");
            tvGestureSet.setText("");
            rlNumberShow.setVisibility(View.GONE);
            rlSmsShow.setVisibility(View.GONE);
            rlGestureShow.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initViews. This refreshes the
        // rows after returning from a set-up or modify screen.
        loadPrivacyManner(patientId);
    }

    @OnClick({R.id.privacy_setting_ll_number_psw, R.id.privacy_setting_ll_sms_psw, R.id.privacy_setting_ll_gesture_psw,
            R.id.privacy_setting_ll_number_default, R.id.privacy_setting_ll_sms_default, R.id.privacy_setting_ll_gesture_default,
            R.id.privacy_guard_ll_number_modify, R.id.privacy_guard_ll_sms_modify, R.id.privacy_guard_ll_gesture_modify,
            R.id.tv_title_close, R.id.tv_title_left, R.id.privacy_setting_ll_nothing_default})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.privacy_setting_ll_number_psw:        //数字密码
                // Throws if tapped before the first query has filled numberSetStatus. Once the
                // type is set up, changes go through the modify row instead.
                if (numberSetStatus.equals("1")) {
                    return;
                }
                intent = new Intent(this, XSNumberPswSettingActivity.class);
                // "0" opens the setting screen in first-time mode, and the modify cases below pass
                // "1". privacy_encode uses the same codes as the mm encode values.
                intent.putExtra("privacy_setting", "0");
                intent.putExtra("privacy_encode", "0");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                // The request code equals the encode. onActivityResult reads only the result code.
                startActivityForResult(intent,0);
                break;
            case R.id.privacy_setting_ll_sms_psw:          //短信密码
                if (smsSetStatus.equals("1")) {
                    return;
                }
                intent = new Intent(this, XSSmsPswSettingActivity.class);
                intent.putExtra("privacy_setting", "0");
                intent.putExtra("privacy_encode", "1");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivityForResult(intent,1);
                break;
            case R.id.privacy_setting_ll_gesture_psw:         //手势密码
                if (gestureSetStatus.equals("1")) {
                    return;
                }
                intent = new Intent(this, XSGesturePswSettingActivity.class);
                intent.putExtra("privacy_setting", "0");
                intent.putExtra("privacy_encode", "3");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivityForResult(intent,3);
                break;
            case R.id.privacy_setting_ll_number_default:        //默认：数字密码
                // Tapping the type that is already the default only shows a toast and sends
                // nothing.
                if (numberDefault.equals("0")) {
                    ToastUtils.show(getString(R.string.xs_already_default_psw));
                    return;
                }
                // The icons switch at once, before the server answers. The default flags change
                // only in setDefaultPrivacy's onSuccess.
                ivNumberIcon.setImageResource(R.drawable.order_patient_select);
                ivSmsIcon.setImageResource(R.drawable.order_patient_unselect);
                ivGestureIcon.setImageResource(R.drawable.order_patient_unselect);
                ivNothingIcon.setImageResource(R.drawable.order_patient_unselect);
                // privacyType uses the same codes as encode: "0", "1", "3" and "4".
                setDefaultPrivacy(patientId, "0");
                break;
            case R.id.privacy_setting_ll_sms_default:          //默认：短信密码
                if (smsDefault.equals("0")) {
                    ToastUtils.show(getString(R.string.xs_already_default_psw));
                    return;
                }
                ivNumberIcon.setImageResource(R.drawable.order_patient_unselect);
                ivSmsIcon.setImageResource(R.drawable.order_patient_select);
                ivGestureIcon.setImageResource(R.drawable.order_patient_unselect);
                ivNothingIcon.setImageResource(R.drawable.order_patient_unselect);
                setDefaultPrivacy(patientId, "1");
                break;
            case R.id.privacy_setting_ll_gesture_default:         //默认：手势密码
                if (gestureDefault.equals("0")) {
                    ToastUtils.show(getString(R.string.xs_already_default_psw));
                    return;
                }
                ivNumberIcon.setImageResource(R.drawable.order_patient_unselect);
                ivSmsIcon.setImageResource(R.drawable.order_patient_unselect);
                ivGestureIcon.setImageResource(R.drawable.order_patient_select);
                ivNothingIcon.setImageResource(R.drawable.order_patient_unselect);
                setDefaultPrivacy(patientId, "3");
                break;
            case R.id.privacy_setting_ll_nothing_default:            //默认：无密码
                if (nothingDefault.equals("0")) {
                    ToastUtils.show(getString(R.string.xs_already_default_psw));
                    return;
                }
                ivNumberIcon.setImageResource(R.drawable.order_patient_unselect);
                ivSmsIcon.setImageResource(R.drawable.order_patient_unselect);
                ivGestureIcon.setImageResource(R.drawable.order_patient_unselect);
                ivNothingIcon.setImageResource(R.drawable.order_patient_select);
                setDefaultPrivacy(patientId, "4");
                break;
            case R.id.privacy_guard_ll_number_modify:          //修改：数字密码
                intent = new Intent(this, XSNumberPswSettingActivity.class);
                intent.putExtra("privacy_setting", "1");
                intent.putExtra("privacy_encode", "0");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivity(intent);
                break;
            case R.id.privacy_guard_ll_sms_modify:             //修改：短信密码
                intent = new Intent(this, XSSmsPswSettingActivity.class);
                intent.putExtra("privacy_setting", "1");
                intent.putExtra("privacy_encode", "1");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivity(intent);
                break;
            case R.id.privacy_guard_ll_gesture_modify:          //修改：手势密码
                intent = new Intent(this, XSGesturePswSettingActivity.class);
                intent.putExtra("privacy_setting", "1");
                intent.putExtra("privacy_encode", "3");
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                startActivity(new Intent(this, XSPrivacySettingActivity.class));
                break;
        }
    }

    /**
     * 设置默认的隐私密码
     *
     * @param patientId
     * @param privacyType
     */
    private void setDefaultPrivacy(final String patientId, final String privacyType) {
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        params.put("privacyType", privacyType);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                if (privacyType.equals("0")) {               //默认：数字锁屏密码
                    numberDefault = "0";
                    smsDefault = "1";
                    gestureDefault = "1";
                    nothingDefault = "1";
                } else if (privacyType.equals("1")) {       //默认：短信密码
                    smsDefault = "0";
                    numberDefault = "1";
                    gestureDefault = "1";
                    nothingDefault = "1";
                } else if (privacyType.equals("3")) {      //默认：手势密码
                    gestureDefault = "0";
                    numberDefault = "1";
                    smsDefault = "1";
                    nothingDefault = "1";
                } else {                      //默认：无密码
                    nothingDefault = "0";
                    numberDefault = "1";
                    smsDefault = "1";
                    gestureDefault = "1";
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        final RequestObserver<XSEmptyBean> observer = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.setDefaultPrivacyType(observer, params);
    }

    /**
     * 监听activity返回的参数---处理逻辑
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode){
            // -1 is Activity.RESULT_OK. A successful set-up opens a fresh copy of this screen for
            // the same patient, and this copy is not finished.
            case -1:
                Intent intent = new Intent(activity, XSPrivacyGuardActivity.class);
                intent.putExtra("privacy_diagnose_person_bean", patientBean);
                startActivity(intent);
                break;
        }

    }

    /**
     * 物理返回键监听
     */
    @Override
    public void onBackPressed() {
        // The base call finishes this screen first. The privacy setting screen is then opened on
        // top, the same as the title's back button.
        super.onBackPressed();
        Intent intent =new Intent(this,XSPrivacySettingActivity.class);
        startActivity(intent);
    }
}
