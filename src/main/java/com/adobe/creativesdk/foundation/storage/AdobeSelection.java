package com.adobe.creativesdk.foundation.storage;

/**
 * One item the user picked in the asset browser.
 */
public abstract class AdobeSelection {
}
