/*
 * Builds the sign-in page URL from the identity service environment, client and device ids, locale
 * and the view model's settings. Status and error events are also handed to the shared executor as
 * background tasks. The page's identifier, pushed in through UMEJSBridge, is kept here so other
 * threads can read it.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.content.res.Configuration
import android.net.Uri
import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager
import com.adobe.creativesdk.foundation.internal.auth.LoginConfig
import events.EventTask
import java.net.URL
import java.util.UUID

internal object UMECommonUtils {

    /**
     * Written from the WebView's JavaScript thread by UMEJSBridge; volatile makes the new value
     * visible to other threads.
     */
    @Volatile
    var ecid: String? = null

    internal fun buildUrl(umeViewModel: UMEViewModel): URL {
        // Only the production US environment gets the production endpoint; every other environment
        // uses stage.
        val authURL = if (AdobeAuthIdentityManagementService.getSharedInstance().environment ==
            AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS
        ) {
            "https://auth-light.identity.adobe.com/sentry/unified-mobile"
        } else {
            "https://auth-light.identity-stage.adobe.com/sentry/unified-mobile"
        }
        val manager = AdobeAuthManager.sharedAuthManager()
        // relay is a fresh random UUID on every call, so two calls never yield the same URL; dt is
        // "true" only when uiMode equals UI_MODE_NIGHT_YES.
        val builder = Uri.parse(authURL).buildUpon()
            .appendQueryParameter("wrapper", "false")
            .appendQueryParameter("client_id", AdobeAuthIdentityManagementService.getSharedInstance().getClientID())
            .appendQueryParameter("scope", "openid")
            .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale())
            .appendQueryParameter("platform", "android")
            .appendQueryParameter(
                "dt",
                if (umeViewModel.uiMode.value == Configuration.UI_MODE_NIGHT_YES) "true" else "false"
            )
            .appendQueryParameter("dc", manager.dataCenter.toString())
            .appendQueryParameter("relay", UUID.randomUUID().toString())
            .appendQueryParameter("mcvid", AdobeAuthIdentityManagementService.getSharedInstance().getDeviceID())
            .appendQueryParameter(
                "client_version",
                "${AdobeCSDKFoundation.appName}_${AdobeCSDKFoundation.appVersion}"
            )
        // idp_flow is sent only when manager.t2OnlyLogin is true.
        if (manager.t2OnlyLogin) {
            builder.appendQueryParameter("idp_flow", "login_t2_only")
        }
        // A null variant falls back to "ume", the model's default.
        builder.appendQueryParameter("variant", umeViewModel.variant.value ?: "ume")
        var url = builder.build()
        // config is added by string concatenation after build, so its JSON goes in unencoded by
        // the builder and is always the last parameter.
        val queryString = url.toString() + "&config="

        val configString = StringBuilder()
        // With closeable true, passkeys false and a transparent background the result is
        // {"variant":"unified-mobile","skippable":true,"passkeysEnabled":false,"background":"transparent"}.
        configString.append(
            "{\"variant\":\"unified-mobile\",\"skippable\":" + umeViewModel.closeable.value +
                ",\"passkeysEnabled\":" + umeViewModel.passkeysSupported.value
        )
        val background = umeViewModel.backgroundTransparent.value
        if (background == true) {
            configString.append(",\"background\":\"transparent\"")
        }
        // A non-null provider string is inserted as raw JSON, so it must already be a valid JSON
        // value.
        val allowedSocialProviders: String? = LoginConfig.getSocialProvidersJsonString()
        allowedSocialProviders?.let {
            configString.append(",\"allowedSocialProviders\":$allowedSocialProviders")
        }
        configString.append("}")
        val builtQueryString = queryString + configString.toString()
        // The fragment follows the config text, so it ends the URL after the query.
        return URL("$builtQueryString#unified-mobile")
    }

    internal fun reportError(errorCode: String, errorDesc: String) {
        // reportError and reportStatus differ only in the third EventTask argument, 1 here and 2
        // there; both run on the executor, so the caller does not do the work.
        AdobeCSDKFoundation.executor.execute(EventTask(errorCode, errorDesc, 1))
    }

    internal fun reportStatus(message: String, description: String) {
        AdobeCSDKFoundation.executor.execute(
            EventTask(
                message,
                description,
                2
            )
        )
    }
}
