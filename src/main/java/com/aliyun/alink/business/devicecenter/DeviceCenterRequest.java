package com.aliyun.alink.business.devicecenter;

/**
 * 设备网关请求对象基类
 *
 */
public interface DeviceCenterRequest {
}
