package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.os.Bundle;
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
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.xsprice.EnhanceTabLayout;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two tabs, one for slow-disease data and one for other data, sharing a single search box.
 * Each tab remembers its own keyword, which is restored when that tab is selected again.
 */
public class XUDataManageActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.work_station_menu_tab)
    EnhanceTabLayout mWSMenuTab;
    @BindView(R.id.work_station_vp)
    ViewPager mWSViewPager;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    //搜索的关键字
    private String searchKeyword = "";

    private XUSlowDiseaseFragment slowDiseaseFragment;
    private XUOtherDataFragment otherDataFragment;
    /**
     * Exactly one of these two mode flags is true. The page listener switches them, and the
     * search, clear and text-change handlers all route by them.
     */
    private boolean slowDiseaseMode = true;//是否是处理慢病模式
    private boolean otherDataMode = false;//是否是处理其他模式
    private String slowDiseaseKeyword = "";
    private String otherDataKeyword = "";

    private List<BaseFragment> fragments = new ArrayList<>();

    private String pendingText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_data_manage;
    }

    @Override
    protected void initViews() {
        // The close button appears only when `userType` is 2 or higher. Otherwise it keeps its
        // layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViewPager();
    }

    private void setupViewPager() {
        tvTitleCenter.setText("健康数据管理");
        // The same person extra is forwarded to both fragments, each in its own `Bundle`. A null
        // extra is passed on as null.
        RegisterPatientMessageBean anSerializable = (RegisterPatientMessageBean) getIntent()
                .getSerializableExtra("xu_health_data_manage_person");
        if (slowDiseaseMode) {
            medicalFmSearchEt.setHint("请输入慢病");
        }
        if (otherDataMode) {
            medicalFmSearchEt.setHint("请输入关键字");
        }
        slowDiseaseFragment = new XUSlowDiseaseFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("xu_health_data_manage_person", anSerializable);
        slowDiseaseFragment.setArguments(arguments);
        otherDataFragment = new XUOtherDataFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putSerializable("xu_health_data_manage_person", anSerializable);
        otherDataFragment.setArguments(arguments1);
        fragments.add(slowDiseaseFragment);
        fragments.add(otherDataFragment);
        // The tab order here must match the fragment order, because `onPageSelected` maps index 0
        // to slow disease and index 1 to other data.
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"慢病数据管理", "其他数据管理"});
        mWSMenuTab.addTab("慢病数据管理");
        mWSMenuTab.addTab("其他数据管理");
        mWSViewPager.setAdapter(adapter);
        //设置缓存所有Fragment的布局
        mWSViewPager.setOffscreenPageLimit(1);
        mWSViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mWSMenuTab
                .getTabLayout()));
        mWSMenuTab.setupWithViewPager(mWSViewPager);
        mWSViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // The mode flags must be set before `setText`. `setText` fires the text
                        // watcher, which stores the text into whichever keyword the flags select.
                        slowDiseaseMode = true;
                        otherDataMode = false;
                        medicalFmSearchEt.setText(slowDiseaseKeyword);
                        // Puts the cursor after the restored keyword.
                        medicalFmSearchEt.setSelection(slowDiseaseKeyword.length());
                        medicalFmSearchEt.setHint("请输入慢病");
                        break;
                    case 1:
                        slowDiseaseMode = false;
                        otherDataMode = true;
                        medicalFmSearchEt.setText(otherDataKeyword);
                        medicalFmSearchEt.setSelection(otherDataKeyword.length());
                        medicalFmSearchEt.setHint("请输入关键字");
                        break;
                    default:
                        break;
                }
            }
        });
        //监听搜索栏
        setupSearchListeners();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.search_clear_tv, R.id.medical_fm_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medical_fm_search_tv:
                doSearch();
                break;
            case R.id.search_clear_tv:
                if (slowDiseaseMode) {
                    slowDiseaseKeyword = "";
                    // `setText("")` also runs the watcher, which hides the clear button because
                    // the text is now empty.
                    medicalFmSearchEt.setText(slowDiseaseKeyword);
                    slowDiseaseFragment.clearKeyword();
                    DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                }
                if (otherDataMode) {
                    otherDataKeyword = "";
                    medicalFmSearchEt.setText(otherDataKeyword);
                    otherDataFragment.clearCondition();
                    DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * Stores the trimmed text as the current tab's keyword, replacing the untrimmed value the
     * watcher stored, then hands it to that tab's fragment. An empty keyword is still sent.
     */
    private void doSearch() {
        searchKeyword = medicalFmSearchEt.getText().toString().trim();
        if (slowDiseaseMode) {
            slowDiseaseKeyword = searchKeyword;
            slowDiseaseFragment.setKeyword(slowDiseaseKeyword);
        }
        if (otherDataMode) {
            otherDataKeyword = searchKeyword;
            otherDataFragment.search(otherDataKeyword);
        }
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
    }

    private void setupSearchListeners() {
        medicalFmSearchEt.setCursorVisible(false);

        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (slowDiseaseMode) {
                    // Converts the `CharSequence` to a `String`. The clear button is shown only
                    // while the box has text.
                    slowDiseaseKeyword = "" + s;
                    if (TextUtils.isEmpty(slowDiseaseKeyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                }
                if (otherDataMode) {
                    otherDataKeyword = "" + s;
                    if (TextUtils.isEmpty(otherDataKeyword)) {
                        searchClearTv.setVisibility(View.GONE);
                    } else {
                        searchClearTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // `IME_NULL` covers the Enter key on a hardware keyboard as well as the
                // soft-keyboard search action. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    doSearch();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    return true;
                }
                return false;
            }
        });

        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor stays hidden until the first touch. Returning false lets the
                // `EditText` still handle the touch for focus and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                return false;
            }
        });

    }
}
