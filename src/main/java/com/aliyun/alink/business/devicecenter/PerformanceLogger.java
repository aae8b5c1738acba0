/*
 * Formats performance events as a small JSON object with id, module and event fields and writes it
 * as an info log under a tag prefixed with PerformanceTag-. logEvent and logEventWithParams fill
 * the id from AppContextProvider's trace id.
 */
package com.aliyun.alink.business.devicecenter;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceLogger {
    public static void logEvent(String tag, String event) {
        logEventWithParams(tag, event, null);
    }

    public static void logEventWithParams(String tag, String event, JSONObject param) {
        logPerformance(tag, AppContextProvider.getInstance().getTraceId(), "awss", event, param);
    }

    public static void logPerformance(String tag, String id, String monitor, String event, JSONObject param) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("mod", "awss");
            json.put("event", event);
            // When params is absent, the key is left out entirely rather than written as null.
            if (param != null) {
                json.put("params", param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AwssLog.info("PerformanceTag-" + tag, json.toString());
    }

    public static JSONObject toJsonParams(String... params) {
        try {
            if (params != null && params.length >= 2) {
                JSONObject jsonObject = new JSONObject();
                // Items are read as key, value pairs and an odd trailing item is dropped, so
                // ("a","1","b") yields {"a":"1"}. Fewer than two items returns null, and a
                // repeated key keeps its last value.
                int keyLen = params.length / 2;
                for (int i = 0; i < keyLen * 2; i = i + 2) {
                    try {
                        jsonObject.put(params[i], params[i + 1]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return jsonObject;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
        return null;
    }
}
