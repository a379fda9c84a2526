package com.adobe.engagementsdk;

/**
 * Static strings used by the Adobe Engagement SDK.
 */
class AdobeEngagementStrings {

    /* package */static final String ProfileAttributesKeyTestProfile = "server#testProfile";

    /* package */static final String ProfileAttributePushOptInDate = "pushOptInDate";
    /* package */static final String ProfileAttributepushUnsubscribedDate = "pushUnsubscribedDate";

    /* package */static final String ProfileAttributesSeparator = "#";
    /* package */static final String ProfileAttributeDeviceSeparator = "devices#";
    /* package */static final String ProfileAttributeCustomSeparator = "custom#";
    /* package */static final String ProfileAttributeApp = "server#_adobecorpuapprod#esdk#apps#";
    /* package */static final String ProfileAttributeCustomUser = "server#_adobecorpuapprod#esdk#custom#";
    /* package */static final String ProfileAttributeDevicePlaceholder = "__esdk_device_placeholder__";
    /* package */static final String ProfileAttributeEmail = "server#personalEmail#address";
    /* package */static final String ProfileAttributeDisplayName = "server#person#name#fullName";
    /* package */static final String ProfileAttributeFirstName = "server#person#name#firstName";
    /* package */static final String ProfileAttributeLastName = "server#person#name#lastName";
    /* package */static final String ProfileAttributeCountryCode = "server#homeAddress#countryCode";
    /* package */static final String ProfileAttributePreferredLanguage = "server#preferredLanguage";
    /* package */static final String ProfileAttributeAdobeID = "server#_adobecorpuapprod#esdk#adobeId";
    /* package */static final String ProfileAttributeAuthID = "server#_adobecorpuapprod#esdk#authId";
    /* package */static final String ProfileAttributeTimeZone = "server#timeZone";
    /* package */static final String ProfileAttributeAccountType = "server#_adobecorpuapprod#esdk#accountType";
    /* package */static final String ProfileAttributeEsdkVersion = "esdkVersion";
    /* package */static final String ProfileAttributeDeviceType = "deviceType";
    /* package */static final String ProfileAttributeDevicePlatform = "devicePlatform";
    /* package */static final String ProfileAttributeDeviceLanguage = "deviceLanguage";
    /* package */static final String ProfileAttributeDeviceCountry = "deviceCountry";
    /* package */static final String ProfileAttributeNormalPushEnabled = "normalPushEnabled";
    /* package */static final String ProfileAttributeProvisionalPushEnabled = "provisionalPushEnabled";
    /* package */static final String ProfileAttributeSilentPushEnabled = "silentPushEnabled";
    /* package */static final String ProfileAttributeAppVersion = "appVersion";
    /* package */static final String ProfileAttributeAppStore = "appStore";
    /* package */static final String ProfileAttributeAppStoreCountry = "appStoreCountry";
    /* package */static final String ProfileAttributeAppEntitlementStatus = "entitlementStatus";
    /* package */static final String ProfileAttributeAppLanguage = "appLanguage";

    // Strings for the context data
    /* package */static final String ContextAttributeAdobeId = "context#adobeId";
    /* package */static final String ContextAttributeEsdkVersion = "context#apps#esdkVersion";
    /* package */static final String ContextAttributeDevicePlatform = "context#devicePlatform";
    /* package */static final String ContextAttributeDeviceLanguage = "context#deviceLanguage";
    /* package */static final String ContextAttributeAppVersion = "context#apps#appVersion";
    /* package */static final String ContextAttributeAppStore = "context#apps#appStore";
    /* package */static final String ContextAttributeCountryAppStore = "context#apps#countryAppStore";
    /* package */static final String ContextAttributeDeviceTimezone = "context#deviceTimezone";
    /* package */static final String ContextAttributeLocale = "context#apps#locale";
    /* package */static final String ContextAttributeEntitlementStatus = "context#entitlementStatus";

    // Device types
    /* package */static final String DeviceTypePhone = "phone";
    /* package */static final String DeviceTypeTablet = "tablet";

    // SKU list strings
    /* package */static final String AdobeEngagementPaywallSKUs = "AdobeEngagementPaywallSKUs";

    // Profile status Strings
    /* package */static final String NGLProfileStatusAvailable = "available";
    /* package */static final String NGLProfileStatusExpired = "expired";
    /* package */static final String NGLProfileStatusDenied = "denied";
    /* package */static final String NGLProfileStatusUnavailable = "unavailable";
}
