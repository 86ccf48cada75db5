package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDHealthCounselorActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDHealthModuleOneFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDHealthModuleTwoFragment;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed family doctor's records: what was bought, and the services given in the dates asked (a pushed notice). */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorRecordsTest extends XsTestSupport {

    private XZDHealthCounselorActivity openCounselor() throws Exception {
        final XZDHealthCounselorActivity counselor = openFromMine(R.id.tv_family_doctor, XZDHealthCounselorActivity.class);
        waitFor("the signing", () -> counselor.isSigned);
        root(counselor);
        settle();
        return counselor;
    }

    /** The tile of the counselor page's fragment of this type. */
    private static View tile(XZDHealthCounselorActivity counselor, Class<? extends Fragment> type, int id) {
        for (Fragment f : counselor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView listOf(android.app.Activity screen) throws Exception {
        final RecyclerView rv = screen.findViewById(R.id.rv);
        waitFor("the records", () -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        return rv;
    }

    @Test
    public void theBoughtServiceIsListed() throws Exception {
        // the account's second patient signed too and bought a service of its own
        JsonObject seed = seedWithASecondPatient();
        addCopy(seed, "xsmodule", "signedInfos", "patientId", "P2");
        addCopy(seed, "xsmodule", "buyRecords", "id", "BR2", "patientId", "P2", "totalCost", "360.00");
        restartBackend(seed.toString());
        XZDHealthCounselorActivity counselor = openCounselor();
        click(tile(counselor, XZDHealthModuleTwoFragment.class, R.id.tv_survey));
        XZBBuyRecordActivity records = next(counselor, XZBBuyRecordActivity.class);
        RecyclerView rv = listOf(records);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNotNull(findText(rv, "购买时长：12个月"));
        assertNotNull(findText(rv, "有效期：2024-01-01至2099-12-31"));
        assertNotNull(findText(rv, "支付金额：120.00"));
        assertEquals(ACCOUNT, backend.lastRequest("getBuyRecords").get("account"));

        // each patient sees its own purchases: the patient is picked on the counselor's page
        click(records, R.id.tv_title_left);
        RecyclerView patients = counselor.findViewById(R.id.rv_diagnose_person_list);
        click(counselor, R.id.rl_select);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(patients.getLayoutParams().height > 0);
        clickItem(patients, 1);
        waitFor("the second patient's signing", () -> "P2".equals(backend.lastRequest("getSignedInfo").get("patientId")));
        click(tile(counselor, XZDHealthModuleTwoFragment.class, R.id.tv_survey));
        XZBBuyRecordActivity second = next(counselor, XZBBuyRecordActivity.class);
        RecyclerView rv2 = listOf(second);
        assertNotNull(findText(rv2, "支付金额：360.00"));
        assertEquals(1, rv2.getAdapter().getItemCount());
        assertEquals("P2", backend.lastRequest("getBuyRecords").get("patientId"));
        // its header reads that patient and offers no switch it doesn't make
        assertEquals("李*", text(second, R.id.tv_name));
        assertNull(findText(root(second), "切换就诊人"));
    }

    @Test
    public void aNoticeTheDoctorPushedIsRead() throws Exception {
        // the notice was pushed today; the follow-up call was long before the month shown first
        restartBackend(seed().replace("\"serviceDate\": \"2024-05-06\"", "\"serviceDate\": \"" + DateUtils.getCurrentDate() + "\""));
        XZDHealthCounselorActivity counselor = openCounselor();
        click(tile(counselor, XZDHealthModuleOneFragment.class, R.id.tv_one));
        XZBServiceRecordActivity records = next(counselor, XZBServiceRecordActivity.class);
        RecyclerView rv = listOf(records);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("getServiceRecords").get("endTime"));
        assertNull(findText(rv, "继续答题"));
        clickText(rv, "查看消息");
        XZBPushInfoActivity notice = next(records, XZBPushInfoActivity.class);
        assertEquals("推送消息", ((TextView) notice.findViewById(R.id.tv_title_center)).getText().toString());
        assertNotNull(findText(root(notice), "请于下周一空腹复查血糖"));
    }

    @Test
    public void theServicesFromTheDayPicked() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        click(tile(counselor, XZDHealthModuleOneFragment.class, R.id.tv_one));
        XZBServiceRecordActivity records = next(counselor, XZBServiceRecordActivity.class);
        waitForRequest("getServiceRecords");
        String start = backend.lastRequest("getServiceRecords").get("startTime");

        // the picker opens at the start shown, and a year before it can be picked
        click(records, R.id.tv_start_time);
        pickEarlier(0);
        clickInDialog("确定");
        String earlier = (Integer.parseInt(start.substring(0, 4)) - 1) + start.substring(4);
        waitFor("the services from the day picked", () -> earlier.equals(backend.lastRequest("getServiceRecords").get("startTime")));
        assertEquals(DateUtils.getCurrentDate(), backend.lastRequest("getServiceRecords").get("endTime"));
        assertEquals(earlier, ((TextView) records.findViewById(R.id.tv_start_time)).getText().toString());
    }

    @Test
    public void buyRecordsNotYetOpenAreNotShown() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        // the hospital's configuration (read at the start) has the page not yet open
        SpUtils.getInstance().putString("xzd_gmjl", "1");
        click(tile(counselor, XZDHealthModuleTwoFragment.class, R.id.tv_survey));
        assertEquals(app.getString(R.string.is_building), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(counselor).getNextStartedActivity());
    }
}
