/*
 * Holds the typed result of a project search image fragment: a required id and mature-access
 * string, a required set of cover images in five sizes, and optional color components.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment

data class ProjectSearchImageFragment(
    val id: Long,
    val matureAccess: String,
    val covers: Covers,
    val colors: Colors?
) : Fragment.Data {
    /**
     * The covers object is always present, but each size inside it is nullable, so a response may
     * carry some sizes and not others.
     */
    data class Covers(
        val size_original: Size_original?,
        val size_808: Size_808?,
        val size_404: Size_404?,
        val size_202: Size_202?,
        val size_115: Size_115?
    )

    /**
     * Each channel is a nullable Long, and the whole colors object may itself be null.
     */
    data class Colors(
        val r: Long?,
        val g: Long?,
        val b: Long?
    )

    /**
     * Each size class wraps the same ImageProps fragment under fragments and keeps __typename
     * beside it. The five size classes differ only in name.
     */
    data class Size_original(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }

    data class Size_808(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }

    data class Size_404(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }

    data class Size_202(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }

    data class Size_115(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageProps: ImageProps
        )
    }
}
