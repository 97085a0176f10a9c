package cn.jpush.android.api;

/**
 * Plain stand-in for JPush's NotificationMessage: the extras of a tapped notification.
 */
public class NotificationMessage {
    public String notificationExtras;
}
