package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUSetRemindBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's medication reminders. Each reminder's flag can be switched, its detail opened,
 * or a new one added, and the list reloads from the server after each change.
 */
public class XUSetRemindActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private XUSetRemindAdapter adapter;
    private String currentDate = "";
    private List<XUSetRemindBean> reminders = new ArrayList<XUSetRemindBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_set_remind;
    }

    @Override
    protected void initViews() {
        // The close button, which calls resetSession, appears only for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        tvTitleCenter.setText("提醒设置");
        tvTitleRight.setText("添加提醒");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view and restores llRoot before retrying.
                setNetErrorVisible(false);
                loadReminders();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, because the request's own LoadingDialog shows
                // progress instead.
                swip.setRefreshing(false);
                loadReminders();
            }
        });
        currentDate = DateUtils.getCurrentDate();
        adapter = new XUSetRemindAdapter(this, reminders);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setRemindClickListener(new XUSetRemindAdapter.OnRemindClickListener() {
            @Override
            public void onToggleClick(View view, int position) {
                // A null id is sent as empty. A null flag counts as 0, which matches neither case
                // below, so the tap does nothing.
                String id = reminders.get(position).getId() == null ? "" : reminders.get(position).getId();
                Integer flag = reminders.get(position).getFlag() == null ? 0 : reminders.get(position).getFlag();
                // The flag switches between 1 and 2
                if (flag == 1) {
                    updateFlag(id, 2);
                } else if (flag == 2) {
                    updateFlag(id, 1);
                }

            }

            @Override
            public void onDetailClick(View view, int position) {
                XUSetRemindBean bean = reminders.get(position);
                Intent intent = new Intent(activity, XUUseDrugRemindInfoActivity.class);
                // Mode "1" opens an existing reminder with its bean, and the add button uses "2"
                // with no bean. Both use request 10022, so an OK result reloads the list.
                intent.putExtra("xu_use_drug_remind_info_one", "1");
                intent.putExtra("xu_use_drug_remind_info_two", bean);
                startActivityForResult(intent, 10022);
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is only enabled while the list is at its top
                int offSet = recyclerView == null ? 0 : recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // With no children offSet is 0 and nothing can scroll up, so an empty list keeps
                // refresh enabled.
                swip.setEnabled(offSet >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        loadReminders();
    }

    /**
     * 点击某一个的开关
     */
    private void updateFlag(String id, Integer flag) {
        // On success the list is reloaded from the server rather than changed locally. On failure
        // the rows stay as they were.
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("id", id);
        params.put("flag", flag);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Each request overwrites the inherited disposable field, so only the latest
                // subscription is held.
                XUSetRemindActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XSEmptyBean entity) {
                // Callbacks arriving after finish() skip all UI work.
                if (XUSetRemindActivity.this.activity.isFinishing()) {
                    return;
                }
                loadReminders();
            }

            @Override
            public void onError(Throwable t) {
                if (XUSetRemindActivity.this.activity.isFinishing()) {
                    return;
                }
            }
        };
        // Each request gets its own LoadingDialog.
        ApiService.updateRemindFlag(new RequestObserver<XSEmptyBean>(activity, new LoadingDialog(activity, null), observer), params);
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(activity, XUUseDrugRemindInfoActivity.class);
                intent.putExtra("xu_use_drug_remind_info_one", "2");
                startActivityForResult(intent, 10022);
                break;
            default:
                break;
        }
    }


    /**
     * The error and empty views each replace llRoot, and hiding either one brings llRoot back.
     */
    private void setNetErrorVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void setDataEmptyVisible(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void loadReminders() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        HttpObserver<List<XUSetRemindBean>> observer = new HttpObserver<List<XUSetRemindBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XUSetRemindActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XUSetRemindBean> entity) {
                if (XUSetRemindActivity.this.activity.isFinishing()) {
                    return;
                }
                // An empty result shows the empty view but leaves reminders and the adapter
                // unchanged.
                if (entity != null && entity.size() > 0) {
                    reminders.clear();
                    reminders.addAll(entity);
                    adapter.notifyDataSetChanged();
                    setDataEmptyVisible(false);
                } else {
                    setDataEmptyVisible(true);
                }

            }


            @Override
            public void onError(Throwable t) {
                if (XUSetRemindActivity.this.activity.isFinishing()) {
                    return;
                }
                // ApiException is shown as no data. Any other failure shows the network error
                // view, whose click retries.
                if (t instanceof ApiException) {
                    setDataEmptyVisible(true);
                } else {
                    setNetErrorVisible(true);
                }
            }
        };
        ApiService.getRemindList(new RequestObserver<List<XUSetRemindBean>>(activity, new LoadingDialog(activity, null), observer), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the detail screen, request 10022, triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 10022) {
            loadReminders();
        }
    }
}
