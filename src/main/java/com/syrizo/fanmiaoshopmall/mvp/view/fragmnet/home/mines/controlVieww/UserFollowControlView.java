/*
 * Callbacks through which the follow presenter hands results to its view: a page of followed users
 * or stores, an error message, or a finished unfollow.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean;

public interface UserFollowControlView {

    void PageUserCallback(FollowPageUserBean pageUserBean);

    void PageStoreCallback(FollowPageStoreBean pageStoreBean);

    void errCallback(String err);

    void cancelSucceed();
}
