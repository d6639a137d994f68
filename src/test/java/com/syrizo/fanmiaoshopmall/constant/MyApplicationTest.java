/*
 * Starts a JDK HttpServer on a loopback port that records each request's Authorization header,
 * then sends two requests through the application's shared OkHttp client: one with a token set and
 * one with it cleared.
 */
package com.syrizo.fanmiaoshopmall.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every Retrofit call goes through genericClient, which sends the login token as Authorization. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void clientSendsTheTokenOnlyWhileLoggedIn() throws Exception {
        List<String> received = new ArrayList<>();
        // Port 0 lets the system pick a free port, and backlog 0 asks for the system default queue
        // length.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 sends no body, and close ends the exchange so the client's execute
            // returns.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/me/getMember";
            MyApplication app = MyApplication.getInstance();
            // genericClient must hand back the same instance on every call.
            assertSame(app.genericClient(), app.genericClient());

            MyApplication.Authorization = "token-1";
            try (Response ignored = app.genericClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals("token-1", received.get(0));
            }
            // An empty token must lead to no Authorization header at all, so getFirst yields null
            // for the second request.
            MyApplication.Authorization = "";
            try (Response ignored = app.genericClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertNull(received.get(1));
            }
        } finally {
            server.stop(0);
        }
    }
}
