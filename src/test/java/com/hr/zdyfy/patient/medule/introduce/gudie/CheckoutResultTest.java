package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lines of a laboratory test result, opened from the results of the medical tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutResultTest extends IntroduceTestSupport {

    @Test
    public void aResultShowsItsLines() throws Exception {
        final HTestResultOutActivity results = openFromMenu("检验结果", HTestResultOutActivity.class);
        waitFor("the results", () -> findText(results.getWindow().getDecorView(), "血常规") != null);
        layout(results);
        clickText(results.getWindow().getDecorView(), "血常规");

        final XSCheckoutResultDetailActivity detail = next(results, XSCheckoutResultDetailActivity.class);
        final RecyclerView lines = detail.findViewById(R.id.xs_checkout_detail_rv);
        waitFor("the lines", () -> lines.getAdapter().getItemCount() == 3);
        layout(detail);
        assertEquals("已出", ((TextView) detail.findViewById(R.id.tv_resodent_inspection_state)).getText().toString());
        assertNotNull(findText(lines, "白细胞计数"));
        assertNotNull(findText(lines, "6.2"));
        assertEquals("LR1", backend.lastRequest("getCheckoutDetail").get("id"));
    }

    /** A print code scanned on a result without its number after the separator still asks to print. */
    @Test
    public void aPrintCodeWithoutItsNumberAsksToPrint() throws Exception {
        final HTestResultOutActivity results = openFromMenu("检验结果", HTestResultOutActivity.class);
        waitFor("the results", () -> findText(results.getWindow().getDecorView(), "血常规") != null);
        layout(results);
        clickText(results.getWindow().getDecorView(), "血常规");
        final XSCheckoutResultDetailActivity detail = next(results, XSCheckoutResultDetailActivity.class);

        click(detail, R.id.tv_title_right);
        Intent scan = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "inspectionAndTestPrint@@@"));
        settle();
        assertNotNull(dialogWith("确定打印检验结果"));
    }
}
