/*
 * Stand-in for the Tencent QQ SDK (com.tencent.tauth): receives the outcome of a QQ request.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
