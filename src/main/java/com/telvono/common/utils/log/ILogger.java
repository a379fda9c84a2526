/*
 * Logging contract with five severity levels, debug, info, warn, error and wtf. Each level comes
 * in three forms: a message with variadic arguments, a bare throwable, or a throwable together
 * with a message and arguments.
 */
package com.telvono.common.utils.log;

public interface ILogger {
    
    public void debug(String message, Object... args);
    
    public void debug(Throwable e);
    
    public void debug(Throwable e, String message, Object... args);
    
    public void info(String message, Object... args);
    
    public void info(Throwable e);
    
    public void info(Throwable e, String message, Object... args);
    
    public void warn(String message, Object... args);
    
    public void warn(Throwable e);
    
    public void warn(Throwable e, String message, Object... args);
    
    public void error(String message, Object... args);
    
    public void error(Throwable e);
    
    public void error(Throwable e, String message, Object... args);
    
    public void wtf(String message, Object... args);
    
    public void wtf(Throwable e);
    
    public void wtf(Throwable e, String message, Object... args);

}
