package com.syrizo.fanmiaoshopmall.mvp.compose.im

/**
 * What the IM TCP client reports to MessageHandler.
 */
enum class TcpMessageType {
    LoginSuccess,
    DisconnectSuccess,
    ReceiveData,
}
