package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CommonExamineGroupBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.CommonExamineGroupAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>常规体检套餐列表界面</p>
 */
public class CommonExamineGroupActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.recommend_examine_group_rcv)
    RecyclerView groupRcv;

    @BindView(R.id.examine_srl)
    SmartRefreshLayout examineSrl;

    /**
     * 体检套餐列表
     */
    private List<CommonExamineGroupBean> packageList = new ArrayList<>();
    private CommonExamineGroupAdapter adapter;

    /**
     * refreshing starts true so the first load from initViews takes the replace path in onSuccess.
     * page is the next page to ask for. It rises by one after each response that arrives while the
     * screen is not finishing, and pull to refresh sets it back to 1.
     */
    private boolean loadingMore = false;
    private boolean refreshing = true;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_examine_group;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }


        tvTitleCenter.setText("常规体检套餐");

        adapter = new CommonExamineGroupAdapter(CommonExamineGroupActivity.this, packageList);
        groupRcv.setLayoutManager(new LinearLayoutManager(CommonExamineGroupActivity.this));
        groupRcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(CommonExamineGroupActivity.this, CommonExamineGroupDetailActivity.class);
                // The whole bean is passed under this key. The detail screen reads it back with
                // getSerializableExtra and the same key, so both sides must change together.
                intent.putExtra("examine_package_code", packageList.get(position));
                startActivity(intent);
            }
        });

        // The first callback appends the next page to the list. a_ restarts from page 1 and
        // replaces the list.
        examineSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                loadData();
            }
        });

        loadData();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:

                // Back opens XVOrderExamineActivity rather than calling finish().
                startActivity(new Intent(this, XVOrderExamineActivity.class));
                break;
            case R.id.tv_title_close:
                ToastUtils.show(getString(R.string.examine_can_continue_select_group));
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * <p>获取常规体检套餐列表</p>
     */
    private void loadData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("page", page);
        // Every request asks for 50 rows of the current page.
        requestParams.put("rows", 50);

        HttpObserver<List<CommonExamineGroupBean>> observer = new HttpObserver<List<CommonExamineGroupBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<CommonExamineGroupBean> examineGroupBeans) {
                // A response that arrives after the screen starts finishing is dropped, and page
                // is not advanced.
                if (activity.isFinishing()) {
                    return;
                }
                page++;
                if (refreshing) {
                    // The flag is cleared first, so a later response only replaces the list if a
                    // refresh sets the flag again. A load more asked meanwhile is answered by this
                    // page 1 too, so it is finished here and not appended again.
                    refreshing = false;
                    loadingMore = false;
                    packageList.clear();
                    packageList.addAll(examineGroupBeans);
                    adapter.notifyDataSetChanged();

                    examineSrl.finishRefresh();
                    examineSrl.finishLoadMore();
                }

                if (loadingMore) {
                    loadingMore = false;
                    packageList.addAll(examineGroupBeans);
                    adapter.notifyDataSetChanged();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {

                // unbind sets the bound views to null, so an error that arrives after teardown
                // must not touch the layout.
                if (examineSrl != null) {
                    examineSrl.finishRefresh();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }

                e.getMessage();
            }
        };

        ApiService.getCommonExamineGroupList(new RequestObserver<List<CommonExamineGroupBean>>(this, loadingDialog, observer), requestParams);
    }
}
