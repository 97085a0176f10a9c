/*
 * Static helpers that pass warning and error messages to Logger.
 */
package com.ld.cool_library.util;

import com.orhanobut.logger.Logger;

public class LogUtil {
    public static void e(String msg) {
        Logger.e(msg);
    }

    public static void w(String msg) {
        Logger.w(msg);
    }
}
