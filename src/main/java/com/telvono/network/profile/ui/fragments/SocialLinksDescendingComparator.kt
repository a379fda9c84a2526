/*
 * Orders SocialLinks by priority from highest to lowest for use in sorting.
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.behancefoundation.data.user.SocialLinks
import java.util.Comparator
import kotlin.comparisons.compareValues

class SocialLinksDescendingComparator : Comparator<SocialLinks> {
    override fun compare(socialLinks: SocialLinks, otherSocialLinks: SocialLinks): Int {
        // The arguments are swapped to give a descending order: for priorities 5 and 2,
        // compareValues(2, 5) is negative, so 5 comes first.
        return compareValues(otherSocialLinks.priority, socialLinks.priority)
    }
}
