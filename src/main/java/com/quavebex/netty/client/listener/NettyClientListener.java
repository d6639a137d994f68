package com.quavebex.netty.client.listener;

/**
 * Receives what a NettyTcpClient reads and how its connection changes.
 */
public interface NettyClientListener<T> {

    /** One whole frame read from the server. */
    void onMessageResponseClient(T msg, int index);

    /** statusCode: 1 connected, 0 connection closed, -1 connect failed. */
    void onClientStatusConnectChanged(int statusCode, int index);
}
