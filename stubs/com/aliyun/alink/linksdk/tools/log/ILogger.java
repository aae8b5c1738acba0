/* Stand-in for the Aliyun IoT SDK's tools (not served): a tagged logger. */
package com.aliyun.alink.linksdk.tools.log;

public interface ILogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
