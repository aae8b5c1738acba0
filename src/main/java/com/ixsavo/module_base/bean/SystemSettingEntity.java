/*
 * Holds a settings list nested as entity, then data, then systemSettings, where each entry pairs a
 * String key with an int value. The outer fields have no accessors here, and of each entry only
 * the key and the value can be read back.
 */
package com.ixsavo.module_base.bean;

import java.util.List;

public class SystemSettingEntity {

    private int code;
    private String message;
    private String language;
    private DataBean data;

    public static class DataBean {

        private List<SystemSettingsBean> systemSettings;

        /**
         * May return null, since no setter exists and nothing here initialises the list.
         */
        public List<SystemSettingsBean> getSystemSettings() {
            return systemSettings;
        }

        public static class SystemSettingsBean {

            private int id;
            private String systemFunKey;
            private int systemFunValue;
            private Object systemFunConfig;
            private Object subFun;
            private String notes;
            private Object parentId;

            public String getSystemFunKey() {
                return systemFunKey;
            }

            public int getSystemFunValue() {
                return systemFunValue;
            }
        }
    }
}
