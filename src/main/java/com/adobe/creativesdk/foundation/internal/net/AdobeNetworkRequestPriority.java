/*
 * Priority levels that the service's request methods take as a parameter.
 */
package com.adobe.creativesdk.foundation.internal.net;

public enum AdobeNetworkRequestPriority {
    LOW,
    NORMAL,
    HIGH
}
