/*
 * Runs the requests behind the liked and collected works lists and the two matching cancel
 * actions, reporting each result to the UserLikeOrCollectPresenter given with the call. Both list
 * requests go to PersonCenterService and end in likeWorksPageSucceed or errCallback. Both cancels
 * go to NoteService with only a works id and report success through cancelSucceed. Failures seen
 * by onFail are forwarded as text to errCallback. The class holds no fields, so calls do not
 * depend on each other.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.model;

import com.rallafen.mall.common.base.BaseResponse;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.WorkPageBean;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.presenter.UserLikeOrCollectPresenter;

import okhttp3.RequestBody;

public class UserLikeOrCollectModeImpl implements UserLikeOrCollectModel {
    /**
     * 获取喜欢笔记列表
     *
     * @param body
     * @param presenter
     */
    @Override
    public void getLikeWorksPage(RequestBody body, UserLikeOrCollectPresenter presenter) {
        // The request body is passed to getLikeWorksPage as given; paging and filter fields are
        // whatever the caller put in it.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                        .getLikeWorksPage(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<WorkPageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorkPageBean> mResponse) {
                        // Code 1 with null data triggers no callback at all, not even
                        // errCallback.
                        if (mResponse.getCode() == 1 && mResponse.getData() != null
                          ) {
                            presenter.likeWorksPageSucceed(mResponse.getData());
                        } else if (mResponse.getCode() != 1) {
                            // A code other than 1 forwards getExceptionMsg, so the view receives
                            // the server's message rather than a fixed text.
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
     * 获取收藏笔记列表
     *
     * @param body
     * @param presenter
     */
    @Override
    public void getCollectWorksPaget(RequestBody body, UserLikeOrCollectPresenter presenter) {
        // Built the same way as the liked list, but against getCollectWorksPaget.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class)
                        .getCollectWorksPaget(body),
                new RetrofitPresenter.IResponseListener<BaseResponse<WorkPageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorkPageBean> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null
                         ) {
                            // Collected works are delivered through likeWorksPageSucceed, the same
                            // callback as liked works. The view's PageCallback therefore cannot
                            // tell the two lists apart from the call alone, and the caller has to
                            // know which request it made.
                            presenter.likeWorksPageSucceed(mResponse.getData());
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
     * 取消笔记喜欢
     *
     * @param worksId
     * @param presenter
     */
    @Override
    public void cancelWorksLike(String worksId, UserLikeOrCollectPresenter presenter) {
        // Cancelling a like sends only worksId to NoteService.addOrCancelWorksLike.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelWorksLike(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Only code 1 with non-null data reports cancelSucceed. Another code, or
                        // code 1 without data, makes no presenter call, unlike the list methods,
                        // which send errCallback for other codes.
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
     * 取消笔记收藏
     *
     * @param worksId
     * @param presenter
     */
    @Override
    public void cancelWorksCollect(String worksId, UserLikeOrCollectPresenter presenter) {
        // Same shape as cancelWorksLike, but using addOrCancelWorksCollect; it ends in the same
        // cancelSucceed callback, so the two cancels look alike to the view.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelWorksCollect(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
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
}
