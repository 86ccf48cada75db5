package com.hr.zdyfy.patient.medule.medical.test.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.PrintCheckAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.PrintSelectAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des ${xz打印检查检验页面}
 */

public class XZResultPrintActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.tv_patient)
    TextView tvPatient;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.ry)
    RecyclerView ry;

    @BindView(R.id.fl)
    FrameLayout fl;

    @BindView(R.id.tv_net_error)
    TextView tvNetError;

    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;

    /**
     * Every print row starts with this value, so all rows begin unchecked.
     */
    private boolean defaultChecked = false; // 默认的勾选状态

    // 当前打印项的勾选状态
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    /**
     * Set in initViews to match the chosen branch, then shown as the message of the print confirm
     * dialog.
     */
    private String printTitle = ""; // 二次弹窗的标题

    @Override
    protected int getLayoutId() {
        return R.layout.xz_activity_result_print;
    }

    @Override
    protected void initViews() {
        // userType is inherited. The close button is shown only when it is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_test1_result_title));
        tvTitleRight.setVisibility(View.GONE);

        // Must be present: it is dereferenced below with no null check, in both branches.
        RegisterPatientMessageBean patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("xz_diagnose_bean_one");

        String xz_result_yes_no = getIntent().getStringExtra("xz_result_yes_no");
        // Only the exact string "1" selects the check-result branch. A missing extra or any other
        // value falls through to the test-result branch with PrintCheckAdapter.
        if (xz_result_yes_no != null && xz_result_yes_no.equals("1")) {
            printTitle = "确定打印检查结果";
            // 检查结果
            final List printList = (List) getIntent().getSerializableExtra("xz_result_print_list");
            // A null or empty list seeds no states and shows the empty view. The adapter is still
            // created below with that same list.
            if (printList != null && printList.size() > 0) {
                for (int i = 0; i < printList.size(); i++) {
                    checkedStates.put(i, defaultChecked);
                }
                hideEmptyState();
            } else {
                showEmptyState();
            }
            final PrintSelectAdapter adapter = new PrintSelectAdapter(activity, printList);
            ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ry.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Flips only the entry at the clicked position. A position outside the list
                    // size changes nothing.
                    for (int i = 0; i < printList.size(); i++) {
                        if (i == position) {
                            boolean isChecked = checkedStates.get(i);
                            checkedStates.put(i, !isChecked);
                        }
                    }
                    // The whole map is handed back after every toggle, so the adapter always reads
                    // the current states.
                    adapter.setCheckedStates(checkedStates);
                }
            });
        } else {
            printTitle = "确定打印检验结果";
            // 检验结果
            final List printList = (List) getIntent().getSerializableExtra("xz_result_print_list");
            if (printList != null && printList.size() > 0) {
                for (int i = 0; i < printList.size(); i++) {
                    checkedStates.put(i, defaultChecked);
                }
                hideEmptyState();
            } else {
                showEmptyState();
            }
            final PrintCheckAdapter adapter = new PrintCheckAdapter(activity, printList);
            ry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ry.setAdapter(adapter);
            adapter.setOnPrintCheckClickListener(new PrintCheckAdapter.OnPrintCheckClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    for (int i = 0; i < printList.size(); i++) {
                        if (i == position) {
                            boolean isChecked = checkedStates.get(i);
                            checkedStates.put(i, !isChecked);
                        }
                    }
                    adapter.setCheckedStates(checkedStates);
                }
            });
        }
        // Sex code 1 maps to man, 2 to woman, and any other value to unknown. The name and ID
        // number are masked before display, and a null ID number is turned into an empty string
        // first.
        tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientBean.getPatientName())));
        tvSex.setText(getString(R.string.order_check_sex_visit_no,
                patientBean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) : patientBean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) : getString(R.string.guide_diagnose_sex_unknown),
                PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientBean.getPatientIdentitycard()))));
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, patientBean.getIsautonym());
    }

    /**
     * Back finishes the screen, close resets the session, and ll_print asks for confirmation using
     * the branch-specific title.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.ll_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll_print:
                ConfirmDialog8 mConfirmDialog8 = new ConfirmDialog8();
                mConfirmDialog8.show(activity, "打印", printTitle, new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                    }
                });
                break;
        }
    }

    /**
     * Shows the empty message inside the overlay frame and keeps the net-error text hidden. The
     * null checks cover calls made after the views are unbound.
     */
    private void showEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay frame and both of its messages, so the list underneath is visible.
     */
    private void hideEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }
}
