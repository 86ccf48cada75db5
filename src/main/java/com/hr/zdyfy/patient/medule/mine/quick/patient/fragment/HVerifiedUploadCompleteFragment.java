package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.os.Bundle;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;

/**
 * Final step screen. Its layout holds all the content, so initView sets nothing up.
 */
public class HVerifiedUploadCompleteFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_verified_upload_complete;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
}
