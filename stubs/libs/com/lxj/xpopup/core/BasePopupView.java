// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView): XPopup is published only on JitPack,
// which no registry here serves. Written from the app's calls; the views are built in code.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * A popup laid over its activity's window: a dimmed full-window layer holding the content inflated
 * from {@link #getImplLayoutId()}. {@link #onCreate()} runs once, on the first {@link #show()}.
 * A tap on the dimmed layer or the back key dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private final FrameLayout contentContainer;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer);
    }

    /** The layout of the popup's content. */
    @LayoutRes
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and before it is first shown. */
    protected void onCreate() {
    }

    /** Where and how wide the content sits in the window, given its inflated view. */
    abstract FrameLayout.LayoutParams contentLayoutParams(View content);

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(content);
            contentContainer.setLayoutParams(contentLayoutParams(content));
            created = true;
            onCreate();
        }
        ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The activity whose window shows this popup. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        return (Activity) context;
    }
}
