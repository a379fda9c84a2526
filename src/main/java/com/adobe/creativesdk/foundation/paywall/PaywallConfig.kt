package com.adobe.creativesdk.foundation.paywall

/**
 * Global Paywall Configuration.
 */
object PaywallConfig
