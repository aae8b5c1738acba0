package com.ixsavo.module_base.data;

/**
 * The envelope every answer of the vendor API comes in: code 0 is success, any other code an error
 * whose text is in message (10050 and 10061: the login has expired). Java, so that Kotlin reads it
 * both as isSucces / message and as isSucces() / getMessage().
 */
public class ApiResponse<T> {

    private int code;
    private String message;
    private String language;
    private T data;

    public ApiResponse(int code, String message, String language, T data) {
        this.code = code;
        this.message = message;
        this.language = language;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getLanguage() {
        return language;
    }

    public T getData() {
        return data;
    }

    public boolean isSucces() {
        return code == 0;
    }
}
