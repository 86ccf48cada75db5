package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineQuestionnaireBean;
import com.hr.zdyfy.patient.bean.ExamineQuestionnaireDataBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.medical.orderexamine.RecommendExamineGroupActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.adapter.QuestionnaireAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists examination questionnaires filtered by answerStatus, 50 rows per page. Row actions open
 * web pages or other screens through itemListener.
 */
public class QuestionnaireFragment extends BaseFragment {


    @BindView(R.id.examine_rcv)
    RecyclerView examineRcv;
    @BindView(R.id.examine_srl)
    SmartRefreshLayout examineSrl;

    private QuestionnaireAdapter adapter;
    private boolean loadingMore = false;
    /**
     * Starts true so the first successful response replaces the list instead of appending to it.
     */
    private boolean refreshing = true;
    private String answerStatus;
    private ArrayList<ExamineQuestionnaireBean> questionnaires = new ArrayList<>();
    private int page = 1;

    private Context context;
    // Reload on resume until the first successful load
    public boolean needReload = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for requests, the adapter and the item actions. onSelectRecommendGroup casts it to
        // MyExamineActivity, so any other host activity would throw there.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // needReload is cleared only in onSuccess, so a failed load is retried on every resume.
        if (needReload) {
            refreshing = true;
            page = 1;
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questionnaire_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        examineSrl.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here. The previous success already advanced it to the next
                // page.
                loadingMore = true;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                loadData();
            }
        });

        // answerStatus is handed to the adapter only here, so setAnswerStatus must run before the
        // view is created. Later calls change only the request parameter.
        adapter = new QuestionnaireAdapter(context, questionnaires, answerStatus, itemListener);
        examineRcv.setLayoutManager(new LinearLayoutManager(context));
        examineRcv.setAdapter(adapter);
    }


    /**
     * loadData reads this on every request, so it also sets the server-side filter.
     */
    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(context).getHospitalId());
        params.put("account", UserSession.getInstance(context).getAccount());
        params.put("answerStatus", answerStatus);
        params.put("page", page);
        // Page size is fixed at 50. For example, page 1 returns rows 1-50 and page 2 returns rows
        // 51-100.
        params.put("rows", 50);

        HttpObserver<ExamineQuestionnaireDataBean> listener = new HttpObserver<ExamineQuestionnaireDataBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                QuestionnaireFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(ExamineQuestionnaireDataBean bean) {
                needReload = false;
                List<ExamineQuestionnaireBean> list = bean.getList();
                // Advances on every success. After the first refresh page is 2, so the next
                // load-more asks for rows 51-100.
                page++;

                // A refresh clears and refills the existing list in place, then redraws the
                // adapter.
                if (refreshing) {
                    refreshing = false;
                    questionnaires.clear();
                    questionnaires.addAll(list);
                    adapter.refresh();
                    examineSrl.finishRefresh();
                }

                // Load-more appends to the list, so earlier pages stay visible.
                if (loadingMore) {
                    loadingMore = false;
                    questionnaires.addAll(list);

                    adapter.refresh();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more is over, so a later refresh's page is not appended as well.
                loadingMore = false;
                // examineSrl is nulled when the view is unbound, and a late error can arrive after
                // that.
                if (examineSrl != null) {
                    examineSrl.finishRefresh();
                    examineSrl.finishLoadMore();
                    examineSrl.setNoMoreData(false);
                }
                e.getMessage();
            }
        };
        ApiService.getQuestionnaireList(new RequestObserver<>(context, loadingDialog, listener), params);
    }

    /**
     * Each callback gets i as an index into questionnaires.
     */
    QuestionnaireAdapter.QuestionnaireItemListener itemListener = new QuestionnaireAdapter.QuestionnaireItemListener() {

        @Override
        public void onSelectRecommendGroup(int i) {
            Bundle bundle = new Bundle();
            bundle.putString("recommend_examine_register_id", questionnaires.get(i).getId());
            bundle.putString("examine_answer_code", questionnaires.get(i).getAnswerCode());
            bundle.putBoolean("examine_continue_select_recommend_group", true);
            ((MyExamineActivity) context).navigateTo(RecommendExamineGroupActivity.class, bundle);
        }

        @Override
        public void onOrderDetail(int i) {
            Intent intent = new Intent(context, ExamineOrderDetailActivity.class);
            intent.putExtra("examine_orders_list_no", questionnaires.get(i).getOrdersListNo());
            startActivity(intent);
        }

        @Override
        public void onViewQuestionnaire(int i) {
            ExamineQuestionnaireBean examineQuestionnaireBean = questionnaires.get(i);
            String exid = examineQuestionnaireBean.getId();
            String issueCode = examineQuestionnaireBean.getQuestionCode();
            String title = examineQuestionnaireBean.getQuestionName();
            // isEmpty already covers null. An empty name falls back to a fixed title.
            if (title == null || TextUtils.isEmpty(title)) {
                title = "查看问卷";
            }

            // Both values go into the URL. If either is missing, a toast is shown and nothing
            // opens.
            if (exid == null || TextUtils.isEmpty(exid) || issueCode == null || TextUtils.isEmpty(issueCode)) {
                ToastUtils.show("参数有误");
                return;
            }

            String path = "https://survey.example:4433/app-interface/linkPageAction/startExamBackPage.action" +
                    "?issueCode=" + issueCode +
                    "&registerId=" + exid;

            Intent intent = new Intent(context, XSBundleWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title_bundle_web", title);
            bundle.putString("path_bundle_web", path);
            intent.putExtra("bundle_login", bundle);
            startActivity(intent);
        }

        @Override
        public void onContinueAnswer(int i) {
            ExamineQuestionnaireBean examineQuestionnaireBean = questionnaires.get(i);
            String exid = examineQuestionnaireBean.getId();
            String issueCode = examineQuestionnaireBean.getQuestionCode();
            String title = examineQuestionnaireBean.getQuestionName();
            String patientId = examineQuestionnaireBean.getPatientId();
            if (title == null || TextUtils.isEmpty(title)) {
                title = "继续答题";
            }

            // Continuing needs patientId as well. The account is taken from the session, not from
            // the row.
            if (exid == null || TextUtils.isEmpty(exid)
                    || issueCode == null || TextUtils.isEmpty(issueCode)
                    || patientId == null || TextUtils.isEmpty(patientId)) {
                ToastUtils.show("参数有误");
                return;
            }

            String path = "https://survey.example:4433/app-interface/linkPageAction/startExamPage.action" +
                    "?issueCode=" + issueCode + "&registerId=" + exid + "&account=" + UserSession.getInstance(context).getAccount()
                    + "&patientId=" + patientId;

            Intent intent = new Intent(context, XSBundleWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title_bundle_web", title);
            bundle.putString("path_bundle_web", path);
            bundle.putInt("type_bundle_web", 2);
            bundle.putString("string_bundle_web", exid);
            intent.putExtra("bundle_login", bundle);
            startActivity(intent);
        }

        @Override
        public void onPatientMsg(int i) {
            Intent intent = new Intent(context, ExaminePatientMsgActivity.class);
            intent.putExtra("examine_patient_msg_check_in_id", questionnaires.get(i).getId());
            intent.putExtra("examine_patient_msg_order_list_no", questionnaires.get(i).getOrdersListNo());
            startActivity(intent);
        }
    };
}
