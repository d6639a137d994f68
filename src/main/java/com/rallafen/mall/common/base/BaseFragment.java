/*
 * Gives fragments a fixed setup order. onCreate hands the arguments to getBundle and then calls
 * initData, before any view exists. onViewCreated injects xUtils fields into the inflated layout
 * and builds the bold typeface, loading dialog and centre popup, and only then calls initView and
 * initListener, so subclasses can use all of these there. The loading dialog is dismissed in
 * onDestroy.
 */
package com.rallafen.mall.common.base;

import com.rallafen.mall.common.xpop.BaseCenterPop;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rallafen.mall.common.dialog.LoadingDialog;
import com.rallafen.mall.common.utils.MyLog;

import org.xutils.x;

/**
 * Fragment基类：创建时读取参数并调用 initData，
 * 加载 getLayoutResId() 布局并注入 xUtils 控件后依次调用 initView、initListener
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected String TAG = this.getClass().getSimpleName();
    public Context mContext;
    public BaseCenterPop centerPop;
    public View rootView;
    protected Typeface mBoldTypeface; //改变字体
    public LoadingDialog loadProgressDialog;

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void getBundle(Bundle bundle) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext holds the hosting activity, not the context passed in.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.d("+创建碎片 " + getClass().getSimpleName());
        // getArguments is null when the fragment was created without arguments, and overrides of
        // getBundle receive it as is.
        getBundle(getArguments());
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Injection must run before initView so annotated view fields are already set when
        // subclasses touch them.
        x.view().inject(this, view);
        // The font asset is read again each time a view is created.
        mBoldTypeface = Typeface.createFromAsset(requireContext().getAssets(), "AlimamaShuHeiTi-Bold.otf");
        loadProgressDialog = new LoadingDialog(requireActivity(), "请求中");
        centerPop = new BaseCenterPop(requireActivity());
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from staying on screen after the fragment is gone.
        dismissLoadingDialog();
        MyLog.d("-销毁碎片 " + getClass().getSimpleName());
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // The isShowing checks make repeated show or dismiss calls harmless, and the null check
        // covers calls made before onViewCreated creates the dialog.
        if (loadProgressDialog != null && !loadProgressDialog.isShowing()) {
            loadProgressDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadProgressDialog != null && loadProgressDialog.isShowing()) {
            loadProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
