/*
 * Opens what a profile row points to, chosen by kind: team details through the team adapter's
 * listener, a plain link or website address through UrlLauncher, or a social link. A Facebook
 * social link opens in the Facebook app when that app is installed and enabled, and in a browser
 * view otherwise.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.telvono.behancefoundation.data.user.Link
import com.telvono.behancefoundation.data.user.SocialLinks
import com.telvono.behancefoundation.data.user.Team
import com.telvono.network.profile.util.UrlLauncher
import com.telvono.sdk.logger.Logger

/**
 * Arguments come in the order kind, target, payload, unlike ProfileActionClickListener; kind 2
 * also swaps roles, carrying the data in target and the holder in payload.
 */
class ProfileLinkClickListener(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as TeamListAdapter
                val data = payload as Team
                // The team id is widened to Long for openTeamDetails.
                adapter.listener.openTeamDetails(data.id.toLong())
            }

            1 -> {
                val holder = target as LinksListAdapter.LinksViewItemHolder
                val linkItem = payload as Link
                UrlLauncher.openUrl(
                    holder.itemView.context,
                    linkItem.url
                )
            }

            2 -> {
                val links = target as SocialLinks
                val holder = payload as SocialMediaListAdapter.SocialLinkViewItemHolder
                // Matching ignores case, so "Facebook" and "FACEBOOK" take this path too; every
                // other network goes through UrlLauncher.
                if (links.name.equals("facebook", ignoreCase = true)) {
                    val context = holder.itemView.context
                    val url = links.url
                    var uri = Uri.parse(if (!url.startsWith("http")) "http://$url" else url)
                    val packageManager = context.packageManager
                    // Open the link in the Facebook app when it is installed and enabled
                    try {
                        val applicationInfo = packageManager.getApplicationInfo("com.facebook.katana", 0)
                        if (applicationInfo.enabled) {
                            uri = Uri.parse("fb://facewebmodal/f?href=$url")
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // When the app is not installed, the exception is absorbed and uri keeps
                        // its web form.
                        Logger(UrlLauncher::class.java)
                    }
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } else {
                    UrlLauncher.openUrl(holder.itemView.context, links.url)
                }
            }

            else -> {
                // The site view supplies the context and payload is the address string to open.
                val siteUrl = target as UserWebsiteView
                val url = payload as String
                UrlLauncher.openUrl(siteUrl.context, url)
            }
        }
    }
}
