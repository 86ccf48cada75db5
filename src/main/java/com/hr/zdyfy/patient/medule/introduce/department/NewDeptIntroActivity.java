package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HSuggestFragment;
import com.hr.zdyfy.patient.base.fragment.SuggestListener;
import com.hr.zdyfy.patient.bean.DepartmentMessage;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.ChildDepartmentAdapter;
import com.hr.zdyfy.patient.medule.introduce.adapter.DepartmentAdapter;
import com.hr.zdyfy.patient.medule.introduce.new_doctor.activity.HNewDoctorIntroduceSeenThroughDeptActivity;
import com.hr.zdyfy.patient.medule.main.search.adapter.SuggestAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.floating.FloatingHintBuilder;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class NewDeptIntroActivity extends BaseActivity {
    @BindView(R.id.rl_dept)
    RelativeLayout rlDept;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.doc_intro_department_rcv)
    RecyclerView docIntroDepartmentRcv;
    @BindView(R.id.doc_intro_doctor_rcv)
    RecyclerView diChildDeptRcv;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.fl_suggest)
    FrameLayout flSuggest;
    @BindView(R.id.suggest_rv)
    RecyclerView suggestRv;
    private List<DepartmentMessage> deptList = new ArrayList<>();
    private DepartmentAdapter deptAdapter;
    private List<DepartmentMessage> childDeptList = new ArrayList<>();
    private List<DepartmentMessage> cachedChildDepts = new ArrayList<>();
    /**
     * This maps a department code to its child list. The all-department code key holds only the
     * unfiltered list.
     */
    private Map<String, List<DepartmentMessage>> deptCache = new Hashtable<>();
    private ChildDepartmentAdapter childAdapter;

    /**
     * This is the code for the "all" row. It is sent as deptCode for the first group and also used
     * as a cache key.
     */
    private final String allDeptCode = "AAAA";
    private String hospitalId;
    private String searchText;
    /**
     * This is true while the child list shows keyword results instead of one department's
     * children.
     */
    private boolean searchMode = false;
    private boolean suggestClicked = false;
    /**
     * 0 is the "all" row; n > 0 is deptList[n - 1].
     */
    private int selectedDeptIndex = 0;
    private boolean hasDepts = false;
    private boolean hasChildDepts = false;
    private boolean guideShown = false;
    private HDeptFragment deptFragment;
    private HSuggestFragment suggestFragment;
    private SuggestAdapter suggestAdapter;
    /**
     * The suggestion fragment calls back through this to read the text and to run a search in
     * fragment mode.
     */
    public SuggestListener suggestListener = new SuggestListener() {

        @Override
        public void onSuggestConfirmed() {
            doSearch();
        }

        @Override
        public String getKeyword() {
            return searchText;
        }

        @Override
        public void onSuggestSelected(String s) {
            // setText runs the text watcher at once, which updates searchText. The fragment
            // therefore gets the new text on the next line.
            medicalFmSearchEt.setText(s);
            // The cursor goes to the end of the text, with a null or empty suggestion mapping to
            // position 0.
            medicalFmSearchEt.setSelection(TextUtils.isEmpty(s) ? 0 : s.length());
            if (deptFragment != null) {
                deptFragment.setDeptName(searchText);
            }
            if (deptFragment != null) {
                deptFragment.resetPage();
                deptFragment.loadDepts();
            }
        }

        @Override
        public void onPanelVisible(boolean visible) {
            setSuggestVisible(visible);
        }

        @Override
        public int getSuggestType() {
            return 1;
        }
    };
    private List<String> suggestions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dept_intro;
    }

    @Override
    protected void initViews() {
        // The close button shows only for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.introduce_departments));
        medicalFmSearchEt.setHint(getString(R.string.doc_intro_department_search_hint));
        tvTitleRight.setPadding(DensityUtils2.dp2px(10), 0, DensityUtils2.dp2px(10), 0);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dept_switch, 0);
        tvTitleRight.setVisibility(View.VISIBLE);
        hospitalId = UserSession.getInstance(this).getHospitalId();

        ivContent.setText(R.string.filter_select_seen_through_dept);
        ivImg.setImageResource(R.drawable.identify_arrow);
        if (ImManager.getInstance().isNoticeEnabled()) {
            rlNotice.setVisibility(View.VISIBLE);
        } else {
            rlNotice.setVisibility(View.GONE);
        }
        //搜索关键字事件
        initSearchInput();
        //科室显示
        updateLayoutMode();
        //科室列表
        initDeptList();
        //下属科室列表
        initChildDeptList();
        //加载科室
        loadDepartments();
        //初始化建议列表
        initSuggestList();
        initFragments();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            deptFragment = new HDeptFragment();
            ft.replace(R.id.fl, deptFragment);
            suggestFragment = new HSuggestFragment();
            suggestFragment.setListener(suggestListener);
            ft.replace(R.id.fl_suggest, suggestFragment);
            ft.commit();
        }
    }

    private void setSuggestVisible(boolean visible) {
        if (flSuggest != null) {
            flSuggest.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshSuggest() {
        if (suggestFragment != null) {
            // The suggestion panel shows only while the box holds non-blank text.
            boolean empty = TextUtils.isEmpty(searchText);
            setSuggestVisible(!empty);
            if (!empty) {
                suggestFragment.clearSuggestions();

            }

        }

    }

    private void initSuggestList() {
        suggestAdapter = new SuggestAdapter(this, suggestions);
        suggestRv.setLayoutManager(new LinearLayoutManager(this));
        suggestRv.setAdapter(suggestAdapter);
        suggestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                suggestClicked = true;
                String suggest = suggestions.get(position);
                suggestRv.setVisibility(View.GONE);
                medicalFmSearchEt.setText(suggest);
                medicalFmSearchEt.setCursorVisible(false);
                //进入搜索模式
                searchMode = true;
                resetDeptSelection();
                searchDepartments(allDeptCode, suggest);

                docIntroDepartmentRcv.scrollToPosition(0);
            }
        });
    }

    /**
     * 监听搜索关键字
     */
    private void initSearchInput() {
        medicalFmSearchEt.setCursorVisible(false);
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs before afterTextChanged, so searchMode still holds its old value here.
                // That lets clearing the box reload the department list when a search was active,
                // before afterTextChanged turns search mode off.
                if (s.toString().equals("")) {
                    suggestRv.setVisibility(View.GONE);
                    diChildDeptRcv.scrollToPosition(0);
                    if (searchMode) {
                        loadDepartments();
                    }
                    searchText = s.toString().trim();
                    refreshSuggest();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString().trim();
                Boolean showDept = UserSession.getInstance(activity).isShowDept();
                if (deptFragment != null) {
                    deptFragment.setDeptName(searchText);
                }

                if (showDept) {
                    //关键字为空时退出搜索模式
                    if (TextUtils.isEmpty(searchText)) {
                        searchClearTv.setVisibility(View.GONE);
                        suggestRv.setVisibility(View.GONE);
                        searchMode = false;
                        resetDeptSelection();
                        suggestClicked = false;
                    } else {
                        // suggestClicked marks text that was set by picking a suggestion. In that
                        // case no new suggestion request is sent for the text just chosen.
                        if (suggestClicked) {
                            searchMode = true;
                            searchClearTv.setVisibility(View.VISIBLE);
                        } else {
                            searchMode = true;
                            searchClearTv.setVisibility(View.VISIBLE);
                            //查询下拉表
                            searchSuggestions(searchText);
                            suggestRv.setVisibility(View.VISIBLE);
                            // The old suggestions are cleared as soon as the request is sent. The
                            // reply fills the list later, and stale entries never show against the
                            // new text.
                            suggestions.clear();
                            suggestAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(searchText)) {
                        //设置X不显示
                        searchClearTv.setVisibility(View.GONE);
                    }else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }

                    refreshSuggest();

                }
            }

        });

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers Enter from a hardware keyboard, which gives no search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    NewDeptIntroActivity.this.doSearch();
                    return true;
                }
                return false;
            }
        });
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    focusSearch();
                }
                // Returns false so the EditText still handles the touch itself.
                return false;
            }
        });
    }

    private void setChildDepts(List<DepartmentMessage> childDeptList, String deptCode) {
        this.childDeptList.clear();
        this.childDeptList.addAll(childDeptList);
        childAdapter.notifyReset();
        // The all-department list and a list whose code equals the search text are left where they
        // are. Every other list takes the call below.
        if (!allDeptCode.equals(deptCode) && !TextUtils.equals(searchText, deptCode)) {
            diChildDeptRcv.scrollToPosition(0);
        }
    }

    private void initDeptList() {
        deptAdapter = new DepartmentAdapter(this, deptList, selectedDeptIndex);
        docIntroDepartmentRcv.setLayoutManager(new LinearLayoutManager(this));
        docIntroDepartmentRcv.setAdapter(deptAdapter);
        deptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                medicalFmSearchEt.setCursorVisible(false);
                new KeyboardUtils(NewDeptIntroActivity.this).hideKeyboard(medicalFmSearchEt);
                selectedDeptIndex = position;
                //搜索模式下选择其他科室时退出搜索模式
                if (searchMode && selectedDeptIndex > 0) {
                    // searchMode is cleared before setText(""), so the text watcher sees search
                    // mode already off and does not reload the department list. The list is not
                    // reloaded on top of this selection.
                    searchMode = false;
                    medicalFmSearchEt.setText("");

                    resetDeptSelection();
                }
                deptAdapter.setSelection(selectedDeptIndex, searchMode);
                // The child list is emptied before the cache lookup or network load. A slow load
                // then never shows the previously selected department's children under the new
                // selection.
                showChildDepts(new ArrayList<DepartmentMessage>(), "");
                childAdapter.notifyReset();
                if (selectedDeptIndex == 0) {
                    List<DepartmentMessage> hasDeptList = deptCache.get(allDeptCode);
                    if (hasDeptList == null) {
                        loadChildDepartments(allDeptCode, "");
                    } else {
                        showChildDepts(hasDeptList, allDeptCode);
                    }
                } else {
                    // Position 0 of the department list is the "all" row, so row n maps to
                    // deptList[n - 1]. For example, tapping row 3 reads deptList[2].
                    String deptCode = deptList.get(selectedDeptIndex - 1).getDeptCode();
                    List<DepartmentMessage> hasDeptList = deptCache.get(deptCode);
                    if (hasDeptList == null) {
                        loadChildDepartments(deptCode, "");
                    } else {
                        showChildDepts(hasDeptList, deptCode);
                    }
                }

            }
        });
    }

    private void resetDeptSelection() {
        deptAdapter.setSelection(0, searchMode);
    }

    private void showChildDepts(List<DepartmentMessage> childDeptList, String deptCode) {
        this.childDeptList.clear();
        this.childDeptList.addAll(childDeptList);
        // This matches setChildDepts, except that it notifies the adapter of a load rather than a
        // reset.
        childAdapter.notifyLoaded();
        if (!allDeptCode.equals(deptCode) && !TextUtils.equals(searchText, deptCode)) {
            diChildDeptRcv.scrollToPosition(0);
        }
    }

    /**
     * 下属科室列表
     */
    private void initChildDeptList() {
        childAdapter = new ChildDepartmentAdapter(this, childDeptList);
        diChildDeptRcv.setLayoutManager(new LinearLayoutManager(this));
        diChildDeptRcv.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This guards against a click arriving while the list is empty.
                if (childDeptList.size() == 0) {
                    return;
                }
                medicalFmSearchEt.setCursorVisible(false);
                DepartmentMessage deptMsg = childDeptList.get(position);
                Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                intent.putExtra("department_message", deptMsg);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.tv_title_right, R.id.tv_title_close, R.id.search_clear_tv, R.id.medical_fm_search_tv, R.id.tv_title_left, R.id.rl_notice})
    public void onClick(View v) {
        medicalFmSearchEt.setCursorVisible(false);
        switch (v.getId()) {
            case R.id.tv_title_right:
                // This holds the value from before the toggle. So the true branch runs when the
                // page has just switched away from the department list, and the other branch when
                // it has just switched to it.
                Boolean showDept = UserSession.getInstance(activity).isShowDept();
                UserSession.getInstance(activity).setShowDept(!showDept);
                updateLayoutMode();
                if (showDept) {
                    deptFragment.setUserVisible(true);
                } else {
                    showGuide();
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.medical_fm_search_tv:
                doSearch();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_notice:
                startActivity(new Intent(activity, HNewDoctorIntroduceSeenThroughDeptActivity.class));
                break;
            case R.id.search_clear_tv:
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                focusSearch();
                // Clearing the text runs the watcher's empty-text path, which ends search mode and
                // hides the suggestions.
                medicalFmSearchEt.setText(null);
                break;
        }
    }

    private void updateLayoutMode() {

        if (UserSession.getInstance(activity).isShowDept()) {
            llRoot.setVisibility(View.VISIBLE);
            rlDept.setVisibility(View.GONE);
        } else {
            llRoot.setVisibility(View.GONE);
            rlDept.setVisibility(View.VISIBLE);
        }
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
    }

    private void focusSearch() {
        medicalFmSearchEt.setCursorVisible(true);
        medicalFmSearchEt.requestFocus();
    }

    private void doSearch() {
        if (UserSession.getInstance(activity).isShowDept()) {
            // This runs before searchText is read, so the previous result list is cleared only if
            // a search was already active.
            resetSearch();
            searchText = medicalFmSearchEt.getText().toString().trim();
            if (TextUtils.isEmpty(searchText)) {
                // Blank input is rejected and search mode is left unchanged.
                ToastUtils.show("搜索内容不可为空");
            } else {
                searchMode = true;
                resetDeptSelection();

                //关闭suggest
                suggestRv.setVisibility(View.GONE);
                searchDepartments(allDeptCode, searchText);
                docIntroDepartmentRcv.scrollToPosition(0);
                DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
                medicalFmSearchEt.clearFocus();
            }
        } else {
            searchText = medicalFmSearchEt.getText().toString().trim();
            DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
            if (deptFragment != null) {
                deptFragment.resetPage();
                deptFragment.loadDepts();
            }
        }
        //设置suggest消失
        setSuggestVisible(false);
    }

    /**
     * Outside search mode this does nothing. Inside it, it resets the selection and empties the
     * child list.
     */
    private void resetSearch() {
        if (searchMode) {
            resetDeptSelection();
            cachedChildDepts.clear();
            setChildDepts(cachedChildDepts, "");
        }
    }

    /**
     * This only decides whether the no-network view shows. Callers send their request either way.
     * On retry, action 0 reloads the departments, and action 1 reloads children from args[0] and
     * args[1], so it needs both.
     */
    private void runAfterLogin(final int action, final String... args) {
        if (isLoggedIn()) {
            hideNoNetView();
        } else {
            showNoNetView(new BaseActivity.NoNetListener() {
                @Override
                public void onRetry() {
                    switch (action) {
                        case 0:
                            loadDepartments();
                            break;
                        case 1:
                            loadChildDepartments(args[0], args[1]);
                            break;
                    }
                }
            });
        }
    }

    private void loadDepartments() {
        runAfterLogin(0);

        RequestParams params = new RequestParams();
        params.put("deptCode", "");
        params.put("hospitalId", hospitalId);
        HttpObserver<List<DepartmentMessage>> observer = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request writes to this field, so only the latest subscription is kept.
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> departments) {
                deptList.clear();
                deptList.addAll(departments);
                deptAdapter.notifyDataSetChanged();
                //加载第一组数据
                loadChildDepartments(allDeptCode, "");

                // Both this flag and hasChildDepts must be true before showGuide does anything.
                if (departments.size() > 0) {
                    hasDepts = true;
                    showGuide();
                } else {
                    hasDepts = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDepartments(new RequestObserver(this, loadingDialog, observer), params);
    }

    private void loadChildDepartments(final String deptCode, final String param) {
        runAfterLogin(1, deptCode, param);
        RequestParams params = new RequestParams();
        params.put("deptCode", deptCode);
        params.put("hospitalId", hospitalId);
        params.put("param", param);

        HttpObserver<List<DepartmentMessage>> observer = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> department) {
                // Results for the all-department code are cached only when no keyword was sent.
                // This keeps a filtered list from replacing the unfiltered one that row 0 later
                // reads from the cache. Other codes are always cached.
                if (allDeptCode.equals(deptCode)) {
                    if (TextUtils.isEmpty(param)) {
                        //如果不是搜索，则设置
                        deptCache.put(deptCode, department);
                    }
                    showChildDepts(department, deptCode);
                } else {
                    deptCache.put(deptCode, department);
                    showChildDepts(department, deptCode);
                }
                // An empty child list blocks the guide until a later load returns children.
                if (department.size() > 0) {
                    hasChildDepts = true;
                    showGuide();
                } else {
                    hasChildDepts = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getDepartments(new RequestObserver(this, loadingDialog, observer), params);
    }

    /**
     * deptCode is not sent here. It only chooses between caching and display once the reply
     * arrives.
     */
    private void searchDepartments(final String deptCode, final String param) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", hospitalId);
        params.put("param", param);

        HttpObserver<List<DepartmentMessage>> observer = new HttpObserver<List<DepartmentMessage>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<DepartmentMessage> department) {
                suggestClicked = false;
                // searchDepartments is only called with the all-department code and a non-empty
                // keyword, so in practice its result reaches the screen without being cached.
                if (allDeptCode.equals(deptCode)) {
                    if (TextUtils.isEmpty(param)) {
                        //如果不是搜索，则设置
                        deptCache.put(deptCode, department);
                    }
                    showChildDepts(department, deptCode);
                } else {
                    deptCache.put(deptCode, department);
                    showChildDepts(department, deptCode);
                }

            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.searchDepartments(new RequestObserver(this, loadingDialog, observer), params);
    }

    private void searchSuggestions(final String key) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", hospitalId);
        params.put("param", key);
        HttpObserver<List<String>> observer = new HttpObserver<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<String> list) {
                String text = medicalFmSearchEt.getText().toString().trim();
                // The response is dropped if the box text has changed since the request was sent.
                // This keeps a slow, older reply from overwriting suggestions for the current
                // text.
                if (key.equals(text)) {
                    suggestions.clear();
                    suggestions.addAll(list);
                    suggestAdapter.notifyDataSetChanged();
                }
                suggestClicked = false;
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getSearchSuggestions(new RequestObserver(this, loadingDialog, observer, false), params);
    }

    private void showGuide() {
        // The guide appears only in department-list mode, once both lists have loaded non-empty.
        // It also needs the stored flag to be unset and a hint type other than 2. With nothing
        // stored the hint type defaults to 2, so the guide stays hidden.
        if (!UserSession.getInstance(activity).isShowDept() || !hasDepts || !hasChildDepts) {
            return;
        }
        // This local value replaces the field of the same name for the rest of the method.
        boolean guideShown = SpUtils.getInstance().getBoolean("xt_one_one", false);
        int hintType = SpUtils.getInstance().getInt("xt_navigation_hint", 2);
        if (guideShown || hintType == 2) {
            return;
        }
        FloatingHintBuilder.create(this)
                .setData(childDeptList, deptList)
                .setLayout(R.layout.doctor_consult_floating_view_layout, 5).setListener(new FloatingHintBuilder.HintListener() {
            @Override
            public void onConfirm() {
                // With hint type 1 the flag stays false, so the guide can appear again. Any other
                // type marks it as shown.
                if (hintType == 1) {
                    SpUtils.getInstance().putBoolean("xt_one_one", false);
                } else {
                    SpUtils.getInstance().putBoolean("xt_one_one", true);
                }
            }

            @Override
            public void onDismiss() {

            }
        }).show();
    }
}
