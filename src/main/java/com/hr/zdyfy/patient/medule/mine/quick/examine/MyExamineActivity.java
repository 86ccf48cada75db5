package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.adapter.ExaminePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的检查页面
 */

public class MyExamineActivity extends BaseActivity {

    @BindView(R.id.examine_questionnaire) TextView examineQuestionnaire;
    @BindView(R.id.examine_order) TextView examineOrder;
    @BindView(R.id.examine_report) TextView examineReport;
    @BindView(R.id.examine_fragment_vp) ViewPager examineVp;
    @BindView(R.id.classify_name_1) TextView classifyName1;
    @BindView(R.id.first_indicator) View firstIndicator;
    @BindView(R.id.classify_name_2) TextView classifyName2;
    @BindView(R.id.second_indicator) View secondIndicator;
    @BindView(R.id.examine_classify_ll) LinearLayout examineClassifyLl;

    private int selectedTab = 0;//选中的模块
    private List<Fragment> fragments = new ArrayList<>();//所有fragment
    private QuestionnaireFragment submittedQuestionnaireFragment;//专科提交问卷
    private QuestionnaireFragment draftQuestionnaireFragment;//专科草稿问卷
    private OrderFragment ongoingOrderFragment;//进行中订单
    private OrderFragment historyOrderFragment;//历史订单
    private ExamineReportFragment examineReportFragment;//检查报告

    private int examineType;//跳转进入检查选项0是问卷 1是订单 2是报告

    /**
     * Only the two questionnaire fragments are flagged. Order and report pages keep their data.
     * Both fields are set in initFragments, so initViews must have run first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //标记问卷页面需要重新加载
        submittedQuestionnaireFragment.needReload = true;
        draftQuestionnaireFragment.needReload = true;
    }

    /**
     * Reads examine_type from the "bundle_login" extra and picks the opening page. A missing
     * intent, bundle or key leaves examineType at 0.
     */
    @Override
    protected void initViews() {
        //1.获取意图传递参数
        Intent intent = getIntent();
        // Fragments and pager must exist before the switch below, which styles the tabs and moves
        // the pager.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                examineType = bundle.getInt("examine_type", 0);
            }
        }
        //2.初始化fragment集合
        initFragments();
        //3.初始化viewpager
        initViewPager();
        //4.根据选项展从对应fragment
        switch (examineType) {
            // Case 0 needs no setCurrentItem because the pager starts on page 0. Values outside
            // 0–2 match no case.
            case 0:
                //4.1.显示专科提交试题
                showSubmittedQuestionnaire();
                break;
            case 1:
                //4.2.显示进行中订单
                highlightOngoingOrderTab();
                // Tabs are styled directly first. Moving the pager also fires onPageSelected,
                // which applies the same styling again.
                examineVp.setCurrentItem(2, true);
                break;
            case 2:
                //4.3.显示体检结果
                showExamineReport();
                examineVp.setCurrentItem(4, true);
                break;
        }

    }

    /**
     * The order of fragments.add fixes the page indices used everywhere: 0 submitted, 1 draft, 2
     * ongoing orders, 3 history orders, 4 report. Reordering these adds means updating every
     * setCurrentItem and onPageSelected case.
     */
    private void initFragments() {
        submittedQuestionnaireFragment = new QuestionnaireFragment();//专科提交Fragment
        draftQuestionnaireFragment = new QuestionnaireFragment();//专科草稿Fragment
        ongoingOrderFragment = new OrderFragment();//进行中订单Fragment
        historyOrderFragment = new OrderFragment();//历史订单Fragment
        examineReportFragment = new ExamineReportFragment();//检查报告Fragment
        // The type strings are read per fragment class. "2" is submitted for questionnaires but
        // history for orders.
        submittedQuestionnaireFragment.setAnswerStatus("2");//已提交
        draftQuestionnaireFragment.setAnswerStatus("1");//草稿
        ongoingOrderFragment.setOrderType("1");//进行中订单
        historyOrderFragment.setOrderType("2");//历史订单

        fragments.add(submittedQuestionnaireFragment);
        fragments.add(draftQuestionnaireFragment);
        fragments.add(ongoingOrderFragment);
        fragments.add(historyOrderFragment);
        fragments.add(examineReportFragment);

    }

    private void initViewPager() {

        ExaminePagerAdapter examinePagerAdapter = new ExaminePagerAdapter(getSupportFragmentManager(), fragments);
        examineVp.setAdapter(examinePagerAdapter);
        // Keeps one page on each side alive. For example, on page 2, pages 1 and 3 stay created,
        // while a jump from 0 to 4 builds page 4 fresh.
        examineVp.setOffscreenPageLimit(1);//控制前后加载缓存页面的数量
        examineVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Keeps the header in step with swipes. Each page index maps to one styling method,
            // using the same indices as the fragments list.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        //4.1.专科试题提交成功
                        showSubmittedQuestionnaire();
                        break;
                    case 1:
                        //4.2.专科试题草稿
                        highlightDraftTab();
                        break;
                    case 2:
                        //4.3.进行中订单
                        highlightOngoingOrderTab();
                        break;
                    case 3:
                        //4.4.历史订单
                        highlightHistoryOrderTab();
                        break;
                    case 4:
                        //4.5.体检结果
                        showExamineReport();
                        break;
                }
            }

        });

    }

    /**
     * All tab, sub-tab and back clicks route here through the generated binding.
     */
    @OnClick({R.id.classify_name_1_ll, R.id.examine_questionnaire, R.id.examine_order, R.id
            .examine_report, R.id.tv_title_left, R.id.classify_name_2_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            // The sub-tab targets depend on selectedTab. 0 means questionnaire pages 0/1 and 1
            // means order pages 2/3. When selectedTab is 2, neither branch runs, and the sub-menu
            // is hidden then anyway.
            case R.id.classify_name_1_ll:
                //1.一级子菜单第一个模块点击
                if (selectedTab == 0) {
                    //1.1.专科试题第一个模块 已提交 点击
                    examineVp.setCurrentItem(0, true);
                } else if (selectedTab == 1) {
                    //1.2.订单第一个模块 进行中 点击
                    examineVp.setCurrentItem(2, true);
                }
                break;
            case R.id.classify_name_2_ll:
                //2.一级子菜单第二个模块点击
                if (selectedTab == 0) {
                    //2.1.专科试题第二个模块草稿 点击
                    examineVp.setCurrentItem(1, true);
                } else if (selectedTab == 1) {
                    //2.2.历史订单 点击
                    examineVp.setCurrentItem(3, true);
                }
                break;
            case R.id.examine_questionnaire:
                //3.从当前模块切换到专科试题选项 模块
                showSubmittedQuestionnaire();
                examineVp.setCurrentItem(0, true);
                break;
            case R.id.examine_order:
                //4.从当前模块切换到订单选项 模块
                highlightOngoingOrderTab();
                examineVp.setCurrentItem(2, true);
                break;
            case R.id.examine_report:
                //5.从当前模块切换到体检结果 模块
                showExamineReport();
                examineVp.setCurrentItem(4, true);
                break;
            case R.id.tv_title_left:
                //6.左上角返回键点击退出
                finish();
                break;
        }
    }

    /**
     * 显示专科提交试题
     */
    private void showSubmittedQuestionnaire() {
        //1.显示一级子菜单父view
        examineClassifyLl.setVisibility(View.VISIBLE);
        //2.修改一级子菜单的两个文本
        classifyName1.setText("已提交");
        classifyName2.setText("草稿");
        //3.修改一级子菜单颜色
        classifyName1.setTextColor(this.getResources().getColor(R.color.colorAccent));
        classifyName2.setTextColor(this.getResources().getColor(R.color.introduceBlack));
        //4.修改一级子菜单下划线颜色
        firstIndicator.setBackgroundColor(this.getResources().getColor(R.color
                .colorAccent));
        secondIndicator.setBackgroundColor(this.getResources().getColor(R.color.whiteColor));
        //5.设置标题模块颜色选中专科试题
        highlightQuestionnaireTab();
    }

    /**
     * 显示专科草稿
     */
    private void highlightDraftTab() {
        //1.显示父view
        examineClassifyLl.setVisibility(View.VISIBLE);
        //2.设置一级子菜单的文本
        classifyName1.setText("已提交");
        classifyName2.setText("草稿");
        //3.设置一级子菜单的颜色
        classifyName1.setTextColor(this.getResources().getColor(R.color.introduceBlack));
        classifyName2.setTextColor(this.getResources().getColor(R.color.colorAccent));
        //4.修改一级子菜单的下划线
        firstIndicator.setBackgroundColor(this.getResources().getColor(R.color.whiteColor));
        secondIndicator.setBackgroundColor(this.getResources().getColor(R.color.colorAccent));
        //5.设置处于专科问卷的模块
        highlightQuestionnaireTab();
    }

    /**
     * 显示进行中订单
     */
    private void highlightOngoingOrderTab() {
        //1.显示一级子菜单父view
        examineClassifyLl.setVisibility(View.VISIBLE);
        //2.显示一级子菜单文本
        classifyName1.setText("进行中");
        classifyName2.setText("历史订单");
        //3.修改一级子菜单文本颜色
        classifyName1.setTextColor(this.getResources().getColor(R.color.colorAccent));
        classifyName2.setTextColor(this.getResources().getColor(R.color.introduceBlack));
        //4.修改一级子菜单文本下划线颜色
        firstIndicator.setBackgroundColor(this.getResources().getColor(R.color
                .colorAccent));
        secondIndicator.setBackgroundColor(this.getResources().getColor(R.color.whiteColor));
        //5.设置处于订单模块
        highlightOrderTab();
    }


    /**
     * 显示历史订单
     */
    private void highlightHistoryOrderTab() {
        //1.显示一级子菜单父view
        examineClassifyLl.setVisibility(View.VISIBLE);
        //2.显示一级子菜单文本
        classifyName1.setText("进行中");
        classifyName2.setText("历史订单");
        //3.设置一级子菜单文本颜色
        classifyName1.setTextColor(this.getResources().getColor(R.color.introduceBlack));
        classifyName2.setTextColor(this.getResources().getColor(R.color.colorAccent));
        //4.修改一级子菜单文本下划线颜色
        firstIndicator.setBackgroundColor(this.getResources().getColor(R.color.whiteColor));
        secondIndicator.setBackgroundColor(this.getResources().getColor(R.color.colorAccent));
        //5.设置处于订单模块
        highlightOrderTab();
    }

    /**
     * 显示体检结果
     */
    private void showExamineReport() {
        //1.体检结果不需要一级子菜单
        examineClassifyLl.setVisibility(View.GONE);
        //2.设置标题模块选中体检结果模块
        highlightReportTab();
    }

    /**
     * 专科问卷标识选中
     */
    private void highlightQuestionnaireTab() {
        // selectedTab is the top-level group (0 questionnaire, 1 order, 2 report), not a pager
        // index. onClick relies on it to map sub-tab clicks.
        selectedTab = 0;
        //1.设置背景
        examineQuestionnaire.setBackgroundResource(R.drawable.shape_examine_title_left_select_bg);
        // A resource id of 0 removes the background, clearing the highlight from the other tabs.
        examineOrder.setBackgroundResource(0);
        examineReport.setBackgroundResource(0);
        //2.设置文本颜色
        examineQuestionnaire.setTextColor(this.getResources().getColor(R.color.whiteColor));
        examineOrder.setTextColor(this.getResources().getColor(R.color.colorAccent));
        examineReport.setTextColor(this.getResources().getColor(R.color.colorAccent));
    }

    /**
     * 检查、订单标识选中
     */
    private void highlightOrderTab() {
        selectedTab = 1;
        //1.设置背景
        examineQuestionnaire.setBackgroundResource(0);
        examineOrder.setBackgroundResource(R.drawable.shape_examine_title_center_select_bg);
        examineReport.setBackgroundResource(0);
        //2.设置文本颜色
        examineQuestionnaire.setTextColor(this.getResources().getColor(R.color.colorAccent));
        examineOrder.setTextColor(this.getResources().getColor(R.color.whiteColor));
        examineReport.setTextColor(this.getResources().getColor(R.color.colorAccent));
    }

    /**
     * 我的检查结果标识选中
     */
    private void highlightReportTab() {
        selectedTab = 2;
        //1.设置背景
        examineQuestionnaire.setBackgroundResource(0);
        examineOrder.setBackgroundResource(0);
        examineReport.setBackgroundResource(R.drawable.shape_examine_title_right_select_bg);
        //2.设置文本颜色
        examineQuestionnaire.setTextColor(this.getResources().getColor(R.color.colorAccent));
        examineOrder.setTextColor(this.getResources().getColor(R.color.colorAccent));
        examineReport.setTextColor(this.getResources().getColor(R.color.whiteColor));

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in the view binding, or binding fails at
        // startup.
        return R.layout.activity_my_examine;
    }
}
