/*
 * Holds one project's data as an immutable tree of nested data classes, with Apollo's
 * Fragment.Data marker on the root type. Data flows one way, from the root down: project fields,
 * then lists of tools, features, fields and owners, a stats block, a covers block and a colors
 * block. Every image slot has the same two-level shape, so reaching image data always runs slot,
 * then fragments, then imageProps. No type adds methods beyond what data classes supply, so
 * equality, hashing and copy cover every property, nested ones included.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * Represents a selection-set on the Project GraphQL type.
 */
data class ProjectFragment(
  val id: Long,
  val name: String,
  val url: String,
  val matureAccess: String,
  val hasMatureContent: Boolean,
  val isOwner: Long,
  val publishedOn: Long,
  val modifiedOn: Long,
  val slug: String,
  val isPrivate: Boolean,
  val isPasswordProtected: Boolean,
  val premium: Long,
  val isAppreciated: Boolean,
  val isCommentingAllowed: Boolean,
  val privacyLevel: ProjectPrivacyLevel,
  val isBoosted: Boolean,
  val tools: List<Tool>?,
  val features: List<Feature>?,
  val stats: Stats?,
  val fields: List<Field>?,
  val owners: List<Owner>,
  val covers: Covers,
  val colors: Colors?
) : Fragment.Data {

    /**
     * Both links are nullable, so a tool may carry a synonym whose url and iconUrl are each
     * absent.
     */
    data class Synonym(
        val url: String?,
        val iconUrl: String?
    )

    /**
     * One of five size slots for a tool's background image. __typename is kept beside the payload,
     * so two instances with equal imageProps but different __typename values are not equal.
     */
    data class Size_original(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Wraps imageProps one level down. This Fragments is its own nested type, distinct from
         * the same-shaped Fragments in every other size class.
         */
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

    /**
     * Each of the five sizes is nullable on its own, so a caller wanting the 404 image must handle
     * its absence, possibly by reading another slot.
     */
    data class BackgroundImage(
        val size_original: Size_original?,
        val size_808: Size_808?,
        val size_404: Size_404?,
        val size_202: Size_202?,
        val size_115: Size_115?
    )

    /**
     * Every field here is nullable, including the whole synonym and backgroundImage. tag_id is
     * typed Any?, so its runtime type has to be checked before use.
     */
    data class Tool(
        val tag_id: Any?,
        val title: String?,
        val category: String?,
        val categoryLabel: String?,
        val categoryId: Long?,
        val approved: Long?,
        val url: String?,
        val backgroundColor: String?,
        val synonym: Synonym?,
        val backgroundImage: BackgroundImage?
    )

    /**
     * image and image2x are always present, while image3x may be null.
     */
    data class Ribbon(
        val image: String,
        val image2x: String,
        val image3x: String?
    )

    /**
     * featuredOn is the only nullable field, and a ribbon is required whenever a feature exists.
     */
    data class Feature(
        val featuredOn: Long?,
        val url: String,
        val name: String,
        val ribbon: Ribbon
    )

    /**
     * Each window count is nullable, so null is distinct from zero, and sums over windows must
     * treat it explicitly.
     */
    data class Appreciations(
        val all: Long?,
        val today: Long?,
        val week: Long?,
        val month: Long?
    )

    data class Views(
        val all: Long?,
        val today: Long?,
        val week: Long?,
        val month: Long?
    )

    data class Comments(
        val all: Long?,
        val today: Long?,
        val week: Long?,
        val month: Long?
    )

    /**
     * Stats is nullable on the project, and each of its three groups is nullable again. Reading a
     * weekly view count therefore takes three null checks: stats, then views, then week.
     */
    data class Stats(
        val appreciations: Appreciations?,
        val views: Views?,
        val comments: Comments?
    )

    /**
     * Same shape as Size_original, but a separate type used under BackgroundImage1 for fields. A
     * value taken from a tool's background cannot be assigned here directly.
     */
    data class Size_original1(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_8081(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_4041(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_2021(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_1151(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * Mirrors BackgroundImage slot for slot, but with the suffixed size types. Code that handles
     * both has to read through fragments.imageProps rather than share one parameter type.
     */
    data class BackgroundImage1(
        val size_original: Size_original1?,
        val size_808: Size_8081?,
        val size_404: Size_4041?,
        val size_202: Size_2021?,
        val size_115: Size_1151?
    )

    /**
     * All five properties are nullable, unlike Feature, where url and name are required.
     */
    data class Field(
        val id: Long?,
        val label: String?,
        val slug: String?,
        val url: String?,
        val backgroundImage: BackgroundImage1?
    )

    data class Size_50(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * Holds only the 50 size, and that slot is nullable even though Owner.images itself is not.
     */
    data class Images(
        val size_50: Size_50?
    )

    /**
     * id, images and hasPremiumAccess are all non-null. The project's owners list is non-null too,
     * though it may be empty.
     */
    data class Owner(
        val id: Long,
        val images: Images,
        val hasPremiumAccess: Boolean
    )

    /**
     * First of fourteen cover slots, where each size comes as a _webp variant next to a plain one.
     */
    data class Size_original_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * The suffix 2 separates this cover type from Size_original and Size_original1, which share
     * its shape.
     */
    data class Size_original2(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * The max_808 pair sits beside a separate 808 pair, so they are different slots in Covers.
     */
    data class Size_max_808_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_max_808(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_808_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_8082(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_404_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_4042(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * The 230 size appears only in Covers, not in either background image.
     */
    data class Size_230_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_230(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_202_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_2022(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_115_webp(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    data class Size_1152(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val imageProps: ImageProps
        )

    }

    /**
     * Covers is required on the project, but each of its fourteen slots is nullable. Seven sizes
     * (original, max_808, 808, 404, 230, 202, 115) each have a webp and a plain variant. For
     * example, a picker preferring webp at 404 reads size_404_webp, falls back to size_404, and
     * goes through fragments.imageProps either way.
     */
    data class Covers(
        val size_original_webp: Size_original_webp?,
        val size_original: Size_original2?,
        val size_max_808_webp: Size_max_808_webp?,
        val size_max_808: Size_max_808?,
        val size_808_webp: Size_808_webp?,
        val size_808: Size_8082?,
        val size_404_webp: Size_404_webp?,
        val size_404: Size_4042?,
        val size_230_webp: Size_230_webp?,
        val size_230: Size_230?,
        val size_202_webp: Size_202_webp?,
        val size_202: Size_2022?,
        val size_115_webp: Size_115_webp?,
        val size_115: Size_1152?
    )

    /**
     * Colors is nullable on the project, and each of its three properties is nullable on its own.
     * A present Colors can therefore still lack any of them.
     */
    data class Colors(
        val r: Long?,
        val g: Long?,
        val b: Long?
    )

}
