// Part of the stand-in of the mall's backend (see StandInServer): notes ("works"), comments, likes, collects,
// follows and the user pages.
package stubs.server;

import static stubs.server.StandInServer.Api;

import java.util.*;

import stubs.server.StandInServer.Ctx;

class Notes {
    static void routes(StandInServer s) {
        s.on("POST mallBusiness/getRandomWorksList", c -> {
            Row b = c.body();
            List<String> codes = b.strs("wtCodes");
            List<Row> out = new ArrayList<>();
            for (Row w : c.st.works.values()) if (codes.isEmpty() || codes.contains(w.s("wtId"))) out.add(work(c, w).with("returnType", "BUSINESS"));
            Collections.shuffle(out, c.st.random);
            return out.subList(0, Math.min(out.size(), (int) b.d("pageSize", 20)));
        });
        s.on("POST mallBusiness/getWorksPage", c -> {
            Row p = c.param();
            String author = p.s("scUserId").isEmpty() ? p.s("userId") : p.s("scUserId"), kw = p.s("keywords");
            return c.page(works(c, w -> (author.isEmpty() || w.s("userId").equals(author)) && (kw.isEmpty() || (w.s("title") + w.s("content")).contains(kw))));
        });
        s.on("POST store/getWorksPage", c -> c.page(works(c, w -> w.s("storeId").equals(c.param().s("storeId")))));
        s.on("GET mallBusiness/getWorksDetail", c -> work(c, c.st.need(c.st.works, c.q("worksId"), "笔记")));
        s.on("GET mallBusiness/getProductLinkList", c -> c.st.need(c.st.works, c.q("worksId"), "笔记").strs("_products").stream()
                .map(id -> c.st.product(c.st.products.get(id), c.uid(), null)).toList());
        s.on("GET mallBusiness/addOrCancelWorksLike", c -> c.st.toggle("workLike", c.user().s("id"), c.st.need(c.st.works, c.q("worksId"), "笔记").s("id")));
        s.on("GET mallBusiness/addOrCancelWorksCollect", c -> c.st.toggle("workCollect", c.user().s("id"), c.st.need(c.st.works, c.q("worksId"), "笔记").s("id")));
        s.on("POST mallBusiness/getWorksCommentPage", c -> {
            Row p = c.param();
            String parent = p.s("parentId").isEmpty() ? "0" : p.s("parentId");
            List<Row> out = new ArrayList<>();
            for (Row m : c.st.comments.values())
                if (m.s("worksId").equals(p.s("worksId")) && m.s("parentId").equals(parent)) out.add(0, comment(c, m, true));
            return c.page(out);
        });
        s.on("GET mallBusiness/getWorkCommentDetail", c -> comment(c, c.st.need(c.st.comments, c.q("id"), "评论"), true));
        s.on("POST mallBusiness/addWorksComment", c -> {
            Row b = c.body(), u = c.user();
            Row w = c.st.need(c.st.works, b.s("worksId"), "笔记");
            if (b.s("content").isBlank()) throw new Api(400, "请输入评论内容");
            String parent = b.s("parentId").isEmpty() ? "0" : b.s("parentId");
            if (!"0".equals(parent)) c.st.need(c.st.comments, parent, "评论");
            String id = c.st.id();
            c.st.comments.put(id, Row.of("id", id, "worksId", w.s("id"), "parentId", parent, "content", b.s("content"), "createTime", Store.now(),
                    "_author", u.s("id"), "ruId", b.s("ruId"), "ruName", b.s("ruName"), "ipBelong", u.s("ipBelong")));
            return id;
        });
        s.on("GET mallBusiness/addOrCancelCommentLike", c -> c.st.toggle("commentLike", c.user().s("id"), c.st.need(c.st.comments, c.q("commentId"), "评论").s("id")));
        // users and follows
        s.on("GET mallBusiness/getScUserDetail", c -> user(c, c.st.need(c.st.users, c.q("userId"), "用户")));
        s.on("GET mallBusiness/getStoreList", c -> c.st.stores.values().stream().filter(x -> x.s("_owner").equals(c.q("userId"))).toList());
        s.on("GET mallBusiness/addOrCancelFollow", c -> {
            Row target = c.st.need(c.st.users, c.q("userId"), "用户");
            if (target.s("id").equals(c.user().s("id"))) throw new Api(400, "不能关注自己");
            return c.st.toggle("follow", c.uid(), target.s("id"));
        });
        s.on("POST mallBusiness/getFollowUserPage", c -> {
            Row p = c.param();
            return c.page(users(c, c.st.targets("follow", p.s("userId").isEmpty() ? p.s("fansId") : p.s("userId"))));
        });
        s.on("POST mallBusiness/getFansUserPage", c -> c.page(users(c, c.st.holders("follow", c.param().s("userId")))));
        s.on("POST home/getFollowUserPage", c -> c.page(users(c, c.st.targets("follow", who(c)))));
        s.on("POST home/getLikeWorksPage", c -> c.page(works(c, w -> c.st.on("workLike", who(c), w.s("id")))));
        s.on("POST home/getCollectWorksPage", c -> c.page(works(c, w -> c.st.on("workCollect", who(c), w.s("id")))));
    }

    static String who(Ctx c) { return c.param().s("userId").isEmpty() ? c.user().s("id") : c.param().s("userId"); }

    static List<Row> works(Ctx c, java.util.function.Predicate<Row> which) {
        List<Row> out = new ArrayList<>();
        for (Row w : c.st.works.values()) if (which.test(w)) out.add(0, work(c, w));
        return out;
    }

    /** A note with its counts and the viewer's like, collect and follow. */
    static Row work(Ctx c, Row w) {
        Row author = c.st.users.get(w.s("userId"));
        String id = w.s("id");
        return w.copy().with("nickName", author.s("nickName"), "pictureUrl", author.s("headerPicUrl"), "likeNumber", c.st.count("workLike", null, id),
                "collectNumber", c.st.count("workCollect", null, id), "commentNumber", c.st.comments.values().stream().filter(m -> m.s("worksId").equals(id)).count(),
                "hasLike", c.st.on("workLike", c.uid(), id), "hasCollect", c.st.on("workCollect", c.uid(), id),
                "hasFollow", c.st.on("follow", c.uid(), w.s("userId")));
    }

    static Row comment(Ctx c, Row m, boolean withChildren) {
        Row author = c.st.users.get(m.s("_author"));
        List<Row> children = new ArrayList<>();
        for (Row r : c.st.comments.values()) if (r.s("parentId").equals(m.s("id")) && withChildren) children.add(comment(c, r, false));
        return m.copy().with("auId", author.s("id"), "auName", author.s("nickName"), "auPictureUrl", author.s("headerPicUrl"),
                "likeNumber", String.valueOf(c.st.count("commentLike", null, m.s("id"))), "hasLike", c.st.on("commentLike", c.uid(), m.s("id")),
                "replyNumber", c.st.comments.values().stream().filter(r -> r.s("parentId").equals(m.s("id"))).count(), "childrenList", children);
    }

    static Row user(Ctx c, Row u) {
        String id = u.s("id");
        long likes = c.st.works.values().stream().filter(w -> w.s("userId").equals(id)).mapToLong(w -> c.st.count("workLike", null, w.s("id"))).sum();
        long collects = c.st.works.values().stream().filter(w -> w.s("userId").equals(id)).mapToLong(w -> c.st.count("workCollect", null, w.s("id"))).sum();
        return Row.of("id", id, "nickName", u.s("nickName"), "pictureUrl", u.s("headerPicUrl"), "picture", u.s("headerPic"), "description", u.s("description"),
                "ipBelong", u.s("ipBelong"), "fansNumber", c.st.count("follow", null, id), "followNumber", c.st.count("follow", id, null),
                "likeNumber", likes, "collectNumber", collects, "worksNumber", c.st.works.values().stream().filter(w -> w.s("userId").equals(id)).count(),
                "hasFollow", c.st.on("follow", c.uid(), id), "hasOnLine", c.st.online.contains(id), "platformType", u.s("platformType"),
                "createTime", u.s("createTime"));
    }

    static List<Row> users(Ctx c, List<String> ids) {
        return ids.stream().map(c.st.users::get).filter(Objects::nonNull).map(u -> user(c, u)).toList();
    }
}
