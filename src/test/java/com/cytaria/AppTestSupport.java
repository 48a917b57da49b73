package com.cytaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cytaria.api.table.UserTable;
import com.cytaria.bo.controller.UserController;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.server.ApiServer;
import com.cytaria.tframework.activity.StartActivity;
import com.cytaria.tframework.utils.SharedPrefsUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Shared plumbing of the app's tests and start runner: the replacement API server on a free
 * loopback port with api.url pointing at it, a main looper run until a condition holds, and a
 * direct request to the server (e.g. to sign a user in before the app starts).
 */
public final class AppTestSupport {
    private static ApiServer server;
    private static java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(0);

    private AppTestSupport() {
    }

    /** Starts a fresh server and sets api.url; returns the base URL. */
    public static String startServer() throws Exception {
        stopServer();
        resetSharedRequests();
        server = ApiServer.start(0);
        System.setProperty("api.url", server.url());
        return server.url();
    }

    /**
     * Each run of the program is a new process, but tests share one: the API layer's shared
     * instances (getInstance()) are dropped so no request fields carry over from another test.
     */
    private static void resetSharedRequests() throws Exception {
        for (String pkg : new String[] {"request", "response", "data"}) {
            String[] files = new java.io.File("target/classes/com/cytaria/api/" + pkg).list();
            for (String file : files) {
                if (file.endsWith(".class") && !file.contains("$")) {
                    Class<?> c = Class.forName("com.cytaria.api." + pkg + "." + file.replace(".class", ""));
                    for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                        if (f.getName().equals("instance") && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            f.set(null, null);
                        }
                    }
                }
            }
        }
    }

    public static void stopServer() {
        if (server != null) {
            held.countDown();
            idleUntilReplied(); // the last screen's replies land in this test, not in the next one
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper (its clock moving with real time) until the condition holds; false when
     * it still does not after timeoutMs. Replies arrive from background threads, hence the sleeps.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until every request sent so far has had its reply: ApiClient's tasks run
     * one at a time in the order sent, so a marker queued behind them runs once they have answered.
     */
    public static void idleUntilReplied() {
        java.util.concurrent.CountDownLatch behind = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(behind::countDown);
        try {
            if (!idleUntil(() -> behind.getCount() == 0, 5000)) {
                throw new AssertionError("a request had no reply");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Holds the replies to the requests sent from now on until the returned latch counts down, or
     * the test's server stops.
     */
    public static java.util.concurrent.CountDownLatch holdReplies() {
        java.util.concurrent.CountDownLatch hold = held = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return hold;
    }

    /** Runs the main looper for about ms milliseconds. */
    public static void idleFor(long ms) throws InterruptedException {
        idleUntil(() -> false, ms);
    }

    /** Posts a request to the server as the app does (fields token and data); returns the reply. */
    public static JSONObject post(String path, String token, JSONObject data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.url") + path).openConnection();
        c.setDoOutput(true);
        String form = "token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")
                + "&data=" + URLEncoder.encode(data.toString(), "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Signs in with a phone number and its SMS code; returns the reply's user (token, TIMLoginParam). */
    public static JSONObject login(String tele) throws Exception {
        JSONObject code = post("/passport/send_verify_code", null, new JSONObject().put("tele", tele)).getJSONObject("data");
        return post("/passport/tele_login", null, new JSONObject().put("tele", tele)
                .put("code", code.getString("code")).put("tele_token", code.getString("tele_token"))).getJSONObject("data");
    }

    /**
     * Starts the program as the launcher does after its first run, with the session of the user
     * signed in with tele (a guest when null), and returns the main screen StartActivity opens.
     */
    public static BTCMainActivity startMain(String tele) throws Exception {
        UserController.getInstance().setUserTable(new UserTable());
        SESSION.getInstance().token = null;
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended
        // before that runnable ran would leave every click of the next test ignored.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.setIsFirstRun(false);
        if (tele != null) {
            JSONObject user = login(tele);
            prefs.setSession(user.getString("token"));
            prefs.setUserSig(user.getJSONObject("TIMLoginParam").getString("userSig"));
        }
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        if (!idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null
                && (tele == null || UserController.getInstance().isUserReady()), 5000)) {
            throw new AssertionError("the program did not reach the main screen");
        }
        return follow(start, BTCMainActivity.class);
    }

    /** Builds the screen the activity started last (it must be of the given type), as openNext does. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return openNext(from);
    }

    /**
     * Builds the activity the given one started last (e.g. PopActivity hosting the next screen) and
     * waits, as a user looks at it, for the replies it asked for.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        T a = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        idleFor(100);
        idleUntilReplied();
        return a;
    }

    /** The screen a PopActivity (or another host of R.id.pop_container) shows. */
    public static android.support.v4.app.Fragment screen(Activity host) {
        return ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(com.cytaria.bo.R.id.pop_container);
    }

    /** Clicks the view as a user would: the main looper runs a moment before the next tap. */
    public static void click(android.view.View v) throws InterruptedException {
        v.performClick();
        idleFor(60);
    }

    /** The text of the latest toast; the app's ToastView shows it in its own TextView. */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) toast.getView()).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
