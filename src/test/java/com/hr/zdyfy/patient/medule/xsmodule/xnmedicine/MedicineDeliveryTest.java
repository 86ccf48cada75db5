package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyOnlineActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Medicine delivery: the patient's order, its drugs, and the receiver's address chosen for it. */
@RunWith(RobolectricTestRunner.class)
public class MedicineDeliveryTest extends XsTestSupport {

    /**
     * The order as the delivery list opens it (its order number and the patient chosen). The list
     * itself (药品配送 on the service and medical menus) shows the patient's orders only once its
     * patient picker finds the account's patients: it asks with the session's account id, which
     * the stand-in's demo account does not share with its patients yet (asked of net in API.md).
     */
    private XNMedicineSendParticularsActivity openOrder() throws Exception {
        Intent intent = new Intent(app, XNMedicineSendParticularsActivity.class)
                .putExtra("xn_medicine_send_one", "MS20240502001")
                .putExtra("xn_medicine_send_two", PATIENT_ID);
        final XNMedicineSendParticularsActivity order = org.robolectric.Robolectric
                .buildActivity(XNMedicineSendParticularsActivity.class, intent).setup().get();
        waitFor("the order", () -> order.findViewById(R.id.ll_root).getVisibility() == View.VISIBLE);
        return order;
    }

    private XNChoiceCargoAddressActivity addAddress(XNMedicineSendParticularsActivity order) {
        order.findViewById(R.id.tv_add).performClick();
        return nextForResult(order, XNChoiceCargoAddressActivity.class);
    }

    @Test
    public void theOrderGetsTheAddressChosenForIt() throws Exception {
        XNMedicineSendParticularsActivity order = openOrder();
        View content = root(order);
        assertNotNull(findText(content, "阿莫西林胶囊"));
        assertNotNull(findText(content, "布洛芬缓释胶囊"));
        assertEquals("35.50", ((android.widget.TextView) order.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_add).getVisibility());

        order.findViewById(R.id.tv_add).performClick();
        Intent request = shadowOf(order).peekNextStartedActivityForResult().intent;
        final XNChoiceCargoAddressActivity address = nextForResult(order, XNChoiceCargoAddressActivity.class);
        type(address, R.id.et_name, "李四");
        type(address, R.id.et_phone, "13912345678");
        type(address, R.id.et_address, "花园路6号");
        address.findViewById(R.id.tv_area).performClick();
        settle();
        pick("河南省");
        settle();
        pick("郑州市");
        settle();
        pick("金水区");
        assertEquals("河南省郑州市金水区",
                ((android.widget.TextView) address.findViewById(R.id.tv_area)).getText().toString());
        address.findViewById(R.id.tv_confirm).performClick();

        assertEquals(true, address.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(address).getResultCode());
        shadowOf(order).receiveResult(request, android.app.Activity.RESULT_OK, shadowOf(address).getResultIntent());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_modifi).getVisibility());
        assertEquals("河南省郑州市金水区花园路6号",
                ((android.widget.TextView) order.findViewById(R.id.tv_address)).getText().toString());
    }

    /** Paying the delivery fee: unpaid until the payment is made (markPaid), then the paid result with the order's data. */
    @Test
    public void theDeliveryFeeIsPaidOnlyOnceThePaymentIsMade() throws Exception {
        XNPayResultActivity unpaid = pay(openOrder());
        assertEquals("未支付", text(unpaid, R.id.tv_one));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());

        assertEquals(1, backend.markPaid("medicineSendDetails", "ordersCode", "MS20240502001"));
        XNPayResultActivity paid = pay(openOrder());
        assertEquals("支付成功", text(paid, R.id.tv_one));
        assertEquals("35.50", text(paid, R.id.tv_two));
        assertEquals("MS20240502001", text(paid, R.id.tv_three));
        assertEquals("2024-05-02 10:00:00", text(paid, R.id.tv_four));
        assertEquals("支付宝", text(paid, R.id.tv_six));
        assertEquals("已支付", text(paid, R.id.tv_eight));
        org.junit.Assert.assertTrue("each value beside its caption", shows(root(paid), "订单编号："));
    }

    /** Pays the order by Alipay, confirmed: the result screen. */
    private XNPayResultActivity pay(final XNMedicineSendParticularsActivity order) {
        waitFor("the ways to pay", () -> shows(root(order), "支付宝"));
        clickText(root(order), "支付宝");
        click(order, R.id.oc_payment_ll);
        clickInDialog("确定");
        waitForRequest("payMedicineSendFee");
        return next(order, XNPayResultActivity.class);
    }

    @Test
    public void anUnverifiedPatientIsOfferedTheVerification() throws Exception {
        restartBackend(seed().replaceFirst("\"isautonym\": 1", "\"isautonym\": 0"));
        XNMedicineSendActivity send = openFromMenu("药品配送", XNMedicineSendActivity.class);
        assertEquals(PATIENT_ID, started(IdentifyOnlineActivity.class).getBundleExtra("bundle_login").getString("patient_id"));

        click(send, R.id.tv_title_right);
        next(send, XNSendRecordActivity.class);
        assertEquals(PATIENT_ID, started(IdentifyOnlineActivity.class).getBundleExtra("bundle_login").getString("patient_id"));
    }

    @Test
    public void anAddressWithoutItsAreaIsRefused() throws Exception {
        XNMedicineSendParticularsActivity order = openOrder();
        XNChoiceCargoAddressActivity address = addAddress(order);
        type(address, R.id.et_name, "李四");
        type(address, R.id.et_phone, "13912345678");
        type(address, R.id.et_address, "花园路6号");
        click(address.findViewById(R.id.tv_confirm));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        type(address, R.id.et_phone, "1391234");
        click(address.findViewById(R.id.tv_confirm));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(false, address.isFinishing());
    }

    @Test
    public void aDeliveryRecordShowsEachStepOnce() {
        XNMedicineSendActivity send = openFromMenu("药品配送", XNMedicineSendActivity.class);
        click(send, R.id.tv_title_right);
        XNSendRecordActivity records = next(send, XNSendRecordActivity.class);
        waitForRequest("querySendRecords");
        final RecyclerView list = records.findViewById(R.id.rv);
        waitFor("the records", () -> list.getAdapter().getItemCount() == 1);
        clickItem(list, 0);
        XNSendRecordParticularsActivity record = next(records, XNSendRecordParticularsActivity.class);
        waitForRequest("getSendRecordParticulars");
        assertEquals(1, java.util.Collections.frequency(texts(root(record)), "运输中"));
    }

    /** Taps the region with this name in the region picker shown. */
    private static void pick(String name) {
        View picker = dialogWith(R.id.address_rcv).findViewById(R.id.address_rcv);
        layout(picker);
        clickText(picker, name);
    }
}
