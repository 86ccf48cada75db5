package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Price query screen with two pages that share one search box: page 0 is the drug catalogue and
 * page 1 is non-drug items. Each page keeps its own keyword, so switching pages restores the text
 * last typed for that page.
 */
public class XSPriceQueryActivity extends BaseActivity {
    //title
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    //头布
    @BindView(R.id.work_station_menu_tab)
    EnhanceTabLayout mWSMenuTab;
    //碎片，滑动显示
    @BindView(R.id.work_station_vp)
    ViewPager mWSViewPager;
    //搜索
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    private String searchText = "";

    /**
     * Exactly one of the two flags is true at a time, and onPageSelected always sets both
     * together. Search, clear and the text watcher test each flag in a separate if, so both being
     * true would make one action hit both pages.
     */
    private boolean isMedicineTab = true;//默认药品目录为选中状态
    private boolean isNonMedicineTab = false;//非药品

    /**
     * Updated on every keystroke by the text watcher, not only on search. It can therefore differ
     * from the keyword the fragment last searched with.
     */
    private String medicineKeyword = "";//药品关键词
    private String nonMedicineKeyword = "";//非药品

    //fragment详情展示，共两页
    private List<BaseFragment> fragments = new ArrayList<>();
    private XSYesDrugFramgent yesDrugFragment;//药品目录
    private XSNoDrugFramgent noDrugFragment;//非药品
    private String pendingKeyword = "";

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupTabs();

    }

    private void setupTabs() {
        tvTitleCenter.setText("物价查询");
        if (isMedicineTab) {
            //默认搜索输入框默认字符：药品
            medicalFmSearchEt.setHint(getString(R.string.medicine_inquire_search_hint));
        }
        if (isNonMedicineTab) {
            //默认搜索输入框默认字符：非药品
            medicalFmSearchEt.setHint(getString(R.string.un_medicine_inquire_search_hint));
        }
        // This order must match the tab titles below and the case indices in onPageSelected: 0 is
        // drugs, 1 is non-drug.
        yesDrugFragment = new XSYesDrugFramgent();
        noDrugFragment=new XSNoDrugFramgent();
        fragments.add(yesDrugFragment);
        fragments.add(noDrugFragment);
        OrderPagerAdapter pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments, new String[]
                {"药品目录查询", "非药品查询"});
        mWSMenuTab.addTab("药品目录查询");
        mWSMenuTab.addTab("非药品查询");
        mWSViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps the other page retained while either one is
        // shown.
        mWSViewPager.setOffscreenPageLimit(1);
        // Makes the tab strip follow swipes of the pager.
        mWSViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mWSMenuTab.getTabLayout()));
        mWSMenuTab.setupWithViewPager(mWSViewPager);
        mWSViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        isMedicineTab = true;
                        isNonMedicineTab = false;
                        // setText fires the text watcher. The flags are switched first so the
                        // watcher stores the restored text into the newly selected page's keyword,
                        // not the old one.
                        medicalFmSearchEt.setText(medicineKeyword);
                        medicalFmSearchEt.setSelection(medicineKeyword.length());
                        medicalFmSearchEt.setHint(getString(R.string.medicine_inquire_search_hint));
                        break;
                    case 1:
                        isMedicineTab = false;
                        isNonMedicineTab = true;
                        medicalFmSearchEt.setText(nonMedicineKeyword);
                        medicalFmSearchEt.setSelection(nonMedicineKeyword.length());
                        medicalFmSearchEt.setHint(getString(R.string.un_medicine_inquire_search_hint));
                        break;
                }
            }
        });
        bindSearchListeners();
    }

    @OnClick({R.id.medical_fm_search_tv, R.id.search_clear_tv, R.id.tv_title_close,R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medical_fm_search_tv:
                performSearch();
                break;
            case R.id.search_clear_tv:
                // Clearing resets only the current page's keyword and the fragment's stored
                // keyword. The list is not reloaded until the next search or refresh.
                if (isMedicineTab) {
                    medicineKeyword = "";
                    medicalFmSearchEt.setText(medicineKeyword);
                    yesDrugFragment.clearKeyword();
                    DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                }
                if (isNonMedicineTab) {
                    nonMedicineKeyword = "";
                    medicalFmSearchEt.setText(nonMedicineKeyword);
                    noDrugFragment.clearKeyword();
                    DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                }
                break;
                case R.id.tv_title_left:
                    finish();
                    break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }
    //根据输入框的字符搜索当前页
    private void performSearch() {
        // Trimmed text becomes the keyword of the current page. An empty box still triggers a
        // search, sending an empty name.
        searchText = medicalFmSearchEt.getText().toString().trim();
        if (isMedicineTab) {
            medicineKeyword = searchText;
            yesDrugFragment.search(medicineKeyword);
        }
        if (isNonMedicineTab) {
            nonMedicineKeyword = searchText;
            noDrugFragment.search(nonMedicineKeyword);
        }
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
    }

    /**
     * The cursor stays hidden until the box is first touched.
     */
    private void bindSearchListeners() {
        //默认隐藏光标
        medicalFmSearchEt.setCursorVisible(false);
        //字符变化时执行
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isMedicineTab) {
                    // Concatenating with "" turns the CharSequence into a String. The clear icon
                    // shows only while the box holds text.
                    medicineKeyword = "" + s;
                    if (TextUtils.isEmpty(medicineKeyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                }
                if (isNonMedicineTab) {
                    nonMedicineKeyword = "" + s;
                    if (TextUtils.isEmpty(nonMedicineKeyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击搜索键后执行
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // UNSPECIFIED is accepted too, so an Enter key that reports no specific action
                // also searches. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    performSearch();
                    if (!TextUtils.isEmpty(searchText)) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    return true;
                }
                return false;
            }
        });
        //点击时光标显示
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);// 再次点击显示光标
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the keyboard.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_price_query;
    }
}
