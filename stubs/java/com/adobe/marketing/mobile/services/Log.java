/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

public final class Log {
    private Log() {
    }

    public static void trace(String extension, String source, String format, Object... params) {
        ServiceProvider.getInstance().getLoggingService().trace(extension + "/" + source, String.format(format, params));
    }

    public static void debug(String extension, String source, String format, Object... params) {
        ServiceProvider.getInstance().getLoggingService().debug(extension + "/" + source, String.format(format, params));
    }

    public static void warning(String extension, String source, String format, Object... params) {
        ServiceProvider.getInstance().getLoggingService().warning(extension + "/" + source, String.format(format, params));
    }

    public static void error(String extension, String source, String format, Object... params) {
        ServiceProvider.getInstance().getLoggingService().error(extension + "/" + source, String.format(format, params));
    }
}
