/* Stand-in for the Aliyun IoT SDK's API client (not served): one API request (path, version, params). */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.Map;

public class IoTRequest {
    private final String id;
    private final String path;
    private final String apiVersion;
    private final String authType;
    private final Scheme scheme;
    private final Map<String, Object> params;

    IoTRequest(String id, String path, String apiVersion, String authType, Scheme scheme, Map<String, Object> params) {
        this.id = id;
        this.path = path;
        this.apiVersion = apiVersion;
        this.authType = authType;
        this.scheme = scheme;
        this.params = params;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getAuthType() {
        return authType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
