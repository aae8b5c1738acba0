/* Stand-in for the Aliyun IoT SDK's API client (not served): builds an IoTRequest. */
package com.aliyun.iot.aep.sdk.apiclient.request;

import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IoTRequestBuilder {
    private String path;
    private String apiVersion = "1.0.0";
    private String authType;
    private Scheme scheme = Scheme.HTTPS;
    private final Map<String, Object> params = new HashMap<>();

    public IoTRequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public IoTRequestBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public IoTRequestBuilder setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    public IoTRequestBuilder setScheme(Scheme scheme) {
        this.scheme = scheme;
        return this;
    }

    /** Adds the given params to those already added. */
    public IoTRequestBuilder setParams(Map<String, ?> params) {
        if (params != null) this.params.putAll(params);
        return this;
    }

    public IoTRequestBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public IoTRequest build() {
        return new IoTRequest(UUID.randomUUID().toString(), path, apiVersion, authType, scheme, new HashMap<>(params));
    }
}
