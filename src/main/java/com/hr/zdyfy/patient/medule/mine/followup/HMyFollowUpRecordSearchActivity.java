package com.hr.zdyfy.patient.medule.mine.followup;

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
import com.hr.zdyfy.patient.bean.HFollowUpListModel;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

/**
 * 我的随访记录 搜索
 */


public class HMyFollowUpRecordSearchActivity extends BaseActivity {

    /**
     * The title, search box, clear icon and close button are bound from
     * R.layout.activity_h_my_follow_up_search, a layout this screen shares with
     * HMyFollowUpSearchActivity.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    /**
     * The list lives in this fragment, and the search box only hands it a query name; both fields
     * are set once in setupViews.
     */
    private HMyFollowUpRecordFragment recordFragment;
    private HFollowUpListModel followUpModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_follow_up_search;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // visibility the layout gives it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // followUpModel stays null when there is no intent or no "intent_title" extra. The
            // fragment then never gets a follow-up through setFollowUp.
            followUpModel = (HFollowUpListModel) intent.getSerializableExtra("intent_title");
        }
        tvTitleCenter.setText(R.string.h_follow_up_record_title);
        recordFragment = new HMyFollowUpRecordFragment();
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            fm.beginTransaction().replace(R.id.fl, recordFragment).commit();
        }

        medicalFmSearchEt.setHint(R.string.h_follow_up_record_search_hint);
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also catches the Enter key. Returning true consumes the action, so the
                // keyboard's default handling does not run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    performSearch();

                    return true;
                }
                return false;
            }
        });
        //文本监听器
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is passed on every edit, but nothing reloads until
                // performSearch. Text of only spaces counts as empty and hides the clear icon.
                String name = medicalFmSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
                if (recordFragment != null) {
                    recordFragment.setQueryName(name);
                }
            }
        });
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
        if (recordFragment != null && followUpModel != null) {
            recordFragment.setFollowUp(followUpModel);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.medical_fm_search_tv, R.id.search_clear_tv, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                //关闭
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.medical_fm_search_tv:
                //搜索
                performSearch();
                break;
            case R.id.search_clear_tv:
                // setText("") fires afterTextChanged, which hides the clear icon and sets an empty
                // query name. The list is not reloaded.
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);//显示软键盘
                break;
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // The cursor stays hidden until the next ACTION_DOWN on the search box shows it again.
        medicalFmSearchEt.setCursorVisible(false);
        if (recordFragment != null) {
            String name = medicalFmSearchEt.getText().toString().trim();
            recordFragment.setQueryName(name);
            // The page is reset before loadData, so a new query starts from the first page instead
            // of appending to the old results.
            recordFragment.resetPage();
            recordFragment.loadData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
