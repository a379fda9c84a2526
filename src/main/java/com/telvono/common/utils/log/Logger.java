/*
 * Every public level method passes its Android priority, with ASSERT for wtf, and an optional
 * Throwable to log. log formats the text, appends the stack trace and writes one entry. A pattern
 * that does not match its arguments does not throw out of the logging call.
 */
package com.telvono.common.utils.log;

import android.util.Log;

/**
 * Writes to the Android log under the simple name of the class it was made for. Messages with
 * arguments are formatted with String.format.
 */
public class Logger implements ILogger {

    private final String logTag;

    public Logger(@SuppressWarnings("rawtypes") Class clazz) {
        logTag = clazz.getSimpleName();
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is used as is, so a lone percent sign is never parsed;
        // debug("50% done") logs that text unchanged.
        if (message == null || args == null || args.length == 0) return message;
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    private void log(int priority, Throwable e, String message, Object... args) {
        String text = format(message, args);
        if (e != null) {
            // With both a message and an exception, the trace goes on a new line after the text.
            // With only an exception, the entry is the trace alone.
            text = (text == null ? "" : text + "\n") + Log.getStackTraceString(e);
        }
        Log.println(priority, logTag, text == null ? "" : text);
    }

    public void debug(String message, Object... args) { log(Log.DEBUG, null, message, args); }

    /**
     * No arguments are passed, so format returns the null message and the entry holds only the
     * stack trace.
     */
    public void debug(Throwable e) { log(Log.DEBUG, e, null); }

    public void debug(Throwable e, String message, Object... args) { log(Log.DEBUG, e, message, args); }

    public void info(String message, Object... args) { log(Log.INFO, null, message, args); }

    public void info(Throwable e) { log(Log.INFO, e, null); }

    public void info(Throwable e, String message, Object... args) { log(Log.INFO, e, message, args); }

    public void warn(String message, Object... args) { log(Log.WARN, null, message, args); }

    public void warn(Throwable e) { log(Log.WARN, e, null); }

    public void warn(Throwable e, String message, Object... args) { log(Log.WARN, e, message, args); }

    public void error(String message, Object... args) { log(Log.ERROR, null, message, args); }

    public void error(Throwable e) { log(Log.ERROR, e, null); }

    public void error(Throwable e, String message, Object... args) { log(Log.ERROR, e, message, args); }

    public void wtf(String message, Object... args) { log(Log.ASSERT, null, message, args); }

    public void wtf(Throwable e) { log(Log.ASSERT, e, null); }

    public void wtf(Throwable e, String message, Object... args) { log(Log.ASSERT, e, message, args); }
}
