package com.hr.zdyfy.patient.medule.mine.collection;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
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
import com.hr.zdyfy.patient.medule.mine.collection.adapter.HCollectionDoctorAdapter;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the doctors the user has collected. Tapping a row opens a chat with that doctor, and a
 * long press offers to cancel the collection, after which the list is reloaded.
 */
public class HNewCollectionMoreDoctorActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private List<MyCollectionModel> collectionList;
    private HCollectionDoctorAdapter adapter;

    //下拉刷新
    private HSwipRefreshFragment refreshFragment;
    /**
     * Config for the refresh fragment. getAdapter and clearData read adapter and collectionList at
     * call time, and both of those are assigned in initViews after setConfig.
     */
    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            collectionList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_my_collection_no_doctor);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public void onRefresh() {
            loadCollections();
        }

        // Always true, so an empty result shows the empty text and icon above.
        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_collection_more_doctor;
    }

    @Override
    protected void initViews() {

        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        //标题
        tvTitleCenter.setText(getString(R.string.h_my_collection_more_doctor));

        //刷新
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        refreshFragment = new HSwipRefreshFragment();
        refreshFragment.setConfig(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        transaction.commit();

        collectionList = new ArrayList<>();
        adapter = new HCollectionDoctorAdapter(activity, collectionList, new ItemClickListener<MyCollectionModel>() {
            @Override
            public void onItemClick(MyCollectionModel model, int position) {
                if (model != null) {
                    // The chat is keyed by the doctor's job number, and a null job number is
                    // passed as an empty string.
                    ImManager.getInstance().openChat(activity, StringUtils.nullToEmpty(model.getEmployeeJobno()));
                }
            }

            @Override
            public void onItemLongClick(final MyCollectionModel model, int position) {
                if(model!=null){
                    String content = String.format("确定取消收藏 %s 医生", model.getEmployeeName());
                    new ConfirmDialog8().show(activity, "取消收藏", content, new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Null fields of the model are sent as empty strings, and the remark
                            // is always empty.
                            cancelCollection(
                                    StringUtils.nullToEmpty(model.getEmployeeJobno()),
                                    StringUtils.nullToEmpty(model.getTypeCode()),
                                    StringUtils.nullToEmpty(model.getEmployeeVirtualDeptcode()),
                                    ""
                            );
                        }
                    });
                }
            }
        });

        //加载数据
        loadCollections();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void loadCollections() {
        //加载数据
        ImManager.getInstance().loadCollectionList(activity, new DataCallback<MyCollectionModel>() {
            @Override
            public void onSuccess(MyCollectionModel model) {
                // Cleared first so each load replaces the list instead of appending to it. A null
                // outer bean or a null doctor list leaves the list empty.
                collectionList.clear();
                MyCollectionModel.AccoutCollectionListBean listBean = model.getAccoutCollectionList();
                if (listBean != null) {
                    List<MyCollectionModel> doctorList
                            = listBean.getEmplAccoutCollectionList();
                    if (doctorList != null) {
                        collectionList.addAll(doctorList);
                    }
                }
                adapter.notifyDataSetChanged();

                if (refreshFragment != null) {
                    // Only a non-empty result hides the empty view.
                    if (collectionList.size() > 0) {
                        refreshFragment.showEmpty(false);
                    } else {
                        refreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (refreshFragment != null) {
                    // An ApiException is shown as an empty list, and any other failure shows the
                    // error view.
                    if (e instanceof ApiException) {
                        refreshFragment.showEmpty(true);
                    } else {
                        refreshFragment.showError(true);
                    }
                }
            }
        });
    }

    public void cancelCollection(final String collectNumber, final String collectType, final String deptCode, final String remark) {
        // Only a successful cancel triggers a reload. On failure the list stays as shown.
        ImManager.getInstance().cancelCollect(activity, collectNumber, collectType, deptCode, remark, new DataCallback<CollectionStatusResponse>() {
            @Override
            public void onSuccess(CollectionStatusResponse response) {
                loadCollections();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
