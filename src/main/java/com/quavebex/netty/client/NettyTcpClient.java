/*
 * Built through Builder, then connect() creates a single-thread NIO event loop and a Bootstrap
 * whose pipeline initPipeline sets up. The inner ClientHandler shares state with the client by
 * writing channel, isConnect and reconnectNum. The listener hears 1 when a connection becomes
 * active, 0 when it closes and -1 when an attempt fails, each with this client's index. A failure
 * or close calls reconnect(), which schedules connect() on the same event loop; a successful
 * connection resets the attempt count, and disconnect() stops reconnects and shuts the loop down.
 */
package com.quavebex.netty.client;

import com.quavebex.netty.client.listener.MessageStateListener;
import com.quavebex.netty.client.listener.NettyClientListener;

import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.bytes.ByteArrayDecoder;
import io.netty.handler.codec.bytes.ByteArrayEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

/**
 * TCP client for byte[] messages, each sent and read as one frame with a varint32 length prefix
 * (the framing of protobuf's writeDelimitedTo). After heartBeatInterval seconds without a write
 * it sends the heartbeat bytes; when the connection fails or closes it connects again after
 * reconnectIntervalTime ms, at most maxReconnectTimes times in a row, until disconnect().
 */
public class NettyTcpClient {

    private static final InternalLogger LOG = InternalLoggerFactory.getInstance(NettyTcpClient.class);

    private final String host;
    private final int tcpPort;
    private final int maxPacketLong;
    private final int maxReconnectTimes;
    private final long reconnectIntervalTime;
    private final boolean isSendheartBeat;
    private final long heartBeatInterval;
    private final byte[] heartBeatData;
    /**
     * Passed back with every listener call, so one listener can tell several clients apart.
     */
    private final int index;

    /**
     * Must be set before connect(): the connect callback and ClientHandler call it without a null
     * check.
     */
    private NettyClientListener<byte[]> listener;
    private EventLoopGroup group;
    /**
     * Written on the event-loop thread in channelActive and read by sendMsgToServer from any
     * thread; volatile makes the write visible there.
     */
    private volatile Channel channel;
    private volatile boolean isConnect = false;
    /**
     * Cleared only by disconnect(); each connect() sets it again.
     */
    private volatile boolean isNeedReconnect = true;
    /**
     * Counts reconnect attempts since the last successful connection; reset in channelActive.
     */
    private int reconnectNum = 0;

    private NettyTcpClient(Builder builder) {
        this.host = builder.host;
        this.tcpPort = builder.tcpPort;
        this.maxPacketLong = builder.maxPacketLong;
        this.maxReconnectTimes = builder.maxReconnectTimes;
        this.reconnectIntervalTime = builder.reconnectIntervalTime;
        this.isSendheartBeat = builder.isSendheartBeat;
        this.heartBeatInterval = builder.heartBeatInterval;
        this.heartBeatData = builder.heartBeatData;
        this.index = builder.index;
    }

    public void setListener(NettyClientListener<byte[]> listener) {
        this.listener = listener;
    }

    public boolean getConnectStatus() {
        return isConnect;
    }

    public synchronized void connect() {
        // Set again here so a connect() after disconnect() re-enables reconnects.
        isNeedReconnect = true;
        // Kept across reconnects, so every attempt runs on the same single thread; recreated only
        // after disconnect() has set it to null.
        if (group == null) {
            group = new NioEventLoopGroup(1);
        }
        // A new Bootstrap per attempt; the channel field is set only once the connection becomes
        // active.
        new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        initPipeline(ch.pipeline());
                    }
                })
                .connect(host, tcpPort)
                .addListener((ChannelFutureListener) future -> {
                    // Only failure is handled here; success is reported from
                    // ClientHandler.channelActive.
                    if (!future.isSuccess()) {
                        LOG.warn("connect to {}:{} failed", host, tcpPort, future.cause());
                        // -1 marks a failed attempt, as against 0 for a connection that closed.
                        listener.onClientStatusConnectChanged(-1, index);
                        reconnect();
                    }
                });
    }

    public synchronized void disconnect() {
        // Cleared first so that channelInactive, triggered by the close below, does not schedule a
        // reconnect.
        isNeedReconnect = false;
        if (channel != null) {
            channel.close();
            channel = null;
        }
        if (group != null) {
            // The scheduled reconnect task checks isNeedReconnect, so even if it still runs it
            // does not connect.
            group.shutdownGracefully();
            group = null;
        }
    }

    public void sendMsgToServer(byte[] data, MessageStateListener stateListener) {
        // Read once into a local so a concurrent disconnect() setting the field to null can't
        // strike between the check and the write.
        Channel current = channel;
        if (current == null || !isConnect) {
            // When not connected the result is reported at once on the caller's thread; otherwise
            // it arrives later from the event loop.
            stateListener.onSendResult(false);
            return;
        }
        // The byte[] passes ByteArrayEncoder and the length prepender, so the server receives a
        // varint length followed by the bytes.
        current.writeAndFlush(data).addListener((ChannelFutureListener) future -> stateListener.onSendResult(future.isSuccess()));
    }

    private synchronized void reconnect() {
        // With maxReconnectTimes 3, the first connect plus three retries can fail; the fourth
        // failure in a row schedules nothing, and since only a successful connection resets
        // reconnectNum, a manual connect() then gets just one try until one succeeds.
        if (!isNeedReconnect || group == null || reconnectNum >= maxReconnectTimes) {
            return;
        }
        reconnectNum++;
        // Runs on the client's own event loop, so the delay needs no extra thread; the flag is
        // checked again because disconnect() may run during the wait.
        group.schedule(() -> {
            if (isNeedReconnect) {
                connect();
            }
        }, reconnectIntervalTime, TimeUnit.MILLISECONDS);
    }

    /** Frames both ways (varint32 length + bytes), the heartbeat and the listener calls. */
    void initPipeline(ChannelPipeline pipeline) {
        // Without heartbeats no IdleStateHandler is added, so no WRITER_IDLE events ever reach
        // ClientHandler.
        if (isSendheartBeat) {
            // Only writer idleness is watched; the reader and all-idle times are 0, which disables
            // them.
            pipeline.addLast(new IdleStateHandler(0, heartBeatInterval, 0, TimeUnit.SECONDS));
        }
        // Inbound order: the frame decoder strips the varint length and passes one whole frame on,
        // and ByteArrayDecoder turns it into a byte[].
        pipeline.addLast(new ProtobufVarint32FrameDecoder());
        pipeline.addLast(new ByteArrayDecoder());
        // Outbound handlers run from tail to head, so ByteArrayEncoder first wraps the byte[] in a
        // buffer and the prepender then adds the varint length.
        pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast(new ByteArrayEncoder());
        // Added last so it receives the decoded byte[] messages.
        pipeline.addLast(new ClientHandler());
    }

    /**
     * Non-static so it can update the client's fields; a new instance is created for each channel.
     */
    private class ClientHandler extends SimpleChannelInboundHandler<byte[]> {

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            // channel is set before isConnect, so once sendMsgToServer sees isConnect true it can
            // also see the channel.
            channel = ctx.channel();
            isConnect = true;
            // A successful connection resets the retry count, so a later drop gets the full
            // maxReconnectTimes again.
            reconnectNum = 0;
            listener.onClientStatusConnectChanged(1, index);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            // channel keeps the closed channel until disconnect() or the next connection;
            // isConnect false is what stops sending.
            isConnect = false;
            listener.onClientStatusConnectChanged(0, index);
            // Runs for any close, whether by the server, after exceptionCaught or by disconnect();
            // reconnect() itself skips the disconnect case.
            reconnect();
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, byte[] msg) {
            // Oversized frames are dropped after being read in full; with maxPacketLong 1024, a
            // 2000-byte frame is logged and never reaches the listener, and with the Builder
            // default of 0 every non-empty frame is dropped.
            if (msg.length > maxPacketLong) {
                LOG.warn("dropped a frame of {} bytes (max {})", msg.length, maxPacketLong);
                return;
            }
            listener.onMessageResponseClient(msg, index);
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            // Other idle states and other events are passed on down the pipeline unchanged.
            if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.WRITER_IDLE) {
                // Written through the channel, from the pipeline's tail, so the heartbeat is
                // framed like any other message; the completed write restarts the writer-idle
                // timer.
                ctx.channel().writeAndFlush(heartBeatData);
            } else {
                super.userEventTriggered(ctx, evt);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            LOG.warn("connection error", cause);
            // Closing fires channelInactive, which reports 0 and starts the reconnect path.
            ctx.close();
        }
    }

    /**
     * Unset fields keep Java defaults: null host, port 0, no reconnects, no heartbeat, and a
     * packet limit of 0.
     */
    public static class Builder {
        private String host;
        private int tcpPort;
        private int maxPacketLong;
        private int maxReconnectTimes;
        private long reconnectIntervalTime;
        private boolean isSendheartBeat;
        private long heartBeatInterval;
        private byte[] heartBeatData;
        private int index;

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setTcpPort(int tcpPort) {
            this.tcpPort = tcpPort;
            return this;
        }

        public Builder setMaxPacketLong(int maxPacketLong) {
            this.maxPacketLong = maxPacketLong;
            return this;
        }

        public Builder setMaxReconnectTimes(int maxReconnectTimes) {
            this.maxReconnectTimes = maxReconnectTimes;
            return this;
        }

        public Builder setReconnectIntervalTime(long reconnectIntervalTime) {
            this.reconnectIntervalTime = reconnectIntervalTime;
            return this;
        }

        public Builder setSendheartBeat(boolean isSendheartBeat) {
            this.isSendheartBeat = isSendheartBeat;
            return this;
        }

        /** In seconds. */
        public Builder setHeartBeatInterval(long heartBeatInterval) {
            this.heartBeatInterval = heartBeatInterval;
            return this;
        }

        public Builder setHeartBeatData(byte[] heartBeatData) {
            this.heartBeatData = heartBeatData;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Values are taken as they are, without checks; the heartbeat array is kept by reference,
         * so changing it afterwards changes what is sent.
         */
        public NettyTcpClient build() {
            return new NettyTcpClient(this);
        }
    }
}
