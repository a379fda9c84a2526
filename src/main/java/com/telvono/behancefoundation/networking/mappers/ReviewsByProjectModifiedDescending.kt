/*
 * Orders reviews newest first by their freelance project's modifiedOn, swapping operands in
 * compareValues; elements must be reviews or null, where a null value sorts first.
 */
package com.telvono.behancefoundation.networking.mappers

import com.telvono.behancefoundation.FreelanceProjectReviewsQuery

class ReviewsByProjectModifiedDescending<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val review2 = o2 as FreelanceProjectReviewsQuery.Review?
        val review1 = o1 as FreelanceProjectReviewsQuery.Review?
        return compareValues(
            review2?.freelanceProject?.modifiedOn,
            review1?.freelanceProject?.modifiedOn
        )
    }
}
