/*
 * Wraps Android's Log, using the simple name of the given class as the tag and adding printf-style
 * formatting. Formatting runs only when arguments are given, so a message with no args goes out
 * unchanged. If formatting fails, the exception is logged through logException and the message is
 * then logged as empty. Every method logs at error level.
 */
package com.telvono.sdk.logger;

import android.util.Log;

public class Logger extends com.telvono.common.utils.log.Logger implements ILogger {

    /**
     * Used as the Android log tag for every message this logger writes.
     */
    public final String tag;

    public Logger(@SuppressWarnings("rawtypes") final Class className) {
        super(className);
        tag = className.getSimpleName();
    }

    public final void logErrorWithCause(final String message, final Throwable throwable, final Object... args) {
        String message_ = "";
        try {

            if (args.length > 0) {
                message_ = String.format(message, args);
            } else {
                message_ = message;
            }
        } catch (Exception exception) {
            logException(exception);
        }
        Log.e(tag, message_, throwable);
    }

    public final void logFormatted(final String message, final Object... args) {
        String message_ = "";
        try {
            if (args.length > 0) {
                message_ = String.format(message, args);
            } else {
                message_ = message;
            }
        } catch (Exception exception) {
            logException(exception);
        }
        Log.e(tag, message_);
    }

    public final void logException(final Exception exception) {
        Log.e(tag, exception.getMessage(), exception);
    }

}
