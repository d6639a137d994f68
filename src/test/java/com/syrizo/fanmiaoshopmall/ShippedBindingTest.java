/*
 * Starts MyApplication under Robolectric and checks that R constants resolve to the compiled
 * resources. The checks cover a colour as the ARGB int 0xFF333333, the app name string, and the
 * full package:type/name of the colour id.
 */
package com.syrizo.fanmiaoshopmall;

import static org.junit.Assert.assertEquals;

import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shipped R ids against the resources that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShippedBindingTest {
    /**
     * Application context from Robolectric, an instance of the configured MyApplication.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void shippedIdsReadTheirValues() {
        assertEquals(0xFF333333, ContextCompat.getColor(context, R.color.color_333333));
        assertEquals("FanMiao Mall", context.getString(R.string.app_name));
        assertEquals("com.syrizo.fanmiaoshopmall:color/color_333333", context.getResources().getResourceName(R.color.color_333333));
    }
}
