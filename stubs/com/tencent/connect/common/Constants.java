/*
 * Stand-in for the Tencent QQ SDK (com.tencent.connect.common): option names of a QQ sign-in.
 */
package com.tencent.connect.common;

public final class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
