/* Stand-in for the Aliyun IoT SDK's tools (not served): makes loggers that write to android.util.Log with a tag prefix. */
package com.aliyun.alink.linksdk.tools.log;

import android.util.Log;

public class HLoggerFactory {
    public ILogger getInstance(String prefix) {
        return new ILogger() {
            public void d(String tag, String msg) { Log.d(prefix + tag, String.valueOf(msg)); }
            public void i(String tag, String msg) { Log.i(prefix + tag, String.valueOf(msg)); }
            public void w(String tag, String msg) { Log.w(prefix + tag, String.valueOf(msg)); }
            public void e(String tag, String msg) { Log.e(prefix + tag, String.valueOf(msg)); }
        };
    }
}
