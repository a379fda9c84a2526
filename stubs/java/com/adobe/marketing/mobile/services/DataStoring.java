/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

import android.content.Context;

import com.adobe.marketing.mobile.MobileCore;

public final class DataStoring {
    /** The collection, or null before MobileCore has the application. */
    public NamedCollection getNamedCollection(String name) {
        Context context = MobileCore.getApplication();
        return context == null ? null : new NamedCollection(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
