package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TypeListAdapter;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.AddPatientRelationShipBean;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.XZFEmbryoFeeBean;
import com.hr.zdyfy.patient.bean.XZFFreezeEmbryoBean;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 *@describe: 冷冻胚胎续费
 */
public class XZFFreezeEmbryoFeeActivity extends BaseActivity
{

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.ll_data)
    LinearLayout llData;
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
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;

    private XZFFreezeEmbryoBean freezeEmbryoBean = new XZFFreezeEmbryoBean();
    private List<AddPatientTypeBean> typeList = new ArrayList<>();
    private BottomDialog bottomDialog;
    private String feeName = "", yearsCode = "";
    private String embryoNum = "";  //胚胎数
    private String patientId = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.xzf_activity_freeze_embryo_fee;
    }

    @Override
    protected void initViews()
    {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps its layout
        // visibility.
        if (userType >= 2)
        {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("冷冻胚胎续费");
        tvTitleRight.setVisibility(View.GONE);

        // This placeholder doubles as the "nothing chosen yet" marker checked on confirm. The two
        // strings must stay identical, or confirm will submit with an empty year code.
        tvEight.setText("请选择续费年限");
        tvEight.setTextColor(Color.parseColor("#999999"));

        // This replaces the default instance. If the extra is absent the field becomes null, the
        // seven text views keep their layout text, and embryoNum stays "" for submission.
        freezeEmbryoBean = (XZFFreezeEmbryoBean) getIntent().getSerializableExtra("xzf_freeze_embryo_two");
        patientId = getIntent().getStringExtra("xzf_freeze_embryo_four");
        if (freezeEmbryoBean != null)
        {
            // Null fields become "" so setText and the PrivacyUtils masking never receive null.
            String IdCardCode = freezeEmbryoBean.getIdCardCode() == null ? ""
                                : freezeEmbryoBean.getIdCardCode();
            String patientName = freezeEmbryoBean.getPatientName() == null ? ""
                                : freezeEmbryoBean.getPatientName();
            String patientIdCard = freezeEmbryoBean.getPatientIdCard() == null ? ""
                                : freezeEmbryoBean.getPatientIdCard();
            String mateName = freezeEmbryoBean.getMateName() == null ? ""
                              : freezeEmbryoBean.getMateName();
            String mateIdEntityCard = freezeEmbryoBean.getMateIdEntityCard() == null ? ""
                                      : freezeEmbryoBean.getMateIdEntityCard();
            embryoNum = freezeEmbryoBean.getEmbryoNum() == null ? ""
                        : freezeEmbryoBean.getEmbryoNum();
            String endTime = freezeEmbryoBean.getEndTime() == null ? ""
                             : freezeEmbryoBean.getEndTime();

            // Only tvOne is shown unmasked. Names and ID card numbers go through PrivacyUtils.
            tvOne.setText(IdCardCode);
            tvTwo.setText(PrivacyUtils.maskName(patientName));
            tvThree.setText(PrivacyUtils.maskIdCard(patientIdCard));
            tvFour.setText(PrivacyUtils.maskName(mateName));
            tvFive.setText(PrivacyUtils.maskIdCard(mateIdEntityCard));
            tvSix.setText(embryoNum);
            tvSeven.setText(endTime);
        }

        loadRenewalYears();
    }

    /**
     * 加载续费年限
     */
    private void loadRenewalYears()
    {
        RequestParams params = new RequestParams();
        params.put("types", "SZ_RENEWAL_YEARS_CODE");
        HttpObserver<AddPatientRelationShipBean> httpObserver = new HttpObserver<AddPatientRelationShipBean>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                // The disposable goes into the shared BaseActivity field. A later submitFee
                // overwrites it, so only the newest request's disposable is kept.
                XZFFreezeEmbryoFeeActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(AddPatientRelationShipBean bean)
            {
                if (bean == null)
                {
                    return;
                }
                // The list is replaced only by a non-empty response. A null or empty one leaves
                // the previous list, which is initially empty, so tapping tv_eight does nothing.
                if (bean.getSZ_RENEWAL_YEARS_CODE() != null &&
                    bean.getSZ_RENEWAL_YEARS_CODE().size() > 0)
                {
                    typeList.clear();
                    typeList.addAll(bean.getSZ_RENEWAL_YEARS_CODE());
                }
            }

            @Override
            public void onError(Throwable e)
            {
                String msg = e.getMessage();
            }
        };
        // This request reuses the inherited loadingDialog, while submitFee creates a fresh one.
        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close,
              R.id.tv_confirm, R.id.tv_net_error, R.id.tv_eight})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_title_left:      //title左上角  返回
                this.finish();
                break;
            case R.id.tv_title_close:     //title 关闭
                resetSession();
                break;
            case R.id.tv_eight:
                // The picker opens only after the year dictionary has loaded at least one entry.
                if (typeList != null && typeList.size() > 0)
                {
                    showYearPicker(typeList);
                }
                break;
            case R.id.tv_confirm:
                // The text is trimmed before comparing with the placeholder set in initViews.
                if (tvEight.getText().toString().trim().equals("请选择续费年限"))
                {
                    ToastUtils.show("请选择续费年限");
                    return;
                }
                submitFee();
                break;
            case R.id.tv_net_error:

                break;
        }
    }

    /**
     * 选择续费年限
     */
    private void showYearPicker(final List<AddPatientTypeBean> years)
    {
        final View view = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView rcyPicker = view.findViewById(R.id.bottom_rcv);
        rcyPicker.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter adapter = new TypeListAdapter(this, years);
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The dialog is dismissed first, so it closes even when the tapped position has no
                // list entry.
                bottomDialog.dismiss();
                // A position equal to the list size maps to no entry. It only closes the dialog
                // and keeps the current selection.
                if (position == years.size())
                {
                    return;
                }
                // A null name or code becomes "". A chosen entry with a null name still moves the
                // label off the placeholder and passes the confirm check.
                feeName = years.get(position).getName() == null ? "" : years.get(position).getName();
                yearsCode = years.get(position).getEncode() == null ? "" : years.get(position).getEncode();
                tvEight.setText(feeName);
                tvEight.setTextColor(Color.parseColor("#333333"));
            }
        });
        rcyPicker.setAdapter(adapter);
        // A new dialog is built on each open. The field always points at the latest one, which is
        // the one the listener dismisses.
        bottomDialog = new BottomDialog(this, view);
        bottomDialog.show();
    }

    /**
     * 冷冻续费提交
     */
    private void submitFee()
    {
        RequestParams params = new RequestParams();
        // yearsCode is empty until a year is picked; confirm blocks submission while the
        // placeholder is shown.
        params.put("years", yearsCode);
        params.put("embryoNum", embryoNum);
        params.put("patientId", patientId);
        HttpObserver<XZFEmbryoFeeBean> httpObserver = new HttpObserver<XZFEmbryoFeeBean>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                XZFFreezeEmbryoFeeActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(XZFEmbryoFeeBean bean)
            {
                // No next screen is started once this activity is finishing.
                if (XZFFreezeEmbryoFeeActivity.this.activity.isFinishing())
                    return;
                // A null response does nothing: no navigation and no message.
                if (bean != null)
                {
                    // The next screen receives the record, the fee result, the patient id and the
                    // chosen year code under these keys.
                    Intent intent = new Intent(activity, XZFFreezeEmbryoFeeTwoActivity.class);
                    intent.putExtra("xzf_freeze_embryo_fee_three", freezeEmbryoBean);
                    intent.putExtra("xzf_freeze_embryo_fee_four", bean);
                    intent.putExtra("xzf_freeze_embryo_fee_five", patientId);
                    intent.putExtra("xzf_freeze_embryo_fee_six", yearsCode);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e)
            {
                if (XZFFreezeEmbryoFeeActivity.this.activity.isFinishing())
                    return;
            }
        };
        // A fresh loading dialog is created for every submission.
        ApiService.getFreezeEmbryoFee(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

}
