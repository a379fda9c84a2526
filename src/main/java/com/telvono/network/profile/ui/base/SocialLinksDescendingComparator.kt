/*
 * Sorts social links by sortOrder, highest first; for example, 3 comes before 1.
 */
package com.telvono.network.profile.ui.base

import com.telvono.behancefoundation.data.user.SocialLinks

class SocialLinksDescendingComparator<T> : java.util.Comparator<SocialLinks> {
    override fun compare(left: SocialLinks, right: SocialLinks): Int {
        return compareValues(right.sortOrder, left.sortOrder)

    }
}
