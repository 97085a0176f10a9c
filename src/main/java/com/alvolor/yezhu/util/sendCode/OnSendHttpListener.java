/*
 * Callback interface that passes a single time string to onClick.
 */
package com.alvolor.yezhu.util.sendCode;

public interface OnSendHttpListener {
    void onClick(String time);
}
