/*
 * Tap-handling hook for the cell view that holds no state and defines no methods.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

class AdobeOneUpSinglePageAssetController$5 implements AdobeAssetOneUpBaseCellView.ICellViewTapHandling {

    public AdobeOneUpSinglePageAssetController$5(final AdobeOneUpSinglePageAssetController controller) {
    }

}
