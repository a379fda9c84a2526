package com.adobe.engagementsdk;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class to build an AdobeEngagementConfiguration.
 */
public final class AdobeEngagementConfigurationBuilder {
	/**
	 * Setters write straight into this one instance, and toConfiguration hands it out as is, so
	 * setter calls made after toConfiguration still change the returned configuration.
	 */
	private final AdobeEngagementConfiguration configuration = new AdobeEngagementConfiguration();
	
	/**
	 * Sets the ANS app id.
	 *
	 * @param ansAppId The ANS app id.
	 */
	public AdobeEngagementConfigurationBuilder setAnsAppId(String ansAppId) {
		configuration.ansAppId = ansAppId;
		return this;
	}
	
	/**
	 * Sets the application code.
	 *
	 * @param appCode The application code.
	 */
	public AdobeEngagementConfigurationBuilder setAppCode(String appCode) {
		configuration.appCode = appCode;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setDontShowNotificationWhenAppIsRunning(boolean dontShowNotificationWhenAppIsRunning) {
		configuration.dontShowNotificationWhenAppIsRunning = dontShowNotificationWhenAppIsRunning;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setAepExtensions(Set<Class> extensions) {
		// The caller's set is copied and the defaults are then added, so defaultAepExtensions are
		// always present and an empty set yields only the defaults. A null set throws
		// NullPointerException from the HashSet constructor.
		configuration.aepExtensions = new HashSet<>(extensions);
		configuration.aepExtensions.addAll(configuration.defaultAepExtensions);
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setEnableAepRegistration(boolean enableAepRegistration) {
		configuration.enableAepRegistration = enableAepRegistration;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setEnableAepIdentitySync(boolean enableAepIdentitySync) {
		configuration.enableAepIdentitySync = enableAepIdentitySync;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setEnableAepLifecycleRecording(boolean enableAepLifecycleRecording) {
		configuration.enableAepLifecycleRecording = enableAepLifecycleRecording;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setEnableAepLogging(boolean enableAepLogging) {
		configuration.enableAepLogging = enableAepLogging;
		return this;
	}
	
	public AdobeEngagementConfigurationBuilder setAepEnvironment(AdobeEngagementConfiguration.AdobeEngagementAepEnvironment aepEnvironment) {
		configuration.aepEnvironment = aepEnvironment;
		return this;
	}
	
	// Dots are replaced with underscores
	public AdobeEngagementConfigurationBuilder setAppIdentifierInUserProfile(String appIdentifier) {
		// replaceAll takes a regex, so the dot is escaped to match only literal dots: "a.b.c"
		// becomes "a_b_c". A null identifier throws NullPointerException.
		configuration.appIdentifierInUserProfile = appIdentifier.replaceAll( "\\.", "_");
		return this;
	}
	
	/**
	 * SophiaParams setter.
	 *
	 * @param sophiaParams the Sophia params; null clears them
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setSophiaParams(Map<String, Object> sophiaParams) {
		// The map is stored by reference, not copied, so later changes the caller makes to it are
		// seen by the configuration.
		configuration.sophiaParams = sophiaParams;
		return this;
	}
	
	/**
	 * SophiaParamBehavior setter.
	 *
	 * @param sophiaParamBehavior the behavior per Sophia param; null clears it
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setSophiaParamBehavior(Map<String, EnumSet<AdobeEngagementSophiaParamBehavior>> sophiaParamBehavior) {
		// Stored by reference like sophiaParams; null is kept as null.
		configuration.sophiaParamBehavior = sophiaParamBehavior;
		return this;
	}
	
	/**
	 * Anonymous Sophia setter.
	 *
	 * @param enableAnonymousSophia boolean; true = on, false = off
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableAnonymousSophia(boolean enableAnonymousSophia) {
		configuration.enableAnonymousSophia = enableAnonymousSophia;
		return this;
	}
	
	/**
	 * Color theme setter.
	 *
	 * @param theme the color theme
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setTheme(AdobeEngagementColorTheme theme) {
		configuration.theme = theme;
		return this;
	}
	
	/**
	 * Maximum entrance delay setter.
	 *
	 * @param maximumWaitForInAppMessages the maximum setting
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setMaximumWaitForInAppMessages(int maximumWaitForInAppMessages) {
		// Stored as given; no range check, so zero or negative values pass through.
		configuration.maximumWaitForInAppMessages = maximumWaitForInAppMessages;
		return this;
	}
	
	/**
	 * Proration mode setter.
	 *
	 * @param prorationMode the proration mode
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setProrationMode(int prorationMode) {
		// Any int is stored; nothing here limits it to known modes.
		configuration.prorationMode = prorationMode;
		return this;
	}
	
	/**
	 * Locale setter.
	 *
	 * @param locale the locale, i.e. en-US
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setLocale(String locale) {
		configuration.locale = locale;
		return this;
	}
	
	/**
	 * DeepLink Protocol Set setter.
	 *
	 * @param deepLinkProtocols the protocols
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setDeepLinkProtocols(Set<String> deepLinkProtocols) {
		// The set is stored by reference, so the caller's later edits show through; null is stored
		// as is.
		configuration.deepLinkProtocols = deepLinkProtocols;
		return this;
	}
	
	/**
	 * BrowserURL Set setter.
	 *
	 * @param browserUrlDomains the set of allowed domains
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setBrowserUrlDomains(Set<String> browserUrlDomains) {
		// Stored by reference, as with deepLinkProtocols.
		configuration.browserUrlDomains = browserUrlDomains;
		return this;
	}
	
	/**
	 * Clipboard Deep Link Interval setter.
	 *
	 * @param interval the interval
	 * @return the interval that was set
	 */
	public double setClipboardDeepLinkInterval(double interval) {
		// Returns the stored value rather than the builder, so this call cannot be followed by
		// further chained setters.
		return configuration.clipboardDeepLinkInterval = interval;
	}
	
	/**
	 * The log level for engage
	 *
	 * @param logLevel The log level
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setLogLevel(AdobeEngagementConfiguration.AdobeEngagementLogLevel logLevel) {
		configuration.logLevel = logLevel;
		return this;
	}
	
	/**
	 * Enables/disables consolelog
	 *
	 * @param enableConsoleLog true/false
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableConsoleLog(boolean enableConsoleLog) {
		configuration.enableConsoleLog = enableConsoleLog;
		return this;
	}
	
	/**
	 * Enables/disables validation in Profile Attributes sync
	 *
	 * @param enableProfileAttributesSyncValidation true/false
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableProfileAttributesSyncValidation(boolean enableProfileAttributesSyncValidation) {
		configuration.enableProfileAttributesSyncValidation = enableProfileAttributesSyncValidation;
		return this;
	}
	
	/**
	 * Enables/disables diskLog
	 *
	 * @param enableDiskLog true/false
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableDiskLog(boolean enableDiskLog) {
		configuration.enableDiskLog = enableDiskLog;
		return this;
	}
	
	/**
	 * Enables/disables VerboseAnalyticsLog
	 *
	 * @param enableVerboseAnalyticsLog true/false
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableVerboseAnalyticsLog(boolean enableVerboseAnalyticsLog) {
		configuration.enableVerboseAnalyticsLog = enableVerboseAnalyticsLog;
		return this;
	}
	
	/**
	 * Enables/disables CacheBuster
	 *
	 * @param enableCacheBuster true/false
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setEnableCacheBuster(boolean enableCacheBuster) {
		configuration.enableCacheBuster = enableCacheBuster;
		return this;
	}
	
	/**
	 * Sets the maximum sophia expiry
	 *
	 * @param maxSophiaExpiry the maximum expiry
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setMaxSophiaExpiry(long maxSophiaExpiry) {
		configuration.maxSophiaExpiry = maxSophiaExpiry;
		return this;
	}
	
	/**
	 * Sets the delay for the webview initialization
	 *
	 * @param webViewInitializationDelay Time in milliseconds
	 * @return the builder for further processing
	 */
	public AdobeEngagementConfigurationBuilder setWebViewInitializationDelay(long webViewInitializationDelay) {
		// Stored unchecked. The content view passes getWebViewInitializationDelay to
		// Timer.schedule, which throws IllegalArgumentException for a negative delay.
		configuration.webViewInitializationDelay = webViewInitializationDelay;
		return this;
	}
	
	
	/**
	 * Returns the configuration object holding the current settings
	 *
	 * @return the configuration object
	 */
	public AdobeEngagementConfiguration toConfiguration() {
		return configuration;
	}
}
