package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.EmptyStateCallback;
import com.hr.zdyfy.patient.base.fragment.HSwipRefresh2Fragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.medule.medical.checkin_new.adapter.HNewCheckInSecondAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the check-in queue for one exam room. The list sits inside contentView, which is handed to
 * the refresh fragment as its content.
 */
public class HNewCheckInQueueActivity extends BaseActivity {

    @BindView(R.id.iv_img) ImageView ivImg;
    @BindView(R.id.iv_content) TextView ivContent;
    @BindView(R.id.rl_notice) RelativeLayout rlNotice;
    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;

    private HNewCheckInSecondAdapter adapter;
    private HSwipRefresh2Fragment refreshFragment;
    private RegisterPatientMessageBean patientMessage;
    private HCheckInListModel checkInModel;
    private List<HCheckInListModel> checkInList; //签到列表

    private View contentView;

    /**
     * These views are looked up in contentView rather than bound by ButterKnife, because that view
     * is inflated here by hand.
     */
    TextView tvDeptLocation, tvProjectName, tvNum;
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_check_in_new_queue;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more. Otherwise it keeps the
        // layout's visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_checkin_call_title));
        ivContent.setText(R.string.h_check_notice2);
        ivImg.setImageResource(R.drawable.drawable_exit); //退出图标

        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be missing. loadCheckInList then sends no department fields and
            // empty id values.
            checkInModel = (HCheckInListModel) intent.getSerializableExtra("?msgId=");

            //注册信息
            patientMessage = (RegisterPatientMessageBean) intent.getSerializableExtra("?registerId=");
        }

        // The adapter holds this same list, so loads change it in place and then notify, rather
        // than replacing it.
        checkInList = new ArrayList<>();
        adapter = new HNewCheckInSecondAdapter(activity, checkInList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);

        // Inflated with no parent, so it gets no layout params from a container. They are set
        // below: full size, 10 dp margins on the sides, 5 dp on top.
        contentView = View.inflate(this, R.layout.activity_h_check_in_new_content,  null);
        ViewGroup.MarginLayoutParams  params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = DensityUtils.dp2px(10);
        params.rightMargin = DensityUtils.dp2px(10);
        params.topMargin = DensityUtils.dp2px(5);
        contentView.setLayoutParams(params);

        tvDeptLocation = contentView.findViewById(R.id.tv_dept_location);
        tvProjectName = contentView.findViewById(R.id.tv_project_name);
        tvNum = contentView.findViewById(R.id.tv_num);
        recyclerView = contentView.findViewById(R.id.ry);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        //加载fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        refreshFragment = new HSwipRefresh2Fragment();
        refreshFragment.setDataSource(refreshListener);
        ft.replace(R.id.fl_smart_refresh, refreshFragment);
        ft.commit();
    }

    /**
     * Links the refresh fragment to this screen: retry reloads the list, and getEmptyView supplies
     * contentView.
     */
    public EmptyStateCallback refreshListener = new EmptyStateCallback() {

        @Override
        public boolean isRetryVisible() {
            return true;
        }

        @Override
        public void onRetry() {
            refresh();
        }

        @Override
        public Drawable getEmptyImage() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public String getEmptyText() {
            return "";
        }

        @Override
        public void clearData() {
            // Empties the list that the adapter reads.
            checkInList.clear();
        }

        @Override
        public View getContentView() {
            return contentView;
        }
    };

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.iv_img, R.id.tv_refresh_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left: //关闭
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.iv_img: //关闭提示
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_refresh_sign:
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the current content before loading, so old data is not shown while the request runs.
     */
    private void refresh() {
        if (refreshFragment != null) {
            refreshFragment.setContentVisibility(View.GONE);
        }
        loadCheckInList();
    }

    //加载排队列表
    private void loadCheckInList() {
        RequestParams params = new RequestParams();
        if(checkInModel != null){
            params.put("TL_DeptID", checkInModel.getDeptID());
            params.put("fztId",  checkInModel.getFztId());
            params.put("TL_TimeType",  checkInModel.getTL_TimeType());
            params.put("TL_ID",  checkInModel.getTL_ID());
            params.put("ExamItem",  checkInModel.getExamItem());
            params.put("DeptName",  checkInModel.getDeptName());
            params.put("RoomName",  checkInModel.getRoomName());
            params.put("ExamName",  checkInModel.getExamName());
        }
        // Without registration data, both ids are sent as empty strings rather than left out.
        params.put("idcardCode", (patientMessage == null ? "" : patientMessage.getIdcardCode()));
        params.put("idenno", (patientMessage == null ? "" : patientMessage.getPatientIdentitycard()));

        HttpObserver<HCheckInListModel> observer = new HttpObserver<HCheckInListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest request's subscription is kept; a new load overwrites it.
                disposable = d;
            }

            @Override
            public void onSuccess(HCheckInListModel bean) {
                // The reply can arrive after the screen is closing. Views are left untouched then.
                if (activity.isFinishing()) return;
                // Cleared first so a reload replaces the list instead of appending to it. A null
                // reply leaves the list empty and shows the empty state.
                checkInList.clear();
                if(bean != null){
                    tvDeptLocation.setText(StringUtils.nullToEmpty(bean.getFlag()));
                    tvProjectName.setText(StringUtils.nullToEmpty(bean.getExamName()));
                    // The string resource holds markup, so it goes through Html.fromHtml. The
                    // total is inserted as text.
                    tvNum.setText(Html.fromHtml(getString(R.string.h_check_in_sum, String.valueOf(bean.getTotal()))));
                    ArrayList<HCheckInListModel> list = bean.getJcdl();
                    if(list != null) checkInList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    if(checkInList.size() > 0){
                        refreshFragment.showDataEmpty(false);
                    }else {
                        refreshFragment.showDataEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (refreshFragment != null) {
                    // A server-side error shows the empty state. Any other failure, such as a lost
                    // connection, shows the network error view.
                    if (e instanceof ApiException) { //后台错误
                        refreshFragment.showDataEmpty(true);
                    } else {
                        refreshFragment.showNetError(true);
                    }
                }
            }
        };

        // A loading dialog is passed along with the observer for this request.
        RequestObserver<HCheckInListModel> RequestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), observer);
        ApiService.queryCheckInDetail(RequestObserver, params);
    }

}
