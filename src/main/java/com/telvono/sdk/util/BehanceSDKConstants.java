/*
 * Declares no constants or methods; the interface is empty.
 */
package com.telvono.sdk.util;

public interface BehanceSDKConstants {
}
