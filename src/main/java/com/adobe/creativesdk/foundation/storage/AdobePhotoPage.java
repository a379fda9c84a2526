package com.adobe.creativesdk.foundation.storage;

/**
 * A page of a photo listing: the page before or after the assets handed back, named by the href
 * that fetches it.
 */
public class AdobePhotoPage {

    private final String href;

    public AdobePhotoPage(String href) {
        this.href = href;
    }

    public String getHref() {
        return href;
    }
}
