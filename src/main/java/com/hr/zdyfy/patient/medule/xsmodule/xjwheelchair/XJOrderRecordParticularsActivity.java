package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.XJQueryOrderParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 预约记录详情
 */
public class XJOrderRecordParticularsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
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
    @BindView(R.id.tv_cancel)
    TextView tvancel;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;

    private String orderRecordId;

    @Override
    protected int getLayoutId() {
        return R.layout.xj_activity_order_record_particulars;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when the inherited userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("预约记录详情");
        // The record id comes from this intent extra and is sent as preRecordId by both the detail
        // and the cancel requests. It is null if the extra is missing.
        orderRecordId = getIntent().getStringExtra("xj_order_record_particulars");
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once. The request gets the inherited loadingDialog
                // through its RequestObserver.
                mSwipeRefreshLayout.setRefreshing(false);
                loadOrderDetail();
            }
        });
        //没网点击屏幕
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error page is hidden and the content root shown again before the retry
                // starts.
                showNetError(false);
                loadOrderDetail();
            }
        });
        // The detail loads once when the views are ready. Later loads come only from
        // pull-to-refresh or a tap on the error page.
        loadOrderDetail();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left: //返回
                finish();
                break;
            case R.id.tv_cancel:  //取消预约
                // The cancel request is sent only after the user confirms in the dialog.
                new ConfirmDialog8().show(activity, "提示", "确定取消预约?", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancelOrder();
                    }
                });
                break;
        }
    }
    /**
     * 取消预约
     */
    private void cancelOrder() {
        RequestParams params = new RequestParams();
        params.put("preRecordId",orderRecordId);
        HttpObserver<CommonModel> httpObserver = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both requests store their Disposable in the same inherited field, so each new
                // request replaces the previous handle.
                XJOrderRecordParticularsActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(CommonModel model) {
                // The callback returns early when the activity is closing, so no views are touched
                // or activities started.
                if (activity.isFinishing()) {
                    return;
                }
                //取消预约成功
                Intent intent = new Intent(activity,XJOrderRecordActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // A cancel failure leaves the page as it was.
                if (activity.isFinishing()) {
                    return;
                }
                boolean isJsonError = e instanceof JsonSyntaxException;
                e.getMessage();
            }
        };
        RequestObserver<CommonModel> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.cancelOrderRecord(requestObserver, params);
    }
    /**
     * 获取预约详情
     */
    private void loadOrderDetail() {
        RequestParams params = new RequestParams();
        params.put("preRecordId",orderRecordId);
        HttpObserver<XJQueryOrderParticularsBean> httpObserver = new HttpObserver<XJQueryOrderParticularsBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XJOrderRecordParticularsActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XJQueryOrderParticularsBean bean) {
                if (activity.isFinishing()) {
                    return;
                }
                //有数据
                if (bean != null) {
                    // A null body shows the empty page instead of the detail.
                    showOrderDetail(bean);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A malformed response (JsonSyntaxException) shows the empty page. Every other
                // error shows the network error page, which retries when tapped.
                if (e instanceof JsonSyntaxException) {
                    //返回数据格式出错
                    showEmptyState(true);
                } else {
                    //网络异常
                    showNetError(true);
                }
                e.getMessage();
            }
        };
        RequestObserver<XJQueryOrderParticularsBean> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryOrderRecordDetail(requestObserver, params);
    }

    /**
     * 预约记录详情
     */
    private void showOrderDetail(XJQueryOrderParticularsBean bean) {
        //取消预约按钮是否显示
        int state = bean.getState() == null ? 5 : bean.getState();
        //预约设备
        tvOne.setText(bean.getTypeName() == null ? "预约设备:  " : "预约设备:  " + bean.getTypeName());
        //状态
        tvTwo.setText(bean.getStateName() == null ? "" : bean.getStateName());
        //院区
        tvThree.setText(bean.getAreaName() == null ? "院区:  " : "院区:  " + bean.getAreaName());
        //领取时间
        String preDate = bean.getPreDate() == null ? "" : bean.getPreDate();
        String receivePeriod = bean.getReceivePeriod() == null ? "" : bean.getReceivePeriod();
        // With a missing date or period, the label and space are still shown, as in the list row.
        tvFour.setText("领取时间:  " + preDate + " " + receivePeriod);
        //护士站
        tvFive.setText(bean.getDeptName() == null ? "护士站:  " : "护士站:  " + bean.getDeptName());
        //领取地址
        String receiveAddr = bean.getReceiveAddr() == null ? "" : bean.getReceiveAddr();
        String deptName = bean.getDeptName() == null ? "" : bean.getDeptName();
        // Unlike the list row, this shows address + department with no label and no separator.
        tvSix.setText(receiveAddr + deptName);
        //备注
        tvSeven.setText(bean.getNotice() == null ? "" : bean.getNotice());
        //状态样式
        if (state == 0) {
            // Only state 0 (the first branch) shows the cancel button. States 3 and 4 hide ll_two
            // and ll_three. A missing state becomes 5, which changes none of these views, so the
            // layout defaults apply.
            tvancel.setVisibility(View.VISIBLE);
            tvTwo.setBackgroundResource(R.drawable.xj_xq_yycg);
            tvTwo.setTextColor(Color.parseColor("#6bce73"));
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            tvancel.setVisibility(View.GONE);
            tvTwo.setBackgroundResource(R.drawable.xj_xq_ylq);
            tvTwo.setTextColor(Color.parseColor("#36a0fd"));
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            tvancel.setVisibility(View.GONE);
            tvTwo.setBackgroundResource(R.drawable.xj_xq_ygh);
            tvTwo.setTextColor(Color.parseColor("#6bce73"));
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            tvancel.setVisibility(View.GONE);
            tvTwo.setBackgroundResource(R.drawable.xj_xq_yqx);
            tvTwo.setTextColor(Color.parseColor("#c2c2c2"));
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        } else if (state == 4) {
            tvancel.setVisibility(View.GONE);
            tvTwo.setBackgroundResource(R.drawable.xj_xq_yysb);
            tvTwo.setTextColor(Color.parseColor("#fe302e"));
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        }
    }
    /**
     * 网络错误的提示页面
     */
    private void showNetError(boolean show) {
        // flLoading becomes null once the bindings are cleared, and the check skips the update
        // then. rlRoot is always toggled opposite to the loading frame.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * 数据为空的提示页面
     */
    private void showEmptyState(boolean show) {
        // This works like showNetError but sets the empty-data message. The content root is hidden
        // while the empty page shows.
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            flLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            rlRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
