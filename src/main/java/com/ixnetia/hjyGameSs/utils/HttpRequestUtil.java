/*
 * Sends GET requests with parameters in the query string, or POST requests as form bodies, both
 * queued on one shared OkHttp client off the main thread. The response body is read on OkHttp's
 * thread, then exactly one callback is posted to the main looper. That is requestFailure for an
 * I/O error, requestNoConnect with the status for a non-2xx reply, and requestSuccess with the
 * body otherwise.
 */
package com.ixnetia.hjyGameSs.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the platform server. Every callback runs on the main thread.
 */
public class HttpRequestUtil {
    private static final String TAG = "HttpRequestUtil";
    private static final OkHttpClient client = new OkHttpClient();

    public interface DataCallBack {
        void requestSuccess(String result) throws Exception;

        void requestFailure(String result, IOException e);

        void requestNoConnect(String code, String message);
    }

    /**
     * url?k=v&... with the values URL-encoded.
     */
    public static String urlJoint(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        String separator = url.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(separator).append(entry.getKey()).append('=').append(encode(entry.getValue()));
            separator = "&";
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // A null value becomes empty, as in b=. UTF-8 is required on every Java platform, so
            // the catch is not reached.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void okGetFormRequest(String url, String tag, Map<String, String> params, DataCallBack callBack) {
        enqueue(new Request.Builder().url(urlJoint(url, params)).tag(tag).get().build(), callBack);
    }

    public static void okPostFormRequest(String url, String tag, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings; FormBody encodes names and values itself.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        enqueue(new Request.Builder().url(url).tag(tag).post(body.build()).build(), callBack);
    }

    private static void enqueue(Request request, final DataCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.requestFailure(e.getMessage(), e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Status, message and the success flag are copied out so the posted runnable can
                // use them after the response is closed.
                final int code = response.code();
                final String message = response.message();
                final boolean successful = response.isSuccessful();
                final String body;
                try {
                    // string() does I/O, so it runs here off the main thread; the body is read
                    // even when the status is not 2xx.
                    body = response.body().string();
                } catch (IOException e) {
                    // A body that fails to read is reported through the same requestFailure path
                    // as a network error, and finally still closes the response.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (!successful) {
                            // A 404 reply, for example, gives requestNoConnect("404", message),
                            // and the body is dropped.
                            callBack.requestNoConnect(String.valueOf(code), message);
                            return;
                        }
                        try {
                            callBack.requestSuccess(body);
                        } catch (Exception e) {
                            // Anything requestSuccess throws, such as a parse error, is logged and
                            // goes no further.
                            KLog.e(TAG, "requestSuccess: " + e);
                        }
                    }
                });
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
