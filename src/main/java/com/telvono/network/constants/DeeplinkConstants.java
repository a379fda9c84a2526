/*
 * Declares an empty public class with no constants, fields or methods.
 */
package com.telvono.network.constants;

public class DeeplinkConstants {

}
