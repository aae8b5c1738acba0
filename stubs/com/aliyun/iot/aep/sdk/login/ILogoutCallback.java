/* Stand-in for the Aliyun IoT SDK's account login (not served): the answer of a logout. */
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}
