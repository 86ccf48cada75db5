package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * 家庭医生推送的消息详情
 */

public class XZBPushInfoActivity extends BaseActivity {

  @BindView(R.id.tv_title_center)
  TextView tvTitleCenter;
  @BindView(R.id.tv_title_close)
  TextView tvTitleClose;
  @BindView(R.id.fl)
  FrameLayout fl;
  @BindView(R.id.tv_net_error)
  TextView tvNetError;
  @BindView(R.id.tv_data_empty)
  TextView tvDataEmpty;
  @BindView(R.id.tv_content)
  TextView tvContent;

  @Override
  protected void initViews() {

    // The close button is shown only when userType is 2 or more. Below that it keeps the layout's
    // own visibility.
    if (userType >= 2) {
      tvTitleClose.setVisibility(View.VISIBLE);
    }

    // The body comes from the "one" extra and the title from the "two" extra. A missing extra
    // gives null, which setText shows as empty text.
    String tips = getIntent().getStringExtra("im_family_doctor_info_view_holder_one");
    String title = getIntent().getStringExtra("im_family_doctor_info_view_holder_two");
    tvTitleCenter.setText(title);
    tvContent.setText(tips);

  }

  @OnClick({R.id.tv_title_left, R.id.tv_net_error})
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.tv_title_left:
        finish();
        break;
      case R.id.tv_net_error:
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.xzb_activity_push_info;
  }
}
