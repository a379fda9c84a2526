package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

/**
 * One page of a multi-page asset in the list of pages.
 */
public class AdobeOneUpMultiPageListCellView {
}
