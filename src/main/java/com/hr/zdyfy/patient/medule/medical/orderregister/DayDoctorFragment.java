package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.DayDoctorRegisterBean;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.DayDoctorAdapter;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one day's schedule as a single list: a morning header, the morning rows, an afternoon
 * header, then the afternoon rows. Data arrives only through updateData.
 */
public class DayDoctorFragment extends BaseFragment {

    private Context context;
    @BindView(R.id.register_day_doctor_rv)
    RecyclerView registerDayDoctorRv;
    @BindView(R.id.register_day_doctor_srl)
    SwipeRefreshLayout registerDayDoctorSrl;
    @BindView(R.id.load_nothing_iv)
    TextView loadNothingIv;

    private List<DayDoctorRegisterBean.NoonBean> morningList = new ArrayList<>();
    private List<DayDoctorRegisterBean.NoonBean> afternoonList = new ArrayList<>();
    private int morningCount;
    private int afternoonCount;
    private DayDoctorAdapter adapter;
    private LoginCallback loginCallback;
    /**
     * Set when an item asks for login, so the request can be carried on once login returns.
     */
    private Bundle pendingBundle;
    private String pendingTag;

    public interface LoginCallback {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_doctor;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach. initView builds the adapter with it, and refresh casts it to
        // DoctorSelectActivity, so the host must be that activity or the cast throws.
        this.context = context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new DayDoctorAdapter(context, morningList, afternoonList);
        registerDayDoctorRv.setLayoutManager(new LinearLayoutManager(context));
        registerDayDoctorRv.setAdapter(adapter);
        registerDayDoctorSrl.setColorSchemeResources(R.color.colorAccent);
        registerDayDoctorSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once. The actual reload is delegated to the host activity,
                // which is expected to call updateData again.
                registerDayDoctorSrl.setRefreshing(false);
                morningList.clear();
                afternoonList.clear();
                // The adapter is emptied and the empty-state view hidden so nothing stale shows
                // while the reload runs.
                adapter.setCounts(0, 0);
                if (loadNothingIv != null) {
                    loadNothingIv.setVisibility(View.GONE);
                }
                ((DoctorSelectActivity) context).refreshSchedule();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // 排班标题不能点击，不然会抛出异常
                    if (position == 0 || position == morningCount + 1) {
                        return;
                    }
                    // 提示信息不能点击
                    if (morningCount + afternoonCount == 0) {
                        return;
                    }
                    DayDoctorRegisterBean.NoonBean registerBean;
                    // Positions are offset by the headers. For example, with morningCount 3 and
                    // afternoonCount 2, position 0 is the header, 1–3 are morning indexes 0–2, 4
                    // is the header, and 5 maps to afternoon index 5-2-3 = 0.
                    if (position <= morningCount) {
                        registerBean = morningList.get(position - 1);
                    } else {
                        registerBean = afternoonList.get(position - 2 - morningCount);
                    }
                    Intent intent = new Intent(context, OrderDoctorDetailActivity.class);
                    intent.putExtra("doctor_bean", registerBean);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        adapter.setOnLoginRequiredListener(new DayDoctorAdapter.OnLoginRequiredListener() {
            @Override
            public void onLoginRequired(Bundle bundle) {
                pendingBundle = bundle;
                Intent intent = new Intent(context, LoginActivity.class);
                startActivityForResult(intent, 10005);
            }

            @Override
            public void onLoginRequired(Bundle bundle, String tag) {
                pendingBundle = bundle;
                pendingTag = tag;
                Intent intent = new Intent(context, LoginActivity.class);
                startActivityForResult(intent, 10006);
            }
        });
    }

    @OnClick({R.id.load_nothing_iv})
    public void onClick() {
    }

    /**
     * After a successful login the booking the item asked for is carried on with pendingBundle;
     * 10006 first asks for confirmation with pendingTag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10005) {
            openConfirmOrder();
        } else if (requestCode == 10006) {
            new ConfirmDialog8().show(context, pendingTag, new ActionDialog.ActionDialogListener() {
                @Override
                public void onConfirm() {
                    openConfirmOrder();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void openConfirmOrder() {
        Intent intent = new Intent(context, ConfirmOrderMessageActivity.class);
        intent.putExtra("bundle_login", pendingBundle);
        startActivity(intent);
    }

    /**
     * 刷新列表数据
     */
    public void updateData(List<DayDoctorRegisterBean.NoonBean> morning,
                           List<DayDoctorRegisterBean.NoonBean> afternoon) {
        // A null list leaves that half as it was, while an empty list clears it. The counts are
        // recomputed from the stored lists, and the empty-state view shows only when both halves
        // are empty. Any exception here is swallowed.
        try {
            if (morning != null) {
                morningList.clear();
                morningList.addAll(morning);
            }
            if (afternoon != null) {
                afternoonList.clear();
                afternoonList.addAll(afternoon);
            }
            morningCount = morningList.size();
            afternoonCount = afternoonList.size();
            adapter.setCounts(morningCount, afternoonCount);
            if (morningCount + afternoonCount == 0) {
                if (loadNothingIv != null) {
                    loadNothingIv.setVisibility(View.VISIBLE);
                }
            } else {
                if (loadNothingIv != null) {
                    loadNothingIv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The callback is only stored; LoginCallback declares no methods.
     */
    public void setLoginCallback(LoginCallback callback) {
        this.loginCallback = callback;
    }
}
