// Part of the stand-in of the mall's backend (see StandInServer): its IM server. TCP on loopback, frames are
// varint32 length-prefixed GlMessageProto.Message (the app's NettyTcpClient framing). LOGIN with an imToken
// binds the connection to its user and is answered; heartbeats are answered; chat messages sent through
// im/sendMsg are pushed here as CHAT_MESSAGE, and a store owner's new-order alerts as ALTER_MSG (both
// queued by the server while the user has no connection).
package stubs.server;

import com.quavebex.netty.client.protobuf.AlterMessageProto;
import com.quavebex.netty.client.protobuf.ChatMessageProto;
import com.quavebex.netty.client.protobuf.GlMessageProto;
import com.quavebex.netty.client.protobuf.ResponseMessageProto;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Im implements StandInServer.ImEndpoint {
    final StandInServer srv;
    final ServerSocket server;
    final Map<String, List<Socket>> bound = new ConcurrentHashMap<>();

    public Im(StandInServer srv, int port) throws IOException {
        this.srv = srv;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "im-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "im-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() { return server.getLocalPort(); }

    public void stop() {
        try { server.close(); } catch (IOException ignored) { }
        bound.values().forEach(list -> list.forEach(this::close));
    }

    private void serve(Socket socket) {
        String user = null;
        try {
            socket.setSoTimeout(90_000);
            InputStream in = socket.getInputStream();
            GlMessageProto.Message m;
            while ((m = GlMessageProto.Message.parseDelimitedFrom(in)) != null) {
                if (m.getType() == GlMessageProto.Message.MessageType.HEARTBEAT) {
                    write(socket, GlMessageProto.Message.newBuilder().setType(GlMessageProto.Message.MessageType.HEARTBEAT)
                            .setMsgId(m.getMsgId()).setSendTime(System.currentTimeMillis()).build());
                } else if (m.getType() == GlMessageProto.Message.MessageType.LOGIN) {
                    List<Row> queued;
                    synchronized (srv.store) {
                        user = srv.store.imTokens.get(m.getLoginMessage().getImToken());
                        if (user == null) {
                            write(socket, GlMessageProto.Message.newBuilder().setType(GlMessageProto.Message.MessageType.RESP_MSG)
                                    .setMsgId(m.getMsgId()).setSendTime(System.currentTimeMillis()).setRespMessage(ResponseMessageProto.ResponseMessage
                                            .newBuilder().setMsgId(m.getMsgId()).setCode(3).setMsg("imToken无效")).build());
                            break;
                        }
                        bound.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(socket);
                        srv.store.online.add(user);
                        queued = srv.store.imQueue.remove(user);
                    }
                    write(socket, GlMessageProto.Message.newBuilder().setType(GlMessageProto.Message.MessageType.LOGIN).setMsgId(m.getMsgId())
                            .setSendTime(System.currentTimeMillis()).setLoginMessage(m.getLoginMessage()).build());
                    if (queued != null) for (Row q : queued) write(socket, chat(q));
                }
            }
        } catch (IOException ignored) {
            // closed or idle too long
        } finally {
            if (user != null) {
                List<Socket> list = bound.getOrDefault(user, new ArrayList<>());
                list.remove(socket);
                synchronized (srv.store) { if (list.isEmpty()) srv.store.online.remove(user); }
            }
            close(socket);
        }
    }

    public boolean push(String userId, Row message) {
        boolean sent = false;
        for (Socket s : bound.getOrDefault(userId, List.of())) {
            try {
                write(s, chat(message));
                sent = true;
            } catch (IOException e) {
                close(s);
            }
        }
        return sent;
    }

    static GlMessageProto.Message chat(Row m) {
        long time = (long) m.d("sendTime");
        if (m.containsKey("alter")) return GlMessageProto.Message.newBuilder().setType(GlMessageProto.Message.MessageType.ALTER_MSG).setMsgId(m.s("msgId"))
                .setSendTime(time).setAlterMessage(AlterMessageProto.AlterMessage.newBuilder()
                        .setType(AlterMessageProto.AlterMessage.AlterType.valueOf(m.s("alter"))).setContent(m.s("content"))).build();
        return GlMessageProto.Message.newBuilder().setType(GlMessageProto.Message.MessageType.CHAT_MESSAGE).setMsgId(UUID.randomUUID().toString())
                .setSendTime(time).setChatMessage(ChatMessageProto.ChatMessage.newBuilder().setMsgId(m.s("msgId")).setSender(Long.parseLong(m.s("sender")))
                        .setSessionId(m.s("sessionId")).setMsgContent(m.s("content")).setSendTime(time)
                        .setType(ChatMessageProto.ChatMessage.MessageType.valueOf(m.s("msgCode")))).build();
    }

    private static void write(Socket socket, GlMessageProto.Message m) throws IOException {
        synchronized (socket) {
            m.writeDelimitedTo(socket.getOutputStream());
            socket.getOutputStream().flush();
        }
    }

    private void close(Socket s) {
        try { s.close(); } catch (IOException ignored) { }
    }
}
