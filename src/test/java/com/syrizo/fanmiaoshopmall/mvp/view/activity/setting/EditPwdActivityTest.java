/*
 * Drives the password-change screen under Robolectric against the test server. Each case fills the
 * old, new and confirm fields, taps submit, and judges the outcome by whether the activity
 * finishes and by the latest toast text. A wrong old password, a short new password or a
 * mismatched confirmation leaves the screen open; a right old password closes it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.StandIn;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EditPwdActivityTest {

    /**
     * Builds a fresh, fully set-up activity on every call, so no field text carries over between
     * submissions. The click only starts the work, and any request it sends completes later, which
     * is why callers wait on a condition rather than assert at once.
     */
    private EditPwdActivity submit(String oldPwd, String newPwd, String confirm) {
        EditPwdActivity activity = Robolectric.buildActivity(EditPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.et_confirm_new_pwd)).setText(confirm);
        activity.findViewById(R.id.bbtn_submit).performClick();
        return activity;
    }

    /** The passwords go RSA-encrypted; the server checks the old one before storing the new one. */
    @Test
    public void changesPasswordWhenOldOneIsRight() throws Exception {
        StandIn.login(StandIn.CUSTOMER);
        // The old password here is not the seeded one, so the server should refuse the change and
        // leave the screen open.
        EditPwdActivity wrong = submit("000000", "654321", "654321");
        StandIn.await(() -> "原密码错误".equals(Toasts.latest()));
        assertFalse(wrong.isFinishing());

        // the seeded password, set again so that other tests keep it
        EditPwdActivity right = submit("123456", "123456", "123456");
        StandIn.await(right::isFinishing);
        assertEquals("修改成功", Toasts.latest());
    }

    /** Short or mismatched new passwords stop before any request. */
    @Test
    public void checksNewPasswordLocally() {
        // Five characters is one short of the six-character minimum, so the local check stops the
        // submit and the screen stays open.
        assertFalse(submit("123456", "12345", "12345").isFinishing());
        assertEquals("密码长度不能小于6位长度不能小于6位", Toasts.latest());
        submit("123456", "654321", "654322");
        assertEquals("两次密码设置不一致！！", Toasts.latest());
    }
}
