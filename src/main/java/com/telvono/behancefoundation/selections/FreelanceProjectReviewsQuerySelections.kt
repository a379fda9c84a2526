/*
 * Describes, as a tree of compiled Apollo selections, the shape of a query for one user chosen by
 * the id variable. For that user it covers the freelance project count, completed projects with
 * their hirers, received reviews with their reviewers, and the user's own profile images. The init
 * block builds the tree from the leaves upward: the image rendition lists come first, then the
 * lists that nest them, and userQuerySelections, the root, comes last. Each property is a
 * read-only list assigned once during object initialization, so the tree stays fixed once the
 * object has been initialized.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.type.FreelanceProjectPublicInfo
import com.telvono.behancefoundation.type.FreelanceProjectReview
import com.telvono.behancefoundation.type.FreelanceProjectUserInfo
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes

/**
 * Kotlin initializes this object on first access, running the init block once; none of the
 * properties has an initializer, so the init block must assign every one of them.
 */
object FreelanceProjectReviewsQuerySelections {
    /**
     * Selection for the size_50 rendition under the hirer's images; size100Selections through
     * size276Selections hold the same two entries and differ only in which size field of
     * imageSizesSelections points at them.
     */
    val size50Selections: List<CompiledSelection>

    val size100Selections: List<CompiledSelection>

    val size115Selections: List<CompiledSelection>

    val size138Selections: List<CompiledSelection>

    val size230Selections: List<CompiledSelection>

    val size276Selections: List<CompiledSelection>

    /**
     * Six rendition fields, size_50 through size_276, each with its own selection list; used as
     * the images selection of the hirer.
     */
    val imageSizesSelections: List<CompiledField>

    /**
     * Fields read for the hirer of each completed project.
     */
    val hirerSelections: List<CompiledField>

    /**
     * Per-item selection of the completedProjects list.
     */
    val completedProjectSelections: List<CompiledField>

    /**
     * Same pattern as size50Selections, but reached through the reviewer's images inside each
     * review.
     */
    val reviewerSize50Selections: List<CompiledSelection>

    val reviewerSize100Selections: List<CompiledSelection>

    val reviewerSize115Selections: List<CompiledSelection>

    val reviewerSize138Selections: List<CompiledSelection>

    val reviewerSize230Selections: List<CompiledSelection>

    val reviewerSize276Selections: List<CompiledSelection>

    val reviewerImagesSelections: List<CompiledSelection>

    /**
     * Fields read for the author of each review; compared with hirerSelections it adds id,
     * isActive and isDeleted.
     */
    val reviewerSelections: List<CompiledField>

    /**
     * The reviewed project, reduced to its modifiedOn and id.
     */
    val freelanceProjectSelections: List<CompiledSelection>

    val reviewSelections: List<CompiledField>

    /**
     * Selections under freelanceProjectUserInfo, which tie completed projects and reviews to the
     * requested user.
     */
    val freelanceProjectUserInfoSelections: List<CompiledSelection>

    /**
     * Same pattern again, reached through the requested user's own images field.
     */
    val imageSize50Selections: List<CompiledSelection>

    val imageSize100Selections: List<CompiledSelection>

    val imageSize115Selections: List<CompiledSelection>

    val imageSize138Selections: List<CompiledSelection>

    val imageSize230Selections: List<CompiledSelection>

    val imageSize276Selections: List<CompiledSelection>

    val imagesSelections: List<CompiledSelection>

    val featuredUserSelections: List<CompiledField>

    /**
     * Root of the tree, holding the single top-level user field.
     */
    val userQuerySelections: List<CompiledSelection>

    /**
     * Assignments run top to bottom, and each list refers only to lists assigned above it; Kotlin
     * rejects reading a val here before it is assigned, so moving a parent above a child it uses
     * will not compile.
     */
    init {
        // Each size list pairs a non-null __typename with an inline fragment on ImageRendition
        // whose fields come from imagePropsSelections.__root; __typename gives the parser the
        // concrete type to check against the fragment's type condition, whose only possible type
        // is ImageRendition.
        size50Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        size100Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        size115Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        size138Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        size230Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        size276Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        // ImageRendition.type has no notNull(), so each size is nullable and may come back null
        // while the other sizes are present.
        imageSizesSelections = listOf<CompiledField>(
            CompiledField.Builder("size_50", ImageRendition.type).selections(size50Selections).build(),
            CompiledField.Builder("size_100", ImageRendition.type).selections(size100Selections).build(),
            CompiledField.Builder("size_115", ImageRendition.type).selections(size115Selections).build(),
            CompiledField.Builder("size_138", ImageRendition.type).selections(size138Selections).build(),
            CompiledField.Builder("size_230", ImageRendition.type).selections(size230Selections).build(),
            CompiledField.Builder("size_276", ImageRendition.type).selections(size276Selections).build()
        )
        // displayName and isCommissionedProjectHirer are non-null scalars; images is a non-null
        // object whose six sizes are each nullable.
        hirerSelections = listOf<CompiledField>(
            CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("isCommissionedProjectHirer", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("images", UserImageSizes.type.notNull()).selections(imageSizesSelections).build()
        )
        // hirer is the only nullable field here, so a completed project can arrive with id and
        // modifiedOn but no hirer data.
        completedProjectSelections = listOf<CompiledField>(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("hirer", User.type).selections(hirerSelections).build()
        )
        // Built exactly like the list on 82, but as a separate list instance for each path, so
        // these reviewer lists do not share objects with the hirer or user image lists.
        reviewerSize50Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        reviewerSize100Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        reviewerSize115Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        reviewerSize138Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        reviewerSize230Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        reviewerSize276Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        // The reviewer's six nullable rendition fields, each pointing at its own reviewer size
        // list.
        reviewerImagesSelections = listOf<CompiledSelection>(CompiledField.Builder("size_50", ImageRendition.type).selections(reviewerSize50Selections).build(), CompiledField.Builder("size_100", ImageRendition.type).selections(reviewerSize100Selections).build(), CompiledField.Builder("size_115", ImageRendition.type).selections(reviewerSize115Selections).build(), CompiledField.Builder("size_138", ImageRendition.type).selections(reviewerSize138Selections).build(), CompiledField.Builder("size_230", ImageRendition.type).selections(reviewerSize230Selections).build(), CompiledField.Builder("size_276", ImageRendition.type).selections(reviewerSize276Selections).build())
        // All five scalars here are non-null; isActive and isDeleted are requested for the
        // reviewer but not for the hirer.
        reviewerSelections = listOf<CompiledField>(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("isCommissionedProjectHirer", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("isActive", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("isDeleted", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("images", UserImageSizes.type.notNull()).selections(reviewerImagesSelections).build()
        )
        freelanceProjectSelections = listOf<CompiledSelection>(CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(), CompiledField.Builder("id", GraphQLInt.type.notNull()).build())
        // reply is the only field here without notNull(), so a review may arrive without a reply,
        // while reviewer and freelanceProject are always non-null objects.
        reviewSelections = listOf<CompiledField>(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("review", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("reply", GraphQLString.type).build(),
            CompiledField.Builder("reviewer", User.type.notNull()).selections(reviewerSelections).build(),
            CompiledField.Builder("freelanceProject", FreelanceProjectPublicInfo.type.notNull()).selections(freelanceProjectSelections).build()
        )
        // completedProjects and reviews use list() without notNull(), so the list itself and each
        // item in it may be null; only completedProjectCount is guaranteed.
        freelanceProjectUserInfoSelections = listOf(CompiledField.Builder("completedProjectCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("completedProjects", FreelanceProjectPublicInfo.type.list()).selections(completedProjectSelections).build(), CompiledField.Builder("reviews", FreelanceProjectReview.type.list()).selections(reviewSelections).build())
        imageSize50Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        imageSize100Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        imageSize115Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        imageSize138Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        imageSize230Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        imageSize276Selections = listOf<CompiledSelection>(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("ImageRendition", listOf("ImageRendition")).selections(imagePropsSelections.__root).build())
        // The requested user's six nullable renditions, wired to the imageSize lists above.
        imagesSelections = listOf<CompiledSelection>(CompiledField.Builder("size_50", ImageRendition.type).selections(imageSize50Selections).build(), CompiledField.Builder("size_100", ImageRendition.type).selections(imageSize100Selections).build(), CompiledField.Builder("size_115", ImageRendition.type).selections(imageSize115Selections).build(), CompiledField.Builder("size_138", ImageRendition.type).selections(imageSize138Selections).build(), CompiledField.Builder("size_230", ImageRendition.type).selections(imageSize230Selections).build(), CompiledField.Builder("size_276", ImageRendition.type).selections(imageSize276Selections).build())
        // freelanceProjectUserInfo is nullable, so a user without it still yields id, displayName,
        // isFeaturedFreelancer and images.
        featuredUserSelections = listOf<CompiledField>(
            CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("isFeaturedFreelancer", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("freelanceProjectUserInfo", FreelanceProjectUserInfo.type).selections(freelanceProjectUserInfoSelections).build(),
            CompiledField.Builder("images", UserImageSizes.type.notNull()).selections(imagesSelections).build()
        )
        // The id argument is a CompiledVariable named id, so its value is taken from the operation
        // variables when the query runs; user itself is nullable, so the response may carry null
        // at the root.
        userQuerySelections = listOf<CompiledSelection>(CompiledField.Builder("user", User.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(featuredUserSelections).build())
    }
}
