package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XJQueryNurseStationBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 护士站查询
 */

public class XJNurseStationSearchActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout swip;

    private NurseStationAdapter nurseAdapter;
    private String area = "";
    private String typeCode = "";
    private String fallbackType = "";
    private String deptName = "";
    private String deptCode = "";

    /**
     * allStations holds the last successful load. filteredStations holds the matches of the last
     * search and stays empty until a search finds something.
     */
    private List<XJQueryNurseStationBean> allStations = new ArrayList<>();
    private List<XJQueryNurseStationBean> filteredStations = new ArrayList<>();
    private String searchKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xj_activity_nurse_station_search;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        setupViews();

    }

    /**
     * @desc 设置布局
     */
    private void setupViews() {

        tvTitleCenter.setText("选择护士站");
        medicalFmSearchEt.setHint("请输入护士站");

        area = getIntent().getStringExtra("xj_wheelchair_cart_order_one");
        typeCode = getIntent().getStringExtra("xj_wheelchair_cart_order_two");
        fallbackType = getIntent().getStringExtra("xj_wheelchair_cart_order_three");

        addSearchWatcher();

        // 软键盘搜索事件
        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key of a hardware keyboard, which reports that id
                // instead of IME_ACTION_SEARCH.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    searchKeyword = medicalFmSearchEt.getText().toString().trim();
                    filterStations();
                    return true;
                }
                return false;
            }
        });

        // The adapter starts on allStations, so refilling that list and calling
        // notifyDataSetChanged updates the screen until a search hands the adapter
        // filteredStations.
        nurseAdapter = new NurseStationAdapter(this, allStations);
        ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ry.setAdapter(nurseAdapter);

        nurseAdapter.setOnItemClickListener(new NurseStationAdapter.NurseStationItemClickListener() {
            @Override
            public void onItemClick(View itemView, int postion) {
                // A non-empty filteredStations means the adapter shows the filtered list, so the
                // position indexes into it; otherwise it indexes into allStations. A null name or
                // code is returned as an empty string.
                if (filteredStations.size() > 0) {
                    deptName = filteredStations.get(postion).getDeptName() == null ? "" : filteredStations.get(postion).getDeptName();
                    deptCode = filteredStations.get(postion).getDeptCode() == null ? "" : filteredStations.get(postion).getDeptCode();
                } else {
                    deptName = allStations.get(postion).getDeptName() == null ? "" : allStations.get(postion).getDeptName();
                    deptCode = allStations.get(postion).getDeptCode() == null ? "" : allStations.get(postion).getDeptCode();
                }

                // The launching intent is reused, so the extras it arrived with go back to the
                // caller along with the chosen name and code.
                Intent intent = getIntent();
                intent.putExtra("xj_wheelchair_cart_order_five", deptName);
                intent.putExtra("xj_wheelchair_cart_order_six", deptCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        flLoading.setReplaceText("暂无护士站");
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry after the activity is destroyed would start a request with no screen
                // left to show it.
                if (activity.isDestroyed()) return;
                loadStations();
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped right away rather than when the reload ends.
                swip.setRefreshing(false);
                loadStations();
            }
        });

        loadStations();
    }

    /**
     * @desc 搜索输入框监听
     */
    private void addSearchWatcher() {
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                medicalFmSearchEt.setCursorVisible(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the trimmed text is non-empty, so a field
                // holding only spaces hides it.
                String searchText = medicalFmSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    searchClearTv.setVisibility(View.GONE);
                } else {
                    searchClearTv.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * @desc 加载护士站数据
     */
    private void loadStations() {
        // The list and the loading frame are both hidden while the request runs, so an earlier
        // error or empty view does not stay on screen.
        hideListViews();
        RequestParams requestParams = new RequestParams();
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        requestParams.put("area", area);
        // typeCode takes precedence; fallbackType is sent only when typeCode is empty.
        if (!typeCode.equals("")) {
            requestParams.put("type", typeCode);
        } else {
            requestParams.put("type", fallbackType);
        }

        HttpObserver<List<XJQueryNurseStationBean>> commonObserver = new HttpObserver<List<XJQueryNurseStationBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Keeps the subscription in the disposable field inherited from BaseActivity.
                XJNurseStationSearchActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XJQueryNurseStationBean> nurseStationList) {
                // Results that arrive after finish() are dropped.
                if (activity.isFinishing()) return;
                // A null or empty result shows the empty view and leaves allStations as it was.
                if (nurseStationList == null || nurseStationList.size() <= 0) {
                    showEmptyState(true);
                    return;
                }
                allStations.clear();
                allStations.addAll(nurseStationList);
                nurseAdapter.notifyDataSetChanged();
                showEmptyState(false);
            }

            @Override
            public void onError(Throwable ex) {
                if (activity.isFinishing()) return;
                // An ApiException is shown as "no stations". Any other failure shows the network
                // error view, whose click retries the load.
                if (ex instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };

        com.hr.zdyfy.patient.api.ApiService.queryNurseStations(new RequestObserver<>(this, loadingDialog, commonObserver, false), requestParams);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.medical_fm_search_tv, R.id.search_clear_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.medical_fm_search_tv:
                searchKeyword = medicalFmSearchEt.getText().toString().trim();
                filterStations();
                break;
            case R.id.search_clear_tv:
                // Clearing the text fires the watcher, which hides this button, and the keyboard
                // is then reopened on the field.
                medicalFmSearchEt.setText("");
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;
        }
    }

    /**
     * @desc 过滤护士站(本地搜索)
     */
    private void filterStations() {
        filteredStations.clear();
        for (int i = 0; i < allStations.size(); i++) {
            String name = allStations.get(i).getDeptName();
            if (name != null && name.contains(searchKeyword))
                filteredStations.add(allStations.get(i));
        }
        if (filteredStations.size() > 0) {
            nurseAdapter.setData(filteredStations);
            showEmptyState(false);
        } else {
            showEmptyState(true);
        }
    }

    /**
     * The flLoading null check matters because unbind sets the bound view fields to null.
     */
    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            ry.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            flLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            ry.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void hideListViews() {
        if (flLoading != null) {
            flLoading.setVisibility(View.GONE);
            ry.setVisibility(View.GONE);
        }
    }
}
