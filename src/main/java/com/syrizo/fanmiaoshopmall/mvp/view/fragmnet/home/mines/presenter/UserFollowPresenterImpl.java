/*
 * Sits between a UserFollowControlView and a UserFollowModelImpl that it creates itself. View
 * requests are forwarded to the model with this presenter as the callback target, and model
 * results are relayed to the matching view method. Every method first checks that the view
 * reference is not null and does nothing otherwise.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww.UserFollowControlView;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model.UserFollowModel;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model.UserFollowModelImpl;

import okhttp3.RequestBody;

public class UserFollowPresenterImpl implements UserFollowPresenter {

    /**
     * Set only in the constructor and cleared by no method here, so the null checks skip work only
     * when the presenter was built with a null view.
     */
    private UserFollowControlView followControlView;
    private UserFollowModel followModel;

    public UserFollowPresenterImpl(UserFollowControlView followControlView) {
        this.followControlView = followControlView;
        // The model is created here rather than passed in, so each presenter has its own
        // UserFollowModelImpl.
        this.followModel = new UserFollowModelImpl();
    }

    //关注店铺列表
    @Override
    public void getFollowStorePage(RequestBody body) {
        if (followControlView != null) {
            // Passes this as the listener, so the model's result comes back to
            // followPageStoreSucceed or errCallback.
            followModel.getFollowStorePage(body, this);
        }
    }

    //关注用户列表
    @Override
    public void getFollowUserPage(RequestBody body) {
        if (followControlView != null) {
            followModel.getFollowUserPage(body, this);
        }
    }

    @Override
    public void requestCancelStore(RequestBody body) {
        if (followControlView != null) followModel.requestCancelStore(body, this);
    }

    @Override
    public void requestCancelUser(String userId) {
        if (followControlView != null) followModel.requestCancelUser(userId, this);
    }

    @Override
    public void followPageStoreSucceed(FollowPageStoreBean pageStoreBean) {
        if (followControlView != null) followControlView.PageStoreCallback(pageStoreBean);
    }

    @Override
    public void followPageUserSucceed(FollowPageUserBean pageUserBean) {
        if (followControlView != null) followControlView.PageUserCallback(pageUserBean);
    }

    @Override
    public void errCallback(String err) {
        if (followControlView != null) {
            followControlView.errCallback(err);
        }
    }

    @Override
    public void cancelSucceed() {
        if (followControlView != null) {
            followControlView.cancelSucceed();
        }
    }
}
