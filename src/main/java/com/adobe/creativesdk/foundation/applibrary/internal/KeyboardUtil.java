/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

public class KeyboardUtil {
}
