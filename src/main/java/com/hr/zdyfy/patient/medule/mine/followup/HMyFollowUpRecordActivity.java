package com.hr.zdyfy.patient.medule.mine.followup;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HFollowUpListModel;

/**
 * @描述： TODO(随访记录列表页)
 */
public class HMyFollowUpRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private HFollowUpListModel followUpItem;
    private HMyFollowUpRecordFragment recordFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_follow_up_record;
    }

    @Override
    protected void initViews() {
        // userType comes from BaseActivity. The close button is shown only when it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initContent();
    }

    private void initContent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The plan comes in under "intent_title". If it is missing, followUpItem stays null
            // and records load without a planId.
            followUpItem = (HFollowUpListModel) intent.getSerializableExtra("intent_title");
        }
        tvTitleCenter.setText(R.string.h_follow_up_record_title);
        // The search button is hidden. Its icon is still set, and its click would open the search
        // screen with the same plan.
        tvTitleRight.setVisibility(View.GONE);

        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bill_search_icon, 0, 0, 0);

        recordFragment = new HMyFollowUpRecordFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // setFollowUp only stores the plan, so handing it over after the transaction is
            // enough. The plan is read when loadData builds the request.
            fragmentManager.beginTransaction().replace(R.id.fl, recordFragment).commit();
        }
        if (recordFragment != null && followUpItem != null) {
            recordFragment.setFollowUp(followUpItem);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                // resetSession is reachable only through the close button, which is visible only
                // for userType 2 or more.
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(activity, HMyFollowUpRecordSearchActivity.class).putExtra("intent_title", followUpItem));
                break;
        }
    }

    /**
     * Records are requested on every resume, including the first, and not in initViews. Each
     * resume reloads from page 1, so pages loaded before leaving are not appended again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (recordFragment != null) {
            recordFragment.resetPage();
            recordFragment.loadData();
        }
    }
}
