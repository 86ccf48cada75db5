package com.hr.zdyfy.patient.medule.introduce.department;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.DeptDocBean;
import com.hr.zdyfy.patient.medule.introduce.adapter.ArrangePagerAdapter;
import com.hr.zdyfy.patient.medule.medical.insertfragment.CollectionFragment;
import com.hr.zdyfy.patient.medule.medical.insertfragment.DoctorArrangeFragment;
import com.hr.zdyfy.patient.medule.xsmodule.data.DoctorListHolder;
import com.hr.zdyfy.patient.medule.xsmodule.data.DoctorListRecorder;
import com.hr.zdyfy.patient.view.BzaiCircleMedicalView;
import com.hr.zdyfy.patient.view.dialog.ActionDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a department's doctors as pages of cards, with the selected doctor's details and schedule
 * below. The doctor list comes from the intent extra "doctor_appraise_bean_list".
 */
public class DiDoctorArrangeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.collection_star_container)
    LinearLayout collectionStarContainer;
    @BindView(R.id.di_doctor_arrange_vp)
    ViewPager diDoctorArrangeVp;
    @BindView(R.id.dida_doctor_name_tv)
    TextView didaDoctorNameTv;
    @BindView(R.id.dida_doctor_title_tv)
    TextView didaDoctorTitleTv;
    @BindView(R.id.dida_doctor_synopsis_tv)
    TextView didaDoctorSynopsisTv;
    @BindView(R.id.dida_doctor_synopsis_more_tv)
    TextView synopsisMoreTv;
    @BindView(R.id.arrange_fl)
    FrameLayout arrangeFl;
    @BindView(R.id.di_doctor_arrange_bcv)
    BzaiCircleMedicalView bciView;
    @BindView(R.id.dida_doctor_synopsis_more_fl)
    FrameLayout synopsisMoreFl;

    private List<DeptDocBean> doctors;
    private List<DiDoctorArrFragment> pageFragments = new ArrayList<>();
    /**
     * selectedCard, selectedNameTv and selectedTitleTv always belong to the same card and change
     * together in setSelectedViews.
     */
    private LinearLayout selectedCard;//选中卡片
    private TextView selectedNameTv;
    private TextView selectedTitleTv;
    private DeptDocBean selectedDoctor;
    private String deptCode;

    private boolean synopsisExpanded = false;

    private DoctorArrangeFragment arrangeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_di_doctor_arrange;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        // The list must be non-null and hold at least one doctor, because doctors.get(0) and
        // setupViewPager depend on it.
        doctors = (List<DeptDocBean>) getIntent().getSerializableExtra("doctor_appraise_bean_list");

        deptCode = getIntent().getStringExtra("child_dept_code");

        String deptName = getIntent().getStringExtra("child_department");
        tvTitleCenter.setText(deptName);
        addCollectionFragment(deptCode, deptName);

        setupViewPager(doctors);
        // The first doctor starts selected. showDoctorSchedule below builds its schedule from
        // selectedDoctor, so this must run first.
        selectedDoctor = doctors.get(0);
        showDoctorSchedule();
        updateDoctorInfo();

        DoctorListHolder.setDoctors(doctors);
        DoctorListRecorder.recordDoctors(doctors);
    }

    /**
     * Eight doctors per page, and the page count rounds up: 17 doctors give 3 pages of 8, 8 and 1,
     * while 16 give 2 full pages.
     */
    private void setupViewPager(List<DeptDocBean> doctors) {
        //每页显示8位医生
        int size = doctors.size();
        int fragmentSize = size % 8 == 0 ? size / 8 : size / 8 + 1;
        for (int i = 0; i < fragmentSize; i++) {
            DiDoctorArrFragment fragment = new DiDoctorArrFragment();
            pageFragments.add(fragment);
            // The last page takes the rest, from i*8 to size, so a short last page is not padded.
            if (i == fragmentSize - 1) {
                fragment.setDoctors(i, doctors.subList(i * 8, size));
                break;
            }
            fragment.setDoctors(i, doctors.subList(i * 8, i * 8 + 8));
        }
        ArrangePagerAdapter pagerAdapter = new ArrangePagerAdapter(getSupportFragmentManager(), pageFragments);
        diDoctorArrangeVp.setAdapter(pagerAdapter);
        bciView.setViewPager(diDoctorArrangeVp);
    }

    /**
     * Before any tap selectedCard is null, so the first card of page one is reset. That card shows
     * doctors.get(0), the doctor selected at start.
     */
    private void resetCardStyle() {
        if (selectedCard == null) {
            DiDoctorArrFragment arrFragment = pageFragments.get(0);
            selectedCard = arrFragment.doc1;
            selectedNameTv = arrFragment.docName1;
            selectedTitleTv = arrFragment.docTitle1;
        }
        selectedCard.setBackgroundResource(R.drawable.doc_unselect_bg);
        selectedNameTv.setTextColor(getResources().getColor(R.color.introduceBlack));
        selectedTitleTv.setTextColor(getResources().getColor(R.color.commonGray));
    }

    private void highlightCard() {
        selectedCard.setBackgroundResource(R.drawable.doc_secect_bg);
        selectedNameTv.setTextColor(getResources().getColor(R.color.whiteColor));
        selectedTitleTv.setTextColor(getResources().getColor(R.color.whiteColor));
    }

    /**
     * Called when a card is tapped. selectedDoctor is set first because showDoctorSchedule and
     * updateDoctorInfo both read it.
     */
    public void switchDoctor(DeptDocBean doctorInfo, LinearLayout card, TextView nameTv, TextView titleTv) {
        selectedDoctor = doctorInfo;
        showDoctorSchedule();
        setSelectedViews(card, nameTv, titleTv);
        updateDoctorInfo();
    }

    private void updateDoctorInfo() {
        didaDoctorNameTv.setText(selectedDoctor.getEmplName());
        didaDoctorTitleTv.setText(selectedDoctor.getTitle1Name());
        String synopsis = selectedDoctor.getRewrite();
        if (TextUtils.isEmpty(synopsis))
            synopsis = getString(R.string.current_no_data);
        didaDoctorSynopsisTv.setText(synopsis);
        // Synopses of 60 or more characters get the "more" toggle and are clamped to 4 lines.
        if (didaDoctorSynopsisTv.getText().length() >= 60) {
            synopsisMoreFl.setVisibility(View.VISIBLE);
            didaDoctorSynopsisTv.setMaxLines(4);
        } else {
            synopsisMoreFl.setVisibility(View.GONE);
        }
    }

    private void setSelectedViews(LinearLayout card, TextView nameTv, TextView titleTv) {
        resetCardStyle();
        selectedCard = card;
        selectedNameTv = nameTv;
        selectedTitleTv = titleTv;
        highlightCard();
    }

    @OnClick({R.id.dida_doctor_synopsis_more_fl, R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回键
                finish();
                break;
            case R.id.tv_title_close://关闭
                resetSession();
                break;
            case R.id.dida_doctor_synopsis_more_fl://查看更多
                // The toggle switches between 4 and 100 lines and flips the arrow.
                // synopsisExpanded changes afterwards, so it always describes the state now shown.
                if (synopsisExpanded) {
                    didaDoctorSynopsisTv.setMaxLines(4);
                    synopsisMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_down, 0);
                } else {
                    didaDoctorSynopsisTv.setMaxLines(100);
                    synopsisMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0);
                }
                synopsisExpanded = !synopsisExpanded;
                break;
            default:
                break;
        }
    }

    private void addCollectionFragment(String deptCode, String deptName) {
        CollectionFragment collectionFragment = new CollectionFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.collection_star_container, collectionFragment).commit();
        collectionFragment.setCollectionInfo(deptCode, deptName);
    }

    /**
     * Each call builds a new schedule fragment for selectedDoctor. arrangeFragment always points
     * to the latest one, which is the one onActivityResult confirms.
     */
    private void showDoctorSchedule() {
        arrangeFragment = new DoctorArrangeFragment();
        // commit runs later, so the doctor set below is there when the fragment's view is made and
        // loads his days (setDeptDoc, not yet attached, reads the session through the application).
        getSupportFragmentManager().beginTransaction().replace(R.id.arrange_fl, arrangeFragment).commit();
        arrangeFragment.setDeptDoc(selectedDoctor, 2);
        arrangeFragment.setCallback(new DoctorArrangeFragment.ArrangeCallback() {
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act. On 10003 the selection is confirmed at once. On 10004
        // ConfirmDialog8 asks first, onConfirm confirms, and cancel does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10003) {
                arrangeFragment.confirmSelection();
            }
            if (requestCode == 10004) {
                ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                confirmDialog8.show(activity, deptCode, new ActionDialog.ActionDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        arrangeFragment.confirmSelection();
                    }
                });
            }
        }
    }
}
