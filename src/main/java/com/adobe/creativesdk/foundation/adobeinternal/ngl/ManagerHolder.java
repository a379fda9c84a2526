package com.adobe.creativesdk.foundation.adobeinternal.ngl;

 class ManagerHolder {

    /**
     * The constructor ignores the manager, so instances hold no state.
     */
    ManagerHolder(AdobeNextGenerationLicensingManager manager)
    {
    }
}
