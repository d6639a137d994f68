/*
 * Contract for the network layer of the liked and collected works screen: each method fires one
 * request and reports back through the presenter argument, never through a return value.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserLikeOrCollectPresenter;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface UserLikeOrCollectModel {

    void getLikeWorksPage(@Body RequestBody itemParamMap, UserLikeOrCollectPresenter mPresenter);

    void getCollectWorksPaget(@Body RequestBody itemParamMap, UserLikeOrCollectPresenter mPresenter);


    void cancelWorksLike(String worksId, UserLikeOrCollectPresenter mPresenter);

    void cancelWorksCollect(String worksId, UserLikeOrCollectPresenter mPresenter);

}
