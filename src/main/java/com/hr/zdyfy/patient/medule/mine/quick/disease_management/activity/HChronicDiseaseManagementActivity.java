package com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.DiseaseListConfig;
import com.hr.zdyfy.patient.base.fragment.HSearchFragment;
import com.hr.zdyfy.patient.base.fragment.HViewPagerFragment;
import com.hr.zdyfy.patient.base.fragment.SearchListener;
import com.hr.zdyfy.patient.bean.ChronicDiseaseManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseManagementAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.ChronicListCallback;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.HChronicSwipRefreshFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 慢病管理
 */

public class HChronicDiseaseManagementActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    //搜索框
    private HSearchFragment searchFragment;
    //adapter
    private HChronicDiseaseManagementAdapter adapter;
    //数据集合
    private ArrayList<ChronicDiseaseManagementModel> dataList;
    //swipRefreshFragment
    private HChronicSwipRefreshFragment swipRefreshFragment;
    //viewpager头部的fragment
    private HViewPagerFragment<ChronicDiseaseManagementModel> viewPagerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_chronic_disease_management;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more. Clicking it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.h_chronic_disease_management_title);
        dataList = new ArrayList<>();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        searchFragment = new HSearchFragment();
        searchFragment.setCallback(searchCallback);
        searchFragment.setSearchType(0);
        transaction.replace(R.id.fl_search, searchFragment);

        swipRefreshFragment = new HChronicSwipRefreshFragment();
        swipRefreshFragment.setProvider(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, swipRefreshFragment);
        transaction.commit();
        // The adapter and the pager both use viewPagerCallback, which reads dataList. getFragment
        // returns null until viewPagerFragment is set just below.
        adapter = new HChronicDiseaseManagementAdapter(activity, dataList, viewPagerCallback);
        viewPagerFragment = new HViewPagerFragment<>();
        viewPagerFragment.setPageSource(viewPagerCallback);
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
     * 加载数据
     */
    public void loadDiseaseData() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccountId());
        HttpObserver<ChronicDiseaseManagementModel> callback = new HttpObserver<ChronicDiseaseManagementModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ChronicDiseaseManagementModel model) {
                // Skips the update once the activity is finishing, so no views are touched while
                // it closes.
                if (activity.isFinishing()) {
                    return;
                }
                // The list is cleared before the null check, so a null model leaves an empty list
                // and shows the empty view.
                dataList.clear();
                if (model != null) {
                    //病种
                    List<ChronicDiseaseManagementModel> diseaseList = model.getDiseaseList();
                    // The call order fixes the section order on screen: diseases, circle, video,
                    // then articles.
                    addSection(diseaseList, 1, getString(R.string.h_chronic_disease_management_adapter_title0), true);
                    //病友圈
                    List<ChronicDiseaseManagementModel> circleList = model.getCircleList();
                    addSection(circleList, 2, getString(R.string.h_chronic_disease_management_adapter_title1), true);
                    //视频 宣教
                    List<ChronicDiseaseManagementModel> videoList = model.getVideoList();
                    addSection(videoList, 3, getString(R.string.h_chronic_disease_management_adapter_title2), true);
                    //文章 宣教
                    List<ChronicDiseaseManagementModel> articleList = model.getArticleList();
                    addSection(articleList, 4, getString(R.string.h_chronic_disease_management_adapter_title3), true);
                }
                adapter.notifyDataSetChanged();
                if (swipRefreshFragment != null) {
                    if (dataList.size() > 0) {
                        swipRefreshFragment.showDataEmpty(false);
                    } else {
                        swipRefreshFragment.showDataEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // dataList is not cleared on error, so rows from an earlier load stay in the list.
                if (activity.isFinishing()) {
                    return;
                }
                if (swipRefreshFragment != null) {
                    // A server-side ApiException shows the empty view. Any other failure shows the
                    // network error view.
                    if (e instanceof com.hr.zdyfy.patient.api.exception.ApiException) {//Api error 数据异常
                        swipRefreshFragment.showDataEmpty(true);
                    } else {
                        swipRefreshFragment.showNetError(true);
                    }
                }
            }
        };
        ApiService.getChronicDiseaseManagement(new RequestObserver<>(activity, new LoadingDialog(activity, null), callback), params);
    }

    /**
     * 根据type分组
     *
     * @param list      数据list
     * @param type      type
     * @param showTitle 顶部标题
     * @param addTitAll 是否展示全部按钮
     */

    private void addSection(List<ChronicDiseaseManagementModel> list, int type, String showTitle, boolean addTitAll) {
        // A null or empty list adds nothing, not even its header, so empty sections disappear.
        if (list != null && list.size() > 0) {
            //添加section头部标题
            dataList.add(new ChronicDiseaseManagementModel(0, type, showTitle, addTitAll));
            // Diseases collapse into a single row that holds the whole list. getDiseaseList later
            // hands this list to the pager.
            if (type == 1) {//病种
                ChronicDiseaseManagementModel diseaseModel = new ChronicDiseaseManagementModel();
                diseaseModel.setItemType(type);
                diseaseModel.setDiseaseList(list);
                dataList.add(diseaseModel);
            } else {//其他类型
                // Other types get one row per item, and the server's models are changed in place.
                // Each gets the section type and its index within the section, e.g. three videos
                // get positions 0, 1 and 2.
                for (int i = 0; i < list.size(); i++) {
                    ChronicDiseaseManagementModel model = list.get(i);
                    model.setItemType(type);
                    model.setPosition(i);
                    dataList.add(model);
                }
            }
        }
    }


    /**
     * 搜索
     */
    public SearchListener searchCallback = new SearchListener() {
        // Stays null until the search fragment calls setSearchText.
        String searchText;

        @Override
        public void onTextChanged(String text) {
            this.searchText = text;
        }

        @Override
        public String getHint() {
            return getString(R.string.h_chronic_disease_management_search_hint);
        }

        @Override
        public void onSearch() {
            Intent intent = new Intent(activity, HChronicDiseaseManagementSearchActivity.class);
            // The search activity must read this exact key.
            intent.putExtra("?msgId=", searchText);
            startActivity(intent);
        }

        @Override
        public String getDefaultText() {
            return null;
        }
    };

    /**
     * 下拉刷新
     */
    public ChronicListCallback refreshCallback = new ChronicListCallback() {

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            // Four columns, the same count that getColumnCount returns.
            return new GridLayoutManager(activity, 4);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        public void clearData() {
            dataList.clear();
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public String getEmptyText() {
            return null;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }

        /**
         * 加载
         */
        @Override
        public void onRefresh() {
            // Reloads everything. onSuccess clears dataList first, so nothing is appended.
            loadDiseaseData();
        }

        @Override
        public boolean isRefreshEnabled() {
            return true;
        }
    };


    public DiseaseListConfig<ChronicDiseaseManagementModel> viewPagerCallback = new DiseaseListConfig<ChronicDiseaseManagementModel>() {
        @Override
        public ArrayList getItems() {
            // Returns null when there is no list or no disease row.
            if (dataList == null || dataList.size() <= 0) {
                return null;
            }
            for (int i = 0; i < dataList.size(); i++) {
                ChronicDiseaseManagementModel model = dataList.get(i);
                // Only the first type-1 row counts, and addSection creates at most one per load.
                if (model != null && model.getItemType() == 1) {
                    return (ArrayList) model.getDiseaseList();
                }
            }
            return null;
        }

        @Override
        public void onItemClick(ChronicDiseaseManagementModel model) {
            if (model == null) {
                return;
            }
            int itemType = model.getItemType();
            int type = model.getType();
            if (itemType == 0) {
            } else if (itemType == 1) {//病种

            } else if (itemType == 2) {//病友圈

            } else if (itemType == 3) {//视频宣教

            } else if (itemType == 4) {//图文宣教

            } else if (itemType == 5) {//标题全部按钮
                // Flips the flag on the clicked header and redraws every row, not just that one.
                model.setHasTitleAll(!model.isHasTitleAll());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, ChronicDiseaseManagementModel data) {
            // The holder must be an HChronicDiseaseAdapter.ShowViewHolder, or the cast throws.
            if (data != null) {
                ((HChronicDiseaseAdapter.ShowViewHolder) holder).tvName.setText(data.getDiseaseName());
            }
        }

        // Sizes are given in dp and turned into pixels: an 18 by 9 indicator with a 5 left margin
        // and an 8 top margin.
        @Override
        public int getSelectedDotWidth() {
            return DensityUtils2.dp2px(18);
        }

        @Override
        public int getDotHeight() {
            return DensityUtils2.dp2px(9);
        }

        @Override
        public int getDotMargin() {
            return DensityUtils2.dp2px(5);
        }

        @Override
        public int getDotWidth() {
            return DensityUtils2.dp2px(8);
        }

        @Override
        public View createDotView() {
            View indicatorView = new View(activity);
            Drawable drawable = getResources().getDrawable(R.drawable.chronic_disease_viewpager_selecter);
            indicatorView.setBackground(drawable);
            return indicatorView;
        }

        @Override
        public int getColumnCount() {
            return 4;
        }

        @Override
        public Fragment getFragment() {
            return viewPagerFragment;
        }

        @Override
        public void onPageChanged() {

        }
    };
}
