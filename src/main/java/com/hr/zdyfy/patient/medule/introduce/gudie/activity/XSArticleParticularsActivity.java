package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * 文章详情
 */
public class XSArticleParticularsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_article_particulars;
    }

    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above; it calls resetSession().
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("文章详情");
    }

    /**
     * This is an empty override because this screen starts no requests, so there is nothing to
     * cancel.
     */
    @Override
    public void cancelRequest() {

    }
    
    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }
}
