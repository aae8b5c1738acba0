/* Stand-in for the Aliyun IoT linksdk tools (devc part: the members the provisioning pieces call). */
package com.aliyun.alink.linksdk.tools.log;

public interface ILogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
