package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;
import com.hr.zdyfy.patient.medule.mine.quick.adapter.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing how goods are received, with a tab for self pick-up and a tab for mailing.
 * It passes the chosen-disease data from its intent on to both tab fragments.
 */
public class XYReceiveCargoModeActivity extends BaseActivity
{

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_vp)
    ViewPager orderVp;

    private XYOneselfFetchFragment oneselfFetchFragment;
    private XYPostFragment postFragment;

    private List<BaseFragment> fragments = new ArrayList<>();

    private ArrayList<XYChoiceDiseaseBean> choiceDiseases = new ArrayList<>();
    private String diseaseTwo = "";
    private String diseaseThree = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.xy_activity_receive_cargo_mode;
    }

    @Override
    protected void initViews()
    {

        // The close button is made visible only when userType is 2 or more. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (userType >= 2)
        {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initFragments();
    }

    private void initFragments()
    {
        tvTitleCenter.setText("收货方式");

        //初始化fragment
        oneselfFetchFragment= new XYOneselfFetchFragment();
        postFragment= new XYPostFragment();
        fragments.add(oneselfFetchFragment);
        fragments.add(postFragment);

        // This replaces the empty list. If the extra is absent, it is null, and that null is
        // handed to both fragments. The two string extras behave the same way.
        choiceDiseases = (ArrayList<XYChoiceDiseaseBean>) getIntent().getSerializableExtra("xy_choice_disease_one");

        diseaseTwo = getIntent().getStringExtra("xy_choice_disease_two");
        diseaseThree = getIntent().getStringExtra("xy_choice_disease_three");

        // Tab titles pair with the fragments list by index: 0 is the self pick-up fragment and 1
        // is the post fragment. The list and the array must stay in the same order.
        OrderPagerAdapter orderPagerAdapter= new OrderPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"自取", "邮寄"});
        orderVp.setAdapter(orderPagerAdapter);
        orderTabLayout.setupWithViewPager(orderVp);

        // Arguments must be set before the pager adds the fragments, because setArguments rejects
        // a fragment that is already active.
        Bundle oneBundle=new Bundle();

        // Both fragments get the same three values, but under different keys (one/three/five here,
        // two/four/six for the post fragment). Each key must match what its fragment reads.
        oneBundle.putSerializable("xy_receive_cargo_mode_one", choiceDiseases);
        oneBundle.putString("xy_receive_cargo_mode_three", diseaseTwo);
        oneBundle.putString("xy_receive_cargo_mode_five", diseaseThree);
        oneselfFetchFragment.setArguments(oneBundle);

        Bundle twoBundle=new Bundle();

        twoBundle.putSerializable("xy_receive_cargo_mode_two", choiceDiseases);
        twoBundle.putString("xy_receive_cargo_mode_four", diseaseTwo);
        twoBundle.putString("xy_receive_cargo_mode_six", diseaseThree);
        postFragment.setArguments(twoBundle);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:

                resetSession();
                break;

        }
    }

}
