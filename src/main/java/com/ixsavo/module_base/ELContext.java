package com.ixsavo.module_base;

import android.content.Context;

/**
 * The application context for this package, set by AppRobot.initLanguageContext. Callers read it
 * both as the field (ELContext.context) and through the getter (ELContext.getContext()).
 */
public class ELContext {
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
