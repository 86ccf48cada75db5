package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HospitalizationDeptSelectModel;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.fragment.HHospitalizationSearchFragment;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

/**
 * Department search page. The text box feeds HHospitalizationSearchFragment, and a chosen
 * department is returned through finishWithDept.
 */
public class HHospitalizationSearchActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;

    private HHospitalizationSearchFragment searchFragment;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_hospitalization_application_select_dept_title);

        searchFragment = new HHospitalizationSearchFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null != fragmentManager) {
            fragmentManager.beginTransaction().replace(R.id.fl, searchFragment).commit();
        }

        medicalFmSearchEt.setHint(R.string.h_hospitalization_application_select_dept_hint);

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // UNSPECIFIED is accepted too, because a hardware Enter key reports that action
                // id. Returning true marks the action as handled, so the keyboard's default action
                // does not run.
                if ((i == EditorInfo.IME_ACTION_SEARCH) || (i == EditorInfo.IME_ACTION_UNSPECIFIED)) {
                    //  单独处理搜索
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The cursor hidden by performSearch comes back on typing or on touch.
                medicalFmSearchEt.setCursorVisible(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit pushes the trimmed text to the fragment without loading; only
                // performSearch calls loadDeptList. Text made only of spaces counts as empty and
                // hides the clear icon.
                String searchName = medicalFmSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
                if (null != searchFragment) {
                    searchFragment.setSearchName(searchName);
                }
            }
        });
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work normally.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_follow_up_search;
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.medical_fm_search_tv, R.id.search_clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.medical_fm_search_tv:
                performSearch();
                break;
            case R.id.search_clear_tv:
                // Setting "" runs afterTextChanged, which hides the clear icon and passes "" to
                // the fragment.
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
                break;
        }
    }

    /**
     * 搜索数据
     */
    private void performSearch() {
        medicalFmSearchEt.setCursorVisible(false);
        if (null != searchFragment) {
            String searchName = medicalFmSearchEt.getText().toString().trim();
            searchFragment.setSearchName(searchName);
            searchFragment.loadDeptList();
        }
    }

    /**
     * Returns the department as a parcelable under "chat_model" with RESULT_OK.
     */
    public void finishWithDept(HospitalizationDeptSelectModel deptSelectModel) {
        Intent intent = new Intent();
        intent.putExtra("chat_model", deptSelectModel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
