/* Stand-in for the Aliyun IoT SDK's linksdk tools (not served): the members the app and the provisioning pieces call. */
package com.aliyun.alink.linksdk.tools.log;

import com.aliyun.alink.linksdk.tools.ALog;

/** Makes loggers that put a prefix before each tag and write through ALog. */
public class HLoggerFactory {
    public ILogger getInstance(final String prefix) {
        return new ILogger() {
            @Override
            public void d(String tag, String msg) {
                ALog.d(prefix + tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                ALog.i(prefix + tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                ALog.w(prefix + tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                ALog.e(prefix + tag, msg);
            }
        };
    }
}
