/*
 * Holds the parsed result of a GraphQL fragment over project modules as immutable Kotlin values
 * for the Apollo client. The top class carries the server's __typename and one nullable field per
 * module kind, so a reader branches on whichever of these is non-null. Each module class nests its
 * own value types. Image sizes reach a separate ImageSizes fragment through a wrapper that holds a
 * __typename and a fragments object. As data classes, all these types compare and copy by field
 * values and share no mutable state.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.MediaCollectionSortType
import com.telvono.behancefoundation.type.MediaCollectionType
import com.telvono.behancefoundation.type.ModuleStatus

/**
 * Every as* field is nullable, so callers must test for null before reading a module rather than
 * assume any one kind is present.
 */
data class ProjectModule(
    val __typename: String,
    val asImageModule: AsImageModule?,
    val asEmbedModule: AsEmbedModule?,
    val asTextModule: AsTextModule?,
    val asVideoModule: AsVideoModule?,
    val asAudioModule: AsAudioModule?,
    val asMediaCollectionModule: AsMediaCollectionModule?
) : Fragment.Data {

data class AsAudioModule(
    val __typename: String,
    val id: Long,
    val alignment: String,
    val caption: String,
    val captionAlignment: String,
    val captionPlain: String,
    val embed: String?,
    val fullBleed: Long?,
    val isDoneProcessing: Boolean,
    val projectId: Long,
    val status: ModuleStatus
)

data class AsEmbedModule(
    val __typename: String,
    val id: Long,
    val alignment: String,
    val caption: String,
    val captionAlignment: String,
    val captionPlain: String,
    val fluidEmbed: String,
    val fullBleedE: Long,
    val height: Long,
    val info: String?,
    val originalEmbed: String,
    val originalHeight: Long,
    val originalWidth: Long,
    val tags: List<String?>?,
    val width: Long,
    val widthUnit: String,
    val project: Project
)

data class AsImageModule(
    val __typename: String,
    val alignment: String,
    val caption: String,
    val captionPlain: String,
    val id: Long,
    val projectId: Long,
    val captionAlignment: String,
    val colors: Colors?,
    val flexHeight: Double,
    val flexWidth: Double,
    val width: Long,
    val height: Long,
    val fullBleed: Long?,
    val src: String?,
    val imageSizes: ImageSizes
)

/**
 * components is a non-null list, but its type still allows it to be empty, so code reading it must
 * handle zero entries.
 */
data class AsMediaCollectionModule(
    val __typename: String,
    val id: Long,
    val alignment: String,
    val captionAlignment: String,
    val captionPlain: String,
    val fullBleed: Long?,
    val isLazy: Boolean,
    val projectId: Long,
    val sortType: MediaCollectionSortType,
    val collectionType: MediaCollectionType,
    val components: List<Component>
)

data class AsTextModule(
    val __typename: String,
    val id: Long,
    val alignment: String,
    val captionAlignment: String,
    val fullBleed: Long?,
    val projectId: Long,
    val text: String?,
    val textPlain: String?
)

data class AsVideoModule(
    val __typename: String,
    val id: Long,
    val fullBleed: Long?,
    val alignment: String,
    val caption: String,
    val captionAlignment: String,
    val captionPlain: String,
    val embed: String?,
    val height: Long,
    val isDoneProcessing: Boolean,
    val src: String?,
    val thumbnailWidth: Long?,
    val thumbnailHeight: Long?,
    val thumbnailUrl: String?,
    val width: Long,
    val project: Project1
)

/**
 * Colors and Colors1 have identical fields but are distinct types. A value of one cannot be passed
 * where the other is expected without copying r, g and b, and any channel may be null.
 */
data class Colors(
    val r: Long?,
    val g: Long?,
    val b: Long?
)

data class Colors1(
    val r: Long?,
    val g: Long?,
    val b: Long?
)

/**
 * Unlike AsImageModule, src here is non-null, while colors may still be null.
 */
data class Component(
    val id: Long,
    val projectId: Long,
    val moduleId: Long,
    val filename: String,
    val width: Long,
    val height: Long,
    val flexWidth: Double,
    val flexHeight: Double,
    val position: Double,
    val imageSizes: ImageSizes1,
    val colors: Colors1?,
    val src: String
)

data class ImageSizes(
    val __typename: String,
    val fragments: Fragments
) {
    // The fully qualified type is needed because inside ImageSizes the simple name would resolve
    // to this enclosing nested class instead of the fragment type.
    data class Fragments(
        val imageSizes: com.telvono.behancefoundation.fragment.ImageSizes
    )
}

data class ImageSizes1(
    val __typename: String,
    val fragments: Fragments
) {
    /**
     * This also wraps the same ImageSizes fragment type, so ImageSizes and ImageSizes1 carry the
     * same data under different names.
     */
    data class Fragments(
        val imageSizes: com.telvono.behancefoundation.fragment.ImageSizes
    )
}

/**
 * Project and Project1 each hold only an id. Embed modules use the first and video modules the
 * second, and the two are not interchangeable.
 */
data class Project(
    val id: Long
)

data class Project1(
    val id: Long
)

}
