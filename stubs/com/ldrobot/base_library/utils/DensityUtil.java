// Stand-in for the robot maker's map library: dp to pixel conversion for the map's drawing.
package com.ldrobot.base_library.utils;

import android.content.Context;

public class DensityUtil {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** dp in pixels, with the context given to setContext or the one passed */
    public static float dp(Context fallback, float dp) {
        Context c = context != null ? context : fallback;
        return dp * c.getResources().getDisplayMetrics().density;
    }
}
