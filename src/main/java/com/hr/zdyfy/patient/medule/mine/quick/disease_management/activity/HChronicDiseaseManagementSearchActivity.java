package com.hr.zdyfy.patient.medule.mine.quick.disease_management.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HSearchFragment;
import com.hr.zdyfy.patient.base.fragment.HViewPagerFragment;
import com.hr.zdyfy.patient.base.fragment.SearchListener;
import com.hr.zdyfy.patient.base.fragment.DiseaseListConfig;
import com.hr.zdyfy.patient.bean.ChronicDiseaseManagementModel;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.adapter.HChronicDiseaseManagementAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.ChronicListCallback;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.HChronicSwipRefreshFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen for chronic disease management. The keyword comes from the launch intent or from
 * the search fragment, and each search rebuilds items from one server response into flat sections.
 */
public class HChronicDiseaseManagementSearchActivity extends BaseActivity {
    private HChronicDiseaseManagementAdapter adapter;
    private ArrayList<ChronicDiseaseManagementModel> items;
    private String keyword;
    private HSearchFragment searchFragment;
    private HViewPagerFragment<ChronicDiseaseManagementModel> viewPagerFragment;
    private HChronicSwipRefreshFragment swipRefreshFragment;
    /**
     * Connects HSearchFragment to this activity. setKeyword and getKeyword share the keyword
     * field, so the next search sends whatever was set last.
     */
    public SearchListener searchListener = new SearchListener() {
        @Override
        public void onSearch() {
            HChronicDiseaseManagementSearchActivity.this.loadSearchResults();
        }

        @Override
        public void onTextChanged(String str) {
            HChronicDiseaseManagementSearchActivity.this.keyword = str;
        }

        @Override
        public String getDefaultText() {
            return HChronicDiseaseManagementSearchActivity.this.keyword;
        }

        @Override
        public String getHint() {
            return HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_search_hint);
        }
    };
    /**
     * List setup passed to HChronicSwipRefreshFragment. Refresh runs the full search again. No
     * page offset is sent, so each call reloads everything.
     */
    public ChronicListCallback recyclerConfig = new ChronicListCallback() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            // Four columns, the same count that getSpanCount returns in pagerConfig.
            return new GridLayoutManager(HChronicDiseaseManagementSearchActivity.this.activity, 4);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return HChronicDiseaseManagementSearchActivity.this.adapter;
        }

        @Override
        public void clearData() {
            // Clears the same list the adapter was built on, without notifying the adapter.
            HChronicDiseaseManagementSearchActivity.this.items.clear();
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(HChronicDiseaseManagementSearchActivity.this.activity, R.drawable.load_nothing);
        }

        @Override
        public void onRefresh() {
            HChronicDiseaseManagementSearchActivity.this.loadSearchResults();
        }

        @Override
        public String getEmptyText() {
            return null;
        }

        @Override
        public boolean isRefreshEnabled() {
            return true;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };
    public DiseaseListConfig<ChronicDiseaseManagementModel> pagerConfig = new DiseaseListConfig<ChronicDiseaseManagementModel>() {
        @Override
        public View createDotView() {
            View view = new View(HChronicDiseaseManagementSearchActivity.this.activity);
            view.setBackground(HChronicDiseaseManagementSearchActivity.this.getResources().getDrawable(R.drawable.chronic_disease_viewpager_selecter));
            return view;
        }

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

        // Returns the disease list of the first entry whose item type is 1. Returns null when
        // items is empty or when no entry has that type.
        @Override
        public ArrayList getItems() {
            if (HChronicDiseaseManagementSearchActivity.this.items == null || HChronicDiseaseManagementSearchActivity.this.items.size() <= 0) {
                return null;
            }
            for (int i = 0; i < HChronicDiseaseManagementSearchActivity.this.items.size(); i++) {
                ChronicDiseaseManagementModel model = (ChronicDiseaseManagementModel) HChronicDiseaseManagementSearchActivity.this.items.get(i);
                if (model != null && model.getItemType() == 1) {
                    return (ArrayList) model.getDiseaseList();
                }
            }
            return null;
        }

        @Override
        public void onItemClick(ChronicDiseaseManagementModel chronicDiseaseManagementModel) {
            // Null models are ignored, and every item type other than 5 does nothing on click.
            if (chronicDiseaseManagementModel != null) {
                switch (chronicDiseaseManagementModel.getItemType()) {
                    case 0:
                        return;
                    case 1:
                        return;
                    case 2:
                        return;
                    case 3:
                        return;
                    case 4:
                        return;
                    case 5:
                        // "show all" row: toggle it and every item of its section
                        int type = chronicDiseaseManagementModel.getType();
                        // The row itself is flipped here. The loop then flips every entry whose
                        // item type equals this row's type, so the entries of that section flip
                        // with it.
                        chronicDiseaseManagementModel.setHasTitleAll(!chronicDiseaseManagementModel.isHasTitleAll());
                        for (ChronicDiseaseManagementModel model : HChronicDiseaseManagementSearchActivity.this.items) {
                            if (model != null && model.getItemType() == type) {
                                model.setHasTitleAll(!model.isHasTitleAll());
                            }
                        }
                        // adapter stays null until initViews has built it.
                        if (HChronicDiseaseManagementSearchActivity.this.adapter != null) {
                            HChronicDiseaseManagementSearchActivity.this.adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, ChronicDiseaseManagementModel diseaseModel) {
            if (diseaseModel != null) {
                ((HChronicDiseaseAdapter.ShowViewHolder) holder).tvName.setText(diseaseModel.getDiseaseName());
            }
        }

        @Override
        public Fragment getFragment() {
            return HChronicDiseaseManagementSearchActivity.this.viewPagerFragment;
        }

        @Override
        public void onPageChanged() {
        }

        @Override
        public int getColumnCount() {
            return 4;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_chronic_disease_management_search;
    }

    @OnClick({R.id.tv_title_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title_left) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Created first because clearData, addSection and the adapter all use this list, and the
        // adapter keeps this same instance.
        this.items = new ArrayList();
        Intent intent = getIntent();
        if (intent != null) {
            // keyword stays null when the extra is absent. loadSearchResults passes it through
            // nullToEmpty before sending.
            this.keyword = intent.getStringExtra("?msgId=");
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        this.searchFragment = new HSearchFragment();
        this.searchFragment.setCallback(this.searchListener);
        this.searchFragment.setSearchType(0);
        transaction.replace(R.id.fl_search, this.searchFragment);
        this.swipRefreshFragment = new HChronicSwipRefreshFragment();
        this.swipRefreshFragment.setProvider(this.recyclerConfig);
        transaction.replace(R.id.fl_smart_refresh, this.swipRefreshFragment);
        transaction.commit();
        // Assigned after recyclerConfig has been handed to the refresh fragment.
        // recyclerConfig.getAdapter returns null until this line runs.
        this.adapter = new HChronicDiseaseManagementAdapter(this.activity, this.items, this.pagerConfig);
        this.viewPagerFragment = new HViewPagerFragment();
        this.viewPagerFragment.setPageSource(this.pagerConfig);
    }

    /**
     * Sends the account and keyword, then rebuilds items from the response. A new LoadingDialog is
     * passed with the observer on every call.
     */
    public void loadSearchResults() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(this.activity).getAccount());
        requestParams.put("name", StringUtils.nullToEmpty(this.keyword));
        HttpObserver callback = new HttpObserver<ChronicDiseaseManagementModel>() {
            @Override
            public void onSuccess(ChronicDiseaseManagementModel chronicDiseaseManagementModel) {
                // Once the activity is finishing, the response is dropped and items is left
                // unchanged.
                if (!HChronicDiseaseManagementSearchActivity.this.activity.isFinishing()) {
                    // Old results are cleared even when the response is null, so a null body ends
                    // in the empty state.
                    HChronicDiseaseManagementSearchActivity.this.items.clear();
                    if (chronicDiseaseManagementModel != null) {
                        List<ChronicDiseaseManagementModel> diseaseList = chronicDiseaseManagementModel.getDiseaseList();
                        // Sections are appended in this order: diseases, circles, videos,
                        // articles, with item types 6 to 9. The last argument is the preview count
                        // above which a "show all" row is added: 4, 2, 4, 2.
                        HChronicDiseaseManagementSearchActivity.this.addSection(diseaseList, 6, HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title01), HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title011), 4);
                        List<ChronicDiseaseManagementModel> circleList = chronicDiseaseManagementModel.getCircleList();
                        HChronicDiseaseManagementSearchActivity.this.addSection(circleList, 7, HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title11), HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title111), 2);
                        List<ChronicDiseaseManagementModel> videoList = chronicDiseaseManagementModel.getVideoList();
                        HChronicDiseaseManagementSearchActivity.this.addSection(videoList, 8, HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title21), HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title211), 4);
                        List<ChronicDiseaseManagementModel> articleList = chronicDiseaseManagementModel.getArticleList();
                        HChronicDiseaseManagementSearchActivity.this.addSection(articleList, 9, HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title31), HChronicDiseaseManagementSearchActivity.this.getString(R.string.h_chronic_disease_management_adapter_title311), 2);
                    }
                    HChronicDiseaseManagementSearchActivity.this.adapter.notifyDataSetChanged();
                    if (HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment != null) {
                        if (HChronicDiseaseManagementSearchActivity.this.items.size() > 0) {
                            HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment.showDataEmpty(false);
                        } else {
                            HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment.showDataEmpty(true);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Same finishing check as in onSuccess. items is not cleared here, so earlier
                // results stay in the list.
                if (!HChronicDiseaseManagementSearchActivity.this.activity.isFinishing()) {
                    if (HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment != null) {
                        // An ApiException shows the empty state. Any other throwable shows the
                        // network error view.
                        if (throwable instanceof ApiException) {
                            HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment.showDataEmpty(true);
                        } else {
                            HChronicDiseaseManagementSearchActivity.this.swipRefreshFragment.showNetError(true);
                        }
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        };
        ApiService.searchChronicDisease(new RequestObserver<>(this.activity, new LoadingDialog(this.activity, null), callback), requestParams);
    }

    // Adds a section header, its items and, when there are more than previewCount items, a "show all" row.
    private void addSection(List<ChronicDiseaseManagementModel> list, int itemType, String title, String moreTitle, int previewCount) {
        // A null or empty list adds nothing, not even the header.
        if (list != null && list.size() > 0) {
            // Header rows are built with 0 as the first argument and "show all" rows with 5. Both
            // carry the section's item type as the second argument.
            this.items.add(new ChronicDiseaseManagementModel(0, itemType, title, false));
            for (int index = 0; index < list.size(); index++) {
                ChronicDiseaseManagementModel diseaseModel = list.get(index);
                // Each server model is changed in place. Its item type becomes the section's, and
                // its position becomes its 0-based index within the section.
                diseaseModel.setItemType(itemType);
                diseaseModel.setPosition(index);
                this.items.add(diseaseModel);
            }
            // Example: 5 articles with previewCount 2 add a header, 5 entries and a "show all"
            // row, 7 entries in all. 2 articles add only 3.
            if (list.size() > previewCount) {
                this.items.add(new ChronicDiseaseManagementModel(5, itemType, moreTitle, false));
            }
        }
    }
}
