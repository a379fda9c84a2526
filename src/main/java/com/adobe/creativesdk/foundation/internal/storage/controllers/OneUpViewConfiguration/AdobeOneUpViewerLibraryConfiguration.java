package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

import java.util.ArrayList;

/** class AdobeOneUpViewerLibraryConfiguration
 * Configuration class for One Up Library viewer
 *
 */

public class AdobeOneUpViewerLibraryConfiguration extends AdobeOneUpViewerBaseConfiguration {

    /**
     * The array of assets to view.
     */
    public ArrayList items;

    /**
     * Starting position in the one up viewer.
     */
    public int position;



    /**
     * The library being viewed
     */
    public AdobeLibraryComposite library;



}
