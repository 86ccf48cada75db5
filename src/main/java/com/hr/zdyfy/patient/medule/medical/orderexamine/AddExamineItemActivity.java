package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.ExamineGroupAddItemBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加体检项目
 */

public class AddExamineItemActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.add_examine_tab_layout)
    TabLayout addExamineTabLayout;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.add_examine_view_pager)
    ViewPager addExamineViewPager;
    @BindView(R.id.confirm_back_tv)
    TextView confirmBackTv;

    private List<ExamineGroupItemBean> baseList;//基础项目列表
    private List<ExamineGroupItemBean> recommendList;//加项推荐列表
    private ExamineAddFragment allFragment;//全部项目
    private ExamineAddFragment recommendFragment;//推荐项目

    private List<BaseFragment> fragments = new ArrayList<>();
    private int currentPage = 0;
    private String keyword;//检索关键字
    private boolean searching = false;//检索状态

    private List<String> baseCodes = new ArrayList<>(); //基础加项条目code
    private List<String> selectedCodes = new ArrayList<>();//已选加项条目

    private String answerCode;//问卷code
    private int examineSex;//体检性别
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_examine_item;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("添加体检项目");
        medicalFmSearchEt.setHint("请输入要查找的体检项目");
        Intent intent = getIntent();
        answerCode = intent.getStringExtra("examine_answer_code");
        // If no sex extra is passed, examineSex defaults to 1.
        examineSex = intent.getIntExtra("examine_group_sex", 1);
        // Both lists must be present in the intent, because initViewPager iterates them without
        // null checks.
        baseList = (List<ExamineGroupItemBean>) intent.getSerializableExtra("examine_group_base_list");
        recommendList = (List<ExamineGroupItemBean>) intent.getSerializableExtra("examine_group_recommend_list");
        // This installs the search box's text, editor-action and touch listeners.
        setUpSearchField();
        initViewPager();
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        allFragment = new ExamineAddFragment();
        recommendFragment = new ExamineAddFragment();

        // The fragment order must match the tab titles and currentPage. Index 0 is all items and
        // index 1 is recommended items, and applySearch depends on this.
        fragments.add(allFragment);
        fragments.add(recommendFragment);

        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, new String[]{getString(R.string.examine_add_all), getString(R.string.examine_add_recommend)});
        addExamineViewPager.setAdapter(adapter);

        addExamineTabLayout.setupWithViewPager(addExamineViewPager);

        addExamineViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentPage tracks the tab in view so a search goes to the visible list.
                currentPage = position;
            }
        });

        // baseCodes holds the codes the screen opened with. On confirm it separates original base
        // items from added base items.
        for (int i = 0; i < baseList.size(); i++) {
            baseCodes.add(baseList.get(i).getItemCode());
        }
        //初始化 加项 列表
        allFragment.setInitialData(0, answerCode, examineSex, baseList, recommendList);
        recommendFragment.setInitialData(1, answerCode, examineSex, baseList, recommendList);

        // Recommended items whose delFlg is 1 start out as selected.
        for (int i = 0; i < recommendList.size(); i++) {
            if (recommendList.get(i).getDelFlg() == 1) {
                selectedCodes.add(recommendList.get(i).getItemCode());
            }
        }
    }

    /**
     * 切换条目选中状态
     */
    public void toggleItemSelected(String itemCode, Boolean checked) {
        // A code is added only when it is absent and checked is false. Every other call removes
        // it, and removing an absent code changes nothing. Both fragments then receive the same
        // list object.
        if (!selectedCodes.contains(itemCode) && !checked) {
            selectedCodes.add(itemCode);
        } else {
            selectedCodes.remove(itemCode);
        }
        allFragment.setCheckedNames(selectedCodes);
        recommendFragment.setCheckedNames(selectedCodes);
        allFragment.setItemChecked(itemCode, checked);
        recommendFragment.setItemChecked(itemCode, checked);
    }

    @OnClick({R.id.tv_title_left, R.id.medical_fm_search_tv, R.id.search_clear_tv, R.id.confirm_back_tv, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_clear_tv://取消
                // The empty keyword is applied to the current page before the box is cleared, and
                // then the keyboard is reopened.
                keyword = "";
                applySearch();
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;

            case R.id.medical_fm_search_tv://搜索
                performSearch();
                break;

            case R.id.confirm_back_tv://确认
                //编辑过的基础条目列表
                List<ExamineGroupAddItemBean> allSelectedList = allFragment.collectChangedItems();

                //之前选中的推荐条目列表
                List<ExamineGroupAddItemBean> preSelectedList = allFragment.getRemovedItems();

                //最新选中的推荐条目列表
                List<ExamineGroupAddItemBean> lastSelectedList = allFragment.getAddedItems();

                //设置 加项推荐条目 列表
                List<ExamineGroupAddItemBean> recommendSelectedList = recommendFragment.mergeExamItems(preSelectedList, lastSelectedList);

                //推荐加项条目
                List<ExamineGroupItemBean> itemList = new ArrayList<>();

                List<String> delCodeList = new ArrayList<>();

                // delCodeList collects the codes of edited items whose delFlg is nonzero.
                for (int i = 0; i < allSelectedList.size(); i++) {
                    if (allSelectedList.get(i).getDelFlg() != 0) {
                        delCodeList.add(allSelectedList.get(i).getExamItemCode());
                    }
                }

                for (int j = 0; j < allSelectedList.size(); j++) {
                    ExamineGroupAddItemBean itemBean = allSelectedList.get(j);
                    // For an original base item, the delFlg of every baseList entry is reset from
                    // delCodeList, giving the same result each time. Example: base A and B with
                    // delCodeList [B] gives A = 0 and B = 1.
                    if (itemBean.getItemType() == 1 && baseCodes.contains(itemBean.getExamItemCode())) {//基础条目
                        //判断该条目是否被删除
                        for (int k = 0; k < baseList.size(); k++) {
                            ExamineGroupItemBean baseSelectBean = baseList.get(k);
                            if (delCodeList.contains(baseSelectBean.getItemCode())) {
                                baseSelectBean.setDelFlg(1);
                            } else {
                                baseSelectBean.setDelFlg(0);
                            }
                        }

                    } else if (itemBean.getItemType() == 1) {//基础加项
                        // Added base items and recommended items are copied into itemList in the
                        // same way.
                        itemList.add(new ExamineGroupItemBean(itemBean.getExamItemCode(), 0, itemBean.getItemName(), itemBean.getRealPrice(), itemBean.getItemType()));
                    } else {//推荐加项
                        itemList.add(new ExamineGroupItemBean(itemBean.getExamItemCode(), 0, itemBean.getItemName(), itemBean.getRealPrice(), itemBean.getItemType()));
                    }
                }

                // The merged recommended selection is appended after the items edited on the
                // all-items page.
                for (int k = 0; k < recommendSelectedList.size(); k++) {
                    ExamineGroupAddItemBean itemBean = recommendSelectedList.get(k);
                    itemList.add(new ExamineGroupItemBean(itemBean.getExamItemCode(), 0, itemBean.getItemName(), itemBean.getRealPrice(), itemBean.getItemType()));
                }

                Intent intent = new Intent();
                // baseList is returned after its delFlg values were changed in place above.
                intent.putExtra("examine_select_all_item", (Serializable) baseList);
                intent.putExtra("examine_select_recommend_item", (Serializable) itemList);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.tv_title_left://返回
                finish();
                break;

            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }


    private void applySearch() {
        // Any page other than 0 is treated as the recommended page.
        if (currentPage == 0) {
            allFragment.searchByQuery(keyword);
        } else {
            recommendFragment.searchByQuery(keyword);
        }
    }

    private void performSearch() {
        // The keyword is trimmed, so text made only of spaces searches with an empty keyword.
        keyword = medicalFmSearchEt.getText().toString().trim();
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
        applySearch();
    }

    private void setUpSearchField() {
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
                // The clear icon and the searching flag follow the trimmed text, so whitespace
                // alone counts as empty.
                if (TextUtils.isEmpty(keyword)) {
                    searchClearTv.setVisibility(View.GONE);
                    searching = false;
                } else {
                    searching = true;
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }
        });

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers a hardware Enter key. performSearch hides the keyboard again
                // on every call, whether or not the text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (!TextUtils.isEmpty(medicalFmSearchEt.getText().toString().trim())) {
                        new KeyboardUtils(AddExamineItemActivity.this).hideKeyboard(medicalFmSearchEt);
                    }
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor stays hidden until the first touch. Returning false lets the EditText
                // still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * 获取检索关键字
     */
    public String getKeyword() {
        // Calling this also overwrites keyword with the current box text, even if no search was
        // submitted.
        return keyword = medicalFmSearchEt.getText().toString().trim();
    }
}
