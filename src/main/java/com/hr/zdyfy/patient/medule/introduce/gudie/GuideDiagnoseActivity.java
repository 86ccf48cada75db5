package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.medule.introduce.adapter.GuidePagerAdapter;

import java.util.ArrayList;

/**
 * 智能导诊界面
 */

public class GuideDiagnoseActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.guide_diagnose_tab_layout)
    TabLayout guideDiagnoseTabLayout;

    @BindView(R.id.guide_diagnose_vp)
    ViewPager guideDiagnoseVp;
    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_diagnose;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.medical_fm_intelligence_guided_diagnosis));
        String[] titles;
        titles = new String[]{"人体图", "症状列表 "};
        // The pager shows pages in this title order: body diagram first, then the symptom list.
        setupPager(titles);
    }

    /**
     * 加载适配器到ViewPager
     */
    private void setupPager(String[] titles) {
        ArrayList<Fragment> list = new ArrayList<>();
        GuideDiagnoseBodyFragment2 guideDiagnoseBodyFragment = new GuideDiagnoseBodyFragment2();
        GuideDiagnoseSymptomFragment guideDiagnoseSymptomFragment = new GuideDiagnoseSymptomFragment();
        // Fragments and titles go to the adapter as parallel arrays, so each fragment's index must
        // match its title's index.
        list.add(guideDiagnoseBodyFragment);
        list.add(guideDiagnoseSymptomFragment);
        this.titles = titles;
        // The activity's fragment manager owns both page fragments.
        GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager(), list, this.titles);
        guideDiagnoseVp.setAdapter(adapter);
        // Tabs are built from the pager's adapter, so this call comes after setAdapter.
        guideDiagnoseTabLayout.setupWithViewPager(guideDiagnoseVp);

        guideDiagnoseVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void cancelRequest() {

    }

    /**
     * The left title view closes this screen.
     */
    @OnClick(R.id.tv_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
