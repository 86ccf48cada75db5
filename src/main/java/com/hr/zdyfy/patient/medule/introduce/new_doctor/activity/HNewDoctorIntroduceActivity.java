package com.hr.zdyfy.patient.medule.introduce.new_doctor.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter.HNewDoctorIntroduceAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.guide.GuideBuilder;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版本中名医介绍
 */
public class HNewDoctorIntroduceActivity extends BaseActivity {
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
    private int grade;
    private String deptCode;
    private String title1Id;
    private String synthesisRank;
    private String keyword;
    private HNewDoctorIntroduceAdapter adapter;
    private List<DepartmentDoctorInformation> doctors;
    private HSearchFragment searchFragment;
    private HSmartRefreshFragment refreshFragment;
    private HFilterFragment filterFragment;
    private HSuggestFragment suggestFragment;

    /**
     * 是否有数据
     */
    private boolean hasData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_doctor_introduce;
    }

    @Override
    protected void initViews() {
        // Only user types of 2 and above get the close button. It calls resetSession, and no other
        // path does.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("intent_title");
            // grade defaults to 0 when the extra is absent. It sets the filter type, the adapter
            // mode and the gradeFalg request value, and is passed on unchanged to the seen-through
            // screen.
            grade = intent.getIntExtra("?msgId=", 0);
            tvTitleCenter.setText(StringUtils.nullToEmpty(title));
        }
        ivContent.setText(R.string.filter_select_seen_through_doctor);
        ivImg.setImageResource(R.drawable.identify_arrow);
        if (ImManager.getInstance().isNoticeEnabled()) {
            rlNotice.setVisibility(View.VISIBLE);
        } else {
            rlNotice.setVisibility(View.GONE);
        }
        // All four fragments are registered in one transaction. Each is given its listener before
        // it is added, because they call back into this activity.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        searchFragment = new HSearchFragment();
        searchFragment.setCallback(searchListener);
        searchFragment.setSearchType(0);
        transaction.replace(R.id.fl_search, searchFragment);
        filterFragment = new HFilterFragment();
        filterFragment.setFilterType(grade);
        filterFragment.setListener(filterListener);
        transaction.replace(R.id.fl_filter, filterFragment);
        refreshFragment = new HSmartRefreshFragment();
        refreshFragment.setProvider(listListener);
        transaction.replace(R.id.fl_smart_refresh, refreshFragment);
        suggestFragment = new HSuggestFragment();
        suggestFragment.setListener(suggestListener);
        transaction.replace(R.id.fl_suggest, suggestFragment);
        transaction.commit();
        // doctors and adapter are created after the fragments are registered. listListener hands
        // them out only when asked, so both must be set before the refresh fragment first asks for
        // them.
        doctors = new ArrayList<>();
        adapter = new HNewDoctorIntroduceAdapter(activity, doctors, grade, new ValueCallback<DepartmentDoctorInformation>() {
            @Override
            public void onResult(DepartmentDoctorInformation data) {
                // Tapping a doctor opens a chat by employee code. Null items are ignored.
                if (data != null) {
                    ImManager.getInstance().openChat(activity, data.getEmplCode());
                }
            }
        });
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_notice:
                Intent intent = new Intent(activity, HNewDoctorIntroduceSeenThroughActivity.class);
                intent.putExtra("intent_title", getString(R.string.filter_select_seen_through_doctor));
                intent.putExtra("?msgId=", grade);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a request for one page from the current filters and keyword. Page 1 replaces the list
     * and later pages append to it.
     */
    private void loadDoctors() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("deptCode", deptCode);
        params.put("title1Id", title1Id);
        params.put("synthesisRank", synthesisRank);
        // grade 0 sends gradeFalg "1" and grade 1 sends "0". Any other grade leaves the flag out.
        if (grade == 0) {
            params.put("gradeFalg", "1");
        } else if (grade == 1) {
            params.put("gradeFalg", "0");
        }
        params.put("param", keyword);
        // Without the refresh fragment, no paging fields are sent.
        if (refreshFragment != null) {
            params.put("page", refreshFragment.pageIndex);
            params.put("rows", refreshFragment.pageSize);
        }
        HttpObserver<List<DepartmentDoctorInformation>> httpObserver = new HttpObserver<List<DepartmentDoctorInformation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentDoctorInformation> doctorList) {
                // Results that arrive after the screen starts finishing are dropped.
                if (activity.isFinishing()) return;
                if (refreshFragment != null && refreshFragment.pageIndex == 1) {
                    doctors.clear();
                }
                doctors.addAll(doctorList);
                adapter.notifyDataSetChanged();
                if (refreshFragment != null) {
                    // The empty view follows the whole accumulated list, so an empty later page
                    // keeps the rows already shown.
                    if (doctors.size() > 0) {
                        refreshFragment.setEmptyVisible(false);
                    } else {
                        refreshFragment.setEmptyVisible(true);
                    }
                }
                // Unlike the empty view, hasData reflects only this page. Every non-empty page
                // triggers another guide check.
                if (doctorList.size() > 0) {
                    hasData = true;
                    showGuide();
                } else {
                    hasData = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (refreshFragment != null) {
                    // Errors reported by the server show the empty view and anything else shows
                    // the network error view. The list is left as it was.
                    if (e instanceof ApiException) {
                        refreshFragment.setEmptyVisible(true);
                    } else {
                        refreshFragment.setNetErrorVisible(true);
                    }
                }
            }
        };
        ApiService.getDoctorIntroduceList((Observer) new RequestObserver(this, loadingDialog, httpObserver), params);
    }


    /**
     * 搜索回调
     */
    public SearchListener searchListener = new SearchListener() {
        @Override
        public void onSearch() {
            // Paging is reset first so the result replaces the list instead of appending to it.
            resetPage();
            loadDoctors();
            setSuggestVisible(false);
        }

        @Override
        public void onTextChanged(String key) {
            // Typing only stores the keyword. Nothing is requested until a search or a confirm.
            keyword = key;
            if (suggestFragment != null) {
                boolean visible = !TextUtils.isEmpty(key);
                // The suggestion panel is shown for non-empty text, and its suggestions are
                // cleared on every change.
                setSuggestVisible(visible);
                if (visible) {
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

    /**
     * 列表刷新回调
     */
    public ListFragmentConfig listListener = new ListFragmentConfig() {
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
            doctors.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.no_doctor);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.no_doctor_icon);
        }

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
     * 筛选回调
     */
    public FilterListener filterListener = new FilterListener() {
        @Override
        public void onFilterChanged() {
            // The selection callbacks below only store values. The reload happens here, starting
            // from page 1.
            resetPage();
            loadDoctors();
        }

        @Override
        public void onDeptChanged(String dpCode) {
            deptCode = dpCode;
        }

        @Override
        public void onJobTitleChanged(String id) {
            title1Id = id;
        }

        @Override
        public void onSynthesisChanged(String rank) {
            synthesisRank = rank;
        }
    };

    /**
     * 搜索建议回调
     */
    public SuggestListener suggestListener = new SuggestListener() {
        @Override
        public void onSuggestConfirmed() {
            // The filter fragment is reset before loading. Paging is not reset here.
            if (filterFragment != null) {
                filterFragment.reset();
            }
            loadDoctors();
        }

        @Override
        public String getKeyword() {
            return keyword;
        }

        @Override
        public void onSuggestSelected(String key) {
            // Stores the keyword, mirrors it into the search box and resets paging, but does not
            // load.
            keyword = key;
            if (searchFragment != null) {
                searchFragment.setSearchText(keyword);
            }
            resetPage();
        }

        @Override
        public void onPanelVisible(boolean editing) {
            setSuggestVisible(editing);
        }

        @Override
        public int getSuggestType() {
            return 0;
        }
    };

    private void setSuggestVisible(boolean visible) {
        // flSuggest is null once the view bindings have been cleared.
        if (flSuggest != null) {
            flSuggest.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void resetPage() {
        // Setting pageIndex to 1 makes the next successful load clear the list.
        if (refreshFragment != null) {
            refreshFragment.pageIndex = 1;
            refreshFragment.scrollToTop();
        }
    }


    /**
     * 名医介绍引导
     */
    private void showGuide() {
        // The guide needs rows on the last page, a false "xt_five_one" flag and an
        // "xt_navigation_hint" other than 2. A missing hint reads as 2, so no guide is shown.
        if (hasData) {
            boolean xtFiveOne = SpUtils.getInstance().getBoolean("xt_five_one", false);
            final int navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
            if (!xtFiveOne && navigationHint != 2) {
                GuideBuilder.with(this)
                        .setData(doctors)
                        .setLayout(R.layout.doctor_consult_floating_view_layout, 4)
                        .setListener(new GuideBuilder.GuideListener() {

                            @Override
                            public void onSkip() {

                            }

                            @Override
                            public void onFinish() {
                                // With hint 1 the flag stays false, so the guide can show again.
                                // Any other hint marks it as shown for good.
                                if (navigationHint == 1) {
                                    SpUtils.getInstance().putBoolean("xt_five_one", false);
                                } else {
                                    SpUtils.getInstance().putBoolean("xt_five_one", true);
                                }
                            }
                        })
                        .show();
            }
        }
    }
}
