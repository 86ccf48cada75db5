package com.hr.zdyfy.patient.medule.introduce.guidance;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.adapter.SpaceItemDecoration;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.guidance.adapter.HDiseaseDeptAdapter;
import com.hr.zdyfy.patient.medule.introduce.guidance.adapter.HDiseaseDoctorAdapter;
import com.hr.zdyfy.patient.medule.introduce.guidance.fragment.DiseasePagerAdapter;
import com.hr.zdyfy.patient.medule.introduce.guidance.fragment.HDiseaseFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：导诊疾病页面
 */
public class HGuidanceDiseaseActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.ry_doctor)
    RecyclerView ryDoctor;
    @BindView(R.id.tv_more_doctor)
    TextView tvMoreDoctor;
    @BindView(R.id.rl_more_doctor)
    RelativeLayout rlMoreDoctor;
    @BindView(R.id.ll_root_doctor)
    LinearLayout llRootDoctor;
    @BindView(R.id.ry_dept)
    RecyclerView ryDept;
    @BindView(R.id.tv_more_dept)
    TextView tvMoreDept;
    @BindView(R.id.ll_root_dept)
    LinearLayout llRootDept;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;

    private List<GuidanceDiseaseModel> doctorList;
    private List<GuidanceDiseaseModel> deptList;
    private HDiseaseDoctorAdapter doctorAdapter;
    private HDiseaseDeptAdapter deptAdapter;


    @BindView(R.id.nest_root)
    NestedScrollView nestRoot;
    @BindView(R.id.ll_root_disease)
    LinearLayout llRootDisease;
    @BindView(R.id.vp_disease)
    ViewPager vpDisease;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.ll_root_disease_details)
    LinearLayout llRootDiseaseDetails;
    @BindView(R.id.ll_root_symptom_details)
    LinearLayout llRootSymptomDetails;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.ll_root_brief_details)
    LinearLayout llRootBriefDetails;
    @BindView(R.id.tv_brief)
    TextView tvBrief;


    private int type;
    private String symptomCode;
    private String diseaseCode;
    private DiseasePagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;
    private int diseasesPerPage = 6;//每页要显示的疾病个数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_guidance_disease;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or higher; otherwise it keeps
        // the visibility set in the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("intent_title");
            // The extra keys are used as they stand. "?msgId=" carries the page type (0 symptom, 1
            // disease), defaulting to 0 when absent.
            type = intent.getIntExtra("?msgId=", 0);
            symptomCode = intent.getStringExtra("?registerId=");
            diseaseCode = intent.getStringExtra("&issueCode=");
            tvTitleCenter.setText(StringUtils.nullToEmpty(title));
        }

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, before the request starts. loadData hides
                // the content until a response or an error arrives.
                swip.setRefreshing(false);
                loadData();
            }
        });

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry first hides the error view, then reloads. The result decides which view
                // shows next.
                showNetError(false);
                loadData();
            }
        });

        // Nested scrolling is off so both lists scroll with the outer NestedScrollView instead of
        // on their own.
        ryDept.setNestedScrollingEnabled(false);
        ryDoctor.setNestedScrollingEnabled(false);
        // These list objects are handed to the adapters below. showData clears and refills them
        // and never reassigns them.
        doctorList = new ArrayList<>();
        deptList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        ryDoctor.setLayoutManager(new LinearLayoutManager(activity));
        doctorAdapter = new HDiseaseDoctorAdapter(activity, doctorList, new ItemClickListener<GuidanceDiseaseModel>() {
            @Override
            public void onItemClick(GuidanceDiseaseModel model, int position) {
                if (model != null) {
                    // A null employee code becomes an empty string before the chat is started.
                    ImManager.getInstance().openChat(activity, StringUtils.nullToEmpty(model.getEmplCode()));
                }
            }

            @Override
            public void onItemLongClick(GuidanceDiseaseModel model, int position) {

            }
        });
        ryDoctor.setAdapter(doctorAdapter);

        ryDept.setPadding(DensityUtils2.dp2px(10), 0, 0, 0);
        // With four columns and at most 8 departments kept by showData, the grid shows at most 2
        // rows.
        ryDept.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        ryDept.addItemDecoration(new SpaceItemDecoration());


        deptAdapter = new HDiseaseDeptAdapter(activity, deptList, new ItemClickListener<GuidanceDiseaseModel>() {
            @Override
            public void onItemClick(GuidanceDiseaseModel model, int position) {
                if (model != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", model.getDeptName());
                    intent.putExtra("child_dept_code", model.getDeptCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(GuidanceDiseaseModel model, int position) {

            }
        });

        ryDept.setAdapter(deptAdapter);

        //ViewPager滚动监听
        vpDisease.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int count = llDot.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        View view = llDot.getChildAt(i);
                        if (position == i) {
                            view.setSelected(true);
                        } else {
                            view.setSelected(false);
                        }
                    }
                }
            }
        });

        // Type 0 shows the disease pager section and type 1 shows the details section. Any other
        // type hides both, and loadData then requests nothing, so the content stays hidden.
        if (type == 0) {//症状
            llRootDisease.setVisibility(View.VISIBLE);
            llRootDiseaseDetails.setVisibility(View.GONE);
        } else if (type == 1) {//疾病
            llRootDisease.setVisibility(View.GONE);
            llRootDiseaseDetails.setVisibility(View.VISIBLE);
        } else {
            llRootDisease.setVisibility(View.GONE);
            llRootDiseaseDetails.setVisibility(View.GONE);
        }
        loadData();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_more_dept, R.id.rl_more_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_dept:
                Intent intentDept = new Intent(activity, HGuidanceDiseaseMoreDeptActivity.class);
                // The codes go out under these keys: the symptom code under "?msgId=" and the
                // disease code under "?registerId=". The target screens read them by the same
                // keys.
                intentDept.putExtra("?msgId=", StringUtils.nullToEmpty(symptomCode));
                intentDept.putExtra("?registerId=", StringUtils.nullToEmpty(diseaseCode));
                startActivity(intentDept);
                break;
            case R.id.rl_more_doctor:
                Intent intentDoctor = new Intent(activity, HGuidanceDiseaseMoreDoctorActivity.class);
                intentDoctor.putExtra("?msgId=", StringUtils.nullToEmpty(symptomCode));
                intentDoctor.putExtra("?registerId=", StringUtils.nullToEmpty(diseaseCode));
                startActivity(intentDoctor);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * 加载页面要显示的数据
     */
    private void loadData() {
        // Content is hidden on every load. It reappears only through showEmpty or showNetError
        // once the request ends.
        if (nestRoot != null) {
            nestRoot.setVisibility(View.GONE);
        }
        if (type == 0) {//症状
            loadSymptomData();
        } else if (type == 1) {//疾病
            loadDiseaseData();
        }
    }

    /**
     * 加载疾病数据
     */
    private void loadDiseaseData() {
        RequestParams params = new RequestParams();
        String hospitalId = UserSession.getInstance(activity).getHospitalId();
        params.put("hospitalId", hospitalId);
        params.put("diseaseCode", StringUtils.nullToEmpty(diseaseCode));

        HttpObserver<GuidanceDiseaseModel> observer = new HttpObserver<GuidanceDiseaseModel>() {
            @Override
            public void onSuccess(GuidanceDiseaseModel response) {
                // Skips all view updates when the response arrives while the activity is
                // finishing.
                if (activity.isFinishing()) return;
                showData(response);

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                handleError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        // This code shows no Disposable being kept from onSubscribe, so the request is not
        // cancelled here when the page closes.
        RequestObserver<GuidanceDiseaseModel> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), observer);
        ApiService.getDiseaseGuidance(requestObserver, params);

    }

    /**
     * 加载症状数据
     */
    private void loadSymptomData() {
        RequestParams params = new RequestParams();
        String hospitalId = UserSession.getInstance(activity).getHospitalId();
        params.put("hospitalId", hospitalId);
        params.put("symptomCode", StringUtils.nullToEmpty(symptomCode));

        HttpObserver<GuidanceDiseaseModel> observer = new HttpObserver<GuidanceDiseaseModel>() {
            @Override
            public void onSuccess(GuidanceDiseaseModel response) {
                if (activity.isFinishing()) return;
                showData(response);

            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                handleError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        RequestObserver<GuidanceDiseaseModel> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, null), observer);
        ApiService.getSymptomGuidance(requestObserver, params);

    }

    /**
     * 对返回数据进行数据处理
     */
    private void showData(GuidanceDiseaseModel response) {
        // Everything from the previous response is cleared first, so a refresh replaces the data
        // instead of adding to it.
        deptList.clear();
        doctorList.clear();
        llDot.removeAllViews();
        vpDisease.removeAllViews();
        vpDisease.removeAllViewsInLayout();
        fragmentList.clear();

        if (response != null) {
            List<GuidanceDiseaseModel> doc = response.getDoc();
            if (doc != null) {
                doctorList.addAll(doc);
            }

            List<GuidanceDiseaseModel> dept = response.getDept();
            if (dept != null) {
                deptList.addAll(dept);
            }

            List<GuidanceDiseaseModel> disease = response.getDisease();
            if (disease != null && disease.size() > 0) {
                int total = disease.size();
                // Pages are the ceiling of total / 6. For example, 13 diseases give 2 full pages
                // plus a remainder of 1, so 3 pages.
                int pageCount = total / diseasesPerPage;
                int yu = total % diseasesPerPage;
                if (yu != 0) {
                    pageCount = pageCount + 1;
                }
                for (int i = 0; i < pageCount; i++) {
                    List<GuidanceDiseaseModel> diseaseList = new ArrayList<>();
                    // The last page takes whatever is left. With 13 it holds index 12 only; with
                    // 12 it holds 6..11 like a full page.
                    if (i == pageCount - 1) {
                        for (int j = diseasesPerPage * i; j < total; j++) {
                            diseaseList.add(disease.get(j));
                        }
                    } else {
                        for (int j = diseasesPerPage * i; j < diseasesPerPage * (i + 1); j++) {
                            diseaseList.add(disease.get(j));
                        }
                    }
                    HDiseaseFragment diseaseFragment = new HDiseaseFragment();
                    diseaseFragment.setDiseases(diseaseList);
                    diseaseFragment.setDiseaseSource(symptomCode);
                    fragmentList.add(diseaseFragment);
                }

                //加载底部的小圆点
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        // Layout params are edited only after addView, which is what gives the dot
                        // LinearLayout params to cast. requestLayout then applies the in-place
                        // change.
                        View view = new View(activity, null);
                        view.setBackground(getResources().getDrawable(R.drawable.disease_circle_selector));
                        llDot.addView(view);
                        LinearLayout.LayoutParams layoutParams_dot = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams_dot.width = DensityUtils2.dp2px(7);
                        layoutParams_dot.height = DensityUtils2.dp2px(7);
                        layoutParams_dot.rightMargin = DensityUtils2.dp2px(8);
                        //设置默认选中
                        if (i == 0) {
                            view.setSelected(true);
                        }
                        view.requestLayout();
                    }
                }

                ViewGroup.LayoutParams layoutParams = vpDisease.getLayoutParams();
                // The threshold is diseasesPerPage / 2 = 3. Four or more diseases get the 102dp
                // pager; 1 to 3 get 51dp.
                if (disease.size() > diseasesPerPage / 2) {
                    layoutParams.height = DensityUtils2.dp2px(102);
                } else {
                    layoutParams.height = DensityUtils2.dp2px(51);
                }
                vpDisease.requestLayout();

                llDot.setVisibility(View.VISIBLE);
                llRootDisease.setVisibility(View.VISIBLE);
            } else {
                llDot.setVisibility(View.GONE);
                llRootDisease.setVisibility(View.GONE);
            }

            GuidanceDiseaseModel diseaseDetail = response.getDiseaseDetail();
            if (diseaseDetail != null) {
                String symptomName = diseaseDetail.getSymptomName();
                String diseaseDescribe = diseaseDetail.getDiseaseDescribe();
                tvSymptom.setText(StringUtils.isEmpty(symptomName) ? getString(R.string.current_no_data) : symptomName);
                tvBrief.setText(StringUtils.isEmpty(diseaseDescribe) ? getString(R.string.current_no_data) : diseaseDescribe);
            }
        }

        // A fresh adapter is set even when the response is null, so the pager then shows no pages.
        pagerAdapter = new DiseasePagerAdapter(getSupportFragmentManager(), fragmentList, null);
        vpDisease.setAdapter(pagerAdapter);


        if (deptList.size() > 0) {//科室
            llRootDept.setVisibility(View.VISIBLE);
            // Whether "more" is shown is decided on the full count. After that the list is cut to
            // the first 8, removing from the end so the remaining indices stay valid.
            if (deptList.size() > 8) {
                tvMoreDept.setVisibility(View.VISIBLE);
                for (int i = deptList.size() - 1; i > 7; i--) {
                    deptList.remove(i);
                }
            } else {
                tvMoreDept.setVisibility(View.GONE);
            }
        } else {
            llRootDept.setVisibility(View.GONE);
        }


        if (doctorList.size() > 0) {//推荐医生2位
            llRootDoctor.setVisibility(View.VISIBLE);
            // The same pattern applies to doctors: "more" is shown for 3 or more, then only the
            // first 2 are kept.
            if (doctorList.size() > 2) {
                rlMoreDoctor.setVisibility(View.VISIBLE);
                for (int i = doctorList.size() - 1; i > 1; i--) {
                    doctorList.remove(i);
                }
            } else {
                rlMoreDoctor.setVisibility(View.GONE);
            }
        } else {
            llRootDoctor.setVisibility(View.GONE);
        }

        deptAdapter.notifyDataSetChanged();
        doctorAdapter.notifyDataSetChanged();

        // The empty page is shown only when nothing arrived: no departments, no doctors, no disease
        // pages and, on a disease page, no disease details.
        if (deptList != null && deptList.size() == 0 && doctorList != null && doctorList.size() == 0
                && fragmentList.size() == 0 && (type != 1 || response == null || response.getDiseaseDetail() == null)) {
            showEmpty(true);
        } else {
            showEmpty(false);
        }
    }

    /**
     * 请求出错时调用
     */
    private void handleError(Throwable e) {
        // ApiException leads to the empty page; any other error leads to the network error page
        // with its retry.
        if (e instanceof ApiException) {
            showEmpty(true);
        } else {
            showNetError(true);
        }
    }

    /**
     * 加载网络异常页
     */
    public void showNetError(boolean flag) {
        // Only flLoading is null-checked. nestRoot is bound and cleared in the same binding, so
        // both are set or both are null.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(flag);
            nestRoot.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * show 数据为空展示页
     */
    public void showEmpty(boolean flag) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(flag);
            nestRoot.setVisibility(flag ? View.GONE : View.VISIBLE);
        }
    }
}
