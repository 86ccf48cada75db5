package com.hr.zdyfy.patient.medule.medical.orderexamine;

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
import com.hr.zdyfy.patient.bean.CommonExamineGroupBean;
import com.hr.zdyfy.patient.bean.ExamineGroupBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.ExamineGroupItemAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>常规体检套餐详细</p>
 */
public class CommonExamineGroupDetailActivity extends BaseActivity {

    @BindView(R.id.exam_or_name)
    TextView examOrName;
    @BindView(R.id.exam_or_examine_no)
    TextView examOrExamineNo;
    @BindView(R.id.exam_or_price)
    TextView examOrPrice;
    @BindView(R.id.exam_or_item_rcv)
    RecyclerView examOrItemRcv;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;


    private CommonExamineGroupBean examinePackage;
    private List<ExamineGroupItemBean> itemList = new ArrayList<>();
    private ExamineGroupItemAdapter itemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_examine_group_detail;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("体检套餐");
        // Requires the CommonExamineGroupBean that the list screen puts under
        // examine_package_code. Without it examinePackage is null and the next call throws.
        examinePackage = (CommonExamineGroupBean) getIntent().getSerializableExtra("examine_package_code");

        //加载常规体检套餐详情
        loadDetail(examinePackage.getPackageCode());

        itemAdapter = new ExamineGroupItemAdapter(CommonExamineGroupDetailActivity.this, itemList);
        examOrItemRcv.setLayoutManager(new LinearLayoutManager(CommonExamineGroupDetailActivity.this));
        examOrItemRcv.setAdapter(itemAdapter);

        // Name, count and price come from the bean passed in, so they show at once. Only the item
        // list waits for the request.
        examOrName.setText(examinePackage.getPackageName());
        // The format string examine_group_item_no takes getAccount() as its argument.
        examOrExamineNo.setText(getString(R.string.examine_group_item_no, examinePackage.getAccount()));
        examOrPrice.setText(StringUtils.formatMoney(examinePackage.getPrice()));
    }


    @OnClick({R.id.tv_title_left, R.id.confirm_order_tv, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Back finishes this screen and returns to the list.
                finish();
                break;
            case R.id.confirm_order_tv:
                Bundle bundle = new Bundle();
                // The next screen gets register type 3 and the same package bean, under the same
                // key the list screen used.
                bundle.putInt("examine_register_type", 3);
                bundle.putSerializable("examine_package_code", examinePackage);

                navigateTo(ExamineSelectPatientMsgActivity.class, bundle);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * <p>加载常规体检套餐详情</p>
     */
    private void loadDetail(String packageCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("packageCode", packageCode);
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("registerId", "");

        HttpObserver observer = new HttpObserver<ExamineGroupBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineGroupBean examineGroupBean) {
                // The list is cleared before adding, so a repeated success replaces the combo
                // items instead of duplicating them.
                itemList.clear();
                itemList.addAll(examineGroupBean.getComboList());
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };

        ApiService.getExamineGroupDetail(new RequestObserver<ExamineGroupBean>(CommonExamineGroupDetailActivity.this, loadingDialog, observer), requestParams);
    }
}
