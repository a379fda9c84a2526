package com.telvono.behancefoundation.utils

import android.net.Uri
import com.telvono.behancefoundation.networking.WebServiceUtility
import java.util.Locale

object BeUrlUtils {

    /**
     * Keys are language codes, except Chinese, which localizeUrl extends with a script suffix
     * before lookup.
     */
    val countryCodesByLanguage = mapOf(
        "cs" to "cz",
        "da" to "dk",
        "de" to "de",
        "es" to "es",
        "fi" to "fi",
        "fr" to "fr",
        "it" to "it",
        "ja" to "jp",
        "ko" to "kr",
        "nb" to "no",
        "nl" to "nl",
        "pl" to "pl",
        "pt" to "pt",
        "ru" to "ru",
        "sv" to "se",
        "tr" to "tr",
        "zh-Hans" to "cn",
        "zh-Hant" to "tw"
    )
    /**
     * Creates url for built in analytics page for users own projects
     *
     */
    fun getAnalyticsUrl(username : String) : String {
        return Uri.Builder()
            .scheme("https")
            .authority(WebServiceUtility.getDomain())
            .appendPath(username)
            .appendPath("analytics")
            .encodedFragment("who-interacted-work")
            .build()
            .toString()
    }

    /**
     * Formats formatURLString with the country code mapped from the current device Locale's language,
     * or returns defaultURLString when the language has no mapped country code.
     * formatURLString = String is supposed to have string format parameter set in the Url
     */
    fun localizeUrl(formatURLString: String, defaultURLString: String) : String {
        val locale = Locale.getDefault()
        var language = locale.language

        // Only mainland China ("CN") gets "zh-Hans" and "cn". Every other Chinese locale, such as
        // Taiwan or Hong Kong, gets "zh-Hant" and "tw".
        if(language == "zh"){
            language += "-" + if(locale.country == "CN") "Hans" else "Hant"
        }

        // Languages without an entry, such as "en", fall back to defaultURLString.
        return language?.let {
            countryCodesByLanguage[it]?.let { country ->
                String.format(formatURLString, country)
            }
        } ?: defaultURLString
    }
}
