package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.OutpatientBillDetailBean;
import com.hr.zdyfy.patient.bean.XSOutpatientBillDetailBean;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.XSOutpatientBillDetailAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one outpatient bill. The header and result rows are filled from the
 * XSOutpatientBillInfoBean passed in the intent. The fee detail list, total fee and doctor block
 * are then refreshed from the detail request.
 */
public class XSOutpatientBillDetailActivity extends BaseActivity {

    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.bill_detail_iv_empty_icon)
    ImageView ivEmptyIcon;

    /**
     * The title's left view closes this screen.
     */
    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }

    @BindView(R.id.bill_detail_rv_pay_fee_detail)
    RecyclerView rvPayFeeDetail;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.bill_detail_tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.pay_fee_tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.bill_detail_tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.payfee_item_tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.bill_detail_tv_pay_fee_info)
    TextView tvPayFeeInfo;
    @BindView(R.id.bill_detail_tv_pay_fee_detail)
    TextView tvPayFeeDetail;
    @BindView(R.id.bill_detail_tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.bill_detail_tv_time)
    TextView tvTime;
    @BindView(R.id.bill_detail_tv_time_result)
    TextView tvTimeResult;
    @BindView(R.id.bill_detail_tv_total)
    TextView tvTotal;
    @BindView(R.id.bill_detail_total_result)
    TextView tvTotalResult;
    @BindView(R.id.bill_detail_tv_person)
    TextView tvPerson;
    @BindView(R.id.bill_detail_tv_person_total)
    TextView tvPersonTotal;
    @BindView(R.id.bill_detail_tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.bill_detail_tv_pay_state_result)
    TextView tvPayStateResult;
    @BindView(R.id.bill_detail_tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.bill_detail_tv_pay_way_result)
    TextView tvPayWayResult;
    @BindView(R.id.bill_detail_tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.bill_detail_tv_pay_time_result)
    TextView tvPayTimeResult;
    @BindView(R.id.bill_detail_tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.bill_detail_tv_pay_channel_result)
    TextView tvPayChannelResult;
    @BindView(R.id.bill_detail_tv_pay_indent)
    TextView tvPayIndent;
    @BindView(R.id.bill_detail_tv_pay_indent_result)
    TextView tvPayIndentResult;
    @BindView(R.id.bill_detail_sv)
    ScrollView sv;
    @BindView(R.id.payfee_doctor_pic)
    RoundRectImageView pic;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<XSOutpatientBillDetailBean> detailList = new ArrayList<>();
    private XSOutpatientBillDetailAdapter adapter;
    private String paymentNo;
    private String outpatientNo;
    private XSOutpatientBillInfoBean billInfo;


    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.xs_outpatient_bill_detail));

        Intent intent = getIntent();
        // The intent must carry a "bundle_login" bundle holding the bill bean under this key,
        // since billInfo is dereferenced below without a null check.
        Bundle bundle = intent.getBundleExtra("bundle_login");
        billInfo = (XSOutpatientBillInfoBean) bundle.getSerializable("outpatient_bill_bill_detail_info_bean");

        // Fills labels and result rows from billInfo before any network data arrives.
        updateStatusView();
        this.paymentNo = billInfo.getPaymentNo();
        this.outpatientNo = billInfo.getOutpatientNo();

        // The request is keyed on the payment number and outpatient number taken from billInfo.
        loadBillDetail();

        adapter = new XSOutpatientBillDetailAdapter(this, detailList);

        rvPayFeeDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvPayFeeDetail.setAdapter(adapter);

        adapter.setOnItemClickListener(new XSOutpatientBillDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                // 当前不需要进行点击
            }
        });
        // 设置当有网络错误时点击可以重新加载数据
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error layer and the content together until the retried request reports
                // back.
                showNetError(false);
                //加载数据
                loadBillDetail();
            }
        });
    }

    /**
     * Requests the fee details for this bill. Success fills the list, the total fee and the doctor
     * block; failure shows the net error layer.
     */
    private void loadBillDetail() {

        RequestParams params = new RequestParams();
        params.put("paymentNo", paymentNo);
        params.put("outpatientNo", outpatientNo);

        HttpObserver<OutpatientBillDetailBean> observer = new HttpObserver<OutpatientBillDetailBean>() {
            // Keeps the subscription in the field inherited from BaseActivity; each reload
            // overwrites it.
            @Override
            public void onSubscribe(Disposable disposable) {
                //获取Disposable对象
                XSOutpatientBillDetailActivity.this.disposable = disposable;
            }

            // showDoctor runs after updateStatusView, so server values replace the doctor name,
            // dept, hospital, picture and visit time first taken from billInfo.
            @Override
            public void onSuccess(OutpatientBillDetailBean data) {
                // 显示总费用
                showTotalFee(data.getDetail());
                // 显示医生信息
                showDoctor(data.getDoc());
                detailList.clear();
                detailList.addAll(data.getDetail());
                adapter.notifyDataSetChanged();

                // Passing false hides the error layer; the scroll view is made visible whatever
                // the order status.
                setContentVisible(false);
            }

            @Override
            public void onError(Throwable e) {
                //重新设置view
                showNetError(true);
                String message = e.getMessage();
            }
        };

        //订阅请求
        ApiService.getOutpatientBillDetail(new RequestObserver(this, loadingDialog, observer), params);

    }

    /**
     * Writes the doctor block and the visit time row from the detail response.
     */
    private void showDoctor(OutpatientBillDetailBean.DocBean doc) {
        String date = doc.getReDate();
        tvPersonTotal.setText(date);
        String employeeName = doc.getEmployeeName();
        tvDoctorName.setText(employeeName);
        String employeeDeptname = doc.getEmployeeDeptname();
        tvDeptName.setText(employeeDeptname);
        String employeeHospitalName = doc.getEmployeeHospitalName();
        tvHospitalName.setText(employeeHospitalName);
        String emplPic = doc.getEmplPic();
        ImageLoader2.loadImage(this, emplPic, pic);
    }

    /**
     * 根据当前的返回值变动各种需要改变的TextView的值
     */
    public void updateStatusView() {

        // Status 1 is a paid bill and 2 a refund. Any other value hides the content and shows the
        // empty icon, and leaves the result rows unfilled.
        int orderStatus = billInfo.getOrderStatus();

        if (orderStatus == 1) {
            // 当前成功判断
            sv.setVisibility(View.VISIBLE);
            ivEmptyIcon.setVisibility(View.GONE);
            tvPayFeeInfo.setText(getString(R.string.xs_pay_fee_info));
            tvPayFeeDetail.setText(getString(R.string.xs_pay_fee_detail));

            tvPayInfo.setText(getString(R.string.xs_pay_info));
            // These three label views are reused for card number, outpatient number and visit
            // time, whatever their ids say.
            tvTime.setText("就诊卡号: ");
            tvTotal.setText("门诊号: ");
            tvPerson.setText("就诊时间: ");
            tvPayState.setText(getString(R.string.xs_pay_state));
            tvPayWay.setText(getString(R.string.xs_pay_way));
            tvPayTime.setText(getString(R.string.xs_pay_time));
            tvPayChannel.setText(getString(R.string.xs_pay_channel));
            tvPayIndent.setText(getString(R.string.xs_pay_fee_indent));

            String statusText = DialogUtils.getOrderStatusText(billInfo.getOrderStatus());

            // When no text maps to the status, the row keeps whatever text it already had.
            if (statusText != null && !TextUtils.isEmpty(statusText)) {
                tvPayStateResult.setText(statusText);
            }


            updateResultFields();

        } else if (orderStatus == 2) {
            // 当前退费的情况
            sv.setVisibility(View.VISIBLE);
            ivEmptyIcon.setVisibility(View.GONE);

            tvPayFeeInfo.setText(getString(R.string.xs_return_fee_info));
            tvPayFeeDetail.setText(getString(R.string.xs_return_fee_detail));

            tvPayInfo.setText(getString(R.string.xs_pay_info));
            tvTime.setText("就诊卡号: ");
            tvTotal.setText("门诊号: ");
            tvPerson.setText("就诊时间: ");
            tvPayState.setText(getString(R.string.xs_return_fee_money));
            tvPayWay.setText(getString(R.string.xs_pay_way));
            tvPayTime.setText(getString(R.string.xs_return_fee_time));
            tvPayChannel.setText(getString(R.string.xs_return_fee_channel));
            tvPayIndent.setText(getString(R.string.xs_return_fee_indent));

            // For a refund, the state row shows the refunded total as money instead of a status
            // word.
            double totCost = billInfo.getTotCost();
            tvPayStateResult.setText(StringUtils.formatMoney(totCost));

            updateResultFields();
        } else {
            sv.setVisibility(View.GONE);
            ivEmptyIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据得到的详情页实体类更新各个显示View中的结果值
     */
    public void updateResultFields() {
        // Copies billInfo into the result rows. Any null or empty value is written as "", so no
        // earlier text stays behind.
        String idcardCode = billInfo.getIdcardCode();
        // These locals shadow the fields of the same name, but hold the same billInfo values.
        String outpatientNo = billInfo.getOutpatientNo();
        String reDate = billInfo.getReDate();

        String paymentDate = billInfo.getPaymentDate();
        String paymentName = billInfo.getPaymentName();
        String paymentPatternText = StringUtils.getTransTypeName(billInfo.getRechargeType());
        String paymentNo = billInfo.getPaymentNo();

        XSOutpatientBillInfoBean.DoctorBean doctor = billInfo.getDoctor();

        // With no doctor object, the three doctor rows are blanked and the picture is not touched.
        if (doctor == null || TextUtils.isEmpty(doctor.toString())) {
            tvDoctorName.setText("");
            tvDeptName.setText("");
            tvHospitalName.setText("");
        } else {
            String employeeDeptname = doctor.getEmployeeDeptname();
            String employeeName = doctor.getEmployeeName();
            String employeeHospitalName = doctor.getEmployeeHospitalName();
            String emplPic = doctor.getEmplPic();
            ImageLoader2.loadImage(this, emplPic, pic);
            if (employeeName == null || TextUtils.isEmpty(employeeName)) {
                tvDoctorName.setText("");
            } else {
                tvDoctorName.setText(employeeName);
            }
            if (employeeDeptname == null || TextUtils.isEmpty(employeeDeptname)) {
                tvDeptName.setText("");
            } else {
                tvDeptName.setText(employeeDeptname);
            }

            if (employeeHospitalName == null || TextUtils.isEmpty(employeeHospitalName)) {
                tvHospitalName.setText("");
            } else {
                tvHospitalName.setText(employeeHospitalName);
            }

        }

        if (idcardCode == null || TextUtils.isEmpty(idcardCode)) {
            tvTimeResult.setText("");
        } else {
            tvTimeResult.setText(idcardCode);
        }
        if (outpatientNo == null || TextUtils.isEmpty(outpatientNo)) {
            tvTotalResult.setText("");
        } else {
            tvTotalResult.setText(outpatientNo);
        }
        if (reDate == null || TextUtils.isEmpty(reDate)) {
            tvPersonTotal.setText("");
        } else {
            tvPersonTotal.setText(reDate);
        }

        if (paymentName == null || TextUtils.isEmpty(paymentName)) {
            tvPayWayResult.setText("");
        } else {
            tvPayWayResult.setText(paymentName);
        }
        if (paymentDate == null || TextUtils.isEmpty(paymentDate)) {
            tvPayTimeResult.setText("");
        } else {
            tvPayTimeResult.setText(paymentDate);
        }
        if (paymentPatternText == null || TextUtils.isEmpty(paymentPatternText)) {
            tvPayChannelResult.setText("");
        } else {
            tvPayChannelResult.setText(paymentPatternText);
        }
        if (paymentNo == null || TextUtils.isEmpty(paymentNo)) {
            tvPayIndentResult.setText("");
        } else {
            tvPayIndentResult.setText(paymentNo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_outpatient_bill_detail;
    }


    /**
     * 取详情列表中第一项的总费用更新页面的总费用显示
     */
    public void showTotalFee(List<XSOutpatientBillDetailBean> result) {
        // Only the first detail item's total price is shown. An empty list leaves the previous
        // text, and a null list would throw.
        if (result.size() > 0) {
            double totalPrice = result.get(0).getTotalPrice();
            if (tvTotalFee != null) {
                tvTotalFee.setText(StringUtils.formatMoney(totalPrice));
            }
        }
    }

    /**
     * 显示是否加载到失败
     */
    private void showNetError(boolean isShow) {
        // Hides the scroll view whether the error layer is being shown or hidden. The null checks
        // cover calls arriving after the views were unbound.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            if (sv != null) {
                sv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Despite the name, the argument only drives the error layer; the scroll view is always shown.
     */
    public void setContentVisible(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            if (sv != null) {
                sv.setVisibility(View.VISIBLE);
            }
        }
    }

}
