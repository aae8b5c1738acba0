/*
 * Stand-in for the Aliyun IoTSmart SDK entry (not served): language and region. The region list is
 * the SDK's own small table (ISO code, calling code), named in the current language; showCountryList
 * lets the user pick one from a plain list dialog over the activity in front.
 */
package com.aliyun.iot.aep.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IoTSmart {
    /** by calling code: the international screens take the first as their default region */
    private static final String[][] REGIONS = {
            {"US", "1"}, {"FR", "33"}, {"GB", "44"}, {"DE", "49"}, {"AU", "61"}, {"SG", "65"},
            {"JP", "81"}, {"KR", "82"}, {"CN", "86"}, {"IN", "91"}};
    private static volatile String language = "en-US";
    private static Activity front;

    public static class Country {
        public String areaName;
        public String code;
        public String domainAbbreviation;
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> countries);

        void onFail(String error, int code, String detail);
    }

    public interface ICountrySelectCallBack {
        void onCountrySelect(Country country);
    }

    /** Keeps track of the activity in front, for the country picker. */
    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { front = a; }
            public void onActivityPaused(Activity a) { if (front == a) front = null; }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    public static void setLanguage(String lang) {
        language = lang;
    }

    public static String getLanguage() {
        return language;
    }

    public static void getCountryList(ICountryListGetCallBack callBack) {
        callBack.onSucess(countries());
    }

    public static void showCountryList(ICountrySelectCallBack callBack) {
        Activity activity = front;
        if (activity == null) return;
        List<Country> list = countries();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).areaName + " +" + list.get(i).code;
        new AlertDialog.Builder(activity)
                .setItems(names, (d, which) -> callBack.onCountrySelect(list.get(which)))
                .show();
    }

    private static List<Country> countries() {
        Locale display = Locale.forLanguageTag(language.replace('_', '-'));
        List<Country> list = new ArrayList<>();
        for (String[] r : REGIONS) {
            Country c = new Country();
            c.domainAbbreviation = r[0];
            c.code = r[1];
            c.areaName = new Locale("", r[0]).getDisplayCountry(display);
            list.add(c);
        }
        return list;
    }
}
