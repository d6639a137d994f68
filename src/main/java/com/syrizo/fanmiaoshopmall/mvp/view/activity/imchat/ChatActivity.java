/*
 * Shows a one-to-one text chat screen. On start it reads a user id from the intent, builds the
 * session for it, and loads that session's stored messages from the local greenDAO database into
 * chatMsgEtyList, which ChatMsgAdapter renders. Sending posts the text as JSON to the IM HTTP API;
 * a successful reply stores the message locally and hands it to TcpReconnectService. Incoming
 * messages and session updates arrive as EventBus events on the main thread, told apart by codes
 * 10001 and 10002. The adapter holds the same list instance, so every change to it is followed by
 * a notify call before scrolling.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat;

import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.ContentEty;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.SearchDataUtil;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.db.ContentEtyDao;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.CreateDialogEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.SendMsgEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ImService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.chatservice.TcpReconnectService;
import com.syrizo.fanmiaoshopmall.wxapi.uikit.ThreadSwitcher;
import com.google.gson.Gson;
import com.quavebex.netty.client.protobuf.ChatMessageProto;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class ChatActivity extends BaseActivity {

    TcpReconnectService.MyBinder binder;
    @ViewInject(R.id.recycler_view)
    private RecyclerView recyclerView;
    /**
     * Created in initAdapter over chatMsgEtyList, so it shows whatever that list holds once
     * notified.
     */
    private ChatMsgAdapter chatAdapter;
    /**
     * Plain-text copy of each message appended alongside chatMsgEtyList, in the same order.
     */
    private List<String> messageList;
    @ViewInject(R.id.edit_text)
    private EditText editText;
    @ViewInject(R.id.send_button)
    private Button sendButton;
    private boolean isLoading = false;
    /**
     * The adapter's backing list, oldest message first; it must exist before any event handler or
     * loadMoreMessages adds to it.
     */
    private List<ContentEty> chatMsgEtyList;
    /**
     * Current session: sender id, receiver id and name, and sessionId. SendMessage reads its ids,
     * and loadMoreMessages filters stored rows by its sessionId. initData or a 10002 event
     * replaces it.
     */
    CreateDialogEty createDialogEty = new CreateDialogEty();
    /**
     * User id taken from the intent extra; when empty, no session is built and no history is
     * loaded.
     */
    String StoreScUserId = "";

    int offset = 0; // 查询偏移量
    List<ContentEty> userList = new ArrayList<>();
    /**
     * Lets only the first 10002 event set the title, so later session updates keep the existing
     * header.
     */
    boolean isTitle = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在 Activity 或 Service 中注册 EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消 EventBus 的注册
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(EventbusEty eventbusEty) {
        // Code 10001 carries an incoming chat message whose data is a protobuf
        // ChatMessage.Builder. It is shown as the other party's message because selfMsgType 1
        // selects the item_chat_other layout.
        if (eventbusEty.getCode() == 10001) {
            LogUtils.e(TAG,eventbusEty.getCode()+"");
            // 处理接收到的消息
            ChatMessageProto.ChatMessage.Builder data = ChatMessageProto.ChatMessage.newBuilder();
            // The builder made on the line above is replaced by the event payload; the cast
            // requires the event data to be a ChatMessage.Builder.
            data = (ChatMessageProto.ChatMessage.Builder) eventbusEty.getData();
            ContentEty contentEty = new ContentEty();
            contentEty.setContent(data.getMsgContent());
            contentEty.setSelfMsgType(1);
            contentEty.setSendId("" + data.getSender());
            // Stores the protobuf descriptor name, which is the name of the message type rather
            // than the kind of content.
            contentEty.setMsgType(data.getDescriptorForType().getName());
            chatMsgEtyList.add(contentEty);
            messageList.add(data.getMsgContent());
            chatAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(chatMsgEtyList.size() - 1);
        } else if (eventbusEty.getCode() == 10002) {
            // Code 10002 replaces the whole session object, so any send after this uses the new
            // ids even when the title is left unchanged.
            createDialogEty = (CreateDialogEty) eventbusEty.getData();
            if (isTitle) {
                isTitle = false;
                String name = "";
                if (createDialogEty.getReceiveName() != null) {
                    // Only the first character of the receiver name follows the fixed title
                    // prefix.
                    name = createDialogEty.getReceiveName().substring(0, 1);
                }
                setTitle3("李**" + name, R.mipmap.ic_back, "举报", this);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the extra through IntentUtil; the cast requires the extra to be a String or null.
        StoreScUserId = (String) IntentUtil.get().getSerializableExtra(this);

        if (!TextUtils.isEmpty(StoreScUserId)) {
            createDialogEty = SearchDataUtil.initCreateSession(this, StoreScUserId);
            String name = "";
            if (createDialogEty.getReceiveName() != null) {
                name = createDialogEty.getReceiveName().substring(0, 1);
            }
            setTitle3("李**" + name, R.mipmap.ic_back, "举报", this);
            loadMoreMessages();
        } else {
            // Without a user id there is nothing to load, so the progress dialog shown in
            // initAdapter is dismissed. It is posted to the current looper, so the dismiss runs
            // after the current step returns.
            new Handler().post(() -> loadProgressDialog.dismiss());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // 在 Activity 或 Service 中注册 EventBus
        EventBus.getDefault().register(this);

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true, this);
        initAdapter();
    }

    private void initAdapter() {
        // Shown here and dismissed at the end of loadMoreMessages, or in initData when there is no
        // user id.
        loadProgressDialog.show();
        chatMsgEtyList = new ArrayList<>();
        messageList = new ArrayList<>();
        chatAdapter = new ChatMsgAdapter(chatMsgEtyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(chatAdapter);
        // Sets isLoading once the first row is visible; loadMoreMessages resets it to false after
        // inserting rows.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                        isLoading = true;
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // iv_left and tv_right are the back and report views of the title bar that setTitle3 binds
        // to this listener.
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.send_button) {
            SendMessage();
        } else if (id == R.id.tv_right) {
            loadProgressDialog.show();
            // The report only waits one second on a worker thread, then dismisses the dialog and
            // shows the confirmation toast on the main thread.
            ThreadSwitcher.runOnChildThread(() -> {

                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                ThreadSwitcher.runOnMainThread(() -> {
                    loadProgressDialog.dismiss();
                    ToastUtils.showCenterToast(this, "聊天内容举报已提交");
                });
            });
        }
    }

    /**
     * Builds a private TEXT message from the current session ids. If the trimmed text is empty,
     * only a toast is shown and nothing is sent or added.
     */
    private void SendMessage() {
        String messageText = editText.getText().toString().trim();
        SendMsgEty sendMsgEty = new SendMsgEty();
        sendMsgEty.setIsSelf(0);
        sendMsgEty.setOtherName(createDialogEty.getReceiveName());
        sendMsgEty.setChatType("PRIVATE");
        sendMsgEty.setReceiveId(createDialogEty.getReceiveId());
        sendMsgEty.setContent(messageText);
        sendMsgEty.setSendId(createDialogEty.getSendId());
        sendMsgEty.setSessionId(createDialogEty.getSessionId());

        sendMsgEty.setMsgCode("TEXT");
        if (!TextUtils.isEmpty(messageText)) {
            sendMsgEty.setContent(messageText);
            String objToJson = new Gson().toJson(sendMsgEty);
            LogUtils.e("发送消息", objToJson);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), objToJson);
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ImService.class).sendMsg(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> mResponse) {
                    // The send counts as successful only when the code is 1 and data is non-null.
                    // Only then is the message written to the local database and pushed through
                    // TcpReconnectService; otherwise the server's exception message is shown.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        SearchDataUtil.insertMsgData(sendMsgEty);
                        TcpReconnectService.SendMessage(sendMsgEty);
                    } else {
                        ToastUtils.showCenterToast(ChatActivity.this, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(ChatActivity.this, mResult);
                }
            });

            // The local bubble is added outside the callbacks, so it appears whatever the server
            // returns. selfMsgType 0 selects the item_chat_mine layout, and because sendId is left
            // null, ChatMsgAdapter clears the name, role and avatar for it.
            ContentEty contentEty = new ContentEty();
            contentEty.setContent(messageText);

            contentEty.setSelfMsgType(0);
            chatMsgEtyList.add(contentEty);
            messageList.add(messageText);
            chatAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(chatMsgEtyList.size() - 1);
            editText.setText("");
        } else {
            ToastUtils.showCenterToast(this, "请输入消息内容");
        }
    }

    /**
     * Runs on the main thread after a one-second delay. It reads every stored row whose BoxId
     * equals the session id, newest Id first, skipping offset rows; Integer.MAX_VALUE effectively
     * removes the limit.
     */
    private void loadMoreMessages() {
        // 从本地数据库读取当前会话的历史消息
        new Handler().postDelayed(() -> {
            List<ContentEty> queryResult = MyApplication.getSession().getContentEtyDao().queryBuilder()
                    .where(ContentEtyDao.Properties.BoxId.eq(createDialogEty.getSessionId()))
                    .orderDesc(ContentEtyDao.Properties.Id)
                    .offset(offset) // 设置偏移量
                    .limit(Integer.MAX_VALUE)
                    .list();
            userList = queryResult;

            for (ContentEty user : queryResult == null ? new ArrayList<ContentEty>() : queryResult) {
                // Inserting each row at index 0 reverses the descending query. For ids 5, 4, 3 the
                // list becomes 3, 4, 5, so the newest message ends up last.
                chatMsgEtyList.add(0, user);
                user.setIsOther(true);
                Log.d("User", "ID: " + user.getId() + ", Name: " + user.getName());
            }
            // Writes the isOther flag set in the loop back to the database in a single
            // transaction.
            MyApplication.getSession().getContentEtyDao().updateInTx(userList);
            // The range matches the rows just prepended at index 0. For example, 3 rows shift the
            // earlier items from positions 0.. to 3..
            chatAdapter.notifyItemRangeInserted(0, userList.size());
            loadProgressDialog.dismiss();

            isLoading = false;
            // Scrolls to the last item so the newest message is visible; the check skips scrolling
            // when the list is empty.
            if (chatAdapter.getItemCount() > 0) {
                int lastPosition = chatAdapter.getItemCount() - 1;
                recyclerView.smoothScrollToPosition(lastPosition);
            }
            loadProgressDialog.dismiss();

        }, 1000);
    }
}
