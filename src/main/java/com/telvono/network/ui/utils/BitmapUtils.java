/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvono.network.ui.utils;

public class BitmapUtils {
}
