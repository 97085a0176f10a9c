/*
 * Static helpers around the default EventBus that register subscribers and post EventModel objects
 * carrying a code plus an optional message and data.
 */
package com.ld.cool_library.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }


    public static void sendModel(int code, Object data) {
        EventBus.getDefault().post(new EventModel<>(code, data));
    }

    /**
     * A String argument picks this overload over the Object one, so sendModel(1, "done") carries a
     * message.
     */
    public static void sendModel(int code, String msg) {
        EventBus.getDefault().post(new EventModel<>(code, msg));
    }

    public static void sendModel(int code, String msg, Object data) {
        // EventModel takes data before message, so the arguments are swapped here.
        EventBus.getDefault().post(new EventModel<>(code, data, msg));
    }

    public static void sendModel(int code) {
        EventBus.getDefault().post(new EventModel<>(code));
    }
}
