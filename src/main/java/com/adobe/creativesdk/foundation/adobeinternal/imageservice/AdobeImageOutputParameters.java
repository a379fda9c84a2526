/*
 * Holds one public, mutable output path string with no default.
 */
package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

public class AdobeImageOutputParameters {
    public String outputPath;

}
