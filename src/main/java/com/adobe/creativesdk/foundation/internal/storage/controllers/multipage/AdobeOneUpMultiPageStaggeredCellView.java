/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

public class AdobeOneUpMultiPageStaggeredCellView {
}
