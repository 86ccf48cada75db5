package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineGroupBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.bean.ExamineOrderListNoResponse;
import com.hr.zdyfy.patient.bean.RecommendExamineGroupBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.ExamineGroupAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderDetailActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogHelper;
import com.hr.zdyfy.patient.view.dialog.HintDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for reviewing an examination package before ordering it: items can be flagged deleted,
 * recommended items can be cleared, extra items can be added, and the order is submitted.
 */
public class ExamineGroupActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.exam_or_name)
    TextView examOrName;
    @BindView(R.id.exam_or_examine_no)
    TextView examOrExamineNo;
    @BindView(R.id.exam_or_price)
    TextView examOrPrice;
    @BindView(R.id.exam_or_item_rcv)
    RecyclerView examOrItemRcv;

    private RecommendExamineGroupBean groupBean;
    private String registerId;

    private ExamineGroupAdapter adapter;
    /**
     * baseItems and recommendItems are the same list instances the adapter holds, so they are only
     * changed in place (clear/addAll/remove) and never reassigned.
     */
    private List<ExamineGroupItemBean> examineItems = new ArrayList<>();
    private List<ExamineGroupItemBean> baseItems = new ArrayList<>();
    private List<ExamineGroupItemBean> recommendItems = new ArrayList<>();
    private int accountCount;
    private double totalPrice;
    private String answerCode;

    private JSONArray ordersJson;

    /**
     * onActivityResult only handles a result whose request code matches this value.
     */
    private final int examineRequestCode = 1026;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_group;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity; the close button is shown only for values 2 and up.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("体检套餐");
        // The caller must put a bundle under "bundle_login" holding the group bean; without it the
        // calls below throw.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        groupBean = (RecommendExamineGroupBean) bundle.getSerializable("recommend_examine_group_bean");
        registerId = bundle.getString("recommend_examine_register_id");
        answerCode = bundle.getString("examine_answer_code");
        // The header starts with the package's own count and price; it changes only after
        // recalculateTotal runs.
        accountCount = groupBean.getAccount();
        totalPrice = groupBean.getRealprice();
        initAdapter();
        updateHeader();
        loadGroupDetail();
    }

    private void updateHeader() {
        examOrName.setText(groupBean.getPackageName());
        examOrExamineNo.setText(getString(R.string.examine_group_item_no, accountCount));
        examOrPrice.setText(StringUtils.formatMoney(totalPrice));
    }

    private void initAdapter() {
        adapter = new ExamineGroupAdapter(this, baseItems, recommendItems, itemListener);
        examOrItemRcv.setLayoutManager(new LinearLayoutManager(this));
        examOrItemRcv.setAdapter(adapter);
    }

    /**
     * Deleting a base row passes type 0 and deleting a recommended row passes type 1;
     * confirmDeleteItem relies on that to map the position.
     */
    ExamineGroupAdapter.ExamineItemListener itemListener = new ExamineGroupAdapter.ExamineItemListener() {
        @Override
        public void onCloseSwipe() {
            adapter.closeSwipe();
        }

        @Override
        public void onBaseDelete(int pos, boolean isDel) {
            if (isDel) {
                confirmDeleteItem(pos, 0);
            }
        }

        @Override
        public void onClosePanel() {
            adapter.closeSwipe();
        }

        @Override
        public void onRecommendDelete(int pos, boolean isDel) {
            if (isDel) {
                confirmDeleteItem(pos, 1);
            }
        }

        @Override
        public void onAddItem() {
            Intent intent = new Intent(ExamineGroupActivity.this, AddExamineItemActivity.class);
            intent.putExtra("examine_answer_code", answerCode);
            intent.putExtra("examine_group_sex", groupBean.getSex());
            // The casts hold because both fields are ArrayList instances.
            intent.putExtra("examine_group_base_list", (Serializable) baseItems);
            intent.putExtra("examine_group_recommend_list", (Serializable) recommendItems);
            startActivityForResult(intent, examineRequestCode);
            adapter.closeSwipe();
        }

        @Override
        public void onClearRecommend() {
            confirmClearRecommend();
        }
    };

    private void confirmClearRecommend() {
        new DialogHelper().show(this, "确定清空", "确定清空推荐体检项目", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Clearing only sets delFlg to 1, so the rows stay in the list and the adapter
                // redraws them as cleared.
                for (int i = 0; i < recommendItems.size(); i++) {
                    recommendItems.get(i).setDelFlg(1);
                }
                adapter.notifyDataSetChanged();
                recalculateTotal();
            }
        });
    }

    /**
     * Counts and sums only rows with delFlg 0 in both lists. Example: base items priced 100 and 50
     * plus one recommended item priced 30 give 3 items and 180.0.
     */
    private void recalculateTotal() {
        int account = 0;
        double totalInt = 0;
        for (int i = 0; i < baseItems.size(); i++) {
            if (baseItems.get(i).getDelFlg() == 0) {
                account++;
                totalInt += baseItems.get(i).getRealPrice();
            }
        }
        for (int i = 0; i < recommendItems.size(); i++) {
            if (recommendItems.get(i).getDelFlg() == 0) {
                account++;
                totalInt += recommendItems.get(i).getRealPrice();
            }
        }
        this.accountCount = account;
        this.totalPrice = totalInt;
        updateHeader();
    }

    private void confirmDeleteItem(final int pos, final int type) {
        new DialogHelper().show(this, "确定删除", "确定删除该检查项", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (type == 0) {
                    baseItems.get(pos).setDelFlg(1);
                } else {
                    // The adapter lists base rows first and recommended rows after them. With 3
                    // base rows, position 4 is recommendItems index 1.
                    recommendItems.get(pos - baseItems.size()).setDelFlg(1);
                }
                adapter.notifyItemChanged(pos);
                recalculateTotal();
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.confirm_order_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                ToastUtils.show(getString(R.string.examine_can_continue_select_group));
                resetSession();
                break;
            case R.id.confirm_order_tv:
                // This checks the list size, so rows flagged deleted still count.
                if (baseItems.size() == 0) {
                    ToastUtils.show("基础体检项目至少选择一项");
                    return;
                }
                new DialogHelper().show(this, getString(R.string.exam_group_item_confirm), getString(R.string.exam_group_item_confirm_hint), new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitOrder();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == examineRequestCode) {
                List<ExamineGroupItemBean> allItems = (List<ExamineGroupItemBean>) data.getSerializableExtra("examine_select_all_item");
                List<ExamineGroupItemBean> recommendList = (List<ExamineGroupItemBean>) data.getSerializableExtra("examine_select_recommend_item");
                // The base list is replaced as a whole by what the add screen returned.
                baseItems.clear();
                baseItems.addAll(allItems);

                // Old codes are captured before any removal so the add step below can tell which
                // items are new.
                List<String> oldRecommendCodes = new ArrayList<>();
                for (int i = 0; i < recommendItems.size(); i++) {
                    oldRecommendCodes.add(recommendItems.get(i).getItemCode());
                }
                List<String> newRecommendCodes = new ArrayList<>();
                for (int i = 0; i < recommendList.size(); i++) {
                    newRecommendCodes.add(recommendList.get(i).getItemCode());
                }
                //删除的项目
                for (int i = recommendItems.size() - 1; i >= 0; i--) {
                    if (!newRecommendCodes.contains(recommendItems.get(i).getItemCode())) {
                        recommendItems.remove(i);
                    }
                }

                //添加的项目
                for (int i = 0; i < recommendList.size(); i++) {
                    if (!oldRecommendCodes.contains(recommendList.get(i).getItemCode())) {
                        recommendItems.add(recommendList.get(i));
                    }
                }
                // Every recommended item becomes active again, including ones that were cleared or
                // deleted earlier.
                for (int i = 0; i < recommendItems.size(); i++) {
                    recommendItems.get(i).setDelFlg(0);
                }
                adapter.notifyDataSetChanged();
                recalculateTotal();
            }
        }
    }

    private void loadGroupDetail() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("registerId", registerId);
        requestParams.put("packageCode", groupBean.getPackageCode());
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<ExamineGroupBean> observer = new HttpObserver<ExamineGroupBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the single disposable field held by BaseActivity.
                ExamineGroupActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(ExamineGroupBean examineGroupBean) {
                // Replacing the lists here does not recalculate the totals, so the header keeps
                // the package values.
                baseItems.clear();
                baseItems.addAll(examineGroupBean.getComboList());
                recommendItems.clear();
                recommendItems.addAll(examineGroupBean.getRecomList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getExamineGroupDetail(new RequestObserver<ExamineGroupBean>(this, loadingDialog, observer), requestParams);
    }

    private void submitOrder() {
        // ordersJson is reset before the appends because both helpers write into this field. Base
        // rows must be appended before recommended rows.
        ordersJson = new JSONArray();
        RequestParams params = new RequestParams();
        appendBaseOrders(baseItems);
        appendRecommendOrders(recommendItems);
        params.put("packageCode", groupBean.getPackageCode());
        params.put("packageName", groupBean.getPackageName());
        // The cost sent is totalPrice, as the header shows it: the package's real price until items
        // are deleted, cleared or added.
        params.put("totalCost", totalPrice);
        params.put("registerId", registerId);
        params.put("ordersVo", ordersJson.toString());
        params.put("ordersType", 1);
        HttpObserver<ExamineOrderListNoResponse> observer = new HttpObserver<ExamineOrderListNoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                ExamineGroupActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(final ExamineOrderListNoResponse examineOrderListNoResponse) {
                new DialogHelper().show(ExamineGroupActivity.this, "已提交", "待医生确认订单后预约体检", "我知道了", new HintDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(ExamineGroupActivity.this, ExamineOrderDetailActivity.class);
                        intent.putExtra("examine_orders_list_no", examineOrderListNoResponse.getOrdersListNo());
                        intent.putExtra("examine_order_status", 1);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.submitExamineOrder(new RequestObserver<ExamineOrderListNoResponse>(this, loadingDialog, observer), params);
    }

    private void appendBaseOrders(List<ExamineGroupItemBean> itemBeans) {
        for (ExamineGroupItemBean itemBean : itemBeans) {
            // Deleted added items are left out. Other deleted base items are sent with delFlg 1.
            if (itemBean.getIsAddType() == 1 && itemBean.getDelFlg() == 1) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("itemCode", itemBean.getItemCode());
                jsonObject.put("realPrice", itemBean.getRealPrice());
                jsonObject.put("itemType", 1);
                jsonObject.put("delFlg", itemBean.getDelFlg());
            } catch (Exception e) {

            }
            ordersJson.put(jsonObject);
        }
    }

    private void appendRecommendOrders(List<ExamineGroupItemBean> itemBeans) {
        for (ExamineGroupItemBean itemBean : itemBeans) {
            // Only active recommended items are sent, each with delFlg 0.
            if (itemBean.getDelFlg() != 0) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("itemCode", itemBean.getItemCode());
                jsonObject.put("realPrice", itemBean.getRealPrice());
                // An item type of 1 is sent as order type 4; any other value is sent as 2.
                if (itemBean.getItemType() == 1) {
                    jsonObject.put("itemType", 4);
                } else {
                    jsonObject.put("itemType", 2);
                }
                jsonObject.put("delFlg", 0);
            } catch (Exception e) {

            }
            ordersJson.put(jsonObject);
        }
    }
}
