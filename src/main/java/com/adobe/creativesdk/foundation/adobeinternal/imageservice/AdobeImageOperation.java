/*
 * Declares an empty public class with no fields or methods.
 */
package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

public class AdobeImageOperation {
}
