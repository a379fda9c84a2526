/*
 * Holds the engagement SDK's settings in package-private fields that the builder fills. copy takes
 * a snapshot for the running SDK: it copies the extension set, shares the maps and the other sets,
 * and marks the copy as following the device locale when no locale was given. updateDynamicConfig
 * then refreshes that locale from the device. The Identity extension is always in the default set.
 */
package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.LoggingMode;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The engagement SDK's settings, filled by AdobeEngagementConfigurationBuilder.
 */
public final class AdobeEngagementConfiguration {

    public enum AdobeEngagementAepEnvironment {
        PROD,
        STAGE;

        /**
         * The id the experience platform SDK is configured with; its stand-in keys the
         * configuration by the environment's name.
         */
        public String getAppId() {
            // Returns PROD or STAGE, the constant's name.
            return name();
        }
    }

    public enum AdobeEngagementLogLevel {
        /**
         * Each level maps one-to-one onto the experience platform's LoggingMode, which
         * toLoggingMode returns.
         */
        ERROR(LoggingMode.ERROR),
        WARNING(LoggingMode.WARNING),
        DEBUG(LoggingMode.DEBUG),
        VERBOSE(LoggingMode.VERBOSE);

        private final LoggingMode loggingMode;

        AdobeEngagementLogLevel(LoggingMode loggingMode) {
            this.loggingMode = loggingMode;
        }

        public LoggingMode toLoggingMode() {
            return loggingMode;
        }
    }

    /** The extensions registered with the experience platform whatever the app adds. */
    final Set<Class> defaultAepExtensions = new HashSet<>();
    /**
     * Starts as a copy of defaultAepExtensions, so adding extensions here leaves the defaults
     * untouched.
     */
    Set<Class> aepExtensions;
    String ansAppId;
    String appCode;
    String appIdentifierInUserProfile;
    String locale;
    boolean dontShowNotificationWhenAppIsRunning;
    boolean enableAepRegistration;
    boolean enableAepIdentitySync;
    boolean enableAepLifecycleRecording;
    boolean enableAepLogging;
    boolean enableAnonymousSophia;
    boolean enableConsoleLog;
    boolean enableProfileAttributesSyncValidation;
    boolean enableDiskLog;
    boolean enableVerboseAnalyticsLog;
    boolean enableCacheBuster;
    AdobeEngagementAepEnvironment aepEnvironment;
    /**
     * ERROR unless the builder sets another level; copy carries the level across.
     */
    AdobeEngagementLogLevel logLevel = AdobeEngagementLogLevel.ERROR;
    AdobeEngagementColorTheme theme;
    Map<String, Object> sophiaParams;
    Map<String, EnumSet<AdobeEngagementSophiaParamBehavior>> sophiaParamBehavior;
    Set<String> deepLinkProtocols;
    Set<String> browserUrlDomains;
    int maximumWaitForInAppMessages;
    int prorationMode;
    double clipboardDeepLinkInterval;
    long maxSophiaExpiry;
    long webViewInitializationDelay;
    /** True when the app gave no locale: the device's is used and followed when it changes. */
    boolean deviceLocale;

    public AdobeEngagementConfiguration() {
        // Identity is added before aepExtensions is built from the defaults, so every
        // configuration starts with it.
        defaultAepExtensions.add(Identity.EXTENSION);
        aepExtensions = new HashSet<>(defaultAepExtensions);
    }

    public AdobeEngagementAepEnvironment getAepEnvironment() {
        return aepEnvironment;
    }

    public void setAepEnvironment(AdobeEngagementAepEnvironment aepEnvironment) {
        this.aepEnvironment = aepEnvironment;
    }

    public AdobeEngagementLogLevel getLogLevel() {
        return logLevel;
    }

    public String getLocale() {
        return locale;
    }

    public int getProrationMode() {
        return prorationMode;
    }

    public double getClipboardDeepLinkInterval() {
        return clipboardDeepLinkInterval;
    }

    public long getWebViewInitializationDelay() {
        return webViewInitializationDelay;
    }

    public boolean isDontShowNotificationWhenAppIsRunning() {
        return dontShowNotificationWhenAppIsRunning;
    }

    public boolean isEnableAepRegistration() {
        return enableAepRegistration;
    }

    public boolean isEnableAepIdentitySync() {
        return enableAepIdentitySync;
    }

    public boolean isEnableAepLifecycleRecording() {
        return enableAepLifecycleRecording;
    }

    public boolean isEnableAepLogging() {
        return enableAepLogging;
    }

    /**
     * A copy of these settings, so that later changes to the builder's configuration don't reach
     * the running SDK. Without a locale from the app the copy takes the device's.
     */
    AdobeEngagementConfiguration copy() {
        AdobeEngagementConfiguration copy = new AdobeEngagementConfiguration();
        // A new set, so extensions added to either object later don't appear in the other. It
        // replaces the set made by the copy's constructor.
        copy.aepExtensions = aepExtensions == null ? null : new HashSet<>(aepExtensions);
        copy.ansAppId = ansAppId;
        copy.appCode = appCode;
        copy.appIdentifierInUserProfile = appIdentifierInUserProfile;
        copy.locale = locale;
        copy.dontShowNotificationWhenAppIsRunning = dontShowNotificationWhenAppIsRunning;
        copy.enableAepRegistration = enableAepRegistration;
        copy.enableAepIdentitySync = enableAepIdentitySync;
        copy.enableAepLifecycleRecording = enableAepLifecycleRecording;
        copy.enableAepLogging = enableAepLogging;
        copy.enableAnonymousSophia = enableAnonymousSophia;
        copy.enableConsoleLog = enableConsoleLog;
        copy.enableProfileAttributesSyncValidation = enableProfileAttributesSyncValidation;
        copy.enableDiskLog = enableDiskLog;
        copy.enableVerboseAnalyticsLog = enableVerboseAnalyticsLog;
        copy.enableCacheBuster = enableCacheBuster;
        copy.aepEnvironment = aepEnvironment;
        copy.logLevel = logLevel;
        copy.theme = theme;
        // The maps and the protocol and domain sets are shared, not copied. Changing their
        // contents through the original still reaches the copy.
        copy.sophiaParams = sophiaParams;
        copy.sophiaParamBehavior = sophiaParamBehavior;
        copy.deepLinkProtocols = deepLinkProtocols;
        copy.browserUrlDomains = browserUrlDomains;
        copy.maximumWaitForInAppMessages = maximumWaitForInAppMessages;
        copy.prorationMode = prorationMode;
        copy.clipboardDeepLinkInterval = clipboardDeepLinkInterval;
        copy.maxSophiaExpiry = maxSophiaExpiry;
        copy.webViewInitializationDelay = webViewInitializationDelay;
        // The copy follows the device when no locale was given or the source already followed it.
        // Example: a null locale gives deviceLocale true, and the locale is then filled from the
        // device, say "en-US". A copy of that copy still gets deviceLocale true, even though its
        // locale is no longer null.
        copy.deviceLocale = locale == null || deviceLocale;
        // This must come after deviceLocale is set, or the copy would keep a null locale.
        copy.updateDynamicConfig();
        return copy;
    }

    /** Follows the device's locale after a change, unless the app gave its own. */
    void updateDynamicConfig() {
        // With deviceLocale false the app's locale stays as given, which may be null on a
        // configuration that was never copied.
        if (deviceLocale) {
            // toLanguageTag gives a BCP 47 tag such as "en-US" from the current default Locale.
            locale = Locale.getDefault().toLanguageTag();
        }
    }
}
