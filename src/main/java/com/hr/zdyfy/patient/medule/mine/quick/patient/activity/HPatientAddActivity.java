package com.hr.zdyfy.patient.medule.mine.quick.patient.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientRelationShipBean;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.AddressMessageBean;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.PatientModel;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.idcardcamera.global.CameraConstants;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.AddressAdapter;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TypeListAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HManualAuthenticationFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedUploadCompleteFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedUploadIDCardFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.fragment.HVerifiedUploadMaterialFragment;
import com.hr.zdyfy.patient.medule.xsmodule.ConfigLoader;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog6;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.NoticeDialog2;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.widget.idcardcamera.camera.CameraActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HPatientAddActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    //关闭
            TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    //标题
            TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    //完成裁剪
            TextView tvTitleRight;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    private HVerifiedFragment verifiedFragment;
    private BottomDialog addressDialog, typeDialog;
    private List<AddPatientTypeBean> sexTypes = new ArrayList<>(), relationTypes = new ArrayList<>(), medicalTypes = new ArrayList<>();
    private List<AddressMessageBean> provinces = new ArrayList<>(), cities = new ArrayList<>(), counties = new ArrayList<>(), currentList = new ArrayList<>();
    private String currentCode = "1";

    private int addressLevel = 1;
    private AddressAdapter addressAdapter;
    private PatientModel patient;
    private TextView provinceName, cityName, countyName;
    private View provinceIndicator, cityIndicator, countyIndicator;
    private LinearLayout cityLayout, countyLayout;
    private RecyclerView addressRecycler;
    private String sexCode = "";
    private String relationCode = "";
    private String medicalCode = "";

    private String fullAddress, addressDetail, province, city, county, provinceCode, cityCode, countyCode;
    private String notice, phone;
    private String hebeiName, hebeiCode;

    private HManualAuthenticationFragment manualFragment;
    private String[] hebeiCitiesList = new String[]{"郑州市", "周口市", "商丘市", "许昌市", "南阳市", "驻马店市"};
    private int hebeiIndex = 0;
    private boolean useCityList = true;
    /**
     * This must match the position of verifiedFragment in fragments, where manual is at 0 and
     * verified at 1. Every tab check in this class compares vp.getCurrentItem() against this
     * value.
     */
    private int verifiedTabIndex = 1;


    private TextView sendCodeView;


    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setTitleRightVisibility(View.GONE);
        tvTitleCenter.setText(R.string.confirm_order_add_patient);

        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        verifiedFragment = new HVerifiedFragment();
        manualFragment = new HManualAuthenticationFragment();

        fragments.add(manualFragment);
        fragments.add(verifiedFragment);


        titles.add(getString(R.string.h_add_patient_title_manual));
        titles.add(getString(R.string.h_add_patient_title_verifid));

        ChartPagerAdapter mChartPagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), titles, fragments);

        vp.setAdapter(mChartPagerAdapter);
        tab.setupWithViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                //标题栏、底部按钮文本
                onPageChanged(i);
            }
        });

        // The adapter is given currentList itself, so clearing and refilling currentList changes
        // what the address list shows.
        addressAdapter = new AddressAdapter(HPatientAddActivity.this, currentList);
        loadDictionaries("sex,relation,medical");

        loadProvinces();

        // Called by hand because the page change listener does not fire for the page that is shown
        // first.
        onPageChanged(0);
        notice = SpUtils.getInstance().getString("xh_add_patient");
        if (TextUtils.isEmpty(notice)) {
            // The loader's result value is not used. notice is re-read from the same preference
            // key, so the dialog shows whatever ends up stored there.
            new ConfigLoader(this).load("add_patient_xz", new ValueCallback<String>() {
                @Override
                public void onResult(String data) {
                    notice = SpUtils.getInstance().getString("xh_add_patient");
                    showNotice();
                }
            });
        } else {
            showNotice();
        }
    }

    private void showNotice() {
        // Confirming the notice closes the activity; cancelling keeps it open.
        new ConfirmDialog8().show(activity, getString(R.string.h_add_patient_notice),
                notice, new NoticeDialog2.NoticeCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    private void onPageChanged(int position) {
        if (position == verifiedTabIndex) {
            showNextStep();
        } else {
            tvAdd.setText(getString(R.string.h_add_patient_bottom_save));
        }

        setTitleRightVisibility(View.GONE);
        DensityUtils2.getInstance().hideSoftInput(activity, tvTitleCenter);
    }

    /**
     * Each time the verified tab is selected, a new HVerifiedUploadIDCardFragment is added and the
     * state is set to 2. Returning to the tab therefore restarts the flow from the ID card step.
     * The states used with the fragments are 2 for the ID card step, 0 for the material step and 1
     * for the complete step.
     */
    private void showNextStep() {
        tvAdd.setText(getString(R.string.h_add_patient_bottom_next));
        if (verifiedFragment != null) {
            verifiedFragment.addFragment(new HVerifiedUploadIDCardFragment());
            verifiedFragment.updateVerifiedState(2);
        }
    }

    /**
     * Hiding the title right button also clears its text.
     */
    public void setTitleRightVisibility(int visibility) {
        tvTitleRight.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            tvTitleRight.setText(getString(R.string.id_card_identify_online_complete_crop));
        } else {
            tvTitleRight.setText("");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_patient_add;
    }

    @OnClick({R.id.tv_add, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                submitCurrentStep();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                setResultIfComplete();
                finish();
                break;
            // Completing the crop uploads the card only while the verified tab is current.
            case R.id.tv_title_right:
                //完成裁剪
                if (vp.getCurrentItem() == verifiedTabIndex && verifiedFragment != null) {
                    verifiedFragment.uploadIdCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * This sets RESULT_OK only when the verified flow has reached the complete step. It runs
     * before finish on both the back arrow and system back, so the result is in place before the
     * activity closes. Exceptions are swallowed.
     */
    private void setResultIfComplete() {
        try {
            if (null != verifiedFragment) {
                List<Fragment> childFragments = verifiedFragment.getChildFragmentManager().getFragments();
                if (childFragments.size() > 0) {
                    Fragment fragment = childFragments.get(0);
                    if (fragment instanceof HVerifiedUploadCompleteFragment) {
                        setResult(RESULT_OK);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 && resultCode == CameraActivity.RESULT_CODE) { //身份证正面照 //身份证拍摄裁剪照片的回调
            if (data == null) {
                return;
            }
            String cropIdCardPath = CameraActivity.getResult(data); //得到相册选择的或者拍摄的照片
            if (!TextUtils.isEmpty(cropIdCardPath)) {
                if (verifiedFragment != null) {
                    verifiedFragment.setIdCardPath(cropIdCardPath);
                }
            }
        } else if (requestCode == 1) { //选择相册照片
            if (data == null) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // Only the first selected image is used, which matches maxSelectable(1) below. The
            // path passed on is always the same fixed file name under CameraConstants.BASE_DIR.
            List<Uri> imgUrls = Matisse.obtainResult(data);
            if (imgUrls != null && imgUrls.size() > 0) {
                Uri urls = imgUrls.get(0);
                if (urls != null) {
                    String path = stringBuffer.append(CameraConstants.BASE_DIR).append("hrpatient").append("IdCardFront.jpg").toString();
                    if (verifiedFragment != null) {
                        verifiedFragment.setIdCardImage(path, urls);
                    }
                }
            }
        } else if (requestCode == 0) {
            //根据TabLayout的index判断是上传图片还是下一步
            if (vp.getCurrentItem() == verifiedTabIndex) {
                verifiedFragment.addFragment(new HVerifiedUploadCompleteFragment());
                tvAdd.setText(getString(R.string.h_add_patient_bottom_back));
                verifiedFragment.updateVerifiedState(1);
            } else {
                finishWithSuccess();
            }
        }
    }

    public void showPhotoChooser() {
        new ChoiceDialog(activity, 2)
                .setCameraCallback(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer choice) {
                        if (choice == 0) {
                            PermissionChecker.getInstance().requestCamera(new ValueCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean granted) {
                                    if (null != granted && granted) {
                                        //拍照
                                        CameraActivity.start(HPatientAddActivity.this.activity, 1);//直接跳转到拍摄界面
                                    }
                                }
                            }, HPatientAddActivity.this.activity);
                        }
                    }
                }).setAlbumCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer choice) {
                if (choice == 0) {
                    //从相册选取
                    PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean granted) {
                            if (null != granted && granted) {
                                Matisse.from(HPatientAddActivity.this.activity)
                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                        .countable(true)
                                        .maxSelectable(1)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.5f) //缩略图尺寸
                                        .imageEngine(new GlideImageEngine())
                                        .forResult(1);
                            }
                        }
                    }, HPatientAddActivity.this.activity);
                }
            }
        });

    }

    /**
     * The bottom button acts on the first child fragment of verifiedFragment. On the ID card step
     * it verifies the card, on the material step it uploads the material, and on any other child
     * it finishes with RESULT_OK. On the manual tab it submits the manual form. Any exception is
     * swallowed.
     */
    private void submitCurrentStep() {
        try {
            if (vp.getCurrentItem() == verifiedTabIndex) {
                if (verifiedFragment != null) {//身份证认证
                    List<Fragment> childFragments = verifiedFragment.getChildFragmentManager().getFragments();
                    if (childFragments.size() > 0) {
                        Fragment fragment = childFragments.get(0);
                        if (fragment instanceof HVerifiedUploadIDCardFragment) {
                            // While the crop view is visible, the button only shows a toast. The
                            // crop has to be completed through the title right button first.
                            if (((HVerifiedUploadIDCardFragment) fragment).isCropViewVisible()) {
                                //裁剪页面，提示
                                ToastUtils.show(getString(R.string.h_add_patient_id_card_cut));
                            } else {
                                verifyIdCard();//开始身份证验证
                            }
                        } else if (fragment instanceof HVerifiedUploadMaterialFragment) {
                            //上传资料
                            submitMaterial();
                        } else {
                            finishWithSuccess();
                        }
                    }
                }
            } else {
                //手动认证--保存
                tvAdd.setText(getString(R.string.h_add_patient_bottom_save));
                if (manualFragment != null) {
                    manualFragment.submit();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * An empty crop path shows a notice and stops. Otherwise the upload starts only after the
     * confirm dialog is accepted.
     */
    private void verifyIdCard() {
        String cropPath = verifiedFragment.getIdCardData();
        if (TextUtils.isEmpty(cropPath)) {
            ToastUtils.show(getString(R.string.h_add_patient_upload_id_card_notice1));
            return;
        }
        new ConfirmDialog8().show(activity, getString(R.string.h_add_patient_upload_id_card_verifid1),
                getString(R.string.h_add_patient_upload_id_card_verifid2), new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        uploadIdCardImage(cropPath);
                    }
                });
    }

    private void uploadIdCardImage(String cropPath) {
        if (TextUtils.isEmpty(cropPath)) {
            ToastUtils.show("请重新选择");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, this);
        }

        loadingDialog.setMessage(getString(R.string.upload_notice));
        loadingDialog.show();
        HttpUploader.upload(cropPath, 2, new ValueCallback<String>() {
            @Override
            public void onResult(String fullImageUrl) {
                //fullImageUrl  图片网络路径
                if (TextUtils.equals(fullImageUrl, "0")) {
                    ToastUtils.show(getString(R.string.net_error));
                    loadingDialog.dismiss();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadPortrait(fullImageUrl);
                        }
                    });
                }
            }
        });
    }

    public void showTypePicker(final TextView typeName, final int type) {
        final List<AddPatientTypeBean> types = new ArrayList<>();
        // Type 0 lists the sex codes and type 1 the relation codes. Any other type shows an empty
        // list with only the extra row.
        switch (type) {
            case 0:
                types.addAll(sexTypes);
                break;
            case 1:
                types.addAll(relationTypes);
                break;
        }
        View view = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView typeList = view.findViewById(R.id.bottom_rcv);
        typeList.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter typeListAdapter = new TypeListAdapter(this, types);
        typeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                typeDialog.dismiss();
                // The adapter shows one row past the end of the list. Its position equals
                // types.size() and acts as cancel.
                if (position == types.size()) {
                    //取消
                    return;
                }
                typeName.setText(types.get(position).getName());
                typeName.setTextColor(getResources().getColor(R.color.introduceBlack));
                switch (type) {
                    case 0:
                        sexCode = types.get(position).getEncode();
                        break;
                    case 1:
                        relationCode = types.get(position).getEncode();
                        break;
                }
            }
        });
        typeList.setAdapter(typeListAdapter);
        typeDialog = new BottomDialog(this, view);
        typeDialog.show();
        // currentList is also the list addressAdapter shows, so closing this dialog puts the
        // province list back into it.
        typeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                currentList.clear();
                currentList.addAll(provinces);
            }
        });
    }


    /**
     * Each list is cleared before it is refilled, so a repeated load replaces the entries instead
     * of appending. A failure leaves the previous lists unchanged.
     */
    private void loadDictionaries(String typeCodes) {
        RequestParams params = new RequestParams();
        params.put("types", typeCodes);
        HttpObserver<AddPatientRelationShipBean> observer = new HttpObserver<AddPatientRelationShipBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(AddPatientRelationShipBean addPatientTypeResp) {
                sexTypes.clear();
                sexTypes.addAll(addPatientTypeResp.getSex());
                relationTypes.clear();
                relationTypes.addAll(addPatientTypeResp.getRelation());
                medicalTypes.clear();
                medicalTypes.addAll(addPatientTypeResp.getMedical());
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }
        };

        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    public void showAddressPicker(final TextView addressView) {
        addressLevel = 1;
        // The saved history is reversed so the last saved entries come first. At most five are
        // shown, and the default branch cuts longer lists to five.
        List<String> addressHistory = ListHeightUtils.getAddressHistory();
        Collections.reverse(addressHistory);

        View view = View.inflate(this, R.layout.layout_bottom_address, null);
        ImageView close = view.findViewById(R.id.close_dialog);
        TextView commonCity = view.findViewById(R.id.common_address_zz);
        TextView addressZero = view.findViewById(R.id.common_address_0);
        TextView addressFirst = view.findViewById(R.id.common_address_1);
        LinearLayout lineZero = view.findViewById(R.id.common_address_line_1);
        TextView addressSecond = view.findViewById(R.id.common_address_2);
        TextView addressThird = view.findViewById(R.id.common_address_3);
        TextView addressForth = view.findViewById(R.id.common_address_4);
        final List<String> addressList = addressHistory;
        // Each entry's label is the county name for a six-part entry or the city name for a
        // five-part one.
        switch (addressList.size()) {
            case 0:
                break;
            case 1:
                addressZero.setVisibility(View.VISIBLE);
                addressZero.setText(getAddressLabel(addressList.get(0)));
                break;
            case 2:
                addressZero.setVisibility(View.VISIBLE);
                addressFirst.setVisibility(View.VISIBLE);
                addressZero.setText(getAddressLabel(addressList.get(0)));
                addressFirst.setText(getAddressLabel(addressList.get(1)));
                break;
            case 3:
                addressZero.setVisibility(View.VISIBLE);
                addressFirst.setVisibility(View.VISIBLE);
                lineZero.setVisibility(View.VISIBLE);
                addressSecond.setVisibility(View.VISIBLE);
                addressZero.setText(getAddressLabel(addressList.get(0)));
                addressFirst.setText(getAddressLabel(addressList.get(1)));
                addressSecond.setText(getAddressLabel(addressList.get(2)));
                break;
            case 4:
                addressZero.setVisibility(View.VISIBLE);
                addressFirst.setVisibility(View.VISIBLE);
                lineZero.setVisibility(View.VISIBLE);
                addressSecond.setVisibility(View.VISIBLE);
                addressThird.setVisibility(View.VISIBLE);
                addressZero.setText(getAddressLabel(addressList.get(0)));
                addressFirst.setText(getAddressLabel(addressList.get(1)));
                addressSecond.setText(getAddressLabel(addressList.get(2)));
                addressThird.setText(getAddressLabel(addressList.get(3)));
                break;
            default:
                addressZero.setVisibility(View.VISIBLE);
                addressFirst.setVisibility(View.VISIBLE);
                lineZero.setVisibility(View.VISIBLE);
                addressSecond.setVisibility(View.VISIBLE);
                addressThird.setVisibility(View.VISIBLE);
                addressForth.setVisibility(View.VISIBLE);
                addressZero.setText(getAddressLabel(addressList.get(0)));
                addressFirst.setText(getAddressLabel(addressList.get(1)));
                addressSecond.setText(getAddressLabel(addressList.get(2)));
                addressThird.setText(getAddressLabel(addressList.get(3)));
                addressForth.setText(getAddressLabel(addressList.get(4)));
                break;
        }
        LinearLayout tabProvince = view.findViewById(R.id.province_ll);
        provinceName = view.findViewById(R.id.province_name);
        provinceIndicator = view.findViewById(R.id.province_indicator);
        cityLayout = view.findViewById(R.id.city_ll);
        cityName = view.findViewById(R.id.city_name);
        cityIndicator = view.findViewById(R.id.city_indicator);
        countyLayout = view.findViewById(R.id.county_ll);
        countyName = view.findViewById(R.id.county_name);
        countyIndicator = view.findViewById(R.id.county_indicator);
        addressRecycler = view.findViewById(R.id.address_rcv);

        try {
            if (!TextUtils.isEmpty(addressDetail)) {
                // addressDetail has the form
                // "provinceCode,cityCode,countyCode,province,city,county". split drops trailing
                // empty strings, so a city-only value such as "PC,CC,,Prov,City," gives five parts
                // and a full one gives six. That length is what tells the two cases apart below. A
                // malformed value throws here and the exception is swallowed, which leaves the
                // picker on the province tab.
                String[] addresses = addressDetail.split(",");
                province = addresses[3];
                provinceName.setText(addresses[3]);
                provinceCode = addresses[0];

                // With five parts the picker reopens on the city list of the saved province, so
                // currentCode is the province code. With six parts it reopens on the county list,
                // so currentCode is the city code.
                if (addresses.length == 5) {
                    addressLevel = 2;
                    currentCode = addresses[0];
                    cityCode = addresses[1];
                    cityLayout.setVisibility(View.VISIBLE);
                    city = addresses[4];
                    cityName.setText(addresses[4]);
                    highlightCountyTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
                } else {
                    addressLevel = 3;
                    currentCode = addresses[1];
                    cityCode = addresses[1];
                    countyCode = addresses[2];
                    cityLayout.setVisibility(View.VISIBLE);
                    city = addresses[4];
                    cityName.setText(addresses[4]);
                    countyLayout.setVisibility(View.VISIBLE);
                    county = addresses[5];
                    countyName.setText(addresses[5]);
                    highlightCityTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
                }
                loadAddressList(false, addressView);
            }
        } catch (Exception e) {
        }

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The selection is marked before addressLevel advances, so the mark lands on
                    // the level the tapped list belongs to.
                    addressAdapter.select(position, addressLevel);
                    switch (addressLevel) {//显示到tabLayout
                        case 1:
                            addressLevel = 2;
                            province = currentList.get(position).getCityName();
                            provinceName.setText(province);
                            currentCode = currentList.get(position).getCityCode();
                            provinceCode = currentCode;

                            useCityList = true;

                            // A province pick clears the city and county names and codes, along
                            // with the selections at levels 2 and 3. An earlier lower-level choice
                            // therefore cannot outlive a province change.
                            cityCode = "";
                            city = "";
                            cityName.setText("");

                            countyCode = "";
                            county = "";
                            countyName.setText("");
                            loadAddressList(false, addressView);

                            addressAdapter.select(-1, 2);
                            addressAdapter.select(-1, 3);
                            break;
                        case 2:
                            addressLevel = 3;
                            city = currentList.get(position).getCityName();
                            cityName.setText(city);
                            currentCode = currentList.get(position).getCityCode();
                            cityCode = currentCode;
                            // useCityList is false only after a county request came back empty. In
                            // that case this city pick stores a city-only address and closes the
                            // dialog instead of loading counties. A province pick sets it back to
                            // true.
                            if (!useCityList) {
                                addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                                addressDetail = provinceCode + "," + cityCode + ",," + province + "," + city + ",";
                                String addressText = province + city;
                                fullAddress = addressText;
                                addressView.setText(addressText);
                                ListHeightUtils.saveAddressHistory(addressDetail);
                                dismissAddressDialogDelayed();
                            } else {
                                loadAddressList(false, addressView);
                            }
                            countyCode = "";
                            county = "";
                            countyName.setText("");

                            addressAdapter.select(-1, 3);
                            break;
                        case 3:
                            county = currentList.get(position).getCityName();
                            countyName.setText(county);
                            addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                            currentCode = currentList.get(position).getCityCode();
                            countyCode = currentCode;
                            // A full value looks like "PC,CC,KC,Prov,City,County", which is six
                            // parts. It is saved to history before the dialog closes.
                            addressDetail = provinceCode + "," + cityCode + "," + countyCode + "," + province + "," + city + "," + county;
                            String addressResult = province + city + county;
                            fullAddress = addressResult;
                            addressView.setText(addressResult);
                            ListHeightUtils.saveAddressHistory(addressDetail);
                            dismissAddressDialogDelayed();
                            break;
                    }
                } catch (Exception e) {
                }

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });

        tabProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 1;
                // Each tab reloads from the server only when its cached list is empty; otherwise
                // the cache is shown. The city and county tabs keep the current currentCode when
                // no parent code is stored.
                if (provinces.size() == 0) {
                    loadProvinces();
                } else {
                    currentList.clear();
                    currentList.addAll(provinces);
                    restoreSelection();
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightProvinceTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
            }
        });
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 2;
                if (cities.size() == 0) {
                    if (!TextUtils.isEmpty(provinceCode)) {
                        currentCode = provinceCode;
                    }
                    loadAddressList(false, addressView);
                } else {
                    currentList.clear();
                    currentList.addAll(cities);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCountyTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
            }
        });

        countyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 3;
                if (counties.size() == 0) {
                    if (!TextUtils.isEmpty(cityCode)) {
                        currentCode = cityCode;
                    }
                    loadAddressList(false, addressView);
                } else {
                    currentList.clear();
                    currentList.addAll(counties);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCityTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
            }
        });

        addressDialog = new BottomDialog(this, view);
        addressDialog.show();
        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                addressLevel = 1;
                currentList.clear();
                currentList.addAll(provinces);
            }
        });

        // This jumps to province hebeiName and loads its cities with flag true, which auto-selects
        // hebeiCitiesList[0].
        commonCity.setOnClickListener(new View.OnClickListener() {//直接跳转到市
            @Override
            public void onClick(View v) {
                selectHebei(0, addressView);
            }
        });
        addressZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDetail = addressList.get(0);
                refreshAddressText(addressView);
                dismissAddressDialogDelayed();
            }
        });
        addressFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDetail = addressList.get(1);
                refreshAddressText(addressView);
                dismissAddressDialogDelayed();
            }
        });
        addressSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDetail = addressList.get(2);
                refreshAddressText(addressView);
                dismissAddressDialogDelayed();
            }
        });
        addressThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDetail = addressList.get(3);
                refreshAddressText(addressView);
                dismissAddressDialogDelayed();
            }
        });
        addressForth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDetail = addressList.get(4);
                refreshAddressText(addressView);
                dismissAddressDialogDelayed();
            }
        });
    }

    /**
     * Closes the dialog after 200 ms. The null check covers the case where the dialog was never
     * built.
     */
    private void dismissAddressDialogDelayed() {
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long delay) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }

    /**
     * History is saved again on every pick. Five parts give province plus city, and six give
     * province, city and county. A malformed value is ignored and the text stays as it was.
     */
    private void refreshAddressText(TextView addressView) {
        try {
            ListHeightUtils.saveAddressHistory(addressDetail);
            String[] addressResult = addressDetail.split(",");
            String address;
            if (addressResult.length == 5) {
                address = addressResult[3] + addressResult[4];
            } else {
                address = addressResult[3] + addressResult[4] + addressResult[5];
            }
            fullAddress = address;
            addressView.setText(address);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the last name in the entry: the city for five parts or the county for six. Null,
     * empty or malformed input gives an empty string.
     */
    private String getAddressLabel(String code) {
        try {
            if (!TextUtils.isEmpty(code)) {
                String[] addressLabel = code.split(",");
                return addressLabel.length == 5 ? addressLabel[4] : addressLabel[5];
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * This relies on hebeiName and hebeiCode, which findHebei sets once provinces have loaded. The
     * county fields are cleared so an earlier county cannot carry over.
     */
    private void selectHebei(int id, TextView addressView) {
        try {
            hebeiIndex = id;
            addressLevel = 2;
            province = hebeiName;
            provinceName.setText(province);
            provinceCode = hebeiCode;
            currentCode = hebeiCode;

            loadAddressList(true, addressView);

            countyCode = "";
            county = "";
            countyName.setText("请选择");
            addressAdapter.select(-1, 3);
        } catch (Exception e) {

        }
    }

    private void highlightProvinceTab(TextView provinceName, View provinceIndicator, TextView cityName, View cityIndicator, TextView countyName, View countyIndicator) {
        provinceName.setTextColor(getResources().getColor(R.color.colorAccent));
        provinceIndicator.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        cityName.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyName.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }

    /**
     * Gives the county name and indicator the accent colour and resets the province and city tabs.
     */
    private void highlightCityTab(TextView provinceName, View provinceIndicator, TextView cityName, View cityIndicator, TextView countyName, View countyIndicator) {
        provinceName.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityName.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyName.setTextColor(getResources().getColor(R.color.colorAccent));
        countyIndicator.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Gives the city name and indicator the accent colour and resets the province and county tabs.
     */
    private void highlightCountyTab(TextView provinceName, View provinceIndicator, TextView cityName, View cityIndicator, TextView countyName, View countyIndicator) {
        provinceName.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityName.setTextColor(getResources().getColor(R.color.colorAccent));
        cityIndicator.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        countyName.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyIndicator.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }


    /**
     * The loop has no break, so the last province whose name contains the literal wins. If none
     * match, the fields keep their earlier values.
     */
    private void findHebei() {
        try {
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getCityName().contains("河南")) {
                    hebeiName = provinces.get(i).getCityName();
                    hebeiCode = provinces.get(i).getCityCode();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns early while the picker views are not yet built. Otherwise it marks the first
     * province whose name equals province.
     */
    private void restoreSelection() {
        try {
            if (provinceName == null) {
                return;
            }
            if (!TextUtils.isEmpty(province)) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (TextUtils.equals(provinces.get(i).getCityName(), province)) {
                        addressAdapter.select(i, addressLevel);
                        break;
                    }
                }
                provinceName.setText(province);
            } else {
                provinceName.setText("请选择");
            }
        } catch (Exception e) {
        }
    }

    /**
     * currentCode and addressLevel are sent as the parent code and the level, so both must be set
     * before calling. flag is true only on the path started from selectHebei.
     */
    private void loadAddressList(final boolean flag, final TextView addressView) {
        RequestParams params = new RequestParams();
        params.put("cityCode", currentCode);
        params.put("type", String.valueOf(addressLevel));

        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> list) {
                try {
                    // The response is routed by addressLevel as it stands when the reply arrives,
                    // not when the request was sent. If the level changes in between, the list is
                    // filed under the other level.
                    switch (addressLevel) {
                        case 1:
                            provinces.clear();
                            provinces.addAll(list);
                            break;
                        case 2:
                            // This path runs only when flag is true and the province code equals
                            // hebeiCode. It auto-selects the city named
                            // hebeiCitiesList[hebeiIndex], moves to level 3 and chains a county
                            // request. If no city name matches, the list stays at level 2 with
                            // nothing selected.
                            if (TextUtils.equals(currentCode, hebeiCode) && flag) {//点击省
                                cities.clear();
                                cities.addAll(list);
                                cityLayout.setVisibility(View.VISIBLE);
                                highlightCityTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
                                cityName.setText(hebeiCitiesList[hebeiIndex]);

                                for (int i = 0; i < cities.size(); i++) {
                                    if (hebeiCitiesList[hebeiIndex].equals(cities.get(i).getCityName())) {
                                        addressAdapter.select(i, addressLevel);

                                        currentCode = cities.get(i).getCityCode();
                                        addressLevel = 3;
                                        cityCode = cities.get(i).getCityCode();
                                        cityLayout.setVisibility(View.VISIBLE);
                                        city = hebeiCitiesList[hebeiIndex];
                                        cityName.setText(hebeiCitiesList[hebeiIndex]);

                                        loadAddressList(true, addressView);
                                    }
                                }
                            } else {
                                cities.clear();
                                cities.addAll(list);
                                cityLayout.setVisibility(View.VISIBLE);
                                highlightCountyTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);

                                if (!TextUtils.isEmpty(city)) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (TextUtils.equals(list.get(i).getCityName(), city)) {
                                            addressAdapter.select(i, addressLevel);
                                            break;
                                        }
                                    }
                                    cityName.setText(city);
                                } else {
                                    cityName.setText("请选择");
                                }

                                currentList.clear();
                                currentList.addAll(list);
                            }
                            break;
                        case 3:
                            counties.clear();
                            counties.addAll(list);
                            //如果count个数为0，则在市级刷新选中，并结束标识。
                            if (list.size() > 0) {
                                currentList.clear();
                                currentList.addAll(list);
                                useCityList = true;
                                countyLayout.setVisibility(View.VISIBLE);
                                highlightCityTab(provinceName, provinceIndicator, cityName, cityIndicator, countyName, countyIndicator);
                                if (TextUtils.isEmpty(county)) {
                                    countyName.setText("请选择");
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (TextUtils.equals(list.get(i).getCityName(), county)) {
                                            addressAdapter.select(i, addressLevel);
                                            break;
                                        }
                                    }
                                    countyName.setText(county);
                                }
                            } else {
                                //查到市，区为空，不查下一级
                                addressLevel = 2;
                                useCityList = false;
                                addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                                // The field is written first, holding the code string with an
                                // empty county slot, such as "PC,CC,,Prov,City,". The local
                                // declared on the next line shadows the field from there on and
                                // carries only the display text. String.split drops the trailing
                                // empty part, so this value reads back as five parts.
                                addressDetail = provinceCode + "," + cityCode + ",," + province + "," + city + ",";
                                String addressDetail = province + city;
                                fullAddress = addressDetail;
                                addressView.setText(addressDetail);
                                dismissAddressDialogDelayed();
                            }
                            break;
                    }
                    if (addressAdapter != null) {
                        addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }
        };

        ApiService.getAddressList(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    private void loadProvinces() {
        RequestParams params = new RequestParams();
        // This always asks for the root list but files the answer under the current addressLevel.
        // Only at level 1 does it fill provinces and resolve hebeiName.
        params.put("cityCode", "1");
        params.put("cityName", "");

        HttpObserver<List<AddressMessageBean>> observer = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> data) {
                switch (addressLevel) {
                    case 1:
                        provinces.clear();
                        provinces.addAll(data);
                        findHebei();
                        restoreSelection();
                        break;
                    case 2:
                        cities.clear();
                        cities.addAll(data);
                        break;
                    case 3:
                        counties.clear();
                        counties.addAll(data);
                        break;
                }
                currentList.clear();
                currentList.addAll(data);
                if (addressAdapter != null) {
                    addressAdapter.switchLevel(addressLevel);
                }
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }
        };
        ApiService.queryProvinces(new RequestObserver<>(this, loadingDialog, observer), params);
    }


    public void onSendCodeClicked(EditText phoneEdit, EditText codeEdit, TextView sendCode) {
        if (phoneEdit != null && codeEdit != null && sendCode != null) {
            // phone is stored before validation, so even a rejected entry replaces the number that
            // onSubmitClicked compares against.
            phone = phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(getString(R.string.xs_phone_no_empty));
                return;
            }
            if (!PrivacyUtils.isPhoneNumber(phone)) {
                ToastUtils.show(getString(R.string.xs_phone_incorrect_format));
                return;
            }
            sendVerifyCode(phone, codeEdit, sendCode);
        }
    }

    private void sendVerifyCode(String phoneNumber, final EditText codeEdit, final TextView sendCode) {
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // The response can arrive after the activity is destroyed, when onDestroy has
                // already released the timer.
                if (activity.isDestroyed()) {
                    return;
                }
                // The button view is kept so that onTick and onFinish can update it.
                sendCodeView = sendCode;
                codeTimer.start();
                DensityUtils2.getInstance().hideSoftInput(activity, codeEdit);
            }

            @Override
            public void onError(Throwable error) {
                if (activity.isDestroyed()) {
                    return;
                }
                codeTimer.cancel();
            }
        };
        ApiService.sendSmsCode(new RequestObserver(this, loadingDialog, observer), phoneNumber);
    }

    public void onSubmitClicked(final int type, EditText phoneEdit, EditText codeEdit) {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getString(R.string.xs_phone_no_empty));
            return;
        }
        if (!PrivacyUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.xs_phone_incorrect_format));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getString(R.string.xs_phone_incorrect_format1));
            return;
        }
        if (!TextUtils.isEmpty(code)) {
            // The code must be exactly 6 characters long. Its characters are not checked.
            if (code.length() != 6) {
                ToastUtils.show(getString(R.string.xs_phone_incorrect_format2));
                return;
            }
        }
        // The code was sent to this.phone, which onSendCodeClicked captured. A number edited after
        // sending is rejected here. savePatient sends this.phone, so the two must agree.
        if (!TextUtils.equals(this.phone, phone)) {
            ToastUtils.show(getString(R.string.xs_phone_incorrect_format3));
            return;
        }
        confirmPatientInfo(type, phone, code);
    }

    private void confirmPatientInfo(final int type, String phone, String code) {
        // Type 0 is the verified flow and needs the patient returned by uploadPortrait. Until that
        // call succeeds, nothing happens here. Any other type reads the manual form.
        if (type == 0) {
            if (patient != null && verifiedFragment != null) {
                String defaultFlag = verifiedFragment.getMaterialData();
                showConfirmDialog(type, StringUtils.nullToEmpty(patient.getName()), StringUtils.nullToEmpty(patient.getSex()),
                        StringUtils.nullToEmpty(patient.getCard()), defaultFlag, code);
            }
        } else if (manualFragment != null) {
            String defaultFlag = manualFragment.getDefaultFlag();
            showConfirmDialog(type, StringUtils.nullToEmpty(manualFragment.getPatientName()), StringUtils.nullToEmpty(manualFragment.getPatientSex()),
                    StringUtils.nullToEmpty(manualFragment.getIdCard()), defaultFlag, code);
        }
    }

    private void showConfirmDialog(final int type, final String patientName, final String sex, final String idCard, final String defaultFlag, final String code) {
        new ConfirmDialog8().show(activity, type, patientName, sex, idCard, new ConfirmDialog6.ConfirmCallback() {
            @Override
            public void onConfirm() {
                savePatient(type, patientName, sex, idCard, defaultFlag, code);
            }

            // The edited name, sex and ID card replace the originals, but defaultFlag and the code
            // stay as they were captured.
            @Override
            public void onConfirmEdited(String newPatientName, String newSex, String newIdc) {
                savePatient(type, newPatientName, newSex, newIdc, defaultFlag, code);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void savePatient(final int type, String patientName, String sex, String idCard, String defaultFlag, String code) {
        RequestParams params = new RequestParams();
        params.put("patientName", patientName);
        // The two matched sex labels map to "1" and "2". Any other value, including an empty or
        // null label, sends "3".
        String sexCode = "3";
        if (TextUtils.equals("男", sex)) {
            sexCode = "1";
        } else if (TextUtils.equals("女", sex)) {
            sexCode = "2";
        }
        params.put("patientSex", sexCode);
        params.put("patientIdentitycard", idCard);
        // The birthday is derived from the ID card number, so an ID card edited in the confirm
        // dialog also changes the birthday that is sent.
        params.put("patientBirthday", DateUtils.getBirthday(idCard));
        // fullAddress is the display text and addressDetail is the comma-joined code string. Both
        // stay null if no address was ever chosen.
        params.put("patientAddress", fullAddress);
        params.put("patientDoorno", addressDetail);
        params.put("patientMobile", phone);
        params.put("account", UserSession.getInstance(HPatientAddActivity.this).getAccountId());
        params.put("patientRela", relationCode);
        params.put("defaultFlag", defaultFlag);
        params.put("authCode", code);
        HttpObserver<MedicalAuthorizationModel> observer = new HttpObserver<MedicalAuthorizationModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(MedicalAuthorizationModel medicalAuthorizationBean) {
                if (medicalAuthorizationBean != null) {
                    medicalAuthorizationBean.setAuthorizeState(0);
                    ImManager.getInstance().authorize(activity, medicalAuthorizationBean, new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean data) {
                            // Only a non-null false result moves on; true or null leaves the
                            // screen as it is. Type 0 shows the complete step, and any other type
                            // finishes with RESULT_OK.
                            if (data != null && !data) {
                                if (type == 0) {
                                    //跳转到完成界面
                                    verifiedFragment.addFragment(new HVerifiedUploadCompleteFragment());
                                    tvAdd.setText(getString(R.string.h_add_patient_bottom_back));
                                    verifiedFragment.updateVerifiedState(1);
                                } else {
                                    finishWithSuccess();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error) {
                error.getMessage();
            }
        };
        ApiService.addPatient(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * Sets RESULT_OK and finishes; it is used wherever a flow completes.
     */
    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void submitMaterial() {
        verifiedFragment.uploadMaterial();
    }

    /**
     * On success, the returned PatientModel is kept for the confirm step and the flow moves to the
     * material step in state 0. An empty URL sends nothing.
     */
    private void uploadPortrait(String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestParams params = new RequestParams();
            params.put("account", UserSession.getInstance(activity).getAccountId());
            params.put("portraitUrl", url);

            HttpObserver<PatientModel> observer = new HttpObserver<PatientModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onSuccess(PatientModel model) {
                    loadingDialog.dismiss();
                    loadingDialog.setMessage("");
                    patient = model;
                    verifiedFragment.addFragment(new HVerifiedUploadMaterialFragment());
                    tvAdd.setText(getString(R.string.h_add_patient_bottom_next));
                    verifiedFragment.updateVerifiedState(0);//显示资料下一步
                }

                @Override
                public void onError(Throwable error) {
                    loadingDialog.dismiss();
                }
            };
            ApiService.updatePortrait(new RequestObserver<>(this, loadingDialog, observer), params);
        }
    }

    /**
     * This is a 60 s countdown that ticks every second. It starts only after the code request
     * succeeds and is cancelled on failure and in onDestroy.
     */
    private CountDownTimer codeTimer = new CountDownTimer(60000L, 1000L) {  //倒计时的类
        @Override
        public void onTick(long l) {
            // l is in milliseconds, and integer division gives whole seconds, so 59400 shows as
            // 59. The isDestroyed check keeps ticks from writing to a destroyed screen.
            if (!activity.isDestroyed() && sendCodeView != null) {
                sendCodeView.setText(l / 1000L + "秒后可重发");
                sendCodeView.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (sendCodeView != null) {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(getString(R.string.register_get_identifying_code));
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling here stops any tick or finish from running after destruction.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResultIfComplete();
        super.onBackPressed();
    }
}
