/*
 * Holds a theme's colours and groups in two untyped lists whose references are final while their
 * contents stay mutable.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.aclibmanager.internal.providers.colortheme.model;

import java.util.ArrayList;

public class ACAdobeColorTheme {
    public final ArrayList colors = new ArrayList();
    public final ArrayList groups = new ArrayList();
}
