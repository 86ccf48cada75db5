package com.hr.zdyfy.patient.medule.mine.collection;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.DataCallback;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.CollectionStatusResponse;
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.mine.collection.adapter.HCollectionDeptAdapter;
import com.hr.zdyfy.patient.medule.mine.collection.adapter.HCollectionDoctorAdapter;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's saved doctors and departments on one page. At most 2 doctors and 8 departments
 * are listed, and the rest are reached through the "more" entries.
 */
public class HNewCollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.ry_doctor)
    RecyclerView ryDoctor;
    @BindView(R.id.tv_more_doctor)
    TextView tvMoreDoctor;
    @BindView(R.id.rl_more_doctor)
    RelativeLayout rlMoreDoctor;
    @BindView(R.id.ll_root_doctor)
    LinearLayout llRootDoctor;
    @BindView(R.id.ry_dept)
    RecyclerView ryDept;
    @BindView(R.id.tv_more_dept)
    TextView tvMoreDept;
    @BindView(R.id.ll_root_dept)
    LinearLayout llRootDept;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.nest_root)
    NestedScrollView nestRoot;

    private HCollectionDoctorAdapter doctorAdapter;
    private HCollectionDeptAdapter deptAdapter;

    private List<MyCollectionModel> doctorList;
    private List<MyCollectionModel> deptList;


    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Clicking it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.my_fragment_collection));
        ivContent.setText(R.string.collection_long_click_to_remove);
        flLoading.setReplaceText(getString(R.string.no_collection));
        //设置刷新视图的颜色
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. While loading, the content is hidden
                // instead, and it comes back through showDataEmpty or showNetError.
                swip.setRefreshing(false);
                loadCollections();
            }
        });
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view is hidden before retrying, so a later failure can show it again.
                showNetError(false);
                loadCollections();
            }
        });
        // The long-press hint is shown each time the views are set up, then hidden after 3
        // seconds.
        hideNoticeAfterDelay();

        // Nested scrolling is off in both lists, so nestRoot scrolls them together as one page.
        ryDept.setNestedScrollingEnabled(false);
        ryDoctor.setNestedScrollingEnabled(false);

        doctorList = new ArrayList<>();
        deptList = new ArrayList<>();
        ryDoctor.setLayoutManager(new LinearLayoutManager(activity));
        doctorAdapter = new HCollectionDoctorAdapter(activity, doctorList, new ItemClickListener<MyCollectionModel>() {
            @Override
            public void onItemClick(MyCollectionModel model, int position) {
                if (model != null) {
                    // A missing job number is passed as an empty string, never null.
                    ImManager.getInstance().openChat(activity, StringUtils.nullToEmpty(model.getEmployeeJobno()));
                }
            }

            @Override
            public void onItemLongClick(final MyCollectionModel model, int position) {
                if (model != null) {
                    String message = String.format("确定取消收藏 %s 医生", model.getEmployeeName());
                    new ConfirmDialog8().show(activity, "取消收藏", message, new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Doctor removals pass an empty department name. Department removals
                            // pass the real name.
                            cancelCollection(StringUtils.nullToEmpty(model.getEmployeeJobno()), StringUtils.nullToEmpty(model.getTypeCode()),
                                    StringUtils.nullToEmpty(model.getEmployeeVirtualDeptcode()), "");
                        }
                    });
                }
            }
        });
        ryDoctor.setAdapter(doctorAdapter);

        // There is a 10dp left padding only, and the other sides stay at 0.
        ryDept.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        // The grid has 4 columns, so the 8-item cap fills at most two rows.
        ryDept.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        ryDept.addItemDecoration(new SpaceItemDecoration());
        deptAdapter = new HCollectionDeptAdapter(activity, deptList, new ItemClickListener<MyCollectionModel>() {
            @Override
            public void onItemClick(MyCollectionModel model, int position) {
                if (model != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", model.getDeptName());
                    // The collection code is sent as the department code of the opened page.
                    intent.putExtra("child_dept_code", model.getCollectionCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(final MyCollectionModel model, int position) {
                if (model != null) {
                    final String deptName = model.getDeptName();
                    String message = String.format("确定取消收藏 %s ", deptName);
                    new ConfirmDialog8().show(activity, "取消收藏", message, new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            cancelCollection(StringUtils.nullToEmpty(model.getCollectionCode()), StringUtils.nullToEmpty(model.getTypeCode()),
                                    StringUtils.nullToEmpty(model.getEmployeeVirtualDeptcode()), deptName);
                        }
                    });
                }
            }
        });
        ryDept.setAdapter(deptAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_collection;
    }

    @Override
    protected void onResume() {
        // Collections are reloaded on every resume, so removals made in the "more" screens appear
        // here on return.
        loadCollections();
        super.onResume();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_more_doctor, R.id.tv_more_dept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more_doctor:
                startActivity(new Intent(activity, HNewCollectionMoreDoctorActivity.class));
                break;
            case R.id.tv_more_dept:
                startActivity(new Intent(activity, HNewCollectionMoreDeptActivity.class));
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }



    /**
     * flLoading is null once the bindings are cleared, so a late callback does nothing. nestRoot
     * is cleared in the same unbind call.
     */
    public void showNetError(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            nestRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * An empty result hides nestRoot as well, so only the empty view from flLoading is seen.
     */
    public void showDataEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            nestRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 延迟隐藏视图
     */
    private void hideNoticeAfterDelay() {
        rlNotice.setVisibility(View.VISIBLE);
        // The timer can fire after the views are unbound, which is why rlNotice is checked for
        // null.
        DelayUtils.delay(3000, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long id) {
                if (rlNotice != null && rlNotice.getVisibility() == View.VISIBLE) {
                    rlNotice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param businessId
     */
    public void cancelCollection(String businessId, String collectionType,
                                 String employeeVirtualDeptcode, String deptName) {
        // Failures are ignored, and the list is reloaded only when the removal succeeds.
        ImManager.getInstance().cancelCollection(activity, businessId, collectionType, employeeVirtualDeptcode, deptName, new DataCallback<CollectionStatusResponse>() {
            @Override
            public void onSuccess(CollectionStatusResponse data) {
                loadCollections();
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * 加载收藏列表
     */
    private void loadCollections() {
        // The content stays hidden until the result arrives. Both showDataEmpty(false) and
        // showNetError(false) make it visible again.
        if (nestRoot != null) {
            nestRoot.setVisibility(View.GONE);
        }
        ImManager.getInstance().getMyCollections(activity, new DataCallback<MyCollectionModel>() {
            @Override
            public void onSuccess(MyCollectionModel model) {
                // Both lists are cleared before refilling, so repeated loads never duplicate
                // entries. A null model or null sub-list leaves them empty.
                deptList.clear();
                doctorList.clear();
                if (model != null) {
                    MyCollectionModel.AccoutCollectionListBean accoutCollectionList = model.getAccoutCollectionList();
                    if (accoutCollectionList != null) {
                        List<MyCollectionModel> deptAccoutCollectionList = accoutCollectionList.getDeptAccoutCollectionList();
                        if (deptAccoutCollectionList != null) {
                            deptList.addAll(deptAccoutCollectionList);
                        }
                        List<MyCollectionModel> emplAccoutCollectionList = accoutCollectionList.getEmplAccoutCollectionList();
                        if (emplAccoutCollectionList != null) {
                            doctorList.addAll(emplAccoutCollectionList);
                        }
                    }
                }

                if (deptList.size() > 0) {
                    llRootDept.setVisibility(View.VISIBLE);
                    // Removal runs from the end down to index 8, keeping the first 8. For example,
                    // 11 departments lose indexes 10, 9 and 8.
                    if (deptList.size() > 8) {
                        tvMoreDept.setVisibility(View.VISIBLE);
                        for (int i = deptList.size() - 1; i > 7; i--) {
                            deptList.remove(i);
                        }
                    } else {
                        tvMoreDept.setVisibility(View.GONE);
                    }
                } else {
                    llRootDept.setVisibility(View.GONE);
                }

                if (doctorList.size() > 0) {
                    llRootDoctor.setVisibility(View.VISIBLE);
                    if (doctorList.size() > 2) {
                        rlMoreDoctor.setVisibility(View.VISIBLE);
                        // This keeps the first 2 doctors. For example, 5 doctors lose indexes 4, 3
                        // and 2.
                        for (int i = doctorList.size() - 1; i > 1; i--) {
                            doctorList.remove(i);
                        }
                    } else {
                        rlMoreDoctor.setVisibility(View.GONE);
                    }
                } else {
                    llRootDoctor.setVisibility(View.GONE);
                }
                // The adapters are notified after trimming, so they draw only the trimmed lists.
                deptAdapter.notifyDataSetChanged();
                doctorAdapter.notifyDataSetChanged();
                // The empty view is shown only when both doctors and departments are empty.
                if (deptList != null && deptList.size() == 0 && doctorList != null && doctorList.size() == 0) {
                    showDataEmpty(true);
                } else {
                    showDataEmpty(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // An ApiException is shown as "no collection". Any other error shows the network
                // error view, whose click retries.
                if (throwable instanceof ApiException) {
                    showDataEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        });
    }

}
