/*
 * Callbacks the like/collect presenter uses to deliver a works page, an error text, or a finished
 * cancel.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.controlVieww;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean;

public interface UserLikeOrCollectView {

    void PageCallback(WorkPageBean workPageBean);

    void errCallback(String err);

    void cancelSucceed();
}
