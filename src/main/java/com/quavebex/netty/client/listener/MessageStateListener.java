package com.quavebex.netty.client.listener;

/**
 * Told whether a message handed to NettyTcpClient.sendMsgToServer was written to the server.
 */
public interface MessageStateListener {

    void onSendResult(boolean success);
}
