package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed family doctor: signing with a doctor chosen, the patient's signed doctor, a message left
 * on the doctor's board, and a face-to-face appointment with the doctor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a report's files are decoded before upload
public class FamilyDoctorTest extends XsTestSupport {

    /** The page's 报告解读 tile, opened on the reports. */
    private XZDReportReadActivity reportsOf(XZDHealthCounselorActivity counselor) {
        counselor.findViewById(R.id.tv_five).performClick();
        return next(counselor, XZDReportReadActivity.class);
    }

    private XZDHealthCounselorActivity openCounselor() throws Exception {
        final XZDHealthCounselorActivity counselor = openFromMine(R.id.tv_family_doctor, XZDHealthCounselorActivity.class);
        waitFor("the signing", () -> counselor.isSigned);
        // The two tiles of the page are the pager's fragments, made when it is laid out.
        root(counselor);
        settle();
        return counselor;
    }

    /** The seed's patient signed with the second doctor, 李华 (E002). */
    private void signedWithTheSecondDoctor() throws Exception {
        restartBackend(seed().replace("\"emplCode\": \"E001\",\n     \"emplName\": \"王明\"",
                "\"emplCode\": \"E002\",\n     \"emplName\": \"李华\""));
    }

    @Test
    public void aMessageLeftForTheSignedDoctorAppearsOnTheBoard() throws Exception {
        signedWithTheSecondDoctor();
        XZDHealthCounselorActivity counselor = openCounselor();
        assertEquals("E002", counselor.emplCode);

        counselor.findViewById(R.id.tv_follow).performClick();
        final XZDLeaveWordBoardActivity board = next(counselor, XZDLeaveWordBoardActivity.class);
        final RecyclerView list = board.findViewById(R.id.rv);
        waitForRequest("getLeaveWordBoard");
        settle();
        // the seed's message to the other doctor, 王明, is not on 李华's board, nor 王明's reading among 李华's reports
        assertEquals(0, list.getAdapter().getItemCount());
        final RecyclerView reports = reportsOf(counselor).findViewById(R.id.rv);
        waitForRequest("getReportReadList");
        settle();
        assertEquals(0, reports.getAdapter().getItemCount());

        board.findViewById(R.id.tv_title_right).performClick();
        XZDSaveLeaveWordActivity save = next(board, XZDSaveLeaveWordActivity.class);
        type(save, R.id.et_content, "饭后血糖11是否需要加药");
        save.findViewById(R.id.tv_sumbit).performClick();
        clickInDialog("确定");
        waitFor("the message", () -> backend.records("leaveWords").size() == 2);

        JsonObject saved = backend.records("leaveWords").get(1).getAsJsonObject();
        assertEquals("饭后血糖11是否需要加药", saved.get("patientRemark").getAsString());
        assertEquals(PATIENT_ID, saved.get("patientId").getAsString());
        assertEquals("E002", saved.get("docCode").getAsString());
        assertEquals("李华", saved.get("employeeName").getAsString());
        assertEquals(16, saved.get("patientRemarkTime").getAsString().length());
        counselor.findViewById(R.id.tv_follow).performClick();
        final RecyclerView again = next(counselor, XZDLeaveWordBoardActivity.class).findViewById(R.id.rv);
        waitFor("the message on the board", () -> again.getAdapter().getItemCount() == 1);
        layout(again);
        assertNotNull(findText(again, "留言内容:  饭后血糖11是否需要加药"));
    }

    @Test
    public void aMessageOnTheBoardOpensItsDetails() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        counselor.findViewById(R.id.tv_follow).performClick();
        final XZDLeaveWordBoardActivity board = next(counselor, XZDLeaveWordBoardActivity.class);
        final RecyclerView list = board.findViewById(R.id.rv);
        waitFor("the board", () -> list.getAdapter().getItemCount() == 1);
        layout(list);
        clickText(list, "查看详情");
        XZDLeaveWordDetailsActivity details = next(board, XZDLeaveWordDetailsActivity.class);
        waitForRequest("getLeaveWordDetails");
        assertEquals("LW1", backend.lastRequest("getLeaveWordDetails").get("id"));
        waitFor("the message", () -> shows(root(details), "最近血糖偏高怎么办"));
        assertNotNull(findText(root(details), "请调整饮食并复查"));
    }

    @Test
    public void aReadReportOpensItsDetails() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        final XZDReportReadActivity reports = reportsOf(counselor);
        final RecyclerView list = reports.findViewById(R.id.rv);
        waitFor("the reports", () -> list.getAdapter().getItemCount() == 1);
        layout(list);
        clickText(list, "查看详情");
        final XZDReportParticularsActivity details = next(reports, XZDReportParticularsActivity.class);
        waitFor("the doctor's reading", () -> shows(root(details), "各项指标正常"));
    }

    @Test
    public void anAppointmentNamesTheSignedDoctor() throws Exception {
        signedWithTheSecondDoctor();
        XZDHealthCounselorActivity counselor = openCounselor();
        counselor.findViewById(R.id.tv_four).performClick();
        XZDApplyDiagnoseActivity apply = next(counselor, XZDApplyDiagnoseActivity.class);
        click(apply, R.id.iv_time);
        clickInDialog("确定");
        type(apply, R.id.et_remark, "复查血糖");
        click(apply, R.id.tv_sumbit);
        clickInDialog("确定");
        waitFor("the appointment", () -> backend.records("diagnoses").size() == 2);
        JsonObject booked = backend.records("diagnoses").get(1).getAsJsonObject();
        assertEquals("E002", booked.get("bookDocCode").getAsString());
        assertEquals("李华", booked.get("employeeName").getAsString());

        click(apply, R.id.tv_title_right);
        XZDDiagnoseRecordActivity records = next(apply, XZDDiagnoseRecordActivity.class);
        final RecyclerView list = records.findViewById(R.id.rv);
        waitFor("the appointments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertNotNull(findText(list, "李华"));
        assertNotNull(findText(list, "待审核"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        counselor.findViewById(R.id.tv_follow).performClick();
        XZDLeaveWordBoardActivity board = next(counselor, XZDLeaveWordBoardActivity.class);
        board.findViewById(R.id.tv_title_right).performClick();
        XZDSaveLeaveWordActivity save = next(board, XZDSaveLeaveWordActivity.class);

        save.findViewById(R.id.tv_sumbit).performClick();
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("saveLeaveWord"));
    }

    @Test
    public void theRenewalTellsTheDaysLeftUntilTheSigningEnds() throws Exception {
        // the patient's signing ends in 12 days
        restartBackend(seed().replace("{+90d yyyy-MM-dd}", "{+12d yyyy-MM-dd}"));
        XZDHealthCounselorActivity counselor = openCounselor();
        for (Fragment f : counselor.getSupportFragmentManager().getFragments()) {
            if (f instanceof XZDHealthModuleOneFragment) {
                click(f.getView().findViewById(R.id.tv_two));
            }
        }
        XZDSignedMemberActivity renew = next(counselor, XZDSignedMemberActivity.class);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DATE, 12);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + "到期", text(renew, R.id.tv_four));
        assertEquals("您的服务将于12天后到期", text(renew, R.id.tv_five));
    }

    @Test
    public void thePagesBannerShowsThePictureServed() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        final android.widget.ImageView banner = counselor.findViewById(R.id.iv_two);
        waitFor("the banner's picture", () -> banner.getDrawable() != null
                && shadowOf(banner.getDrawable()).getCreatedFromResId() != R.drawable.medical_top_bg);
    }

    @Test
    public void aReportWithTwoFilesIsSubmittedToTheSignedDoctorAndItsDetailsShowThem() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        XZDReportReadActivity reports = reportsOf(counselor);
        click(reports, R.id.tv_title_right);
        XZDUploadNewReportActivity upload = next(reports, XZDUploadNewReportActivity.class);
        // the patient row names the sex
        waitFor("the patient", () -> text(upload, R.id.tv_sex_and_id_card).startsWith("男 "));
        type(upload, R.id.et_content, "体检报告血脂偏高");
        click(upload, R.id.tv_add_file);
        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[]{"lipids.pdf", "肝功能化验单.pdf"}) {
            File report = new File(upload.getCacheDir(), name);
            Files.write(report.toPath(), ("%PDF-1.4 " + name).getBytes("UTF-8"));
            picked.add(report.getAbsolutePath());
        }
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selector_bundle_paths", picked));
        settle();
        click(upload, R.id.tv_sumbit);
        clickInDialog("确定");
        waitForRequest("submitReport");

        assertEquals(2, backend.records("uploads").size());
        String file = backend.records("uploads").get(0).getAsJsonObject().get("file").getAsString();
        String file2 = backend.records("uploads").get(1).getAsJsonObject().get("file").getAsString();
        assertEquals("lipids.pdf#files/" + file + ";肝功能化验单.pdf#files/" + file2, backend.lastRequest("submitReport").get("patientFilePath"));
        assertEquals("体检报告血脂偏高", backend.lastRequest("submitReport").get("patientAskContent"));
        assertEquals(PATIENT_ID, backend.lastRequest("submitReport").get("patientId"));

        // The new report, listed after the read one, awaits the doctor; its details show what was submitted.
        final RecyclerView list = reportsOf(counselor).findViewById(R.id.rv);
        waitFor("both reports", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(shows(item(list, 1), "待回复"));
        clickText(item(list, 1), "查看详情");
        final XZDReportParticularsActivity details = next(reports, XZDReportParticularsActivity.class);
        waitForRequest("getReportDetail");
        clickText(root(details), "我的提问");
        waitFor("the report's details", () -> shows(root(details), "体检报告血脂偏高"));
        String submitted = backend.records("reportReads").get(1).getAsJsonObject().get("patientApplyTime").getAsString();
        assertNotNull(findText(root(details), "患者姓名:  张三"));
        assertNotNull(findText(root(details), "提交时间:  " + submitted));
        assertNotNull(findText(root(details), "lipids.pdf"));
        assertNotNull(findText(root(details), "肝功能化验单.pdf"));
        assertEquals(View.GONE, details.findViewById(R.id.ll_doctor).getVisibility());
        // a file tapped downloads what was sent
        clickText(root(details), "肝功能化验单.pdf");
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "肝功能化验单.pdf");
        waitFor("the download", () -> saved.length() > 0);
        assertEquals("%PDF-1.4 肝功能化验单.pdf", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void twoPhotosTakenForANewReportLandInItsFormAndAreSubmitted() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        XZDReportReadActivity reports = reportsOf(counselor);
        click(reports, R.id.tv_title_right);
        XZDUploadNewReportActivity upload = next(reports, XZDUploadNewReportActivity.class);
        type(upload, R.id.et_content, "手臂皮疹两处");
        for (int i = 0; i < 2; i++) {
            click(upload, R.id.tv_add_picture);
            clickInDialog("拍照");
            // the camera writes its photo through the content Uri it was given, allowed to write
            Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
            android.net.Uri out = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            assertEquals("content", out.getScheme());
            assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
            try (java.io.OutputStream photo = upload.getContentResolver().openOutputStream(out)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
            }
            shadowOf(upload).receiveResult(camera, android.app.Activity.RESULT_OK, null);
            settle();
        }
        assertEquals(2, ((RecyclerView) upload.findViewById(R.id.opinion_select_pics_rlv)).getAdapter().getItemCount());
        click(upload, R.id.tv_sumbit);
        clickInDialog("确定");
        waitForRequest("submitReport");
        assertEquals(2, backend.records("uploads").size());
        assertEquals("手臂皮疹两处", backend.lastRequest("submitReport").get("patientAskContent"));
    }

    @Test
    public void theFamilyDoctorsColumnsListTheirArticles() throws Exception {
        final XZDHealthCounselorActivity counselor = openCounselor();
        final android.support.design.widget.TabLayout tabs = counselor.findViewById(R.id.tab);
        waitFor("the columns", () -> tabs.getTabCount() == 2);
        assertEquals("1", backend.lastRequest("getHealthColumns").get("businessType"));
        assertEquals("健康科普", tabs.getTabAt(0).getText().toString());
        assertEquals("慢病管理", tabs.getTabAt(1).getText().toString());
        final View pager = counselor.findViewById(R.id.vp);
        waitFor("the first column's article", () -> shows(root(counselor), "春季如何预防流感"));
        tabs.getTabAt(1).select();
        waitFor("the second column's article", () -> shows(pager, "高血压患者如何在家测血压"));
    }

    /** The family doctor's screen of a patient the server knows no signing of. */
    private XZDHealthCounselorActivity openUnsigned() {
        backend.setAnswer("getSignedInfo", "1", "");
        final XZDHealthCounselorActivity counselor = openFromMine(R.id.tv_family_doctor, XZDHealthCounselorActivity.class);
        waitFor("the signing answer", () -> backend.lastRequest("getSignedInfo") != null);
        root(counselor);
        settle();
        return counselor;
    }

    @Test
    public void anUnsignedPatientIsAskedToSignFirst() throws Exception {
        final XZDHealthCounselorActivity counselor = openUnsigned();
        counselor.findViewById(R.id.tv_follow).performClick();
        assertEquals("请先签约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnsignedPatientSignsWithTheDoctorChosen() throws Exception {
        final XZDHealthCounselorActivity counselor = openUnsigned();
        for (Fragment f : counselor.getSupportFragmentManager().getFragments()) {
            if (f instanceof XZDHealthModuleOneFragment) {
                click(f.getView().findViewById(R.id.tv_two));
            }
        }
        XZDSignedMemberActivity sign = next(counselor, XZDSignedMemberActivity.class);
        waitForRequest("getRenewSetMealList");
        assertEquals(View.GONE, sign.findViewById(R.id.ll_pay_mode).getVisibility());

        chooseSigningDoctor(sign, "李华");
        assertEquals("李华", text(sign, R.id.tv_doctor_name));

        click(sign, R.id.iv_notice);
        click(sign, R.id.tv_signed);
        clickInDialog("确定");
        waitForRequest("createSignedOrder");
        assertEquals("E002", backend.lastRequest("createSignedOrder").get("emplCode"));
        assertEquals("1", backend.lastRequest("createSignedOrder").get("flg"));
        assertEquals("PK1", backend.lastRequest("createSignedOrder").get("id"));
        assertEquals(View.GONE, sign.findViewById(R.id.ll_pay_mode).getVisibility());
    }
}
