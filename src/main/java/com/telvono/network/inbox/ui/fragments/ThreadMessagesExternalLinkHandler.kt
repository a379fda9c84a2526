package com.telvono.network.inbox.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.telvono.behance.R

/** Opens a link of a message outside the app, in the browser. */
object ThreadMessagesExternalLinkHandler {
    fun openExternalUrl(fragment: Fragment, url: String) {
        val context = fragment.context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.generic_error_message, Toast.LENGTH_SHORT).show()
        }
    }
}
