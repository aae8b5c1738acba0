/*
 * Stand-in for the Aliyun IoT SDK's transport (not served). Each API request goes as an HTTP POST of
 * {id, version, request: {apiVer, iotToken, language}, params} to the stand-in cloud at
 * <iot.cloud.url><path>; the system property iot.cloud.url (e.g. http://127.0.0.1:8090) names it.
 * Answers arrive on a worker thread, as the SDK's do.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IoTCloudClient implements IoTAPIClient {
    public static final String URL_PROPERTY = "iot.cloud.url";
    static final IoTCloudClient INSTANCE = new IoTCloudClient();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "iot-api");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void send(IoTRequest request, IoTCallback callback) {
        WORKERS.execute(() -> {
            IoTResponse response;
            try {
                String token = "iotAuth".equals(request.getAuthType())
                        ? IoTCredentialManageImpl.currentToken() : null;
                response = new IoTResponse(post(request.getPath(), request.getId(), request.getApiVersion(),
                        token, request.getParams(), 15000));
            } catch (Exception e) {
                if (callback != null) callback.onFailure(request, e);
                return;
            }
            if (callback != null) callback.onResponse(request, response);
        });
    }

    /** Posts one request to the stand-in cloud and returns the body of its answer. */
    public static String post(String path, String id, String apiVersion, String iotToken,
                              Map<String, ?> params, int readTimeoutMs) throws IOException {
        String base = System.getProperty(URL_PROPERTY);
        if (base == null || base.isEmpty()) throw new IOException("system property " + URL_PROPERTY + " is not set");
        try {
            JSONObject req = new JSONObject();
            req.put("apiVer", apiVersion);
            if (iotToken != null) req.put("iotToken", iotToken);
            req.put("language", IoTSmart.getLanguage());
            JSONObject body = new JSONObject();
            body.put("id", id);
            body.put("version", "1.0");
            body.put("request", req);
            body.put("params", params == null ? new JSONObject() : new JSONObject(params));
            // The request's Scheme is never read here, so HTTP or HTTPS depends only on the
            // iot.cloud.url property; the SDK, by contrast, takes the protocol from the request's
            // Scheme.
            HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(readTimeoutMs);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
