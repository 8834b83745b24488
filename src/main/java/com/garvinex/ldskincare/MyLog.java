/*
 * Logging facade with verbose, info, debug, warning and error methods, with and without a
 * Throwable. Every body is empty, so each call discards its tag, message and exception.
 */
package com.garvinex.ldskincare;

public class MyLog {
    public MyLog() {
    }

    public static void v(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message, Throwable e) {
    }

    public static void d(String tag, String message, Throwable e) {
    }

    public static void w(String tag, String message, Throwable e) {
    }

    public static void e(String tag, String message, Throwable e) {
    }
}
