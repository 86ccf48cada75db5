package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NormalHospitalInfoBean;
import com.hr.zdyfy.patient.medule.introduce.adapter.HospitalAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a hospital. The choice is written to UserSession and the screen closes with
 * RESULT_OK; the caller must reread the session to see it.
 */
public class ExchangeHospitalActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.exchange_hospital_rcv)
    RecyclerView exchangeHospitalRcv;
    @BindView(R.id.exchange_hospital_srl)
    SwipeRefreshLayout exchangeHospitalSrl;
    private HospitalAdapter hospitalAdapter;
    private List<NormalHospitalInfoBean> hospitals = new ArrayList<>();
    /**
     * Read from the field when the search button or the keyboard search action is pressed.
     */
    private String searchKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_hospital;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText("选择医院");
        medicalFmSearchEt.setHint("输入医院");

        // The adapter is given this same list instance, so every update must clear and refill it
        // in place and then notify the adapter, never assign a new list.
        hospitalAdapter = new HospitalAdapter(this, hospitals);
        exchangeHospitalRcv.setLayoutManager(new LinearLayoutManager(this));
        exchangeHospitalRcv.setAdapter(hospitalAdapter);
        hospitalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                medicalFmSearchEt.setCursorVisible(false);
                NormalHospitalInfoBean h = hospitals.get(position);
                // Hospital id, name and autoNym are all set before RESULT_OK, so the caller never
                // sees a partial selection. autoNym is stored as text.
                UserSession.getInstance(ExchangeHospitalActivity.this).setHospitalId(h.getHospitalId());
                UserSession.getInstance(ExchangeHospitalActivity.this).setHospitalName(h.getHospitalName());
                UserSession.getInstance(ExchangeHospitalActivity.this).setAutoNym(String.valueOf(h.getAutoNym()));
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        exchangeHospitalSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        exchangeHospitalSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. Progress while loading is shown by the
                // loadingDialog passed to RequestObserver.
                exchangeHospitalSrl.setRefreshing(false);
                // Rows are cleared before the request, so a failed reload leaves the list empty.
                hospitals.clear();
                hospitalAdapter.notifyDataSetChanged();
                loadHospitals();
            }
        });

        setSearchListeners();
        loadHospitals();
    }

    @OnClick({R.id.tv_title_left, R.id.search_clear_tv, R.id.medical_fm_search_tv})
    public void onViewClicked(View view) {
        // Any button click hides the cursor. A touch-down on the field shows it again.
        medicalFmSearchEt.setCursorVisible(false);
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.search_clear_tv:
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;
            case R.id.medical_fm_search_tv:
                searchKeyword = medicalFmSearchEt.getText().toString().trim();
                loadHospitals();
                break;
        }
    }

    /**
     * Always asks for page 1 with up to 50 rows. No later pages are ever requested.
     */
    public void loadHospitals() {
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
        RequestParams params = new RequestParams();
        params.put("hospitalName", searchKeyword);
        params.put("page", 1);
        params.put("rows", 50);
        HttpObserver observer = new HttpObserver<List<NormalHospitalInfoBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept in the BaseActivity field so the request can be disposed with the activity.
                ExchangeHospitalActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<NormalHospitalInfoBean> list) {
                // Replaces the rows instead of appending, so repeated searches don't stack
                // results.
                hospitals.clear();
                hospitals.addAll(list);
                hospitalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.getHospitalList(new RequestObserver(this, loadingDialog, observer), params);
    }

    private void setSearchListeners() {
        medicalFmSearchEt.setCursorVisible(false);
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the clear icon stays hidden for it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }
            }
        });
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key of a hardware keyboard. Returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    searchKeyword = medicalFmSearchEt.getText().toString().trim();
                    loadHospitals();
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    return true;
                }
                return false;
            }
        });
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    medicalFmSearchEt.setCursorVisible(true);
                }
                // Returning false lets the EditText still take focus and place the cursor.
                return false;
            }
        });

    }
}
