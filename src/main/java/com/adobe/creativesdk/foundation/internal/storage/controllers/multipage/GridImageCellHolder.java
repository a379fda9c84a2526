/*
 * Empty holder class with only a no-argument constructor and no state.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

class GridImageCellHolder {
    public GridImageCellHolder() {
    }
}
