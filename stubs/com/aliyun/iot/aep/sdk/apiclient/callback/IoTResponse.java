/*
 * Stand-in for the Aliyun IoT SDK's API client (not served): the cloud's answer, {code, message,
 * localizedMsg, data}. getData() gives the data as org.json (JSONObject, JSONArray) or a plain value.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

import org.json.JSONObject;

public class IoTResponse {
    private final int code;
    private final String message;
    private final String localizedMsg;
    private final Object data;
    private final String rawData;

    public IoTResponse(String rawData) throws org.json.JSONException {
        JSONObject body = new JSONObject(rawData);
        this.rawData = rawData;
        code = body.optInt("code", 500);
        message = body.optString("message", "");
        localizedMsg = body.optString("localizedMsg", message);
        Object d = body.opt("data");
        data = d == JSONObject.NULL ? null : d;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLocalizedMsg() {
        return localizedMsg;
    }

    public Object getData() {
        return data;
    }

    public String getRawData() {
        return rawData;
    }

    @Override
    public String toString() {
        return rawData;
    }
}
