/*
 * Mutable holder of a raw item list, a library composite and an int position; all fields are
 * public and unset until assigned.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

import java.util.ArrayList;

public class LibraryDesignItemsOneUpData {
    public ArrayList items;
    public AdobeLibraryComposite composite;
    public int position;
}
