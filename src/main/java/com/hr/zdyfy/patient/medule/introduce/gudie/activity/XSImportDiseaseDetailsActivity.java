package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.bean.XSQueryDiseaseCaseDescribeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.FlowLayout;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.PicAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XSImportDiseaseDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center) TextView tvTitleCenter;
    @BindView(R.id.tv_title_close) TextView tvTitleClose;
    @BindView(R.id.tv_patient_name) TextView tvPatientName;
    @BindView(R.id.tv_patient_sex_age) TextView tvPatientSexAge;
    @BindView(R.id.iv_health_icon) ImageView ivHealthIcon;
    @BindView(R.id.tv_health_record) TextView tvHealthRecord;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    @BindView(R.id.network_error_or_data_empty) LoadingFrameLayout networkErrorOrDataEmpty;
    @BindView(R.id.tv_sicken_duration) TextView tvSickenDuration;
    @BindView(R.id.act_compile_flowlayout_marital_status) FlowLayout maritalStatus;
    @BindView(R.id.act_compile_flowlayout_fertility_status) FlowLayout fertilityStatus;
    @BindView(R.id.act_compile_flowlayout_pursue_occupation) FlowLayout pursueOccupation;
    @BindView(R.id.act_compile_flowlayout_obsterical_history) FlowLayout obstericalHistory;
    @BindView(R.id.act_compile_flowlayout_transfusion_history) FlowLayout transfusionHistory;
    @BindView(R.id.act_compile_flowlayout_smoking_history) FlowLayout smokingHistory;
    @BindView(R.id.act_compile_flowlayout_drinking_history) FlowLayout drinkingHistory;
    @BindView(R.id.act_compile_flowlayout_drug_contact_history) FlowLayout contactHistory;
    @BindView(R.id.act_compile_flowlayout_diseases_history) FlowLayout diseasesHistory;
    @BindView(R.id.act_compile_flowlayout_trauma_history) FlowLayout traumaHistory;
    @BindView(R.id.act_compile_flowlayout_infection_history) FlowLayout infectionHistory;
    @BindView(R.id.act_compile_flowlayout_family_history) FlowLayout familyHistory;
    @BindView(R.id.act_compile_flowlayout_drug_allergy_history) FlowLayout allergyHistory;
    @BindView(R.id.et_simple_describe_symptom) TextView etSimpleDescribeSymptom;
    @BindView(R.id.et_particular_describe_symptom) TextView etParticularDescribeSymptom;
    @BindView(R.id.iv_simple_describe_symptom) ImageView ivSimpleDescribeSymptom;
    @BindView(R.id.iv_particular_describe_symptom) ImageView ivParticularDescribeSymptom;
    @BindView(R.id.health_compile_et_diseases_history) TextView etDiseasesHistory;
    @BindView(R.id.health_compile_et_trauma_history) TextView etTraumaHistory;
    @BindView(R.id.health_compile_et_infection_history) TextView etInfectionHistory;
    @BindView(R.id.health_compile_et_family_history) TextView etFamilyHistory;
    @BindView(R.id.health_compile_et_drug_allergy) TextView etAllergyHistory;
    @BindView(R.id.opinion_select_pics_rlv) RecyclerView opinionSelectPicsRlv;
    @BindView(R.id.opinion_select_files_rlv) RecyclerView opinionSelectFilesRlv;
    @BindView(R.id.down_pull_refresh_swipe) SwipeRefreshLayout downPullRefreshSwipe;
    @BindView(R.id.scroll_view) NestedScrollView scroaallView;
    @BindView(R.id.case_describe_sv) RelativeLayout scrollView;
    @BindView(R.id.modifi_psw_iv_delete_diseases) ImageView ivDeleteDiseases;
    @BindView(R.id.modifi_psw_iv_delete_trauma) ImageView ivDeleteTrauma;
    @BindView(R.id.modifi_psw_iv_delete_infection) ImageView ivDeleteInfection;
    @BindView(R.id.modifi_psw_iv_delete_family) ImageView ivDeleteFamily;
    @BindView(R.id.modifi_psw_iv_delete_drug) ImageView ivDeleteDrug;
    @BindView(R.id.tv_add_sumbit) TextView tvAddSumbit;

    /**
     * -1 means no option chosen in a single-select group. fillCaseDetails resets an index to -1
     * whenever the server value is empty or not recognised.
     */
    private int occupationIndex= -1, fertilityIndex=-1, marryIndex=-1, obstetricalIndex=-1, transfusionIndex=-1;
    private int smokingIndex= -1, drinkingIndex=-1, narcoticsIndex=-1;
    /**
     * Every path that finds no usable multi-select value assigns this one-element array, so it is
     * the resting value for all five multi-select groups. A real selection replaces it with the
     * parsed option indexes.
     */
    private int[] diseasesHistorySelection = {10000};
    private int[] traumaSelection = {10000};
    private int[] infectionSelection = {10000};
    private int[] familySelection = {10000};
    private int[] drugAllergySelection = {10000};
    private String marryStatusValue = "";//婚姻状态
    private String bearStatusValue = "";//生育状态
    private String occupationValue = "";//职业
    private String obstetricalHistoryValue = "";//产科史
    private String metachysisHistoryValue = "";//输血史
    private String smokingHistoryValue = "";//吸烟史
    private String drinkingHistoryValue = "";//饮酒史
    private String narcoticsHistoryValue = "";//毒品接触史
    private String diseaseHistoryRaw = "";//疾病史原始值
    private String diseaseHistoryNote;
    private String rawNotes = "";
    private String sicknessText = "";
    private String occupationText = "";
    private String transfusionText = "";
    private String smokingText = "";
    private String surgeryHistoryNote;//手术外伤说明
    private String infectionHistoryNote;//传染疾病史说明
    private String familyHistoryNote;//家族疾病史说明
    private String drugAllergyNote;//药物过敏史说明
    private String surgicalHistoryRaw = "";//手术外伤原始值
    private String infectionHistoryRaw = "";//传染疾病史原始值
    private String familyHistoryRaw = "";//家族疾病史原始值
    private String drugAllergyHistoryRaw = "";//药物过敏史原始值
    private String placeholderText = "";
    private String briefDescription = "";//简述
    private String extraText = "";
    private String defaultMarker = "0";
    private String defaultFlag = "0";
    private String resBeanId = "";//病例Id
    private String detailDescription = "";//详述
    private String selectedDiseaseLength = "";//所选中的疾病时长
    private String diseaseLengthCode;//疾病时长code
    /**
     * These comma-separated keys are sent as the "types" parameter. Each key lines up with a
     * getter read in loadTypeOptions.onNext, for example marry with getMarry and sickTime with
     * getSickTime, so adding a group means changing both places.
     */
    private String typeNames = "marry,reproduction,occupation,diseasesHistory,SurgeryOrTrauma,contagionHistory,familyMedicalHistory,drugAllergy,sickTime";

    private List<XSAddPatientTyPeBean.MarryBean> sickTimeList = new ArrayList<>();
    //是/否
    private List<XSAddPatientTyPeBean.MarryBean> yesNoOptions;
    private DownloadDialog downloadDialog;
    private List<Uri> uriList = new ArrayList<>();//暂时用不到了
    private List<AttachmentItem> imageList = new ArrayList<>();
    private List<AttachmentItem> fileList = new ArrayList<>();
    private PicAdapter picAdapter;
    private FileAdapter fileAdapter;
    private final int requestCodeFirst = 0x0101;
    private final int requestCodeSecond = 0x0102;
    private final int requestCodeThird = 0x0103;
    private int sourceMode=1;

    /**
     * 导入时返回的病例描述
     */
    private XSQueryDiseaseCaseDescribeBean caseDescribeBean = new XSQueryDiseaseCaseDescribeBean();

    @Override protected int getLayoutId() {
        return R.layout.xs_activity_import_disease_details;
    }

    @Override protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if(userType>=2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.xs_disease_case_describe));

        final String importId = getIntent().getStringExtra("xs_import_disease_id");
        RegisterPatientMessageBean bean = (RegisterPatientMessageBean)getIntent().getSerializableExtra("xs_import_disease_bean");
        yesNoOptions = buildYesNoList();
        // 加载点击马上重试症状显示界面
        networkErrorOrDataEmpty.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Hides the error view and shows the content before retrying, so a retry that
                // succeeds does not leave the error overlay on top.
                setLoadingVisible(false);
                loadCaseDescribe(importId);
            }
        });
        // 设置刷新圈的颜色(可变参数,可根据自定义设置多种颜色,循环变化)
        downPullRefreshSwipe.setColorSchemeResources(R.color.colorAccent);
        //触发下拉刷新
        downPullRefreshSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The pull-to-refresh spinner is stopped at once; progress for the request itself
                // is shown through loadingDialog.
                downPullRefreshSwipe.setRefreshing(false);
                loadCaseDescribe(importId);
            }
        });

        picAdapter = new PicAdapter(this, imageList, picDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(picAdapter);
        downloadDialog = new DownloadDialog(this, dismissListener);
        downloadDialog.init();
        downloadDialog.setCancelText("取消下载");
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String imageUrl = imageList.get(position).getUrl();
                Intent intent = new Intent(XSImportDiseaseDetailsActivity.this, XSOpinionImageShowActivity.class);
                intent.putExtra("url", imageUrl);
                startActivity(intent);
            }
        });

        fileAdapter = new FileAdapter(this, fileList, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The download only starts when the permission callback reports true. A null or
                // false result does nothing and gives no message.
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result != null && result) {
                            // The position is read inside the callback, after the permission
                            // prompt, so it indexes fileList as it is at that moment.
                            String url = fileList.get(position).getUrl();
                            String name = fileList.get(position).getName();
                            //对单文档进行打开
                            FileDownloader downloader = new FileDownloader();
                            downloader.download(url, name, new FileDownloader.DownloadCallback() {
                                @Override
                                public void onSuccess(String path) {
                                    Intent intent = createOpenFileIntent(path);
                                    try{
                                        // startActivity throws when no installed app accepts the
                                        // intent. The toast reports this instead of letting the
                                        // screen crash.
                                        startActivity(intent);
                                    }catch (Exception e){
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }
                                    // The dialog is closed after the open attempt whether or not
                                    // an app was found.
                                    downloadDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int progress) {
                                    // The progress value and the percent sign are both passed as
                                    // format arguments to the resource string.
                                    downloadDialog.setProgressText(getResources().getString(R.string.xs_download_files, progress, "%"));
                                }

                                @Override
                                public void onFailure() {
                                    downloadDialog.dismiss();
                                    ToastUtils.show("下载失败");
                                }
                            });
                        }
                    }
                }, activity);

            }
        });
        // Patient info is shown from the intent right away. The two requests after it are
        // asynchronous, and the handlers allow for them finishing in either order.
        showPatientInfo(bean);
        loadTypeOptions(typeNames);
        loadCaseDescribe(importId);
    }

    public Intent createOpenFileIntent(String doc) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // FLAG_ACTIVITY_NEW_TASK lets the viewer start as its own task rather than inside this
        // screen's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(doc));
        // Every downloaded file is offered with this one MIME type, whatever its name or
        // extension.
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    private void hideDeleteIcons() {
        ivSimpleDescribeSymptom.setVisibility(View.GONE);
        ivParticularDescribeSymptom.setVisibility(View.GONE);

        ivDeleteDiseases.setVisibility(View.GONE);
        ivDeleteTrauma.setVisibility(View.GONE);
        ivDeleteInfection.setVisibility(View.GONE);
        ivDeleteFamily.setVisibility(View.GONE);
        ivDeleteDrug.setVisibility(View.GONE);
    }

    /**
     * 加载类型选项数据
     */
    private void loadTypeOptions(String types) {
        RequestParams params = new RequestParams();
        if (types != null) {
            // 如果 types 参数不为空，则加入请求参数
            params.put("types", types);
        } else {
            params.put("types", "");
        }
        HttpObserver getDataObserver = new HttpObserver<XSAddPatientTyPeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests started in initViews write this same field, so it holds whichever
                // subscription began last.
                disposable = d;
            }
            @Override public void onSuccess(XSAddPatientTyPeBean bean) {
                // A response can arrive after the user has left the screen. Returning here keeps a
                // finishing activity's views from being updated.
                if (activity.isFinishing()) return;
                List<XSAddPatientTyPeBean.MarryBean> marryList = bean.getMarry();
                List<XSAddPatientTyPeBean.MarryBean> reproductionList = bean.getReproduction();
                List<XSAddPatientTyPeBean.MarryBean> occupationList = bean.getOccupation();
                List<XSAddPatientTyPeBean.MarryBean> diseasesHistoryList = bean.getDiseasesHistory();
                List<XSAddPatientTyPeBean.MarryBean> surgeryOrTraumaList = bean.getSurgeryOrTrauma();
                List<XSAddPatientTyPeBean.MarryBean> contagionHistoryList = bean.getContagionHistory();
                List<XSAddPatientTyPeBean.MarryBean> familyMedicalHistoryList = bean.getFamilyMedicalHistory();
                List<XSAddPatientTyPeBean.MarryBean> drugAllergyList = bean.getDrugAllergy();
                List<XSAddPatientTyPeBean.MarryBean> sickTimeBeans = bean.getSickTime();
                sickTimeList.clear();
                sickTimeList.addAll(sickTimeBeans);
                // The type options request and the case request run at the same time and can
                // finish in either order. If the case arrived first, diseaseLengthCode is already
                // set, and the duration label is filled here from the newly loaded list.
                if(diseaseLengthCode != null && !diseaseLengthCode.equals("") ){
                    if (sickTimeList.size()>0){
                        for (int i = 0; i < sickTimeList.size(); i++) {
                            if (diseaseLengthCode.equals(sickTimeList.get(i).getEncode())) {
                                tvSickenDuration.setText(sickTimeList.get(i).getName());
                                tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
                            }
                        }
                    }
                    // Stores the code rather than the label, so selectedDiseaseLength stays
                    // comparable with getEncode values.
                    selectedDiseaseLength = diseaseLengthCode;
                }

                // 配置婚姻状况选项（单选）
                maritalStatus.setFlowData(marryList);
                // Reapplies the index parsed from the case because this response can arrive after
                // fillCaseDetails has already set it. Without this, a late option list would show
                // nothing selected.
                maritalStatus.setDefaultSelectModify(marryIndex);
                maritalStatus.refresh();

                // 配置生育状况选项（单选）
                fertilityStatus.setFlowData(reproductionList);
                fertilityStatus.setDefaultSelectModify(fertilityIndex);
                fertilityStatus.refresh();

                // 配置职业选项（单选）
                pursueOccupation.setFlowData(occupationList);
                pursueOccupation.setDefaultSelectModify(occupationIndex);
                pursueOccupation.refresh();

                // 配置疾病史选项（多选）
                diseasesHistory.setFlowData(diseasesHistoryList);
                diseasesHistory.setDefaultSelectsModify(diseasesHistorySelection);
                diseasesHistory.refresh();

                // 配置手术外伤选项（多选）
                traumaHistory.setFlowData(surgeryOrTraumaList);
                traumaHistory.setDefaultSelectsModify(traumaSelection);
                traumaHistory.refresh();

                // 配置传染疾病史选项（多选）
                infectionHistory.setFlowData(contagionHistoryList);
                infectionHistory.setDefaultSelectsModify(infectionSelection);
                infectionHistory.refresh();

                // 配置家族疾病史选项（多选）
                familyHistory.setFlowData(familyMedicalHistoryList);
                familyHistory.setDefaultSelectsModify(familySelection);
                familyHistory.refresh();

                // 配置药物过敏历史选项（多选）
                allergyHistory.setFlowData(drugAllergyList);
                allergyHistory.setDefaultSelectsModify(drugAllergySelection);
                allergyHistory.refresh();

                // 配置产科史选项（单选）
                obstericalHistory.setFlowData(yesNoOptions);
                obstericalHistory.setDefaultSelect(obstetricalIndex);
                obstericalHistory.refresh();

                // 配置输血史选项（单选）
                transfusionHistory.setFlowData(yesNoOptions);
                transfusionHistory.setDefaultSelect(transfusionIndex);
                transfusionHistory.refresh();

                // 配置吸烟史选项（单选）
                smokingHistory.setFlowData(yesNoOptions);
                smokingHistory.setDefaultSelect(smokingIndex);
                smokingHistory.refresh();

                // 配置饮酒史选项（单选）
                drinkingHistory.setFlowData(yesNoOptions);
                drinkingHistory.setDefaultSelect(drinkingIndex);
                drinkingHistory.refresh();

                // 配置毒品接触史选项（单选）
                contactHistory.setFlowData(yesNoOptions);
                contactHistory.setDefaultSelect(narcoticsIndex);
                contactHistory.refresh();

            }
            @Override public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // Errors are not shown here, so a failed request leaves the current screen content
                // as it was.
                e.getMessage();
            }
        };
        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, getDataObserver), params);
    }

    private void setLoadingVisible(boolean show) {
        if (null != networkErrorOrDataEmpty) {
            networkErrorOrDataEmpty.setNetErrorVisible(show);
            // The error view and the case content are never shown together: showing one hides the
            // other.
            scrollView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 加载病例描述数据
     */
    private void loadCaseDescribe(String dangerIdTest) {
        RequestParams params = new RequestParams();
        params.put("id", dangerIdTest);
        HttpObserver getDataObserver = new HttpObserver<XSQueryDiseaseCaseDescribeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override public void onSuccess(XSQueryDiseaseCaseDescribeBean bean) {
                if (activity.isFinishing()) return;
                // An empty case clears the duration, attachments and both descriptions. It then
                // reloads the type options, which rebuilds every group from the indexes currently
                // held.
                if(bean.getResBean()==null || TextUtils.isEmpty(bean.getResBean().toString())){
                    tvSickenDuration.setText("");
                    imageList.clear();
                    picAdapter.notifyDataSetChanged();
                    fileList.clear();
                    fileAdapter.notifyDataSetChanged();

                    etSimpleDescribeSymptom.setText("");
                    etParticularDescribeSymptom.setText("");
                    String types = typeNames;
                    loadTypeOptions(types);
                    tvAddSumbit.setText("导入");
                }else {
                    // This bean is what the submit button hands back, so it is saved before the id
                    // check. Submit returns the last non-empty response, or the initial empty bean
                    // if none has arrived.
                    caseDescribeBean = bean;
                    String id = bean.getResBean().getId();
                    if (id == null && id == "") {
                        tvAddSumbit.setText("导入");
                    }else{
                        tvAddSumbit.setText("导入");
                        fillAttachments(bean);
                        // Scrolls to the top before the content changes, so a refresh does not
                        // leave the view partway down a case of a different length.
                        scroaallView.scrollTo(0,0);
                        fillCaseDetails(bean.getResBean());
                    }
                }
            }
            @Override public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                e.getMessage();
            }
        };
        ApiService.queryDiseaseCaseDescribe(new RequestObserver<>(this, loadingDialog, getDataObserver), params);
    }

    /**
     * 加载图片附件
     */
    private void fillAttachments(XSQueryDiseaseCaseDescribeBean bean) {
        if (bean!=null && !TextUtils.isEmpty(bean.toString())) {
            List<XSQueryDiseaseCaseDescribeBean.ImageListBean> imageListBeans = bean.getImageList();
            imageList.clear();
            if (imageListBeans.size() > 0) {
                for (int i = 0; i < imageListBeans.size(); i++) {
                    String imageName = imageListBeans.get(i).getName();
                    String imageId = imageListBeans.get(i).getAbsoluteUrl();
                    String relativeUrl = imageListBeans.get(i).getUrl();
                    imageList.add(new AttachmentItem(imageName, imageId));
                    // Using get(i) works because the list was cleared just above, so index i is
                    // always the item added on the previous line.
                    imageList.get(i).setUrl(relativeUrl);
                    imageList.get(i).setPath(imageId);
                }
            }
            picAdapter.notifyDataSetChanged();

            List<XSQueryDiseaseCaseDescribeBean.ImageListBean> fileListBeans = bean.getFileList();
            fileList.clear();
            if (fileListBeans.size() > 0) {
                for (int i = 0; i < fileListBeans.size(); i++) {
                    String fileName = fileListBeans.get(i).getName();
                    String imageId = fileListBeans.get(i).getUrl();
                    String fileId = fileListBeans.get(i).getAbsoluteUrl();
                    fileList.add(new AttachmentItem(fileName, fileId));
                    // Like the image list, fileList was cleared first, so position i is the entry
                    // just added. The relative url set here is what the click handler downloads.
                    fileList.get(i).setUrl(imageId);
                    fileList.get(i).setPath(fileId);

                }
            }
            fileAdapter.notifyDataSetChanged();
        }else {
            imageList.clear();
            picAdapter.notifyDataSetChanged();
            fileList.clear();
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充病例详细信息
     */
    private void fillCaseDetails(XSQueryDiseaseCaseDescribeBean.ResBeanBean resBean) {
        // This runs before the selection arrays are reassigned below, so FlowLayout receives the
        // arrays left from the previous load.
        resetSelections();
        resBeanId = resBean.getId();
        if (resBeanId != null && resBeanId != "") {
            // 婚姻状况
            String marryStatus = resBean.getPatientMarry();
            if (marryStatus != null && !marryStatus.equals("")) {
                marryStatusValue = marryStatus;
                // The stored code is used directly as the FlowLayout position, so it must be a
                // decimal integer. A non-numeric value makes parseInt throw here.
                marryIndex = Integer.parseInt(marryStatus);
            } else {
                marryStatusValue = "";
                marryIndex = -1;
            }
            // 生育状况
            String fertilityStatusName = resBean.getPatientBear();
            if (fertilityStatusName != null && !fertilityStatusName.equals("")) {
                bearStatusValue = fertilityStatusName;
                fertilityIndex = Integer.parseInt(fertilityStatusName);
            } else {
                bearStatusValue = "";
                fertilityIndex = -1;
            }
            // 职业
            String occupationName = resBean.getPatientOccupation();
            if (occupationName != null && !occupationName.equals("")) {
                occupationValue = occupationName;
                occupationIndex = Integer.parseInt(occupationName);
            } else {
                occupationValue = "";
                occupationIndex = -1;
            }
            // 疾病史
            String diseaseHistoryFromAd = resBean.getDiseaseHistory();
            if (diseaseHistoryFromAd != null && !diseaseHistoryFromAd.equals("")) {
                diseaseHistoryRaw = diseaseHistoryFromAd;
                // 检查开头是否为“&、&格式
                if (diseaseHistoryFromAd.startsWith("&、&")) {
                    // String.split keeps the leading empty piece, so "&、&text" splits into ["",
                    // "text"], which has length 2. The value "&、&" alone splits to length 0 and
                    // falls to the no-note branch.
                    String[] parts = diseaseHistoryFromAd.split("&、&");
                    if (parts.length == 2) { // 如果是疾病史说明文字
                        diseasesHistorySelection = new int[]{10000};
                        diseaseHistoryNote = parts[1];
                    } else {
                        diseasesHistorySelection = new int[]{10000};
                        diseaseHistoryNote = "";
                    }
                } else {
                    // Trailing empty pieces are dropped, so "2、5&、&" gives one piece and is
                    // treated as selections only. If the separator appears twice, the length is 3;
                    // that falls back to no selection and drops the note.
                    String[] parts = diseaseHistoryFromAd.split("&、&");
                    if (parts.length == 1) { // 没有分割，仅有选项
                        String selections = parts[0];
                        // Every piece must be a decimal integer. An empty piece, as in "1、、3",
                        // makes toIntArray throw NumberFormatException out of onNext.
                        String[] selectionParts = selections.split("、");
                        diseasesHistorySelection = toIntArray(selectionParts);
                        diseaseHistoryNote = "";
                    } else if (parts.length == 2) { // 有分割，包含选项和文字
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        diseasesHistorySelection = toIntArray(selectionParts);
                        diseaseHistoryNote = parts[1];
                    } else {
                        diseasesHistorySelection = new int[]{10000};
                        diseaseHistoryNote = "";
                    }
                }
            } else {
                diseasesHistorySelection = new int[]{10000};
                diseaseHistoryNote = "";
                diseaseHistoryRaw = "";
            }

            // 手术外伤
            String surgicalHistoryFromAd = resBean.getSurgicalHistory();
            if (surgicalHistoryFromAd != null && !surgicalHistoryFromAd.equals("")) {
                surgicalHistoryRaw = surgicalHistoryFromAd;
                if (surgicalHistoryFromAd.startsWith("&、&")) {
                    String[] parts = surgicalHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        traumaSelection = new int[]{10000};
                        surgeryHistoryNote = parts[1];
                    } else {
                        traumaSelection = new int[]{10000};
                        surgeryHistoryNote = "";
                    }
                } else {
                    String[] parts = surgicalHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        traumaSelection = toIntArray(selectionParts);
                        surgeryHistoryNote = parts[1];
                    } else if (parts.length == 1) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        traumaSelection = toIntArray(selectionParts);
                        surgeryHistoryNote = "";
                    } else {
                        traumaSelection = new int[]{10000};
                        surgeryHistoryNote = "";
                    }
                }
            }else{
                traumaSelection = new int[]{10000};
                surgeryHistoryNote = "";
                surgicalHistoryRaw = "";
            }

            // 传染疾病史
            String infectionHistoryFromAd = resBean.getInfectionHistory();
            if (infectionHistoryFromAd != null && !infectionHistoryFromAd.equals("")) {
                infectionHistoryRaw = infectionHistoryFromAd;
                if (infectionHistoryFromAd.startsWith("&、&")) {
                    String[] parts = infectionHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        infectionSelection = new int[]{10000};
                        infectionHistoryNote = parts[1];
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryNote = "";
                    }
                } else {
                    String[] parts = infectionHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        infectionSelection = toIntArray(selectionParts);
                        infectionHistoryNote = parts[1];
                    } else if (parts.length == 1) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        infectionSelection = toIntArray(selectionParts);
                        infectionHistoryNote = "";
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryNote = "";
                    }
                }
            }else{
                infectionSelection = new int[]{10000};
                infectionHistoryNote = "";
                infectionHistoryRaw = "";
            }

            // 家族疾病史
            String familyHistoryFromAd = resBean.getFamilyHistory();
            if (familyHistoryFromAd != null && !familyHistoryFromAd.equals("")) {
                familyHistoryRaw = familyHistoryFromAd;
                if (familyHistoryFromAd.startsWith("&、&")) {
                    String[] parts = familyHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        familySelection = new int[]{10000};
                        familyHistoryNote = parts[1];
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryNote = "";
                    }
                } else {
                    String[] parts = familyHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        familySelection = toIntArray(selectionParts);
                        familyHistoryNote = parts[1];
                    } else if (parts.length == 1) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        familySelection = toIntArray(selectionParts);
                        familyHistoryNote = "";
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryNote = "";
                    }
                }
            }else{
                familySelection = new int[]{10000};
                familyHistoryNote = "";
                familyHistoryRaw = "";
            }
            // 产科史
            String obstericalHistoryFromAd = resBean.getObstetricalHistory();
            if (obstericalHistoryFromAd != null && !obstericalHistoryFromAd.equals("")) {
                obstetricalHistoryValue = obstericalHistoryFromAd;
                // "有" maps to position 0 and "无" to position 1, matching the order in
                // buildYesNoList, not its encodes "1" and "2". Any other text is treated as
                // unanswered.
                if (obstericalHistoryFromAd.equals("有")) {
                    obstetricalIndex = 0;
                } else if (obstericalHistoryFromAd.equals("无")) {
                    obstetricalIndex = 1;
                } else {
                    obstetricalHistoryValue = "";
                    obstetricalIndex = -1;
                }
            } else {
                obstetricalHistoryValue = "";
                obstetricalIndex = -1;
            }

            // 药物过敏史
            String drugAllergyHistoryFromAd = resBean.getDrugAllergyHistory();
            if (drugAllergyHistoryFromAd != null && !drugAllergyHistoryFromAd.equals("")) {
                drugAllergyHistoryRaw = drugAllergyHistoryFromAd;
                if (drugAllergyHistoryFromAd.startsWith("&、&")) {
                    String[] parts = drugAllergyHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        drugAllergySelection = new int[]{10000};
                        drugAllergyNote = parts[1];
                    } else {
                        drugAllergySelection = new int[]{10000};
                        drugAllergyNote = "";
                    }
                } else {
                    String[] parts = drugAllergyHistoryFromAd.split("&、&");
                    if (parts.length == 2) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        drugAllergySelection = toIntArray(selectionParts);
                        drugAllergyNote = parts[1];
                    } else if (parts.length == 1) {
                        String selections = parts[0];
                        String[] selectionParts = selections.split("、");
                        drugAllergySelection = toIntArray(selectionParts);
                        drugAllergyNote = "";
                    } else {
                        drugAllergySelection = new int[]{10000};
                        drugAllergyNote = "";
                    }
                }
            }else{
                drugAllergySelection = new int[]{10000};
                drugAllergyNote = "";
                drugAllergyHistoryRaw = "";
            }

            // 输血史
            String metachysisHistoryFromAd = resBean.getMetachysisHistory();
            if (metachysisHistoryFromAd != null && !metachysisHistoryFromAd.equals("")) {
                metachysisHistoryValue = metachysisHistoryFromAd;
                if (metachysisHistoryFromAd.equals("有")) {
                    transfusionIndex = 0;
                } else if (metachysisHistoryFromAd.equals("无")) {
                    transfusionIndex = 1;
                } else {
                    metachysisHistoryValue = "";
                    transfusionIndex = -1;
                }
            } else {
                metachysisHistoryValue = "";
                transfusionIndex = -1;
            }

            // 吸烟史
            String smokingHistoryFromAd = resBean.getSmokingHistory();
            if (smokingHistoryFromAd != null && !smokingHistoryFromAd.equals("")) {
                smokingHistoryValue = smokingHistoryFromAd;
                if (smokingHistoryFromAd.equals("有")) {
                    smokingIndex = 0;
                } else if (smokingHistoryFromAd.equals("无")) {
                    smokingIndex = 1;
                } else {
                    smokingHistoryValue = "";
                    smokingIndex = -1;
                }
            } else {
                smokingHistoryValue = "";
                smokingIndex = -1;
            }

            // 饮酒史
            String drinkingHistoryFromAd = resBean.getDrinkingHistory();
            if (drinkingHistoryFromAd != null && !drinkingHistoryFromAd.equals("")) {
                drinkingHistoryValue = drinkingHistoryFromAd;
                if (drinkingHistoryFromAd.equals("有")) {
                    drinkingIndex = 0;
                } else if (drinkingHistoryFromAd.equals("无")) {
                    drinkingIndex = 1;
                } else {
                    drinkingHistoryValue = "";
                    drinkingIndex = -1;
                }
            } else {
                drinkingHistoryValue = "";
                drinkingIndex = -1;
            }
            // 毒品接触史
            String narcoticsHistoryFromAd = resBean.getNarcoticsHistory();
            if (narcoticsHistoryFromAd != null && !narcoticsHistoryFromAd.equals("")) {
                narcoticsHistoryValue = narcoticsHistoryFromAd;
                if (narcoticsHistoryFromAd.equals("有")) {
                    narcoticsIndex = 0;
                } else if (narcoticsHistoryFromAd.equals("无")) {
                    narcoticsIndex = 1;
                } else {
                    narcoticsHistoryValue = "";
                    narcoticsIndex = -1;
                }
            } else {
                narcoticsHistoryValue = "";
                narcoticsIndex = -1;
            }
            etDiseasesHistory.setText(diseaseHistoryNote);
            etTraumaHistory.setText(surgeryHistoryNote);
            etInfectionHistory.setText(infectionHistoryNote);
            etFamilyHistory.setText(familyHistoryNote);
            etAllergyHistory.setText(drugAllergyNote);

            //病症简述
            String briefDescription = resBean.getBriefDescription();
            briefDescription = briefDescription == null ? "" : briefDescription;
            // The local variable hides the field of the same name, so the field is assigned
            // through this.
            if (!briefDescription.equals("")) {
                //输入框内显示
                etSimpleDescribeSymptom.setText(briefDescription);
                this.briefDescription = briefDescription;
            } else {
                etSimpleDescribeSymptom.setText("");
                this.briefDescription = "";
            }

            //详述
            String detailDescription = resBean.getDetailDescription();
            detailDescription = detailDescription == null ? "" : detailDescription;
            if (!detailDescription.equals("")) {
                //输入框内显示
                etParticularDescribeSymptom.setText(detailDescription);
                this.detailDescription = detailDescription;
            } else {
                etParticularDescribeSymptom.setText("");
                this.detailDescription = "";
            }

            //疾病时长,输入框内显示对应文字
            diseaseLengthCode = resBean.getDiseaseLength();
            // This is the mirror of the check in loadTypeOptions. It only finds a label if the
            // sickTime options are already loaded; otherwise the label is set when they arrive.
            if(sickTimeList !=null && sickTimeList.size()>0){
                for (int i = 0; i < sickTimeList.size(); i++) {
                    if (diseaseLengthCode != null && diseaseLengthCode.equals(sickTimeList.get(i).getEncode())) {
                        tvSickenDuration.setText(sickTimeList.get(i).getName());
                        tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
                    }
                }
            }
        }else{
            diseasesHistorySelection = new int[]{10000};
            traumaSelection = new int[]{10000};
            infectionSelection = new int[]{10000};
            familySelection = new int[]{10000};
            drugAllergySelection = new int[]{10000};
        }

        // 在 FlowLayout 中设置选中状态
        maritalStatus.setDefaultSelectModify(marryIndex);
        fertilityStatus.setDefaultSelectModify(fertilityIndex);
        pursueOccupation.setDefaultSelectModify(occupationIndex);
        diseasesHistory.setDefaultSelectsModify(diseasesHistorySelection);
        traumaHistory.setDefaultSelectsModify(traumaSelection);
        infectionHistory.setDefaultSelectsModify(infectionSelection);
        familyHistory.setDefaultSelectsModify(familySelection);
        allergyHistory.setDefaultSelectsModify(drugAllergySelection);

        // 配置产科史选项（单选）
        obstericalHistory.setFlowData(yesNoOptions);
        obstericalHistory.setDefaultSelect(obstetricalIndex);

        // 配置输血史选项（单选）
        transfusionHistory.setFlowData(yesNoOptions);
        transfusionHistory.setDefaultSelect(transfusionIndex);

        // 配置吸烟史选项（单选）
        smokingHistory.setFlowData(yesNoOptions);
        smokingHistory.setDefaultSelect(smokingIndex);

        // 配置饮酒史选项（单选）
        drinkingHistory.setFlowData(yesNoOptions);
        drinkingHistory.setDefaultSelect(drinkingIndex);

        // 配置毒品接触史选项（单选）
        contactHistory.setFlowData(yesNoOptions);
        contactHistory.setDefaultSelect(narcoticsIndex);

        // An imported case is shown read-only, so every clear and delete icon is hidden after
        // filling.
        hideDeleteIcons();
    }
    private void resetSelections() {
        diseasesHistory.setDefaultSelectsModify2(diseasesHistorySelection);
        traumaHistory.setDefaultSelectsModify2(traumaSelection);
        infectionHistory.setDefaultSelectsModify2(infectionSelection);
        familyHistory.setDefaultSelectsModify2(familySelection);
        allergyHistory.setDefaultSelectsModify2(drugAllergySelection);
    }
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.ll_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close: // 关闭按钮
                this.resetSession();
                break;
            case R.id.tv_title_left: // 返回按钮
                this.finish();
                break;
            case R.id.ll_submit:
                // The case goes back to the caller only after confirming. Leaving through the back
                // button finishes with no result set.
                new ConfirmDialog8().show(activity, "温馨提示", "确定导入", "确定", new DialogCallbacks.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra("xs_import_disease_details", caseDescribeBean);
                        // The caller reads the case from the extra "xs_import_disease_details"
                        // when the result is RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
        }
    }

    DownloadDialog.DialogCancelListener dismissListener = new DownloadDialog.DialogCancelListener() {
        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };

    PicAdapter.PicDeleteListener picDeleteListener = new PicAdapter.PicDeleteListener() {
        @Override
        public void onDelete(final int position) {
            // Removing an item does a full refresh, so the positions of later items shift down by
            // one at once.
            imageList.remove(position);
            picAdapter.notifyDataSetChanged();
        }
    };
    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            fileList.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Converts each string with parseInt. For example, {"2","5"} gives {2,5}, an empty array gives
     * an empty array, and any non-numeric element throws NumberFormatException.
     */
    public int[] toIntArray(String[] strArray) {
        int[] intArray = new int[strArray.length];
        for (int i = 0; i < strArray.length; i++) {
            intArray[i] = Integer.parseInt(strArray[i]);
        }
        return intArray;
    }

    /**
     * The order is fixed: position 0 is "有" and position 1 is "无". The yes/no parsing in
     * fillCaseDetails depends on these positions, so reordering the list would flip the shown
     * answers.
     */
    public List<XSAddPatientTyPeBean.MarryBean> buildYesNoList() {
        List<XSAddPatientTyPeBean.MarryBean> yesNoList = new ArrayList<>();
        // 添加"有"选项
        XSAddPatientTyPeBean.MarryBean yesOption = new XSAddPatientTyPeBean.MarryBean();
        yesOption.setEncode("1");
        yesOption.setName("有");
        yesNoList.add(yesOption);

        // 添加"无"选项
        XSAddPatientTyPeBean.MarryBean noOption = new XSAddPatientTyPeBean.MarryBean();
        noOption.setEncode("2");
        noOption.setName("无");
        yesNoList.add(noOption);

        return yesNoList;
    }

    /**
     * A null patient leaves the header untouched. The sex and age text is shown only when the sex
     * value and its label are both non-null. The age comes from the ID card, and the name is
     * always masked before display.
     */
    public void showPatientInfo(RegisterPatientMessageBean patientInfo) {
        if (patientInfo != null) {
            // A missing ID card becomes an empty string, so the age lookup never receives null.
            String patientId = patientInfo.getPatientIdentitycard() == null ? "" : patientInfo.getPatientIdentitycard();
            String patientName = patientInfo.getPatientName() == null ? "" : patientInfo.getPatientName();
            String ageText = DateUtils.getAgeByIdCard(patientId);
            Integer sex = patientInfo.getPatientSex();
            if(sex != null){
                String sexText = StringUtils.getSexText(sex);
                if(sexText != null){
                    tvPatientSexAge.setText(" ( " + sexText + "," + ageText + " )");
                }
            }
            tvPatientName.setText(PrivacyUtils.maskName(patientName));
        }
    }
}
