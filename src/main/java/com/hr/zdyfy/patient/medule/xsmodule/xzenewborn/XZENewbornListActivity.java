package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.dialog.CommonDialog;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.TipDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the newborns bound to the account and lets the user open or unbind one. Adding another is
 * limited by a count fetched from the server before the list.
 */
public class XZENewbornListActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.rl_check_notice)
    RelativeLayout rlCheckNotice;

    private XZENewbornAdapter adapter;
    /**
     * Maximum number of bound newborns, parsed from the reminder reply. It stays null until that
     * request succeeds.
     */
    private Integer babyLimit;
    /**
     * The adapter holds this same instance, so it is refilled in place and never reassigned.
     */
    private ArrayList<XZEQueryNewbornListBean> newborns = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.xze_activity_newborn_list;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText("新生儿");

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once. The refresh reruns the whole chain: limit
                // first, then list.
                swip.setRefreshing(false);
                loadBabyLimit();
            }
        });

        adapter = new XZENewbornAdapter(this, newborns);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new XZENewbornAdapter.ItemClickListener() {
            @Override
            public void onUnbindClick(View view, final int position) {
                String ctns = "确定解除新生儿与应用的绑定(解除绑定前请确认是否有未处理的业务)?";
                new CommonDialog().show(activity, "新生儿解绑", ctns, "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // position is the one captured when the dialog opened. A null id is sent
                        // as an empty string.
                        String id = newborns.get(position).getId() == null ? "" : newborns.get(position).getId();
                        deleteNewborn(id);
                    }
                });
            }

            @Override
            public void onItemClick(View view, int position) {
                String id = newborns.get(position).getId() == null ? "" : newborns.get(position).getId();
                Intent intent = new Intent(activity, XZELookNewbornActivity.class);
                intent.putExtra("xze_newborn_list_one", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add or detail screen shows the current
        // limit and list.
        loadBabyLimit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error, R.id.tv_add, R.id.iv_check_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                loadBabyLimit();
                break;
            case R.id.tv_add:
                // Adding is allowed only while fewer newborns are bound than the limit. With limit
                // 2 and 2 bound, the limit tip is shown instead.
                if (babyLimit > newborns.size()) {
                    startActivity(new Intent(activity, XZEAddNewbornActivity.class));
                } else {
                    new CommonDialog().show(activity, activity.getString(R.string.newborn_number), new TipDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
                break;
            case R.id.iv_check_exit:
                rlCheckNotice.setVisibility(View.GONE);
                break;
        }
    }

    // Fetches how many newborns an account may bind, then loads the bound list.
    private void loadBabyLimit() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", "ALL");
        params.put("reminderCode", "babyCountLimit");

        HttpObserver<String> countObserver = new HttpObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(String s) {
                // An empty or non-numeric reply shows the empty view and skips the list request.
                // From here, the list is requested only after babyLimit is parsed.
                if (s == null || TextUtils.isEmpty(s)) {
                    showEmpty();
                } else {
                    try {
                        babyLimit = Integer.parseInt(s);
                        loadNewbornList();
                    } catch (Exception e) {
                        showEmpty();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                // A JsonSyntaxException means a reply arrived but could not be parsed, so it
                // counts as no data. Any other error shows the tappable retry view.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else showNetError();
            }
        };
        RequestObserver<String> ob = new RequestObserver<>(this, loadingDialog, countObserver);
        ApiService.queryReminder(ob, params);
    }

    private void loadNewbornList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver<List<XZEQueryNewbornListBean>> listObserver = new HttpObserver<List<XZEQueryNewbornListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZEQueryNewbornListBean> list) {
                // The reply can arrive while the activity is finishing. In that case the views are
                // left alone.
                if (activity.isFinishing()) return;

                if (list != null && list.size() > 0) {
                    newborns.clear();
                    newborns.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The notice gets the bound count and the remaining slots. Limit 3 with 2
                    // bound gives (2, 1). When more are bound than the limit, the notice is
                    // hidden.
                    if (babyLimit >= newborns.size()) {
                        rlCheckNotice.setVisibility(View.VISIBLE);
                        if ((babyLimit - list.size()) < 0) {
                            tvNotice.setText(getString(R.string.newborn_number_show, list.size(), 0));
                        } else tvNotice.setText(getString(R.string.newborn_number_show, list.size(), babyLimit - list.size()));
                    } else rlCheckNotice.setVisibility(View.GONE);

                    showList();
                } else {
                    // An empty reply hides the notice and shows the empty view.
                    rlCheckNotice.setVisibility(View.GONE);
                    showEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

                String message = e.getMessage();
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else showNetError();
            }
        };
        RequestObserver<List<XZEQueryNewbornListBean>> ob = new RequestObserver<>(this, loadingDialog, listObserver);
        ApiService.queryNewbornList(ob, params);
    }

    private void deleteNewborn(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);

        HttpObserver<XSEmptyBean> listObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                // After an unbind only the list is fetched again. babyLimit keeps its last value.
                loadNewbornList();
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
            }
        };
        RequestObserver<XSEmptyBean> ob = new RequestObserver<>(this, loadingDialog, listObserver);
        ApiService.unbindNewborn(ob, params);
    }

    /**
     * The null checks cover replies that land after unbind() has set these fields to null.
     */
    private void showNetError() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.VISIBLE);
        if (rv != null) rv.setVisibility(View.GONE);
    }

    private void showEmpty() {
        if (fl != null) fl.setVisibility(View.VISIBLE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.VISIBLE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
        if (rv != null) rv.setVisibility(View.GONE);
    }

    /**
     * Shows the list and hides the overlay along with both message views.
     */
    private void showList() {
        if (fl != null) fl.setVisibility(View.GONE);
        if (tvDataEmpty != null) tvDataEmpty.setVisibility(View.GONE);
        if (tvNetError != null) tvNetError.setVisibility(View.GONE);
        if (rv != null) rv.setVisibility(View.VISIBLE);
    }

}
