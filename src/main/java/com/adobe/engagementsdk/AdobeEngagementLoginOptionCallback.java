package com.adobe.engagementsdk;

/**
 * This interface is the completion callback for a login option.
 * It receives the login action that was chosen.
 */
public interface AdobeEngagementLoginOptionCallback {

    /**
     * This method will be called with the results of the login action.
     * @param action is the result of the login action.
     */
    void call(AdobeEngagementLoginAction action);
}
