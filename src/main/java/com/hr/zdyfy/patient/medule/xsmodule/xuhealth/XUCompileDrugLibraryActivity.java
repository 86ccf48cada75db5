package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUDrugExplainBean;
import com.hr.zdyfy.patient.bean.XUValidBatchBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：药品修改页面
 */
public class XUCompileDrugLibraryActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv_yes)
    RecyclerView rvYes;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_drug_amount)
    EditText etDrugAmount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.fl_one)
    FrameLayout flOne;
    @BindView(R.id.tv_net_error_one)
    TextView tvNetErrorOne;
    @BindView(R.id.fl)
    FrameLayout fl;

    // 适配器
    private XUCompileDrugLibraryYesAdapter useAdapter;
    private XUCompileDrugLibraryAdapter notUseAdapter;

    /**
     * Both batch lists are refilled in place by loadDrugBatches and never reassigned. The row
     * click handlers index into them by adapter position, so list entries must stay in the same
     * order as the rows.
     */
    private List<XUValidBatchBean.ListBean> useBatchList = new ArrayList<>();
    private List<XUValidBatchBean.ListBean> notUseBatchList = new ArrayList<>();

    /**
     * Stays "" when the intent carries no XUDrugExplainBean. Every request then sends an empty
     * drug code.
     */
    private String drugCode = "";
    private String drugAmount = "";//要增加的药品数量
    private String dateText = "";//日期选择器的选中日期
    /**
     * Gets a value only from a picker result and is cleared after a successful add, so every add
     * needs a fresh pick. dateText, by contrast, is reset to tomorrow each time the picker opens.
     */
    private String effectiveDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_compile_drug_library;
    }

    @Override
    protected void initViews() {
        // Only a userType of 2 or higher shows the close button, whose click calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        setupViews();
    }

    /**
     * Holds the name for the tv_name toast. It stays "" until batch info loads, and until then the
     * tap does nothing.
     */
    private String drugName = "";

    private void setupViews() {
        tvTitleCenter.setText("编辑药库");
        tvTitleRight.setText("失效批次");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        XUDrugExplainBean drugExplainBean2 = (XUDrugExplainBean) getIntent().getSerializableExtra(
                "xu_drug_explain_bean_two");
        if (drugExplainBean2 != null) {
            drugCode = drugExplainBean2.getDrugCode() == null ? "" : drugExplainBean2.getDrugCode();
        }

        useAdapter = new XUCompileDrugLibraryYesAdapter(this, useBatchList);
        rvYes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvYes.setAdapter(useAdapter);
        useAdapter.setOnItemClickListener(new XUCompileDrugLibraryYesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(activity,XUBatchModifyActivity.class);
                // ListBean must be Serializable or Parcelable to go into the intent. Request code
                // 10023 is matched in onActivityResult to trigger a reload.
                intent.putExtra("xu_compile_drug_library_bean",useBatchList.get(position));
                startActivityForResult(intent,10023);
            }
        });
        rvYes.setNestedScrollingEnabled(false);

        notUseAdapter = new XUCompileDrugLibraryAdapter(this, notUseBatchList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(notUseAdapter);
        notUseAdapter.setOnItemClickListener(new XUCompileDrugLibraryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(activity,XUBatchModifyActivity.class);
                intent.putExtra("xu_compile_drug_library_bean",notUseBatchList.get(position));
                startActivityForResult(intent,10023);
            }
        });
        rv.setNestedScrollingEnabled(false);

        // Whatever the filter admits still passes the trailing-dot check on add, which rejects a
        // value such as "12.".
        etDrugAmount.setFilters(new InputFilter[]{new DecimalInputFilter(true, 2)});
        etDrugAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the box on every edit, so drugAmount always equals the box text,
                // including "" after setText("").
                drugAmount = s + "";
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //取得Calendar
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, +1);
        Date dt = cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateText = sdf.format(dt);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate = sdf2.format(dt);

        // This callback is the only place effectiveDate gets a value.
        DatePickerHelper.getInstance().init(activity, tvDate, nowDate, new ValueCallback<String>() {
            @Override
            public void onResult(String result) {
                dateText = result;
                effectiveDate=result;
            }
        });

        loadDrugBatches();
    }

    @OnClick({R.id.rl_select_date, R.id.tv_title_left, R.id.tv_title_close, R.id.rl_add_batch,
            R.id.tv_delete,R.id.tv_title_right,R.id.tv_net_error_one,R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select_date:
                //取得Calendar
                Calendar cal = Calendar.getInstance();
                Date date = new Date();
                cal.setTime(date);
                cal.add(Calendar.DAY_OF_MONTH, +1);
                Date dt = cal.getTime();

                // Overwrites any earlier pick, so setSelectedDate below always receives tomorrow,
                // not the last chosen date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                dateText = sdf.format(dt);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String nowDate = sdf2.format(dt);

                DatePickerHelper.getInstance().init(activity, tvDate, nowDate, new ValueCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        dateText = result;
                        effectiveDate=result;
                    }
                });
                // Called after init, with the value just reset above.
                DatePickerHelper.getInstance().show(dateText);
                break;
            case R.id.rl_add_batch:
                // Checks run in order: empty amount, then an amount ending in ".", then a missing
                // date. The confirm dialog opens only when all three pass.
                if (drugAmount.equals("")) {
                    ToastUtils.show("请输入药品数量");
                } else if(!drugAmount.equals("")&&drugAmount.substring(drugAmount.length()-1).equals(".")){
                    ToastUtils.show("药品数量格式不对");
                }
                else if (effectiveDate.equals("")) {
                    ToastUtils.show("请选择时间");
                } else {
                    new ConfirmDialog8().show(activity, "提示", "确定添加该批次?", "确定",
                            new DialogCallbacks.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    addBatch();
                                }
                            });
                }
                break;
            case R.id.tv_delete:
                new ConfirmDialog8().show(activity, "提示", "确定删除该药品?", "确定",
                        new DialogCallbacks.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteDrug();
                            }
                        });
                break;
            case R.id.tv_title_right:
                Intent intent=new Intent(activity,XULoseEfficacyBatchActivity.class);
                intent.putExtra("xu_compile_drug_library_code",drugCode);
                startActivity(intent);
                break;
            case R.id.tv_net_error_one:
                loadDrugBatches();
                break;
            case R.id.tv_name:
                if(!drugName.equals("")){
                    ToastUtils.show(drugName);
                }
                break;
        }
    }

    /**
     * Deletes the whole drug by its code. On success it returns RESULT_OK to whoever started this
     * screen for a result, then closes. On error nothing is shown.
     */
    private void deleteDrug() {
        RequestParams param = new RequestParams();
        param.put("account", UserSession.getInstance(this).getAccount());
        param.put("patientId", UserSession.getInstance(activity).getPatientId());
        param.put("drugCodes", drugCode);

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the shared disposable, so only the most recent call is
                // kept.
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean result) {
                // Responses can arrive after the screen starts finishing; view work is skipped
                // then.
                if (activity.isFinishing()) return;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.deleteDrug(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), param);
    }

    /**
     * Sends the amount text as typed and the picked date. The checks in onViewClicked must pass
     * before this runs.
     */
    private void addBatch() {
        RequestParams param = new RequestParams();
        param.put("account", UserSession.getInstance(this).getAccount());
        param.put("patientId", UserSession.getInstance(activity).getPatientId());
        param.put("drugCode", drugCode);
        param.put("drugNum", drugAmount);
        param.put("effectiveDate", effectiveDate);

        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean result) {
                if (activity.isFinishing()) return;
                // Resets the form so the next add needs a new amount and a new date pick, then
                // reloads the lists.
                etDrugAmount.setText("");
                drugAmount="";
                tvDate.setText("请选择有效日期");
                tvDate.setTextColor(Color.parseColor("#999999"));
                effectiveDate="";

                loadDrugBatches();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.addBatch(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), param);
    }

    /**
     * Loads drug info and both batch lists for drugCode. It runs on start, after an add, on the
     * retry tap and after a batch edit returns OK.
     */
    private void loadDrugBatches() {
        RequestParams param = new RequestParams();
        param.put("account", UserSession.getInstance(this).getAccount());
        param.put("patientId", UserSession.getInstance(this).getPatientId());
        param.put("drugCode", drugCode);

        HttpObserver<XUValidBatchBean> observer = new HttpObserver<XUValidBatchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XUValidBatchBean result) {
                if (activity.isFinishing()) return;
                if (result != null) {
                    XUValidBatchBean.BeanBean bean = result.getBean();
                    if (bean != null) {
                        showDrugInfo(bean);
                    }

                    List<XUValidBatchBean.ListBean> list = result.getUselist();
                    if (list != null) {
                        useBatchList.clear();
                        useBatchList.addAll(list);
                        useAdapter.notifyDataSetChanged();
                    }

                    List<XUValidBatchBean.ListBean> list2 = result.getNotUselist();
                    if (list2 != null) {
                        notUseBatchList.clear();
                        notUseBatchList.addAll(list2);
                        notUseAdapter.notifyDataSetChanged();
                    }

                    // The empty view toggles only when both lists came back non-null. If either is
                    // null, visibility from the previous load stays.
                    if(list!=null&&list2!=null){
                        if(list.size()==0&&list2.size()==0){
                            fl.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            rvYes.setVisibility(View.GONE);
                        }
                        else{
                            fl.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            rvYes.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Runs on any success, including a null result, so the error view is hidden even
                // when nothing was loaded.
                hideNetErrorView();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()){
                    return;
                }
                // Tapping tv_net_error_one calls loadDrugBatches again.
                showNetErrorView();
            }
        };
        ApiService.queryValidBatch(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), param);
    }

    private void showDrugInfo(XUValidBatchBean.BeanBean bean) {
        drugName=bean.getDrugName() == null ? "" : bean.getDrugName();
        tvName.setText(drugName);

        String drugMininumunitName = "";
        if (bean.getDrugMinimumunitName() == null) {
            drugMininumunitName = "";
        } else {
            drugMininumunitName = bean.getDrugMinimumunitName();
        }
        // With a null sumNumber, only the label is shown, with no unit.
        tvNumber.setText(
                bean.getSumNumber() == null ? "当前剩余总量： " : "当前剩余总量： " + bean.getSumNumber() + drugMininumunitName);

        String remark="";
        if(bean.getRemake()==null){
            remark="";
        }
        else{
            remark=bean.getRemake();
        }
        // A null remark and an empty remark both show the placeholder.
        if (remark.equals("")) {
            tvRemark.setText("备注:  无药品备注");
        } else {
            tvRemark.setText("备注:  " + remark);
        }
        tvUnit.setText(drugMininumunitName);
    }

    private void showNetErrorView() {
        // Null checks cover calls made after unbind has set these fields to null.
        if (flOne != null) {
            flOne.setVisibility(View.VISIBLE);
        }
        if (tvNetErrorOne != null) {
            tvNetErrorOne.setVisibility(View.VISIBLE);
        }
    }

    private void hideNetErrorView() {
        if (flOne != null) {
            flOne.setVisibility(View.GONE);
        }
        if (tvNetErrorOne != null) {
            tvNetErrorOne.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 10023 with RESULT_OK triggers a reload; a cancelled edit leaves the lists
        // as they are.
        if(resultCode==RESULT_OK){
            if(requestCode==10023){
                loadDrugBatches();
            }
        }
    }
}
