package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.FilterListener;
import com.hr.zdyfy.patient.base.fragment.HFilterFragment;
import com.hr.zdyfy.patient.base.fragment.HSearchFragment;
import com.hr.zdyfy.patient.base.fragment.HSmartRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.HSuggestFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.base.fragment.SearchListener;
import com.hr.zdyfy.patient.base.fragment.SuggestListener;
import com.hr.zdyfy.patient.bean.DepartmentDoctorInformation;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceSeenThroughActivity;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter.HNewDoctorIntroduceAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideBuilder;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生介绍Activity
 */
public class XZFDoctorIntroduceActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.fl_suggest)
    FrameLayout flSuggest;

    private boolean hasDoctors = false;
    private String departmentCode = "";
    private int gradeFlag;

    private HNewDoctorIntroduceAdapter doctorAdapter;
    private List<DepartmentDoctorInformation> doctorList;

    private HSearchFragment searchFragment;
    private HFilterFragment filterFragment;
    private HSuggestFragment suggestFragment;
    private HSmartRefreshFragment refreshFragment;
    private String filterSelection, filterTitleId, synthesisRank;
    private String searchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_doctor_introduce;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher. Otherwise it keeps the
        // visibility set in the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so departmentCode can be null
            // here despite its "" default. The same keys are reused when onViewClicked launches
            // the next screen.
            departmentCode = intent.getStringExtra("intent_title");
            gradeFlag = intent.getIntExtra("?msgId=", 0);
            tvTitleCenter.setText("专家介绍");
        }
        ivContent.setText(R.string.filter_select_seen_through_doctor);
        ivImg.setImageResource(R.drawable.identify_arrow);

        if (ImManager.getInstance().isConnected()) {
            rlNotice.setVisibility(View.GONE);
        } else {
            rlNotice.setVisibility(View.GONE);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        searchFragment = new HSearchFragment();
        searchFragment.setCallback(searchListener);
        searchFragment.setSearchType(0);
        ft.replace(R.id.fl_search, searchFragment);

        filterFragment = new HFilterFragment();
        // gradeFlag must already be read from the intent at this point, because the filter
        // fragment takes its type from it.
        filterFragment.setFilterType(gradeFlag);
        filterFragment.setListener(filterListener);
        ft.replace(R.id.fl_filter, filterFragment);

        refreshFragment = new HSmartRefreshFragment();
        refreshFragment.setProvider(refreshListener);
        ft.replace(R.id.fl_smart_refresh, refreshFragment);

        suggestFragment = new HSuggestFragment();
        suggestFragment.setListener(suggestListener);
        ft.replace(R.id.fl_suggest, suggestFragment);

        ft.commit();

        doctorList = new ArrayList<>();
        // refreshListener.getAdapter returns this field, so it is null until this line runs.
        doctorAdapter = new HNewDoctorIntroduceAdapter(activity, doctorList, gradeFlag, new ValueCallback<DepartmentDoctorInformation>() {
            @Override
            public void onResult(DepartmentDoctorInformation departmentDoctorInformation) {
                // A null item from the adapter opens no chat. Otherwise the chat is keyed by the
                // doctor's employee code.
                if (departmentDoctorInformation != null) {
                    ImManager.getInstance().openChat(activity, departmentDoctorInformation.getEmplCode());
                }
            }
        });
    }


    @OnClick({R.id.rl_notice, R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice:
                Intent intent = new Intent(activity, HNewDoctorIntroduceSeenThroughActivity.class);
                intent.putExtra("intent_title", getString(R.string.filter_select_seen_through_doctor));
                intent.putExtra("?msgId=", gradeFlag);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    //科室专家
    private void loadDoctors() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("deptCode", departmentCode);
        params.put("title1Id", filterTitleId);
        params.put("synthesisRank", synthesisRank);

        // The flag sent is the inverse of gradeFlag. 0 sends "1" and 1 sends "0". Any other
        // gradeFlag sends no gradeFalg entry at all.
        if (gradeFlag == 0) {
            params.put("gradeFalg", "1");
        } else if (gradeFlag == 1) {
            params.put("gradeFalg", "0");
        }

        params.put("param", searchKeyword);

        // Paging parameters are sent only when the refresh fragment exists. Its pageIndex decides
        // below whether the list is replaced or extended.
        if (refreshFragment != null) {
            params.put("page", refreshFragment.pageIndex);
            params.put("rows", refreshFragment.pageSize);
        }

        HttpObserver<List<DepartmentDoctorInformation>> httpObserver = new HttpObserver<List<DepartmentDoctorInformation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest request's subscription is kept in the shared field. Each new
                // load overwrites it.
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentDoctorInformation> departmentDoctorInformations) {
                // Results that arrive after the screen started finishing are dropped, so no views
                // or lists are touched.
                if (activity.isFinishing()) return;

                // Page 1 replaces the list and later pages append to it. Example: pageIndex 1 with
                // 10 rows leaves 10, then pageIndex 2 with 10 rows leaves 20.
                if (refreshFragment != null && refreshFragment.pageIndex == 1) {
                    doctorList.clear();
                }

                doctorList.addAll(departmentDoctorInformations);
                doctorAdapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    // The empty view depends on the whole accumulated list, not just this page.
                    if (doctorList.size() > 0) {
                        refreshFragment.setEmptyVisible(false);
                    } else {
                        refreshFragment.setEmptyVisible(true);
                    }
                }

                // hasDoctors reflects only the latest page. An empty later page sets it false even
                // though earlier rows are still listed.
                if (departmentDoctorInformations.size() > 0) {
                    hasDoctors = true;
                    // This runs on every non-empty page. Whether the guide actually appears is
                    // decided by the preference checks in showGuide.
                    showGuide();
                } else {
                    hasDoctors = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

                if (refreshFragment != null) {
                    // Server-reported failures show the empty view. Any other error shows the
                    // network-error view.
                    if (e instanceof ApiException) {
                        refreshFragment.setEmptyVisible(true);
                    } else {
                        refreshFragment.setNetErrorVisible(true);
                    }
                }
            }
        };
        ApiService.getDoctorIntroduceList(new RequestObserver(this, loadingDialog, httpObserver), params);
    }

    // The suggestion panel is kept hidden whatever is requested
    private void updateSuggestVisibility(boolean shouldShow) {
        if (flSuggest != null) {
            flSuggest.setVisibility(View.GONE);
        }
    }

    /**
     * Rewinding to page 1 makes the next onNext clear the list. This method does not load anything
     * itself. Callers that want fresh data call loadDoctors afterwards.
     */
    private void resetPageAndReload() {
        if (refreshFragment != null) {
            refreshFragment.pageIndex = 1;
            refreshFragment.scrollToTop();
        }
    }

    /**
     * 搜索fragment回调
     */
    public SearchListener searchListener = new SearchListener() {
        @Override
        public void onSearch() {
            resetPageAndReload();
            loadDoctors();
            updateSuggestVisibility(false);
        }

        @Override
        public void onTextChanged(String searchKey) {
            searchKeyword = searchKey;
            if (suggestFragment != null) {
                // An empty key never shows suggestions. A non-empty key clears the old
                // suggestions.
                boolean shouldShow = !TextUtils.isEmpty(searchKey);
                updateSuggestVisibility(shouldShow);
                if (shouldShow) {
                    suggestFragment.clearSuggestions();
                }
            }
        }

        @Override
        public String getHint() {
            return getString(R.string.filter_select_search_doctor);
        }

        @Override
        public String getDefaultText() {
            return null;
        }
    };

    public ListFragmentConfig refreshListener = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return doctorAdapter;
        }

        @Override
        public void clearData() {
            doctorList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.no_doctor);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.no_doctor_icon);
        }

        // Pull-to-refresh and load-more both go through loadDoctors, using whatever pageIndex the
        // refresh fragment holds.
        @Override
        public void onRefresh() {
            loadDoctors();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return true;
        }
    };

    /**
     * 筛选项回调
     */
    public FilterListener filterListener = new FilterListener() {
        @Override
        public void onFilterChanged() {
            resetPageAndReload();
            loadDoctors();
        }

        // The selection callbacks only store values. They take effect on the next loadDoctors
        // call.
        @Override
        public void onDeptChanged(String deptId) {
            filterSelection = deptId;
        }

        @Override
        public void onJobTitleChanged(String jobTitleId) {
            filterTitleId = jobTitleId;
        }

        @Override
        public void onSynthesisChanged(String synthesisRank) {
            XZFDoctorIntroduceActivity.this.synthesisRank = synthesisRank;
        }
    };

    /**
     * Suggest回调
     */
    public SuggestListener suggestListener = new SuggestListener() {
        @Override
        public void onSuggestConfirmed() {
            if (filterFragment != null) {
                filterFragment.reset();
            }
            loadDoctors();
        }

        @Override
        public String getKeyword() {
            return searchKeyword;
        }

        @Override
        public void onSuggestSelected(String name) {
            searchKeyword = name;
            if (searchFragment != null) {
                searchFragment.setSearchText(searchKeyword);
            }
            resetPageAndReload();
        }

        @Override
        public void onPanelVisible(boolean shouldShow) {
            XZFDoctorIntroduceActivity.this.updateSuggestVisibility(shouldShow);
        }

        @Override
        public int getSuggestType() {
            return 0;
        }
    };


    private void showGuide() {
        if (hasDoctors) {
            // The guide shows only when "xt_five_one" is still false and the hint value is not 2.
            // The hint defaults to 2, so nothing shows until some other value has been stored.
            final boolean fiveOneDone = SpUtils.getInstance().getBoolean("xt_five_one", false);
            final int hint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            if (!fiveOneDone && hint != 2) {
                GuideBuilder.create(this)
                        .addHighlights(doctorList)
                        .setFloatingView(R.layout.doctor_consult_floating_view_layout, 4)
                        .setListener(new GuideBuilder.GuideListener() {
                            @Override
                            public void onSkip() {
                            }

                            @Override
                            public void onFinish() {
                                // A hint of 1 leaves the flag false so the guide can show again.
                                // Any other hint marks it done.
                                if (hint == 1) {
                                    SpUtils.getInstance().putBoolean("xt_five_one", false);
                                } else {
                                    SpUtils.getInstance().putBoolean("xt_five_one", true);
                                }
                            }
                        }).show();
            }
        }
    }
}
