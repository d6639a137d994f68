package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.widget.Toast;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/** The text of the last toast; ToastUtils shows it in its own view, not as the toast's text. */
final class Toasts {
    private Toasts() {
    }

    static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.rallafen.mall.common.R.id.toast_msg)).getText().toString();
    }
}
