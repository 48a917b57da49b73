/*
 * Checks ApiClient's request and reply handling against a one-route HTTP server on a free loopback
 * port. setUp starts the server and builds a client whose listener supplies the route's URL and
 * the token tok1. get() sends a user request and waits for either callback. The test swaps the
 * canned reply between calls to drive the success path and both failure paths.
 */
package com.cytaria.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cytaria.api.request.UserGetRequest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** ApiClient posts token and data as a form and routes the reply by its status. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; form
     * carries the decoded request body back the other way.
     */
    private volatile String reply;
    private volatile String form;
    private ApiClient client;
    private JSONObject success, fail;
    private boolean failed;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the client's URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            // The whole body is URL-decoded at once so the assertion can compare readable text.
            form = URLDecoder.decode(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next(), "UTF-8");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length, so the client reads precisely
            // the reply.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        client = new ApiClient(activity, new ApiClient.OnApiClientListener() {
            public void beforeAjaxPost(JSONObject jsonData, String serviceUrl, boolean showProgress) { }
            public void afterAjaxPost(JSONObject jsonData, String serviceUrl, boolean showProgress) { }
            public String getApiUrl() { return base; }
            public String getToken() { return "tok1"; }
        });
    }

    @After
    public void tearDown() { server.stop(0); }

    private void get(String id) throws Exception {
        // Cleared before each call so a result left from the previous reply can neither end the
        // loop nor satisfy the assertions.
        success = null; fail = null; failed = false;
        UserGetRequest request = new UserGetRequest();
        request.id = id;
        client.doUserGet(request, json -> success = json, json -> { fail = json; failed = true; });
        // Polls up to 200 times 20 ms, about 4 s; idling the main looper delivers the callbacks
        // that the background reply posts there.
        for (int i = 0; i < 200 && success == null && !failed; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsFormAndRoutesReplyByStatus() throws Exception {
        reply = "{\"status\":1,\"result\":\"ok\",\"data\":{\"id\":\"7\"}}";
        get("7");
        assertEquals("7", success.getJSONObject("data").getString("id"));
        assertEquals("token=tok1&data={\"id\":\"7\"}", form);
        assertFalse(ShadowLog.getLogsForTag("api_sdk_curl").get(0).msg.contains("\"7\""));

        // Status 0 goes to the failure callback with the parsed reply, so its result text can be
        // read there.
        reply = "{\"status\":0,\"result\":\"请登录\"}";
        get("7");
        assertNull(success);
        assertEquals("请登录", fail.getString("result"));

        // A body that does not parse still reaches the failure callback, with an empty JSONObject.
        reply = "not json";
        get("7");
        assertNull(success);
        assertEquals(0, fail.length());
    }
}
