/*
 * Keeps a long-lived TCP chat connection open from a foreground service. onStartCommand builds the
 * Netty client once and connects it if needed, and after that the client's listener drives
 * everything. When the connection reports status 1, the service sends a login message carrying
 * MyApplication.imToken. Incoming bytes are parsed as GlMessageProto.Message and routed by type to
 * MessageHandler, a system notification or a ringtone, while status codes 0 and -1 are forwarded
 * to MessageHandler as disconnects. onDestroy closes the connection and logs how long it ran since
 * the last start.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.MyLog
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.compose.im.MessageHandler
import com.syrizo.fanmiaoshopmall.mvp.compose.im.TcpMessageType
import com.quavebex.netty.client.NettyTcpClient
import com.quavebex.netty.client.listener.NettyClientListener
import com.quavebex.netty.client.protobuf.AlterMessageProto
import com.quavebex.netty.client.protobuf.GlMessageProto
import com.quavebex.netty.client.protobuf.LoginMessageProto

import java.util.UUID

import unnamed.NotificationHelper

class ImChatService : Service() {
    /**
     * Reset on every onStartCommand, so the duration logged in onDestroy counts from the latest
     * start, not the first one.
     */
    private var time: Long = 0
    /**
     * Created lazily in initNettyClient and reused across repeated start commands; it stays null
     * until the first start.
     */
    private var nettyClient: NettyTcpClient? = null
    // 测试服
    private val IM_SERVER_ADDRESS_PORT_TEST = arrayOf("192.168.1.29", "7214")
    // 正式服
    private val IM_SERVER_ADDRESS_PORT = arrayOf("api.shop.example", "30214")

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
       return null
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start request. The client is built only the first time, and connect is
        // called only when the client reports it is not connected, so repeated starts do not open
        // a second connection.
        initNettyClient()
        // Promotes the service to the foreground with notification id 1, using the helper's
        // notification rather than the order notification built further down.
        startForeground( 1, NotificationHelper.createChatServiceNotification(applicationContext))
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and so reconnects.
        return START_STICKY
    }

    // 初始化TcpNetty
    private fun initNettyClient() {
        time = System.currentTimeMillis()
        if(nettyClient == null) {
            // Host and port come from the system properties mall.host (its host part, parsed as a
            // URI) and mall.im.port when they are set. Otherwise they come from one of the two
            // address arrays, chosen by BaseApplication.ISDEBUG. The port string must parse as an
            // integer or this throws. The heartbeat bytes are built once here, so every heartbeat
            // carries the same msgId.
            nettyClient = NettyTcpClient.Builder()
                .setHost(System.getProperty("mall.host")?.let { java.net.URI(it).host } ?: if (BaseApplication.ISDEBUG)IM_SERVER_ADDRESS_PORT[0]else IM_SERVER_ADDRESS_PORT_TEST[0]) //设置服务端地址
                .setTcpPort(Integer.parseInt(System.getProperty("mall.im.port") ?: if (BaseApplication.ISDEBUG)IM_SERVER_ADDRESS_PORT[1]else IM_SERVER_ADDRESS_PORT_TEST[1]))      //设置服务器端口号
                .setMaxPacketLong(2048)         //设置数据包的最大长度
                .setMaxReconnectTimes(Int.MAX_VALUE)      //最大重连次数
                .setReconnectIntervalTime(5000)     //断线重连时间5秒
                .setSendheartBeat(true)            //设置是否发送心跳
                .setHeartBeatInterval(30)           //设置心跳间隔时间
                .setHeartBeatData(createHeartBeatData())                   //设置心跳数据
                .setIndex(0x00)                 //设置客户端标识
                .build()
            // The listener is attached only once, together with the client, so callbacks are not
            // registered again on later starts.
            nettyClient?.setListener(object : NettyClientListener<ByteArray> {
                override fun onMessageResponseClient(data: ByteArray, index: Int) {
                    val response: GlMessageProto.Message
                    // Bytes that do not parse as a GlMessageProto.Message are printed as an error
                    // and dropped without reaching onReceivedMessage.
                    try {
                        response = GlMessageProto.Message.parseFrom(data)
                    } catch (e: Exception) {
                        println("ImChatServiceTag 消息解析异常 ${e.message}")
                        return
                    }
                    onReceivedMessage(response)
                }

                override fun onClientStatusConnectChanged(statusCode: Int, index: Int) {
                    when (statusCode) {
                        // Status 1 sends the login on every successful connect, including each
                        // automatic reconnect, so the server session is restored after a drop.
                        1 -> {
                            // 登录账号
                            sendLoginMessageData()
                        }
                        // Statuses 0 and -1 both report DisconnectSuccess to MessageHandler and
                        // differ only in the text; any other code is ignored.
                        0 -> {
                            MessageHandler.onHandlerMessage(TcpMessageType.DisconnectSuccess, "连接断开")
                            println("ImChatServiceTag Tcp 连接断开")
                        }
                        -1 -> {
                            MessageHandler.onHandlerMessage(TcpMessageType.DisconnectSuccess, "连接错误")
                            println("ImChatServiceTagTcp 连接错误 ")
                        }
                    }
                }
            })
        }

        if(nettyClient?.getConnectStatus() == false){
            nettyClient?.connect()//连接服务器
        }
    }

    /**
     * Routes a parsed server message by type. LOGIN and CHAT_MESSAGE are only forwarded to
     * MessageHandler, and every other type except ALTER_MSG falls into the empty else branch.
     */
    private fun onReceivedMessage(response: GlMessageProto.Message) {
        MyLog.e("im onReceivedMessage  ${response.type.toString()}   $response")
        when (response.type) {
            GlMessageProto.Message.MessageType.LOGIN -> {// 登录
                MessageHandler.onHandlerMessage(TcpMessageType.LoginSuccess, "在线聊天登录成功")
            }
            GlMessageProto.Message.MessageType.CHAT_MESSAGE -> {
                MessageHandler.onHandlerMessage(TcpMessageType.ReceiveData, response)
            }
            GlMessageProto.Message.MessageType.ALTER_MSG -> {//收到通知消息
                MyLog.d("收到通知消息")
                // Only DELIVERY_NEW_ORDER alerts post a notification, but the ringtone below plays
                // for every ALTER_MSG, whatever its alert type.
                if (response.alterMessage.type == AlterMessageProto.AlterMessage.AlterType.DELIVERY_NEW_ORDER) {
                    //新订单来了
                    MyLog.d("新订单来了")
                    NotificationHelper.showNotification(applicationContext, createChatServiceNotification(applicationContext,response.alterMessage.content))
                }
                //处理声音提示
                playSound()
            }
            else ->{}
        }
    }

    /**
     * Builds a high-priority, auto-cancelling notification that shows content under a fixed title.
     * The channel id comes from NotificationHelper for the fixed id string, with content passed as
     * its second argument.
     */
    fun createChatServiceNotification(context: Context, content: String): Notification {
        val channelId = NotificationHelper.createNotificationChannel(context, "my_channel_ID_3", content, NotificationManager.IMPORTANCE_HIGH)
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle("嘉马商城")
            .setContentText(content)
            .setSmallIcon(R.mipmap.logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH) // 添加优先级
            .setAutoCancel(true) // 点击后自动取消通知
            .build()
    }

     // 播放声音
    private fun playSound() {
         // A new MediaPlayer is created per alert, so overlapping alerts play at the same time;
         // each player releases itself in the completion listener.
         val mediaPlayer = MediaPlayer.create(applicationContext, R.raw.new_order_ring)
             mediaPlayer.start()
         mediaPlayer.setOnCompletionListener { mp ->
             MyLog.d("音频播放完毕")
             mp.release()  // 确保播放完后释放资源
         }
    }

    //创建心跳数据
    private fun createHeartBeatData(): ByteArray {
        val msgId = UUID.randomUUID().toString()
        val message = GlMessageProto.Message.newBuilder()
            .setMsgId(msgId)
            .setHasReq(true)
            .setType(GlMessageProto.Message.MessageType.HEARTBEAT)
            .build()
        return message.toByteArray()
    }


    //在线聊天登录
    fun sendLoginMessageData() {
        val msgId = UUID.randomUUID().toString()

        // The token must already be stored in MyApplication.imToken, which startImChatService does
        // before starting this service.
        val messageData = GlMessageProto.Message.newBuilder().apply {
            loginMessage = LoginMessageProto.LoginMessage.newBuilder()
                .setImToken(MyApplication.imToken)
                .build()
            this.msgId = msgId
            this.hasReq = true
            this.type = GlMessageProto.Message.MessageType.LOGIN
        }.build()
        // The send result is only printed; a failed login is not retried until the next connect
        // triggers another login.
        nettyClient?.sendMsgToServer(messageData.toByteArray()) { // 回调通知是否发送成功
            val msg = "ImChatServiceTag 在线聊天登录消息发送" + (if (it) "成功" else "失败")
            println(msg)
        }
    }


    /**
     * Reached when StopServiceUtils.stopImChatService stops the service; disconnecting here ends
     * the connection the client would otherwise keep reconnecting.
     */
    override fun onDestroy() {
        super.onDestroy()
        nettyClient?.disconnect()
        // Counts whole seconds by integer division; for example, 90500 ms elapsed gives 90 s.
        val msg = "ImChatServiceTag onDestroy 服务器已关闭 耗时：" + (System.currentTimeMillis() - time) / 1000 + " s"
        println(msg)
    }

}
