package com.hr.zdyfy.patient.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Masks and validators of the personal data shown and sent by the screens. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyUtilsTest {

    @Test
    public void masksKeepOnlyTheEnds() {
        assertEquals("张*", PrivacyUtils.maskName("张三"));
        assertEquals("欧**娜", PrivacyUtils.maskName("欧阳娜娜"));
        assertEquals("", PrivacyUtils.maskName(null));
        assertEquals("138****5678", PrivacyUtils.maskPhone("13812345678"));
        assertEquals("1101**********1234", PrivacyUtils.maskIdCard("110101199001011234"));
        // too short to hide anything: shown as is
        assertEquals("12345", PrivacyUtils.maskIdCard("12345"));
    }

    @Test
    public void idCardNeedsTheRightCheckDigit() {
        assertTrue(PrivacyUtils.isIdCard("11010519491231002X"));
        assertTrue(PrivacyUtils.isIdCard("11010519491231002x"));
        assertFalse(PrivacyUtils.isIdCard("110105194912310021"));
        assertFalse(PrivacyUtils.isIdCard("1101051949123100"));
        assertEquals("女", PrivacyUtils.getSexFromIdCard("11010519491231002X"));
    }

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(PrivacyUtils.isPhoneNumber("13812345678"));
        assertFalse(PrivacyUtils.isPhoneNumber("12812345678"));
        assertFalse(PrivacyUtils.isPhoneNumber("1381234567"));
        assertTrue(PrivacyUtils.hasNoSpecialChars("abc_123!"));
        assertFalse(PrivacyUtils.hasNoSpecialChars("abc 123"));
        assertFalse(PrivacyUtils.hasNoSpecialChars("密码abc123"));
        assertTrue(PrivacyUtils.containsTwoCharTypes("abc12345"));
        assertTrue(PrivacyUtils.containsTwoCharTypes("abc!def"));
        assertFalse(PrivacyUtils.containsTwoCharTypes("abcdefgh"));
        assertFalse(PrivacyUtils.containsTwoCharTypes("12345678"));
    }
}
