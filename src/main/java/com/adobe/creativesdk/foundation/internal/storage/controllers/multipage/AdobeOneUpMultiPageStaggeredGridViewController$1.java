/*
 * Click listener tied to one staggered grid controller, which the constructor stores in a final
 * field so onClick can reach it.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;

class AdobeOneUpMultiPageStaggeredGridViewController$1 implements View.OnClickListener {
    public final AdobeOneUpMultiPageStaggeredGridViewController controller;

    public AdobeOneUpMultiPageStaggeredGridViewController$1(AdobeOneUpMultiPageStaggeredGridViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        throw null;
    }
}
