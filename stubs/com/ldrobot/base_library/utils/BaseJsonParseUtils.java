// Stand-in for the robot maker's map library: the shared Gson instance the app parses with.
package com.ldrobot.base_library.utils;

import com.google.gson.Gson;

public class BaseJsonParseUtils {
    public static final Gson mGson = new Gson();
}
