/*
 * Converts GraphQL story-segment fragments into the app's Segment model. The public segment getter
 * is the only entry point. It copies scalar fields across directly and hands the nested parts to
 * private helpers: dimensionSet for the original size, three rendition-list getters for the media,
 * annotation and poster image sizes, getAnnotationLinks with annotationLink for links, and
 * getReactions with getReactionCount for the reaction summaries. The helpers read only their
 * receiver and build new objects, keeping no state between calls. Missing optional numbers become
 * zero, absent image sizes are skipped, and type strings are matched to enums after upper-casing.
 */
package com.telvono.network.stories.util

import com.telvono.behancefoundation.fragment.StorySegmentAnnotationFragment
import com.telvono.behancefoundation.fragment.StorySegmentAnnotationLink
import com.telvono.behancefoundation.fragment.StorySegmentFragment
import com.telvono.behancefoundation.fragment.StorySegmentMediaFragment
import com.telvono.behancefoundation.fragment.StorySegmentPosterFragment
import com.telvono.network.stories.models.AnnotationLink
import com.telvono.network.stories.models.AnnotationType
import com.telvono.network.stories.models.DimensionSet
import com.telvono.network.stories.models.Reaction
import com.telvono.network.stories.models.ReactionType
import com.telvono.network.stories.models.Rendition
import com.telvono.network.stories.models.Segment

/**
 * Extension functions to convert GraphQL fragments to internal model objects
 */

/**
 * Extension function to convert StorySegmentFragment to Segment model
 */
val StorySegmentFragment.segment: Segment
    get() {
        // Builds a new Segment and fills it inside apply, where plain names refer to the Segment
        // and this@segment refers to the fragment being converted. A field written without a
        // qualifier, such as type or url, is assigned from the fragment's field of the same name.
        // Each call returns a new Segment, so changes to one result never reach another.
        return Segment().apply {
            // The Segment takes the fragment's own id, and storyId the id of its story.
            id = this@segment.id.toInt()
            this.storyId = this@segment.storyId.toInt()
            type = this@segment.type
            url = this@segment.url
            shortUrl = this@segment.shortUrl
            // Goes through the private dimensionSet getter, which narrows the fragment's width and
            // height to Int.
            originalDimensions = this@segment.originalDimensions.dimensionSet
            // Unwraps the nested media fragment and turns it into a rendition list with up to
            // thirteen entries, one per size field that is present.
            this.media = this@segment.media.fragments.storySegmentMediaFragment.media
            // Uses the annotation fragment's own media getter. It has the same name as the one
            // above but a different receiver type, and it reads only ten size fields.
            this.annotations = this@segment.annotations.fragments.storySegmentAnnotationFragment.media
            // Converts each annotation link in the fragment's list order; an unknown non-null link
            // type makes this line throw.
            this.annotationLinks = this@segment.getAnnotationLinks()
            // A missing duration counts as 0 milliseconds rather than leaving the field unset.
            durationMillis = (this@segment.durationMs ?: 0L).toInt()
            // Passes the fragment's mature-content flag through unchanged.
            setMatureContent(this@segment.hasMatureContent)
            // Poster renditions come from the same ten size fields as the annotation list, in the
            // same order.
            this.poster = this@segment.poster.fragments.storySegmentPosterFragment.poster
            // Total of every summary's count, including summaries whose type is null. getReactions
            // leaves those out, so this total can be larger than the sum of the counts in the
            // reactions array.
            reactionCount = this@segment.getReactionCount()
            // Four-slot array where slot i matches summary i, and a slot is null where no typed
            // summary exists.
            reactions = this@segment.getReactions()
            // A null view count becomes 0, so callers never see a missing count.
            viewCount = this@segment.viewCount?.toInt() ?: 0
            postedDate = this@segment.postedOn.toInt()
            // Every converted segment gets the status "ready", whatever the fragment contains.
            setStatus("ready")
        }
    }

/**
 * Extension function to convert StorySegmentFragment.OriginalDimensions to DimensionSet model
 */
private val StorySegmentFragment.OriginalDimensions.dimensionSet: DimensionSet
    get() {
        // Both dimensions are converted with toInt before building the DimensionSet, in
        // width-then-height order.
        return DimensionSet(width.toInt(), height.toInt())
    }

/**
 * Extension function to convert StorySegmentMediaFragment to ArrayList<Rendition>
 */
private val StorySegmentMediaFragment.media : ArrayList<Rendition>
    get() {
        // Collects one Rendition per non-null size field. The order is fixed by the order of the
        // checks below, not by size: 640, 1024, 1280, 420, 720, 750, 840, 1242, 1440, 60, 120,
        // 180, 28. Callers that want the largest or smallest size must search the list instead of
        // reading its first or last entry.
        var renditions = ArrayList<Rendition>()

        // Each block below follows the same pattern. It skips the size when its field is null, and
        // otherwise adds a Rendition labelled with the size text, the image URL and its
        // dimensions.
        if (size_640 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            // The URL stays nullable, so a present size whose image props carry no URL still adds
            // a rendition, with a null URL.
            url = size_640?.fragments?.imageProps?.url
            // The ?: 0 fallback covers a null anywhere in the safe-call chain. A size whose image
            // props are missing therefore gets 0 by 0 dimensions instead of being skipped.
            width = size_640?.fragments?.imageProps?.width ?: 0
            height = size_640?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            // The first argument is the size label as text, matching the field's suffix; for
            // example, size_640 produces "640".
            rendition = Rendition("640",url, dimensions)
            renditions.add(rendition)
        }
        // Same pattern as the 640 block, so a fragment with only size_640 and size_1024 set yields
        // a two-entry list, "640" then "1024".
        if (size_1024 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1024?.fragments?.imageProps?.url
            width = size_1024?.fragments?.imageProps?.width ?: 0
            height = size_1024?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1024",url, dimensions)
            renditions.add(rendition)
        }
        // Last of the three sizes placed ahead of 420, which is why the list is not in ascending
        // order.
        if (size_1280 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1280?.fragments?.imageProps?.url
            width = size_1280?.fragments?.imageProps?.width ?: 0
            height = size_1280?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1280",url, dimensions)
            renditions.add(rendition)
        }
        // From here on the checks follow the order shared with the annotation and poster getters.
        if (size_420 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_420?.fragments?.imageProps?.url
            width = size_420?.fragments?.imageProps?.width ?: 0
            height = size_420?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("420",url, dimensions)
            renditions.add(rendition)
        }
        if (size_720 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_720?.fragments?.imageProps?.url
            width = size_720?.fragments?.imageProps?.width ?: 0
            height = size_720?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("720",url, dimensions)
            renditions.add(rendition)
        }
        if (size_750 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_750?.fragments?.imageProps?.url
            width = size_750?.fragments?.imageProps?.width ?: 0
            height = size_750?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("750",url, dimensions)
            renditions.add(rendition)
        }
        if (size_840 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_840?.fragments?.imageProps?.url
            width = size_840?.fragments?.imageProps?.width ?: 0
            height = size_840?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("840",url, dimensions)
            renditions.add(rendition)
        }
        if (size_1242 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1242?.fragments?.imageProps?.url
            width = size_1242?.fragments?.imageProps?.width ?: 0
            height = size_1242?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1242",url, dimensions)
            renditions.add(rendition)
        }
        if (size_1440 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1440?.fragments?.imageProps?.url
            width = size_1440?.fragments?.imageProps?.width ?: 0
            height = size_1440?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1440",url, dimensions)
            renditions.add(rendition)
        }
        // The small sizes 60, 120, 180 and 28 are checked last, so they always come after every
        // larger size that is present.
        if (size_60 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_60?.fragments?.imageProps?.url
            width = size_60?.fragments?.imageProps?.width ?: 0
            height = size_60?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("60",url, dimensions)
            renditions.add(rendition)
        }
        if (size_120 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_120?.fragments?.imageProps?.url
            width = size_120?.fragments?.imageProps?.width ?: 0
            height = size_120?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("120",url, dimensions)
            renditions.add(rendition)
        }
        if (size_180 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_180?.fragments?.imageProps?.url
            width = size_180?.fragments?.imageProps?.width ?: 0
            height = size_180?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("180",url, dimensions)
            renditions.add(rendition)
        }
        if (size_28 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_28?.fragments?.imageProps?.url
            width = size_28?.fragments?.imageProps?.width ?: 0
            height = size_28?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("28",url, dimensions)
            renditions.add(rendition)
        }
        // Returns an empty list, never null, when no size field is present.
        return renditions
    }

/**
 * Extension function to convert StorySegmentAnnotationFragment to ArrayList<Rendition>
 */
private val StorySegmentAnnotationFragment.media : ArrayList<Rendition>
    get() {
        // Annotation renditions cover only ten sizes. 640, 1024 and 1280 are not read here, so the
        // list holds at most ten entries, starting at 420.
        var renditions = ArrayList<Rendition>()

        // Same skip-if-null, zero-default pattern as the media getter, including nullable URLs and
        // 0 by 0 dimensions when image props are missing.
        if (size_420 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_420?.fragments?.imageProps?.url
            width = size_420?.fragments?.imageProps?.width ?: 0
            height = size_420?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("420",url, dimensions)
            renditions.add(rendition)
        }
        if (size_720 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_720?.fragments?.imageProps?.url
            width = size_720?.fragments?.imageProps?.width ?: 0
            height = size_720?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("720",url, dimensions)
            renditions.add(rendition)
        }
        if (size_750 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_750?.fragments?.imageProps?.url
            width = size_750?.fragments?.imageProps?.width ?: 0
            height = size_750?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("750",url, dimensions)
            renditions.add(rendition)
        }
        if (size_840 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_840?.fragments?.imageProps?.url
            width = size_840?.fragments?.imageProps?.width ?: 0
            height = size_840?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("840",url, dimensions)
            renditions.add(rendition)
        }
        if (size_1242 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1242?.fragments?.imageProps?.url
            width = size_1242?.fragments?.imageProps?.width ?: 0
            height = size_1242?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1242",url, dimensions)
            renditions.add(rendition)
        }
        // 1440 is the largest size read for annotations.
        if (size_1440 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1440?.fragments?.imageProps?.url
            width = size_1440?.fragments?.imageProps?.width ?: 0
            height = size_1440?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1440",url, dimensions)
            renditions.add(rendition)
        }
        // As in the media list, the small sizes follow 1440 rather than coming before 420.
        if (size_60 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_60?.fragments?.imageProps?.url
            width = size_60?.fragments?.imageProps?.width ?: 0
            height = size_60?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("60",url, dimensions)
            renditions.add(rendition)
        }
        if (size_120 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_120?.fragments?.imageProps?.url
            width = size_120?.fragments?.imageProps?.width ?: 0
            height = size_120?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("120",url, dimensions)
            renditions.add(rendition)
        }
        if (size_180 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_180?.fragments?.imageProps?.url
            width = size_180?.fragments?.imageProps?.width ?: 0
            height = size_180?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("180",url, dimensions)
            renditions.add(rendition)
        }
        if (size_28 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_28?.fragments?.imageProps?.url
            width = size_28?.fragments?.imageProps?.width ?: 0
            height = size_28?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("28",url, dimensions)
            renditions.add(rendition)
        }
        // Empty list when the annotation fragment carries no sizes.
        return renditions
    }


/**
 * Extension function to convert StorySegmentPosterFragment to ArrayList<Rendition>
 */
private val StorySegmentPosterFragment.poster : ArrayList<Rendition>
    get() {
        // Poster renditions use the same ten sizes and order as the annotation getter, so a
        // fragment with only size_720 and size_60 set gives "720" then "60".
        var renditions = ArrayList<Rendition>()

        // Each block skips a null size field and defaults missing width or height to 0.
        if (size_420 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_420?.fragments?.imageProps?.url
            width = size_420?.fragments?.imageProps?.width ?: 0
            height = size_420?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("420",url, dimensions)
            renditions.add(rendition)
        }
        if (size_720 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_720?.fragments?.imageProps?.url
            width = size_720?.fragments?.imageProps?.width ?: 0
            height = size_720?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("720",url, dimensions)
            renditions.add(rendition)
        }
        if (size_750 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_750?.fragments?.imageProps?.url
            width = size_750?.fragments?.imageProps?.width ?: 0
            height = size_750?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("750",url, dimensions)
            renditions.add(rendition)
        }
        if (size_840 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_840?.fragments?.imageProps?.url
            width = size_840?.fragments?.imageProps?.width ?: 0
            height = size_840?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("840",url, dimensions)
            renditions.add(rendition)
        }
        if (size_1242 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1242?.fragments?.imageProps?.url
            width = size_1242?.fragments?.imageProps?.width ?: 0
            height = size_1242?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1242",url, dimensions)
            renditions.add(rendition)
        }
        if (size_1440 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_1440?.fragments?.imageProps?.url
            width = size_1440?.fragments?.imageProps?.width ?: 0
            height = size_1440?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("1440",url, dimensions)
            renditions.add(rendition)
        }
        // Small sizes again come after 1440, keeping the list order the same as for annotations.
        if (size_60 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_60?.fragments?.imageProps?.url
            width = size_60?.fragments?.imageProps?.width ?: 0
            height = size_60?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("60",url, dimensions)
            renditions.add(rendition)
        }
        if (size_120 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_120?.fragments?.imageProps?.url
            width = size_120?.fragments?.imageProps?.width ?: 0
            height = size_120?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("120",url, dimensions)
            renditions.add(rendition)
        }
        if (size_180 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_180?.fragments?.imageProps?.url
            width = size_180?.fragments?.imageProps?.width ?: 0
            height = size_180?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("180",url, dimensions)
            renditions.add(rendition)
        }
        if (size_28 != null) {
            var width : Int
            var height : Int
            var url : String?
            var dimensions : DimensionSet
            var rendition : Rendition

            url = size_28?.fragments?.imageProps?.url
            width = size_28?.fragments?.imageProps?.width ?: 0
            height = size_28?.fragments?.imageProps?.height ?: 0
            dimensions = DimensionSet(width,height)
            rendition = Rendition("28",url, dimensions)
            renditions.add(rendition)
        }
        // Returns an empty list when no poster size is present; the Segment then holds an empty
        // poster list, not null.
        return renditions
    }


/**
 * Extension function to convert the reaction summaries of a StorySegmentFragment to Array<Reaction?>
 */
private fun StorySegmentFragment.getReactions(): Array<Reaction?> {
    // The result always has exactly four slots, whatever the number of summaries.
    val reactionsArray = arrayOfNulls<Reaction>(4)

    // Explicitly clears every slot, matching the null contents that arrayOfNulls already gives.
    for (i in 0..3) {
        reactionsArray[i] = null
    }
    // With no summaries, all four slots stay null.
    if (reactionSummary.isNotEmpty()) {
        val lastIndex = reactionSummary.lastIndex

        if (lastIndex >= 0) {
            // Slot i is written from summary i, so positions follow the server's list order. This
            // only fits while reactionSummary has at most four entries.
            for(i in 0..lastIndex) {
                val reactionTypeString = reactionSummary[i].type
                // Summaries without a type leave their slot empty
                if (reactionTypeString != null) {
                    // Upper-cases the type string before looking up the enum constant, so "abc" is
                    // looked up as "ABC". Enum valueOf throws IllegalArgumentException when no
                    // constant has that name, and that failure escapes from the segment getter.
                    val reactionType = ReactionType.valueOf(reactionTypeString.uppercase())
                    val reactionCount = reactionSummary[i].count

                    // The count is narrowed with toInt before it is stored in the Reaction.
                    val reaction = Reaction(reactionType, reactionCount.toInt())
                    reactionsArray[i] = reaction
                }
            }
        }
    }
    // Two summaries where the first has a null type give the result [null, reaction, null, null].
    return reactionsArray
}

/**
 * Extension function to calculate total reaction count
 */
private fun StorySegmentFragment.getReactionCount(): Int {
    // Sums every summary's count. Counts of 3 and 5 give 8, and an empty summary list gives 0.
    var count = 0

    for (summary in reactionSummary) {
        // Each count is narrowed to Int before it is added, and summaries with a null type are
        // still counted.
        count += summary.count.toInt()
    }
    return count
}

/**
 * Extension function to convert StorySegmentFragment.AnnotationLink to ArrayList<AnnotationLink>
 */
private fun StorySegmentFragment.getAnnotationLinks(): ArrayList<AnnotationLink> {
    // Builds a new list in the fragment's order; an empty link list gives an empty result.
    val annotationLinkArray = ArrayList<AnnotationLink>()

    for(annotationLink in annotationLinks) {
        // Unwraps each link's nested fragment and converts it with the annotationLink getter
        // below.
        annotationLinkArray.add(annotationLink.fragments.storySegmentAnnotationLink.annotationLink)
    }

    return annotationLinkArray
}

/**
 * Extension function to convert StorySegmentAnnotationLink to AnnotationLink
 */
private val StorySegmentAnnotationLink.annotationLink : AnnotationLink
    get() {
        // A null type gives a null annotationType instead of throwing. A non-null type is
        // upper-cased and looked up with valueOf, which throws IllegalArgumentException for a name
        // with no matching constant.
        val annotationType =  this.type?.let { AnnotationType.valueOf(it.uppercase()) }
        // Arguments are passed by position in this order: content, type, segmentId, id, tagId,
        // url. Changing the AnnotationLink constructor order means changing this line to match.
        return AnnotationLink(this.content, annotationType, this.segmentId, this.id, this.tagId, this.url)
    }
