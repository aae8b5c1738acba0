/* Stand-in for a part of Aliyun's device-provisioning SDK that the first commit lacks, written from its callers. */
package com.aliyun.alink.business.devicecenter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The Wi-Fi payload sent to a device over BLE or sound: its first byte is the payload's whole length,
 * then each field as its length and its UTF-8 bytes (a null field is empty).
 */
public class PayloadBuilder {
    public static byte[] build(String... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        for (String field : fields) {
            byte[] bytes = field == null ? new byte[0] : field.getBytes(StandardCharsets.UTF_8);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        byte[] payload = out.toByteArray();
        payload[0] = (byte) payload.length;
        return payload;
    }
}
