// Part of the stand-in of the mall's backend (see StandInServer): the IM service's HTTP side (user info,
// private sessions, sending); messages reach the other members over the IM TCP endpoint (Im).
package stubs.server;

import static stubs.server.StandInServer.Api;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer.Ctx;

class Chat {
    static void routes(StandInServer s) {
        s.on("GET im/getUserInfo", c -> {
            Row u = c.user();
            return Row.of("imToken", u.s("_imToken"), "scUserId", u.s("id"), "name", u.s("nickName"), "pictureUrl", u.s("headerPicUrl"));
        });
        s.on("POST im/getUserInfo", c -> {
            Row u = c.st.need(c.st.users, c.body().s("id"), "用户");
            return Row.of("id", u.s("id"), "nickName", u.s("nickName"), "pictureUrl", u.s("headerPicUrl"), "roleName", u.s("_role"));
        });
        s.on("POST im/createSession", c -> {
            Row b = c.body(), me = c.user(), other = c.st.need(c.st.users, b.s("receiveId"), "用户");
            Row session = c.st.sessions.values().stream().filter(x -> x.strs("members").containsAll(List.of(me.s("id"), other.s("id")))
                    && "PRIVATE".equals(x.s("type"))).findFirst().orElse(null);
            if (session == null) {
                String id = c.st.id();
                session = Row.of("id", id, "type", "PRIVATE", "members", new ArrayList<>(List.of(me.s("id"), other.s("id"))), "createTime", Store.now());
                c.st.sessions.put(id, session);
            }
            return view(c, session);
        });
        s.on("GET im/pullSession", c -> view(c, own(c, c.q("sessionId"))));
        s.on("DELETE im/deleteSession", c -> {
            Row session = own(c, c.q("sessionId"));
            session.put("_hidden:" + c.uid(), true);
            return true;
        });
        s.on("POST im/sendMsg", c -> {
            Row b = c.body(), session = own(c, b.s("sessionId"));
            if (b.s("content").isEmpty()) throw new Api(400, "消息内容不能为空");
            if (!b.s("msgCode").isEmpty() && !List.of("TEXT", "IMAGE", "VIDEO").contains(b.s("msgCode"))) throw new Api(400, "不支持的消息类型");
            String id = c.st.id();
            Row m = Row.of("msgId", id, "sessionId", session.s("id"), "sender", c.uid(), "content", b.s("content"),
                    "msgCode", b.s("msgCode").isEmpty() ? "TEXT" : b.s("msgCode"), "sendTime", System.currentTimeMillis());
            c.st.messages.put(id, m);
            for (String member : session.strs("members"))
                if (!member.equals(c.uid())) { session.remove("_hidden:" + member); c.srv.deliver(member, m); }
            return id;
        });
    }

    static Row own(Ctx c, String sessionId) {
        Row session = c.st.sessions.get(sessionId);
        if (session == null || !session.strs("members").contains(c.user().s("id"))) throw new Api(404, "会话不存在");
        return session;
    }

    /** A session from the caller's side: the receive* fields describe the other member. */
    static Row view(Ctx c, Row session) {
        String other = session.strs("members").stream().filter(m -> !m.equals(c.uid())).findFirst().orElse(c.uid());
        Row u = c.st.users.get(other);
        return Row.of("sessionId", session.s("id"), "sendId", c.uid(), "receiveId", other, "receiveName", u.s("nickName"),
                "receivePicUrl", u.s("headerPicUrl"), "receiveType", session.s("type"), "receiveTypeDesc", "私聊", "roleName", u.s("_role"));
    }
}
