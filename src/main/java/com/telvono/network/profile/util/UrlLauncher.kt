package com.telvono.network.profile.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlLauncher {
    @JvmStatic
    fun openUrl(
        context: Context,
        linkUrl: String
    ) {
        var link = linkUrl
        // Text starting with https passes unchanged because it also starts with http.
        if (!link.startsWith("http")) {
            link = "http://$link"
        }
        // Throws ActivityNotFoundException when no app handles the intent.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
