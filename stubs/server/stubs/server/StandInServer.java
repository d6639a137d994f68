// Stand-in for the mall's backend (auth-service, shopping-mall-api-service, minio-service, the H5 pages,
// the payment cashier and the IM server), which can't be had here. It serves the endpoints the app's
// Retrofit services call (notes/server.md) on loopback, answering from an in-memory store seeded at start.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class StandInServer {
    /** PKCS#8 private key matching the public key the app's YKCSecretUtil.encodeRSA encrypts with. */
    static final String RSA_PRIVATE_KEY = ""
            + "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKjxDOOdTyEuoyV39cmLV12lKDoZCsxwF3tQSJ539lghzPWtzXMV"
            + "Ks7cIc/vxWMGgbecqTHC2C/+6ml+FpxQTBkiVfXxfheCo20tjT15UtI2C4H5XsjO0kerHaFaxfq0vdQBbfWk4IsvayWXM0cG/SkF"
            + "saAvwfmKfmnNahK1ndKbAgMBAAECgYBZzuKyMVL6acdyyKWRgZBtCLoswFk8Oq5Q8GnaTB1Z1oYVaFJaRjtegik7V9QPg0r7570N"
            + "5e10/kdw0wWEDS+WI8vUUEOo6EP9pngEZ61pi4KFfvzOhkbrIxbHr0gnKQZyr9Uazz5f6pDSychFmw9MWNE9HzhKcYue3nNFLnax"
            + "SQJBANHNHiZ+9zoC7trCYQRhvXvTL8ge7EkULLdhAhiI/HDNUk8nV5G2kxI6Tdv9wkP++of5La4GXsEHb04yZ/Rkj98CQQDOJJl7"
            + "AWj8eNvF41EHcwA4MBGxyY2vJzWS/DMM5HAsk1Ad5cASZ95JM008yOdXWBjfRtioEJSUPBhhjz6E+GTFAkBzCZSRqSaoUXlkzBZk"
            + "T6+VWNwnUAVhoMVQG8oJZ/t7YqnSKxFSHZkQ8pVEniTKIeJ/cjsA5A9Kqmf2qZ7km8tjAkAKtQPzy6L0WiKwKJpw1JxSTszceyeM"
            + "zXCO7eKI7OSWrCAhLWnIivSUwMFmQtkhREYmcruWHyZYfLaXeqU4qt4xAkEAwe6YTTEJc5a+2nMe490n9f13FmuhX6IKGENpwQ48"
            + "EczIyHkAtaqbX8Qif1/qymLC+beeAt1bgZj0gdQL0bAAJg==";

    public interface Handler { Object handle(Ctx c) throws Exception; }

    /** The IM TCP endpoint: pushes a message to a user's bound connections, false when none is bound. */
    public interface ImEndpoint { boolean push(String userId, Row message); int port(); void stop(); }

    /** A failure answered as {code:0, exceptionCode, exceptionMsg}. */
    public static class Api extends RuntimeException {
        final int code;
        public Api(int code, String msg) { super(msg); this.code = code; }
    }

    /** Raw bytes answered as they are (pages, files). */
    record Raw(String type, byte[] bytes, int status) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().registerTypeHierarchyAdapter(Row.class, (JsonSerializer<Row>) (r, t, c) -> {
        JsonObject o = new JsonObject();
        r.forEach((k, v) -> { if (!k.startsWith("_")) o.add(k, c.serialize(v)); });
        return o;
    }).create();

    public final Store store = new Store(this);
    final Map<String, Handler> routes = new HashMap<>();
    HttpServer http;
    ExecutorService executor;
    ImEndpoint im;

    public static StandInServer start(int httpPort, int imPort) throws Exception {
        StandInServer s = new StandInServer();
        Auth.routes(s); Mall.routes(s); Orders.routes(s); Notes.routes(s); Chat.routes(s);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(s.executor = Executors.newFixedThreadPool(4));
        synchronized (s.store) {
            s.http.start();
            s.store.seed();
        }
        // The IM endpoint is built on the generated GlMessageProto classes (stubs/server Im.java).
        try {
            s.im = (ImEndpoint) Class.forName("stubs.server.Im").getConstructor(StandInServer.class, int.class).newInstance(s, imPort);
        } catch (ClassNotFoundException e) {
            System.err.println("stand-in server: IM endpoint not built (GlMessageProto missing)");
        }
        return s;
    }

    public int httpPort() { return http.getAddress().getPort(); }
    public int imPort() { return im == null ? -1 : im.port(); }
    public String baseUrl() { return "http://127.0.0.1:" + httpPort(); }

    public void stop() {
        if (im != null) im.stop();
        http.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(18080, 18081);
        System.out.println("stand-in server at " + s.baseUrl() + " (IM port " + s.imPort() + ")");
    }

    void on(String verbAndPath, Handler h) { routes.put(verbAndPath, h); }

    /** Delivers an IM message to a user now, or queues it until the user's next IM login. */
    void deliver(String userId, Row message) {
        if (im == null || !im.push(userId, message)) store.imQueue.computeIfAbsent(userId, k -> new ArrayList<>()).add(message);
    }

    String decryptPassword(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Api(1001, "密码解析失败");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        try {
            answer = dispatch(ex);
        } catch (Api e) {
            answer = Row.of("code", 0, "exceptionCode", e.code, "exceptionMsg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = Row.of("code", 0, "exceptionCode", 500, "exceptionMsg", String.valueOf(e));
        }
        Raw raw = answer instanceof Raw r ? r : new Raw("application/json;charset=utf-8",
                GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), 200);
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(raw.bytes()); }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        Ctx c = new Ctx();
        c.srv = this;
        c.st = store;
        c.verb = ex.getRequestMethod();
        c.query = parseQuery(ex.getRequestURI().getRawQuery());
        c.raw = ex.getRequestBody().readAllBytes();
        c.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        synchronized (store) {
            store.sync();
            c.user = auth == null ? null : store.userByToken(auth.trim());
            if (path.startsWith("/minio-service/")) return Pages.minio(c, path.substring(15));
            if (path.startsWith("/amap/")) return Pages.amap(c, path.substring(6));
            if (path.startsWith("/pay/cashier")) return Pages.cashier(c);
            for (String base : new String[]{"/auth-service/", "/shopping-mall-api-service/"}) {
                if (!path.startsWith(base)) continue;
                Handler h = routes.get(c.verb + " " + path.substring(base.length()));
                if (h == null) return new Raw("text/plain", ("no route " + c.verb + " " + path).getBytes(StandardCharsets.UTF_8), 404);
                Object data = h.handle(c);
                if (data instanceof Raw) return data;
                return Row.of("code", 1, "data", data, "exceptionCode", 0);
            }
            return Pages.web(c, path);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** One request: who asks, its query and its JSON body. */
    public static class Ctx {
        StandInServer srv;
        Store st;
        String verb, contentType;
        Map<String, String> query;
        byte[] raw;
        Row user;
        private JsonElement json;

        Row user() {
            if (user == null) throw new Api(3, "请先登录");
            return user;
        }

        String uid() { return user == null ? "" : user.s("id"); }

        String q(String k) { return query.getOrDefault(k, ""); }

        JsonElement json() {
            if (json == null) json = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return json;
        }

        Row body() { return json().isJsonObject() ? GSON.fromJson(json(), Row.class) : new Row(); }

        Row param() { return Row.from(body().get("param")); }

        /** {current,size,param} -> {current,size,total,records} over the given list. */
        Row page(List<?> all) {
            Row b = body();
            int size = Math.max(1, (int) b.d("size", 10)), current = Math.max(1, (int) b.d("current", 1));
            int from = Math.min(all.size(), (current - 1) * size);
            return Row.of("current", current, "size", size, "total", all.size(),
                    "records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        }
    }

    static byte[] utf8(String s) { return s.getBytes(StandardCharsets.UTF_8); }
}
