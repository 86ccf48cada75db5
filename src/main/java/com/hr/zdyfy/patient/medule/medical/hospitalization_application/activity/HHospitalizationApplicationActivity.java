package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.bean.HospitalizationDeptSelectModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter.HHospitalizationApplicationListAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 住院申请
 */
public class HHospitalizationApplicationActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;

    private ArrayList<HospitalizationApplicationModel> applications;
    private HHospitalizationApplicationListAdapter adapter;
    private HPatientSelectFragment patientSelectFragment;
    private RegisterPatientMessageBean patient;
    private List<AddPatientTypeBean> bedTypes;
    private int selectedPosition = -1;
    private int picLimit = 10;
    private int dateRange = 14;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospitalization_application;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    /**
     * Row actions only ever work on the row whose index was stored in selectedPosition just before
     * the action ran, so every row handler depends on that index being set first.
     */
    private void setupViews() {
        // 标题
        tvTitleCenter.setText(R.string.h_hospitalization_application_title);
        tvTitleRight.setText(R.string.h_hospitalization_application_title_right);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Only the right-hand title button is tinted with the accent colour. It opens the history
        // list, or registration when there are no patients.
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // 网络错误重试
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetErrorState(false);
                refreshData();
            }
        });
        // Both lists must exist before the adapter and the bed-type request are created, because
        // the adapter and that request's callbacks use them.
        bedTypes = new ArrayList<>();
        applications = new ArrayList<>();
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Action codes from the adapter: 0 picks the admission date, 1 picks the department, 2
        // picks the bed type, and 3 adds pictures.
        adapter = new HHospitalizationApplicationListAdapter(activity, applications, new Pair<Integer, Integer>() {
            @Override
            public void onResult(Integer position, Integer action) {
                if (action == null || position == null) {
                    return;
                }
                // Store the row first. The date, department, bed-type and picture results all read
                // selectedPosition when they come back.
                selectedPosition = position;
                if (action.intValue() == 0) {
                    pickInDate();
                } else if (action.intValue() == 1) {
                    openDeptSearch();
                } else if (action.intValue() == 2) {
                    pickBedType();
                } else if (action.intValue() == 3) {
                    pickPictures();
                }
            }
        });
        ry.setAdapter(adapter);

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped straight away. refreshData then reports its result
                // through the empty or network-error views.
                swip.setRefreshing(false);
                refreshData();
            }
        });
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectListener,false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, patientSelectFragment).commit();
        // Type 0 preloads the bed types without opening the picker.
        loadBedTypes(0);
    }

    /**
     * 重新加载数据
     */
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Only when loadIfEmpty() returns false are the rows cleared and re-requested here.
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {
            applications.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            requestApplication();
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_right, R.id.tv_title_left, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                // With no patients, the title button starts registration instead of opening the
                // history list.
                if (patientSelectFragment != null && patientSelectFragment.getPatientCount() == 0) {
                    showNoPatient();
                    return;
                }
                Intent intent = new Intent(activity, HHospitalizationHisListActivity.class);
                // When no patient is selected, the history screen receives an empty id rather than
                // null.
                intent.putExtra("chat_model", patient == null ? "" : StringUtils.nullToEmpty(patient.getId()));
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_apply:
                submitApplication();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request codes used here: 0 is the department search, 1 is the result screen, and
                // 258 is the picture picker.
                case 0:// 科室选择
                    handleDeptResult(data);
                    break;
                case 1:
                    if (data != null) {
                        // The result screen sends 0 to reload this form or 1 to close it as well.
                        // Any other value does nothing.
                        int flow = data.getIntExtra("chat_model", 0);
                        if (flow == 0) {
                            refreshData();
                        } else if (flow == 1) {
                            finish();
                        }
                    }
                    break;
                case 258:
                    handlePickedPictures(data);
                    break;
            }
        }
    }

    /**
     * 设置网络错误状态
     */
    private void setNetErrorState(boolean isVisible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isVisible);
            // The form is hidden while the error view shows, so the two never appear together.
            llRoot.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置无数据状态
     */
    private void setEmptyState(boolean isVisible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isVisible);
            llRoot.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    private void requestApplication() {
        if (patient == null) {
            return;
        }
        // 无认证
        if (patient.getIsautonym() == 0) {
            setEmptyState(true);
            ImManager.getInstance().openChat(activity, patient);
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("patientId", patient.getId());
        HttpObserver<HospitalizationApplicationModel> observer = new HttpObserver<HospitalizationApplicationModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HospitalizationApplicationModel model) {
                // Nothing is touched once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                if (model != null) {
                    applications.clear();
                    // applyType 0 shows a row without pictures. Any other type gets view type 1
                    // plus one placeholder item of type 0.
                    if (model.getApplyType() == 0) {
                        model.setItemViewType(0);
                    } else {
                        ArrayList<HospitalizationApplicationModel> pictures = new ArrayList<>();
                        // This placeholder always stays last in picList. Real pictures are
                        // inserted before it, so the picture count is size() - 1.
                        pictures.add(new HospitalizationApplicationModel(0));
                        model.setPicList(pictures);
                        model.setItemViewType(1);
                    }
                    applications.add(model);
                    adapter.notifyDataSetChanged();
                }
                if (applications.size() > 0) {
                    setEmptyState(false);
                } else {
                    setEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException means the server answered, so the empty view is shown. Any other
                // failure shows the network-error view with its retry.
                if (e instanceof ApiException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
            }
        };
        ApiService.getApplication(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), requestParams);
    }

    /**
     * 加载床位类型
     */
    private void loadBedTypes(final int type) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "bedType");
        HttpObserver<List<AddPatientTypeBean>> observer = new HttpObserver<List<AddPatientTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddPatientTypeBean> data) {
                bedTypes.clear();
                // The cached list is replaced by the response object, which may be null.
                // pickBedType checks for null and empty.
                bedTypes = data;
                if (type == 1) {
                    selectBedType();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.getDictionaryList(new RequestObserver<>(activity, loadingDialog, observer, false), requestParams);
    }

    /**
     * 处理所选的图片
     */
    private void handlePickedPictures(Intent data) {
        ArrayList<String> picList = ImManager.getInstance().getPickedImages(activity, data);
        if (picList != null && picList.size() > 0) {
            ArrayList<HospitalizationApplicationModel> pictures = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                // Type 1 marks a real picture, unlike the type 0 placeholder.
                HospitalizationApplicationModel model = new HospitalizationApplicationModel(1);
                model.setFileUrl(picList.get(i));
                pictures.add(model);
            }
            if (applications != null && selectedPosition != -1 && selectedPosition < applications.size()) {
                ArrayList<HospitalizationApplicationModel> list = applications.get(selectedPosition).getPicList();
                if (list != null) {
                    // Inserting at size() - 1 keeps the placeholder last. For example, with
                    // [placeholder] and two picks, the list becomes [p1, p2, placeholder].
                    list.addAll(list.size() - 1, pictures);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void showNoPatient() {
        XsModuleManager.getInstance().handleNoPatient(activity);
        setEmptyState(true);
    }

    /**
     * 选择床位类型
     */
    private void pickBedType() {
        // When no bed types are cached, fetch them with type 1 so the picker opens after they
        // load.
        if (bedTypes == null || bedTypes.size() == 0) {
            bedTypes = new ArrayList<>();
            loadBedTypes(1);
            return;
        }
        selectBedType();
    }

    /**
     * 选择床位类型
     */
    private void selectBedType() {
        ImManager.getInstance().selectBedType(activity, null, bedTypes, new ValueCallback<AddPatientTypeBean>() {
            @Override
            public void onResult(AddPatientTypeBean model) {
                if (applications == null || model == null) {
                    return;
                }
                HospitalizationApplicationModel application = applications.get(selectedPosition);
                // The bed type code must parse as a decimal integer, or Integer.valueOf throws
                // NumberFormatException.
                application.setBedType(Integer.valueOf(model.getEncode()));
                application.setBedName(model.getName());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选择入院日期
     */
    private void pickInDate() {
        if (applications == null || selectedPosition == -1 || selectedPosition >= applications.size()) {
            return;
        }
        String inDate = applications.get(selectedPosition).getInDate();
        if (TextUtils.isEmpty(inDate)) {
            // When no date has been chosen yet, the picker opens on today's date in yyyy-MM-dd
            // format.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long time = System.currentTimeMillis();
            inDate = format.format(time);
        }
        // The picker's extra bound is derived from the current time and dateRange (14) days.
        DatePickerHelper.getInstance().showDatePicker(activity, DateUtils.addDays(System.currentTimeMillis(), dateRange, 2), inDate, new ValueCallback<String>() {
            @Override
            public void onResult(String model) {
                // The rows may have been reloaded or cleared while the picker was open, so the
                // index is checked again before writing.
                if (applications == null || selectedPosition == -1 || selectedPosition >= applications.size()) {
                    return;
                }
                applications.get(selectedPosition).setInDate(model);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选择图片
     */
    private void pickPictures() {
        if (applications != null) {
            HospitalizationApplicationModel application = applications.get(selectedPosition);
            if (application != null) {
                // The placeholder is left out of the count. With picLimit 10 and 3 pictures, 7
                // more may be picked.
                int count = application.getPicList().size() - 1;
                if (count >= picLimit) {
                    ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice3, String.valueOf(picLimit)));
                    return;
                } else {
                    // One pick can take at most 9 images. With 0 pictures the remaining 10 is
                    // capped to 9.
                    if (picLimit - count >= 9) {
                        ImManager.getInstance().pickImages(activity, 9);
                    } else {
                        ImManager.getInstance().pickImages(activity, picLimit - count);
                    }
                }
            }
        }
    }

    /**
     * 打开科室选择
     */
    private void openDeptSearch() {
        Intent intent = new Intent(activity, HHospitalizationSearchActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * 处理科室选择结果
     */
    private void handleDeptResult(Intent data) {
        if (data == null) {
            return;
        }
        HospitalizationDeptSelectModel deptModel = data.getParcelableExtra("chat_model");
        if (applications == null || deptModel == null) {
            return;
        }
        // 设置科室
        HospitalizationApplicationModel application = applications.get(selectedPosition);
        application.setDeptCode(StringUtils.nullToEmpty(deptModel.getDeptCode()));
        application.setDeptName(StringUtils.nullToEmpty(deptModel.getDeptName()));
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        if (applications == null || applications.size() <= 0) {
            return;
        }
        // Only the first row is submitted.
        HospitalizationApplicationModel application = applications.get(0);
        if (application == null) {
            return;
        }
        // 入院日期
        if (TextUtils.isEmpty(application.getInDate())) {
            ToastUtils.show(getString(R.string.h_hospitalization_application_in_hospital_hint));
            return;
        }
        // 科室
        if (TextUtils.isEmpty(application.getDeptName())) {
            ToastUtils.show(getString(R.string.h_hospitalization_application_dept_hint));
            return;
        }
        // 床位类型
        if (TextUtils.isEmpty(application.getBedName())) {
            ToastUtils.show(getString(R.string.h_hospitalization_application_bed_hint));
            return;
        }
        // 其它联系电话
        String othereMobile = application.getOthereMobile();
        if (TextUtils.isEmpty(othereMobile)) {
            ToastUtils.show(getString(R.string.h_hospitalization_application_other_contact_hint));
            return;
        }
        if (!PrivacyUtils.isPhoneNumber((CharSequence) othereMobile)) {
            ToastUtils.show(getString(R.string.xs_phone_incorrect_format));
            return;
        }

        application.setHospitalId(UserSession.getInstance(activity).getHospitalId());
        // With no patient selected, the patient id is sent as an empty string.
        application.setPatientId(patient == null ? "" : patient.getId());
        // 上传资料
        if (application.getItemViewType() == 1) {
            ArrayList<HospitalizationApplicationModel> list = application.getPicList();
            // A size of 1 means only the placeholder is present, so no picture has been chosen.
            if (list == null || list.size() == 1) {
                ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice1_hint));
                return;
            }
            ArrayList<HospitalizationApplicationModel> pictures = new ArrayList<>();
            // The loop stops before the last item so the placeholder is never uploaded.
            for (int i = 0; i < list.size() - 1; i++) {
                pictures.add(list.get(i));
            }
            uploadPictures(pictures, new ValueCallback<String>() {
                @Override
                public void onResult(final String values) {
                    // The upload callback runs on a worker thread, so hiding the loading view and
                    // submitting are moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // Submission continues only when at least one picture path came back.
                            if (!TextUtils.isEmpty(values)) {
                                application.setFileUrl(values);
                                uploadApplication(application);
                            }
                        }
                    });
                }
            });
            return;
        }
        uploadApplication(application);
    }

    /**
     * 上传申请
     */
    private void uploadApplication(HospitalizationApplicationModel application) {
        RequestParams params = new RequestParams();
        // Every declared field of the model is sent, with the field name as its key. Renaming or
        // adding a field therefore changes the request.
        Field[] fields = application.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            try {
                params.put(field.getName(), field.get(application));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        HttpObserver<HospitalizationApplicationModel> observer = new HttpObserver<HospitalizationApplicationModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HospitalizationApplicationModel model) {
                if (model != null) {
                    String resCode = model.getResCode();
                    // Result codes "1" and "-2" both open the result screen, whose answer comes
                    // back as request code 1. Any other code does nothing.
                    if (TextUtils.equals(resCode, "1") || TextUtils.equals(resCode, "-2")) {
                        Intent intent = new Intent(activity, HHospitalizationResultActivity.class);
                        intent.putExtra("chat_model", model);
                        intent.putExtra("com.hr.zdyfy.patient.action.app.main", patient == null ? "" : StringUtils.nullToEmpty(patient.getId()));
                        startActivityForResult(intent, 1);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        ApiService.uploadHospitalization(new RequestObserver<>(activity, loadingDialog, observer), params);
    }

    /**
     * 上传图片
     */
    private void uploadPictures(final ArrayList<HospitalizationApplicationModel> pictures, final ValueCallback<String> callback) {
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        // Compressing and uploading files runs off the UI thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });
                ArrayList<String> picList = new ArrayList<>();
                for (int i = 0; i < pictures.size(); i++) {
                    HospitalizationApplicationModel model = pictures.get(i);
                    if (model != null) {
                        String srcPath = model.getFileUrl();
                        if (!TextUtils.isEmpty(srcPath)) {
                            // Each picture is saved through BitmapSaver before upload. Pictures
                            // whose save returns no path are skipped.
                            String path = BitmapSaver.compress(srcPath, 2);
                            if (!TextUtils.isEmpty(path)) {
                                picList.add(path);
                            }
                        }
                    }
                }
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < picList.size(); i++) {
                    String result = HttpUploader.upload("https://upload.example:4433/interface/savePicAction/savePic.action",
                            new File(picList.get(i)), 2);
                    try {
                        JSONObject body = new JSONObject(result);
                        // Only resCode "2" counts as success. The first failed or unreadable
                        // response shows the error and ends the whole batch without calling the
                        // callback.
                        if (TextUtils.equals(body.getString("resCode"), "2")) {
                            String picPath = body.getString("relativePath");
                            if (!TextUtils.isEmpty(picPath)) {
                                // Each path is added as "#path;". After the trailing ';' is
                                // removed, paths a and b become "#a;#b".
                                buffer.append("#");
                                buffer.append(picPath);
                                buffer.append(";");
                            }
                        } else {
                            showPictureUploadError();
                            return;
                        }
                    } catch (Exception e) {
                        showPictureUploadError();
                        return;
                    }
                }
                // No path came back (every picture skipped, or no path in any answer): the batch
                // ends as a failed one does.
                if (buffer.length() == 0) {
                    showPictureUploadError();
                    return;
                }
                buffer.deleteCharAt(buffer.length() - 1);
                if (callback != null) {
                    callback.onResult(buffer.toString());
                }
            }
        });
    }

    /**
     * 图片上传失败
     */
    private void showPictureUploadError() {
        // Called from the upload thread: the loading view is hidden and the toast shown on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.show(getString(R.string.h_hospitalization_application_upload_pic_notice4));
            }
        });
    }

    private PatientSelectListener patientSelectListener = new PatientSelectListener() {


        @Override
        public void onPatientSelected(RegisterPatientMessageBean bean) {
            // Selecting a patient replaces the current one and reloads that patient's application.
            patient = bean;
            refreshData();
        }

        @Override
        public void onBeforeSelect() {
            // Clearing the patient empties the form rows without sending a request.
            applications.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void setEmpty(boolean isEmpty) {
            setEmptyState(isEmpty);
        }

        @Override
        public void setError(boolean isNetError) {
            setNetErrorState(isNetError);
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public String getPreselectedId() {
            return UserSession.getInstance(activity).getSelectedPatientId();
        }

        @Override
        public void setPatientId(String accountId) {
            UserSession.getInstance(activity).setSelectedPatientId(accountId);
        }

        @Override
        public void setIdCard(String sessionId) {

        }
    };
}
