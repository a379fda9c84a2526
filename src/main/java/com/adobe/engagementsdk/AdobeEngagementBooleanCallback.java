/*
 * Callback that receives one boolean outcome, such as whether an action succeeded.
 */
package com.adobe.engagementsdk;

public interface AdobeEngagementBooleanCallback {
    void call(boolean result);
}
