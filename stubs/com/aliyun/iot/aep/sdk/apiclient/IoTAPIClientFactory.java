/* Stand-in for the Aliyun IoT SDK's API client (not served): hands out the client. */
package com.aliyun.iot.aep.sdk.apiclient;

public class IoTAPIClientFactory {
    public IoTAPIClient getClient() {
        return IoTCloudClient.INSTANCE;
    }
}
