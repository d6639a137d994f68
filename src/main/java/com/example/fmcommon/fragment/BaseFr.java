/*
 * Base fragment that builds its binding by reflection. getVbClass reads the first type argument of
 * the direct superclass, and createBinding calls that class's static inflate(LayoutInflater).
 * onCreateView then runs initView, fetchData, initListeningEvent and lazyLoad in that order, and
 * returns the root. hasInit becomes true only in onViewCreated, so setUserVisibleHint calls
 * lazyLoad only once the view exists and the fragment becomes visible. onDestroy unbinds mbinding
 * and clears it. The loading dialog helpers match the activity base, while hintKb here uses the
 * decor view's token.
 */
package com.example.fmcommon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.fmcommon.utils.LoadingDialogUtil;
import com.rallafen.mall.common.utils.MyLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFr<VB extends ViewDataBinding> extends Fragment {

    public VB mbinding;
    protected boolean hasInit;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MyLog.d("+创建碎片 " + getClass().getSimpleName());
        // If reflection fails, mbinding stays null: the hooks below see null and
        // mbinding.getRoot() throws NullPointerException.
        createBinding(inflater, container);
        initView(savedInstanceState);
        fetchData();
        initListeningEvent();
        lazyLoad();
        return mbinding.getRoot();
    }

    private void createBinding(LayoutInflater inflater, ViewGroup container) {
        Class<VB> vbClass = getVbClass();
        if (vbClass == null) {
            return;
        }
        try {
            // Generated binding classes have a static inflate(LayoutInflater), so invoke gets a
            // null receiver; container isn't passed, so the root isn't attached here.
            Method inflate = vbClass.getMethod("inflate", LayoutInflater.class);
            mbinding = (VB) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射动态获取继承类所带Vb类的class对象
     *
     * @param <Vb> 继承ViewDataBinding的类型
     * @return 返回继承类所带的Vb类的class对象
     */
    private <Vb extends ViewDataBinding> Class<Vb> getVbClass() {
        // Works only when the concrete fragment directly extends BaseFr with a concrete binding
        // type. For example, HomeFr extends BaseFr<FrHomeBinding> yields FrHomeBinding. A
        // non-generic direct superclass makes this cast throw ClassCastException.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }
        Type[] actualTypeArguments = type.getActualTypeArguments();
        return (Class<Vb>) actualTypeArguments[0];
    }

    /**
     * 初始化视图 控件初始化
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    protected abstract void fetchData();


    /**
     * 初始化监听函数
     */
    protected abstract void initListeningEvent();


    /**
     * 懒加载，创建视图及可见时调用
     */
    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad can therefore run twice, once from onCreateView and again here when visibility
        // is reported after the view is created.
        if (hasInit && isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mbinding != null) {
            mbinding.unbind();
            // Cleared so that code running after destroy sees null, not a binding that has already
            // been unbound.
            mbinding = null;
        }
        MyLog.d("-销毁碎片 " + getClass().getSimpleName());
    }

    public void showLoadingDialog() {
        // getContext() returns null while the fragment is not attached, so these helpers should be
        // called only while attached.
        LoadingDialogUtil.showLoadingDialog(getContext());
    }

    public void showLoadingDialog(String message) {
        LoadingDialogUtil.showLoadingDialog(getContext(), message);
    }

    public void dismissLoadingDialog() {
        LoadingDialogUtil.dismissLoadingDialog();
    }

    public void dismissLoadingDialog(int delay) {
        MyLog.e("开始延迟");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MyLog.e("执行");
                LoadingDialogUtil.dismissLoadingDialog();
            }
        }, delay);
    }

    /**
     * 隐藏软键盘
     */
    public void hintKb() {
        // getActivity() is null once detached. The decor view's token lets this hide the keyboard
        // whichever view has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
