package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.LoggingMode;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The engagement SDK's settings, filled by AdobeEngagementConfigurationBuilder.
 */
public final class AdobeEngagementConfiguration {

    public enum AdobeEngagementAepEnvironment {
        PROD,
        STAGE
    }

    public enum AdobeEngagementLogLevel {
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

    public AdobeEngagementConfiguration() {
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
}
