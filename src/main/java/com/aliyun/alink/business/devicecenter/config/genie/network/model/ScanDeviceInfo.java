/*
 * Plain serializable bean for one device entry from a scan. It holds ten string fields, and each
 * starts as null and has a matching getter and setter with no checks. Values are stored exactly as
 * given, so nulls and empty strings pass through unchanged. timeTmp is kept as text, not as a
 * number. toString flattens all ten fields into one line for logging.
 */
package com.aliyun.alink.business.devicecenter.config.genie.network.model;

import java.io.Serializable;

/**
 * 搜索到的设备信息
 *
 */
public class ScanDeviceInfo implements Serializable {
    private String userId;
    private String devId;
    private String devType;
    private String icon;
    private String brand;
    private String productKey;
    private String deviceName;
    private String platform;
    private String flowId;
    private String timeTmp;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevType() {
        return devType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setTimeTmp(String timeTmp) {
        this.timeTmp = timeTmp;
    }

    public String getTimeTmp() {
        return timeTmp;
    }

    @Override
    public String toString() {
        // Writes key:value pairs separated by semicolons inside braces, not JSON. Values are not
        // escaped, so a value containing ';' or ':' makes the line ambiguous to split. Null fields
        // print as null.
        return "{"
                + "userId:" + userId
                + ";devId:" + devId
                + ";devType:" + devType
                + ";icon:" + icon
                + ";brand:" + brand
                + ";productKey:" + productKey
                + ";deviceName:" + deviceName
                + ";platform:" + platform
                + ";flowId:" + flowId
                + ";timeTmp:" + timeTmp
                + '}';
    }
}
