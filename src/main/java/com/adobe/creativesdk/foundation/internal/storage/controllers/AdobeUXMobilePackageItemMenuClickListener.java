/*
 * Click listener that stores the viewer activity and a menu at construction, ignoring the page
 * index and host activity it is also given; each click only dereferences the activity's
 * creationConfiguration.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.app.Activity;
import android.view.Menu;
import android.view.View;

class AdobeUXMobilePackageItemMenuClickListener implements View.OnClickListener {
    private AdobeUXMobilePackageItemOneUpViewerActivity activity;
    private Menu menu;


    AdobeUXMobilePackageItemMenuClickListener(AdobeUXMobilePackageItemOneUpViewerActivity activity, Menu menu, int pageIdx, Activity hostActivity) {
        this.activity = activity;
        this.menu = menu;

    }

    public void onClick(View v) {
        activity.creationConfiguration.getClass();
    }
}
