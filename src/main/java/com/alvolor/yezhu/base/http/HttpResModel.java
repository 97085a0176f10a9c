package com.alvolor.yezhu.base.http;

/**
 * Response envelope: code "1" ok, "-1" an error with msg; data is the payload.
 */
public class HttpResModel<T> {
    /**
     * Kept as a String: callers compare it with "1" and "-1", not as a number.
     */
    private String code;
    private String msg;
    /**
     * Null when the response has no data field.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
