package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.main.search.SearchActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsTestSupport;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The account's delivery addresses: the list, a new address added to it, and its limit. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest extends XsTestSupport {

    private XWReceiveCargoAddressActivity openList(final int rows) throws Exception {
        XWReceiveCargoAddressActivity list = openFromMine(R.id.tv_address, XWReceiveCargoAddressActivity.class);
        final RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the addresses", () -> rv.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void aNewAddressIsSavedAndListed() throws Exception {
        XWReceiveCargoAddressActivity list = openList(1);
        RecyclerView rv = list.findViewById(R.id.rv);
        layout(rv);
        assertEquals("默认示例市示例区示例路1号", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());

        click(list.findViewById(R.id.ll_add));
        XWAddReceiveCargoAddressActivity add = next(list, XWAddReceiveCargoAddressActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.et_address, "花园路6号");
        click(add.findViewById(R.id.tv_area));
        settle();
        pick("河南省");
        settle();
        pick("郑州市");
        settle();
        pick("金水区");
        assertEquals("河南省郑州市金水区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        click(add.findViewById(R.id.rl_default_address));
        click(add.findViewById(R.id.tv_confirm));
        clickInDialog("确定");
        waitFor("the saving", () -> backend.records("receiveAddresses").size() == 2);

        JsonObject saved = backend.records("receiveAddresses").get(1).getAsJsonObject();
        assertEquals(ACCOUNT, saved.get("account").getAsString());
        assertEquals("李四", saved.get("addressee").getAsString());
        assertEquals("河南省郑州市金水区", saved.get("addressDistrict").getAsString());
        assertEquals("410000,410100,410105,河南省,郑州市,金水区", saved.get("addressDistrictCode").getAsString());
        assertEquals("花园路6号", saved.get("addressDetail").getAsString());
        // the new default is the only one
        assertEquals(1, saved.get("defaultFlg").getAsInt());
        assertEquals(0, backend.records("receiveAddresses").get(0).getAsJsonObject().get("defaultFlg").getAsInt());
        waitFor("the add screen to close", add::isFinishing);

        // back on the list, it reloads
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitFor("the new address", () -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void theAreasPickedAreKeptApartFromTheSearches() throws Exception {
        SearchActivity search = launch(SearchActivity.class, null);
        type(search, R.id.search_et, "内科");
        click(search, R.id.search_tv);

        XWReceiveCargoAddressActivity list = openList(1);
        click(list.findViewById(R.id.ll_add));
        XWAddReceiveCargoAddressActivity add = next(list, XWAddReceiveCargoAddressActivity.class);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13912345679");
        type(add, R.id.et_address, "人民路8号");
        click(add.findViewById(R.id.tv_area));
        pick("河南省");
        settle();
        pick("郑州市");
        settle();
        pick("中原区");
        click(add.findViewById(R.id.tv_confirm));
        clickInDialog("确定");
        waitFor("the saving", () -> backend.records("receiveAddresses").size() == 2);

        // the next address offers the area as its one common address
        click(list.findViewById(R.id.ll_add));
        XWAddReceiveCargoAddressActivity next = next(list, XWAddReceiveCargoAddressActivity.class);
        click(next.findViewById(R.id.tv_area));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("中原区", ((TextView) picker.findViewById(R.id.common_address_0)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.common_address_1).getVisibility());
        // and the searches hold only the search
        assertEquals(java.util.Collections.singletonList("内科"), ListHeightUtils.getHistory());
    }

    @Test
    public void anAddressWithAWrongPhoneIsNotSaved() throws Exception {
        XWReceiveCargoAddressActivity list = openList(1);
        click(list.findViewById(R.id.ll_add));
        XWAddReceiveCargoAddressActivity add = next(list, XWAddReceiveCargoAddressActivity.class);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1391234");
        click(add.findViewById(R.id.tv_confirm));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        click(add.findViewById(R.id.tv_confirm));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(backend.lastRequest("saveReceiveCargoAddress"));
    }

    @Test
    public void noMoreThanTenAddresses() throws Exception {
        for (int i = 2; i <= 10; i++) {
            Map<String, String> address = new HashMap<>();
            address.put("account", ACCOUNT);
            address.put("addressee", "收件人" + i);
            address.put("telephone", "13800000000");
            address.put("addressDistrict", "北京市北京市东城区");
            address.put("addressDetail", i + "号");
            address.put("defaultFlg", "0");
            backend.answer("saveReceiveCargoAddress", address);
        }
        XWReceiveCargoAddressActivity list = openList(10);
        click(list.findViewById(R.id.ll_add));
        assertEquals("收货地址不能超过10条", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** Taps the region with this name in the region picker shown. */
    private static void pick(String name) {
        View picker = dialogWith(R.id.address_rcv).findViewById(R.id.address_rcv);
        layout(picker);
        clickText(picker, name);
    }
}
