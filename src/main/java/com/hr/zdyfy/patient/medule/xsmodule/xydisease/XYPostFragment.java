package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XWReceiveCargoAddressBean;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;
import com.hr.zdyfy.patient.bean.XYGenerateIndentBean;
import com.hr.zdyfy.patient.bean.XYMedicalRecordOrdersBean;
import com.hr.zdyfy.patient.bean.XYMedicalRecordOrdersDetailBean;
import com.hr.zdyfy.patient.bean.XYQueryAddressBean;
import com.hr.zdyfy.patient.bean.XYSendFeeBean;
import com.hr.zdyfy.patient.bean.XYSendSideBean;
import com.hr.zdyfy.patient.medule.xsmodule.xwaddress.XWAddReceiveCargoAddressActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xwaddress.XWReceiveCargoAddressActivity;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final step of the receive-mode flow for the postal option. It shows the selected records, their
 * page and cost totals, the delivery address and the courier fee, and submits the order.
 */
public class XYPostFragment extends BaseFragment {
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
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
    @BindView(R.id.rv)
    RecyclerView rv;
    private XYDiseaseInfoAdapter adapter;
    private BottomDialog sendSideDialog;
    private XYReceiveCargoModeActivity activity;

    @BindView(R.id.tv_modifi)
    TextView tvModifi;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Selected records, passed in as a serialized argument; the same list backs the adapter and
     * the order details.
     */
    private ArrayList<XYChoiceDiseaseBean> choiceDiseases = new ArrayList<>();
    private List<XYMedicalRecordOrdersDetailBean> medicalRecordDetails = new ArrayList<>();
    /**
     * Both totals are summed once in initView and then sent unchanged with the order and the fee
     * request.
     */
    private Integer totalPages = 0;
    private Double totalCost = 0.00;
    private String cargoModeFourInfo = "";
    private String diseaseInfo = "";

    private Integer ordersType = 0;
    private Integer invoiceFlag = 0;
    private String patientId = "";
    private String patientNo = "";
    private String patientName = "";
    private String patientCardNo = "";
    private String invoiceFlagText = "";
    private String remarkText = "";
    private String contactInfo = "";
    private String extraInfo = "";
    private String proxyName = "";
    private String proxyIdno = "";
    private String proxyPhone = "";
    private String ordersTypeText = "";

    private String photoOne = "";
    private String photoTwo = "";
    private String photoThree = "";
    private String photoFour = "";
    private String photoFive = "";
    private String photoSix = "";


    public LoadingDialog loadingDialog;

    private Double extraCost = 0.00;
    private Double discountCost = 0.00;

    private String addressId = "";
    private String addressDistrict = "";
    private String addressDetail = "";
    private String addressee = "";
    private String telephone = "";
    private String addressDistrictCode = "";

    private boolean addressValid = false;
    private boolean sendSideSelected = false;
    private List<XYSendSideBean> sendSides = new ArrayList<>();
    private String expressType = "";
    private String sendName = "";


    /**
     * The host must be an XYReceiveCargoModeActivity; any other host fails this cast with a
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (XYReceiveCargoModeActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_fragment_post;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        this.choiceDiseases = (ArrayList<XYChoiceDiseaseBean>) getArguments().getSerializable("xy_receive_cargo_mode_two");
        this.cargoModeFourInfo = getArguments().getString("xy_receive_cargo_mode_four");
        this.diseaseInfo = getArguments().getString("xy_receive_cargo_mode_six");
        loadingDialog = new LoadingDialog(activity, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });
        adapter = new XYDiseaseInfoAdapter(activity, choiceDiseases);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Pages are part × copies and cost is part × the record's totalCost. For example, part
        // "12", 2 copies and cost 1.5 add 24 pages and 18.0 to the totals.
        if (choiceDiseases != null && choiceDiseases.size() > 0) {
            for (int i = 0; i < choiceDiseases.size(); i++) {
                String pages = choiceDiseases.get(i).getPart() == null ? "0" : choiceDiseases.get(i).getPart();
                Integer copy = choiceDiseases.get(i).getMedicalNum() == null ? 0 : choiceDiseases.get(i).getMedicalNum();
                Double price = choiceDiseases.get(i).getTotalCost() == null ? 0.00 : choiceDiseases.get(i).getTotalCost();

                // A part that is not an integer throws before either total is updated, so that
                // record adds nothing to either sum.
                try {
                    Integer pag = Integer.parseInt(pages);
                    Integer totalPage = pag * copy;
                    Double totalPrice = pag * price;

                    this.totalPages = this.totalPages + totalPage;
                    this.totalCost = this.totalCost + totalPrice;

                } catch (Exception ex) {

                }
            }
        }
        tvFour.setText(totalPages + "页");
        tvSix.setText(StringUtils.formatMoney(totalCost));

        // Twelve values from the previous step, separated by ";#"
        if (cargoModeFourInfo != null && !TextUtils.isEmpty(cargoModeFourInfo) && cargoModeFourInfo.contains(";#")) {
            // String.split drops trailing empty strings. If the last fields are empty, the array
            // is shorter than 12 and no field is read, so every value keeps its "" or 0 default.
            String[] cargoModeFourInfoOne = cargoModeFourInfo.split(";#");
            if (cargoModeFourInfoOne.length == 12) {
                this.patientId = cargoModeFourInfoOne[0] == null ? "" : cargoModeFourInfoOne[0];
                this.patientNo = cargoModeFourInfoOne[1] == null ? "" : cargoModeFourInfoOne[1];
                this.patientName = cargoModeFourInfoOne[2] == null ? "" : cargoModeFourInfoOne[2];
                this.patientCardNo = cargoModeFourInfoOne[3] == null ? "" : cargoModeFourInfoOne[3];
                this.invoiceFlagText = cargoModeFourInfoOne[4] == null ? "" : cargoModeFourInfoOne[4];
                this.remarkText = cargoModeFourInfoOne[5] == null ? "" : cargoModeFourInfoOne[5];
                this.contactInfo = cargoModeFourInfoOne[6] == null ? "" : cargoModeFourInfoOne[6];
                this.extraInfo = cargoModeFourInfoOne[7] == null ? "" : cargoModeFourInfoOne[7];
                this.proxyName = cargoModeFourInfoOne[8] == null ? "" : cargoModeFourInfoOne[8];
                this.proxyIdno = cargoModeFourInfoOne[9] == null ? "" : cargoModeFourInfoOne[9];
                this.proxyPhone = cargoModeFourInfoOne[10] == null ? "" : cargoModeFourInfoOne[10];
                this.ordersTypeText = cargoModeFourInfoOne[11] == null ? "" : cargoModeFourInfoOne[11];

                // Both values are parsed in one try block. A non-numeric invoice flag stops the
                // parse before the order type, so ordersType also stays 0.
                try {
                    this.invoiceFlag = Integer.parseInt(invoiceFlagText);
                    this.ordersType = Integer.parseInt(ordersTypeText);
                } catch (Exception ex) {

                }
                // Compared as text, so the label shows "是" only for exactly "1", whatever the
                // parse gave.
                if (invoiceFlagText.equals("1")) {
                    tvTwo.setText("是");
                } else {
                    tvTwo.setText("否");
                }
                tvThree.setText(patientCardNo);
            }
        }

        // Six photo entries, each tagged "&IdOne&" to "&IdSix&" before the photo value
        if (diseaseInfo != null && !TextUtils.isEmpty(diseaseInfo) && diseaseInfo.contains(";#")) {
            // Exactly six entries are required. As above, trailing empty entries are dropped by
            // split, so a shorter array leaves all photos empty.
            String[] diseaseInfoThree = diseaseInfo.split(";#");
            if (diseaseInfoThree.length == 6) {
                for (int i = 0; i < diseaseInfoThree.length; i++) {
                    // "&IdOne&value" splits into "" and value, giving length 2. An empty value is
                    // dropped as a trailing empty string, giving length 1, which stores "".
                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdOne&")) {
                        String[] photoOneInfo = diseaseInfoThree[i].split("&IdOne&");
                        if (photoOneInfo.length == 2) {
                            this.photoOne = photoOneInfo[1] == null ? "" : photoOneInfo[1];
                        } else {
                            this.photoOne = "";
                        }
                    }

                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdTwo&")) {
                        String[] photoTwoInfo = diseaseInfoThree[i].split("&IdTwo&");
                        if (photoTwoInfo.length == 2) {
                            this.photoTwo = photoTwoInfo[1] == null ? "" : photoTwoInfo[1];
                        } else {
                            this.photoTwo = "";
                        }
                    }

                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdThree&")) {
                        String[] photoThreeInfo = diseaseInfoThree[i].split("&IdThree&");
                        if (photoThreeInfo.length == 2) {
                            this.photoThree = photoThreeInfo[1] == null ? "" : photoThreeInfo[1];
                        } else {
                            this.photoThree = "";
                        }
                    }

                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdFour&")) {
                        String[] photoFourInfo = diseaseInfoThree[i].split("&IdFour&");
                        if (photoFourInfo.length == 2) {
                            this.photoFour = photoFourInfo[1] == null ? "" : photoFourInfo[1];
                        } else {
                            this.photoFour = "";
                        }
                    }


                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdFive&")) {
                        String[] photoFiveInfo = diseaseInfoThree[i].split("&IdFive&");
                        if (photoFiveInfo.length == 2) {
                            this.photoFive = photoFiveInfo[1] == null ? "" : photoFiveInfo[1];
                        } else {
                            this.photoFive = "";
                        }
                    }

                    if (!diseaseInfoThree[i].equals("") && diseaseInfoThree[i].contains("&IdSix&")) {
                        String[] photoSixInfo = diseaseInfoThree[i].split("&IdSix&");
                        if (photoSixInfo.length == 2) {
                            this.photoSix = photoSixInfo[1] == null ? "" : photoSixInfo[1];
                        } else {
                            this.photoSix = "";
                        }
                    }

                }
            }
        }
        // The default address is loaded last. Its success chain loads the couriers and then the
        // fee.
        loadDefaultAddress();
    }

    /**
     * Builds the order header and one detail per selected record, then sends both as JSON strings.
     */
    private void submitOrder() {
        XYMedicalRecordOrdersBean medicalRecord = new XYMedicalRecordOrdersBean();
        medicalRecord.setOrdersCode("");
        medicalRecord.setOrdersType(ordersType);
        medicalRecord.setHospitalId(UserSession.getInstance(activity).getHospitalId());
        medicalRecord.setAccount(UserSession.getInstance(activity).getAccount());
        medicalRecord.setPatientId(patientId);

        medicalRecord.setAddressDistrictCode(addressDistrictCode);
        medicalRecord.setAddressDistrict(addressDistrict);
        medicalRecord.setAddressDetail(addressDetail);
        medicalRecord.setReceiver(addressee);
        medicalRecord.setTelephone(telephone);
        medicalRecord.setReceiverIdno("");
        medicalRecord.setSendType(0);
        medicalRecord.setInvoiceFlag(invoiceFlag);
        medicalRecord.setSendersAddress("");
        medicalRecord.setPatientNo(patientNo);
        medicalRecord.setProxyName(proxyName);
        medicalRecord.setProxyIdno(proxyIdno);
        medicalRecord.setProxyPhone(proxyPhone);
        // Which photo goes into which field depends on the order type. Type 2 stores photoOne as
        // the birth photo and photoFive as the account photo, while other non-zero types send all
        // six. The slot numbers must match the tags written by the earlier step.
        if (ordersType == 0) {
            medicalRecord.setPatientPhoto1(photoOne);
            medicalRecord.setPatientPhoto2(photoTwo);
            medicalRecord.setPatientPhoto3(photoThree);
        } else if (ordersType == 2) {
            medicalRecord.setPatientPhoto3(photoThree);
            medicalRecord.setReceivePhoto(photoFour);
            medicalRecord.setBabyBirthPhoto(photoOne);
            medicalRecord.setReceiveAccountPhoto(photoFive);
        } else {
            medicalRecord.setPatientPhoto1(photoOne);
            medicalRecord.setPatientPhoto2(photoTwo);
            medicalRecord.setPatientPhoto3(photoThree);
            medicalRecord.setReceivePhoto(photoFour);
            medicalRecord.setRelationPhoto(photoFive);
            medicalRecord.setReceiveAccountPhoto(photoSix);
        }
        // The print cost and medical count reuse the totals computed in initView, so the header
        // always agrees with what was displayed.
        medicalRecord.setPrintCost(totalCost);
        medicalRecord.setMedicalNum(totalPages);
        medicalRecord.setExpressType(expressType);
        medicalRecord.setExpressName(sendName);

        // The list is rebuilt on every submit. Clearing it first keeps a repeated submit from
        // sending duplicate details.
        if (medicalRecordDetails != null && medicalRecordDetails.size() > 0) {
            medicalRecordDetails.clear();
        }
        for (int i = 0; i < choiceDiseases.size(); i++) {
            String pages = choiceDiseases.get(i).getPart() == null ? "" : choiceDiseases.get(i).getPart();
            String inDate = choiceDiseases.get(i).getInDate() == null ? "" : choiceDiseases.get(i).getInDate();
            String inpatientNo = choiceDiseases.get(i).getPatientNo() == null ? "" : choiceDiseases.get(i).getPatientNo();
            String outDate = choiceDiseases.get(i).getOutDate() == null ? "" : choiceDiseases.get(i).getOutDate();
            String deptCode = choiceDiseases.get(i).getDeptCode() == null ? "" : choiceDiseases.get(i).getDeptCode();
            String deptName = choiceDiseases.get(i).getStrOutDept() == null ? "" : choiceDiseases.get(i).getStrOutDept();
            Integer copy = choiceDiseases.get(i).getMedicalNum() == null ? 0 : choiceDiseases.get(i).getMedicalNum();

            String usedTypeCode = choiceDiseases.get(i).getPrintCode() == null ? "" : choiceDiseases.get(i).getPrintCode();
            String usedTypeName = choiceDiseases.get(i).getPrintName() == null ? "" : choiceDiseases.get(i).getPrintName();
            Integer visitId = choiceDiseases.get(i).getVisitId() == null ? 0 : choiceDiseases.get(i).getVisitId();

            XYMedicalRecordOrdersDetailBean medicalRecordDetail = new XYMedicalRecordOrdersDetailBean();
            medicalRecordDetail.setOrdersCode("");
            medicalRecordDetail.setHospitalId(UserSession.getInstance(activity).getHospitalId());
            medicalRecordDetail.setInpatientNo(inDate);
            medicalRecordDetail.setPatientNo(inpatientNo);
            medicalRecordDetail.setOutTime(outDate);
            medicalRecordDetail.setDeptCode(deptCode);
            medicalRecordDetail.setPrintNum(pages);
            medicalRecordDetail.setDeptName(deptName);
            medicalRecordDetail.setMedicalNum(copy);
            medicalRecordDetail.setUsedTypeCode(usedTypeCode);
            medicalRecordDetail.setUsedTypeName(usedTypeName);
            medicalRecordDetail.setVisitId(visitId);

            medicalRecordDetails.add(medicalRecordDetail);
        }
        Gson gson = new Gson();
        String productJson = gson.toJson(medicalRecord);
        // The details are wrapped under one key, giving {"medList":[{...},{...}]} as detailJson.
        Map listMap = new HashMap();
        listMap.put("medList", medicalRecordDetails);
        String listJson = gson.toJson(listMap);
        createOrder(productJson, listJson);
    }

    @OnClick({R.id.rl_send, R.id.tv_add, R.id.tv_modifi, R.id.tv_net_error, R.id.tv_seven})
    public void onViewClicked(View view) {
        if (view != null) {
            switch (view.getId()) {
                // If couriers are already cached, the picker opens. Otherwise they are fetched,
                // but the picker is not opened after loading, so a second tap is needed.
                case R.id.rl_send:
                    if (sendSides.size() > 0) {
                        showSendSideDialog(sendSides, tvOne, 0);
                    } else {
                        loadSendSides();
                    }
                    break;
                // These checks run on every tap, whatever colour updateSubmitButton has given the
                // button. The address test uses addressId, not addressValid.
                case R.id.tv_seven:
                    if (addressId.equals("")) {
                        ToastUtils.show("请新增收货地址");
                    } else {
                        if (sendSideSelected) {
                            final ConfirmDialog8 confirmDialog = new ConfirmDialog8();
                            confirmDialog.show(activity, "提交申请", "确认提交该申请?", new ConfirmDialog5.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    submitOrder();

                                }
                            });
                        } else {
                            ToastUtils.show("请选择快递方式");
                        }
                    }
                    break;
                // Both address screens return through request code 10027, which onActivityResult
                // handles.
                case R.id.tv_modifi: {
                    Intent intent = new Intent(activity, XWReceiveCargoAddressActivity.class);
                    intent.putExtra("xy_post_one", addressId);
                    startActivityForResult(intent, 10027);
                    break;
                }
                case R.id.tv_add: {
                    Intent intent = new Intent(activity, XWAddReceiveCargoAddressActivity.class);
                    intent.putExtra("xy_post_three", "0");
                    intent.putExtra("xw_receive_cargo_address_stype", "0");
                    startActivityForResult(intent, 10027);
                    break;
                }
                case R.id.tv_net_error:
                    loadDefaultAddress();
                    break;
            }
        }
    }


    /**
     * Builds a fresh bottom dialog on every call. The field is assigned before show, so the item
     * listener always dismisses the current dialog.
     */
    private void showSendSideDialog(final List<XYSendSideBean> sendSides, final TextView sendSideName, final int type) {
        View contentView = View.inflate(activity, R.layout.layout_bottom_rcy, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.bottom_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final XYSendSideAdapter sendSideAdapter = new XYSendSideAdapter(activity, sendSides);
        sendSideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                sendSideDialog.dismiss();
                // An index equal to the list size matches no courier. The dialog just closes and
                // the previous choice stays.
                if (i == sendSides.size()) {
                    return;
                }
                sendSideName.setText(sendSides.get(i).getSendName());
                sendSideName.setTextColor(getResources().getColor(R.color.grey_33));
                expressType = sendSides.get(i).getSendCode();
                sendName = sendSides.get(i).getSendName();
                sendSideSelected = true;
                // The fee is fetched only when both an address and a courier code are present.
                // Otherwise the fee text is cleared.
                if (!addressId.equals("")) {
                    if (!expressType.equals("")) {
                        loadSendFee();
                    } else {
                        tvEight.setText("");
                    }
                } else {
                    tvEight.setText("");
                }
                updateSubmitButton();
            }
        });
        recyclerView.setAdapter(sendSideAdapter);

        sendSideDialog = new BottomDialog(activity, contentView);
        sendSideDialog.show();
    }

    /**
     * Only the colour changes here. Whether a submit is allowed is decided in onViewClicked.
     */
    private void updateSubmitButton() {
        if (addressValid && sendSideSelected) {
            tvSeven.setBackgroundColor(Color.parseColor("#6bce73"));
        } else {
            tvSeven.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
    }

    /**
     * Loads the account's default address. An empty id means the account has none, so the
     * add-address panel is shown instead.
     */
    private void loadDefaultAddress() {

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());

        HttpObserver<XYQueryAddressBean> observer = new HttpObserver<XYQueryAddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading dialog may already be open from an earlier request in the chain, so
                // it is shown only once.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(XYQueryAddressBean queryAddressBean) {
                // A successful load leaves the loading dialog open. The chained courier and fee
                // requests are what close it.
                if (queryAddressBean != null) {
                    addressId = queryAddressBean.getId() == null ? "" : queryAddressBean.getId();
                    if (!addressId.equals("")) {
                        addressValid = true;
                        addressDistrictCode = queryAddressBean.getAddressDistrictCode() == null ? "" : queryAddressBean.getAddressDistrictCode();
                        addressDistrict = queryAddressBean.getAddressDistrict() == null ? "" : queryAddressBean.getAddressDistrict();
                        addressDetail = queryAddressBean.getAddressDetail() == null ? "" : queryAddressBean.getAddressDetail();
                        addressee = queryAddressBean.getAddressee() == null ? "" : queryAddressBean.getAddressee();
                        telephone = queryAddressBean.getTelephone() == null ? "" : queryAddressBean.getTelephone();
                        tvName.setText(PrivacyUtils.maskName(addressee));
                        tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                        tvAddress.setText(addressDistrict + " " + addressDetail);
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                    } else {
                        addressValid = false;
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                    }
                    // Couriers are reloaded whether or not an address exists, so the courier row
                    // is filled either way.
                    loadSendSides();
                    updateSubmitButton();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A closing activity is left untouched, so no views or dialogs are changed on it.
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
                loadingDialog.dismiss();
            }
        };
        ApiService.queryDefaultAddress(new RequestObserver<>(activity, new LoadingDialog(activity, activity), observer, false), params);

    }


    /**
     * Loads the courier list for the hospital. It runs after any address change, so the selection
     * and fee are re-derived each time.
     */
    private void loadSendSides() {

        RequestParams params = new RequestParams();
        params.put("pageCode", "SEND002");
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());

        HttpObserver<List<XYSendSideBean>> observer = new HttpObserver<List<XYSendSideBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XYSendSideBean> sendSideBeanList) {
                if (activity.isFinishing()) {
                    return;
                }
                // An empty or null list leaves the cached couriers, the selection and the loading
                // dialog as they were.
                if (sendSideBeanList != null && sendSideBeanList.size() > 0) {
                    sendSides.clear();
                    sendSides.addAll(sendSideBeanList);
                    // A single courier is selected automatically
                    if (sendSides.size() == 1) {
                        sendName = sendSides.get(0).getSendName() == null ? "" : sendSides.get(0).getSendName();
                        expressType = sendSides.get(0).getSendCode() == null ? "" : sendSides.get(0).getSendCode();
                        tvOne.setText(sendName);
                        tvOne.setTextColor(getResources().getColor(R.color.grey_33));
                        sendSideSelected = true;
                    } else {
                        tvOne.setText("请选择");
                        tvOne.setTextColor(getResources().getColor(R.color.grey_66));
                        sendSideSelected = false;
                    }

                    // When no fee request follows, this branch closes the loading dialog itself,
                    // since loadSendFee would otherwise do it.
                    if (!addressId.equals("")) {
                        if (!expressType.equals("")) {
                            loadSendFee();
                        } else {
                            tvEight.setText("");
                            hideStateViews();
                            loadingDialog.dismiss();
                        }
                    } else {
                        tvEight.setText("");
                        hideStateViews();
                        loadingDialog.dismiss();
                    }
                    updateSubmitButton();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
                loadingDialog.dismiss();
            }
        };
        ApiService.querySendSides(new RequestObserver<>(activity, new LoadingDialog(activity, activity), observer, false), params);

    }


    /**
     * The fee depends on the address, the courier code and totalPages, so it is re-requested
     * whenever the address or courier changes.
     */
    private void loadSendFee() {

        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("addressDistrictCode", addressDistrictCode);
        params.put("addressDistrict", addressDistrict);
        params.put("addressDetail", addressDetail);
        params.put("sendCode", expressType);
        params.put("medicalNum", totalPages);

        HttpObserver<XYSendFeeBean> observer = new HttpObserver<XYSendFeeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(XYSendFeeBean sendFeeBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                if (sendFeeBeans != null) {
                    // A missing cost is shown as 0.
                    Double cost = sendFeeBeans.getSendCost() == null ? 0.00 : sendFeeBeans.getSendCost();
                    tvEight.setText(StringUtils.formatMoney(cost));
                    hideStateViews();
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
                showNetError();
                loadingDialog.dismiss();
            }
        };
        ApiService.querySendFee(new RequestObserver<>(activity, new LoadingDialog(activity, activity), observer, false), params);
    }


    /**
     * On success the send list opens and the host activity is finished, so the user cannot go back
     * to this form. A null result does nothing.
     */
    private void createOrder(String ordersJson, String listJson) {
        RequestParams params = new RequestParams();
        params.put("ordersJson", ordersJson);
        params.put("detailJson", listJson);
        HttpObserver<XYGenerateIndentBean> observer = new HttpObserver<XYGenerateIndentBean>() {
            // No loading dialog is shown from here. Display is left to the RequestObserver, which
            // gets its own LoadingDialog.
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYGenerateIndentBean generateIndentBeans) {
                if (generateIndentBeans != null) {
                    Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
                    startActivity(intent);
                    activity.finish();
                }
            }

            // On error the form stays as it was and the user can submit again.
            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.generateOrder(new RequestObserver<>(activity, new LoadingDialog(activity, activity), observer), params);
    }

    /**
     * Shows the error panel. Tapping tv_net_error restarts the chain from loadDefaultAddress.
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
     * Each view is null-checked, as in showNetError, before its visibility is changed.
     */
    private void hideStateViews() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns keep the current address.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10027:
                    XWReceiveCargoAddressBean receiveCargoAddressBean = (XWReceiveCargoAddressBean) data.getSerializableExtra("xw_receive_cargo_address_bean");
                    if (receiveCargoAddressBean != null) {
                        addressId = receiveCargoAddressBean.getId() == null ? "" : receiveCargoAddressBean.getId();
                        if (!addressId.equals("")) {
                            // Id "00000" reloads the default address
                            if (addressId.equals("00000")) {
                                loadDefaultAddress();
                            } else {
                                llOne.setVisibility(View.VISIBLE);
                                llTwo.setVisibility(View.GONE);
                                addressDistrictCode = receiveCargoAddressBean.getAddressDistrictCode() == null ? "" : receiveCargoAddressBean.getAddressDistrictCode();
                                addressDistrict = receiveCargoAddressBean.getAddressDistrict() == null ? "" : receiveCargoAddressBean.getAddressDistrict();
                                addressDetail = receiveCargoAddressBean.getAddressDetail() == null ? "" : receiveCargoAddressBean.getAddressDetail();
                                addressee = receiveCargoAddressBean.getAddressee() == null ? "" : receiveCargoAddressBean.getAddressee();
                                telephone = receiveCargoAddressBean.getTelephone() == null ? "" : receiveCargoAddressBean.getTelephone();
                                tvName.setText(PrivacyUtils.maskName(addressee));
                                tvPhone.setText(PrivacyUtils.maskPhone(telephone));
                                tvAddress.setText(addressDistrict + addressDetail);
                                loadSendSides();
                            }
                        } else {
                            llOne.setVisibility(View.GONE);
                            llTwo.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }
}
