/*
 * Declares AnalyticsConstants as an object with no members.
 */
package com.telvono.behancefoundation.analytics

object AnalyticsConstants
