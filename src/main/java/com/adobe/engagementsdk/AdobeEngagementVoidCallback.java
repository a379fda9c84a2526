package com.adobe.engagementsdk;

/**
 * Simple callback type with no return value or arguments.
 */
interface AdobeEngagementVoidCallback {
    /**
     * Perform Callback.
     */
    void call();
}
