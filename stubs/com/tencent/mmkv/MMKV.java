/*
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv). The real library is served but its native
 * library (bionic) can't load on the JVM. Only the members the app calls: one store per ID, kept in memory and
 * written through to a file under the folder given to initialize(), so values outlive the instance and the
 * process. Parcelables are stored as their marshalled Parcel bytes.
 */
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    /**
     * Values are kept as text in a Java properties file, not in the library's own memory-mapped
     * binary format, so a file written by the real MMKV cannot be read here.
     */
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("can't read " + file, e);
            }
        }
    }

    public static String initialize(String dir) {
        new File(dir).mkdirs();
        synchronized (instances) {
            if (!dir.equals(rootDir)) instances.clear();
            rootDir = dir;
        }
        return dir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        return save();
    }

    /**
     * Every write stores the whole map to the file again, where the library appends just the
     * change to its memory-mapped file.
     */
    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public synchronized String decodeString(String key) { return values.getProperty(key); }
    public synchronized String decodeString(String key, String defaultValue) { return values.getProperty(key, defaultValue); }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String v = values.getProperty(key);
        try {
            return v == null ? defaultValue : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v;
        synchronized (this) { v = values.getProperty(key); }
        if (v == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void clearAll() {
        values.clear();
        save();
    }
}
