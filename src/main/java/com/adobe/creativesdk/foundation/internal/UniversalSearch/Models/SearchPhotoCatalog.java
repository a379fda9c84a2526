/*
 * Subclass of AdobePhotoCatalog that adds no members of its own.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Models;

import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

public class SearchPhotoCatalog extends AdobePhotoCatalog {
}
