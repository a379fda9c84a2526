package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

/** interface IAdobeOneUpViewerEventHandler
 * Marker interface for one up viewer event handlers
 */
public interface IAdobeOneUpViewerEventHandler {

}
