package com.telvono.network;

import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants;

public class ApplicationConstants {
    static {
        // Touching INSTANCE loads the foundation constants class when this class initialises. The
        // values read here are not stored.
        BehanceFoundationAppConstants.INSTANCE.getClass();
        BehanceFoundationAppConstants constants = BehanceFoundationAppConstants.INSTANCE;
        BehanceFoundationAppConstants.Environment environment = BehanceFoundationAppConstants.Environment.PRODUCTION;
    }
}
