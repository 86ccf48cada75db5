package com.hr.zdyfy.patient.medule.medical.checkin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Simpler variant that shows only the room name and number, with no paging.
 */
public class HCheckInDetails2Fragment extends BaseFragment {
    private BaseActivity activity;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    private boolean initialized = false;

    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_num)
    TextView tvNum;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (BaseActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_details2_sign;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Kept INVISIBLE until the parent calls showContent or one of the state setters.
        llRoot.setVisibility(View.INVISIBLE);
        initialized = true;
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryFromParent();
            }
        });
    }

    private void retryFromParent() {
        // The parent must be an HCheckInSignFragment1. With no parent fragment, the retry does
        // nothing.
        HCheckInSignFragment1 parent = (HCheckInSignFragment1) getParentFragment();
        if (parent != null) {
            parent.refreshCurrentPage();
        }
    }

    public void hideContent() {
        if (!initialized) {
            return;
        }
        llRoot.setVisibility(View.INVISIBLE);
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(false);
        }
    }

    public void showContent() {
        if (!initialized) {
            return;
        }
        llRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored before initView, after onDestroyView, and for a null model. In those cases the views
     * keep their previous text.
     */
    public void setData(HCheckInListModel model) {
        if (!initialized) {
            return;
        }
        if (model != null) {
            tvDeptName.setText(StringUtils.nullToEmpty(model.getRoomName()));
            tvNum.setText(StringUtils.nullToEmpty(String.valueOf(model.getNum())));
        }
    }


    /**
     * Does nothing once flLoading is null. Otherwise it works regardless of initialized, and GONE
     * takes the content out of the layout.
     */
    public void setEmptyState(boolean empty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(empty);
            llRoot.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public void setNetErrorState(boolean error) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(error);
            llRoot.setVisibility(error ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }
}
