package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineGroupAddBean;
import com.hr.zdyfy.patient.bean.ExamineGroupAddItemBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.medule.medical.orderexamine.adapter.ExamineItemAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Lists examination items page by page from the server. Items already in the group start checked.
 * The user's picks go back to the caller as the activity result.
 */
public class SelfSelectAddExamineItemActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.confirm_back_tv)
    TextView confirmBackTv;
    @BindView(R.id.examine_rcv)
    RecyclerView orderRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout orderSrl;

    private String keyword;
    private String answerCode;
    private int sex;
    private String queryName;

    private boolean isLoadingMore = false;
    /**
     * Starts true so the first response, requested from initViews, counts as a refresh: it
     * replaces the list and rebuilds check states instead of appending.
     */
    private boolean isRefreshing = true;
    /**
     * One-based page number sent as "page". It is advanced after every successful response and
     * reset to 1 by refresh or search.
     */
    private int pageIndex = 1;

    private ExamineItemAdapter adapter;
    private List<BaseFragment> fragments = new ArrayList<>();

    private List<ExamineGroupItemBean> baseItems;
    private List<ExamineGroupItemBean> recommendItems;
    private List<String> baseItemCodes = new ArrayList<>();
    private List<String> recommendItemCodes = new ArrayList<>();

    private List<ExamineGroupAddItemBean> examItems = new ArrayList<>();
    /**
     * Keyed by position in examItems, not by item code, so every rebuild or append of examItems
     * must write the matching positions.
     */
    private Map<Integer, Boolean> checkedStates = new Hashtable<>();

    private List<ExamineGroupAddItemBean> selectedItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_select_add_examine_item;
    }

    @Override
    protected void initViews() {
        // Values of userType from 2 upward show the close button, which calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("添加体检项目");
        medicalFmSearchEt.setHint("请输入要查找的体检项目");
        Intent intent = getIntent();
        answerCode = intent.getStringExtra("examine_answer_code");
        // Defaults to 1 when the caller passes no sex extra.
        sex = intent.getIntExtra("examine_group_sex", 1);
        // Both lists are required: initList iterates them, so a caller that omits either extra
        // gets a NullPointerException there.
        baseItems = (List<ExamineGroupItemBean>) intent.getSerializableExtra("examine_group_base_list");
        recommendItems = (List<ExamineGroupItemBean>) intent.getSerializableExtra("examine_group_recommend_list");
        // initList must run before the first request, because the response handler reads the code
        // lists and the adapter that initList creates.
        setUpSearchField();
        initList();
        loadItems();
    }

    private void initList() {
        // The code lists run parallel to the bean lists, so indexOf on a code gives the position
        // of the same bean. A duplicate code resolves to its first occurrence.
        for (int i = 0; i < baseItems.size(); i++) {
            baseItemCodes.add(baseItems.get(i).getItemCode());
        }
        for (int i = 0; i < recommendItems.size(); i++) {
            recommendItemCodes.add(recommendItems.get(i).getItemCode());
        }

        orderSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadItems();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageIndex = 1;
                // Re-reads the search box so the reloaded first page matches the text currently
                // shown.
                queryName = medicalFmSearchEt.getText().toString().trim();

                loadItems();
            }
        });
        adapter = new ExamineItemAdapter(SelfSelectAddExamineItemActivity.this, examItems, 0, checkedStates, new ExamineItemAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(int i, Boolean isChecked) {
                examItems.get(i).getItemType();
            }
        });
        orderRcv.setLayoutManager(new LinearLayoutManager(SelfSelectAddExamineItemActivity.this));
        orderRcv.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.medical_fm_search_tv, R.id.search_clear_tv, R.id.confirm_back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.medical_fm_search_tv:
                search();
                break;
            case R.id.search_clear_tv:
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;
            case R.id.confirm_back_tv:
                // Writes check states back into baseItems (delFlg 0 when checked, 1 when not) and
                // appends checked non-base items to selectedItems.
                collectSelectedItems();
                List<ExamineGroupItemBean> baseItemList = new ArrayList<>();
                List<ExamineGroupItemBean> recommendItemList = new ArrayList<>();
                for (int i = 0; i < selectedItems.size(); i++) {
                    ExamineGroupAddItemBean addItem = selectedItems.get(i);
                    recommendItemList.add(new ExamineGroupItemBean(addItem.getExamItemCode(), addItem.getDelFlg(), addItem.getItemName(), addItem.getRealPrice(), addItem.getItemType()));
                }
                Intent intent = new Intent();
                // baseItems goes back as modified in place; only non-base selections are returned,
                // as new beans in the recommend list.
                intent.putExtra("examine_select_all_item", (Serializable) baseItems);
                intent.putExtra("examine_select_recommend_item", (Serializable) recommendItemList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void loadItems() {

        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("answerCode", answerCode);
        params.put("sex", sex);
        params.put("queryName", queryName);
        params.put("type", 0);
        params.put("page", pageIndex);
        // Fixed page size of 50 rows per request.
        params.put("rows", 50);
        HttpObserver<ExamineGroupAddBean> httpObserver = new HttpObserver<ExamineGroupAddBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineGroupAddBean bean) {
                List<ExamineGroupAddItemBean> items = bean.getList();
                // Advanced before either branch so the next load-more asks for the following page.
                pageIndex++;
                // A refresh replaces the whole list and rebuilds checkedStates from position 0. An
                // item is checked only when it is found with delFlg 0, and baseItems is consulted
                // before recommendItems. A load-more left pending or failed is answered by this
                // page 1 too, so it is finished here and not appended again.
                if (isRefreshing) {
                    checkedStates.clear();
                    isRefreshing = false;
                    isLoadingMore = false;
                    examItems.clear();
                    examItems.addAll(items);

                    for (int i = 0; i < examItems.size(); i++) {
                        if (baseItemCodes.contains(examItems.get(i).getExamItemCode())) {
                            int index = baseItemCodes.indexOf(examItems.get(i).getExamItemCode());
                            ExamineGroupItemBean item = baseItems.get(index);
                            if (item.getDelFlg() == 0) {
                                checkedStates.put(i, true);
                            } else {
                                checkedStates.put(i, false);
                            }
                        } else if (recommendItemCodes.contains(examItems.get(i).getExamItemCode())) {
                            int index = recommendItemCodes.indexOf(examItems.get(i).getExamItemCode());
                            ExamineGroupItemBean item = recommendItems.get(index);
                            if (item.getDelFlg() == 0) {
                                checkedStates.put(i, true);
                            } else {
                                checkedStates.put(i, false);
                            }
                        } else {
                            checkedStates.put(i, false);
                        }
                    }
                    adapter.setCheckedMap(checkedStates);
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();
                }
                // Load-more appends. The page's items land at examItems.size() - items.size()
                // onward: with 50 already loaded and 50 new, item i of the page sits at 50 + i.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    examItems.addAll(items);

                    for (int i = 0; i < items.size(); i++) {
                        if (baseItemCodes.contains(items.get(i).getExamItemCode())) {
                            // The element of examItems at that offset is the same object as
                            // items.get(i).
                            int index = baseItemCodes.indexOf(examItems.get(i + examItems.size() - items.size()).getExamItemCode());
                            ExamineGroupItemBean item = baseItems.get(index);
                            if (item.getDelFlg() == 0) {
                                checkedStates.put(i + examItems.size() - items.size(), true);
                            } else {
                                checkedStates.put(i + examItems.size() - items.size(), false);
                            }
                        } else if (recommendItemCodes.contains(items.get(i).getExamItemCode())) {
                            int index = recommendItemCodes.indexOf(examItems.get(i + examItems.size() - items.size()).getExamItemCode());
                            ExamineGroupItemBean item = recommendItems.get(index);
                            if (item.getDelFlg() == 0) {
                                checkedStates.put(i + examItems.size() - items.size(), true);
                            } else {
                                checkedStates.put(i + examItems.size() - items.size(), false);
                            }
                        } else {
                            checkedStates.put(i + examItems.size() - items.size(), false);
                        }
                    }
                    adapter.setCheckedMap(checkedStates);
                    orderSrl.finishLoadMore();
                    // Keeps load-more enabled after every page, even when fewer than 50 rows came
                    // back.
                    orderSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The binding nulls orderSrl on unbind, and a response can arrive after that.
                if (orderSrl != null) {
                    orderSrl.finishRefresh();
                    orderSrl.finishLoadMore();
                    orderSrl.setNoMoreData(false);
                }
                e.getMessage();
            }
        };
        ApiService.getExamineGroupAddList(new RequestObserver<ExamineGroupAddBean>(this, loadingDialog, httpObserver), params);
    }

    public void search() {
        keyword = medicalFmSearchEt.getText().toString().trim();
        // Resetting the page and setting isRefreshing makes the response replace the list rather
        // than append to it.
        pageIndex = 1;
        isRefreshing = true;
        queryName = keyword;
        loadItems();
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
    }

    public void collectSelectedItems() {
        Map<Integer, Boolean> states = adapter.getCheckedMap();
        // Visits only positions that have a stored state. Both refresh and load-more store one for
        // every loaded position.
        for (Integer index : states.keySet()) {
            ExamineGroupAddItemBean examItem = examItems.get(index);
            if (baseItemCodes.contains(examItem.getExamItemCode())) {
                int ind = baseItemCodes.indexOf(examItem.getExamItemCode());
                ExamineGroupItemBean itemBean = baseItems.get(ind);
                // Unboxing cannot meet null here, since a Hashtable holds no null values.
                if (states.get(index)) {
                    itemBean.setDelFlg(0);
                } else {
                    itemBean.setDelFlg(1);
                }
            } else {
                if (states.get(index)) {
                    selectedItems.add(examItem);
                }
            }
        }
    }

    private void setUpSearchField() {
        // The cursor stays hidden until the first touch on the field (ACTION_DOWN below).
        medicalFmSearchEt.setCursorVisible(false);
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // The clear icon shows only while the trimmed text is non-empty.
                if (TextUtils.isEmpty(keyword)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }
        });

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id a hardware Enter key delivers. Empty text still
                // searches, which reloads the unfiltered list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (!TextUtils.isEmpty(medicalFmSearchEt.getText().toString().trim())) {
                        new KeyboardUtils(SelfSelectAddExamineItemActivity.this).hideKeyboard(medicalFmSearchEt);
                    }
                    search();
                    return true;
                }
                return false;
            }
        });

        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch, for focus and cursor
                // placement.
                return false;
            }
        });
    }
}
