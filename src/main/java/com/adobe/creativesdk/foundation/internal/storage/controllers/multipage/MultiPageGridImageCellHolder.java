/*
 * Stateless holder that getView reads from a grid cell's view tag.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

class MultiPageGridImageCellHolder {
    public MultiPageGridImageCellHolder() {
    }
}
