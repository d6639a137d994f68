/*
 * Keeps a TCP connection to the chat server and exchanges protobuf-encoded GlMessageProto messages
 * over it. onCreate records the running service in a static instance and starts a background loop.
 * Each pass of that loop opens the socket, sends a LOGIN carrying MyApplication.imToken, then
 * blocks reading replies, and it repeats while connected is false and this service is still the
 * registered instance. Incoming chat messages are stored through SearchDataUtil and posted on
 * EventBus. Outgoing chat messages go through the static SendMessage, which runs on a thread pool
 * and starts a connect loop when the socket is unusable. The socket is static, so all callers
 * share one connection.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat.chatservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.db.entity.DialogBoxEty;
import com.syrizo.fanmiaoshopmall.mvp.db.greenDao.SearchDataUtil;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.im.SendMsgEty;
import com.quavebex.netty.client.protobuf.ChatMessageProto;
import com.quavebex.netty.client.protobuf.GlMessageProto;
import com.quavebex.netty.client.protobuf.LoginMessageProto;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TcpReconnectService extends Service {

    private static final String TAG = "TcpReconnectService";
    /**
     * Period of the heartbeat schedule, and also how long the heartbeat task waits for a reply
     * before reconnecting.
     */
    private static final int HEARTBEAT_INTERVAL = 10000; // 心跳间隔时间（毫秒）
    /**
     * Fixed pause after a failed connection attempt; it does not grow from one attempt to the
     * next.
     */
    private static final long RECONNECT_INTERVAL = 5000; // 重连间隔时间（毫秒）
    /**
     * Set true by a successful write and false when reading ends or a connection attempt fails;
     * the connect loop keeps retrying only while it is false.
     */
    private boolean connected = false;
    private Handler handler = new Handler();
    /**
     * Set in onCreate and cleared in onDestroy; the connect loop stops once this no longer refers
     * to its own service.
     */
    private static TcpReconnectService instance;
    /**
     * Returned from onBind so bound clients reach this service through LocalBinder.getService().
     */
    private final IBinder binder = new LocalBinder();
    public class MyBinder extends Binder {
        TcpReconnectService getService() {
            return TcpReconnectService.this;
        }
    }
    public class LocalBinder extends Binder {
        public TcpReconnectService getService() {
            return TcpReconnectService.this;
        }
    }
    /**
     * Returns the instance registered by onCreate. If none is registered, it constructs one
     * directly, which has not run onCreate and so has not started connecting.
     */
    public static TcpReconnectService getInstance() {
        if (instance == null) {
            instance = new TcpReconnectService();
        }
        return instance;
    }

    /**
     * Static, so the bound service and the static send path share it; each connection attempt
     * replaces it.
     */
    private static Socket socket;
    /**
     * Cleared when a heartbeat is sent and on failures; the heartbeat task reconnects if it is
     * still false after its wait.
     */
    private boolean heartbeatReceived;
    /**
     * Runs SendMessage jobs off the caller's thread, with up to five sends at once.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(5);
    private ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        // Register before connecting, because the connect loop exits as soon as instance differs
        // from this service.
        instance = this;
        // 在服务创建时连接到服务器
        connectToServer();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    private void connectToServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass replaces the socket, logs in and reads until the stream ends.
                // receiveData sets connected to false when it returns, so a normal end of stream
                // starts a new attempt at once, without the pause that only follows an
                // IOException.
                while (!connected && instance == TcpReconnectService.this) {
                    try {
                        // 创建新的连接
                        if (socket != null) {
                            // Close the previous connection so it is not left open when a new one
                            // replaces it.
                            socket.close();
                        }
                        // Debug and release builds connect to different hosts and ports.
                        if (BaseApplication.ISDEBUG) {
                            socket = new Socket("chat-server.example", 30214);
                        } else {
                            socket = new Socket("192.168.1.29", 7214);
                        }

                        // 发送登录消息
                        sendData("LOGIN");
                        // 接收响应消息
                        receiveData();
                    } catch (IOException e) {
                        // Only the socket constructor or close reaches here; sendData and
                        // receiveData catch their own IO errors, so failures after connecting show
                        // up as a normal return instead.
                        Log.e(TAG, "Connection failed: " + e.getMessage());
                        connected = false;
                        heartbeatReceived = false;

                        // 等待一段时间后再次尝试连接
                        try {
                            // If this sleep is interrupted, the loop tries again immediately.
                            Thread.sleep(RECONNECT_INTERVAL);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }
    /**
     * Sends a login message when message is "LOGIN" and a heartbeat for any other string; the
     * string itself never goes on the wire. Both carry the IM token and a fresh random UUID as
     * message ID. Does nothing without a connected socket, and logs write errors instead of
     * throwing.
     */
    public void sendData(String message) {
        try {
            if (socket != null && socket.isConnected()) {
                // 1. 创建Message对象
                String s = UUID.randomUUID().toString();
                LogUtils.e(TAG,s);

                GlMessageProto.Message.Builder message1 = GlMessageProto.Message.newBuilder();
                LoginMessageProto.LoginMessage.Builder loginMessage = LoginMessageProto.LoginMessage.newBuilder();
                loginMessage.setImToken(MyApplication.imToken);
                message1.setLoginMessage(loginMessage.build());
                message1.setMsgId(s);
                message1.setHasReq(true);
                if (message.equals("LOGIN")) {
                    message1.setType(GlMessageProto.Message.MessageType.LOGIN); // 设置为登录消息类型
                }else {
                    message1.setType(GlMessageProto.Message.MessageType.HEARTBEAT); // 设置为心跳消息类型
                }
// 2. 将Message对象转换为字节数组
                byte[] data = message1.build().toByteArray();
// 3. 发送字节数组

                OutputStream outputStream = socket.getOutputStream();
                // The serialized bytes go out as-is, with no length prefix or delimiter.
                outputStream.write(data);
                outputStream.flush();

                // A successful write is what marks the connection as established.
                connected = true;
                if (message.equals("LOGIN")) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Blocks on the input stream until it ends or fails. Each read of up to 1024 bytes is parsed
     * as one whole GlMessageProto.Message and dispatched. It returns only when reading stops,
     * always resetting connected and returning an empty string.
     */
    private String receiveData() {
        try {
            if (socket != null && socket.isConnected()) {
                InputStream inputStream = socket.getInputStream();
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    if(bytesRead > 0) {
                        // Copy only the bytes just read, so parseFrom does not also see stale
                        // bytes left in the buffer by earlier reads.
                        byte[] data = Arrays.copyOf(buffer, bytesRead);
                        System.out.println("Received data: " + new String(data));
                        // A parse failure is an IOException subclass, so it ends the read loop and
                        // the connection attempt.
                        GlMessageProto.Message res = GlMessageProto.Message.parseFrom(data);
                        LogUtils.e("tcpservice", res.toString());

                        LogUtils.e("tcpserviceType", res.getType().toString());
                        handleReceivedMessage(res);
                    }
                }
            }
        } catch (IOException e) {
            System.out.println("Received data: " + e.getMessage());
            e.printStackTrace();
            Log.e(TAG, "SocketException: " + e.getMessage());
            // 在发生异常时可以尝试重新连接
        }
        // Reached after end of stream or an error, which lets the connect loop start over.
        connected = false;
        return "";
    }
    /**
     * Dispatches on message type; only CHAT_MESSAGE does more than log.
     */
    private void handleReceivedMessage(GlMessageProto.Message response) {
        switch (response.getType()) {
            case LOGIN:
                // 处理登录消息
                LogUtils.e(TAG, "LoginSuccess");
                LoginMessageProto.LoginMessage.Builder loginMessage = LoginMessageProto.LoginMessage.newBuilder();
                loginMessage.mergeFrom(response.getLoginMessage());

                break;
            case HEARTBEAT:
                // 处理心跳消息
                LogUtils.e(TAG, "HEARTBEAT");
                break;
            case CHAT_MESSAGE:
                // 处理聊天消息
                LogUtils.e(TAG, "CHAT_MESSAGE");
                ChatMessageProto.ChatMessage.Builder chatMessage = ChatMessageProto.ChatMessage.newBuilder();
                chatMessage.mergeFrom(response.getChatMessage());
                // A chat message with empty content is only logged and is not stored.
                if(!chatMessage.getMsgContent().equals("")){
                    // Look up the stored dialog for this session to fill in the other party's name
                    // and ID; if none is found, those fields stay unset.
                    List<DialogBoxEty> dlist = SearchDataUtil.QueryDialogSessionIdData(chatMessage.getSessionId());

                    SendMsgEty msgEty = new SendMsgEty();
                    if (dlist != null && dlist.size() > 0) {
                        msgEty.setOtherName(dlist.get(0).getReceiveName());
                        msgEty.setReceiveId(dlist.get(0).getReceiveId());
                    }
                    msgEty.setIsSelf(1);
                    msgEty.setChatType("PRIVATE");
                    msgEty.setContent(chatMessage.getMsgContent()); // 发送消息数据
                    // The sender ID is a long in the protobuf and becomes a string for the local
                    // records.
                    msgEty.setSendId(chatMessage.getSender() + ""); // 发送者Id
                    msgEty.setSessionId(chatMessage.getSessionId()); // 会话id
                    msgEty.setMsgCode("TEXT");
                    // 创建会话后保存消息
                    SearchDataUtil.initCreateSession(this, chatMessage.getSender() + "");
                    SearchDataUtil.insertMsgData(msgEty);
                    EventbusEty eventbusEty = new EventbusEty<>();
                    // Posted with code 10001 and the ChatMessage builder as data, only after the
                    // message has been stored.
                    eventbusEty.setCode(10001);
                    eventbusEty.setData(chatMessage);
                    EventBus.getDefault().post(eventbusEty);
                }else {
                    LogUtils.e(TAG, "RESP_MSG");
                }
                break;
            case RESP_MSG:
                LogUtils.e(TAG, "RESP_MSG");
                // 处理消息响应消息
                break;
            default:
                // 处理未知消息类型
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing instance and closing the socket together stop the connect loop: the blocked
        // read fails, receiveData returns, and the loop condition no longer holds.
        instance = null;
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
                handler.removeCallbacksAndMessages(null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Queues the send on the executor of whatever instance getInstance returns. connectToServer
     * only starts a background thread, so the check that follows does not wait for it. When the
     * socket does not report connected, another connect loop is started and this message is not
     * written.
     */
    public static void SendMessage(SendMsgEty sendMsgEty) {
        TcpReconnectService tcpService = getInstance();
        tcpService.executor.execute(() -> {
            try {
                if(socket != null && (!socket.isConnected() || socket.isClosed())) {
                    tcpService.connectToServer();
                }
                if(socket != null && socket.isConnected()) {
                    SendChatMsg(sendMsgEty);
                }else {
                    tcpService.connectToServer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
    /**
     * Encodes an outgoing chat message. The sender ID is parsed as a decimal long, so a
     * non-numeric ID throws NumberFormatException, which SendMessage's handler catches. The type
     * comes from msgCode, where any code other than TEXT or IMAGE leaves it unset. One random UUID
     * serves as both the chat and the envelope message ID.
     */
    private static void SendChatMsg(SendMsgEty sendMsgEty) {
        try {
            Log.e(TAG, sendMsgEty.getSendId());
            // 1. 创建Message对象
            String s = UUID.randomUUID().toString();
            LogUtils.e(TAG, s);

            GlMessageProto.Message.Builder message1 = GlMessageProto.Message.newBuilder();
            ChatMessageProto.ChatMessage.Builder chatMessage = ChatMessageProto.ChatMessage.newBuilder();

            chatMessage.setSender(Long.parseLong(sendMsgEty.getSendId()));
            chatMessage.setMsgId(s);
            // Send time in milliseconds since the epoch.
            chatMessage.setSendTime(System.currentTimeMillis());
            if (sendMsgEty.getMsgCode().equals("TEXT")) {
                chatMessage.setType(ChatMessageProto.ChatMessage.MessageType.TEXT);
            }else if (sendMsgEty.getMsgCode().equals("IMAGE")) {
                chatMessage.setType(ChatMessageProto.ChatMessage.MessageType.IMAGE);
            }
            chatMessage.setMsgContent(sendMsgEty.getContent());
            chatMessage.setSessionId(sendMsgEty.getSessionId());
            message1.setChatMessage(chatMessage.build());
            message1.setMsgId(s);
            message1.setHasReq(true);
            message1.setType(GlMessageProto.Message.MessageType.CHAT_MESSAGE); // 聊天消息
// 2. 将Message对象转换为字节数组
            byte[] data = message1.build().toByteArray();
// 3. 发送字节数组

            OutputStream outputStream = socket.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // 定时任务，用于发送心跳消息
    private final Runnable heartbeatTask = new Runnable() {

        @Override
        public void run() {
            // Sends a heartbeat, clears the reply flag, then waits one interval on the scheduler
            // thread and reconnects if the flag is still false. Because the wait takes the whole
            // period, each run starts as soon as the previous one ends.
            try {
                sendData("HEARTBEAT");
                heartbeatReceived = false;
                Thread.sleep(HEARTBEAT_INTERVAL);
                // 检查心跳响应是否收到
                if (!heartbeatReceived) {
                    Log.e(TAG, "Heartbeat response not received. Attempting to reconnect...");
                    reconnectWithExponentialBackoff();
                    // 需要进行重连操作
                }
            } catch (InterruptedException e) {
                Log.e(TAG, "Heartbeat task interrupted: " + e.getMessage());
                try {
                    reconnectWithExponentialBackoff();
                } catch (IOException ex) {
                    // A scheduled task that throws is not run again, so an exception here ends the
                    // heartbeat schedule.
                    throw new RuntimeException(ex);
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        }
    };

    // 启动心跳定时任务
    private void startHeartbeatTask() {
        // Runs at once and then every HEARTBEAT_INTERVAL ms on the single scheduler thread.
        scheduledExecutorService.scheduleAtFixedRate(heartbeatTask, 0, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Acts only while marked connected: it closes the socket and starts a new connect loop. No
     * delay is applied here; retry pacing comes only from RECONNECT_INTERVAL in the connect loop.
     */
    private void reconnectWithExponentialBackoff() throws IOException {
        if (connected) {
            try {
                // 断开连接
                disconnect();
                // 重新连接
                connectToServer();
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Closes the shared socket and clears both flags, so a connect loop will try again.
     */
    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
                connected = false;
                heartbeatReceived = false;
                Log.d(TAG, "Disconnected from server");
            }
        } catch (IOException e) {
            Log.e(TAG, "Error disconnecting from server: " + e.getMessage());
        }
    }

}
