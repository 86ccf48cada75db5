package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;
import com.hr.zdyfy.patient.bean.XYQueryPrintUseBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：选择病历
 */
public class XYChoiceDiseaseActivity extends BaseActivity {
    /**
     * Views are injected by the generated binding. After unbind they are null, which is why the
     * overlay helpers check them.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    private BottomDialog bottomDialog;
    private XYChoiceDiseaseAdapter adapter;
    private ArrayList<XYChoiceDiseaseBean> diseaseList = new ArrayList<>();
    private ArrayList<XYChoiceDiseaseBean> selectedList = new ArrayList<>();  //最后选择的病历
    private List<XYQueryPrintUseBean> printUseList = new ArrayList<>();    //打印用途集合
    private Map<Integer, Integer> partCounts = new HashMap<>();    //存储份数
    private Map<Integer, Boolean> printChecked = new HashMap<>();  //打印用途是否已经选择
    private String patientId = "";
    private String patientName = "";
    private String patientNo = "";
    private boolean hasAnyPart = false;   //是否有份数不为0
    private String materialCertifyOne = "";
    private String materialCertifyTwo = "";
    private boolean allPrinted = false;     //用途与份数全部对应

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_choice_disease;
    }

    @Override
    protected void initViews() {
        // userType is inherited. Only values of 2 and above show the close button, which calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("选择病历");
        // The first extra is expected as "id;#no;#name". For example "A;#B;#C" gives patientId A,
        // patientNo B and patientName C. It is also forwarded unchanged to the next screen.
        materialCertifyOne = getIntent().getStringExtra("xy_material_certify_one");
        materialCertifyTwo = getIntent().getStringExtra("xy_material_certify_two");
        if (materialCertifyOne != null && !TextUtils.isEmpty(materialCertifyOne)) {
            if (materialCertifyOne.contains(";#")) {
                String[] split = materialCertifyOne.split(";#");
                // With fewer than three parts the ids stay "", yet tvOne is still set to
                // patientNo.
                if (split.length >= 3) {
                    patientId = split[0];
                    patientNo = split[1];
                    patientName = split[2];
                }
                tvOne.setText(patientNo);
            }
        }
        adapter = new XYChoiceDiseaseAdapter(this, diseaseList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setListener(new XYChoiceDiseaseAdapter.ItemActionListener() {
            @Override
            public void onMinusClick(View view, int pos) {
                //点击--减
                for (int i = 0; i < diseaseList.size(); i++) {
                    if (i == pos) {
                        // Unboxing needs a count seeded by onSuccess for this index; an absent key
                        // throws a NullPointerException.
                        int partLeast = partCounts.get(i);
                        // Copies range from 0 to 5. Minus stops at 0 and plus stops at 5, so the
                        // bean's part string stays within that range.
                        if (partLeast > 0) {
                            partLeast--;
                            partCounts.put(i, partLeast);
                            diseaseList.get(i).setPart(partLeast + "");
                            adapter.setCounts(partCounts);
                        }
                    }
                }
                updateCheckState();    //更新状态
                // Green means the button will proceed: at least one copy is requested and every
                // row with copies has a purpose.
                if (hasAnyPart && allPrinted) {
                    tv.setBackgroundColor(Color.parseColor("#6bce73"));
                } else {
                    tv.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
            }

            @Override
            public void onAddClick(View view, int pos) {
                //点击--加
                for (int i = 0; i < diseaseList.size(); i++) {
                    if (i == pos) {
                        int partPlus = partCounts.get(i);
                        if (partPlus < 5) {
                            partPlus++;
                            partCounts.put(i, partPlus);
                            diseaseList.get(i).setPart(partPlus + "");
                            adapter.setCounts(partCounts);
                        }
                    }
                }
                updateCheckState();    //更新状态
                if (hasAnyPart && allPrinted) {
                    tv.setBackgroundColor(Color.parseColor("#6bce73"));
                } else {
                    tv.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
            }

            @Override
            public void onRowClick(View view, int pos) {
                // The purpose sheet opens only when the row offers at least one purpose.
                List<XYChoiceDiseaseBean.UsedTypeListBean> usedTypeList = diseaseList.get(pos).getUsedTypeList();
                if (usedTypeList != null && usedTypeList.size() > 0) {
                    showUsedTypes(usedTypeList, pos, 0);
                }
            }
        });
        loadDiseaseList();     //获取病历列表
    }

    @OnClick({R.id.tv_title_close, R.id.tv_net_error, R.id.tv_title_left, R.id.tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:  //关闭
                resetSession();
                break;
            case R.id.tv_net_error:   //点击无网络，重新加载
                loadDiseaseList();
                break;
            case R.id.tv_title_left:   //返回
                finish();
                break;
            case R.id.tv:  //按钮
                updateCheckState();    //更新状态
                // Recomputed here rather than trusted, so the toast shown matches the current
                // counts and purposes.
                if (hasAnyPart) {
                    if (allPrinted) {
                        if (selectedList != null && selectedList.size() > 0) {
                            selectedList.clear();
                        }
                        //选中的病历
                        if (diseaseList != null && diseaseList.size() > 0) {
                            for (int i = 0; i < diseaseList.size(); i++) {
                                // A row is sent only if its part is not "0" and it has a print
                                // name. Rows whose part was never set count as "0".
                                String part = diseaseList.get(i).getPart() == null ? "0" : diseaseList.get(i).getPart();
                                String printName = diseaseList.get(i).getPrintName() == null ? "" : diseaseList.get(i).getPrintName();
                                if (!part.equals("0") && !printName.equals("")) {
                                    selectedList.add(diseaseList.get(i));
                                }
                            }
                        }
                        if (selectedList != null && selectedList.size() > 0) {
                            Intent intent = new Intent(activity, XYReceiveCargoModeActivity.class);
                            // The ArrayList goes in as a Serializable extra, so the beans must be
                            // serializable for the Intent to be delivered.
                            intent.putExtra("xy_choice_disease_one", selectedList);
                            intent.putExtra("xy_choice_disease_two", materialCertifyOne);
                            intent.putExtra("xy_choice_disease_three", materialCertifyTwo);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show("请选择打印份数对应的打印用途");
                    }
                } else {
                    ToastUtils.show("请选择打印份数");
                }
                break;
            default:
                break;
        }
    }

    //展示底部打印用途
    private void showUsedTypes(final List<XYChoiceDiseaseBean.UsedTypeListBean> usedTypes, final int pos, int position) {
        // A new sheet and dialog are built on every row tap, and bottomDialog always refers to the
        // latest one.
        View inflate = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView rcvBottom = inflate.findViewById(R.id.bottom_rcv);
        rcvBottom.setLayoutManager(new LinearLayoutManager(this));
        UsedTypeAdapter usedTypeAdapter = new UsedTypeAdapter(this, usedTypes);
        usedTypeAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                bottomDialog.dismiss();
                // An index equal to the list size is the cancel entry below the purposes. It only
                // closes the sheet.
                if (i == usedTypes.size()) {//取消
                    return;
                }
                // Null fields become "", 0 or 0.0, so setPrintInfo never receives null.
                String usedTypeCode = usedTypes.get(i).getUsedTypeCode() == null ? "" : usedTypes.get(i).getUsedTypeCode();
                String usedTypeName = usedTypes.get(i).getUsedTypeName() == null ? "" : usedTypes.get(i).getUsedTypeName();
                Integer medicalNum = usedTypes.get(i).getMedicalNum() == null ? 0 : usedTypes.get(i).getMedicalNum();
                Double totalCost = usedTypes.get(i).getTotalCost() == null ? 0.0 : usedTypes.get(i).getTotalCost();
                setPrintInfo(pos, usedTypeCode, usedTypeName, medicalNum, totalCost);//赋值
            }
        });
        rcvBottom.setAdapter(usedTypeAdapter);
        bottomDialog = new BottomDialog(this, inflate);
        bottomDialog.show();
    }

    //赋值,选择打印用途
    private void setPrintInfo(int pos, String printCode, String printName, Integer medicalNum, Double totalCost) {
        for (int i = 0; i < diseaseList.size(); i++) {
            if (i == pos) {
                // A purpose is recorded only when both its name and code are non-empty; otherwise
                // the row's previous state is kept.
                if (!printName.equals("") && !printCode.equals("")) {
                    printChecked.put(i, true);
                    diseaseList.get(i).setPrintCode(printCode);
                    diseaseList.get(i).setPrintName(printName);
                    diseaseList.get(i).setMedicalNum(medicalNum);
                    diseaseList.get(i).setTotalCost(totalCost);
                    adapter.setCheckedStates(printChecked);
                }
            }
        }
        updateCheckState();    //更新状态
        if (hasAnyPart && allPrinted) {
            tv.setBackgroundColor(Color.parseColor("#6bce73"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
    }

    //更新状态
    private void updateCheckState() {
        // Rows with zero copies never affect allPrinted. For example, counts {0:2, 1:0} with
        // checked {0:true, 1:false} give hasAnyPart true and allPrinted true.
        hasAnyPart = false;   //所有份数是0
        allPrinted = true;    //用途与份数全部对应
        // Both maps must hold every key from 0 to size-1; a missing key throws when it is unboxed.
        for (int i = 0; i < partCounts.size(); i++) {
            int partPlus = partCounts.get(i);
            Boolean b = printChecked.get(i);
            if (partPlus > 0) {
                if (!b) {
                    allPrinted = false;
                }
                hasAnyPart = true;
            }
        }
    }

    //获取疾病列表（病历列表）
    private void loadDiseaseList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this).getAccount());
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        // patientId and patientNo come from initViews, so this request must run after the extra is
        // parsed.
        requestParams.put("patientId", patientId);
        requestParams.put("patientNo", patientNo);
        HttpObserver<List<XYChoiceDiseaseBean>> httpObserver = new HttpObserver<List<XYChoiceDiseaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XYChoiceDiseaseBean> entity) {
                if (activity.isFinishing()) return;
                if (entity != null && entity.size() > 0) {
                    for (int i = 0; i < entity.size(); i++) {
                        // Seeds every row with 0 copies and no purpose. The adapters and
                        // updateCheckState depend on these keys existing.
                        partCounts.put(i, 0);
                        printChecked.put(i, false);
                    }
                    diseaseList.clear();
                    diseaseList.addAll(entity);
                    adapter.notifyDataSetChanged();
                    hideStateViews();
                } else {
                    // An empty or null result shows the empty-data view. A JSON parse error is
                    // treated the same way.
                    showDataEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty();
                } else {
                    // Other failures show the network-error view. Tapping it calls loadDiseaseList
                    // again.
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.queryDiseaseList(new RequestObserver<>(this, loadingDialog, httpObserver), requestParams);
    }

    /**
     * The overlay frame becomes visible with only the network-error text shown.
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
     * The overlay frame becomes visible with only the empty-data text shown.
     */
    private void showDataEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay so the list shows.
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
}
