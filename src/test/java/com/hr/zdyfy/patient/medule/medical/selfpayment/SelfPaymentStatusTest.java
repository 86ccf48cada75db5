package com.hr.zdyfy.patient.medule.medical.selfpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSelfHelpPayFeeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.medule.xsmodule.xqnopay.XQNoPayActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xqnopay.XQSelfPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a visit's unpaid fees (from the medical tab's self-help payment): the charge is unpaid
 * until the hospital has it paid; then the pay screen hands the order on to Alipay and reports its
 * result under the order's payment number.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfPaymentStatusTest extends XsTestSupport {

    @Test
    public void theFeesStayUnpaidUntilTheOrderIsPaid() {
        final XSSelfHelpPayFeeActivity visits = openFromMenu("自助缴费", XSSelfHelpPayFeeActivity.class);
        final RecyclerView list = visits.findViewById(R.id.rv_self_help_pay_fee);
        waitFor("the unpaid visits", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        clickText(root(visits), "¥88.00");
        final XQNoPayActivity fees = next(visits, XQNoPayActivity.class);
        waitForRequest("queryNoPayFees");
        assertEquals("MZ0003", backend.lastRequest("queryNoPayFees").get("clinicCode"));
        waitFor("the fees", () -> shows(root(fees), "二甲双胍片"));
        click(fees, R.id.click_to_order_check);
        clickInDialog("确定");
        clickInDialog("确定");
        final XQSelfPaymentActivity pay = next(fees, XQSelfPaymentActivity.class);
        waitFor("the pay methods", () -> pay.findViewById(R.id.recharge_method_alipay_rl).isShown());
        click(pay, R.id.recharge_method_alipay_rl);

        click(pay, R.id.pay);
        waitForRequest("confirmXqPayment");
        // the visit's fees are paid together
        assertEquals("MZ0003", backend.lastRequest("confirmXqPayment").get("clinicCode"));
        assertTrue(backend.lastRequest("confirmXqPayment").get("stingJson").contains("二甲双胍片"));
        settle();
        assertNull("an unpaid charge went on to Alipay", backend.lastRequest("submitXqAlipayResult"));
        assertNull(startedYet(XSelfPaymentStatusActivity.class));
        assertFalse(pay.isFinishing());

        assertEquals(1, backend.markPaid("noPayFees", "clinicCode", "MZ0003"));
        PayTask.resultStatus = "9000";
        try {
            click(pay, R.id.pay);
            waitForRequest("submitXqAlipayResult");
        } finally {
            PayTask.resultStatus = "6001";
        }
        assertEquals("XQ0003", backend.lastRequest("submitXqAlipayResult").get("paymentNo"));
        assertEquals("MZ0003", backend.lastRequest("submitXqAlipayResult").get("clinicCode"));
        Intent shown = started(XSelfPaymentStatusActivity.class);
        Bundle result = shown.getBundleExtra("bundle_login");
        assertTrue(result.getBoolean("self_payment_result_status"));
        assertEquals("9000", result.getString("xq_self_payment_six"));
        // the result screen shows the visit's charge as paid, by the way it was paid
        XSelfPaymentStatusActivity status = launch(XSelfPaymentStatusActivity.class, shown);
        assertTrue(texts(root(status)).toString(), shows(root(status), "支付成功"));
        assertTrue(texts(root(status)).toString(), shows(root(status), "88.0"));
        assertTrue(shows(root(status), "支付宝"));
        assertEquals("支付宝", text(status, R.id.hpp_recharge_pay_type));
        assertEquals("XQ0003", text(status, R.id.hpp_recharge_order_no));
        assertTrue(shows(root(status), "示例诊疗中心"));
        assertTrue("each value under its caption", shows(root(status), "支付渠道") && shows(root(status), "订单号"));
        // paid, the visit no longer waits among the unpaid ones
        final XSSelfHelpPayFeeActivity again = openFromMenu("自助缴费", XSSelfHelpPayFeeActivity.class);
        waitFor("the unpaid visits again", () -> shows(root(again), "暂无待缴费"));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_self_help_pay_fee)).getAdapter().getItemCount());
    }
}
