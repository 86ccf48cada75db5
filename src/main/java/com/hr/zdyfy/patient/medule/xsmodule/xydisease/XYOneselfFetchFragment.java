package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;
import com.hr.zdyfy.patient.bean.XYGenerateIndentBean;
import com.hr.zdyfy.patient.bean.XYMedicalRecordOrdersBean;
import com.hr.zdyfy.patient.bean.XYMedicalRecordOrdersDetailBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for a self-pickup order. It reads three arguments, totals the pages and the archive
 * material fee, loads the per-page price, and submits the order. The host must be
 * XYReceiveCargoModeActivity.
 */
public class XYOneselfFetchFragment extends BaseFragment {

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    private XYDiseaseInfoAdapter adapter;
    private XYReceiveCargoModeActivity activity;
    private ArrayList<XYChoiceDiseaseBean> diseaseList = new ArrayList<>();
    private List<XYMedicalRecordOrdersDetailBean> detailList = new ArrayList<>();
    private Integer pageCount = 0;

    private String orderInfo = "";
    private String photoInfo = "";
    private Integer ordersType = 0;
    private Integer invoiceFlag = 0;
    private String patientId = "";
    private String patientNo = "";
    private String reserveTwo = "";

    private String patientPhoto1 = "";
    private String patientPhoto2 = "";
    private String patientPhoto3 = "";
    private String receivePhoto = "";
    private String relationPhoto = "";
    private String receiveAccountPhoto = "";

    private String diseaseName = "";
    private String invoiceFlagCode = "";
    private String reserveThree = "";
    private String reserveFour = "";
    private String reserveFive = "";
    private String proxyName = "";
    private String proxyIdno = "";
    private String proxyPhone = "";
    private String ordersTypeCode = "";

    private Double unitPrice = 0.0;    //接口单价
    private Double totalPrice = 0.0;    //计算总价
    private String priceDisplay = "";
    //归档材料费用
    private Double printCost = 0.0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException under any other host. The activity is then used for
        // the session, the dialogs, and finish() after a submit.
        this.activity = (XYReceiveCargoModeActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_fragment_oneself_fetch;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null. The disease list can come back null, and the totals
        // loop below checks for that.
        this.diseaseList = (ArrayList<XYChoiceDiseaseBean>) getArguments().getSerializable("xy_receive_cargo_mode_one");
        this.orderInfo = getArguments().getString("xy_receive_cargo_mode_three");
        this.photoInfo = getArguments().getString("xy_receive_cargo_mode_five");

        adapter = new XYDiseaseInfoAdapter(this.activity, diseaseList);
        this.rv.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.rv.setAdapter(adapter);

        //循环集合
        if (diseaseList != null && diseaseList.size() > 0) {
            for (int i = 0; i < diseaseList.size(); i++) {
                // A null part counts as "0", so that item adds nothing. A non-numeric part makes
                // parseInt throw before either addition, so the item is skipped and both totals
                // stay unchanged.
                String part = diseaseList.get(i).getPart() == null ? "0" : diseaseList.get(i).getPart();
                Integer medicalNum = diseaseList.get(i).getMedicalNum() == null ? 0 : diseaseList.get(i).getMedicalNum();
                Double totalCost = diseaseList.get(i).getTotalCost() == null ? 0.00 : diseaseList.get(i).getTotalCost();
                try {
                    Integer partNum = Integer.parseInt(part);
                    // Pages and fee are both scaled by the number of copies. For example, part
                    // "2", medicalNum 15 and totalCost 3.5 add 30 pages and 7.0 to the fee.
                    Integer pageNum = partNum * medicalNum;
                    Double costNum = partNum * totalCost;
                    pageCount = pageCount + pageNum;
                    printCost = printCost + costNum;
                } catch (Exception e) {
                }
            }
        }
        this.tvFour.setText(pageCount + "页");
        this.tvSix.setText(StringUtils.formatMoney(printCost));

        //解析  xy_receive_cargo_mode_three
        //patientId,patientNo,reserveTwo,diseaseName,invoiceFlagCode,reserveThree,reserveFour,reserveFive,proxyName,proxyIdno,proxyPhone,ordersTypeCode
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo) && orderInfo.contains(";#")) {
            // The order info is twelve ";#"-separated fields in the order listed above.
            // String.split drops trailing empty fields, so an empty last field makes the length
            // short of 12. Any other length leaves every field at its default and tvTwo/tvThree
            // unchanged.
            String[] orderStrArr = orderInfo.split(";#");
            if (orderStrArr.length == 12) {
                this.patientId = orderStrArr[0] == null ? "" : orderStrArr[0];
                this.patientNo = orderStrArr[1] == null ? "" : orderStrArr[1];
                this.reserveTwo = orderStrArr[2] == null ? "" : orderStrArr[2];
                this.diseaseName = orderStrArr[3] == null ? "" : orderStrArr[3];
                this.invoiceFlagCode = orderStrArr[4] == null ? "" : orderStrArr[4];
                this.reserveThree = orderStrArr[5] == null ? "" : orderStrArr[5];
                this.reserveFour = orderStrArr[6] == null ? "" : orderStrArr[6];
                this.reserveFive = orderStrArr[7] == null ? "" : orderStrArr[7];
                this.proxyName = orderStrArr[8] == null ? "" : orderStrArr[8];
                this.proxyIdno = orderStrArr[9] == null ? "" : orderStrArr[9];
                this.proxyPhone = orderStrArr[10] == null ? "" : orderStrArr[10];
                this.ordersTypeCode = orderStrArr[11] == null ? "" : orderStrArr[11];

                try {
                    // Both parses share one try block. If invoiceFlagCode fails, ordersType is
                    // never parsed, and both keep 0.
                    this.invoiceFlag = Integer.parseInt(invoiceFlagCode);
                    this.ordersType = Integer.parseInt(ordersTypeCode);
                } catch (Exception e) {
                }
                // Only the exact text "1" shows 是. An unparsed or empty code shows 否.
                if (invoiceFlagCode.equals("1")) {
                    this.tvTwo.setText("是");
                } else {
                    this.tvTwo.setText("否");
                }
                this.tvThree.setText(diseaseName);
            }
        }

        //解析 xy_receive_cargo_mode_five
        if (photoInfo != null && !TextUtils.isEmpty(photoInfo) && photoInfo.contains(";#")) {
            // Six entries of the form "…&IdX&value". Photos are matched by marker, not by
            // position. If a marker has nothing after it, split leaves one part and that photo
            // becomes "". Trailing empty entries shorten the array below 6, and then all photos
            // stay "".
            String[] photoStrArr = photoInfo.split(";#");
            if (photoStrArr.length == 6) {
                for (int i = 0; i < photoStrArr.length; i++) {
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdOne&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdOne&");
                        if (subIdArr.length == 2) {
                            patientPhoto1 = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            patientPhoto1 = "";
                        }
                    }
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdTwo&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdTwo&");
                        if (subIdArr.length == 2) {
                            patientPhoto2 = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            patientPhoto2 = "";
                        }
                    }
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdThree&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdThree&");
                        if (subIdArr.length == 2) {
                            patientPhoto3 = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            patientPhoto3 = "";
                        }
                    }
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdFour&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdFour&");
                        if (subIdArr.length == 2) {
                            receivePhoto = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            receivePhoto = "";
                        }
                    }
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdFive&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdFive&");
                        if (subIdArr.length == 2) {
                            relationPhoto = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            relationPhoto = "";
                        }
                    }
                    if (!photoStrArr[i].equals("") && photoStrArr[i].contains("&IdSix&")) {
                        String[] subIdArr = photoStrArr[i].split("&IdSix&");
                        if (subIdArr.length == 2) {
                            receiveAccountPhoto = subIdArr[1] == null ? "" : subIdArr[1];
                        } else {
                            receiveAccountPhoto = "";
                        }
                    }
                }
            }
        }
        loadPrice();
        highlightSubmitButton();
    }

    /**
     * tv_net_error is only visible after a failed price load, so clicking it retries loadPrice.
     */
    @OnClick({R.id.tv_seven, R.id.tv_net_error})
    public void onViewClicked(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_seven:
                    // Submission goes through a confirmation dialog. Nothing is sent unless the
                    // user confirms.
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.show(this.activity, "提交申请", "确认提交该申请?", new DialogCallbacks.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            submitApply();
                        }
                    });
                    break;
                case R.id.tv_net_error:
                    loadPrice();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the order and its detail rows and sends both as JSON strings. The address and
     * receiver fields are blank because sendType is 1, which is self-pickup.
     */
    private void submitApply() {
        //组装订单
        XYMedicalRecordOrdersBean entity = new XYMedicalRecordOrdersBean();
        entity.setOrdersCode("");
        entity.setOrdersType(ordersType);
        entity.setHospitalId(UserSession.getInstance(this.activity).getHospitalId());
        entity.setAccount(UserSession.getInstance(this.activity).getAccount());
        entity.setPatientId(patientId);

        entity.setAddressDistrictCode("");
        entity.setAddressDistrict("");
        entity.setAddressDetail("");
        entity.setReceiver("");
        entity.setTelephone("");
        entity.setReceiverIdno("");
        entity.setSendType(1);  //自取

        entity.setInvoiceFlag(invoiceFlag);
        // This carries priceDisplay, the price description from loadPrice. It stays "" until a
        // price response with exactly two parts arrives.
        entity.setSendersAddress(priceDisplay);
        entity.setPatientNo(patientNo);
        //授权人信息提交
        entity.setProxyName(proxyName);
        entity.setProxyIdno(proxyIdno);
        entity.setProxyPhone(proxyPhone);

        // Which photos are sent depends on ordersType. Type 0 sends the three patient photos. Type
        // 2 sends photo 3, the receive photo, photo 1 as the baby-birth photo, and relationPhoto
        // as the receive-account photo. Any other type sends all six. Order info that fails to
        // parse falls into type 0.
        if (ordersType == 0) {
            entity.setPatientPhoto1(patientPhoto1);
            entity.setPatientPhoto2(patientPhoto2);
            entity.setPatientPhoto3(patientPhoto3);
        } else if (ordersType == 2) {
            entity.setPatientPhoto3(patientPhoto3);
            entity.setReceivePhoto(receivePhoto);
            entity.setBabyBirthPhoto(patientPhoto1);
            entity.setReceiveAccountPhoto(relationPhoto);
        } else {
            entity.setPatientPhoto1(patientPhoto1);
            entity.setPatientPhoto2(patientPhoto2);
            entity.setPatientPhoto3(patientPhoto3);
            entity.setReceivePhoto(receivePhoto);
            entity.setRelationPhoto(relationPhoto);
            entity.setReceiveAccountPhoto(receiveAccountPhoto);
        }

        entity.setPrintCost(printCost);
        entity.setMedicalNum(pageCount);
        //明细集合
        if (detailList != null && detailList.size() > 0) {
            // detailList is a field that is reused, so clearing it stops rows from an earlier
            // submit attempt being sent twice.
            detailList.clear();
        }
        for (int i = 0; i < diseaseList.size(); i++) {

            // A null part becomes "" here, while the totals above treat it as "0".
            String printNum = diseaseList.get(i).getPart() == null ? "" : diseaseList.get(i).getPart();
            String inpatientNo = diseaseList.get(i).getInDate() == null ? "" : diseaseList.get(i).getInDate();
            String patientNo = diseaseList.get(i).getPatientNo() == null ? "" : diseaseList.get(i).getPatientNo();
            String outTime = diseaseList.get(i).getOutDate() == null ? "" : diseaseList.get(i).getOutDate();
            String deptCode = diseaseList.get(i).getDeptCode() == null ? "" : diseaseList.get(i).getDeptCode();
            String deptName = diseaseList.get(i).getStrOutDept() == null ? "" : diseaseList.get(i).getStrOutDept();
            Integer medicalNum = diseaseList.get(i).getMedicalNum() == null ? 0 : diseaseList.get(i).getMedicalNum();
            String usedTypeCode = diseaseList.get(i).getPrintCode() == null ? "" : diseaseList.get(i).getPrintCode();
            String usedTypeName = diseaseList.get(i).getPrintName() == null ? "" : diseaseList.get(i).getPrintName();
            Integer visitId = diseaseList.get(i).getVisitId() == null ? 0 : diseaseList.get(i).getVisitId();

            XYMedicalRecordOrdersDetailBean detailEntity = new XYMedicalRecordOrdersDetailBean();
            detailEntity.setOrdersCode("");
            detailEntity.setHospitalId(UserSession.getInstance(this.activity).getHospitalId());
            detailEntity.setInpatientNo(inpatientNo);
            detailEntity.setPatientNo(patientNo);
            detailEntity.setOutTime(outTime);
            detailEntity.setDeptCode(deptCode);
            detailEntity.setPrintNum(printNum);
            detailEntity.setDeptName(deptName);
            detailEntity.setMedicalNum(medicalNum);
            detailEntity.setUsedTypeCode(usedTypeCode);
            detailEntity.setUsedTypeName(usedTypeName);
            detailEntity.setVisitId(visitId);
            detailList.add(detailEntity);
        }
        Gson gson = new Gson();
        String entityStr = gson.toJson(entity);
        // The detail JSON is wrapped as {"medList":[…]}, and the order JSON is the bare entity.
        Map<String, Object> detailMap = new HashMap<>();
        detailMap.put("medList", detailList);
        String detailStr = gson.toJson(detailMap);
        submitIndent(entityStr, detailStr);

    }

    private void highlightSubmitButton() {
        tvSeven.setBackgroundColor(Color.parseColor("#6bce73"));
    }


    /**
     * Fetches the reminder "medicalPerPagePrice". The reply is expected in the form
     * "price###description".
     */
    private void loadPrice() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this.activity).getHospitalId());
        params.put("reminderCode", "medicalPerPagePrice");
        HttpObserver<String> observer = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the inherited disposable field. submitIndent assigns
                // the same field, so it holds only the latest request.
                disposable = d;
            }

            @Override
            public void onSuccess(String data) {
                //格式: 单价###说明
                if (data != null && !TextUtils.isEmpty(data) && data.contains("###")) {
                    String[] priceArr = data.split("###");
                    // Only an exact two-part reply updates the screen. "0.5###" splits to one part
                    // and is ignored, and any other reply leaves the error views as they are.
                    if (priceArr.length == 2) {
                        String pStr = priceArr[0] == null?"":priceArr[0];
                        priceDisplay = priceArr[1]==null?"":priceArr[1];
                        tvOne.setText(priceDisplay);
                        try {
                            // An unparseable price keeps the previous unitPrice and totalPrice,
                            // but the error views are still hidden. For example, 30 pages × 0.5
                            // gives 15.0.
                            unitPrice = Double.parseDouble(pStr);
                            totalPrice = pageCount * unitPrice;
                            StringUtils.formatMoney(totalPrice);
                        } catch (Exception e) {
                        }
                        hideErrorViews();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the overlay with the retry text, which reloads the price when clicked.
                showNetError();
                e.getMessage();
            }
        };

        ApiService.queryReminder(new RequestObserver<String>(this.activity, new LoadingDialog(this.activity, this.activity), observer), params);
    }


    private void submitIndent(String ordersJson, String detailJson) {
        RequestParams params = new RequestParams();
        params.put("ordersJson", ordersJson);
        params.put("detailJson", detailJson);
        HttpObserver<XYGenerateIndentBean> observer = new HttpObserver<XYGenerateIndentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYGenerateIndentBean data) {
                // Only a non-null result leaves this screen. It opens the order list and finishes
                // the host, so back does not return to the form.
                if (data != null) {
                    Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                    startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.generateOrder(new RequestObserver<>(this.activity, new LoadingDialog(this.activity, this.activity), observer), params);
    }

    /**
     * The null checks let this run after unbind has cleared the fields. The empty-data text is
     * never shown here.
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
     * Hides the whole overlay. This is called only after a two-part price reply.
     */
    private void hideErrorViews() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

}
