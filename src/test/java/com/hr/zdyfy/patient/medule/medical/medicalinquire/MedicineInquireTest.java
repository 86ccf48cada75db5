package com.hr.zdyfy.patient.medule.medical.medicalinquire;

import org.robolectric.annotation.Config;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hr.zdyfy.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The medicine price list and its search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MedicineInquireTest extends AppTestSupport {

    @Test
    public void searchTheMedicinePrices() throws Exception {
        MedicineInquireActivity prices = openFromMenu("药品目录查询", MedicineInquireActivity.class);
        waitFor("the medicines", () -> shows(root(prices), "阿司匹林肠溶片"));
        assertTrue(shows(root(prices), "¥15.50/盒"));

        ((EditText) prices.findViewById(R.id.medical_fm_search_et)).setText("阿莫西林");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the search", () -> "阿莫西林".equals(backend.lastRequest("queryMedicineList").get("name")));
        settle();
        assertEquals("1", backend.lastRequest("queryMedicineList").get("page"));
        assertTrue(shows(root(prices), "阿莫西林胶囊"));
        assertFalse("only what matches the search", shows(root(prices), "阿司匹林肠溶片"));
    }

    /** The non-drug price list searched by a word of its name: what matches, with its price. */
    @Test
    public void searchTheNonDrugPrices() throws Exception {
        MedicineInquireActivity prices = openFromMenu("非药品查询", MedicineInquireActivity.class);
        waitFor("the prices", () -> shows(root(prices), "普通门诊诊查费"));

        ((EditText) prices.findViewById(R.id.medical_fm_search_et)).setText("心电");
        click(prices, R.id.medical_fm_search_tv);
        waitFor("the search", () -> "心电".equals(backend.lastRequest("queryUnMedicineList").get("condition")));
        settle();
        assertTrue(texts(root(prices)).toString(), shows(root(prices), "心电图检查"));
        assertTrue(shows(root(prices), "¥30.00/次"));
        assertFalse(shows(root(prices), "普通门诊诊查费"));
    }
}
