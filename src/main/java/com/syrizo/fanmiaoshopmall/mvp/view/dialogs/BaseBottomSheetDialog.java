/*
 * Base bottom sheet on the Material BottomSheetDialogFragment; a subclass supplies a layout, a
 * view hook and a data hook. The lifecycle calls them in order. onCreateView inflates
 * layoutResId() once and keeps the root in mView, onViewCreated then calls initView, and
 * onActivityCreated calls loadData with the fragment arguments. onStart sizes the sheet and, after
 * a layout pass, sets its behavior to open expanded at the peek height. showDialog and show take
 * any earlier instance off the manager before showing, and the toast helpers skip empty input.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrizo.fanmiaoshopmall.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Root view kept across view recreation, so a reopened dialog reuses the same inflated layout.
     */
    protected View mView;

    private BottomSheetBehavior mBottomSheetBehavior;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero from getStyle selects the default look. The later setStyle replaces the theme from
        // the first, so BottomSheetDialogFragmentTheme is the one applied.
        if (getStyle() == 0) {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogFragmentTheme);
        } else {
            // A subclass's non-zero style id is passed as the theme with STYLE_NORMAL.
            setStyle(STYLE_NORMAL, getStyle());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(layoutResId(), container, false);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.lxj.xpopup.R.id.design_bottom_sheet);
            // The sheet container's height follows its content.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        }
        final View view = getView();
        // Posted so it runs after the sheet is laid out, when the view's parent is the container
        // whose CoordinatorLayout params carry the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
                // A sheet dismissed before this runs is detached, and getPeekHeight needs its resources.
                if (getActivity() == null) return;
                mBottomSheetBehavior.setPeekHeight(getPeekHeight());
                // Not hideable, so swiping down cannot hide the sheet.
                mBottomSheetBehavior.setHideable(false);
                // A transparent container lets only the inflated layout's own background show.
                parent.setBackgroundColor(Color.TRANSPARENT);
                // 初始为展开状态
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * 默认显示高度
     */
    protected int getPeekHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        //获取屏幕的高度
        int height = metrics.heightPixels;
        // Integer arithmetic giving about two thirds of the screen height: a 1920 px screen gives
        // 1920 - 640 = 1280 px.
        return height - height/3;
    }

    protected final <T extends View> T findViewById(int id) {
        // Only usable after onCreateView has set mView; the lookup searches that cached root.
        return mView.findViewById(id);
    }

    /**
     * 布局ID
     *
     * @return 布局ID
     */
    @LayoutRes
    protected abstract int layoutResId();

    /**
     * 操作View
     *
     * @param view 根布局
     */
    protected abstract void initView(View view);

    /**
     * 加载数据
     */
    protected abstract void loadData(Bundle bundle);

    /**
     * 返回对话框样式，0 表示使用默认样式
     * @return 样式ID
     */
    @StyleRes
    protected int getStyle (){
        return 0;
    };

    protected void showToast(@StringRes int string) {
        // A zero id is treated as no message.
        if (string == 0) return;
        showToast(getString(string));
    }

    protected void showToast(String string) {
        // Skips when detached, since the toast uses the activity as its context.
        if (getActivity() == null || string.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        showDialog(fragmentManager, null, tag);
    }

    public void showDialog(FragmentManager fragmentManager, Bundle arguments, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already under this tag is removed in its own committed transaction first.
        if (fragmentManager.findFragmentByTag(tag) != null) {
            transaction.remove(fragmentManager.findFragmentByTag(tag));
            transaction.commit();
        }
        // Null arguments leave any earlier arguments in place, and loadData then receives those.
        if (arguments != null) {
            setArguments(arguments);
        }
        show(fragmentManager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // This instance is removed in a separate transaction before super.show adds it. Any
            // exception from either step is printed and swallowed, so a failed show leaves no
            // dialog and nothing reaches the caller.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
