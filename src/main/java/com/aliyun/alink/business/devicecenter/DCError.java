/*
 * Carries one device-center error as a plain mutable value: a code, an optional subCode, a message
 * and an optional cause. The two shorter constructors delegate to the four-argument one with
 * subCode set to null, and the two-argument form also leaves the cause null.
 */
package com.aliyun.alink.business.devicecenter;

/**
 * 错误封装对象
 *
 */

public class DCError {
    public String code;
    public String subCode;
    public String message;
    public Throwable throwable;

    public DCError(String code, String message) {
        this(code, null, message, null);
    }

    public DCError(String code, String message, Throwable throwable) {
        this(code, null, message, throwable);
    }

    public DCError(String code, String subCode, String message, Throwable throwable) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside its quotes. The throwable is printed through
        // its own toString, so its stack trace is not included.
        return "DCError{"
                + "code='" + code + '\''
                + ", subCode='" + subCode + '\''
                + ", message='" + message + '\''
                + ", throwable=" + throwable
                + '}';
    }
}
