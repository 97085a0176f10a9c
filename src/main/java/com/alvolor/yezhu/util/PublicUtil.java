/*
 * Builds confirm/cancel AlertDialog builders and encodes a file's bytes as Base64. Each builder is
 * non-cancelable, so the back key and outside taps do not dismiss it, and the caller must still
 * call show().
 */
package com.alvolor.yezhu.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PublicUtil {
    /**
     * The cancel button has no listener, so it only dismisses the dialog.
     */
    public static AlertDialog.Builder getAlertDialog(Activity activity, String title, String content, DialogInterface.OnClickListener confirmClickListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", confirmClickListener)
                .setNegativeButton("取消", null).setCancelable(false);
    }
    public static AlertDialog.Builder getAlertDialog_nessage(Activity activity, String content, DialogInterface.OnClickListener confirmClickListener) {
        return new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton("确定", confirmClickListener)
                .setNegativeButton("取消", null).setCancelable(false);
    }

    /**
     * Same as the overload above, but the second listener runs when cancel is pressed.
     */
    public static AlertDialog.Builder getAlertDialog_nessage(Activity activity, String content, DialogInterface.OnClickListener confirmClickListener, DialogInterface.OnClickListener confirmClickListener1) {
        return new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton("确定", confirmClickListener)
                .setNegativeButton("取消", confirmClickListener1).setCancelable(false);
    }

    /**
     * Returns null for an empty path, or when opening or reading fails; the exception is printed.
     * The whole file is read with a single read into an array sized by available(). NO_CLOSE has
     * no effect on encodeToString, so the output keeps the default line breaks every 76
     * characters.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream on both success and failure.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
