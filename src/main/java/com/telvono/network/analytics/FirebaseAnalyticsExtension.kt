/*
 * Sends a PAGE_VIEW event whose bundle holds the page id's name plus each string parameter.
 */
package com.telvono.network.analytics

import android.os.Bundle
import com.telvono.network.analytics.AnalyticsPageViewId

fun FirebaseAnalyticsEngine.logPageView(viewName: AnalyticsPageViewId, params: Map<String, String>) {
    val bundle = Bundle().apply {
        putString("PAGE", viewName.name)
    }
    // A parameter keyed PAGE overwrites the page name.
    for (param in params) {
        bundle.putString(param.key, param.value)
    }
    logEvent("PAGE_VIEW", bundle)
}
