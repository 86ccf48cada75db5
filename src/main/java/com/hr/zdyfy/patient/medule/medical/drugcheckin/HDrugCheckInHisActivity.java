package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDrugModel;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 病人端用药记录列表界面
 */
public class HDrugCheckInHisActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;     //标题
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;      //特殊显示退出登录
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;      //标题右边图标

    @BindView(R.id.tv_time)
    TextView tvTime;            //时间
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;    //时间选择

    @BindView(R.id.ry)
    RecyclerView ry;            //记录列表
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading; //列表为空显示
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;    //刷新控件

    private HDrugCheckInAdapter adapter;

    /**
     * The adapter holds this same list, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<HDrugModel> hisList;  //用药复核记录列表
    private String idcardCode = "";
    private String hospitalId = "";
    private String patientId = "";
    /**
     * Set to the default start date in initViews. After that it changes only through a non-empty
     * date pick.
     */
    private String startTime = "";        //起始日期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_his;
    }

    @Override
    protected void initViews() {
        //显示退出
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // Must run before the first load. It reads the extras and creates the list and adapter
        // that the response fills.
        setupViews();
        //默认起始日期
        startTime = DateUtils.getDefaultStartTime();
        // Runs after the default start date is set, so the first request carries it.
        loadHisList();
    }

    private void setupViews() {
        //标题
        tvTitleCenter.setText(R.string.h_drug_recording);
        //隐藏标题右边
        tvTitleRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        idcardCode = intent.getStringExtra("idcardCode");
        hospitalId = intent.getStringExtra("hospitalId");
        patientId = intent.getStringExtra("patientId");

        //时间
        tvTime.setText(DateUtils.getDefaultStartDate());
        //无数据时图片和文字替换
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_drug_his));
        //加载异常设置
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the load and hides the error view. The list stays hidden until a
                // response with rows makes it visible.
                loadHisList();
                showNetError(false);
            }
        });

        //设置布局样式
        hisList = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        adapter = new HDrugCheckInAdapter(activity, hisList, 2);
        ry.setAdapter(adapter);

        //日期选择
        DatePickerHelper.getInstance().bind(activity, tvTime, new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                // An empty pick keeps the current start date and skips the reload.
                if (TextUtils.isEmpty(value)) return;
                startTime = value;
                loadHisList();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once instead of waiting for the response.
                swip.setRefreshing(false);
                loadHisList();
                showNetError(false);
            }
        });
    }

    /**
     * 设置加载异常显示
     */
    private void showNetError(boolean visible) {
        // Guards against calls after unbind has cleared the views. The list is hidden whether the
        // error view is shown or hidden, and only setEmptyState brings it back.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            ry.setVisibility(View.GONE);
        }
    }

    /**
     * 记录列表为空时
     */
    private void setEmptyState(boolean empty, int listVisibility) {
        // empty toggles the empty-data view. listVisibility is applied to the list and is
        // View.VISIBLE or View.GONE.
        if (flLoading != null) {
            //设置空数据状态是否显示
            flLoading.setDataEmptyVisible(empty);
            //控制是否显示当前显示内容
            ry.setVisibility(listVisibility);
        }
    }

    /**
     * 获取指定时间段的用药复核记录
     */
    private void loadHisList() {
        RequestParams params = new RequestParams();
        params.put("idcardCode", StringUtils.nullToEmpty(idcardCode));
        params.put("hospitalId", StringUtils.nullToEmpty(UserSession.getInstance(activity).getHospitalId()));
        params.put("patientId", StringUtils.nullToEmpty(patientId));
        params.put("startTime", startTime);
        HttpObserver<List<HDrugModel>> observer = new HttpObserver<List<HDrugModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HDrugModel> response) {
                if (activity.isFinishing()) return;
                // A null response keeps the previous rows, and emptiness is then judged from the
                // old list.
                if (response != null) {
                    hisList.clear();
                    hisList.addAll(response);
                    adapter.notifyDataSetChanged();
                }
                // For example, 3 records show the list, while 0 records hide it and show the
                // no-data picture.
                if (hisList.size() > 0) {
                    setEmptyState(false, View.VISIBLE);
                } else {
                    setEmptyState(true, View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // An ApiException counts as no records. Any other error shows the retry view.
                if (e instanceof ApiException) {
                    setEmptyState(true, View.GONE);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.drugCheckInHistory(new RequestObserver<List<HDrugModel>>(activity, loadingDialog, observer), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                this.finish();
                break;
            // setupViews hides this view, so this case does nothing.
            case R.id.tv_title_right:
                break;
            case R.id.rl_select:
                //时间选择
                DatePickerHelper.getInstance().show();
                break;
        }
    }
}
