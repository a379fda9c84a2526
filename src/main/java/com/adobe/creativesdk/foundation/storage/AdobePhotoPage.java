package com.adobe.creativesdk.foundation.storage;

/**
 * A page of a photo listing: the page before or after the assets handed back.
 */
public class AdobePhotoPage {
}
