// Part of the stand-in of the mall's backend (see StandInServer): sign-in, SMS codes, registration, account
// changes, the person centre, the version check and the store and rider applications.
package stubs.server;

import static stubs.server.StandInServer.Api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Auth {
    static void routes(StandInServer s) {
        s.on("GET auth/sendCode", c -> {
            // no leading zero: the store application sends the code as a number
            String code = String.valueOf(100000 + c.st.random.nextInt(900000));
            c.st.smsCodes.put(c.q("phone"), Row.of("code", code, "until", System.currentTimeMillis() + 300_000.0));
            System.out.println("stand-in server: SMS code for " + c.q("phone") + " is " + code);
            return true;
        });
        s.on("POST auth/loginAcc", c -> {
            Row b = c.body(), u = c.st.userByPhone(b.s("account"));
            if (u == null) throw new Api(1005, "账号未注册，请验证手机号");
            if (!Store.hash(c.srv.decryptPassword(b.s("password"))).equals(u.s("_pwd"))) throw new Api(1001, "账号或密码错误");
            return c.st.login(u);
        });
        s.on("POST auth/loginPho", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("code"));
            Row u = c.st.userByPhone(b.s("phone"));
            if (u == null) throw new Api(1005, "手机号未注册，请设置登录密码");
            return c.st.login(u);
        });
        s.on("POST member/register", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("smsCode"));
            if (c.st.userByPhone(b.s("phone")) != null) throw new Api(1011, "手机号已注册");
            String phone = b.s("phone");
            c.st.newUser(phone, c.srv.decryptPassword(b.s("password")), "用户" + phone.substring(Math.max(0, phone.length() - 4)), "用户");
            return true;
        });
        // register answers true, which the polling screens pass back as the account id
        s.on("GET member/getRegisterResult", c -> "true".equals(c.q("accountId")) || c.st.users.containsKey(c.q("accountId")));
        s.on("PUT member/forgotPwd", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("code"));
            Row u = c.st.userByPhone(b.s("phone"));
            if (u == null) throw new Api(1005, "手机号未注册");
            u.put("_pwd", Store.hash(c.srv.decryptPassword(b.s("newPwd"))));
            return true;
        });
        s.on("PUT me/updatePhone", c -> {
            Row b = c.body(), u = c.user();
            if (!b.s("phone").equals(u.s("phone"))) throw new Api(1002, "原手机号不正确");
            c.st.checkCode(b.s("phone"), b.s("smsCode"));
            if (c.st.userByPhone(b.s("newPhone")) != null) throw new Api(1011, "新手机号已被使用");
            u.put("phone", b.s("newPhone"));
            return true;
        });
        s.on("PUT me/updatePassword", c -> {
            Row b = c.body(), u = c.user();
            if (!Store.hash(c.srv.decryptPassword(b.s("oldPassword"))).equals(u.s("_pwd"))) throw new Api(1001, "原密码错误");
            u.put("_pwd", Store.hash(c.srv.decryptPassword(b.s("newPassword"))));
            return true;
        });
        s.on("POST appVersion/getLastVersion", c -> {
            Row b = c.body();
            return c.st.versions.stream().filter(v -> v.s("appType").equals(b.s("appType")) && v.s("sysType").equals(b.s("sysType")))
                    .max(Comparator.comparing(v -> versionKey(v.s("version")))).orElseThrow(() -> new Api(404, "暂无版本"));
        });
        // person centre
        s.on("GET me/getMember", c -> {
            Row u = c.user();
            return Row.of("id", u.s("id"), "nickName", u.s("nickName"), "phone", u.s("phone"), "headerPicUrl", u.s("headerPicUrl"),
                    "sex", u.b("sex"), "areaAddress", u.s("areaAddress"), "address", u.s("address"));
        });
        s.on("PUT me/updMember", c -> {
            Row u = c.user(), b = c.body();
            for (String k : new String[]{"nickName", "sex", "areaAddress", "address"}) if (b.containsKey(k)) u.put(k, b.get(k));
            if (b.containsKey("headerPic")) u.with("headerPic", b.s("headerPic"), "headerPicUrl", b.s("headerPic"));
            return true;
        });
        s.on("GET me/getBannerList", c -> Mall.banners(c, "ME"));
        s.on("POST serCenter/getFaqPage", c -> c.page(c.st.faqs));
        s.on("GET serCenter/getFaqDetail", c -> c.st.faqs.stream().filter(f -> f.s("id").equals(c.q("id"))).findFirst()
                .orElseThrow(() -> new Api(404, "问题不存在")));
        s.on("POST serCenter/addSuggest", c -> {
            Row b = c.body();
            if (b.s("content").isEmpty()) throw new Api(400, "请输入您的建议");
            c.st.suggests.add(b.with("userId", c.user().s("id")));
            return true;
        });
        // opening a store
        s.on("POST me/getAsDetails", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("smsCode"));
            Row a = application(c, b.s("phone"));
            if (a == null) throw new Api(1012, "尚未申请入驻");
            return a;
        });
        s.on("POST me/apply/register", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("smsCode"));
            if (application(c, b.s("phone")) != null) throw new Api(1011, "该手机号已申请入驻");
            String amtId = c.st.id();
            c.st.storeApplications.put(amtId, Row.of("amtId", amtId, "id", amtId, "phone", b.s("phone"), "mobilePhone", b.s("phone"),
                    "currentStatus", "UNSUBMITTED", "_user", c.uid(), "createTime", Store.now()));
            return amtId;
        });
        s.on("POST me/apply/createStore", c -> saveApplication(c, "AUDITING"));
        s.on("PUT me/updStore", c -> saveApplication(c, null));
        s.on("POST me/getStList", c -> {
            String parent = Row.str(c.body().get("parentId"));
            return c.st.businessClasses.stream().filter(x -> x.s("parentId").equals(parent.isEmpty() ? "0" : parent)).toList();
        });
        s.on("GET me/getAreaList", c -> {
            String parent = c.q("parentId").equals("0") ? "" : c.q("parentId");
            List<Row> out = new ArrayList<>();
            for (Row r : c.st.regions) if (r.s("parentId").equals(parent)) out.add(r.copy().with("title", r.s("word"), "content", r.s("name")));
            return out;
        });
        s.on("POST rider/add", c -> {
            Row b = c.body();
            c.st.checkCode(b.s("phone"), b.s("smsCode"));
            String id = c.st.id();
            c.st.riderApplications.put(id, b.with("id", id, "_user", c.uid(), "status", "AUDITING", "createTime", Store.now()));
            return true;
        });
    }

    /** "1.2.10" -> "00001.00002.00010", so versions compare as text. */
    static String versionKey(String version) {
        StringBuilder sb = new StringBuilder();
        for (String part : version.split("\\.")) sb.append(String.format("%05d.", (int) Row.num(part, 0)));
        return sb.toString();
    }

    static Row application(StandInServer.Ctx c, String phone) {
        return c.st.storeApplications.values().stream().filter(a -> a.s("phone").equals(phone)).findFirst().orElse(null);
    }

    static Object saveApplication(StandInServer.Ctx c, String status) {
        Row b = c.body();
        Row a = c.st.storeApplications.get(b.s("amtId"));
        if (a == null) a = c.st.storeApplications.values().stream().filter(x -> x.s("_user").equals(c.uid()) && !c.uid().isEmpty()).findFirst()
                .orElseThrow(() -> new Api(1012, "请先验证手机号"));
        b.remove("amtId");
        b.remove("id");
        a.putAll(b);
        if (a.containsKey("logo")) a.put("logoUrl", a.s("logo"));
        if (status != null) a.with("currentStatus", status, "submitTime", Store.now());
        return true;
    }
}
