package com.syrizo.fanmiaoshopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.syrizo.fanmiaoshopmall.databinding.ActivityProcessResultBinding;
import com.syrizo.fanmiaoshopmall.databinding.ItemSelectTimeOneBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shipped binding classes and R ids against the resources that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShippedBindingTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void bindingInflatesItsLayoutAndReachesItsViews() {
        ItemSelectTimeOneBinding item = ItemSelectTimeOneBinding.inflate(LayoutInflater.from(context));
        assertSame(item.selectDay, item.getRoot().findViewById(R.id.select_day));
        assertEquals(0xFF333333, item.selectDay.getCurrentTextColor());

        LinearLayout parent = new LinearLayout(context);
        ActivityProcessResultBinding list = ActivityProcessResultBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(parent, list.getRoot().getParent());
        assertSame(list.rvData, list.getRoot().getChildAt(0));
    }

    @Test
    public void shippedIdsReadTheirValues() {
        assertEquals(0xFF333333, ContextCompat.getColor(context, R.color.color_333333));
        assertEquals("FanMiao Mall", context.getString(R.string.app_name));
        assertEquals("com.syrizo.fanmiaoshopmall:color/color_333333", context.getResources().getResourceName(R.color.color_333333));
    }
}
