package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZDLeaveWordBoardBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists messages for one patient and doctor, 50 per request. It reloads from page 1 on every
 * resume.
 */
public class XZDLeaveWordBoardActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * The adapter holds this same list. It is changed in place and then notified, never replaced.
     */
    private ArrayList<XZDLeaveWordBoardBean> leaveWordList = new ArrayList<>();
    private boolean loadingMore = false;
    /**
     * Starts true so the first response replaces the list rather than appending to it.
     */
    private boolean refreshing = true;
    /**
     * The next page to request. It advances only after a non-empty response.
     */
    private int page = 1;
    private String docCode = "";


    private XZDLeaveWordBoardAdapter adapter;
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_leave_word_board;
    }

    @Override
    protected void initViews() {
        if (userType >= 2)
            tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("留言板");
        tvTitleRight.setText("去留言");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // The keys must match those put by XZDHealthModuleTwoFragment.
        patientMessage = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xzd_health_module_one_nine");
        docCode = getIntent().getStringExtra("xzd_health_module_one_ten");
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here, so load-more asks for the page after the last non-empty
                // one.
                loadingMore = true;
                loadLeaveWords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                loadLeaveWords();
            }

        });
        adapter = new XZDLeaveWordBoardAdapter(this, leaveWordList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new XZDLeaveWordBoardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A null id is passed on as an empty string.
                String leaveId = leaveWordList.get(position).getId() == null ?
                        "" : leaveWordList.get(position).getId();
                Intent intent = new Intent(activity, XZDLeaveWordDetailsActivity.class);
                intent.putExtra("xzd_leave_word_board_three", leaveId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refetches page 1, including a return from the compose or details screen.
        refreshing = true;
        page = 1;
        loadLeaveWords();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_right, R.id.tv_title_left, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                Intent qleaveIntent = new Intent(activity, XZDSaveLeaveWordActivity.class);
                qleaveIntent.putExtra("xzd_leave_word_board_one", patientMessage);
                qleaveIntent.putExtra("xzd_leave_word_board_two", docCode);
                startActivity(qleaveIntent);
                break;
            case R.id.tv_net_error:
                // The network error view doubles as a retry from the first page.
                refreshing = true;
                page = 1;
                loadLeaveWords();
                break;
        }
    }

    //加载留言
    private void loadLeaveWords() {
        RequestParams p = new RequestParams();
        p.put("businessType", "1");
        p.put("patientAccount", UserSession.getInstance(this).getAccount());
        p.put("patientId", patientMessage.getId() == null ? "" : patientMessage.getId());
        p.put("docCode", docCode);
        p.put("page", page);
        p.put("rows", 50);
        HttpObserver<List<XZDLeaveWordBoardBean>> observer = new HttpObserver<List<XZDLeaveWordBoardBean>>() {


            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZDLeaveWordBoardBean> testQuestion) {
                // A response that arrives after finish() is dropped without touching views.
                if (activity.isFinishing()) {
                    return;
                }
                if (testQuestion != null && testQuestion.size() > 0) {
                    // After a refresh of page 1, page becomes 2, so the next load-more requests
                    // page 2.
                    page++;

                    // A refresh replaces the list, while load-more appends to it.
                    if (refreshing) {
                        refreshing = false;
                        leaveWordList.clear();
                        leaveWordList.addAll(testQuestion);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();
                    }

                    if (loadingMore) {
                        loadingMore = false;
                        leaveWordList.addAll(testQuestion);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }

                    // Hides the overlay and both status texts so the list shows.
                    hideStatusViews();
                } else {
                    // On a null or empty result, a refresh empties the adapter and shows the empty
                    // state. Load-more keeps the items already shown.
                    if (refreshing) {
                        refreshing = false;
                        adapter.refresh();
                        mSwipeRefreshLayout.finishRefresh();
                        showEmpty();
                    }

                    if (loadingMore) {
                        adapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // The error may arrive after the bindings were cleared, leaving this field null.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }

                // A JSON parse failure counts as no data. Only other errors show the retry view.
                if (e instanceof JsonSyntaxException) {
                    showEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };
        ApiService.getLeaveWordBoard(new RequestObserver<>(activity, observer, true), p);
    }

    /**
     * The null checks cover callbacks that run after unbinding.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatusViews() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }


}
