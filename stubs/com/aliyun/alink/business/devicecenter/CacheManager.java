/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.cache.CacheType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Devices found earlier, by type. getCache gives the devices whose MAC is one of the keys, or all without keys. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<CacheType, List<BleDeviceCacheItem>> caches = new EnumMap<>(CacheType.class);

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initCache(CacheType type) {
        caches.put(type, new ArrayList<>());
    }

    public synchronized void addCache(CacheType type, BleDeviceCacheItem item) {
        List<BleDeviceCacheItem> items = caches.get(type);
        if (items == null) {
            items = new ArrayList<>();
            caches.put(type, items);
        }
        items.add(item);
    }

    public synchronized List<Object> getCache(CacheType type, String[] keys) {
        List<Object> found = new ArrayList<>();
        List<BleDeviceCacheItem> items = caches.get(type);
        if (items == null) {
            return found;
        }
        for (BleDeviceCacheItem item : items) {
            boolean match = keys.length == 0;
            for (String key : keys) {
                match |= key.equalsIgnoreCase(item.device.getWifiMacAddress());
            }
            if (match) {
                found.add(item.device);
            }
        }
        return found;
    }
}
