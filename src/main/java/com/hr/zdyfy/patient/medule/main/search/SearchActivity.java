package com.hr.zdyfy.patient.medule.main.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.SearchBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.medule.main.search.adapter.SearchHistoryAdapter;
import com.hr.zdyfy.patient.medule.main.search.adapter.SearchResultAdapter;
import com.hr.zdyfy.patient.medule.main.search.adapter.SuggestAdapter;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索医生、科室和症状
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.base_activity_title_bar)
    RelativeLayout baseActivityTitleBar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.suggest_rv)
    RecyclerView suggestRv;
    @BindView(R.id.search_layout_ll)
    LinearLayout searchLayoutLl;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.search_history_rv)
    RecyclerView searchHistoryRv;
    @BindView(R.id.load_nothing_fl)
    FrameLayout loadNothingFl;
    @BindView(R.id.search_more_result_rv)
    RecyclerView searchMoreResultRv;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.floating_button_to_top)
    ImageView floatingButtonToTop;
    @BindView(R.id.search_result_rv)
    RecyclerView searchResultRv;

    private SuggestAdapter suggestAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchResultAdapter searchResultAdapter;
    private String hospitalId;
    private List<String> searchHistory;
    List<SearchBean.DocBean> topDocs = new ArrayList<>();
    List<SearchBean.DeptBean> topDepts = new ArrayList<>();
    List<SearchBean.SymptomBean> topSymptoms = new ArrayList<>();

    List<SearchBean.DocBean> allDocs = new ArrayList<>();
    List<SearchBean.DeptBean> allDepts = new ArrayList<>();
    List<SearchBean.SymptomBean> allSymptoms = new ArrayList<>();

    private boolean inMoreResults = false; // 是否在查看搜索更多
    private List<String> suggestions = new ArrayList<>();// 联想搜索推荐列表
    private boolean fromHistory = false;// 搜索历史

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above; otherwise it keeps its layout
        // visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        baseActivityTitleBar.setVisibility(View.GONE);
        searchEt.setHint(getString(R.string.medical_fm_search_hint));
        // hospitalId is read once here and sent with every keyword search. The calls below must
        // keep their order, because the input listeners added by setupSearchInput use searchHistory
        // and the history and suggestion adapters, which the earlier calls create.
        hospitalId = UserSession.getInstance(this).getHospitalId();

        // 联想搜索
        initSuggest();
        // 初始化历史
        setupHistoryList();
        // 搜索结果
        initSearchResult();
        // 监听搜索输入框
        setupSearchInput();
        // 监听floatingButton位置
        setupMoreResultScroll();
    }

    private void initSuggest() {
        suggestAdapter = new SuggestAdapter(this, suggestions);

        suggestRv.setLayoutManager(new LinearLayoutManager(this));
        suggestRv.setAdapter(suggestAdapter);

        suggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                String keyWord = suggestions.get(itemPosition);
                searchKeyword(keyWord);
                searchEt.setText(keyWord);
                searchEt.setSelection(keyWord.length());

                // 存入历史记录
                ListHeightUtils.addHistory(keyWord);

                // This is hidden after setText because setText runs the text watcher. With
                // fromHistory false, the watcher shows the suggestion list again and starts a new
                // suggestion request.
                suggestRv.setVisibility(View.GONE);
                searchHistoryRv.setVisibility(View.GONE);
            }
        });
    }

    private void setupHistoryList() {
        // The key is set before getList, and the later addItem and saveList calls in this screen
        // use the same key.
        ListHeightUtils.setHistoryKey("search_history");
        searchHistory = ListHeightUtils.getHistory();
        searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistory, historyListener);
        searchHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryRv.setAdapter(searchHistoryAdapter);

        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // This is set before setText so the text watcher only shows the clear button and
                // neither shows nor reloads suggestions. It is reset only when the search
                // succeeds.
                fromHistory = true;
                String keyWord = searchHistory.get(searchHistory.size() - itemPosition);
                searchKeyword(keyWord);
                searchEt.setText(keyWord);
                searchEt.setSelection(keyWord.length());

                searchHistoryRv.setVisibility(View.GONE);
                // 更新历史记录
                ListHeightUtils.addHistory(keyWord);
            }
        });

        // An empty stored history hides the list at start. The list reappears when the field is
        // emptied.
        if (searchHistory.size() == 0)
            searchHistoryRv.setVisibility(View.GONE);

    }

    // 更多结果列表floatingButton
    private void setupMoreResultScroll() {
        // Any exception in this handler is caught and dropped, so it never reaches the scroll
        // dispatch.
        searchMoreResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
                        linearLayoutManager.findLastVisibleItemPosition();
                        // The button is made visible only when findFirstVisibleItemPosition() returns 8 or more.
                        if (linearLayoutManager.findFirstVisibleItemPosition() >= 8) {
                            floatingButtonToTop.setVisibility(View.VISIBLE);
                        } else {
                            floatingButtonToTop.setVisibility(View.GONE);
                        }
                    }

                    // Any non-idle state starts the hide animation, and returning to idle plays
                    // the show animation.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        hideFloatingButton();
                    } else {
                        showFloatingButton();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void setupSearchInput() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();// 软件键盘搜索
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field reloads history from storage, because searches and clicks add
                // to the stored list without updating searchHistory.
                if (TextUtils.isEmpty(s.toString())) {
                    searchClearTv.setVisibility(View.INVISIBLE);
                    searchHistoryRv.setVisibility(View.VISIBLE);
                    searchHistory.clear();
                    searchHistory.addAll(ListHeightUtils.getHistory());
                    searchHistoryAdapter.notifyDataSetChanged();
                    suggestRv.setVisibility(View.GONE);
                } else if (fromHistory) {
                    searchClearTv.setVisibility(View.VISIBLE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                    suggestRv.setVisibility(View.VISIBLE);

                    // 联想搜索推荐列表
                    suggestions.clear();
                    // Old suggestions are cleared at once so the list never shows results for
                    // earlier text while the new request runs.
                    suggestAdapter.notifyDataSetChanged();
                    loadSuggestions(s.toString().trim());
                }
            }
        });
        searchEt.requestFocus();
    }

    private void loadSuggestions(final String keyword) {
        RequestParams params = new RequestParams();
        params.put("name", keyword);
        HttpObserver<List<String>> observer = new HttpObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<String> stringList) {
                showSuggestions(stringList, keyword);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.searchSuggestions(new RequestObserver<List<String>>(
                this, loadingDialog, observer, false), params);
    }

    private void showSuggestions(List<String> stringList, String keyword) {
        // A response whose keyword no longer matches the trimmed field text is dropped. This way a
        // slow reply for "ab" cannot overwrite the suggestions for "abc".
        if (TextUtils.equals(keyword, searchEt.getText().toString().trim())) {
            suggestions.clear();
            suggestions.addAll(stringList);
            suggestAdapter.notifyDataSetChanged();
        }
    }

    private void initSearchResult() {
        // The adapter starts out empty and holds the three top lists. searchKeyword and
        // handleSearchResult refill these same list objects.
        searchResultAdapter = new SearchResultAdapter(this, topDocs, topDepts, topSymptoms, "", false);
        searchResultRv.setLayoutManager(new LinearLayoutManager(this));
        searchResultRv.setAdapter(searchResultAdapter);

        setResultClickListener();
    }

    private void setResultClickListener() {
        searchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {

                // Positions are read as one run: doctors, then departments, then symptoms. With 3
                // doctors and 2 departments, position 4 is department 1 and position 5 is symptom
                // 0.
                if (itemPosition < topDocs.size()) {
                    // 搜索到医生
                    SearchBean.DocBean bean = topDocs.get(itemPosition);
                    openDoctor(bean.getDeptCode(), bean.getDocCode());
                } else if (itemPosition < topDocs.size() + topDepts.size()) {
                    SearchBean.DeptBean bean = topDepts.get(itemPosition - topDocs.size());
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", bean.getDeptName());//科室名
                    intent.putExtra("child_dept_code", bean.getDeptCode());//科室代码
                    startActivity(intent);
                } else {
                    SearchBean.SymptomBean bean = topSymptoms.get(itemPosition - topDocs.size() - topDepts.size());
                    openSymptom(bean);
                }
            }
        });
    }

    private boolean fabVisible = true;
    private boolean animating = false;

    public void hideFloatingButton() {
        // The guard keeps repeated scroll events from restarting the hide. fabVisible turns false
        // when the animation starts, so later calls do nothing until a show animation has
        // finished.
        if (fabVisible && !animating) {
            AnimatorSet mAnimatorSet = new AnimatorSet();
            // 向右平移，同时透明度降到0.3
            mAnimatorSet.playTogether(ObjectAnimator.ofFloat(floatingButtonToTop, "alpha", 1, 0.3f),
                    ObjectAnimator.ofFloat(floatingButtonToTop, "translationX", 0, 30));
            mAnimatorSet.setDuration(300);// 动画时间为300毫秒
            mAnimatorSet.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    fabVisible = false;
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                }
            });
            mAnimatorSet.start();// 播放动画
        }
    }

    public void showFloatingButton() {
        // There is no guard here, so every idle scroll state replays the show. fabVisible becomes
        // true only when the animation ends.
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // 平移回原位，同时透明度恢复
        mAnimatorSet.playTogether(ObjectAnimator.ofFloat(floatingButtonToTop, "alpha", 0.3f, 1),
                ObjectAnimator.ofFloat(floatingButtonToTop, "translationX", 30, 0));
        mAnimatorSet.setDuration(300);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fabVisible = true;
            }
        });
        mAnimatorSet.start();
    }

    @OnClick({2131232654, 2131232525, 2131232521, 2131232541, 2131233258, 2131231471, 2131233257})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
            case R.id.title_back_iv:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.search_clear_tv:
                searchEt.setText("");
                new KeyboardUtils(this).showKeyboard(searchEt);
                break;
            case R.id.search_tv:
                doSearch();
                break;
            case R.id.floating_button_to_top:
                searchMoreResultRv.scrollToPosition(0);
                break;
        }
    }

    private SearchHistoryAdapter.SearchHistoryListener historyListener = new SearchHistoryAdapter.SearchHistoryListener() {
        @Override
        public void onDelete(int position) {
            // position indexes searchHistory directly, and the change is saved at once so storage
            // matches the list.
            searchHistory.remove(position);
            searchHistoryAdapter.notifyDataSetChanged();
            ListHeightUtils.saveHistory(searchHistory);
        }

        @Override
        public void onClearAll() {
            String title = getString(R.string.search_history_clear);
            String subTitle = getString(R.string.search_history_clear_hint);
            new ConfirmDialog8().show(SearchActivity.this, title, subTitle, new ConfirmDialog5.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // 清除全部历史记录
                    searchHistory.clear();
                    // This runs only after the dialog is confirmed, and the empty list is saved
                    // under the same key.
                    searchHistoryAdapter.notifyDataSetChanged();
                    ListHeightUtils.saveHistory(searchHistory);

                    // INVISIBLE keeps the list's space in the layout.
                    searchHistoryRv.setVisibility(View.INVISIBLE);
                }
            });
        }
    };

    private void doSearch() {
        String searchText = searchEt.getText().toString().trim();

        // The text is trimmed, so input of only spaces shows the toast and is neither searched nor
        // recorded.
        if (TextUtils.isEmpty(searchText)) {
            ToastUtils.show(getString(R.string.search_text_empty));
        } else {
            // 搜索内容
            searchKeyword(searchText);

            // 存入历史记录
            ListHeightUtils.addHistory(searchText);
            searchHistoryRv.setVisibility(View.GONE);
            suggestRv.setVisibility(View.GONE);
        }
    }

    private void openDoctor(String deptCode, String docCode) {
        Intent intent = new Intent(this, DoctorActivity.class);
        intent.putExtra("doctor_information", docCode);
        startActivity(intent);
    }

    private SearchResultAdapter.SearchResultListener resultListener = new SearchResultAdapter.SearchResultListener() {
        @Override
        public void onMoreClick(final int type, String keyword) {
            inMoreResults = true;

            searchResultRv.setVisibility(View.GONE);
            searchMoreResultRv.setVisibility(View.VISIBLE);
            searchLayoutLl.setVisibility(View.GONE);
            baseActivityTitleBar.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are made on each call, and the adapter covers only
            // the full list for the chosen type.
            searchMoreResultRv.setLayoutManager(new LinearLayoutManager(SearchActivity.this));

            SearchResultAdapter dataTypeAdapter = null;
            switch (type) {
                case 0:
                    dataTypeAdapter = new SearchResultAdapter(SearchActivity.this, allDocs, new ArrayList<SearchBean.DeptBean>(), new ArrayList<SearchBean.SymptomBean>(), keyword, true);
                    tvTitleCenter.setText(getString(R.string.search_doctor_more));
                    break;
                case 1:
                    dataTypeAdapter = new SearchResultAdapter(SearchActivity.this, new ArrayList<SearchBean.DocBean>(), allDepts, new ArrayList<SearchBean.SymptomBean>(), keyword, true);
                    tvTitleCenter.setText(getString(R.string.search_department_more));
                    break;
                case 2:
                    dataTypeAdapter = new SearchResultAdapter(SearchActivity.this, new ArrayList<SearchBean.DocBean>(), new ArrayList<SearchBean.DeptBean>(), allSymptoms, keyword, true);
                    tvTitleCenter.setText(getString(R.string.search_symptom_more));
                    break;
                default:
                    // Unknown types fall back to doctors without changing the title.
                    dataTypeAdapter = new SearchResultAdapter(SearchActivity.this, allDocs, new ArrayList<SearchBean.DeptBean>(), new ArrayList<SearchBean.SymptomBean>(), keyword, true);
                    break;
            }

            searchMoreResultRv.setAdapter(dataTypeAdapter);

            dataTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    // Each adapter here holds only one section, so itemPosition indexes the
                    // matching full list directly.
                    switch (type) {
                        case 0:
                            // 搜索到医生
                            SearchBean.DocBean docBean = allDocs.get(itemPosition);
                            openDoctor(docBean.getDeptCode(), docBean.getDocCode());
                            break;
                        case 1:
                            SearchBean.DeptBean deptBean = allDepts.get(itemPosition);
                            Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                            intent.putExtra("child_department", deptBean.getDeptName());//科室名
                            intent.putExtra("child_dept_code", deptBean.getDeptCode());//科室代码
                            startActivity(intent);
                            break;
                        case 2:
                            SearchBean.SymptomBean symptomBean = allSymptoms.get(itemPosition);
                            openSymptom(symptomBean);
                            break;
                    }
                }
            });
        }
    };

    private void searchKeyword(final String keyword) {
        // Old results are cleared and shown empty right away, before the request returns.
        clearResults();
        searchResultAdapter.setData(keyword, topDocs, topDepts, topSymptoms, resultListener);
        RequestParams params = new RequestParams();
        params.put("name", keyword);
        params.put("hospitalId", hospitalId);
        HttpObserver<SearchBean> observer = new HttpObserver<SearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(SearchBean searchBean) {
                // fromHistory is reset only on success, so after a failed request the next edit
                // still skips suggestions.
                fromHistory = false;
                handleSearchResult(searchBean, keyword);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.search(new RequestObserver<SearchBean>(this, loadingDialog, observer), params);
    }

    private void handleSearchResult(SearchBean bean, String keyword) {
        // The lists are cleared again because another search may have filled them since this
        // request began. The last response to arrive wins.
        clearResults();
        allDocs.addAll(bean.getDoc());
        allDepts.addAll(bean.getDept());
        allSymptoms.addAll(bean.getSymptom());
        // The full lists are filled first because the top lists are copied from them. For example,
        // 5 doctors give topDocs items 0 to 2, while setTotalCounts still reports 5.
        topDocs.addAll(allDocs.size() >= 3 ? allDocs.subList(0, 3) : allDocs);
        topDepts.addAll(allDepts.size() >= 3 ? allDepts.subList(0, 3) : allDepts);
        topSymptoms.addAll(allSymptoms.size() >= 3 ? allSymptoms.subList(0, 3) : allSymptoms);
        searchResultAdapter.setTotalCounts(allDocs.size(), allDepts.size(), allSymptoms.size());
        searchResultAdapter.setData(keyword, topDocs, topDepts, topSymptoms, resultListener);
        // The empty state shows only when all three types have no matches.
        if (allDocs.size() + allDepts.size() + allSymptoms.size() == 0) {
            loadNothingFl.setVisibility(View.VISIBLE);
        } else {
            loadNothingFl.setVisibility(View.GONE);
        }
    }

    private void clearResults() {
        topDocs.clear();
        topDepts.clear();
        topSymptoms.clear();
        allDocs.clear();
        allDepts.clear();
        allSymptoms.clear();
    }

    private void openSymptom(SearchBean.SymptomBean item) {
        String name = StringUtils.nullToEmpty(item.getSymptomName());
        String code = StringUtils.nullToEmpty(item.getSymptomCode());
        // A null symptom name or code is passed to the chat as an empty string.
        ImManager.getInstance().openChat(activity, name, code, null, 0);
    }

    @Override
    public void onBackPressed() {
        // A GONE main result list marks the more-results view. Back therefore returns to the main
        // results first and leaves the activity only from there.
        if (searchResultRv.getVisibility() == View.GONE) {
            //退出更多搜索结果，不直接退出activity
            searchResultRv.setVisibility(View.VISIBLE);
            searchMoreResultRv.setVisibility(View.GONE);
            searchLayoutLl.setVisibility(View.VISIBLE);
            baseActivityTitleBar.setVisibility(View.GONE);
            floatingButtonToTop.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
