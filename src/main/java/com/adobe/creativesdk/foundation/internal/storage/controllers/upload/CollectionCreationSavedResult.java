/*
 * Holder type with no fields or behavior beyond construction.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

class CollectionCreationSavedResult {
    public CollectionCreationSavedResult() {
        super();
    }
}
