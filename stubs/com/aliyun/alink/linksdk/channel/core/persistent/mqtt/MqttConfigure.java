/* Stand-in for the Aliyun IoT SDK's channel settings (not served): the product key of the channel. */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttConfigure {
    public static String productKey = "YOUR_PRODUCT_KEY";
}
