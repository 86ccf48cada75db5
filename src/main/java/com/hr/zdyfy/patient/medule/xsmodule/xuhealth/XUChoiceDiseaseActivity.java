package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XUChoiceDiseaseBean;
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ConfirmCallback;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择疾病
 */
public class XUChoiceDiseaseActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_two)
    RecyclerView rvTwo;
    @BindView(R.id.medical_fm_search_et)
    EditText medicalFmSearchEt;
    @BindView(R.id.search_clear_tv)
    ImageView searchClearTv;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    /**
     * The adapters are built on these two list objects and told to redraw after clear/addAll, so
     * the lists are refilled in place rather than replaced.
     */
    private XUChoiceDiseaseAdapter adapter;
    private XUChoiceDiseaseTwoAdapter twoAdapter;
    private List<XUDrugLibraryBean> editList = new ArrayList<>();
    private List<XUDrugLibraryBean> slowList = new ArrayList<>();
    /**
     * Sent as the "search" parameter on every load, including pull-to-refresh and the reload after
     * an add or delete. The text watcher overwrites it on each keystroke, and it is trimmed only
     * when a search is submitted.
     */
    private String searchText = "";
    /**
     * Set just before deleteCustomDisease reads it. A null monitor code is stored as "".
     */
    private String pendingMonitorCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xu_activity_choice_disease;
    }

    @Override
    protected void initViews() {
        // Shown only when userType is 2 or more. Otherwise the close button keeps its layout
        // visibility.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);

        tvTitleCenter.setText("选择疾病");
        tvTitleRight.setText("自定义");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view is hidden before reloading, and loadChoiceData hides the content
                // again until a result arrives.
                showNetError(false);
                loadChoiceData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, because the request shows its own LoadingDialog
                // while loading.
                swip.setRefreshing(false);

                loadChoiceData();
            }
        });
        /** edit列表 */
        adapter = new XUChoiceDiseaseAdapter(this, editList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setListener(new XUChoiceDiseaseAdapter.ItemActionListener() {
            @Override
            public void onItemClick(View view, final int position) {
                ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                confirmDialog8.show(activity, "提示", "确定保存至药品库?", "确定", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The position was captured when the dialog opened, and the list may have
                        // been reloaded since, so the size is checked before reading.
                        if (editList.size() > position) {
                            XUDrugLibraryBean bean = editList.get(position);
                            if (bean != null) {
                                saveToDrugLibrary(bean);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDeleteClick(View view, final int position) {
                ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                confirmDialog8.show(activity, "提示", "确认删除该自定义疾病?", "确定", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // A null monitor code is sent as "".
                        pendingMonitorCode = editList.get(position).getMonitorCode() == null ? "" : editList.get(position).getMonitorCode();
                        deleteCustomDisease();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        /** slow列表 */
        twoAdapter = new XUChoiceDiseaseTwoAdapter(this, slowList);
        rvTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setListener(new XUChoiceDiseaseTwoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                confirmDialog8.show(activity, "提示", "确定保存至药品库?", "确定", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        if (slowList.size() > position) {
                            XUDrugLibraryBean bean = slowList.get(position);
                            if (bean != null) {
                                saveToDrugLibrary(bean);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        // The search box listeners are attached before the first load.
        setUpSearchField();
        loadChoiceData();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.tv_title_close, R.id.medical_fm_search_tv, R.id.search_clear_tv})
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
                // Setting the text fires the watcher, which hides the clear button. No reload
                // happens here, so the list keeps the last search results until a new search is
                // made.
                searchText = "";
                medicalFmSearchEt.setText(searchText);
                DensityUtils2.getInstance().showSoftInput(activity, medicalFmSearchEt);
                break;
            case R.id.tv_title_right:
                ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                // The entered name is passed to addCustomDisease as typed. The 10-character limit
                // appears only in the prompt text.
                confirmDialog8.show(this, "自定义疾病信息", "请输入疾病名称(10个字以内)", "添加", new ConfirmDialog8.InputListener() {
                    @Override
                    public void onInput(String action) {
                        addCustomDisease(action);
                    }
                });
                break;
        }
    }

    /** 数据加载失败 */
    private void showNetError(boolean show) {
        // The views are null after unbinding, so a late callback does nothing. llRoot is cleared
        // together with flLoading.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /** 数据为空 */
    private void showDataEmpty(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /** 数据加载 */
    private void loadChoiceData() {
        // Content stays hidden until showDataEmpty(false) or showNetError(false) shows it again.
        // Both error paths leave it hidden.
        hideContent();

        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("search", searchText);

        HttpObserver<XUChoiceDiseaseBean> httpObserver = new HttpObserver<XUChoiceDiseaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites this field, so it holds only the most recent
                // subscription.
                disposable = d;
            }

            @Override
            public void onSuccess(XUChoiceDiseaseBean choiceDiseaseBean) {
                // A response that arrives after the screen starts closing is ignored.
                if (activity.isFinishing()) return;

                if (choiceDiseaseBean != null) {
                    // edit疾病信息
                    if (choiceDiseaseBean.getEdit() != null && choiceDiseaseBean.getEdit().size() > 0) {
                        tvOne.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.VISIBLE);
                        editList.clear();
                        editList.addAll(choiceDiseaseBean.getEdit());
                        adapter.notifyDataSetChanged();
                    } else {
                        tvOne.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                    }
                    // slow疾病信息
                    if (choiceDiseaseBean.getSlow() != null && choiceDiseaseBean.getSlow().size() > 0) {
                        tvTwo.setVisibility(View.VISIBLE);
                        rvTwo.setVisibility(View.VISIBLE);
                        slowList.clear();
                        slowList.addAll(choiceDiseaseBean.getSlow());
                        twoAdapter.notifyDataSetChanged();
                    } else {
                        tvTwo.setVisibility(View.GONE);
                        rvTwo.setVisibility(View.GONE);
                    }
                    // The empty state is shown only when neither list has items.
                    if (editList.size() == 0 && slowList.size() == 0) { // 数据为空
                        showDataEmpty(true);
                        return;
                    }
                    showDataEmpty(false);
                } else {
                    // A null response body is treated as empty data, not as an error.
                    showDataEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

                // A server-reported ApiException shows the empty state. Any other failure shows
                // the net-error view, which offers a retry.
                if (e instanceof ApiException) { // api异常
                    showDataEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };

        // The RequestObserver wraps the callbacks with a loading dialog shown for the duration of
        // the call.
        RequestObserver<XUChoiceDiseaseBean> requestObserver =
                new RequestObserver<>(
                        activity,
                        new LoadingDialog(activity, null),
                        httpObserver);
        ApiService.getChoiceDisease(requestObserver, params);
    }

    /** 药品库保存 */
    private void saveToDrugLibrary(XUDrugLibraryBean slowBean) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("monitorCode", slowBean.getMonitorCode() == null ? "" : slowBean.getMonitorCode());
        params.put("monitorName", slowBean.getMonitorName() == null ? "" : slowBean.getMonitorName());

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                if (activity.isFinishing()) return;

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

            }
        };

        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(
                activity,
                new LoadingDialog(activity, null),
                httpObserver);
        ApiService.saveDrugLibrary(requestObserver, params);
    }

    /** 自定义疾病添加 */
    private void addCustomDisease(String monitorName) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(this).getPatientId());
        params.put("monitorName", monitorName);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                if (activity.isFinishing()) return;

                loadChoiceData(); // 刷新数据
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

            }
        };

        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(
                activity,
                new LoadingDialog(activity, null),
                httpObserver);
        ApiService.addCustomDisease(requestObserver, params);
    }

    /** 自定义疾病删除 */
    private void deleteCustomDisease() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", UserSession.getInstance(activity).getPatientId());
        params.put("monitorCode", pendingMonitorCode);

        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                if (activity.isFinishing()) return;

                loadChoiceData(); // 刷新数据
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;

            }
        };

        RequestObserver<XSEmptyBean> requestObserver = new RequestObserver<>(
                activity,
                new LoadingDialog(activity, null),
                httpObserver);
        ApiService.deleteCustomDisease(requestObserver, params);
    }

    /** 加载前隐藏内容布局 */
    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }

    /** 按搜索内容刷新数据 */
    private void performSearch() {
        // The text is trimmed here only: "  abc " is searched as "abc".
        searchText = medicalFmSearchEt.getText().toString().trim();
        loadChoiceData();
        DensityUtils2.getInstance().hideSoftInput(activity, medicalFmSearchEt);
    }

    private void setUpSearchField() { // 搜索框监听
        // The cursor stays hidden until the first touch on the field.
        medicalFmSearchEt.setCursorVisible(false);
        medicalFmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Converts the CharSequence to a String. An empty box gives "".
                searchText = s + "";
                if (TextUtils.isEmpty(searchText)) {
                    //如果搜索框的值为空，则清空搜索按钮不显示
                    searchClearTv.setVisibility(View.GONE); //清空搜索框按钮不显示
                } else {
                    searchClearTv.setVisibility(View.VISIBLE); //显示清空搜索框按钮
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        medicalFmSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware Enter key as well as the keyboard's search action.
                // Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    performSearch();  //监听输入结束进行刷新数据
                    if (!TextUtils.isEmpty(searchText)) {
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
                    medicalFmSearchEt.setCursorVisible(true);//再次点击显示光标
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the keyboard.
                return false;
            }
        });
    }
}
