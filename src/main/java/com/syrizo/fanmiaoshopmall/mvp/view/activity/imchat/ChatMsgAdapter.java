/*
 * Renders chat messages with a multi-type adapter from the BaseRecyclerViewAdapterHelper library.
 * The library reads each ContentEty's type and inflates the item_chat_mine layout for 0 or the
 * item_chat_other layout for 1. convert fills the sender's name, role and avatar from a locally
 * cached UserEty found by sendId. When no cached user is found, setData fetches the profile over
 * HTTP, updates the row if it still shows the same item, and stores the profile through
 * SearchDataUtil so later binds find it locally. Rows with a null sendId get a blank header and
 * the default avatar.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat;

import android.widget.ImageView;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.ContentEty;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.UserEty;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.personInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.SearchDataUtil;
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatMsgAdapter extends BaseMultiItemQuickAdapter<ContentEty, BaseViewHolder> {
    private int ONE = 0;
    private int TWO = 1;

    public ChatMsgAdapter(List<ContentEty> data) {
        super(data);
        addItemType(ONE, R.layout.item_chat_mine);
        addItemType(TWO, R.layout.item_chat_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentEty item) {
        // Tags the recycled row with the item it now shows, so the asynchronous callback in
        // setData can tell whether the row has since been rebound.
        helper.itemView.setTag(R.id.tv_name, item);
        if (item.getSendId() != null) {
            List<UserEty> userEties = SearchDataUtil.QueryUserData(item.getSendId());
            if (userEties != null && userEties.size() > 0) {
                helper.setText(R.id.tv_name, userEties.get(0).getReceiveName());
                helper.setText(R.id.tv_role, userEties.get(0).getRoleName());
                ImageView imageView = helper.getView(R.id.iv_user);
                ImgUtils.setImgUrl(mContext, imageView, userEties.get(0).getReceivePicUrl(), R.mipmap.ic_tztx);
            }else {
                // The header is left as it is until the profile request returns.
                setData(helper,item,0);
            }
        } else {
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_role, "");
            ImageView imageView = helper.getView(R.id.iv_user);
            imageView.setImageResource(R.mipmap.ic_tztx);
        }
        // Message text is set in every branch, independent of whether sender details were found.
        helper.setText(R.id.tv_msg,item.getContent());
        helper.getItemViewType();
    }
    private void setData(BaseViewHolder helper, ContentEty item, int i) {
        // 创建请求JSON对象
        Map<String, String> mapData = new HashMap<>();
        // The request body is a JSON object with a single id field holding the sender id.
        mapData.put("id",  item.getSendId());
        Gson gson = new Gson();
        LogUtils.e("创建会话mapData", gson.toJson(mapData));
        String jsonObject = gson.toJson(mapData);
        RequestBody body = RequestBody.create(MediaType.get("application/json"), jsonObject);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ImService.class).getOtherInfo(body), new RetrofitPresenter.IResponseListener<BaseResponse<personInfoEty>>() {
            @Override
            public void onSuccess(BaseResponse<personInfoEty> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // An identity check against the tag: if the view was recycled for another
                    // message while the request was pending, the row is left untouched, but the
                    // profile is still stored below.
                    if (helper.itemView.getTag(R.id.tv_name) == item) {
                        helper.setText(R.id.tv_name, mResponse.getData().getNickName());
                        ImageView imageView = helper.getView(R.id.iv_user);
                        ImgUtils.setImgUrl(mContext, imageView, item.getPictureUrl(), R.mipmap.ic_tztx);
                        helper.setText(R.id.tv_role, mResponse.getData().getRoleName());
                    }
                    // Maps the fetched profile onto a session object so the user can be stored
                    // locally and found by later QueryUserData calls.
                    CreateDialogEty createDialogEty = new CreateDialogEty();
                    createDialogEty.setReceiveId(mResponse.getData().getId());
                    createDialogEty.setReceiveName(mResponse.getData().getNickName());
                    createDialogEty.setReceivePicUrl(mResponse.getData().getPictureUrl());
                    createDialogEty.setRoleName(mResponse.getData().getRoleName());
                    //将聊天者的信息存入数据库
                    SearchDataUtil.isUserId(createDialogEty);
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failed lookup only dismisses the shared progress dialog; the row keeps its
                // current header, and the next bind of the item tries again.
                ProgressDialogUtil.dismissProgressDialog();
            }
        });
    }
}
