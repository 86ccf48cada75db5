package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.bean.ExamineOrderListNoResponse;
import com.hr.zdyfy.patient.bean.SelfSelectExamineGroupBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.ExamineGroupAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.RegisterExamineOrderSelectDateActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * function:   自主检测选择组合项目 界面
 */
public class SelfSelectExamineItemsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.exam_or_name)
    TextView examOrName;
    @BindView(R.id.exam_or_examine_no)
    TextView examOrExamineNo;
    @BindView(R.id.exam_or_item_rcv)
    RecyclerView examOrItemRcv;
    @BindView(R.id.exam_or_price)
    TextView examOrPrice;
    @BindView(R.id.examine_patient_select)
    TextView examineTimeSelect;

    private String packageName;
    private String packageCode;
    private String registerId;
    private int itemCounts;     //总项目数
    private double totalPrice;  //总价格
    private String examDate;    //选择的体检日期时间
    private String areaCode;
    private int examSex;     //  套餐适用性别
    private String answerCode;  //  答案编码

    private List<ExamineGroupItemBean> itemList = new ArrayList<>();
    private ExamineGroupAdapter adapter;

    private List<ExamineGroupItemBean> baseList = new ArrayList<>();
    private List<ExamineGroupItemBean> recommendList = new ArrayList<>();

    private JSONArray ordersArray;

    private final int requestCode = 1026;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_select_examine_items;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("体检项目");
        // All four values come from the "bundle_login" bundle of the launching intent.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        registerId = bundle.getString("recommend_examine_register_id");
        answerCode = bundle.getString("examine_answer_code");
        areaCode = bundle.getString("examine_area_code");
        examSex = bundle.getInt("examine_sex");

        initAdapter();
        loadExamineGroup();
    }

    private void refreshHeader() {
        examOrName.setText(packageName);
        examOrExamineNo.setText(getString(R.string.examine_group_item_no, itemCounts));
        examOrPrice.setText(StringUtils.formatMoney(totalPrice));
    }

    private void initAdapter() {
        adapter = new ExamineGroupAdapter(this, baseList, recommendList, listener);
        examOrItemRcv.setLayoutManager(new LinearLayoutManager(this));
        examOrItemRcv.setAdapter(adapter);
    }

    private void openAddItems() {
        Intent toSelectAddExamIntent = new Intent(this, SelfSelectAddExamineItemActivity.class);
        toSelectAddExamIntent.putExtra("examine_answer_code", answerCode);
        toSelectAddExamIntent.putExtra("examine_group_sex", examSex);
        // Both lists are ArrayList instances, which are Serializable, so the cast succeeds.
        toSelectAddExamIntent.putExtra("examine_group_base_list", (Serializable) baseList);
        toSelectAddExamIntent.putExtra("examine_group_recommend_list", (Serializable) recommendList);
        startActivityForResult(toSelectAddExamIntent, requestCode);
        // Runs right after launching the add screen, before any result comes back.
        adapter.closeSwipe();
    }

    private void confirmClearRecommended() {
        new ConfirmDialog8().show(this, "确定清空", "确定清空自选体检项目", new ConfirmDialog5.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Clearing only marks recommended items as deleted. Base items keep their flags.
                for (int i = 0; i < recommendList.size(); i++) {
                    recommendList.get(i).setDelFlg(1);
                }
                adapter.notifyDataSetChanged();
                updateCountAndTotal();
            }
        });
    }

    /**
     * Rebuilds the header count and total from both lists, counting only items with delFlg 0. For
     * example, base items at 100 and 50 plus a deleted recommended item at 30 give count 2 and
     * total 150.
     */
    private void updateCountAndTotal() {
        int count = 0;
        double total = 0d;

        for (int i = 0; i < baseList.size(); i++) {
            if (baseList.get(i).getDelFlg() == 0) {
                count++;
                total += baseList.get(i).getRealPrice();
            }
        }

        for (int i = 0; i < recommendList.size(); i++) {
            if (recommendList.get(i).getDelFlg() == 0) {
                count++;
                total += recommendList.get(i).getRealPrice();
            }
        }
        itemCounts = count;
        totalPrice = total;
        refreshHeader();
    }

    private void deleteItem(final int position, final int type) {
        new ConfirmDialog8().show(this, "确定删除", "确定删除该检查项", new ConfirmDialog5.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Type 0 rows are base rows, whose adapter position equals their baseList index.
                if (type == 0) {
                    baseList.get(position).setDelFlg(1);
                } else {
                    // Adapter positions list all base rows first, then recommended rows, so the
                    // recommended index is the position minus the base count. For example, with 3
                    // base items, position 4 is recommendList index 1.
                    recommendList.get(position - baseList.size()).setDelFlg(1);
                }
                adapter.notifyItemChanged(position);
                updateCountAndTotal();
            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.examine_time_select_rl, R.id.confirm_order_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.examine_time_select_rl:// 选择预约时间
                Intent intent = new Intent(this, RegisterExamineOrderSelectDateActivity.class);
                startActivityForResult(intent, 1025);
                break;
            case R.id.confirm_order_tv:
                int baseCountNo = 0;
                int recommendCountNo = 0;
                baseCountNo = countSelected(baseList, baseCountNo);
                recommendCountNo = countSelected(recommendList, recommendCountNo);
                // An order needs at least one selected item and a chosen date. Otherwise a notice
                // is shown and nothing is sent.
                if (baseCountNo == 0 && recommendCountNo == 0) {
                    ToastUtils.show(getString(R.string.h_medical_examination_empty_notice));
                    return;
                }
                if (TextUtils.isEmpty(examDate)) {
                    ToastUtils.show(getString(R.string.h_medical_examination_select_time_notice));
                    return;
                }

                new ConfirmDialog8().show(this, "确认预约", getString(R.string.exam_select_group_item_confirm_hint), new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitOrder();
                    }
                });
                break;
        }
    }

    /**
     * Adds the number of non-null items with delFlg 0 to countNo and returns the sum. A null or
     * empty list returns countNo unchanged.
     */
    private int countSelected(List<ExamineGroupItemBean> mList, int countNo) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                ExamineGroupItemBean mBean = mList.get(i);
                if (mBean != null) {
                    int mIsMust = mBean.getDelFlg();
                    if (mIsMust == 0) {
                        countNo += 1;
                    }
                }
            }
        }
        return countNo;
    }

    //接收回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1026 is the code openAddItems uses; 1025 below is the date picker. The parameter shadows
        // the field of the same name.
        if (resultCode == RESULT_OK && requestCode == 1026) {

            List<ExamineGroupItemBean> mBaseList = (List<ExamineGroupItemBean>) data.getSerializableExtra("examine_select_all_item");
            List<ExamineGroupItemBean> recommendSelectedList = (List<ExamineGroupItemBean>) data.getSerializableExtra("examine_select_recommend_item");

            // The base list is replaced wholesale by the one returned from the add screen.
            baseList.clear();
            baseList.addAll(mBaseList);

            // The codes are captured before any removal, so the loop below only appends returned
            // items whose code was not already listed. Kept items stay as the existing objects,
            // not the returned copies.
            List<String> recommendStrList = new ArrayList<>();
            for (int i = 0; i < recommendList.size(); i++) {
                recommendStrList.add(recommendList.get(i).getItemCode());
            }
            List<String> selectedRecommendStrList = new ArrayList<>();
            for (int i = 0; i < recommendSelectedList.size(); i++) {
                selectedRecommendStrList.add(recommendSelectedList.get(i).getItemCode());
            }
            // Walks backwards so that removing an entry does not shift the indices still to be
            // visited.
            for (int i = recommendList.size() - 1; i >= 0; i--) {
                if (!selectedRecommendStrList.contains(recommendList.get(i).getItemCode())) {
                    //不存在
                    recommendList.remove(recommendList.get(i));
                }
            }
            for (int i = 0; i < recommendSelectedList.size(); i++) {
                if (!recommendStrList.contains(recommendSelectedList.get(i).getItemCode())) {
                    //不存在
                    recommendList.add(recommendSelectedList.get(i));

                }
            }
            // Every recommended item left after the merge becomes selected again, including kept
            // ones that had been marked deleted.
            for (int i = 0; i < recommendList.size(); i++) {
                recommendList.get(i).setDelFlg(0);
            }
            adapter.notifyDataSetChanged();
            updateCountAndTotal();

        }
        if (resultCode == RESULT_OK && requestCode == 1025 && data != null) {

            examDate = data.getStringExtra("examine_register_select_date");
            examineTimeSelect.setText(examDate);

        }
    }


    ExamineGroupAdapter.ExamineItemListener listener = new ExamineGroupAdapter.ExamineItemListener() {
        @Override
        public void onCloseSwipe() {
            adapter.closeSwipe();
        }

        @Override
        public void onClosePanel() {
            adapter.closeSwipe();
        }

        @Override
        public void onAddItem() {
            openAddItems();
        }

        @Override
        public void onClearRecommend() {
            confirmClearRecommended();
        }

        @Override
        public void onBaseDelete(int position, boolean isAddItem) {
            // Only rows flagged as add items can be deleted. Other delete callbacks are ignored.
            if (isAddItem) {
                deleteItem(position, 0);
            }
        }

        @Override
        public void onRecommendDelete(int position, boolean isAddItems) {
            if (isAddItems) {
                deleteItem(position, 1);
            }
        }
    };

    private void loadExamineGroup() {
        RequestParams params = new RequestParams();
        params.put("areaCode", areaCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<SelfSelectExamineGroupBean> observer = new HttpObserver<SelfSelectExamineGroupBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited field so the request can be disposed with the screen.
                disposable = d;
            }

            @Override
            public void onSuccess(SelfSelectExamineGroupBean result) {
                // A null comboList leaves the base list empty. Recommended items are dropped,
                // because a fresh load starts with no additions.
                baseList.clear();
                List<ExamineGroupItemBean> comboList = result.getComboList();
                if (comboList != null)
                    baseList.addAll(comboList);

                recommendList.clear();
                adapter.notifyDataSetChanged();

                // The header takes the server's count and price as they are. Local recomputation
                // only happens after an edit.
                itemCounts = result.getItemCounts();
                totalPrice = result.getTotalPrice();
                packageName = result.getPackageName();
                packageCode = result.getPackageCode();

                refreshHeader();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.querySelfSelectExamineGroup(new RequestObserver<>(this, loadingDialog, observer), params);
    }


    private void submitOrder() {
        // Rebuilt on every submit, so confirming again does not duplicate entries.
        ordersArray = new JSONArray();
        RequestParams params = new RequestParams();
        putBaseItems(baseList);
        putRecommendItems(recommendList);
        //创建订单
        params.put("packageCode", packageCode);
        params.put("packageName", packageName);
        // Sends the last total computed for the header, which reflects deletions made since
        // loading.
        params.put("totalCost", totalPrice);
        params.put("registerId", registerId);
        params.put("ordersVo", ordersArray.toString());
        params.put("ordersType", 2);//订单类型
        params.put("examDate", examDate);//体检日期时间
        HttpObserver<ExamineOrderListNoResponse> observer = new HttpObserver<ExamineOrderListNoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineOrderListNoResponse response) {

                Intent confirmIntent = new Intent(SelfSelectExamineItemsActivity.this, ExamineConfirmOrderActivity.class);
                confirmIntent.putExtra("examine_orders_list_no", response.getOrdersListNo());
                confirmIntent.putExtra("examine_order_have_pay", true);
                startActivity(confirmIntent);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.createExamineOrder(new RequestObserver<>(this, loadingDialog, observer), params);
    }


    /**
     * A base item is sent with its current delFlg, so a removal is reported rather than dropped.
     * Every base entry is tagged itemType 1.
     */
    private void putBaseItems(List<ExamineGroupItemBean> baseList) {
        for (ExamineGroupItemBean itemBean : baseList) {
            // 跳过 isAddType 为 1 且已删除的项目
            if (itemBean.getIsAddType() == 1 && itemBean.getDelFlg() == 1) {
                continue;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("itemCode", itemBean.getItemCode());
                object.put("realPrice", itemBean.getRealPrice());
                object.put("itemType", 1);
                object.put("delFlg", itemBean.getDelFlg());
            } catch (Exception e) {

            }
            // If a put throws, the object is still appended with whatever fields were already set.
            ordersArray.put(object);
        }
    }

    /**
     * Only selected recommended items are sent. Each is tagged itemType 4 with delFlg 0, whatever
     * type the bean itself holds.
     */
    private void putRecommendItems(List<ExamineGroupItemBean> recommendList) {
        for (ExamineGroupItemBean itemBean : recommendList) {
            if (itemBean.getDelFlg() == 0) {
                JSONObject object = new JSONObject();
                try {
                    object.put("itemCode", itemBean.getItemCode());
                    object.put("realPrice", itemBean.getRealPrice());
                    itemBean.getItemType();
                    object.put("itemType", 4);
                    object.put("delFlg", 0);
                } catch (Exception e) {

                }
                ordersArray.put(object);
            }
        }

    }


}
