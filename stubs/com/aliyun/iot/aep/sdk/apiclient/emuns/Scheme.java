/* Stand-in for the Aliyun IoT SDK's API client (not served): the request scheme. */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTP, HTTPS
}
