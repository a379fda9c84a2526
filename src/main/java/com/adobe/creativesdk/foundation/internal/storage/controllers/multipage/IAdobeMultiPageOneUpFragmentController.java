/*
 * Marker interface that declares no methods, so implementers take on no obligations.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.multipage;

public interface IAdobeMultiPageOneUpFragmentController {
}
