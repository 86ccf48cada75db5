package com.hr.zdyfy.patient.medule.mine.quick.data_management.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.LoadMoreListener;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.mine.quick.data_management.fragment.HDataManagementChartFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.observer.RequestObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Chart screen for one patient index, with four tabs (day, week, month, year). It returns
 * RESULT_OK on every normal exit so the caller can refresh.
 */
public class HDataManagementChartActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_bottom_root)
    LinearLayout llBottomRoot;
    @BindView(R.id.tv_unagree)
    TextView tvUnagree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    private String patientId;
    private String account;
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * The order must match the tab titles added in initViews. selectPage maps a tab position
     * straight to dateTypes[position], so tab 1 ("周") sends type "w".
     */
    private String[] dateTypes = new String[]{"d", "w", "m", "y"};
    private String dateType;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private DataManagementModel dataModel;

    private String indexName;
    private String unit;
    private String time;
    private String indexCode;
    private int valueType;
    private String patientIndexId;
    /**
     * The add screen and the all-data screen share this one code. A RESULT_OK from either reloads
     * the chart.
     */
    private int requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_management_chart;
    }


    @Override
    protected void initViews() {

        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.data_managerment_chart_title_right));

        Intent intent = getIntent();
        if (intent != null) {
            dataModel = (DataManagementModel) intent.getSerializableExtra("action_intent_parameter1");
            patientId = intent.getStringExtra("action_intent_parameter2");
            valueType = intent.getIntExtra("action_intent_parameter3", 0);
            if (dataModel != null) {
                indexCode = dataModel.getIndexCode();
                unit = dataModel.getUnit();
                time = dataModel.getTime();
                indexName = dataModel.getIndexName();
                patientIndexId = dataModel.getPatientIndexId();
            }
            tvTitleCenter.setText(StringUtils.nullToEmpty(indexName));
        }

        // Index codes 01-04 hide the cancel button and drop the left margin of the agree button
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvAgree.getLayoutParams();
        // A null or empty index code counts as outside 01-04, so the cancel button shows and keeps
        // its 10dp gap.
        if (TextUtils.isEmpty(indexCode) || !(TextUtils.equals(indexCode, "01") || TextUtils.equals(indexCode, "02") || TextUtils.equals(indexCode, "03") || TextUtils.equals(indexCode, "04"))) {
            tvUnagree.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = DensityUtils2.dp2px(10);
        } else {
            tvUnagree.setVisibility(View.GONE);
            layoutParams.leftMargin = 0;
        }
        // The margin was changed on the existing params object in place, so a relayout is needed
        // for it to take effect.
        tvAgree.requestLayout();
        account = UserSession.getInstance(activity).getAccount();

        dateType = dateTypes[0];
        titles.add("日");
        titles.add("周");
        titles.add("月");
        titles.add("年");

        ImManager.getInstance().initTabs(activity, llRoot, vp, titles);
        HDataManagementChartFragment fragment = null;
        // One fragment per title, in the same order as dateTypes. All fragments share
        // refreshCallback, which reloads with the current dateType.
        for (int i = 0; i < titles.size(); i++) {
            fragment = new HDataManagementChartFragment();
            fragment.setCallback(refreshCallback);
            fragments.add(fragment);
        }

        ChartPagerAdapter adapter = new ChartPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPage(position);

            }
        });
        // ViewPager does not call onPageSelected for the initial page 0. This explicit call sets
        // the day type and triggers the first load.
        selectPage(0);
    }

    /**
     * setCurrentItem runs before the load. The response is delivered to whichever page is current
     * when it arrives, not when it was requested.
     */
    private void selectPage(int position) {
        vp.setCurrentItem(position);
        dateType = dateTypes[position];
        loadChartData();

    }

    @OnClick({R.id.tv_unagree, R.id.tv_agree, R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The result is set before finish() so the caller sees RESULT_OK.
                setResultOk();
                finish();
                break;
            case R.id.tv_unagree:
                // Cancelling the record only happens after the user confirms in the dialog.
                new ConfirmDialog8().show(activity, getString(R.string.data_managerment_chart_cancel_dialog_title), getString(R.string.data_managerment_chart_cancel_dialog_content),(ConfirmDialog5.ConfirmCallback) () -> cancelRecord());
                break;
            case R.id.tv_agree:
                openAllData();
                break;
            case R.id.tv_title_right:
                openAddRecord();

                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResultOk();
        super.onBackPressed();
    }

    private void setResultOk(){
        setResult(RESULT_OK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK on this screen's own request code reloads the chart. Other results
        // leave the current data untouched.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            loadChartData();
        }
    }

    private void openAddRecord() {
        Intent intent = new Intent(activity, HDataManagementAddActivity.class);
        intent.putExtra("action_intent_parameter1", dataModel);
        intent.putExtra("action_intent_parameter2", patientId);
        intent.putExtra("action_intent_parameter3", valueType);
        startActivityForResult(intent, requestCode);
    }

    private void openAllData() {
        Intent intent = new Intent(activity, HDataManagementAllDataActivity.class);
        intent.putExtra("action_intent_parameter1", patientId);
        intent.putExtra("action_intent_parameter2", valueType);
        intent.putExtra("action_intent_parameter3", patientIndexId);
        intent.putExtra("action_intent_parameter4", indexCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * On success the screen closes with RESULT_OK. On error nothing happens and the screen stays
     * open.
     */
    private void cancelRecord() {
        RequestParams params = new RequestParams();
        params.put("account", account);
        params.put("patientIndexId", patientIndexId);
        params.put("indexCode", indexCode);
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSuccess(NullResponse response) {
                // Skips setting a result and finishing when the activity is already closing.
                if (activity.isFinishing()) {
                    return;
                }
                setResultOk();
                finish();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        };
        ApiService.cancelPatientIndex(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * Loads chart data for the current dateType. It is public and is also reached from the
     * fragments through refreshCallback.
     */
    public void loadChartData() {
        RequestParams params = new RequestParams();
        params.put("account", account);
        params.put("patientId", patientId);
        params.put("indexCode", indexCode);
        params.put("type", dateType);
        params.put("unit", unit);
        params.put("time", time);

        HttpObserver<DataManagementModel> observer = new HttpObserver<DataManagementModel>() {
            @Override
            public void onSuccess(DataManagementModel responseModel) {

                if (activity.isFinishing()) {
                    return;
                }
                try {

                    int position = vp.getCurrentItem();
                    HDataManagementChartFragment fragment = (HDataManagementChartFragment) fragments.get(position);
                    if (fragment != null) {

                        // A non-null response becomes exactly two items: item type 0 holds the
                        // chart data and item type 1 holds the titled explanation. A null response
                        // leaves the list empty.
                        ArrayList<DataManagementModel> charList = new ArrayList<>();
                        if (responseModel != null) {
                            DataManagementModel model1 = new DataManagementModel();
                            model1.setItemType(0);
                            model1.setUnit(responseModel.getUnit());
                            model1.setLabel(responseModel.getLabel());
                            model1.setDate(responseModel.getDate());
                            model1.setCharList(responseModel.getCharList());
                            model1.setType(StringUtils.nullToEmpty(responseModel.getType()));
                            model1.setxLine(responseModel.getxLine());
                            model1.setyLine(responseModel.getyLine());
                            DataManagementModel model2 = new DataManagementModel();
                            model2.setItemType(1);
                            model2.setIndexName(getString(R.string.data_managerment_chart_adapter_title, StringUtils.nullToEmpty(indexName)));
                            model2.setAdvice(responseModel.getExplain());

                            charList.add(model1);
                            charList.add(model2);
                        }

                        fragment.refreshData(charList);
                        // The refreshing flag is true only for an empty list, meaning a null
                        // response.
                        if (charList.size() > 0) {
                            fragment.setRefreshing(false);
                        } else {
                            fragment.setRefreshing(true);
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    int position = vp.getCurrentItem();
                    HDataManagementChartFragment fragment = (HDataManagementChartFragment) fragments.get(position);
                    if (fragment != null) {

                        // API errors set the refreshing flag. Any other failure enables load-more
                        // instead.
                        if (e instanceof ApiException) {
                            fragment.setRefreshing(true);
                        } else {
                            fragment.setLoadMoreEnabled(true);
                        }

                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        };
        // Every load shows a loading dialog while the request runs, including reloads from tab
        // switches and fragment callbacks.
        ApiService.getIndexChartData(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    public LoadMoreListener refreshCallback = new LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadChartData();
        }
    };


}
