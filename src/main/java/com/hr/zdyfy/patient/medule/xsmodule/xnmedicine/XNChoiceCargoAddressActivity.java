package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddressMessageBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.AddressAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.PatientPickerDialog;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XNChoiceCargoAddressActivity extends BaseActivity {

    @BindView(R.id.iv_name_delete)
    ImageView ivNameDelete;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_area)
    TextView examineSpAddress;
    @BindView(R.id.iv_address_delete)
    ImageView ivAddressDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    /**
     * Mirrors of the current field text, kept by the text watchers for the clear-icon logic.
     */
    private String nameInput = "";
    private String phoneInput = "";
    private String addressInput = "";



    List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private boolean isGetData = false; // 是否已获取就诊人列表
    /**
     * Index into patientList of the chosen patient. -1 means none chosen yet.
     */
    private int choicePatientP = -1;



    private String name = "";
    private String phone = "";
    private String address1 = "";
    private String address2 = "";

    private String henanCityCode;//河南code
    private String henanName;//河南名称

    /**
     * Cities offered by the Henan shortcut, indexed by currIndex. Each name must equal the
     * server's city name exactly, or the shortcut stops at city level.
     */
    private String[] proviceStr =new String[]{"郑州市","周口市","商丘市","许昌市","南阳市","驻马店市"};


    private int currIndex;   // 常用城市的位置
    /**
     * Parent code sent with the next list request: the province code when loading cities, the city
     * code when loading counties. It starts at the same root code that loadProvince sends.
     */
    private String currCityCode = "1";  //当前的cityCode
    /**
     * Picker level: 1 province, 2 city, 3 county. List replies and adapter selection both key off
     * this value.
     */
    private int currType = 1;  // 当前选中的等级
    /**
     * False after a city in the current province returned no counties. City taps then finish at
     * city level.
     */
    private boolean hasCounty = true;  // 当前市是否有下级县区

    private String provinceCode;//省份code
    private String cityCode;
    private String countyCode;
    private String provinceName;//省份名称，
    private String cityName;//城市名称
    private String countyName;//区名称
    /**
     * Format: "provinceCode,cityCode,countyCode,provinceName,cityName,countyName". For a city with
     * no counties, the county code and name are empty, which splits into 5 parts. Empty means
     * nothing has been picked yet.
     */
    private String addressCodes = "";//地址集合，存放省市
    /**
     * Last display string shown in the area field, e.g. province + city + county names joined with
     * no separator.
     */
    private String strAdd;


    private BottomDialog addressDialog;   // 地址选择框
    private TextView provinceNameTv;   // 显示省的名称
    private View provinceView;   // 省的下面的横线（底线）
    private LinearLayout cityLayout;   // 市的布局
    private TextView cityNameTv;   // 显示市的名称
    private View cityView;  // 市的下面的横线（底线）
    private LinearLayout countyLayout;   // 县的布局
    private TextView countyNameTv;   // 显示县的名称
    private View countyView;  // 县的下面的横线（底线）
    private RecyclerView addressRv;  // 地址列表
    private List<AddressMessageBean> provinceList = new ArrayList<>();   // 省的列表
    private List<AddressMessageBean> cityList = new ArrayList<>();   // 市的列表
    private List<AddressMessageBean> countyList = new ArrayList<>();   // 县的列表
    private List<AddressMessageBean> list = new ArrayList<>();
    private AddressAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_choice_cargo_address;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("选择收货地址");
        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("XN_MEDICINE_SEND_PARTICULARS_THREE");
            phone = intent.getStringExtra("XN_MEDICINE_SEND_PARTICULARS_FOUR");
            address1 = intent.getStringExtra("XN_MEDICINE_SEND_PARTICULARS_FIVE");
            address2 = intent.getStringExtra("XN_MEDICINE_SEND_PARTICULARS_SIX");
        }
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingState(false);
                hideAddressBlock();

            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                hideAddressBlock();
            }
        });
        //输入框实时响应
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //返回发生改变的有效文本
                nameInput = s + "";
                // nameInput mirrors the field so the focus listener can decide the clear icon
                // without reading the EditText.
                if (TextUtils.isEmpty(nameInput)) {
                    ivNameDelete.setVisibility(View.GONE);
                } else {
                    ivNameDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The clear icon shows only while the field has focus and holds text.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (TextUtils.isEmpty(nameInput)) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //返回发生改变的有效文本
                phoneInput = s + "";
                if (TextUtils.isEmpty(phoneInput)) {
                    ivPhoneDelete.setVisibility(View.GONE);
                } else {
                    ivPhoneDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (TextUtils.isEmpty(phoneInput)) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //返回发生改变的有效文本
                addressInput = s + "";
                if (TextUtils.isEmpty(addressInput)) {
                    ivAddressDelete.setVisibility(View.GONE);
                } else {
                    ivAddressDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(addressInput)) {
                        ivAddressDelete.setVisibility(View.GONE);
                    } else {
                        ivAddressDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivAddressDelete.setVisibility(View.GONE);
                }
            }
        });
        //设置默认值
        if(!name.equals("")){
            // setText runs the text watchers, so the clear icons can show before the field has
            // focus.
            etName.setText(name);
        }
        if(!phone.equals("")){
            etPhone.setText(phone);
        }
        if(!address1.equals("")){
            examineSpAddress.setText(address1);
            // Same text colour used after a pick, so a prefilled area looks chosen.
            examineSpAddress.setTextColor(Color.parseColor("#333333"));
        }
        if(!address2.equals("")){
            etAddress.setText(address2);
        }

        // The adapter wraps the shared list, so every list.clear/addAll changes what the picker
        // shows.
        mAdapter = new AddressAdapter(this,list);
        loadProvince();
    }

    @OnClick({R.id.iv_name_delete, R.id.iv_phone_delete, R.id.iv_address_delete, R.id.tv_confirm,R.id.tv_title_left, R.id.tv_area, R.id.iv_person,R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name_delete:
                etName.setText("");
                break;
            case R.id.iv_phone_delete:
                etPhone.setText("");
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_area:
                // If the province load has not succeeded yet, this tap only starts the request.
                // The user must tap again to open the picker.
                if (provinceList.size() == 0) {
                    loadProvince();  // 加载省份数据
                } else {
                    showAddressPicker();  // 显示地址选择框
                }
                break;
            case R.id.iv_address_delete:
                etAddress.setText("");
                break;
            case R.id.iv_person:
                // Patients are fetched once. Later taps reuse patientList and go straight to the
                // chooser.
                if (isGetData) {
                    showPatientPicker();
                } else {
                    login();
                }
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    //点击确认回调返回数据
    private void confirm() {
        // Checks run in order and only the first failure is shown: name, empty phone, phone
        // format, area still on the placeholder, detailed address.
        String confirmName = etName.getText().toString().trim();
        String confirmPhone = etPhone.getText().toString().trim();
        String confirmAddress = etAddress.getText().toString().trim();
        String area = examineSpAddress.getText().toString().trim();
        if(confirmName.equals("")){
            ToastUtils.show("请选择或输入收货人");
        }else if(confirmPhone.equals("")){
            ToastUtils.show("请输入手机号码");
        }else if(!PrivacyUtils.isPhoneNumber(confirmPhone)){
            ToastUtils.show("手机号格式不正确");
        }else if(area.equals("请选择地区")){
            ToastUtils.show("请选择地区");
        }else if(confirmAddress.equals("")){
            ToastUtils.show("请输入详细地址");
        }else {
            // The result goes back on the launching intent, with the area and detail returned as
            // separate extras.
            Intent intent = getIntent();
            intent.putExtra("xn_choice_cargo_address_name",confirmName);
            intent.putExtra("xn_choice_cargo_address_phone",confirmPhone);
            intent.putExtra("xn_choice_cargo_address_address_one",area);
            intent.putExtra("xn_choice_cargo_address_address_two",confirmAddress);
            setResult(RESULT_OK,intent);
            finish();
        }

    }


    //获取就诊人列表
    private void login() {
        // Fetches this account's patients. A single patient fills the form without a dialog. Any
        // other count, including zero, opens the chooser.
        RequestParams params = new RequestParams();
        String loginId = UserSession.getInstance(this).getAccountId();
        params.put("account", loginId);
        params.put("Id", "");
        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> data) {
                // isGetData is set before the list is filled. On error it stays false, so the next
                // tap requests again.
                isGetData = true;
                patientList.clear();
                patientList.addAll(data);
                if (data.size() == 1) {
                    choicePatientP = 0;
                    fillPatientInfo(patientList.get(0));
                } else {
                    showPatientPicker();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        RequestObserver<List<RegisterPatientMessageBean>> mObserver = new RequestObserver<>(this, loadingDialog, observer);
        ApiService.getPatientList(mObserver, params);
    }


    private void fillPatientInfo(RegisterPatientMessageBean bean) {  // 显示就诊人信息
        etName.setText(bean.getPatientName());
        etPhone.setText(bean.getPatientMobile());

    }
    //选择常用就诊人和新增就诊人
    private void showPatientPicker() {
        // Chooser over patientList with the previous choice preselected. A position past the end
        // is the add-patient entry.
        ConfirmDialog8 dialog = new ConfirmDialog8();
        dialog.show(activity, patientList, choicePatientP, new PatientPickerDialog.OnPatientPickedListener() {
            @Override
            public void onPatientPicked(int position, PatientPickerDialog dialog) {
                // The chooser closes 500 ms after a pick.
                if (position < patientList.size()) {
                    choicePatientP = position;
                    dialog.adapter.setSelectedPosition(position);
                    fillPatientInfo(patientList.get(position));
                    DelayUtils.delay(500L, new DelayUtils.DelayCallback() {
                        @Override
                        public void onDelay(long delayTime) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Request code 0 opens the add-patient screen.
                    startActivityForResult(new Intent(activity, HPatientAddActivity.class), 0);
                }
            }

            @Override
            public void onManageClick() {
                ImManager.getInstance().addPatient(activity, patientList.size());
            }
        });
    }

    private void setLoadingState(boolean isLoading) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isLoading);
            llRoot.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    private void hideAddressBlock() {
        llRoot.setVisibility(View.GONE);
    }

    /**
     * Builds and shows the bottom region picker. It starts at province level, or reopens at the
     * city or county level of the last pick in addressCodes. Up to five recent picks appear as
     * shortcuts.
     */
    private void showAddressPicker() {
        // 显示地址选择对话框
        currType = 1;
        // Only the first five entries are shown. The reverse puts the most recently saved first,
        // so a shortcut index here is the recency order.
        final List<String> addressList = ListHeightUtils.getAddressHistory();
        Collections.reverse(addressList);  // 将最近使用的地址放在前面
        View view = View.inflate(XNChoiceCargoAddressActivity.this, R.layout.layout_bottom_address, null);
        ImageView ivCancel = view.findViewById(R.id.close_dialog);
        LinearLayout provinceLayout = view.findViewById(R.id.province_ll);
        TextView commonAddressZz = view.findViewById(R.id.common_address_zz);
        TextView commonAddress0 = view.findViewById(R.id.common_address_0);
        TextView commonAddress1 = view.findViewById(R.id.common_address_1);
        LinearLayout commonAddressLine1 = view.findViewById(R.id.common_address_line_1);
        TextView commonAddress2 = view.findViewById(R.id.common_address_2);
        TextView commonAddress3 = view.findViewById(R.id.common_address_3);
        TextView commonAddress4 = view.findViewById(R.id.common_address_4);
        // Each case makes visible exactly min(size, 5) shortcut views. commonAddressLine1 is the
        // second row and appears from three entries on.
        switch (addressList.size()) {
            case 0:
                break;
            case 1:
                commonAddress0.setVisibility(View.VISIBLE);
                commonAddress0.setText(getDisplayName(addressList.get(0)));
                break;
            case 2:
                commonAddress0.setVisibility(View.VISIBLE);
                commonAddress1.setVisibility(View.VISIBLE);
                commonAddress0.setText(getDisplayName(addressList.get(0)));
                commonAddress1.setText(getDisplayName(addressList.get(1)));
                break;
            case 3:
                commonAddress0.setVisibility(View.VISIBLE);
                commonAddress1.setVisibility(View.VISIBLE);
                commonAddressLine1.setVisibility(View.VISIBLE);
                commonAddress2.setVisibility(View.VISIBLE);
                commonAddress0.setText(getDisplayName(addressList.get(0)));
                commonAddress1.setText(getDisplayName(addressList.get(1)));
                commonAddress2.setText(getDisplayName(addressList.get(2)));
                break;
            case 4:
                commonAddress0.setVisibility(View.VISIBLE);
                commonAddress1.setVisibility(View.VISIBLE);
                commonAddressLine1.setVisibility(View.VISIBLE);
                commonAddress2.setVisibility(View.VISIBLE);
                commonAddress3.setVisibility(View.VISIBLE);
                commonAddress0.setText(getDisplayName(addressList.get(0)));
                commonAddress1.setText(getDisplayName(addressList.get(1)));
                commonAddress2.setText(getDisplayName(addressList.get(2)));
                commonAddress3.setText(getDisplayName(addressList.get(3)));
                break;
            default:
                commonAddress0.setVisibility(View.VISIBLE);
                commonAddress1.setVisibility(View.VISIBLE);
                commonAddressLine1.setVisibility(View.VISIBLE);
                commonAddress2.setVisibility(View.VISIBLE);
                commonAddress3.setVisibility(View.VISIBLE);
                commonAddress4.setVisibility(View.VISIBLE);
                commonAddress0.setText(getDisplayName(addressList.get(0)));
                commonAddress1.setText(getDisplayName(addressList.get(1)));
                commonAddress2.setText(getDisplayName(addressList.get(2)));
                commonAddress3.setText(getDisplayName(addressList.get(3)));
                commonAddress4.setText(getDisplayName(addressList.get(4)));
                break;
        }
        provinceNameTv = view.findViewById(R.id.province_name);
        provinceView = view.findViewById(R.id.province_indicator);
        cityLayout = view.findViewById(R.id.city_ll);
        cityNameTv = view.findViewById(R.id.city_name);
        cityView = view.findViewById(R.id.city_indicator);
        countyLayout = view.findViewById(R.id.county_ll);
        countyNameTv = view.findViewById(R.id.county_name);
        countyView = view.findViewById(R.id.county_indicator);
        addressRv = view.findViewById(R.id.address_rcv);
        try {
            if (!TextUtils.isEmpty(addressCodes)) {
                // Parsing mirrors the addressCodes format: 5 parts reopen at city level under the
                // province code, 6 parts reopen at county level under the city code. This local
                // array shadows the field strAdd.
                String strAdd[] = addressCodes.split(",");
                //存省
                provinceName = strAdd[3];
                provinceNameTv.setText(strAdd[3]);
                provinceCode = strAdd[0];
                //存市
                if (strAdd.length == 5) {
                    // Cities are loaded under the province code, so currCityCode takes part 0
                    // here, not part 1.
                    currType = 2;
                    currCityCode = strAdd[0];
                    cityCode = strAdd[1];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = strAdd[4];
                    cityNameTv.setText(strAdd[4]);
                    highlightCityTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
                } else {
                    currType = 3;
                    currCityCode = strAdd[1];
                    cityCode = strAdd[1];
                    countyCode = strAdd[2];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = strAdd[4];
                    cityNameTv.setText(strAdd[4]);
                    //存县
                    countyLayout.setVisibility(View.VISIBLE);
                    countyName = strAdd[5];
                    countyNameTv.setText(strAdd[5]);
                    highlightCountyTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
                }
                loadAddressList(false);
            }
        } catch (Exception e) {

        }
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressRv.setAdapter(mAdapter);
        // 地址点击响应事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection is recorded before currType advances, so it applies to the level that
                // was tapped.
                mAdapter.select(position, currType);
                switch (currType) {
                    // A new province clears the chosen city and county, both in the fields and in
                    // the adapter. The city request is async, so the clearSelect calls run before
                    // its reply.
                    case 1:  // 省被点击
                        currType = 2;
                        provinceName = list.get(position).getCityName();
                        provinceNameTv.setText(provinceName);
                        currCityCode = list.get(position).getCityCode();
                        provinceCode = currCityCode;
                        hasCounty = true;
                        cityCode = "";
                        cityName = "";
                        cityNameTv.setText("");
                        countyCode = "";
                        countyName = "";
                        countyNameTv.setText("");
                        //加地址数据
                        loadAddressList(false);
                        mAdapter.select(-1, 2);
                        mAdapter.select(-1, 3);
                        break;
                    case 2:
                        currType = 3;
                        cityName = list.get(position).getCityName();
                        cityNameTv.setText(cityName);
                        currCityCode = list.get(position).getCityCode();
                        cityCode = currCityCode;
                        // Counties are requested only while hasCounty is true. Otherwise this city
                        // is taken as final and saved in the 5-part form.
                        if (hasCounty) {

                            loadAddressList(false);
                        } else {
                            addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                            addressCodes = provinceCode + "," + cityCode + ",," + provinceName + "," + cityName + ",";
                            strAdd = provinceName + cityName;

                            examineSpAddress.setText(strAdd);
                            examineSpAddress.setTextColor(Color.parseColor("#333333"));
                            dismissAddressPicker();
                            ListHeightUtils.saveAddressHistory(addressCodes);
                        }
                        countyCode = "";
                        countyName = "";
                        countyNameTv.setText("");
                        mAdapter.select(-1, 3);
                        break;
                    // County level is always final: the 6-part string is built, shown, saved, and
                    // the picker closes.
                    case 3:
                        // 滚动到RecyclerView的位置
                        countyName = list.get(position).getCityName();
                        countyNameTv.setText(countyName);
                        addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                        currCityCode = list.get(position).getCityCode();
                        countyCode = currCityCode;
                        // e.g. codes p, c, k and names 省, 市, 县 give "p,c,k,省,市,县", which splits
                        // into 6 parts, and the field shows "省市县".
                        addressCodes = provinceCode + "," + cityCode + "," + countyCode + "," + provinceName + "," + cityName + "," + countyName;
                        strAdd = provinceName + cityName + countyName;
                        examineSpAddress.setText(strAdd);
                        examineSpAddress.setTextColor(Color.parseColor("#333333"));
                        dismissAddressPicker();

                        ListHeightUtils.saveAddressHistory(addressCodes);
                        break;
                    default:
                        break;
                }
            }
        });
        // 地址选择框取消按钮的点击响应事件
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressDialog.dismiss();
            }
        });
        // 省的点击监听
        provinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将当前选中省份的等级调整为1
                currType = 1;
                // 判断省的list中是否有数据，有数据则直接显示省的列表，否则重新请求数据
                if (provinceList.size() == 0) {
                    // Provinces are requested again only if the earlier load left provinceList
                    // empty.
                    loadProvince();
                } else {
                    list.clear();
                    list.addAll(provinceList);
                    showProvince();
                    addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                }
                // 改变tab的颜色
                highlightProvinceTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
            }
        });
        // 市的点击监听
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将当前选中市县的等级调整为2
                currType = 2;
                // 判断市的list中是否有数据，有数据则直接显示市的列表，否则重新请求数据
                if (cityList.size() == 0) {
                    // With no cached cities, they are reloaded under the picked province. Without
                    // a picked province, currCityCode keeps its current value.
                    if (!TextUtils.isEmpty(provinceCode)) {
                        currCityCode = provinceCode;
                    }
                    loadAddressList(false);
                } else {

                    list.clear();
                    list.addAll(cityList);
                    addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                }
                // 改变tab的颜色
                highlightCityTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
            }
        });
        // 县的点击监听
        countyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 将当前选中市县的等级调整为3
                currType = 3;
                // 判断县的list中是否有数据，有数据则直接显示县的列表，否则重新请求数据
                if (countyList.size() == 0) {
                    // With no cached counties, they are reloaded under the picked city. Without a
                    // picked city, currCityCode keeps its current value.
                    if (!TextUtils.isEmpty(cityCode)) {
                        currCityCode = cityCode;
                    }
                    loadAddressList(false);
                } else {

                    list.clear();
                    list.addAll(countyList);
                    addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                }
                // 改变tab的颜色
                highlightCountyTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
            }
        });
        addressDialog = new BottomDialog(XNChoiceCargoAddressActivity.this, view);
        addressDialog.show();
        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Each dismiss restores province level and the province list. An open that finds a
                // saved pick then moves the level back down.
                currType = 1;
                // 清空列表数据并显示省的列表数据
                list.clear();
                list.addAll(provinceList);
            }
        });


        // Jumps to the Henan province and auto-picks proviceStr[0] as the city.
        commonAddressZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetToProvince(0);
            }
        });
        // addressList.get(n) is only in range when the switch above made that view visible. Each
        // shortcut writes addressCodes straight from the saved string, then applies and closes.
        commonAddress0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressCodes = addressList.get(0);
                applyAddressSelection();
                dismissAddressPicker();
            }
        });
        commonAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressCodes = addressList.get(1);
                applyAddressSelection();
                dismissAddressPicker();
            }
        });
        commonAddress2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressCodes = addressList.get(2);
                applyAddressSelection();
                dismissAddressPicker();
            }
        });
        commonAddress3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressCodes = addressList.get(3);
                applyAddressSelection();
                dismissAddressPicker();
            }
        });
        commonAddress4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressCodes = addressList.get(4);
                applyAddressSelection();
                dismissAddressPicker();
            }
        });
    }

    /**
     * Saves the chosen shortcut again and shows its names. 5 parts give province + city, e.g.
     * "p,c,,省,市," shows "省市". 6 parts add the county. A string with fewer than 5 parts throws
     * here.
     */
    private void applyAddressSelection() {
        ListHeightUtils.saveAddressHistory(addressCodes);
        String[] parts = addressCodes.split(",");
        String display;
        if (parts.length == 5) {
            display = parts[3] + parts[4];
        } else {
            display = parts[3] + parts[4] + parts[5];
        }
        strAdd = display;
        examineSpAddress.setText(display);
        examineSpAddress.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * Closes the picker 200 ms later. The null check covers a close requested before any picker
     * was built.
     */
    private void dismissAddressPicker() {
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long delayTime) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns the last non-empty name of a saved string: part 4 (city) for 5 parts, else part 5
     * (county). For example "p,c,,省,市," gives "市" and "p,c,k,省,市,县" gives "县". Empty input gives
     * "".
     */
    private String getDisplayName(String savedAddress) {
        String displayName = "";
        if (!TextUtils.isEmpty(savedAddress)) {
            String[] arr = savedAddress.split(",");
            displayName = arr.length == 5 ? arr[4] : arr[5];
        }
        return displayName;
    }

    /**
     * Sets province to Henan and requests its cities with isAuto, so the reply auto-selects
     * proviceStr[index]. If no Henan entry was found, the name and code set here are null.
     */
    private void resetToProvince(int index) {
        currIndex = index;
        currType = 2;
        provinceName = henanName;
        provinceNameTv.setText(henanName);
        provinceCode = henanCityCode;
        currCityCode = henanCityCode;
        loadAddressList(true);
        countyCode = "";
        countyName = "";
        countyNameTv.setText("请选择");
        mAdapter.select(-1, 3);
    }

    /**
     * 设置(县)区文本框下面的线条颜色为强调色
     */
    private void highlightCountyTab(TextView provinceNameTv, View provinceView, TextView cityNameTv, View cityView, TextView countyNameTv, View countyView) {
        provinceNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceView.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityView.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
        countyView.setBackgroundColor(getResources().getColor(R.color.colorAccent));

    }

    /**
     * 设置市文本框下面的线条颜色为强调色
     */
    private void highlightCityTab(TextView provinceNameTv, View provinceView, TextView cityNameTv, View cityView, TextView countyNameTv, View countyView) {
        provinceNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceView.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
        cityView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        countyNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyView.setBackgroundColor(getResources().getColor(R.color.whiteColor));

    }

    /**
     * 设置省文本框下面的线条颜色为强调色
     */
    private void highlightProvinceTab(TextView provinceNameTv, View provinceView, TextView cityNameTv, View cityView, TextView countyNameTv, View countyView) {
        provinceNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
        provinceView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        cityNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityView.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyView.setBackgroundColor(getResources().getColor(R.color.whiteColor));

    }

    //获取省
    private void loadProvince() {
        // Always asks for the top level. The reply is stored as provinces only when currType is 1,
        // but list is replaced in every case.
        RequestParams params = new RequestParams();
        params.put("cityCode", "1");
        params.put("cityName", "");
        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> data) {
                // As in loadAddressList, the target list follows currType at reply time.
                switch (currType) {
                    case 1:
                        provinceList.clear();
                        provinceList.addAll(data);
                        showProvince();  // 将返回来的数据赋给省的集合，然后显示
                        findHenanProvince();  // 寻找河南省
                        break;
                    case 2:
                        cityList.clear();
                        cityList.addAll(data);
                        break;
                    case 3:
                        countyList.clear();
                        countyList.addAll(data);
                        break;
                    default:
                        break;
                }
                list.clear();
                list.addAll(data);
                if (mAdapter != null) {
                    mAdapter.switchLevel(currType);
                }

            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();

            }
        };
        RequestObserver<List<AddressMessageBean>> mObserver = new RequestObserver<>(this, loadingDialog, observer);
        ApiService.queryProvinces(mObserver, params);
    }

    /**
     * The last province whose name contains "河南" wins. If none matches, the Henan fields stay
     * null.
     */
    private void findHenanProvince() {
        for (int m = 0; m < provinceList.size(); m++) {
            if (provinceList.get(m).getCityName().contains("河南")) {
                henanName = provinceList.get(m).getCityName();
                henanCityCode = provinceList.get(m).getCityCode();
            }
        }
    }

    /**
     * Highlights the remembered province in the adapter and tab. It does nothing before the picker
     * view exists, e.g. for the load started in initData.
     */
    private void showProvince() {
        //显示已选省份
        if (provinceNameTv == null) {
            // provinceNameTv is only assigned when the picker is first built.
            return;
        }

        if (!TextUtils.isEmpty(provinceName)) {
            // 循环遍历列表中的数据, 设置选中
            for (int index = 0; index < provinceList.size(); index++) {
                if (TextUtils.equals(provinceList.get(index).getCityName(), provinceName)) {
                    mAdapter.select(index, currType);
                    break;
                }
            }
            provinceNameTv.setText(provinceName);
        } else {
            provinceNameTv.setText("请选择");
        }
    }

    //获取市/县
    private void loadAddressList(boolean isAuto) {
        RequestParams params = new RequestParams();
        params.put("cityCode", currCityCode);
        params.put("type", String.valueOf(currType));
        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> data) {
                // The branch is picked by currType when the reply arrives, not when the request
                // was sent. Callers must set currType and currCityCode before calling, and a tab
                // switch during a request sends the data to the new level.
                switch (currType) {
                    case 1:
                        provinceList.clear();
                        provinceList.addAll(data);
                        break;
                    case 2:
                        // Shortcut path: the city list is stored but list is not replaced. The
                        // matching city is selected, currType moves to 3, and counties are
                        // requested with isAuto still true. If no city name equals
                        // proviceStr[currIndex] exactly, nothing more is requested and currType
                        // stays 2.
                        if (TextUtils.equals(currCityCode, henanCityCode) && isAuto) {
                            cityList.clear();
                            cityList.addAll(data);
                            cityLayout.setVisibility(View.VISIBLE);

                            highlightCountyTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);

                            cityNameTv.setText(proviceStr[currIndex]);
                            for (int i = 0; i < cityList.size(); i++) {
                                if (proviceStr[currIndex].equals(cityList.get(i).getCityName())) {
                                    mAdapter.select(i, currType);
                                    currCityCode = cityList.get(i).getCityCode();
                                    currType = 3;
                                    cityCode = cityList.get(i).getCityCode();
                                    cityLayout.setVisibility(View.VISIBLE);
                                    cityName = proviceStr[currIndex];
                                    cityNameTv.setText(proviceStr[currIndex]);
                                    loadAddressList(true);
                                }
                            }
                            break;
                        }
                        cityList.clear();
                        cityList.addAll(data);
                        cityLayout.setVisibility(View.VISIBLE);
                        highlightCityTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
                        if (!TextUtils.isEmpty(cityName)) {
                            for (int index = 0; index < data.size(); index++) {
                                // 循环遍历找出与加载出来的数据中与cityName相同的数据
                                if (TextUtils.equals(data.get(index).getCityName(), cityName)) {
                                    // 列表中设置选中
                                    mAdapter.select(index, currType);
                                    break;
                                }
                            }
                            cityNameTv.setText(cityName);
                        } else {
                            cityNameTv.setText("请选择");
                        }
                        list.clear();
                        list.addAll(data);

                        break;
                    case 3:
                        countyList.clear();
                        countyList.addAll(data);
                        // An empty reply means the chosen city has no counties. The city then
                        // becomes the final address and the picker closes.
                        if (data.size() > 0) {
                            list.clear();
                            list.addAll(data);
                            hasCounty = true;
                            countyLayout.setVisibility(View.VISIBLE);
                            highlightCountyTab(provinceNameTv, provinceView, cityNameTv, cityView, countyNameTv, countyView);
                            if (TextUtils.isEmpty(countyName)) {
                                countyNameTv.setText("请选择");
                            } else {

                                for (int index = 0; index < data.size(); index++) {
                                    // 循环遍历找出与加载出来的数据中与countyName相同的数据
                                    if (TextUtils.equals(data.get(index).getCityName(), countyName)) {
                                        // 列表中设置选中
                                        mAdapter.select(index, currType);
                                        break;
                                    }
                                }
                                countyNameTv.setText(countyName);
                            }
                        } else {
                            // 没有下级县区，以市作为最终地址
                            currType = 2;
                            // hasCounty becomes true again only when a province is picked or a
                            // county list comes back non-empty. Until then, later city taps in
                            // this province finish at once without asking for counties.
                            hasCounty = false;
                            addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                            // The county slot is empty, so the string ends in a comma, e.g.
                            // "p,c,,省,市,". String.split drops trailing empty strings, so this
                            // reads back as 5 parts. Every reader uses that length to tell a
                            // city-level pick from a 6-part county-level one.
                            addressCodes = provinceCode + "," + cityCode + ",," + provinceName + "," + cityName + ",";
                            strAdd = provinceName + cityName;

                            examineSpAddress.setText(strAdd);
                            examineSpAddress.setTextColor(Color.parseColor("#333333"));
                            dismissAddressPicker();
                        }
                        break;
                    default:
                        break;
                }
                if (mAdapter != null) {
                    addressRv.scrollToPosition(mAdapter.switchLevel(currType));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.getMessage();

            }
        };

        RequestObserver<List<AddressMessageBean>> mObserver = new RequestObserver<>(this, loadingDialog, observer);
        ApiService.getAddressList(mObserver, params);
    }
}
