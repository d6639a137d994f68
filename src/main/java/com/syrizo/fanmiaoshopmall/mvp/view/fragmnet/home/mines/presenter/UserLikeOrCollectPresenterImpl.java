/*
 * Relays between a UserLikeOrCollectView and its own UserLikeOrCollectModeImpl: requests go to the
 * model with this presenter as the callback, and results return to the view. After onDestroy drops
 * the view reference, every method here does nothing, including late callbacks from requests still
 * in flight.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww.UserLikeOrCollectView;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model.UserLikeOrCollectModeImpl;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model.UserLikeOrCollectModel;

import okhttp3.RequestBody;

public class UserLikeOrCollectPresenterImpl implements UserLikeOrCollectPresenter {

    private UserLikeOrCollectView userLikeOrCollectView;
    private UserLikeOrCollectModel userLikeOrCollectModel;

    public UserLikeOrCollectPresenterImpl(UserLikeOrCollectView userLikeOrCollectView) {
        this.userLikeOrCollectView = userLikeOrCollectView;
        // The model has no fields and is created per presenter, so nothing is shared between
        // screens through it.
        this.userLikeOrCollectModel = new UserLikeOrCollectModeImpl();
    }

    @Override
    public void getLikeWorksPage(RequestBody body) {
        if (userLikeOrCollectView != null) userLikeOrCollectModel.getLikeWorksPage(body, this);
    }

    @Override
    public void getCollectWorksPaget(RequestBody body) {
        if (userLikeOrCollectView != null) userLikeOrCollectModel.getCollectWorksPaget(body, this);
    }


    /**
     * Clearing the reference turns every later call into a no-op, including model callbacks that
     * arrive afterwards, so no results reach the view after this point.
     */
    @Override
    public void onDestroy() {
        userLikeOrCollectView = null;
    }

    @Override
    public void likeWorksPageSucceed(WorkPageBean workPageBean) {
        // Both the liked and the collected list end here, so PageCallback serves both.
        if (userLikeOrCollectView != null) {
            userLikeOrCollectView.PageCallback(workPageBean);
        }
    }

    @Override
    public void cancelWorksLike(String worksId) {
        if (userLikeOrCollectView != null)
            userLikeOrCollectModel.cancelWorksLike(worksId, this);
    }

    @Override
    public void cancelWorksCollect(String worksId) {
        if (userLikeOrCollectView != null)
            userLikeOrCollectModel.cancelWorksCollect(worksId, this);
    }

    @Override
    public void errCallback(String err) {
        if (userLikeOrCollectView != null) {
            userLikeOrCollectView.errCallback(err);
        }
    }

    @Override
    public void cancelSucceed() {
        if (userLikeOrCollectView != null) {
            userLikeOrCollectView.cancelSucceed();
        }
    }
}
