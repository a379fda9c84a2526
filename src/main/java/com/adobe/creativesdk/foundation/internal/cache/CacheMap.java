/*
 * Holds a map in a mutable field, so an anonymous callback can replace it.
 */
package com.adobe.creativesdk.foundation.internal.cache;

import java.util.HashMap;
import java.util.Map;

public class CacheMap {
    public Map entries = new HashMap();
}
