package com.telvono.sdk.logger;

/**
 * Empty class with no members or factory methods.
 */
public class LoggerFactory {

}
