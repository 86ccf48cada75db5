package com.hr.zdyfy.patient.medule.main.cdfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.main.adapter.MessageAdapter;
import com.hr.zdyfy.patient.medule.main.imsearch.activity.IMMessageSearchActivity;
import com.hr.zdyfy.patient.medule.main.imsearch.fragment.IMMessageDeleteFragment;
import com.hr.zdyfy.patient.util.db.MsgTipDao;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Passed to MessageAdapter as its callback, and adapter events arrive in onResult.
 */
public class CDMessageFragment extends BaseFragment implements Pair<Integer, Integer> {


    private BaseActivity activity;
    /**
     * Kept in an order where index 0 bounds the newer-message query (flag true) and the last index
     * bounds the older-message query (flag false). Newer results are inserted at the front and
     * older ones appended, which preserves this order.
     */
    private ArrayList<DBMsgTipDoInfo> messages;
    private BroadcastReceiver receiver;
    private IMMessageDeleteFragment fra;
    private MessageAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.txt_login_state)
    TextView txtLoginState;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view, Bundle bundle) {

        // This one instance is shared with the adapter and ImManager, so it must be changed in
        // place and never replaced.
        messages = new ArrayList<>();
        adapter = new MessageAdapter(activity, messages, CDMessageFragment.this);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once because the load below runs synchronously on the UI
                // thread.
                swip.setRefreshing(false);
                loadNewerMessages();
            }
        });

        fra = new IMMessageDeleteFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_delete, fra).commit();

        //注册广播
        registerMessageReceiver();
        refreshMessages();
    }

    /**
     * 刷新数据
     */
    private void refreshMessages() {
        // Cleared on the calling thread; the background task's rows are added on the UI thread.
        messages.clear();
        // Each refresh creates a new single-thread executor so the local query runs off the main
        // thread. loadLocalMessages posts its rows and its adapter update back to the main looper.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // 加载本地最近的数据
                loadLocalMessages(false);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ImManager.getInstance().refreshMessageView(activity, fra, adapter, messages, 0);
                    }
                });
            }
        });
    }

    @OnClick({R.id.fra_message_rl_title, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fra_message_rl_title:
                startActivity(new Intent(activity, HospitalIntroduceActivity.class));
                break;
            case R.id.tv_search:
                activity.navigateTo(IMMessageSearchActivity.class, new Bundle());
                break;
        }
    }

    /**
     * 加载最新的消息
     */
    private void loadNewerMessages() {
        try {
            if (messages != null && messages.size() > 0) {
                List<DBMsgTipDoInfo> subList = MsgTipDao.getInstance().queryByTime(ImManager.getInstance().getUserId(), messages.get(0).getMsgtip_create_time(), true);
                if (subList == null || (subList != null && subList.size() == 0)) {
                    ToastUtils.show(getString(R.string.h_no_more_data));
                    return;
                }
                if (subList.size() > 0) {
                    messages.addAll(0, subList);
                    // Scroll state 0 is SCROLL_STATE_IDLE. If the list is not idle, the adapter is
                    // not notified here, but refreshMessageView below still runs.
                    if (rv.getScrollState() == 0 && !rv.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                        if (messages != null && messages.size() > 0) {
                            rv.scrollToPosition(subList.size());
                        }
                    }
                }
            } else {
                loadLocalMessages(true);
            }
            ImManager.getInstance().refreshMessageView(activity, fra, adapter, messages, 0);
        } catch (Exception e) {
        }
    }

    /**
     * 加载本地数据
     */
    private void loadLocalMessages(final Boolean isTime) {
        try {
            final List<DBMsgTipDoInfo> msgList = MsgTipDao.getInstance().queryRecent(ImManager.getInstance().getUserId());
            if (msgList != null && msgList.size() > 0) {
                // The list is the adapter's, so it is changed on the UI thread only: at once when
                // called there, else posted ahead of the notify below.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messages.addAll(msgList);
                    }
                });
            } else {
                // For a pull refresh (isTime true), an empty result shows the toast and skips the
                // post. Other callers still post a notify when nothing was found.
                if (isTime) {
                    ToastUtils.show(getString(R.string.h_no_more_data));
                    return;
                }
            }
            // Posted to the main looper because this method may run on the executor thread. rv is
            // checked because the view can be destroyed before the post runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (rv != null && rv.getScrollState() == 0 && !rv.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                        if (messages != null && messages.size() > 0) {
                            rv.scrollToPosition(messages.size() - 1);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 加载历史消息
     */
    private void loadOlderMessages(final int type) {
        try {
            if (messages != null && messages.size() > 0) {
                // Index of the last, boundary element.
                int count = messages.size() - 1;
                List<DBMsgTipDoInfo> subList = MsgTipDao.getInstance().queryByTime(ImManager.getInstance().getUserId(), messages.get(count).getMsgtip_create_time(), false);
                if (subList != null && subList.size() > 0) {
                    messages.addAll(subList);
                    // Unlike the newer-message path, the notify here is unconditional. Only the
                    // scroll waits for an idle list.
                    adapter.notifyDataSetChanged();
                    if (rv.getScrollState() == 0 && !rv.isComputingLayout()) {
                        if (messages != null && messages.size() > 0) {
                            rv.scrollToPosition(messages.size() - 1);
                        }
                    }
                }
            } else {
                loadLocalMessages(false);
            }
            // type is passed through unchanged: 0 for a type 1 broadcast and 1 after a type 2
            // reset.
            ImManager.getInstance().refreshMessageView(activity, fra, adapter, messages, type);
        } catch (Exception e) {
        }
    }

    /**
     * 标记单个未读消息为已读
     */
    private void markMessageRead(String relationUuid) {
        // Only the first entry with a matching relation uuid is marked. A null or empty uuid does
        // nothing.
        if (!TextUtils.isEmpty(relationUuid) && messages != null && messages.size() > 0) {
            for (DBMsgTipDoInfo msg : messages) {
                if (msg != null && TextUtils.equals(msg.getMsgtip_relation_uuid(), relationUuid)) {
                    msg.setMsgtip_is_read(true);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * 注册广播
     */
    private void registerMessageReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // Both login-state actions hide the label.
                switch (action) {
                    case "com.hr.zdyfy.patient.action.login.openfire.failure.state":
                        if (!isDetached()) {
                            txtLoginState.setVisibility(View.GONE);
                        }
                        break;
                    case "com.hr.zdyfy.patient.action.login.openfire.success.state":
                        if (!isDetached()) {
                            txtLoginState.setVisibility(View.GONE);
                        }
                        break;
                    case "com.hr.zdyfy.patient.action.text.message.refresh":
                        if (!isDetached()) {
                            // A missing extra gives 0, which matches no branch and is ignored.
                            int type = intent.getIntExtra("type", 0);
                            if (type == 1) {
                                loadOlderMessages(0);
                            } else if (type == 2) {
                                // resetMessages runs before the clear so it still sees the old
                                // entries. With the list then empty, loadOlderMessages goes to its
                                // else branch and reloads the recent messages on the calling
                                // thread.
                                ImManager.getInstance().resetMessages(activity, fra, messages);
                                messages.clear();
                                loadOlderMessages(1);
                            } else if (type == 3) {
                                String relationUuid = intent.getStringExtra("relationUuid");
                                markMessageRead(relationUuid);
                            }
                        }
                        break;
                }
            }
        };
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.hr.zdyfy.patient.action.login.openfire.failure.state");
        filter.addAction("com.hr.zdyfy.patient.action.login.openfire.success.state");
        filter.addAction("com.hr.zdyfy.patient.action.text.message.refresh");
        //注册广播
        // Not exported: other apps can't deliver the action (below API 33 they lack the app's
        // signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    @Override
    public void onDestroyView() {
        if (receiver != null) {
            // Unregisters from the same activity used in registerMessageReceiver, pairing it with
            // the registration in initView.
            activity.unregisterReceiver(receiver);
        }
        super.onDestroyView();
    }

    @Override
    public void onResult(Integer one, Integer two) {
        ImManager.getInstance().onItemAction(activity, fra, adapter, messages, one, two);
    }

    public void showMessages() {
        ImManager.getInstance().cancelDelete(activity, adapter, messages);
    }

    public void reloadMessages() {
        ImManager.getInstance().deleteSelected(activity, adapter, messages);
    }

    public void loadMessages(boolean isBottom) {
        ImManager.getInstance().selectAll(activity, fra, adapter, messages, isBottom);
    }

    public void updateMessageList() {
        ImManager.getInstance().resetDelete(activity, adapter);
    }
}
