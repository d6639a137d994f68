/*
 * Two-way presenter contract for the follow screen: the view calls the four request methods, and
 * the model calls the other four to hand results back, which the implementation passes on to the
 * view.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface UserFollowPresenter {
    void getFollowStorePage(@Body RequestBody body);

    void getFollowUserPage(@Body RequestBody body);

    void requestCancelStore(@Body RequestBody body);

    void requestCancelUser( String userId);

    void followPageStoreSucceed(FollowPageStoreBean pageStoreBean);

    void followPageUserSucceed(FollowPageUserBean pageUserBean);

    void errCallback(String err);

    void cancelSucceed();
}
