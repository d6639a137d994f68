/*
 * Each init call copies the TextView's text as it is at that moment to the clipboard as plain text
 * and shows a centred toast; the constructor only stores the two references.
 */
package com.rallafen.mall.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * 复制 TextView 的文字到剪贴板
 */
public class CopyButtonLibrary {

    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void init() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText()));
        ToastUtils.showCenterToast(context, "复制成功");
    }
}
