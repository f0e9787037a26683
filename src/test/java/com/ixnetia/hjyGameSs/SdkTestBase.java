/*
 * Runs before each Robolectric test: a fresh MockWebServer starts, and SDKManager is inited with a
 * listener that appends "pay N" or "logout N" to callbacks. After each test the server is shut
 * down. MockWebServer answers requests in the order replies were queued. So a test calls reply
 * before the action that sends the request, then calls request() once for each request sent.
 */
package com.ixnetia.hjyGameSs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Inits the SDK as the game does, with a listener that records its codes, and runs the platform
 * server as a MockWebServer on the settings' port.
 */
public abstract class SdkTestBase {
    protected MockWebServer server;
    /**
     * Kept in call order, so a test can compare the whole list, for example "[pay 201]".
     */
    protected final List<String> callbacks = new ArrayList<>();

    @Before
    public void startSdk() throws Exception {
        server = new MockWebServer();
        // The port is fixed to match the server address in the SDK's settings. If another process
        // holds it, start throws before the test body runs.
        server.start(18765);
        SDKManager.init(RuntimeEnvironment.getApplication(), new SDKManager.CallBackListener() {
            @Override
            public void onPay(int code) {
                callbacks.add("pay " + code);
            }

            @Override
            public void onLogout(int code) {
                callbacks.add("logout " + code);
            }
        });
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    /** The next request, with its query and form fields in one map; the main looper runs meanwhile. */
    protected Map<String, String> request() throws Exception {
        // A one-slot array lets the lambda pass the request out, since a lambda can only capture
        // effectively final locals.
        RecordedRequest[] taken = new RecordedRequest[1];
        waitFor(() -> {
            try {
                // Each try waits only 10 ms, so waitFor keeps idling the main looper in between.
                // Work posted there can then send the request.
                return (taken[0] = server.takeRequest(10, TimeUnit.MILLISECONDS)) != null;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        RecordedRequest request = taken[0];
        Map<String, String> fields = new HashMap<>();
        // Query parameters go in first, so a form field with the same name overwrites its value.
        for (String name : request.getRequestUrl().queryParameterNames()) {
            fields.put(name, request.getRequestUrl().queryParameter(name));
        }
        // A GET has an empty body. Splitting it gives one empty piece with no '=', which the
        // length check skips.
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                // Only values are URL-decoded; keys are stored as they arrived.
                fields.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        // Stored under the key "method", which hides any query or form field of that name.
        fields.put("method", request.getMethod());
        return fields;
    }

    /** Runs the main looper, in steps of a frame, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean held = condition.getAsBoolean();
        // At most 500 rounds, each of 20 ms of looper time plus 10 ms of real sleep. That is at
        // least five seconds of real time before the assertion fails.
        for (int i = 0; i < 500 && !held; i++) {
            // idleFor moves the paused main looper's clock forward and runs every task due by
            // then, delayed posts included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            held = condition.getAsBoolean();
        }
        assertTrue(held);
    }

    /**
     * Throws ClassCastException when the view is not a TextView.
     */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
