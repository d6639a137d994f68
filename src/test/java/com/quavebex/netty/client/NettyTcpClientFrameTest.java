/*
 * Runs NettyTcpClient's own pipeline inside an EmbeddedChannel, with no socket, and checks its
 * framing in both directions against protobuf's delimited format. A chat message sent through
 * sendMsgToServer must leave as the same bytes that writeDelimitedTo produces. A byte stream
 * holding two delimited messages, cut mid-frame, must reach the listener as exactly two whole
 * payloads. The listener collects payloads and status codes into lists that the asserts read
 * afterwards.
 */
package com.quavebex.netty.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quavebex.netty.client.listener.NettyClientListener;
import com.quavebex.netty.client.protobuf.AlterMessageProto;
import com.quavebex.netty.client.protobuf.ChatMessageProto;
import com.quavebex.netty.client.protobuf.GlMessageProto;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.Test;

/** GlMessage frames through the client's own pipeline: varint32 length prefix both ways. */
public class NettyTcpClientFrameTest {

    @Test
    public void messagesRoundTripAsVarint32DelimitedFrames() throws Exception {
        // Host and port are never dialled; only the pipeline that initPipeline builds is
        // exercised.
        NettyTcpClient client = new NettyTcpClient.Builder()
                .setHost("localhost").setTcpPort(1).setMaxPacketLong(2048)
                .setSendheartBeat(true).setHeartBeatInterval(30).setIndex(0).build();
        List<byte[]> received = new ArrayList<>();
        List<Integer> statuses = new ArrayList<>();
        client.setListener(new NettyClientListener<byte[]>() {
            @Override
            public void onMessageResponseClient(byte[] msg, int index) {
                received.add(msg);
            }

            @Override
            public void onClientStatusConnectChanged(int statusCode, int index) {
                statuses.add(statusCode);
            }
        });
        // ChannelInitializer calls initPipeline when the channel registers, and EmbeddedChannel
        // registers in its constructor, so the pipeline is ready before the first write.
        EmbeddedChannel channel = new EmbeddedChannel(new ChannelInitializer<EmbeddedChannel>() {
            @Override
            protected void initChannel(EmbeddedChannel ch) {
                client.initPipeline(ch.pipeline());
            }
        });

        GlMessageProto.Message chat = GlMessageProto.Message.newBuilder()
                .setMsgId("m-1").setHasReq(true).setType(GlMessageProto.Message.MessageType.CHAT_MESSAGE)
                .setChatMessage(ChatMessageProto.ChatMessage.newBuilder()
                        .setMsgId("m-1").setSender(1001L).setSessionId("s-7").setMsgContent("你好")
                        .setType(ChatMessageProto.ChatMessage.MessageType.TEXT).setSendTime(1700000000000L))
                .build();
        GlMessageProto.Message alter = GlMessageProto.Message.newBuilder()
                .setMsgId("m-2").setType(GlMessageProto.Message.MessageType.ALTER_MSG)
                .setAlterMessage(AlterMessageProto.AlterMessage.newBuilder()
                        .setType(AlterMessageProto.AlterMessage.AlterType.DELIVERY_NEW_ORDER).setContent("新订单"))
                .build();

        // Out: the bytes go on the wire as protobuf's writeDelimitedTo writes them.
        List<Boolean> sent = new ArrayList<>();
        // sent::add records the boolean the send callback reports.
        client.sendMsgToServer(chat.toByteArray(), sent::add);
        // EmbeddedChannel queues outbound writes, and readOutbound takes the one frame this send
        // produced.
        ByteBuf out = channel.readOutbound();
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        // Both messages are written back to back, so wire is a two-frame stream. Its first
        // chatFrameLength bytes must match the sent frame, and the whole array feeds the inbound
        // half.
        chat.writeDelimitedTo(delimited);
        alter.writeDelimitedTo(delimited);
        byte[] wire = delimited.toByteArray();
        // getBytes copies without moving the reader index, so out can be read again for the
        // comparison.
        int chatFrameLength = ByteBufUtil.getBytes(out).length;
        assertArrayEquals(Arrays.copyOf(wire, chatFrameLength), ByteBufUtil.getBytes(out));
        // The buffer taken from readOutbound belongs to the test, which releases it once compared.
        out.release();
        assertEquals(List.of(true), sent);

        // In: two frames split across reads arrive as two whole messages.
        int split = chatFrameLength + 3;
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(wire, 0, split)));
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(wire, split, wire.length)));
        // Only whole frames reach onMessageResponseClient, each without its prefix, so parseFrom
        // can read the payload directly.
        assertEquals(2, received.size());
        assertEquals(chat, GlMessageProto.Message.parseFrom(received.get(0)));
        assertEquals(alter, GlMessageProto.Message.parseFrom(received.get(1)));
        // Exactly one status change, code 1, reaches the listener over the whole exchange.
        assertEquals(List.of(1), statuses);
    }
}
