/*
 * Declares the public class BAViewUtil, which has no fields or methods.
 */
package com.telvono.network.utils;

public class BAViewUtil {

}
