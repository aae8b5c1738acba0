/* Stand-in for the Aliyun IoT SDK's linksdk tools (not served): the members the app and the provisioning pieces call. */
package com.aliyun.alink.linksdk.tools.log;

public interface ILogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
