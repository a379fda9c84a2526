/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.adobe.creativesdk.foundation.internal.cache;

public final class CsdkStringConstants {
}
