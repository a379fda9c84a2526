package com.adobe.creativesdk.foundation.internal.auth

internal object LoginConfig {  // social provider config for the login page

    val socialProviders: ArrayList<String> = arrayListOf()

    internal fun getSocialProvidersJsonString(): String? {
        val allAllowedProviders: List<String>? = AdobeAuthManager.sharedAuthManager().allowedSocialProviders

        val allowedRequested: Collection<String>? =
            when {
                // If caller explicitly set no providers, honor that.
                allAllowedProviders?.isEmpty() == true -> return "[]"

                // If caller set no providers and internal config is empty -> treat as "no provider filter".
                allAllowedProviders == null && this.socialProviders.isEmpty() -> null

                // If both non-empty -> intersection.
                allAllowedProviders?.isNotEmpty() == true && this.socialProviders.isNotEmpty() ->
                    allAllowedProviders.intersect(this.socialProviders.toSet())

                // If this.socialProviders empty -> use allAllowedProviders (which here is non-empty).
                this.socialProviders.isEmpty() -> allAllowedProviders

                // If caller set no providers -> use the internal config.
                else -> this.socialProviders
            }

        val values = allowedRequested
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"$it\"" }

        return values
    }
}
