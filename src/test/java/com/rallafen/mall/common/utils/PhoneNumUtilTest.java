/*
 * Pins isMobileNumb to exactly eleven digits: numbers starting 13 and 19 pass and one starting 12
 * fails. Ten digits, twelve digits, a letter, the empty string and null are all rejected, with
 * null returning false rather than throwing.
 */
package com.rallafen.mall.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone-number check that login, register and the phone-code screens run first. */
public class PhoneNumUtilTest {

    @Test
    public void acceptsElevenDigitMainlandMobileNumbersOnly() {
        assertTrue(PhoneNumUtil.isMobileNumb("13800138000"));
        assertTrue(PhoneNumUtil.isMobileNumb("19912345678"));
        assertFalse(PhoneNumUtil.isMobileNumb("12800138000"));
        assertFalse(PhoneNumUtil.isMobileNumb("1380013800"));
        assertFalse(PhoneNumUtil.isMobileNumb("138001380001"));
        assertFalse(PhoneNumUtil.isMobileNumb("1380013800a"));
        assertFalse(PhoneNumUtil.isMobileNumb(""));
        assertFalse(PhoneNumUtil.isMobileNumb(null));
    }
}
