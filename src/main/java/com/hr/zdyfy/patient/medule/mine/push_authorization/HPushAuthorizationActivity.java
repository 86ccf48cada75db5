package com.hr.zdyfy.patient.medule.mine.push_authorization;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.PushAuthorizationModel;
import com.hr.zdyfy.patient.bean.PushAuthorizationSaveModel;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists push-notification permissions as one flat list: each group row (type 0) is followed by its
 * child rows (type 1). A tap sends the changed rows to the server and, on success, reloads the
 * whole list.
 */
public class HPushAuthorizationActivity extends BaseActivity {

    @BindView(R.id.rl_check_notice)
    RelativeLayout rl_check_notice;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private ArrayList<PushAuthorizationSaveModel> models = new ArrayList<>();
    private HPushAuthorizationAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_push_authorization_list;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more; tapping it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initView();
    }

    private void initView() {
        tvTitleCenter.setText(R.string.my_fragment_message_center);
        tvTitleRight.setVisibility(View.GONE);

        flLoading.setReplaceText(getString(R.string.h_push_authorization_no));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                reloadData();
            }
        });

        // The adapter keeps this list instance. From here on the list must only be cleared and
        // refilled, never reassigned, or the adapter would keep showing the old one.
        models = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // value is the tapped row's view type: 0 for a group row, anything else for a child row.
        adapter = new HPushAuthorizationAdapter(activity, models, new Pair<PushAuthorizationSaveModel, Integer>() {
            @Override
            public void onResult(PushAuthorizationSaveModel info, Integer value) {
                if (value == null || info == null) {
                    return;
                }
                ArrayList<PushAuthorizationSaveModel> newModels = new ArrayList<>();
                // A group tap submits only the type-1 rows whose getId() equals the group's
                // getId(); the group row itself is not sent. Each match is set to the opposite of
                // the group's state rather than flipped on its own, so the children end up
                // uniform: group "1" turns them all "0", any other state turns them all "1". With
                // no match, an empty list is still submitted.
                if (value == 0) {
                    String id = info.getId();
                    String state = info.getState();
                    for (int i = 0; i < models.size(); i++) {
                        PushAuthorizationSaveModel model = models.get(i);
                        if (model == null) {
                            continue;
                        }
                        if (model.getItemType() != 1) {
                            continue;
                        }
                        if (TextUtils.equals(id, model.getId())) {
                            if (TextUtils.equals(state, "1")) {
                                model.setState("0");
                            } else {
                                model.setState("1");
                            }
                            newModels.add(model);
                        }

                    }
                    // Rows are changed in place but not redrawn here; the switches update from the
                    // reload after a successful save.
                    submitChanges(newModels);
                } else {
                    if (TextUtils.equals(info.getState(), "1")) {
                        info.setState("0");
                    } else {
                        info.setState("1");
                    }
                    newModels.add(info);
                    submitChanges(newModels);
                }
            }
        });
        ry.setAdapter(adapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; reloadData performs the fetch.
                swip.setRefreshing(false);
                reloadData();
            }
        });
        reloadData();
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_check_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_check_notice:
                rl_check_notice.setVisibility(View.GONE);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                //刷新一下
                reloadData();
            }
        }
    }

    private void reloadData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Clearing and notifying first keeps old rows from showing while the request runs.
        models.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadAuthorizations();                           //获取权限列表
    }


    private void showNetError(boolean isShow) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 获取推送权限列表
     */
    private void loadAuthorizations() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<PushAuthorizationModel>> observer = new HttpObserver<List<PushAuthorizationModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest subscription is kept in disposable; a later request replaces it.
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
                // The response can arrive after the screen starts finishing; nothing is shown
                // then.
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException shows the empty state. Any other error shows the network-error
                // view, and clicking it retries through reloadData.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }

            @Override
            public void onSuccess(List<PushAuthorizationModel> pushAuthorizationModels) {
                if (activity.isFinishing()) {
                    return;
                }
                // Cleared again so that two overlapping loads replace the list instead of both
                // appending to it.
                models.clear();
                ArrayList<PushAuthorizationSaveModel> datas = new ArrayList<>();
                if (pushAuthorizationModels != null && pushAuthorizationModels.size() > 0) {
                    for (int i = 0; i < pushAuthorizationModels.size(); i++) {
                        PushAuthorizationModel model = pushAuthorizationModels.get(i);
                        // Each top-level entry, its children list and every child's attributes
                        // must be non-null. Only null child entries and a null grandchild list are
                        // skipped.
                        List<PushAuthorizationModel.ChildrenBeanX> children = model.getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            PushAuthorizationModel.ChildrenBeanX childrenBeanX = children.get(j);
                            if (childrenBeanX == null) {
                                continue;
                            }
                            PushAuthorizationModel.ChildrenBeanX.AttributesBean attributes = childrenBeanX.getAttributes();
                            // Group row: empty first argument, its own id as fourth argument, type
                            // 0. Child rows below carry their own id first and their pid fourth,
                            // with type 1. Example: groups A(a1, a2) and B(b1) give [A, a1, a2, B,
                            // b1].
                            PushAuthorizationSaveModel pushAuthorizationSaveModel = new PushAuthorizationSaveModel("", StringUtils.nullToEmpty(childrenBeanX.getText()), attributes.getState(), StringUtils.nullToEmpty(childrenBeanX.getId()), 0);
                            datas.add(pushAuthorizationSaveModel);

                            List<PushAuthorizationModel.ChildrenBeanX.ChildrenBean> children2 = childrenBeanX.getChildren();
                            if (children2 == null) {
                                continue;
                            }
                            for (int x = 0; x < children2.size(); x++) {
                                PushAuthorizationModel.ChildrenBeanX.ChildrenBean xx = children2.get(x);
                                if (xx == null) {
                                    continue;
                                }
                                PushAuthorizationModel.ChildrenBeanX.ChildrenBean.AttributesBeanX bothAttr = xx.getAttributes();
                                PushAuthorizationSaveModel newModel = new PushAuthorizationSaveModel(StringUtils.nullToEmpty(xx.getId()), StringUtils.nullToEmpty(xx.getText()), bothAttr.getState(), StringUtils.nullToEmpty(bothAttr.getPid()), 1);
                                datas.add(newModel);
                            }
                        }
                    }
                }
                models.addAll(datas);
                adapter.notifyDataSetChanged();
                if (models.size() > 0) {    //有数据
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }
        };

        ApiService.loadPushAuthorizations(new RequestObserver<List<PushAuthorizationModel>>(activity, loadingDialog, observer), params);
    }

    /**
     * 保存推送权限
     */
    public void submitChanges(ArrayList<PushAuthorizationSaveModel> models) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        Gson gson = new Gson();
        String messageListJson = gson.toJson(models);
        params.put("messageList", messageListJson);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(NullResponse response) {
                if (activity.isFinishing()) {
                    return;
                }
                reloadData();
            }
        };
        ApiService.savePushAuthorizations(new RequestObserver<NullResponse>(activity, loadingDialog, observer), params);
    }
}
