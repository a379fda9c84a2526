package com.adobe.creativesdk.foundation.internal.storage.model.util;

import java.util.ArrayList;

/**
 * The positions of the sections of a sectioned asset list that changed.
 */
public class AdobeListSectionsIndexSet extends ArrayList<Integer> {
}
