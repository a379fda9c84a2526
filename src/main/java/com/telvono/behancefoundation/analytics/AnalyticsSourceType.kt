/*
 * Declares an empty singleton object that holds no state or members.
 */
package com.telvono.behancefoundation.analytics

object AnalyticsSourceType
