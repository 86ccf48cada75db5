package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed family doctor: the patient's signed doctor, and a message left on the doctor's board. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorTest extends XsTestSupport {

    private XZDHealthCounselorActivity openCounselor() throws Exception {
        final XZDHealthCounselorActivity counselor = openFromMine(R.id.tv_family_doctor, XZDHealthCounselorActivity.class);
        waitFor("the signing", () -> counselor.isSigned);
        // The two tiles of the page are the pager's fragments, made when it is laid out.
        root(counselor);
        settle();
        return counselor;
    }

    @Test
    public void aMessageLeftForTheSignedDoctorAppearsOnTheBoard() throws Exception {
        XZDHealthCounselorActivity counselor = openCounselor();
        assertEquals("E001", counselor.emplCode);

        counselor.findViewById(R.id.tv_follow).performClick();
        final XZDLeaveWordBoardActivity board = next(counselor, XZDLeaveWordBoardActivity.class);
        final RecyclerView list = board.findViewById(R.id.rv);
        waitFor("the board", () -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertNotNull(findText(list, "留言内容:  最近血糖偏高怎么办"));

        board.findViewById(R.id.tv_title_right).performClick();
        XZDSaveLeaveWordActivity save = next(board, XZDSaveLeaveWordActivity.class);
        type(save, R.id.et_content, "饭后血糖11是否需要加药");
        save.findViewById(R.id.tv_sumbit).performClick();
        clickInDialog("确定");
        waitFor("the message", () -> backend.records("leaveWords").size() == 2);

        JsonObject saved = backend.records("leaveWords").get(1).getAsJsonObject();
        assertEquals("饭后血糖11是否需要加药", saved.get("patientRemark").getAsString());
        assertEquals(PATIENT_ID, saved.get("patientId").getAsString());
        assertEquals("E001", saved.get("docCode").getAsString());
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
    public void anUnsignedPatientIsAskedToSignFirst() throws Exception {
        backend.setAnswer("getSignedInfo", "1", "");
        final XZDHealthCounselorActivity counselor = openFromMine(R.id.tv_family_doctor, XZDHealthCounselorActivity.class);
        waitFor("the signing answer", () -> backend.lastRequest("getSignedInfo") != null);
        root(counselor);
        settle();
        counselor.findViewById(R.id.tv_follow).performClick();
        assertEquals("请先签约", ShadowToast.getTextOfLatestToast());
    }
}
