// Stand-in for the robot maker's map library: AES-128/CBC/PKCS5 with Base64 text, as the login
// token code uses it. The one-argument forms use the library's own key and IV; a login token from
// the vendor server is AES.encrypt("token@userId@key@iv") with them, and the app re-encrypts the
// token and user id for the server with the key and IV found inside.
package com.ldrobot.base_library.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
    private static final String KEY = "ld7Rb3Mq9Xc2Vp5K";
    private static final String IV = "Qz4Tn8Wd1Hs6Jy0L";

    public static String encrypt(String data) {
        return encrypt(data, KEY, IV);
    }

    /** Base64 of the cipher text, or "" when data, key or IV is missing or unusable */
    public static String encrypt(String data, String key, String iv) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            return "";
        }
    }

    /** the plain text of encrypt(data), or null when it isn't such a text */
    public static String desEncrypt(String data) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE, KEY, IV).doFinal(Base64.getDecoder().decode(data.trim()));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
