/*
 * Event with an int code and optional data and msg. The fields are set only by the constructors,
 * so an event cannot change once made. Any part a constructor does not take stays null.
 */
package com.ld.cool_library.util.event;

/**
 * Event posted through EventBusUtil: a code, optional data and an optional message.
 */
public class EventModel<T> {
    private int code;
    private T data;
    private String msg;

    /**
     * Code only; getData and getMsg return null.
     */
    public EventModel(int code) {
        this.code = code;
    }

    public EventModel(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public EventModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public EventModel(int code, T data, String msg) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
