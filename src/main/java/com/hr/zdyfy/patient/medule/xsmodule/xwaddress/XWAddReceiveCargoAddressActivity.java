package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddressMessageBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XWReceiveCargoAddressBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.AddressAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.PatientPickerDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen to add or edit a delivery address. It takes the receiver name and phone, a
 * province/city/county picked in a bottom dialog, a detail text and a default flag. It saves or
 * deletes through ApiService and reports to the caller via setResult.
 */
public class XWAddReceiveCargoAddressActivity extends BaseActivity {


    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_default_address)
    ImageView ivDefaultAddress;
    @BindView(R.id.tv_area)
    TextView examineSpAddress;
    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.iv_address_delete)
    ImageView ivAddressDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String receiverName = "";
    private String receiverPhone = "";
    private String detailAddress = "";
    // Format: provinceCode,cityCode,countyCode,provinceName,cityName,countyName
    private String districtCodes;
    private String provinceName;
    private String cityName;
    private String countyName;
    private BottomDialog addressDialog;
    private TextView provinceText;
    private View provinceIndicator;
    private LinearLayout cityLayout;
    private TextView cityText;
    private View cityIndicator;
    private LinearLayout countyLayout;
    private TextView countyText;
    private View countyIndicator;
    private RecyclerView addressRecycler;
    private AddressAdapter addressAdapter;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Parent code for the next region query. It starts at the root code that loadProvinces also
     * sends.
     */
    private String currentCityCode = "1";

    /**
     * Current picker level: 1 province, 2 city, 3 county.
     */
    private int addressLevel = 1;

    private List<AddressMessageBean> provinces = new ArrayList<>();
    private List<AddressMessageBean> cities = new ArrayList<>();
    private List<AddressMessageBean> counties = new ArrayList<>();
    private List<AddressMessageBean> currentList = new ArrayList<>();

    /**
     * Cleared only by an empty county result. While it is false, city picks finish at city level.
     */
    private boolean needsReload = true;
    private String displayAddress;

    private String addressId = "";
    private Integer defaultFlag = 0;
    private String henanName;
    private String henanCode;
    private String sourceFlag = "";
    private String ownerId = "";
    private boolean defaultSelected;

    /**
     * Quick-pick city names, matched by exact name against the loaded city list.
     */
    private String[] henanCityNames = {"郑州市", "周口市", "商丘市", "许昌市", "南阳市", "驻马店市"};
    private int henanCityIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.xw_activity_add_receive_cargo_address;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        sourceFlag = getIntent().getStringExtra("xy_post_three");

        // The caller must always pass this extra. "1" opens edit mode filled from the intent
        // extras, and any other value opens add mode with an empty form.
        if (getIntent().getStringExtra("xw_receive_cargo_address_stype").equals("1")) {
            tvTitleCenter.setText("编辑收货地址");
            tvTitleRight.setText("删除");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
            String id = getIntent().getStringExtra("xw_receive_cargo_address_id");
            String addressee = getIntent().getStringExtra("xw_receive_cargo_address_name");
            String telephone = getIntent().getStringExtra("xw_receive_cargo_address_phone");
            String addressDistrict = getIntent().getStringExtra("xw_receive_cargo_address_district");
            String addressDistrictCode = getIntent().getStringExtra("xw_receive_cargo_address_district_code");
            String addressDetail = getIntent().getStringExtra("xw_receive_cargo_address_detail");
            Integer defaultFlg = getIntent().getIntExtra("xw_receive_cargo_address_flg", 0);
            ownerId = getIntent().getStringExtra("xw_receive_cargo_address_cid");

            fillAddressForm(id, addressee, telephone, addressDistrict, addressDistrictCode, addressDetail, defaultFlg);
        } else {
            tvTitleCenter.setText("新增收货地址");
            tvTitleRight.setVisibility(View.GONE);
        }

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNetError(false);
                hideContent();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator stops at once, and the refresh itself only hides the form through
                // hideContent.
                swip.setRefreshing(false);
                hideContent();
            }
        });

        bindTextWatchers();

        addressAdapter = new AddressAdapter(this, currentList);
        loadProvinces();
    }

    /**
     * Fills the edit form from the intent extras. setText also runs the text watchers before the
     * cached fields are set explicitly.
     */
    private void fillAddressForm(String id, String addressee, String telephone, String addressDistrict, String addressDistrictCode, String addressDetail, Integer defaultFlg) {
        addressId = id;

        etName.setText(addressee);
        receiverName = addressee;

        etPhone.setText(telephone);
        receiverPhone = telephone;

        etAddress.setText(addressDetail);
        detailAddress = addressDetail;

        districtCodes = addressDistrictCode;
        examineSpAddress.setText(addressDistrict);
        examineSpAddress.setTextColor(Color.parseColor("#333333"));

        defaultFlag = defaultFlg;
        // Only 1 counts as default, and any other value shows the unselected icon.
        if (defaultFlg == 1) {
            defaultSelected = true;
            ivDefaultAddress.setImageResource(R.drawable.order_patient_select);
        } else {
            ivDefaultAddress.setImageResource(R.drawable.order_patient_unselect);
            defaultSelected = false;
        }
    }

    private void bindTextWatchers() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Keeps the cached name in step with the field so the focus listener can decide on
                // the clear icon.
                receiverName = charSequence + "";
                if (TextUtils.isEmpty(receiverName)) {
                    ivNameDelete.setVisibility(View.GONE);
                } else {
                    ivNameDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The clear icon is shown only while the field has focus and holds text.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(receiverName)) {
                        ivNameDelete.setVisibility(View.GONE);
                    } else {
                        ivNameDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivNameDelete.setVisibility(View.GONE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                receiverPhone = charSequence + "";
                if (TextUtils.isEmpty(receiverPhone)) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(receiverPhone)) {
                        ivPhoneDelete.setVisibility(View.GONE);
                    } else {
                        ivPhoneDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivPhoneDelete.setVisibility(View.GONE);
                }
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                detailAddress = charSequence + "";
                // Warns once the text reaches 100 characters and again on every further change.
                // Nothing here trims the text.
                if (detailAddress.length() > 99) {
                    ToastUtils.show("字数不能超过100");
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ivAddressDelete.setVisibility(View.GONE);
                } else {
                    ivAddressDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(detailAddress)) {
                        ivAddressDelete.setVisibility(View.GONE);
                    } else {
                        ivAddressDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivAddressDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.iv_person, R.id.iv_name_delete, R.id.iv_phone_delete, R.id.rl_default_address, R.id.tv_area, R.id.iv_address_delete, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_person:
                // The patient list is fetched once, and later taps reuse the cached list and go
                // straight to the picker.
                if (patientListLoaded) {
                    showPatientPicker();
                } else {
                    loadPatients();
                }
                break;
            case R.id.iv_name_delete:
                etName.setText("");
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                break;
            case R.id.rl_default_address:
                if (defaultSelected) {
                    defaultFlag = 0;
                    ivDefaultAddress.setImageResource(R.drawable.order_patient_unselect);
                } else {
                    defaultFlag = 1;
                    ivDefaultAddress.setImageResource(R.drawable.order_patient_select);
                }
                defaultSelected = !defaultSelected;
                break;
            case R.id.tv_area:
                // With no provinces cached, the tap only starts the load, and the picker opens on
                // a later tap.
                if (provinces.size() == 0) {
                    loadProvinces();
                } else {
                    showAreaPicker();
                }
                break;
            case R.id.iv_address_delete:
                etAddress.setText("");
                break;
            case R.id.tv_confirm:
                validateAndSave();
                break;
            case R.id.tv_title_right:
                new ConfirmDialog8().show(activity, "删除地址", "确认删除该地址？", "确定", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        deleteAddress(addressId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    private void deleteAddress(final String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Each request overwrites the shared disposable field, so only the latest request
                // is held there.
                XWAddReceiveCargoAddressActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                if (activity.isFinishing()) {
                    return;
                }
                // The result extra is set only when the deleted address is the one the caller
                // passed as ownerId. Otherwise the screen closes with no result.
                if (ownerId.equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("xw_add_receive_cargo_address", "00000");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };

        ApiService.deleteReceiveAddress(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    private void validateAndSave() {
        final String name = etName.getText().toString().trim();
        final String phone = etPhone.getText().toString().trim();
        final String address = etAddress.getText().toString().trim();
        final String area = examineSpAddress.getText().toString().trim();

        // Checks run in order, and only the first failing one shows a toast. The area check
        // compares against the placeholder text the area view shows before a choice is made.
        if (name.equals("")) {
            ToastUtils.show("请填写收货人姓名");
        } else if (phone.equals("")) {
            ToastUtils.show("请填写收货人手机号");
        } else if (!PrivacyUtils.isPhoneNumber((CharSequence) phone)) {
            ToastUtils.show("手机号格式不正确");
        } else if (area.equals("请选择所在地区")) {
            ToastUtils.show("请选择所在地区");
        } else if (address.equals("")) {
            ToastUtils.show("请填写详细地址");
        } else {
            new ConfirmDialog8().show(activity, "保存收货地址", "确认保存该收货地址？", "确定", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    submitAddress(name, phone, area, address);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void submitAddress(final String name, final String phone, final String area, final String address) {
        RequestParams params = new RequestParams();
        // addressId is "" for a new address, and in edit mode it is the id from the intent.
        params.put("id", addressId);
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("addressDistrictCode", districtCodes);
        params.put("addressDistrict", area);
        params.put("addressDetail", address);
        params.put("addressee", name);
        params.put("telephone", phone);
        // 1 when the default toggle is on, 0 otherwise.
        params.put("defaultFlg", defaultFlag);

        HttpObserver observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XWAddReceiveCargoAddressActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                if (activity.isFinishing()) {
                    return;
                }
                tvTitleRight.setVisibility(View.VISIBLE);

                // With sourceFlag "0", the saved address goes back to the caller as a bean whose
                // id is "00000" instead of the server id.
                if (sourceFlag != null && !sourceFlag.equals("") && sourceFlag.equals("0")) {
                    XWReceiveCargoAddressBean addressBean = new XWReceiveCargoAddressBean();
                    addressBean.setId("00000");
                    addressBean.setAccount(UserSession.getInstance(activity).getAccount());
                    addressBean.setAddressDistrictCode(districtCodes);
                    addressBean.setAddressDistrict(area);
                    addressBean.setAddressDetail(address);
                    addressBean.setAddressee(name);
                    addressBean.setTelephone(phone);
                    addressBean.setDefaultFlg(defaultFlag);

                    Intent intent = new Intent();
                    intent.putExtra("xw_receive_cargo_address_bean", addressBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (ownerId.equals(addressId)) {
                    Intent intent = new Intent();
                    intent.putExtra("xw_add_receive_cargo_address", "11111");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };

        ApiService.saveReceiveCargoAddress(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private boolean patientListLoaded = false;

    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("Id", "");

        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XWAddReceiveCargoAddressActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                patientListLoaded = true;
                patientList.clear();
                patientList.addAll(registerPatientMessageBeans);

                // With exactly one patient the form is filled directly, while zero or several open
                // the picker.
                if (registerPatientMessageBeans.size() == 1) {
                    selectedPatientIndex = 0;
                    fillPatient(patientList.get(0));
                } else {
                    showPatientPicker();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };

        ApiService.getPatientList(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    private void fillPatient(RegisterPatientMessageBean registerPatientMessageBean) {
        etName.setText(registerPatientMessageBean.getPatientName());
        etPhone.setText(registerPatientMessageBean.getPatientMobile());
    }

    private int selectedPatientIndex = -1;

    private void showPatientPicker() {
        new ConfirmDialog8().show(activity, patientList, selectedPatientIndex, new PatientPickerDialog.OnPatientPickedListener() {
            @Override
            public void onPatientPicked(final int i, final PatientPickerDialog masterCertificationDialog) {
                // An index equal to the list size is the row past the last patient, and it opens
                // patient creation with request code 0.
                if (i < patientList.size()) {
                    selectedPatientIndex = i;
                    masterCertificationDialog.adapter.setSelectedPosition(i);
                    fillPatient(patientList.get(i));

                    // The dialog stays open for 500 ms after the selection is marked.
                    DelayUtils.delay(500L, new DelayUtils.DelayCallback() {
                        @Override
                        public void onDelay(long delay) {
                            masterCertificationDialog.dismiss();
                        }
                    });
                } else {
                    startActivityForResult(new Intent(activity, HPatientAddActivity.class), 0);
                }
            }

            @Override
            public void onManageClick() {
                ImManager.getInstance().openPatientManage(activity, patientList.size());
            }
        });
    }

    private void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }

    private void showAreaPicker() {
        addressLevel = 1;

        // The stored recent codes are shown in reverse order. Only the first five after reversing
        // get a slot; the rest are ignored.
        final List<String> districts = ListHeightUtils.getAddressHistory();
        Collections.reverse(districts);

        View dialogContent = View.inflate(this, R.layout.layout_bottom_address, null);
        ImageView closeIcon = dialogContent.findViewById(R.id.close_dialog);
        LinearLayout provinceLayout = dialogContent.findViewById(R.id.province_ll);
        TextView commonZz = dialogContent.findViewById(R.id.common_address_zz);
        TextView common0 = dialogContent.findViewById(R.id.common_address_0);
        TextView common1 = dialogContent.findViewById(R.id.common_address_1);
        LinearLayout commonLine1 = dialogContent.findViewById(R.id.common_address_line_1);
        TextView common2 = dialogContent.findViewById(R.id.common_address_2);
        TextView common3 = dialogContent.findViewById(R.id.common_address_3);
        TextView common4 = dialogContent.findViewById(R.id.common_address_4);

        // A slot is made visible only when districts has an entry for it, so the click handlers
        // below only ever fire for indexes that exist.
        switch (districts.size()) {
            case 0:
                break;
            case 1:
                common0.setVisibility(View.VISIBLE);
                common0.setText(getAreaDisplayName(districts.get(0)));
                break;
            case 2:
                common0.setVisibility(View.VISIBLE);
                common1.setVisibility(View.VISIBLE);
                common0.setText(getAreaDisplayName(districts.get(0)));
                common1.setText(getAreaDisplayName(districts.get(1)));
                break;
            case 3:
                common0.setVisibility(View.VISIBLE);
                common1.setVisibility(View.VISIBLE);
                commonLine1.setVisibility(View.VISIBLE);
                common2.setVisibility(View.VISIBLE);
                common0.setText(getAreaDisplayName(districts.get(0)));
                common1.setText(getAreaDisplayName(districts.get(1)));
                common2.setText(getAreaDisplayName(districts.get(2)));
                break;
            case 4:
                common0.setVisibility(View.VISIBLE);
                common1.setVisibility(View.VISIBLE);
                commonLine1.setVisibility(View.VISIBLE);
                common2.setVisibility(View.VISIBLE);
                common3.setVisibility(View.VISIBLE);
                common0.setText(getAreaDisplayName(districts.get(0)));
                common1.setText(getAreaDisplayName(districts.get(1)));
                common2.setText(getAreaDisplayName(districts.get(2)));
                common3.setText(getAreaDisplayName(districts.get(3)));
                break;
            default:
                common0.setVisibility(View.VISIBLE);
                common1.setVisibility(View.VISIBLE);
                commonLine1.setVisibility(View.VISIBLE);
                common2.setVisibility(View.VISIBLE);
                common3.setVisibility(View.VISIBLE);
                common4.setVisibility(View.VISIBLE);
                common0.setText(getAreaDisplayName(districts.get(0)));
                common1.setText(getAreaDisplayName(districts.get(1)));
                common2.setText(getAreaDisplayName(districts.get(2)));
                common3.setText(getAreaDisplayName(districts.get(3)));
                common4.setText(getAreaDisplayName(districts.get(4)));
                break;
        }

        provinceText = dialogContent.findViewById(R.id.province_name);
        provinceIndicator = dialogContent.findViewById(R.id.province_indicator);

        cityLayout = dialogContent.findViewById(R.id.city_ll);
        cityText = dialogContent.findViewById(R.id.city_name);
        cityIndicator = dialogContent.findViewById(R.id.city_indicator);

        countyLayout = dialogContent.findViewById(R.id.county_ll);
        countyText = dialogContent.findViewById(R.id.county_name);
        countyIndicator = dialogContent.findViewById(R.id.county_indicator);

        addressRecycler = dialogContent.findViewById(R.id.address_rcv);

        try {
            if (!TextUtils.isEmpty(districtCodes)) {
                // A city-level code looks like "P,C,,Prov,City,". String.split drops the trailing
                // empty county name, which leaves five parts, while a county-level code keeps all
                // six. So a length of 5 means the saved address ends at city level.
                String[] parts = districtCodes.split(",");
                provinceName = parts[3];
                provinceText.setText(parts[3]);
                provinceCode = parts[0];

                // A city-level address reopens the picker on the city list, so the query parent is
                // the province code in parts[0]. A county-level address reopens on the county list
                // under the city code in parts[1].
                if (parts.length == 5) {
                    addressLevel = 2;
                    currentCityCode = parts[0];
                    cityCode = parts[1];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = parts[4];
                    cityText.setText(parts[4]);

                    highlightCity(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
                } else {
                    addressLevel = 3;
                    currentCityCode = parts[1];
                    cityCode = parts[1];
                    countyCode = parts[2];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = parts[4];
                    cityText.setText(parts[4]);
                    countyLayout.setVisibility(View.VISIBLE);
                    countyName = parts[5];
                    countyText.setText(parts[5]);

                    highlightCounty(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
                }

                loadRegions(false);
            }
        } catch (Exception e) {
            // malformed district codes leave the picker in its initial state
        }

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row at the level being left, before addressLevel moves down.
                addressAdapter.select(position, addressLevel);

                switch (addressLevel) {
                    // Picking a province clears city and county codes and names, so an earlier
                    // lower choice is never joined to the new province. It also re-arms
                    // needsReload.
                    case 1:
                        addressLevel = 2;
                        provinceName = currentList.get(position).getCityName();
                        provinceText.setText(provinceName);
                        currentCityCode = currentList.get(position).getCityCode();
                        provinceCode = currentCityCode;
                        needsReload = true;
                        cityCode = "";
                        cityName = "";
                        cityText.setText("");
                        countyCode = "";
                        countyName = "";
                        countyText.setText("");
                        loadRegions(false);

                        addressAdapter.select(-1, 2);
                        addressAdapter.select(-1, 3);
                        break;
                    case 2:
                        // Picking a city clears any county choice. The address either completes at
                        // city level or goes on to the county list.
                        addressLevel = 3;
                        cityName = currentList.get(position).getCityName();
                        cityText.setText(cityName);
                        currentCityCode = currentList.get(position).getCityCode();
                        cityCode = currentCityCode;

                        // needsReload is false only after the last county query came back empty.
                        // Until a new province is picked, a city pick then finishes the address at
                        // city level without querying counties.
                        if (needsReload) {
                            loadRegions(false);
                        } else {
                            addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                            // The empty third and sixth fields mark a city-level address. Split
                            // later turns it into five parts, and refreshDisplayAddress and
                            // getAreaDisplayName rely on that count.
                            districtCodes = provinceCode + "," + cityCode + "," + "" + "," + provinceName + "," + cityName + "," + "";
                            displayAddress = provinceName + cityName;
                            examineSpAddress.setText(displayAddress);
                            examineSpAddress.setTextColor(Color.parseColor("#333333"));
                            dismissDialogDelayed();
                            ListHeightUtils.saveAddressHistory(districtCodes);
                        }
                        countyCode = "";
                        countyName = "";
                        countyText.setText("");
                        addressAdapter.select(-1, 3);
                        break;
                    case 3:
                        // A county pick completes the address: the code and display text are set,
                        // the code is saved to recents, and the dialog closes.
                        countyName = currentList.get(position).getCityName();
                        countyText.setText(countyName);
                        addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                        currentCityCode = currentList.get(position).getCityCode();
                        countyCode = currentCityCode;
                        // The full six-field code, e.g. "P,C,X,Prov,City,County". The names are
                        // joined with no separator for display, giving "ProvCityCounty".
                        districtCodes = provinceCode + "," + cityCode + "," + countyCode + "," + provinceName + "," + cityName + "," + countyName;
                        displayAddress = provinceName + cityName + countyName;
                        examineSpAddress.setText(displayAddress);
                        examineSpAddress.setTextColor(Color.parseColor("#333333"));
                        dismissDialogDelayed();
                        ListHeightUtils.saveAddressHistory(districtCodes);
                        break;
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();
            }
        });

        // Each tab reuses the cached list for its level when it has entries, and otherwise queries
        // it.
        provinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressLevel = 1;
                if (provinces.size() == 0) {
                    loadProvinces();
                } else {
                    currentList.clear();
                    currentList.addAll(provinces);
                    scrollToProvince();
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightProvince(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
            }
        });

        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressLevel = 2;
                if (cities.size() == 0) {
                    // Keeps the current parent code when no province has been picked yet.
                    if (!TextUtils.isEmpty(provinceCode)) {
                        currentCityCode = provinceCode;
                    }
                    loadRegions(false);
                } else {
                    currentList.clear();
                    currentList.addAll(cities);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCity(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
            }
        });

        countyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressLevel = 3;
                if (counties.size() == 0) {
                    // Keeps the current parent code when no city has been picked yet.
                    if (!TextUtils.isEmpty(cityCode)) {
                        currentCityCode = cityCode;
                    }
                    loadRegions(false);
                } else {
                    currentList.clear();
                    currentList.addAll(counties);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCounty(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
            }
        });

        addressDialog = new BottomDialog(this, dialogContent);
        addressDialog.show();

        // Resetting to level 1 and the province list makes the next open start from provinces,
        // whatever level the user left at.
        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                addressLevel = 1;
                currentList.clear();
                currentList.addAll(provinces);
            }
        });

        commonZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHenan(0);
            }
        });
        // districts is captured when the picker is built, so a recent address saved while it is
        // open appears only after it is reopened.
        common0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtCodes = districts.get(0);
                refreshDisplayAddress();
                dismissDialogDelayed();
            }
        });
        common1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtCodes = districts.get(1);
                refreshDisplayAddress();
                dismissDialogDelayed();
            }
        });
        common2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtCodes = districts.get(2);
                refreshDisplayAddress();
                dismissDialogDelayed();
            }
        });
        common3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtCodes = districts.get(3);
                refreshDisplayAddress();
                dismissDialogDelayed();
            }
        });
        common4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                districtCodes = districts.get(4);
                refreshDisplayAddress();
                dismissDialogDelayed();
            }
        });
    }

    private void refreshDisplayAddress() {
        ListHeightUtils.saveAddressHistory(districtCodes);
        String[] parts = districtCodes.split(",");
        String displayText;
        // Five parts come from a city-level code whose empty county name was dropped by split, so
        // only the province and city names are joined. For example, "P,C,,Prov,City," shows
        // "ProvCity".
        if (parts.length == 5) {
            displayText = parts[3] + parts[4];
        } else {
            displayText = parts[3] + parts[4] + parts[5];
        }
        displayAddress = displayText;
        examineSpAddress.setText(displayText);
        examineSpAddress.setTextColor(Color.parseColor("#333333"));
    }

    private String getAreaDisplayName(String areaCode) {
        if (!TextUtils.isEmpty(areaCode)) {
            String[] parts = areaCode.split(",");
            // Returns the lowest name in the code: the city for a five-part (city-level) code, the
            // county for a six-part one.
            return parts.length == 5 ? parts[4] : parts[5];
        }
        return "";
    }

    /**
     * Jumps straight to level 2 under the Henan province code and clears any county choice. The
     * index selects the entry in henanCityNames to preselect once the cities arrive.
     */
    private void selectHenan(int index) {
        henanCityIndex = index;
        addressLevel = 2;
        provinceName = henanName;
        provinceText.setText(provinceName);
        provinceCode = henanCode;
        currentCityCode = provinceCode;
        loadRegions(true);

        countyCode = "";
        countyName = "";
        countyText.setText("请选择");
        addressAdapter.select(-1, 3);
    }

    /**
     * t1/v1 are the province tab, t2/v2 the city tab and t3/v3 the county tab. The active tab gets
     * the accent color and the others are reset.
     */
    private void highlightProvince(TextView t1, View v1, TextView t2, View v2, TextView t3, View v3) {
        t1.setTextColor(getResources().getColor(R.color.colorAccent));
        v1.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        t2.setTextColor(getResources().getColor(R.color.introduceBlack));
        v2.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        t3.setTextColor(getResources().getColor(R.color.introduceBlack));
        v3.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }

    private void highlightCounty(TextView t1, View v1, TextView t2, View v2, TextView t3, View v3) {
        t1.setTextColor(getResources().getColor(R.color.introduceBlack));
        v1.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        t2.setTextColor(getResources().getColor(R.color.introduceBlack));
        v2.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        t3.setTextColor(getResources().getColor(R.color.colorAccent));
        v3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    }

    private void highlightCity(TextView t1, View v1, TextView t2, View v2, TextView t3, View v3) {
        t1.setTextColor(getResources().getColor(R.color.introduceBlack));
        v1.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        t2.setTextColor(getResources().getColor(R.color.colorAccent));
        v2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        t3.setTextColor(getResources().getColor(R.color.introduceBlack));
        v3.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }

    private void loadProvinces() {
        RequestParams params = new RequestParams();
        params.put("cityCode", "1");
        params.put("cityName", "");

        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XWAddReceiveCargoAddressActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> addressMessageBeans) {
                // The query always asks for the root list with code "1", but the result is stored
                // under whatever level is current. It also always replaces currentList.
                switch (addressLevel) {
                    case 1:
                        provinces.clear();
                        provinces.addAll(addressMessageBeans);
                        scrollToProvince();
                        findHenan();
                        break;
                    case 2:
                        cities.clear();
                        cities.addAll(addressMessageBeans);
                        break;
                    case 3:
                        counties.clear();
                        counties.addAll(addressMessageBeans);
                        break;
                }

                currentList.clear();
                currentList.addAll(addressMessageBeans);
                if (addressAdapter != null) {
                    addressAdapter.switchLevel(addressLevel);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };

        ApiService.getAddressList(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * Keeps the last province whose name contains "河南". If none does, henanName and henanCode stay
     * null. This runs only after a level-1 province load, so the quick pick depends on that list
     * having been fetched.
     */
    private void findHenan() {
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getCityName().contains("河南")) {
                henanName = provinces.get(i).getCityName();
                henanCode = provinces.get(i).getCityCode();
            }
        }
    }

    /**
     * provinceText exists only once the picker has been built, so a province load started from
     * initViews returns here without touching the selection.
     */
    private void scrollToProvince() {
        if (provinceText == null) {
            return;
        }
        if (!TextUtils.isEmpty(provinceName)) {
            for (int i = 0; i < provinces.size(); i++) {
                if (TextUtils.equals(provinces.get(i).getCityName(), provinceName)) {
                    addressAdapter.select(i, addressLevel);
                    break;
                }
            }
            provinceText.setText(provinceName);
        } else {
            provinceText.setText("请选择");
        }
    }

    /**
     * Loads the children of currentCityCode, with type set to the level being loaded (2 for
     * cities, 3 for counties). isNew is true only along the Henan quick-pick chain.
     */
    private void loadRegions(final boolean isNew) {
        RequestParams params = new RequestParams();
        params.put("cityCode", currentCityCode);
        params.put("type", String.valueOf(addressLevel));

        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XWAddReceiveCargoAddressActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> addressMessageBeans) {
                switch (addressLevel) {
                    case 1:
                        provinces.clear();
                        provinces.addAll(addressMessageBeans);
                        break;
                    case 2:
                        // The Henan quick-pick path runs only when selectHenan started the load
                        // (isNew) and the parent is the Henan code. Every other level-2 load shows
                        // the city list for a manual choice.
                        if (!TextUtils.equals(currentCityCode, henanCode) || !isNew) {
                            cities.clear();
                            cities.addAll(addressMessageBeans);
                            cityLayout.setVisibility(View.VISIBLE);
                            highlightCity(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);

                            // With a city already chosen, its row is marked in the freshly loaded
                            // list by matching the name.
                            if (TextUtils.isEmpty(cityName)) {
                                cityText.setText("请选择");
                            } else {
                                for (int i = 0; i < addressMessageBeans.size(); i++) {
                                    if (TextUtils.equals(addressMessageBeans.get(i).getCityName(), cityName)) {
                                        addressAdapter.select(i, addressLevel);
                                        break;
                                    }
                                }
                                countyText.setText(cityName);
                            }
                            currentList.clear();
                            currentList.addAll(addressMessageBeans);
                        } else {
                            // Quick pick of a Henan city: preselect it and go on to its counties
                            cities.clear();
                            cities.addAll(addressMessageBeans);
                            cityLayout.setVisibility(View.VISIBLE);
                            highlightCounty(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);
                            cityText.setText(henanCityNames[henanCityIndex]);

                            // On a name match the level moves to 3, and the counties of that city
                            // load with isNew still true, so the chain ends in the county list. If
                            // no name matches, the level stays 2 and currentList is left
                            // unchanged.
                            for (int i = 0; i < cities.size(); i++) {
                                if (henanCityNames[henanCityIndex].equals(cities.get(i).getCityName())) {
                                    addressAdapter.select(i, addressLevel);
                                    currentCityCode = cities.get(i).getCityCode();
                                    addressLevel = 3;
                                    cityCode = cities.get(i).getCityCode();
                                    cityLayout.setVisibility(View.VISIBLE);
                                    cityName = henanCityNames[henanCityIndex];
                                    cityText.setText(henanCityNames[henanCityIndex]);
                                    loadRegions(true);
                                }
                            }
                        }
                        break;
                    case 3:
                        counties.clear();
                        counties.addAll(addressMessageBeans);
                        if (addressMessageBeans.size() > 0) {
                            currentList.clear();
                            currentList.addAll(addressMessageBeans);

                            needsReload = true;
                            countyLayout.setVisibility(View.VISIBLE);
                            highlightCounty(provinceText, provinceIndicator, cityText, cityIndicator, countyText, countyIndicator);

                            // With a county already chosen, its row is marked in the freshly
                            // loaded list by matching the name.
                            if (TextUtils.isEmpty(countyName)) {
                                countyText.setText("请选择");
                            } else {
                                for (int i = 0; i < addressMessageBeans.size(); i++) {
                                    if (TextUtils.equals(addressMessageBeans.get(i).getCityName(), countyName)) {
                                        addressAdapter.select(i, addressLevel);
                                        break;
                                    }
                                }
                                countyText.setText(countyName);
                            }
                        } else {
                            // The city has no counties: the address ends at city level
                            addressLevel = 2;
                            // With needsReload false, the next city pick in the item click handler
                            // completes the address directly instead of loading counties.
                            needsReload = false;
                            addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                            districtCodes = provinceCode + "," + cityCode + "," + "" + "," + provinceName + "," + cityName + "," + "";
                            displayAddress = provinceName + cityName;
                            examineSpAddress.setText(displayAddress);
                            examineSpAddress.setTextColor(Color.parseColor("#333333"));
                            dismissDialogDelayed();
                        }
                        break;
                }

                if (addressAdapter != null) {
                    // Switches the adapter to the level as it stands now, which the Henan and
                    // empty-county paths above may have changed.
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();
            }
        };

        ApiService.getAddressList(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * Closes the dialog after 200 ms. addressDialog is null until the picker has been shown once.
     */
    private void dismissDialogDelayed() {
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long delay) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }
}
