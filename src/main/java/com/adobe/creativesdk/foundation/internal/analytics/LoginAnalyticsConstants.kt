/*
 * Declares a singleton object that has no members.
 */
package com.adobe.creativesdk.foundation.internal.analytics

object LoginAnalyticsConstants
