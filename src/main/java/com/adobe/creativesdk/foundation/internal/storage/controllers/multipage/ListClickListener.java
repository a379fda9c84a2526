/*
 * Click listener tied to a multi-page list view controller, which it keeps in a final field set
 * once at construction.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;

class ListClickListener implements View.OnClickListener {
    public final AdobeOneUpMultiPageListViewController controller;

    public ListClickListener(AdobeOneUpMultiPageListViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        throw new NullPointerException();
    }
}
