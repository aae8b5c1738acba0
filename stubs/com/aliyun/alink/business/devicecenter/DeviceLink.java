/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Asks the device being provisioned a question over UDP and reads its JSON answer. The device is at the
 * setting "awss.host" (by default the gateway of the Wi-Fi the phone is on, i.e. the device's own hotspot),
 * port "awss.port" (50000), where SmartConfigSender sends it the Wi-Fi too.
 */
public class DeviceLink {
    /** The device's state: "waiting" for the Wi-Fi, "error" (code, message) or "online" (a DevicePayload). */
    public static JSONObject askState(Context context) {
        JSONObject question = new JSONObject();
        question.put("method", "awss.device.info");
        byte[] out = question.toJSONString().getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(500);
            socket.send(new DatagramPacket(out, out.length, InetAddress.getByName(host(context)), port()));
            byte[] in = new byte[1500];
            DatagramPacket reply = new DatagramPacket(in, in.length);
            socket.receive(reply);
            return JSON.parseObject(new String(in, 0, reply.getLength(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            AwssLog.debug("DeviceLink", "no answer: " + e);
            return null;
        }
    }

    static String host(Context context) {
        String host = System.getProperty("awss.host");
        if (host != null) {
            return host;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int gateway = wifi == null ? 0 : wifi.getDhcpInfo().gateway;
        return (gateway & 0xFF) + "." + (gateway >> 8 & 0xFF) + "." + (gateway >> 16 & 0xFF) + "." + (gateway >> 24 & 0xFF);
    }

    public static int port() {
        return Integer.getInteger("awss.port", 50000);
    }
}
