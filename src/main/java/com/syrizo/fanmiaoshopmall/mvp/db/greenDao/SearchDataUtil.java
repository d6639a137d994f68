/*
 * Reads and writes the local greenDAO tables for chat sessions, users and messages, and creates a
 * chat session over the network. initCreateSession posts a JSON request. On a success response
 * with code 1 and data, it stores the result in the static createDialogEty, adds the session and
 * user rows if they are absent, and posts an EventBus event with code 10002. Every method reaches
 * the database through MyApplication.getSession(), which must be ready before any call.
 */
package com.syrizo.fanmiaoshopmall.mvp.db.greenDao;

import android.content.Context;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.TimeUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.ContentEty;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.DialogBoxEty;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.UserEty;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.db.DialogBoxEtyDao;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.db.UserEtyDao;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.SendMsgEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 查询数据
 */
public class SearchDataUtil {

    /**
     * Shared by every caller; overwritten by each successful initCreateSession response and
     * returned by that method.
     */
    static CreateDialogEty createDialogEty = new CreateDialogEty();

    public static List<DialogBoxEty> QueryDialogData(String sendId) {
        QueryBuilder<DialogBoxEty> dialogBoxEtyQueryBuilder = MyApplication.getSession().getDialogBoxEtyDao().queryBuilder();
        // The unfiltered list is taken before where() adds the sendId condition to this same
        // builder, so it holds every session and is only used for the log loop.
        List<DialogBoxEty> dialogEtieList = dialogBoxEtyQueryBuilder.list();

        // 根据sendId查询列表
        QueryBuilder<DialogBoxEty> infoDaoBuilder = dialogBoxEtyQueryBuilder.where(DialogBoxEtyDao.Properties.SendId.eq(sendId));
        // greenDAO's where() returns the builder it was called on, so this query carries the
        // SendId condition.
        List<DialogBoxEty> dialogBoxEtyList = infoDaoBuilder.list();

        //返回列表日志遍历
        for (DialogBoxEty contentEty : dialogEtieList) {
            System.out.println("SessionId: " + contentEty.getSessionId());
            System.out.println("SessionName: " + contentEty.getReceiveName());
        }
        return dialogBoxEtyList;
    }

    /**
     * 根据SessionId查询数据
     */
    public static List<DialogBoxEty> QueryDialogSessionIdData(String SessionId) {
        // Same pattern as QueryDialogData, but filtering on SessionId: all rows are listed for
        // logging, then only the matches are returned.
        QueryBuilder<DialogBoxEty> dialogBoxEtyQueryBuilder = MyApplication.getSession().getDialogBoxEtyDao().queryBuilder();
        List<DialogBoxEty> dialogEtieList = dialogBoxEtyQueryBuilder.list();

        // 根据SessionId查询列表
        QueryBuilder<DialogBoxEty> infoDaoBuilder = dialogBoxEtyQueryBuilder.where(DialogBoxEtyDao.Properties.SessionId.eq(SessionId));
        List<DialogBoxEty> dialogBoxEtyList = infoDaoBuilder.list();

        //返回列表日志遍历
        for (DialogBoxEty contentEty : dialogEtieList) {
            System.out.println("SessionId: " + contentEty.getSessionId());
            System.out.println("SessionName: " + contentEty.getReceiveName());
        }
        return dialogBoxEtyList;
    }

    public static List<UserEty> QueryUserData(String sendId) {
        QueryBuilder<UserEty> dialogBoxEtyQueryBuilder = MyApplication.getSession().getUserEtyDao().queryBuilder();
        // The result is discarded; the filter is added afterwards, so this call does not affect
        // the returned list.
        dialogBoxEtyQueryBuilder.list();

        // 根据ReceiveId查询列表
        QueryBuilder<UserEty> infoDaoBuilder = dialogBoxEtyQueryBuilder.where(UserEtyDao.Properties.ReceiveId.eq(sendId));
        // Users whose ReceiveId equals the argument; an empty list means the user has never been
        // stored locally.
        List<UserEty> userEtyList = infoDaoBuilder.list();
        return userEtyList;
    }

    /**
     * 添加消息到本地
     */
    public static void insertMsgData(SendMsgEty sendMsgEty) {
        ContentEty contentEty = new ContentEty();
        contentEty.setContent(sendMsgEty.getContent());
        contentEty.setMsgType(sendMsgEty.getMsgCode());
        contentEty.setPictureUrl(sendMsgEty.getContent());
        // BoxId stores the session id, which links the message to its session row.
        contentEty.setBoxId(sendMsgEty.getSessionId());
        contentEty.setCreateTime(TimeUtils.getTestTime());
        contentEty.setSelfMsgType(sendMsgEty.getIsSelf());
        // This later call decides the stored picture URL, replacing the content value set a few
        // lines above.
        contentEty.setPictureUrl(sendMsgEty.getPictureUrl());
        contentEty.setSendId(sendMsgEty.getSendId());
        contentEty.setReceiveId(sendMsgEty.getReceiveId());
        contentEty.setName(sendMsgEty.getOtherName());
        // The row is stored with isOther false.
        contentEty.setIsOther(false);
        //插入数据
        MyApplication.getSession().getContentEtyDao().insert(contentEty);
    }

    /**
     * 判断是否存在会话 如果存在不重复添加
     */
    public static void isDialogBox(CreateDialogEty createDialogEty) {
        QueryBuilder<DialogBoxEty> dialogBoxQuery = MyApplication.getSession().getDialogBoxEtyDao().queryBuilder();
        dialogBoxQuery.where(DialogBoxEtyDao.Properties.SessionId.eq(createDialogEty.getSessionId()));
        // A row is inserted only when no session with this SessionId exists, so repeated calls for
        // one session leave a single row, and an existing row is never updated.
        if (dialogBoxQuery.count() > 0) {
            System.out.println("ID存在");
        } else {
            //值不存在，添加会话到本地
            System.out.println("ID不存在");
            DialogBoxEty dialogBoxEty = new DialogBoxEty();
            dialogBoxEty.setSessionId(createDialogEty.getSessionId());
            dialogBoxEty.setSendId(createDialogEty.getSendId());
            dialogBoxEty.setReceiveName(createDialogEty.getReceiveName());
            dialogBoxEty.setReceivePicUrl(createDialogEty.getReceivePicUrl());
            dialogBoxEty.setReceiveId(createDialogEty.getReceiveId());
            dialogBoxEty.setReceiveName(createDialogEty.getReceiveName());
            dialogBoxEty.setReceiveType(createDialogEty.getReceiveType());
            dialogBoxEty.setReceiveTypeDesc(createDialogEty.getReceiveTypeDesc());
            dialogBoxEty.setCreateTime(TimeUtils.getTestTime());
            MyApplication.getSession().getDialogBoxEtyDao().insert(dialogBoxEty);
        }

    }

    /**
     * 判断用户是否存在
     */
    public static void isUserId(CreateDialogEty createDialogEty) {
        QueryBuilder<UserEty> userQuery = MyApplication.getSession().getUserEtyDao().queryBuilder();
        userQuery.where(UserEtyDao.Properties.ReceiveId.eq(createDialogEty.getReceiveId()));
        // Users are matched on ReceiveId. A known user keeps its stored name, picture and role
        // even if the response carries newer values.
        if (userQuery.count() > 0) {
            System.out.println("ID存在");
        } else {
            //值不存在，添加用户到本地
            System.out.println("ID不存在");
            UserEty userEty = new UserEty();
            userEty.setReceiveId(createDialogEty.getReceiveId());
            userEty.setReceiveName(createDialogEty.getReceiveName());
            userEty.setReceivePicUrl(createDialogEty.getReceivePicUrl());
            userEty.setRoleName(createDialogEty.getRoleName());
            MyApplication.getSession().getUserEtyDao().insert(userEty);
        }

    }

    /**
     * 创建聊天
     */
    public static CreateDialogEty initCreateSession(Context context, String storeScUserId) {

        // The body sent is {"receiveId": <storeScUserId>, "receiveType": "PRIVATE"}.
        Map<String, String> map = new HashMap<>();
        map.put("receiveId", storeScUserId);
        map.put("receiveType", "PRIVATE");
        Gson gson = new Gson();
        LogUtils.e("创建会话mapData", gson.toJson(map));
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"),json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ImService.class).createSession(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<CreateDialogEty>>() {
            @Override
            public void onSuccess(BaseResponse<CreateDialogEty> mResponse) {
                // Only code 1 with non-null data is acted on. Any other code or empty data does
                // nothing here, and that branch does not dismiss the progress dialog either.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        createDialogEty = mResponse.getData();

                        //判断会话是否存在 如果会话存在不处理，会话不存在本地插入会话
                        isDialogBox(mResponse.getData());
                        // The session row is inserted before the user row, and the event is posted
                        // after both, so subscribers can already find the local rows.
                        isUserId(mResponse.getData());
                        EventbusEty<CreateDialogEty> eventbusEty = new EventbusEty<>();
                        // Subscribers tell this event apart by code 10002; its data is the created
                        // session.
                        eventbusEty.setCode(10002);
                        eventbusEty.setData(mResponse.getData());
                        EventBus.getDefault().post(eventbusEty);
                    }
                }

            }

            @Override
            public void onFail(String mResult) {
                // Failure only dismisses the progress dialog; the static createDialogEty is left
                // unchanged.
                ProgressDialogUtil.dismissProgressDialog();
            }

        });
        // Returns whatever the static holds when request returns. It reflects this call's response
        // only if onSuccess has already run by then.
        return createDialogEty;
    }
}
