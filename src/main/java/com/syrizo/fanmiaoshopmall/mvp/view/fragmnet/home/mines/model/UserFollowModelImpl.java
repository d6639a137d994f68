/*
 * Sends the follow-screen requests through RetrofitPresenter.request and turns each BaseResponse
 * into a call on the presenter passed in. The two list methods use PersonCenterService and forward
 * either the page data or the server's exception message. The two cancel methods use
 * StroeDetailsService and NoteService and signal only success. In every method a transport failure
 * reaches the presenter's errCallback with the string handed to onFail. The class keeps no fields,
 * so one instance can serve any number of requests.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageStoreBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.FollowPageUserBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserFollowPresenter;

import okhttp3.RequestBody;

public class UserFollowModelImpl implements UserFollowModel {
    /**
     * 获取关注店铺列表
     *
     * @param body
     * @param presenter
     */
    @Override
    public void getFollowStorePage(RequestBody body, UserFollowPresenter presenter) {
        // The Retrofit call object is built from the service interface and handed over together
        // with an anonymous listener; the result arrives later in onSuccess or onFail, not as this
        // method's return value.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                        .getFollowStorePage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<FollowPageStoreBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FollowPageStoreBean> mResponse) {
                        // Only code 1 with non-null data counts as success. Any other code goes to
                        // errCallback; code 1 with null data calls neither followPageStoreSucceed
                        // nor errCallback, so the view hears nothing.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null
                         ) {
                            presenter.followPageStoreSucceed(mResponse.getData());
                        } else if (mResponse.getCode() != 1) {
                            presenter.errCallback(mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // mResult is passed on unchanged, so the view shows whatever text the
                        // request layer produced for the failure.
                        presenter.errCallback(mResult);
                    }
                });
    }

    /**
     * 获取关注用户列表
     *
     * @param body
     * @param presenter
     */
    @Override
    public void getFollowUserPage(RequestBody body, UserFollowPresenter presenter) {
        // Same flow as the store list but through getFollowUserPage, forwarding a
        // FollowPageUserBean to followPageUserSucceed.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                        .getFollowUserPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<FollowPageUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FollowPageUserBean> mResponse) {
                        // Same rule as the store list: another code goes to errCallback, and
                        // code 1 without data produces no callback.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null
                         ) {
                            presenter.followPageUserSucceed(mResponse.getData());
                        } else if (mResponse.getCode() != 1) {
                            presenter.errCallback(mResponse.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        presenter.errCallback(mResult);
                    }
                });
    }

    /**
     * 取消关注店铺
     *
     * @param body
     * @param presenter
     */
    @Override
    public void requestCancelStore(RequestBody body, UserFollowPresenter presenter) {
        // Unfollowing a store goes through the store-details endpoint StroeGetaddOrCancelCollect
        // with the caller's body as given.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class)
                        .StroeGetaddOrCancelCollect(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Success needs code 1 and non-null data. A response with any other code,
                        // or with null data, calls nothing on the presenter, so here only onFail
                        // reports an error; for example, code 0 with a message ends without any
                        // callback.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null
                         ) {
                            presenter.cancelSucceed();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        presenter.errCallback(mResult);
                    }
                });
    }

    /**
     * 取消关注用户
     *
     * @param userId
     * @param presenter
     */
    @Override
    public void requestCancelUser(String userId, UserFollowPresenter presenter) {
        // Unfollowing a user sends only userId to NoteService.addOrCancelFollow; no RequestBody is
        // involved.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelFollow(userId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Same rule as requestCancelStore: code 1 with data gives cancelSucceed,
                        // and any other completed response gives no callback.
                        if (mResponse.getCode() == 1 &&  mResponse.getData() != null
                              ) {
                            presenter.cancelSucceed();
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        presenter.errCallback(mResult);
                    }
                });
    }
}
