/*
 * Public mutable fields; sourceId starts at -1, multiSelect false, and the rest at Java defaults,
 * null or 0.
 */
package com.telvono.sdk;

import java.util.ArrayList;

public class BehanceSDKImageSelectorOptions {

    public String title;
    public long sourceId = -1;
    public boolean multiSelect = false; // Default set as false
    public int selectionLimit;
    public ArrayList selectedItems;

}
