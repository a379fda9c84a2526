/*
 * Dispatches clicks from many screens through one listener class, where the kind number fixed at
 * construction picks both what target is cast to and what happens. Settings fragments pop their
 * navigation back stack, activities finish or route a back press, the lightbox adapter flips its
 * EXIF flag, and view holders have their own callbacks invoked. Five inbox holders all request the
 * same help article through onWebViewRequested. The fallback branch closes the what's-new dialog,
 * first opening the signed-in user's profile when there is one.
 */
package com.telvono.network.profile.ui.customviews

import android.view.View
import androidx.navigation.fragment.findNavController
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.hire.adapter.HireCreativesViewHolder
import com.telvono.network.immersivefeed.adapter.FeedEmptyViewHolder
import com.telvono.network.immersivefeed.adapter.FeedEndViewHolder
import com.telvono.network.inbox.ui.viewholders.AttachDocumentViewHolder
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentDocumentViewHolder
import com.telvono.network.inbox.ui.viewholders.BriefAttachmentPhotoViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxBriefMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxInvalidBriefMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxProjectProposalViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxThreadHireMeMessageViewHolder
import com.telvono.network.inbox.ui.viewholders.InboxThreadServiceInquiryViewHolder
import com.telvono.network.inbox.ui.viewholders.SettingsAttachmentsViewHolder
import com.telvono.network.profile.ui.fragments.ProfileTabActionFunction
import com.telvono.network.services.adapter.WorkServicesViewHolder
import com.telvono.network.settings.AppColorsFragment
import com.telvono.network.settings.FontComparisonFragment
import com.telvono.network.settings.SettingsAppThemeActivity
import com.telvono.network.settings.TypographyFragment
import com.telvono.network.tools.ui.ProjectDalmeVioActivity
import com.telvono.network.ui.SingleImageLightBoxAdapter
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.whatsnew.WhatsNewDialogFragment
import com.telvono.sdk.ui.fragments.BehanceSDKCreativeFieldsFilterDialog

/**
 * kind selects the action and the type that target is cast to. Kind 7 (the payment sheet's primary
 * button state, internal to the served payment library) is not built; nothing creates it. An unexpected pairing throws
 * ClassCastException only at click time. Any kind outside 0 to 21, including negatives, reaches
 * the else branch.
 */
class ProfileActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored, so the same listener instance can be set on any view that
     * should trigger the action.
     */
    override fun onClick(view: View) {
        // Kind 7 has no branch of its own, so it also falls into else and casts target to
        // WhatsNewDialogFragment.
        when (kind) {
            0 -> {
                // Called with no arguments; whatever ProfileTabActionFunction does happens here,
                // on the click.
                val action = target as ProfileTabActionFunction
                action.invoke()
            }

            1 -> {
                val fragment = target as AppColorsFragment
                // popBackStack returns to the previous navigation destination; its Boolean result
                // is ignored, so nothing else happens when there is nothing to pop.
                fragment.findNavController().popBackStack()
            }

            2 -> {
                val fragment = target as FontComparisonFragment
                fragment.findNavController().popBackStack()
            }

            3 -> {
                val activity = target as SettingsAppThemeActivity
                // Closes the whole settings activity instead of going through navigation, unlike
                // kinds 1, 2 and 4.
                activity.finish()
            }

            4 -> {
                val fragment = target as TypographyFragment
                fragment.findNavController().popBackStack()
            }

            5 -> {
                val adapter = target as SingleImageLightBoxAdapter
                // Reads, inverts and writes back the flag, so each click toggles it: false becomes
                // true, and the next click sets it back to false.
                val value = !adapter.exifVisible
                adapter.exifVisible = value
                // Rebinding every item lets each visible page show or hide its EXIF data under the
                // new flag.
                adapter.notifyDataSetChanged()
            }

            6 -> {
                val dialog = target as BehanceSDKCreativeFieldsFilterDialog
                dialog.dismiss()
            }

            8 -> {
                val viewHolder = target as HireCreativesViewHolder
                viewHolder.onFeaturedClickListener.invoke()
            }

            9 -> {
                val viewHolder = target as FeedEmptyViewHolder
                viewHolder.findPeopleClickListener.invoke()
            }

            10 -> {
                val viewHolder = target as FeedEndViewHolder
                viewHolder.onFindPeopleClickListener.invoke()
            }

            11 -> {
                val viewHolder = target as AttachDocumentViewHolder
                // The safe call makes the click do nothing while no removal callback is set;
                // otherwise it gets the file the holder currently shows.
                viewHolder.onRemoveAttachedClicked?.invoke(viewHolder.file)
            }

            12 -> {
                val viewHolder = target as BriefAttachmentDocumentViewHolder
                // Same callback shape as kinds 13 and 19: the holder's own attachment plus false.
                viewHolder.onAttachmentClickListener.invoke(viewHolder.file, false)
            }

            13 -> {
                val viewHolder = target as BriefAttachmentPhotoViewHolder
                viewHolder.onAttachmentClickListener.invoke(viewHolder.file, false)
            }

            14 -> {
                val viewHolder = target as InboxBriefMessageViewHolder
                // Kinds 14 to 18 differ only in the holder type; each passes the same help article
                // address and false.
                viewHolder.onWebViewRequested.invoke(
                    "https://help-center.example/hc/en-us/articles/1260801395369",
                    false
                )
            }

            15 -> {
                val viewHolder = target as InboxInvalidBriefMessageViewHolder
                viewHolder.onWebViewRequested.invoke(
                    "https://help-center.example/hc/en-us/articles/1260801395369",
                    false
                )
            }

            16 -> {
                val viewHolder = target as InboxProjectProposalViewHolder
                viewHolder.onWebViewRequested.invoke(
                    "https://help-center.example/hc/en-us/articles/1260801395369",
                    false
                )
            }

            17 -> {
                val viewHolder = target as InboxThreadHireMeMessageViewHolder
                viewHolder.onWebViewRequested.invoke(
                    "https://help-center.example/hc/en-us/articles/1260801395369",
                    false
                )
            }

            18 -> {
                val viewHolder = target as InboxThreadServiceInquiryViewHolder
                viewHolder.onWebViewRequested.invoke(
                    "https://help-center.example/hc/en-us/articles/1260801395369",
                    false
                )
            }

            19 -> {
                val viewHolder = target as SettingsAttachmentsViewHolder
                // A holder with no attachment bound ignores the click and never calls its
                // listener.
                viewHolder.attachment?.let { viewHolder.onAttachmentClickListener.invoke(it, false) }
            }

            20 -> {
                val viewHolder = target as WorkServicesViewHolder
                viewHolder.onViewAllClicked.invoke()
            }

            21 -> {
                val activity = target as ProjectDalmeVioActivity
                // Going through the dispatcher gives any registered back callbacks the first
                // chance to handle it before the default behavior.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val fragment = target as WhatsNewDialogFragment
                // With no signed-in user the profile launch is skipped, but the dialog is still
                // dismissed below.
                val user = BehanceUserManager.instance.user
                if (user != null) {
                    // requireContext throws if the fragment is no longer attached; it is only
                    // reached when a user exists.
                    val context = fragment.requireContext()
                    BehanceActivityLauncher.launchUserProfile(context, user.id)
                }
                fragment.dismiss()
            }
        }
    }
}
