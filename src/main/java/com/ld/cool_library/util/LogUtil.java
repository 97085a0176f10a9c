package com.ld.cool_library.util;

import com.orhanobut.logger.Logger;

public class LogUtil {
    /**
     * Thin wrapper so callers log through Logger without importing it.
     */
    public static void e(String xx) {
        Logger.e(xx);
    }

    public static void w(String xx) {
        Logger.w(xx);
    }
}
