/*
 * Builds Retrofit service proxies for the app's API hosts and runs their RxJava observables,
 * sending the results to a callback with two methods. Every factory method creates a fresh
 * Retrofit that parses with the Gson built by createGson, which swaps Gson's reflective factory.
 * request subscribes on the io scheduler and delivers on the Android main thread. There it passes
 * a BaseResponse to the listener first, then checks its exception code to send the user to login.
 * errorDo is a separate instance helper that turns network exceptions into toasts.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.constant.HttpConstants;
import com.rallafen.mall.common.utils.GsonUtils;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.address.SearchMapBean;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.NullSafeReflectiveTypeAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitPresenter {
    /**
     * Null until errorDo fills it with the application instance; no other member assigns it, so
     * once set it stays the application.
     */
    private Context mContext;

    // Replaces Gson's last (reflective) factory with a null-safe one
    private static Gson createGson() {
        Gson gson = new Gson();
        try {
            // Reaches Gson's private factories list by field name; if that field is not found,
            // NoSuchFieldException is caught below and the plain Gson is returned.
            final Field factories = gson.getClass().getDeclaredField("factories");

            factories.setAccessible(true);
            final Object currentFactories = factories.get(gson);

            // Copied into an ArrayList because Gson keeps its factory list unmodifiable, so
            // removing from it in place would throw.
            ArrayList<Object> list = new ArrayList<Object>((List<Object>) currentFactories);
            Field declaredField = gson.getClass().getDeclaredField("constructorConstructor");
            declaredField.setAccessible(true);
            // The ConstructorConstructor that Gson already uses is handed to the new factory, so
            // objects are created with Gson's own instance creators.
            ConstructorConstructor constructorConstructor = (ConstructorConstructor) declaredField.get(gson);
            // Relies on the reflective factory being last in Gson's list, which is where Gson
            // places it; if the last entry were anything else, that type would lose its adapter.
            list.remove(list.size() - 1);
            // IDENTITY keeps JSON keys equal to field names where no @SerializedName is given, and
            // Excluder.DEFAULT keeps Gson's default handling of static and transient fields.
            list.add(new NullSafeReflectiveTypeAdapterFactory(constructorConstructor,
                    FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor)));

            // The list is written back only at this last step, so a reflection failure earlier
            // leaves the Gson untouched.
            factories.set(gson, Collections.unmodifiableList(list));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Only these two reflection failures are caught; the method then returns the Gson with
            // its standard reflective factory.
            e.printStackTrace();
        }
        return gson;
    }

    public static <T> T getAppApiProject(Class<T> service) {
        // Builds a new Retrofit and Gson on each call, with the base URL from HttpConstants and
        // the client returned by MyApplication's genericClient().
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConstants.getAppApiProject())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(MyApplication.getInstance().genericClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    /**
     * Same setup as getAppApiProject but with the upload base URL.
     */
    public static <T> T getAppApiUpload(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConstants.getAppApiUpload())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(MyApplication.getInstance().genericClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
    public static <T> T createLoginApi(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConstants.getLoginDomain())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .client(MyApplication.getInstance().genericClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
    public static <T> T createMapApi(Class<T> service) {
        // No client is set here, so Retrofit makes its own default OkHttp client, and settings of
        // genericClient do not apply to map calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConstants.GetAppMap())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }



    /**
     * 接口请求结果回调
     */
    public interface IResponseListener<T> {

        /**
         * Called on the main thread by request with the parsed response.
         */
        void onSuccess(T response);

        /**
         * Receives either the fixed failure text from onNext or a throwable's message, which may
         * be null.
         */
        void onFail(String message);
    }

    /**
     * request returns nothing and keeps no Disposable, so a caller cannot cancel the call through
     * this method.
     */
    public static <T> void request(Observable<T> observable, final IResponseListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T response) {
                        // A non-null response that is neither a BaseResponse nor a SearchMapBean
                        // matches neither branch, and the listener gets no call at all.
                        if (listener != null && response != null) {
                            if (response instanceof BaseResponse) {
                                // onSuccess runs before the code check, so the caller handles the
                                // response even when its code then sends the user to login.
                                listener.onSuccess(response);
                                // Serializes the response a second time with a plain Gson only for
                                // the log, an extra JSON pass on the main thread.
                                LogUtils.e("OkHttp", "-----formatJson-----" + GsonUtils.formatJson(new Gson().toJson(response)));
                                BaseResponse responseTm = ((BaseResponse) response);
                                // For example, exceptionCode 11 or 5 clears userAccount and opens
                                // login, 3 opens login but keeps userAccount, and any other code
                                // such as 0 does nothing extra.
                                switch (responseTm.getExceptionCode()) {


                                    case 11:
                                        MyApplication.getInstance().userAccount = "";
                                        MyApplication.getInstance().goLoginActivity();
                                        break;
                                    case 5:
                                        MyApplication.getInstance().userAccount = "";
                                        MyApplication.getInstance().goLoginActivity();
                                        break;
                                    case 3:
                                        // Token失效
                                        MyApplication.getInstance().goLoginActivity();

                                        break;
                                }


                            } else if (response instanceof SearchMapBean) {
                                LogUtils.e("OkHttp", "-----formatJson-----" + GsonUtils.formatJson(new Gson().toJson(response)));
                                // Unlike a BaseResponse, this result is logged before it is passed
                                // on, and no exception code is checked.
                                listener.onSuccess(response);

                            }


                        } else if (listener != null) {

                            // Reached when the response is null while a listener is present.
                            listener.onFail("失败");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is printed and logged but not shown to the user; errorDo is
                        // not called from here.
                        throwable.printStackTrace();
                        LogUtils.e("onError", throwable.getMessage());
                        if (listener != null) {
                            // getMessage may be null, so onFail can receive null.
                            listener.onFail(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Shows a Toast, so it has to run on the main thread.
     */
    public void errorDo(Throwable e) {
        // Without a context the application instance is used to show the toast.
        if (mContext == null) {
            mContext = MyApplication.getInstance();
        }
        // A timeout gets the centered toast from ToastUtils, while the other two cases use a plain
        // short Toast; the fallback appends the message, which reads null when the throwable has
        // none.
        if (e instanceof SocketTimeoutException) {
            ToastUtils.showCenterToast(mContext, "网络连接超时，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            Toast.makeText(mContext, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
