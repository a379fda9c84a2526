/*
 * Item-click listener for an adapter-backed list, tied to a multi-page list view controller. The
 * controller is kept in a final field set once at construction, and the clicked position arrives
 * as a parameter.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AdobeOneUpMultiPageListViewController controller;

    public ListItemClickListener(AdobeOneUpMultiPageListViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, final int position, long id) {
        throw new NullPointerException();
    }
}
