/*
 * One-up viewer configuration for a single asset file. It adds the file and a storage data source
 * to the menu inherited from the base configuration.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageDataSource;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

/** class AdobeOneUpViewerFilesConfiguration
 * Configuration class for One Up Files viewer
 *
 */

public class AdobeOneUpViewerFilesConfiguration extends AdobeOneUpViewerBaseConfiguration {

    public AdobeAssetFile file;

    public AdobeStorageDataSource dataSource;

}
