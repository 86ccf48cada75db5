package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XNSendRecordParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//配送记录详情: one delivery order (id from the record list): its drugs, payment, courier and logistics
public class XNSendRecordParticularsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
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
    @BindView(R.id.tv_nine)
    TextView tvNine;
    @BindView(R.id.tv_sen_num)
    TextView tvSenNum;
    @BindView(R.id.ll_rv)
    LinearLayout llRv;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;

    private String recordId = "";
    private String courierNumber = "";
    private final List<XNSendRecordParticularsBean.DrugListBean> drugs = new ArrayList<>();
    private final List<XNSendRecordParticularsBean.LogisticsInfoBean> logistics = new ArrayList<>();
    private DrugAdapter drugAdapter;
    private XNLogisticsInfoAdapter logisticsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_send_record_particulars;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("配送详情");
        tvTitleRight.setVisibility(View.GONE);
        String id = getIntent().getStringExtra("xn_medicine_send_four");
        recordId = id == null ? "" : id;

        drugAdapter = new DrugAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(drugAdapter);
        logisticsAdapter = new XNLogisticsInfoAdapter(this, logistics);
        rvLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLogistics.setAdapter(logisticsAdapter);

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadParticulars();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swip.setRefreshing(false);
                loadParticulars();
            }
        });
        loadParticulars();
    }

    private void loadParticulars() {
        RequestParams params = new RequestParams();
        params.put("id", recordId);
        HttpObserver<XNSendRecordParticularsBean> observer = new HttpObserver<XNSendRecordParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XNSendRecordParticularsBean bean) {
                if (activity.isFinishing()) return;
                if (bean == null) {
                    showState(false, true);
                    return;
                }
                showParticulars(bean);
                showState(false, false);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (e instanceof ApiException) {
                    showState(false, true);
                } else {
                    showState(true, false);
                }
            }
        };
        ApiService.getSendRecordParticulars(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

    private void showParticulars(XNSendRecordParticularsBean bean) {
        tvOne.setText(text(bean.getOrdersCode()));
        tvTwo.setText(text(bean.getHospitalName()));
        tvThree.setText(bean.getPrice() == null ? "" : "¥" + bean.getPrice());
        tvFour.setText(text(bean.getPaymentDate()));
        tvFive.setText(text(bean.getArrivedate()));
        llTwo.setVisibility(TextUtils.isEmpty(bean.getArrivedate()) ? View.GONE : View.VISIBLE);
        courierNumber = text(bean.getCourierNumber());
        tvSenNum.setText(courierNumber);
        tvSeven.setVisibility(courierNumber.isEmpty() ? View.GONE : View.VISIBLE);

        drugs.clear();
        if (bean.getDrugList() != null) {
            drugs.addAll(bean.getDrugList());
        }
        drugAdapter.notifyDataSetChanged();
        llRv.setVisibility(drugs.isEmpty() ? View.GONE : View.VISIBLE);

        logistics.clear();
        if (bean.getLogisticsInfo() != null) {
            logistics.addAll(bean.getLogisticsInfo());
        }
        logisticsAdapter.notifyDataSetChanged();
        rlLogistics.setVisibility(logistics.isEmpty() ? View.GONE : View.VISIBLE);
        // The latest step of the delivery: its status, time and place.
        if (!logistics.isEmpty()) {
            XNSendRecordParticularsBean.LogisticsInfoBean latest = logistics.get(0);
            tvSix.setText(text(latest.getStatus()));
            tvEight.setText(text(latest.getTime()));
            tvNine.setText(text(latest.getAddr()));
        } else {
            tvSix.setText("");
            tvEight.setText("");
            tvNine.setText("");
        }
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    private void showState(boolean netError, boolean empty) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(netError);
            flLoading.setDataEmptyVisible(empty);
            llRoot.setVisibility(netError || empty ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.tv_seven})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_seven://复制快递单号
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("courierNumber", courierNumber));
                    ToastUtils.show("已复制快递单号");
                }
                break;
            default:
                break;
        }
    }

    private class DrugAdapter extends RecyclerView.Adapter<DrugAdapter.ViewHolder> {
        private final Context context;

        DrugAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xn_adapter_send_record_drug, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            XNSendRecordParticularsBean.DrugListBean bean = drugs.get(position);
            holder.tvName.setText(text(bean.getDrugName()));
            holder.tvSpec.setText(text(bean.getDrugSpec()));
            holder.tvPrice.setText(bean.getPrice() == null ? "" : "¥" + bean.getPrice());
        }

        @Override
        public int getItemCount() {
            return drugs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvSpec;
            TextView tvPrice;

            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvSpec = itemView.findViewById(R.id.tv_spec);
                tvPrice = itemView.findViewById(R.id.tv_price);
            }
        }
    }
}
