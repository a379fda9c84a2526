/*
 * Hands out a new Logger bound to the given class on each call, with no caching.
 */
package com.telvono.common.utils.log;

public class LoggerFactory {
    
    public static ILogger getLogger(Class clazz) {
        return new Logger(clazz);
    }
    
}
