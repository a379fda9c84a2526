/*
 * Adds a page-view helper that sends a "PAGE_VIEW" action, with the page id's name stored under
 * "PAGE".
 */
package com.telvono.behancefoundation.analytics

import com.telvono.network.analytics.AnalyticsPageViewId

fun AdobeAnalyticsEngine.trackPageView(
    viewName:AnalyticsPageViewId,
    params:Map<String, String>
){
    val event = HashMap<String,String>()
    event["PAGE"] = viewName.name
    // A "PAGE" entry in params replaces the page name.
    event.putAll(params)
    trackEvent("PAGE_VIEW",event)
}
