package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.department.DepartmentsIntroduceActivity;

/**
 * Reuses the department list screen as a picker with a cancel button.
 */
public class FilterDepartmentActivity extends DepartmentsIntroduceActivity {
    @Override
    protected void afterInit() {
        tvTitleCenter.setText(getString(R.string.all_department));
        // Zero ids clear every compound drawable, leaving text only.
        tvTitleLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvTitleLeft.setText(getString(R.string.cancel));
    }
}
