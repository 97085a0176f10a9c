/*
 * Callback interface that hands a code string to onSuccess.
 */
package com.alvolor.yezhu.util.sendCode;

public interface OnSendSuccessListener {
    void onSuccess(String code);
}
