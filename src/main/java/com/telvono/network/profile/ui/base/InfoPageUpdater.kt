/*
 * Applies observed values to a team-details fragment's views, with kind choosing what the value
 * means. Kind 0 sets the refresh layout's enabled state from a Boolean. Kind 1 renders a
 * ProfileInfoViewPagerItem's user into the user-info binding. Any other kind shows or hides the
 * progress bar from a Boolean. Being a (Any?) -> Unit, one instance per kind can be handed over
 * wherever a one-argument callback is taken, and each call needs the fragment's binding and
 * resources to be available. Most sections are only made visible when their data is present and
 * are left as they were otherwise; the website block also clears and hides itself when blank.
 */
package com.telvono.network.profile.ui.base

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentUserInfoBinding
import com.telvono.network.profile.data.viewItem.ViewPagerItem
import com.telvono.network.profile.ui.customviews.UserWebsiteView
import java.text.SimpleDateFormat
import java.util.Locale

class InfoPageUpdater(
    val fragment: BaseViewPagerTeamDetailsFragment<*>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {

        0 -> {
            // Throws if the item is null or not a Boolean.
            val isRefreshing = item as Boolean
            // The value is passed straight through: true enables the layout and false disables it.
            fragment.binding.refreshLayout.setEnabled(isRefreshing)
        }
        1 -> {
            // Fills the user info section with the profile's stats, details and join date.
            val profileUser = (item as ViewPagerItem.ProfileInfoViewPagerItem?)!!.user
            val userInfoBinding: FragmentUserInfoBinding = fragment.binding.userInfo
            fragment.binding.titleText.setVisibility(View.GONE)
            userInfoBinding.viewsStatistic.setStatistic(
                profileUser.stats.views,
                fragment.resources.getString(R.string.profile_info_header_views)
            )
            userInfoBinding.followersStatistic.setStatistic(
                profileUser.stats.followers,
                fragment.resources.getString(R.string.profile_info_header_followers)
            )
            // Views and followers labels keep their resource casing, while appreciations and
            // following are lowercased with the default locale.
            userInfoBinding.appreciationsStatistic.setStatistic(
                profileUser.stats.appreciations,
                fragment.resources.getString(R.string.profile_info_header_appreciations)
                    .lowercase(
                        Locale.getDefault()
                    )
            )
            userInfoBinding.followingStatistic.setStatistic(
                profileUser.stats.following,
                fragment.resources.getString(R.string.profile_info_header_following)
                    .lowercase(
                        Locale.getDefault()
                    )
            )
            // Stats hiding and click listeners apply only to non-team profiles; team profiles get
            // no listeners attached here.
            if (!fragment.profileInfo.isTeam) {
                // The enclosing container is hidden as well as the four statistics.
                if (profileUser.hideYourStatsSection) {
                    userInfoBinding.viewsStatistic.setVisibility(View.GONE)
                    userInfoBinding.followersStatistic.setVisibility(View.GONE)
                    userInfoBinding.appreciationsStatistic.setVisibility(View.GONE)
                    userInfoBinding.followingStatistic.setVisibility(View.GONE)
                    userInfoBinding.container.setVisibility(View.GONE)
                }
                // Kinds 0 to 3 follow the order views, followers, appreciations, following;
                // UserInfoClickListener sends 0 and 1 to the stats screen, and 2 and 3 to the
                // follow list.
                userInfoBinding.viewsStatistic.setOnClickListener(
                    UserInfoClickListener(
                        fragment, profileUser, 0
                    )
                )
                userInfoBinding.followersStatistic.setOnClickListener(
                    UserInfoClickListener(
                        fragment, profileUser, 1
                    )
                )
                userInfoBinding.appreciationsStatistic.setOnClickListener(
                    UserInfoClickListener(
                        fragment, profileUser, 2
                    )
                )
                userInfoBinding.followingStatistic.setOnClickListener(
                    UserInfoClickListener(
                        fragment, profileUser, 3
                    )
                )
            }
            if (fragment.profileInfo.isTeam) {
                // INVISIBLE rather than GONE keeps the following statistic's space in the layout.
                fragment.binding.userInfo.followingStatistic.setVisibility(
                    View.INVISIBLE
                )
            }
            // A blank location leaves locationView's visibility unchanged.
            if (profileUser.location.isNotBlank()) {
                userInfoBinding.locationView.setLocation(profileUser.location)
                userInfoBinding.locationView.setVisibility(View.VISIBLE)
            }
            if (profileUser.website.isNotBlank()) {
                // countText serves as the heading for the website block.
                val textView: TextView = userInfoBinding.countText
                val websiteView: UserWebsiteView = userInfoBinding.websiteView
                textView.setText(
                    fragment.resources.getString(
                        R.string.profile_info_website
                    ).uppercase(
                        Locale.ROOT
                    )
                )
                ViewCompat.setAccessibilityHeading(textView, true)
                websiteView.setWebsite(profileUser.website)
                textView.setVisibility(View.VISIBLE)
                websiteView.setVisibility(View.VISIBLE)
            } else {
                // Clearing the website keeps an earlier value from staying in the view when this
                // user has none.
                userInfoBinding.websiteView.setWebsite("")
                userInfoBinding.countText.setVisibility(View.GONE)
                userInfoBinding.websiteView.setVisibility(View.GONE)
            }
            if (profileUser.hasSocialLinks) {
                userInfoBinding.socialMediaView.showSocialLinks(
                    fragment.resources.getString(
                        R.string.profile_info_social
                    ).uppercase(
                        Locale.getDefault()
                    ), profileUser.socialLinks.sortedWith(SocialLinksDescendingComparator<Any>())
                )
                fragment.binding.userInfo.socialMediaView.setVisibility(View.VISIBLE)
            }
            if (profileUser.sections.isNotEmpty()) {
                userInfoBinding.aboutView.populateAbout(
                    fragment.resources.getString(
                        R.string.profile_info_about
                    ).uppercase(
                        Locale.getDefault()
                    ), profileUser.sections
                )
                fragment.binding.userInfo.aboutView.setVisibility(View.VISIBLE)
            }
            if (profileUser.links.isNotEmpty()) {
                userInfoBinding.linksView.populateLinks(
                    fragment.resources.getString(
                        R.string.profile_info_links
                    ).uppercase(
                        Locale.getDefault()
                    ), profileUser.links
                )
                fragment.binding.userInfo.linksView.setVisibility(View.VISIBLE)
            }
            if (profileUser.fields.isNotEmpty()) {
                userInfoBinding.titleText.setVisibility(View.VISIBLE)
                userInfoBinding.nameText.setVisibility(View.VISIBLE)
                // Comma-separated list of the user's fields
                var fieldsText = ""
                // Every field except the last gets ", " appended. For example, ["A", "B", "C"]
                // gives "A, B, C", and a single field gives just that field.
                profileUser.fields.forEachIndexed { index, field ->
                    fieldsText += if (profileUser.fields.size - 1 != index) "$field, " else field
                }
                fragment.binding.userInfo.titleText.setText(
                    fragment.resources.getString(
                        R.string.profile_info_fields
                    ).uppercase(
                        Locale.ROOT
                    )
                )
                fragment.binding.userInfo.nameText.setText(
                    fieldsText
                )
                ViewCompat.setAccessibilityHeading(
                    fragment.binding.userInfo.titleText,
                    true
                )
            }
            // The team list sits inside profileUser.teams; the fragment is passed along with it to
            // showTeams.
            if (profileUser.teams.teams.isNotEmpty()) {
                userInfoBinding.teamView.showTeams(
                    fragment.resources.getString(R.string.profile_info_team).uppercase(
                        Locale.ROOT
                    ), fragment, profileUser.teams.teams
                )
                fragment.binding.userInfo.teamView.setVisibility(View.VISIBLE)
            }
            if (profileUser.resume.isNotEmpty()) {
                userInfoBinding.resumeView.showResume(
                    fragment.resources.getString(
                        R.string.profile_info_resume
                    ).uppercase(
                        Locale.getDefault()
                    ), profileUser.resume
                )
                fragment.binding.userInfo.resumeView.setVisibility(View.VISIBLE)
            }
            // The view is redrawn after the visibility changes, and this is skipped when the
            // fragment has no view.
            val innerView = fragment.view
            if (innerView != null) {
                innerView.invalidate()
            }
            // emailText is used to show the join date line.
            val joinDateView: TextView = userInfoBinding.emailText
            val resources = fragment.resources
            val createdOn = profileUser.createdOn
            val format = fragment.resources.getString(R.string.profile_info_date_format)
            var joinDate: String? = null
            // Falls back to English when the configuration has no locale.
            val locale = fragment.resources.configuration.locale
                ?: Locale.ENGLISH
            try {
                // createdOn is multiplied by 1000 to give the milliseconds that SimpleDateFormat
                // formats, so 86,400 becomes 86,400,000. The constructor throws
                // IllegalArgumentException for an invalid pattern, which leads to the fallback.
                joinDate = SimpleDateFormat(format, locale).format(createdOn * 1000)
            } catch (unused: IllegalArgumentException) {
                // Fall back to a fixed pattern when the localized one is invalid
                try {
                    joinDate = SimpleDateFormat("MMM d, yyyy", locale).format(createdOn * 1000)
                } catch (e: IllegalArgumentException) {
                    // If both patterns fail, joinDate stays null and is passed to getString as is.
                    Log.e("User info tab", "Date formatting error with locale %s", e)

                }

            }
            // The formatted date fills the placeholder in profile_info_on_behance, and the whole
            // result is uppercased with the default locale.
            joinDateView.setText(
                resources.getString(
                    R.string.profile_info_on_behance,
                    joinDate
                ).uppercase(Locale.getDefault())
            )
        }

        else -> {
            // A null item throws at the !! on the next line.
            val isLoading = item as Boolean?
            if (isLoading!!) {
                fragment.binding.userInfo.progressBar.setVisibility(View.VISIBLE)
            } else {
                fragment.binding.userInfo.progressBar.setVisibility(View.GONE)
            }
        }
        }
    }

}
