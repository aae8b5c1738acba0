package com.aliyun.alink.business.devicecenter;

/**
 * 设备网关回调接口
 *
 */
public interface DeviceCallback {

    /**
     * 设备网关回调
     * @param mDCRequest 请求对象
     * @param clz 返回对象类型
     * @param callback 结果回调
     */
    void onResult(DeviceCenterRequest mDCRequest, Class<?> clz, MtopCallback callback);
}
