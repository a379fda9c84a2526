package com.adobe.creativesdk.foundation.auth;

/**
 * The signed-in user's profile from the sign-in service.
 */
public abstract class AdobeAuthUserProfile {
    public abstract String getAdobeID();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getCountryCode();

    public abstract boolean isEnterpriseUser();

    public abstract boolean isEmailVerified();

    /** "type1" for a personal Adobe ID, "type2"/"type3" for enterprise and federated ones. */
    public abstract String getAccountType();
}
