/* Stand-in for the Aliyun IoT SDK's account login (not served): the answer of a login. */
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
