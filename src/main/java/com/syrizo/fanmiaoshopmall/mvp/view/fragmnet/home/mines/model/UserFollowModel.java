/*
 * Network side of the follow screen: each method starts one request and reports its outcome back
 * to the given UserFollowPresenter instead of returning a value.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserFollowPresenter;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface UserFollowModel {


    void getFollowStorePage(@Body RequestBody body, UserFollowPresenter mPresenter);

    void getFollowUserPage(@Body RequestBody body, UserFollowPresenter mPresenter);

    void requestCancelStore(@Body RequestBody body, UserFollowPresenter mPresenter);

    void requestCancelUser( String userId, UserFollowPresenter mPresenter);
}
