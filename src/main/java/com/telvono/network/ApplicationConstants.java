/*
 * Exposes the IMS environment and the API server root URL that the network module uses, both taken
 * from the production entries of BehanceFoundationAppConstants.
 */
package com.telvono.network;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants;

public class ApplicationConstants {

    /**
     * Fixed to the production environment and read once, when the class is initialised.
     */
    public static final AdobeAuthIMSEnvironment ADOBE_AUTH_IMS_ENVIRONMENT = BehanceFoundationAppConstants.INSTANCE.getProductionImsEnvironment();

    /**
     * Production URL, also resolved once at class initialisation, so later changes are not seen.
     */
    public static final String ADOBE_API_SERVER_ROOT_URL = BehanceFoundationAppConstants.Environment.PRODUCTION.getUrl();

    static {
        BehanceFoundationAppConstants.INSTANCE.getClass();
        BehanceFoundationAppConstants constants = BehanceFoundationAppConstants.INSTANCE;
        BehanceFoundationAppConstants.Environment environment = BehanceFoundationAppConstants.Environment.PRODUCTION;
    }
}
