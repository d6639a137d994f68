/*
 * Drives a BaseFragment subclass inside a real FragmentActivity under Robolectric and records
 * which hooks run and in what order. RecordingFragment appends one word per hook to steps and
 * keeps the Bundle passed to getBundle. It also binds one TextView through xUtils' @ViewInject.
 * The test commits the fragment synchronously, then pauses and resumes the activity, so a hook
 * that ran again on resume would appear twice in steps.
 */
package com.rallafen.mall.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.syrizo.fanmiaoshopmall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.xutils.view.annotation.ViewInject;

/** BaseFragment reads its arguments in initData before it inflates its layout, injects its views and runs initView and initListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    public static class RecordingFragment extends BaseFragment {
        /**
         * Gains one word per hook call, so the exact string compared later checks both order and
         * count.
         */
        String steps = "";
        Bundle bundle;
        @ViewInject(R.id.select_day)
        TextView selectDay;

        @Override
        protected int getLayoutResId() {
            return R.layout.item_select_time_one;
        }

        @Override
        protected void getBundle(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        protected void initView() {
            super.initView();
            steps += "view ";
        }

        @Override
        protected void initListener() {
            steps += "listener ";
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            // The arguments must already be readable when initData runs, and writing the value
            // into steps proves they were.
            steps += "data(" + getArguments().getString("channel") + ") ";
        }
    }

    @Test
    public void lifecycleRunsEachStepOnceAndInjectsViews() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecordingFragment fragment = new RecordingFragment();
        Bundle args = new Bundle();
        args.putString("channel", "home");
        fragment.setArguments(args);
        // commitNow runs the transaction synchronously, so the fragment is created and its view
        // built before the next line.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Pause and resume replay the resume callbacks, and an unchanged steps string shows that
        // no hook is tied to them.
        controller.pause().resume();

        assertEquals("data(home) view listener ", fragment.steps);
        assertEquals("home", fragment.bundle.getString("channel"));
        // mContext must be the hosting activity itself, not the application context.
        assertSame(controller.get(), fragment.mContext);
        assertNotNull(fragment.selectDay);
        assertSame(fragment.rootView.findViewById(R.id.select_day), fragment.selectDay);
    }
}
