/*
 * Item click listener for an AdapterView, tied to one staggered grid controller stored at
 * construction. onItemClick receives the clicked view with its position and row id.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;
import android.widget.AdapterView;

class AdobeOneUpMultiPageStaggeredGridViewController$2 implements AdapterView.OnItemClickListener {
    public final AdobeOneUpMultiPageStaggeredGridViewController controller;

    public AdobeOneUpMultiPageStaggeredGridViewController$2(AdobeOneUpMultiPageStaggeredGridViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        throw null;
    }
}
