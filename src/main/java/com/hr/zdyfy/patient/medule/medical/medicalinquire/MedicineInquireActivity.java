package com.hr.zdyfy.patient.medule.medical.medicalinquire;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.hr.zdyfy.patient.bean.MedicineInquireBean;
import com.hr.zdyfy.patient.medule.medical.medicalinquire.adapter.MedicineInquireAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品查询
 */

public class MedicineInquireActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.mi_rcv)
    RecyclerView miRcv;
    @BindView(R.id.mi_srl)
    SmartRefreshLayout miSrl;

    // 当前页数
    private int pageNumber = 1;

    private MedicineInquireAdapter medicineAdapter;
    private List<MedicineInquireBean> medicines = new ArrayList<>();

    private String keyword = "";

    /**
     * Starts true so the first response replaces the list and advances the page counter.
     */
    private boolean isRefreshing = true;
    private boolean isLoadingMore = false;
    private boolean isMedicineInquire = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_inquire;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if(userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // This extra is both the title and the mode switch. Only an exact match with the
        // medicine_inquire string selects name search. Any other value, including a missing extra,
        // selects the other list.
        String categoryName = getIntent().getStringExtra("is_medicine_inquire");
        tvTitleCenter.setText(categoryName);
        if (getString(R.string.medicine_inquire).equals(categoryName)) {
            isMedicineInquire = true;
            medicalFmSearchEt.setHint(getString(R.string.medicine_inquire_search_hint));
        } else {
            isMedicineInquire = false;
            medicalFmSearchEt.setHint(getString(R.string.un_medicine_inquire_search_hint));
        }
        // Order matters here. The adapter takes isMedicineInquire when it is built, so the mode
        // must be set first. Listeners must be in place before the first load.
        initRecyclerView();
        initSearchListeners();
        loadMedicines(true);
    }

    @OnClick({R.id.tv_title_left,R.id.tv_title_close,R.id.medical_fm_search_tv, R.id.search_clear_tv})
    public void onClick(View view) {
        // Every handled click hides the caret. The touch listener shows it again on the next
        // touch-down.
        medicalFmSearchEt.setCursorVisible(false);
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.search_clear_tv:
                // Clearing the text also runs afterTextChanged. That hides this button, empties
                // keyword and resets the page to 1.
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity,medicalFmSearchEt);
                break;
            case R.id.medical_fm_search_tv:
                search();
                break;
        }
    }

    /**
     * Picks the endpoint from the mode fixed in initViews. Both requests use the current keyword
     * and pageNumber.
     */
    private void loadMedicines(boolean showDialog) {
        if (isMedicineInquire) {
            requestByName(showDialog);
        } else {
            requestInquire(showDialog);
        }
    }

    private void initRecyclerView() {
        medicineAdapter = new MedicineInquireAdapter(this, medicines, isMedicineInquire);
        miRcv.setLayoutManager(new LinearLayoutManager(this));
        miRcv.setAdapter(medicineAdapter);
        medicineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                medicalFmSearchEt.setCursorVisible(false);

            }
        });
        // Refresh restarts at page 1. Load-more uses pageNumber as it stands, which already points
        // at the next unread page.
        miSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadingMore = true;
                loadMedicines(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageNumber = 1;
                loadMedicines(false);
            }
        });
    }

    /**
     * An empty box is still searched, with keyword "". Setting isRefreshing makes the results
     * replace the list instead of being appended.
     */
    private void search() {
        keyword = medicalFmSearchEt.getText().toString().trim();
        isRefreshing = true;
        pageNumber = 1;
        loadMedicines(true);
        DensityUtils2.getInstance().hideSoftInput(activity,medicalFmSearchEt);
    }

    private void requestInquire(boolean showDialog) {
        RequestParams params = new RequestParams();
        params.put("condition",keyword);
        params.put("page",pageNumber);
        // Page size is 50 rows for both endpoints.
        params.put("rows",50);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<MedicineInquireBean>> httpObserver = new HttpObserver<List<MedicineInquireBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest request's Disposable is kept in the shared field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<MedicineInquireBean> mBean) {
                showMedicines(mBean);
            }

            @Override
            public void onError(Throwable e) {
                String s = e.getMessage();
            }
        };
        ApiService.queryUnMedicineList(new RequestObserver<>(this, loadingDialog, httpObserver, showDialog), params);
    }

    private void requestByName(boolean showDialog) {
        RequestParams params = new RequestParams();
        // Same as requestInquire, except the keyword goes under "name" and a different endpoint is
        // called.
        params.put("name",keyword);
        params.put("page",pageNumber);
        params.put("rows",50);
        params.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        HttpObserver<List<MedicineInquireBean>> httpObserver = new HttpObserver<List<MedicineInquireBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<MedicineInquireBean> mBean) {
                showMedicines(mBean);
            }

            @Override
            public void onError(Throwable e) {
                String s = e.getMessage();
            }
        };
        ApiService.queryMedicineList(new RequestObserver<>(this, loadingDialog, httpObserver, showDialog), params);
    }

    /**
     * pageNumber always holds the next page to request. A refresh loads page 1 and sets it to 2.
     * Each load-more then requests 2, 3, ... and increments only after a successful response.
     */
    private void showMedicines(List<MedicineInquireBean> list) {
        if (isRefreshing) {
            isRefreshing = false;
            pageNumber = 2;
            miSrl.finishRefresh(0);
            // The list is changed in place rather than reassigned, so the adapter keeps working on
            // the same object it was given.
            medicines.clear();
            medicines.addAll(list);
            medicineAdapter.notifyDataSetChanged();
            miRcv.scrollToPosition(0);

        }
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNumber++;
            miSrl.finishLoadMore(0);
            medicines.addAll(list);
            medicineAdapter.notifyDataSetChanged();
        }

        miSrl.setNoMoreData(false);
    }



    private void initSearchListeners() {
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
                // Typed text becomes the keyword only through search(). Any edit drops the
                // previous keyword, so a refresh before searching again queries with "".
                String text = s.toString().trim();
                keyword = "";
                pageNumber = 1;
                if (TextUtils.isEmpty(text)) {
                    searchClearTv.setVisibility(View.GONE);
                } else{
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
                    search();
                    if (!TextUtils.isEmpty(keyword)) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    return true;
                }
                return false;
            }
        });
        // Returns false so the EditText still handles focus and caret placement itself.
        medicalFmSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        medicalFmSearchEt.setCursorVisible(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
    }

}
