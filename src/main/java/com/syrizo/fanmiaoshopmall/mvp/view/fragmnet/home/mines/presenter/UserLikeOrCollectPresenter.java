/*
 * Presenter contract for liked and collected works: the view calls the request and cancel methods
 * and onDestroy, while the model reports back through the three result methods.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface UserLikeOrCollectPresenter {
    void getLikeWorksPage(@Body RequestBody itemParamMap);

    void getCollectWorksPaget(@Body RequestBody itemParamMap);


    void cancelWorksLike(String worksId);

    void cancelWorksCollect(String worksId);

    void likeWorksPageSucceed(WorkPageBean workPageBean);

    void errCallback(String err);

    void cancelSucceed();

    void onDestroy();
}
