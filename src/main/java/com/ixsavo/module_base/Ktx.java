/*
 * Fills the static app and topActivity fields from the provider's onCreate, which the system runs
 * when the application process starts, before any activity exists. The registered lifecycle
 * callbacks then keep topActivity on the newest created or resumed activity. They drop it only
 * when that same activity is destroyed. Callers read the fields directly or through
 * getTopActivity.
 */
package com.ixsavo.module_base;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Started by the system with the application (declared as a provider in the manifest): keeps the
 * Application and the activity in front, for code that has no context of its own.
 */
public class Ktx extends ContentProvider {
    public static Application app;
    public static Activity topActivity;

    public static Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public boolean onCreate() {
        app = (Application) getContext().getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create as well as on resume, so a new activity is recorded even before it
                // resumes.
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume restores an older activity: with B above A, B finishes, A resumes (top
                // becomes A), then B's later destroy leaves A in place.
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clearing only on a match keeps any activity recorded in between; the field stays
                // null until another activity is created or resumed.
                if (topActivity == activity) topActivity = null;
            }
        });
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The provider serves no data: query, getType and insert return null, delete and update
        // return zero.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
