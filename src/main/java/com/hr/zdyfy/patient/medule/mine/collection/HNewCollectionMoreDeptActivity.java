package com.hr.zdyfy.patient.medule.mine.collection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.DataCallback;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.CollectionStatusResponse;
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.mine.collection.adapter.HCollectionDeptAdapter;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every saved department without the 8-item cap used on the summary page. It uses an
 * HSwipRefreshFragment for the list, refresh and empty or error views.
 */
public class HNewCollectionMoreDeptActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private HSwipRefreshFragment listFragment;
    private HCollectionDeptAdapter deptAdapter;
    private List<MyCollectionModel> deptList;

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Clicking it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_my_collection_more_dept));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        listFragment = new HSwipRefreshFragment();
        // listConfig is a field initializer, so it already exists here. The fragment gets its
        // layout manager, adapter and loading through it.
        listFragment.setConfig(listConfig);
        fragmentTransaction.replace(R.id.fl_smart_refresh, listFragment);
        fragmentTransaction.commit();

        // deptList is the adapter's backing list. clearData and loadDepts change it in place and
        // never replace it.
        deptList = new ArrayList<>();
        deptAdapter = new HCollectionDeptAdapter(activity, deptList, new ItemClickListener<MyCollectionModel>() {
            @Override
            public void onItemClick(MyCollectionModel model, int position) {
                if (model != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", model.getDeptName());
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
        // This is the first load. Refreshes from the fragment go through listConfig.loadData.
        loadDepts();
    }

    public ListFragmentConfig listConfig = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            // The grid has 4 columns, the same layout as the summary page.
            return new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return deptAdapter;
        }

        @Override
        public void clearData() {
            // This only empties the backing list. The adapter is notified when loadDepts
            // completes.
            deptList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_my_collection_no_dept);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public void onRefresh() {
            loadDepts();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_collection_more_dept;
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * 取消收藏
     *
     * @param businessId
     */
    public void cancelCollection(String businessId, String collectionType,
                                 String employeeVirtualDeptcode, String deptName) {
        ImManager.getInstance().cancelCollection(activity, businessId, collectionType, employeeVirtualDeptcode, deptName, new DataCallback<CollectionStatusResponse>() {
            @Override
            public void onSuccess(CollectionStatusResponse data) {
                // After a removal succeeds, the whole list is reloaded from the server instead of
                // deleting the one item.
                loadDepts();
            }

            // Failures are ignored and the list stays as it was.
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * 加载所有科室
     */
    private void loadDepts() {
        // This uses the same call as the summary page but keeps only the department list, all of
        // it.
        ImManager.getInstance().getMyCollections(activity, new DataCallback<MyCollectionModel>() {
            @Override
            public void onSuccess(MyCollectionModel model) {
                // The list is cleared first, so repeated refreshes never duplicate entries. A null
                // sub-list leaves it empty.
                deptList.clear();
                MyCollectionModel.AccoutCollectionListBean accoutCollectionList = model.getAccoutCollectionList();
                if (accoutCollectionList != null) {
                    List<MyCollectionModel> deptAccoutCollectionList = accoutCollectionList.getDeptAccoutCollectionList();
                    if (deptAccoutCollectionList != null) {
                        deptList.addAll(deptAccoutCollectionList);
                    }
                }
                deptAdapter.notifyDataSetChanged();
                // The empty view follows the fresh result, 0 items means empty. This runs after
                // the adapter is notified.
                if (listFragment != null) {
                    if (deptList.size() > 0) {
                        listFragment.showEmpty(false);
                    } else {
                        listFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (listFragment != null) {
                    //刷新失败显示内容提示
                    if (throwable instanceof ApiException) {
                        listFragment.showEmpty(true);
                    } else {
                        listFragment.showError(true);
                    }
                }
            }
        });
    }

}
