package com.hr.zdyfy.patient.medule.xsmodule.xzgbill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZGElectronBillBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists electronic bills for one patient, filtered by bill type and month. Bills are only
 * requested after a patient is selected and passes the identify check.
 */
public class XZGElectronBillActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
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
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    private DiagnosePersonAdapter patientAdapter;
    private int selectedPatientIndex;
    private int autonym;
    private RegisterPatientMessageBean selectedPatient;
    private ArrowAnimator patientListExpander = new ArrowAnimator();
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private XZGElectronBillAdapter billAdapter;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private DatePickerDialog datePicker;
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();
    private List<String> patientIds = new ArrayList<>();
    private int listHeight = DensityUtils.dp2px(58);
    private String patientId = "";
    private String patientIdCard = "";
    private List<XZGElectronBillBean> bills = new ArrayList<>();
    private String billType = "";
    private String searchMonth = "";
    /**
     * True while the filter panel is open.
     */
    private boolean filterOpened = false;

    @Override
    protected void initViews() {
        tvTitleCenter.setText("电子票据");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bill_filter_icon, 0, 0, 0);
        restoreBillType();
        // The date picker must be built here because it sets searchMonth before loadPatients
        // runs. Picking a patient calls loadBills, and loadBills sends searchMonth.
        initDatePicker();

        //下拉刷新和添加监听
        swip.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once. It does not wait for the request to finish.
                swip.setRefreshing(false);
                loadBills();
            }
        });

        //添加就诊人信息并设置适配器
        patientAdapter = new DiagnosePersonAdapter(this, patients);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(patientAdapter);
        patientAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                patientAdapter.setSelectedPosition(position);
                selectPatient(patients, position);
                //显示就诊人选择列表
                togglePatientList();
                //存储选择的就诊人ID
                SpUtils.getInstance().putString("xzg_electron_bill_one", patients.get(position).getId());
            }
        });
        //添加RecycleView布局
        rv.setLayoutManager(new LinearLayoutManager(this));
        //添加Adapter
        billAdapter = new XZGElectronBillAdapter(this, bills);
        rv.setAdapter(billAdapter);
        billAdapter.setOnItemClickListener(new XZGElectronBillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null state counts as "". States other than "1", "2" and "3" do nothing on
                // click.
                String state = bills.get(position).getState() == null ? "" : bills.get(position).getState();
                if (state.equals("1")) {
                    String orderId = bills.get(position).getOrder_id() == null ? "" : bills.get(position).getOrder_id();
                    String billQrCode = bills.get(position).getBill_qrcode() == null ? "" : bills.get(position).getBill_qrcode();
                    // Without an order ID the detail screen is not opened and a dialog is shown
                    // instead. An empty QR code is still passed along.
                    if (orderId.equals("")) {
                        new ConfirmDialog8().show(activity, "温馨提示", "暂无法查看电子版票据,请稍后再试", "确定", new ConfirmDialog4.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    } else {
                        Intent intent = new Intent(activity, XZGElectronBillInfoActivity.class);
                        // The first extra selects the detail mode ("invoice" or "red"), the second
                        // is the order ID and the third the QR code text.
                        intent.putExtra("xzg_electron_bill_five", "invoice");
                        intent.putExtra("xzg_electron_bill_six", orderId);
                        intent.putExtra("xzg_electron_bill_seven", billQrCode);
                        startActivity(intent);
                    }
                } else if (state.equals("2")) {
                    String isscarlet = bills.get(position).getIsscarlet() == null ? "" : bills.get(position).getIsscarlet();
                    if (isscarlet.equals("1")) {
                        String orderId = bills.get(position).getOrder_id() == null ? "" : bills.get(position).getOrder_id();
                        // A red note uses its own QR code field, not bill_qrcode. It opens only
                        // when isscarlet is "1".
                        String billQrCode = bills.get(position).getScarlet_billqr_code() == null ? "" : bills.get(position).getScarlet_billqr_code();
                        if (orderId.equals("")) {
                            new ConfirmDialog8().show(activity, "温馨提示", "暂无法查看红票电子版票据,请稍后再试", "确定", new ConfirmDialog4.OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        } else {
                            Intent intent = new Intent(activity, XZGElectronBillInfoActivity.class);
                            intent.putExtra("xzg_electron_bill_five", "red");
                            intent.putExtra("xzg_electron_bill_six", orderId);
                            intent.putExtra("xzg_electron_bill_seven", billQrCode);
                            startActivity(intent);
                        }
                    } else {
                        new ConfirmDialog8().show(activity, "温馨提示", "无红票电子版票据", "确定", new ConfirmDialog4.OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                } else if (state.equals("3")) {
                    new ConfirmDialog8().show(activity, "温馨提示", "该订单已开立纸质票据,无法查看电子版票据", "确定", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
            }
        });

        //加载就诊人列表
        loadPatients();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.tv_title_close, R.id.rl_select,
            R.id.tv_cancel, R.id.tv_confirm, R.id.fl_time, R.id.tv_net_error, R.id.tv_one, R.id.tv_two
            , R.id.tv_three, R.id.tv_four, R.id.tv_five, R.id.tv_six, R.id.tv_seven})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回上一层页面
            case R.id.tv_title_left:
                finish();
                break;
            //打开分类筛选
            case R.id.tv_title_right:
                // The saved type is reloaded only when the panel is closed. Reopening an already
                // open panel therefore keeps the choice not yet confirmed. After a cancel, the
                // next open shows the saved type again.
                if (!filterOpened) {
                    restoreBillType();
                }
                filterOpened = true;
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                //点击重新选择就诊人
                if (patients != null && patients.size() > 0) {
                    // The patient list is shown only when at least one patient is loaded.
                    togglePatientList();
                }
                break;
            //取消筛选
            case R.id.tv_cancel:
                filterOpened = false;
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                break;
            //确认筛选
            case R.id.tv_confirm:
                filterOpened = false;
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.VISIBLE);
                // The type is stored only on confirm, so a cancelled choice is not remembered.
                // restoreBillType reads the same key.
                SpUtils.getInstance().putString("xzg_electron_bill_two", billType);
                loadBills();
                break;
            //选择月份
            case R.id.fl_time:
                // The picker is set back to the current date on each tap.
                datePicker.setSelectedDate(DateUtils.getCurrentDate());
                break;
            case R.id.tv_net_error:
                if (patients != null && patients.size() > 0) {
                    // A retry with patients already loaded repeats the identify check, which
                    // reloads bills when the patient is verified. With no patients, the patient
                    // list itself is requested again.
                    handleIdentifyResult(autonym, selectedPatient);
                } else {
                    loadPatients();
                }
                break;
            case R.id.tv_one:
                selectTypeOne();
                break;
            case R.id.tv_two:
                selectTypeTwo();
                break;
            case R.id.tv_three:
                selectTypeThree();
                break;
            case R.id.tv_four:
                selectTypeFour();
                break;
            case R.id.tv_five:
                selectTypeFive();
                break;
            case R.id.tv_six:
                selectTypeSix();
                break;
            case R.id.tv_seven:
                selectTypeSeven();
                break;

            default:
                break;
        }
    }

    /**
     * 加载电子票据信息
     */
    private void loadBills() {
        //请求时传入就诊人ID、搜索时间、订单类型
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("searchMonth", searchMonth);
        // For "00" no busCode is sent, so the request has no type filter.
        if (!billType.equals("00")) {
            params.put("busCode", billType);
        }
        HttpObserver observer = new HttpObserver<List<XZGElectronBillBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZGElectronBillBean> data) {
                // Nothing is updated once the activity is finishing, so a late reply does not
                // touch the views.
                if (activity.isFinishing()) {
                    return;
                } else {
                    // Old items stay in bills when the reply is empty. showEmpty hides rv instead
                    // of clearing the list.
                    if (data != null && data.size() > 0) {
                        bills.clear();
                        bills.addAll(data);
                        billAdapter.notifyDataSetChanged();
                        showContent();
                    } else {
                        showEmpty();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    // A JsonSyntaxException is shown as an empty result. Any other failure is
                    // shown as a network error.
                    if (e instanceof JsonSyntaxException) {
                        //数据为空的处理
                        showEmpty();
                    } else {
                        //网络错误的处理
                        showNetError();
                    }
                    e.getMessage();
                }
            }
        };
        ApiService.getElectronBillList(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 初始化日期框
     */
    private void initDatePicker() {
        int year = DateUtils.getCurrentYear();
        int month = DateUtils.getCurrentMonth();
        String today = DateUtils.getCurrentDateTime();
        datePicker = new DatePickerDialog(this, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                // The first seven characters are the year and month prefix. For example,
                // "2020-03-15" gives "2020-03". Text shorter than seven characters throws
                // StringIndexOutOfBoundsException.
                searchMonth = time.substring(0, 7);
                String[] timeTemp = time.split("-");
                // The year and month parts are shown exactly as they appear in the picker text.
                tvTime.setText(String.format("%s年%s月", timeTemp[0], timeTemp[1]));
                loadBills();
            }
        }, "2007-01-01 00:00", today, false);

        datePicker.setLoop(false);
        datePicker.show();
        datePicker.setShowTime(false);
        tvTime.setText(String.format("%d年%d月", year, month));
        // The %d format does not pad, so month 3 gives "-3" with a single digit. A month chosen in
        // the picker keeps whatever two-digit form the picker text has.
        searchMonth = String.format("%d-%d", year, month);

    }

    /**
     * 恢复已设定的票据分类类型
     */
    private void restoreBillType() {
        billType = SpUtils.getInstance().getString("xzg_electron_bill_two");
        // A null, empty or "00" stored value all mean the "00" type. A value other than "01" to
        // "06" stays in billType with no button highlighted.
        if (billType == null || billType.equals("00") || TextUtils.isEmpty(billType)) {
            selectTypeOne();
        } else {
            if (billType.equals("01")) {
                selectTypeTwo();
            } else if (billType.equals("02")) {
                selectTypeThree();
            } else if (billType.equals("03")) {
                selectTypeFour();
            } else if (billType.equals("04")) {
                selectTypeFive();
            } else if (billType.equals("05")) {
                selectTypeSix();
            } else if (billType.equals("06")) {
                selectTypeSeven();
            }
        }


    }

    /**
     * 加载就诊人列表
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        //将用户账号传入接口中
        params.put("account", UserSession.getInstance(this).getAccountId());
        HttpObserver httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            //订阅
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> data) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    //设置值布局内容
                    if (data != null) {
                        patients.clear();
                        patients.addAll(data);
                        patientAdapter.notifyDataSetChanged();
                    }
                    // With no patients, the identify flow starts and the empty view is shown. No
                    // bills are requested.
                    if (patients.size() == 0) {
                        //调用实名认证的跳转
                        XsModuleManager.getInstance().handleNoPatient(activity);
                        tvPatient.setText("请先添加就诊人");
                        showEmpty();
                    } else if (patients.size() > 0) {
                        tvPatient.setText("");
                        showContent();
                        //恢复上次选择的就诊人
                        restorePatientSelection(patients);
                        //重置就诊人的选择框的高度
                        listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patients.size(), DensityUtils.dp2px(58));
                    }
                }

            }


            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                } else {
                    e.getMessage();
                    showNetError();
                }
            }
        };
        ApiService.getPatientList((Observer) new RequestObserver(this, loadingDialog, httpObserver, false), params);
    }

    /**
     * 恢复前面选择就诊人
     *
     * @param patients 就诊人信息
     */
    private void restorePatientSelection(List<RegisterPatientMessageBean> patients) {
        //读取前面选择就诊人ID
        String patientChoices = SpUtils.getInstance().getString("xzg_electron_bill_one");
        // IDs are appended to patientIds and never cleared, so contains() also matches IDs from
        // earlier list loads. The list is only filled when a stored choice exists.
        if (patientChoices != null && patientChoices.length() != 0) {
            for (int i = 0; i < patients.size(); i++) {
                String id = patients.get(i).getId();
                patientIds.add(id);
                if (patientChoices.equals(id)) {
                    patientAdapter.setSelectedPosition(i);
                    // Selecting a patient also runs the identify check, so restoring a selection
                    // starts a bill request for a verified patient.
                    selectPatient(patients, i);
                }
            }
            if (!patientIds.contains(patientChoices)) {
                patientAdapter.setSelectedPosition(0);
                // If the stored ID is missing from the list, the first patient is used. Callers
                // must pass a non-empty list, because index 0 is read without a check.
                selectPatient(patients, 0);
            }
        } else {
            patientAdapter.setSelectedPosition(0);
            selectPatient(patients, 0);
        }
    }

    /**
     * 显示就诊人选择列表
     */
    private void togglePatientList() {
        if (null != patients) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            //开启选人动画
            patientListExpander.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * 选择就诊人
     */
    public void selectPatient(List<RegisterPatientMessageBean> patients, int position) {
        // position must be a valid index into patients. The ID, ID card and verification flag are
        // all taken from this one entry.
        selectedPatientIndex = position;
        tvName.setText(PrivacyUtils.maskName(patients.get(position).getPatientName()));
        autonym = patients.get(position).getIsautonym();
        selectedPatient = patients.get(position);
        patientId = patients.get(position).getId();
        patientIdCard = patients.get(position).getPatientIdentitycard();
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patients.get(position).getPatientSex()),
                PrivacyUtils.maskIdCard(patients.get(position).getPatientIdentitycard())));
        //处理实名认证的情况
        handleIdentifyResult(autonym, selectedPatient);
    }

    /**
     * 已实名认证则加载票据，否则弹框提示认证
     */
    private void handleIdentifyResult(int autonym, RegisterPatientMessageBean patient) {
        // Only the value 1 counts as verified, and only then are bills requested. Any other value
        // hides the filter button, and only initViews makes it visible again.
        if (1 == autonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            loadBills();
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint)
                    , getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            jumpToIdentify(patient);
                        }
                    });
        }
    }

    private void jumpToIdentify(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * 切换成为全部
     */
    private void selectTypeOne() {
        // The buttons map in order to the codes: tvOne is "00", tvTwo "01", and so on up to
        // tvSeven "06". restoreBillType uses the same mapping, and each select method highlights
        // exactly one button.
        billType = "00";
        tvOne.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型01
     */
    private void selectTypeTwo() {
        billType = "01";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型02
     */
    private void selectTypeThree() {
        billType = "02";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型03
     */
    private void selectTypeFour() {
        billType = "03";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型04
     */
    private void selectTypeFive() {
        billType = "04";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型05
     */
    private void selectTypeSix() {
        billType = "05";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundResource(R.drawable.bill_type_select_bg);
        tvSeven.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
    }

    /**
     * 切换成为票据类型06
     */
    private void selectTypeSeven() {
        billType = "06";
        tvOne.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvTwo.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvThree.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFour.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvFive.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSix.setBackgroundColor(getResources().getColor(R.color.cdBgColor));
        tvSeven.setBackgroundResource(R.drawable.bill_type_select_bg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzg_activity_electron_bill;
    }

    /**
     * 显示网络错误，具体显示逻辑
     */
    private void showNetError() {
        // Each show method leaves exactly one of rv, the empty text or the error text visible.
        if (fl != null)
            fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.VISIBLE);
        if (rv != null)
            rv.setVisibility(View.GONE);
    }

    /**
     * 显示数据为空，具体显示逻辑
     */
    private void showEmpty() {
        if (fl != null)
            fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.GONE);
        if (rv != null)
            rv.setVisibility(View.GONE);
    }

    /**
     * 只显示主体，具体显示逻辑
     */
    private void showContent() {
        if (fl != null)
            fl.setVisibility(View.GONE);
        if (tvDataEmpty != null)
            tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null)
            tvNetError.setVisibility(View.GONE);
        if (rv != null)
            rv.setVisibility(View.VISIBLE);

    }
}
