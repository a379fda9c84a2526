/*
 * Turns nodes of a moodboard query into card items, with one subclass per entity kind, each
 * carrying an id and a colour int. The from method tries project, then image module, then media
 * collection, and returns the first that matches. Image items also carry the owning project's name
 * and owners for the viewer. The background colour is built from separate red, green and blue
 * values, with transparent as the fallback.
 */
package com.telvono.beprojects.moodboard

import android.graphics.Color
import com.telvono.behancefoundation.MoodboardQuery
import com.telvono.beprojects.viewer.data.ProjectOwnerData
import com.telvono.beprojects.viewer.data.SimpleProjectImageData

/**
 * One card of a moodboard: a whole project, an image module or an image of a media collection,
 * on a background of the item's own colour.
 */
sealed class MoodboardItem {
    abstract val id: Int
    abstract val backgroundColor: Int

    class ImageUrl(val url: String)

    /** The project's covers; [url] takes the largest one there is. */
    class Cover(private val covers: MoodboardQuery.Covers) {
        /**
         * Tries sizes from largest down. For example, with only size404 and size115 present, the
         * result is the size404 url; with none present, it is null.
         */
        fun url(): String? = covers.sizeMax808?.url ?: covers.size808?.url ?: covers.size404?.url
            ?: covers.size230?.url ?: covers.size202?.url ?: covers.size115?.url
    }

    class Project(
        override val id: Int,
        override val backgroundColor: Int,
        val name: String,
        val owners: List<MoodboardQuery.Owner1?>?,
        val cover: Cover
    ) : MoodboardItem()

    /** [module] holds the card's image, [content] the full-size one that the image viewer opens. */
    class ImageModule(
        override val id: Int,
        override val backgroundColor: Int,
        val module: Module,
        val content: Content,
        val projectInfo: ProjectInfo
    ) : MoodboardItem() {
        class Module(val image: ImageUrl?)
        class Content(val imageData: ImageUrl?)
    }

    class MediaCollectionComponent(
        override val id: Int,
        override val backgroundColor: Int,
        val component: Component,
        val imageData: SimpleProjectImageData,
        val projectInfo: ProjectInfo
    ) : MoodboardItem() {
        class Component(val imageUrl: String?)
    }

    companion object {
        /** The item of a moodboard query's node, or null for an entity of another kind. */
        fun from(node: MoodboardQuery.Node): MoodboardItem? {
            val entity = node.entity ?: return null
            // Each matching branch returns at once, so a later branch runs only when the earlier
            // casts are null.
            entity.asProject?.let { project ->
                return Project(project.id.toInt(), color(project.colors?.red, project.colors?.green, project.colors?.blue),
                    project.name, project.owners, Cover(project.covers))
            }
            entity.asImageModule?.let { module ->
                val info = ProjectInfo(module.project.name, module.project.owners.filterNotNull().map {
                    // Null owners are dropped, and an owner without a size1001 avatar gets an
                    // empty url.
                    ProjectOwnerData(it.displayName, it.id, it.images.size1001?.url.orEmpty())
                })
                val sizes = module.imageSizes
                // The card image uses sizeMax316 and falls back to sizeMax158. The viewer content
                // uses sizeMax632 and falls back to sizeMax316. When both sizes of a pair are
                // missing, that ImageUrl is null.
                return ImageModule(module.id.toInt(), color(module.colors?.red, module.colors?.green, module.colors?.blue),
                    ImageModule.Module((sizes.sizeMax316?.url ?: sizes.sizeMax158?.url)?.let { ImageUrl(it) }),
                    ImageModule.Content((sizes.sizeMax632?.url ?: sizes.sizeMax316?.url)?.let { ImageUrl(it) }), info)
            }
            entity.asMediaCollectionComponent?.let { component ->
                val info = ProjectInfo(component.project.name, component.project.owners.filterNotNull().map {
                    ProjectOwnerData(it.displayName, it.id, it.images.size1002?.url.orEmpty())
                })
                // A single sizeMax1200 url serves both the card component and the viewer's image
                // data. When it is missing, the image data gets an empty string instead.
                val url = component.imageSizes.sizeMax1200?.url
                return MediaCollectionComponent(component.id.toInt(),
                    color(component.colors?.red, component.colors?.green, component.colors?.blue),
                    MediaCollectionComponent.Component(url), SimpleProjectImageData(component.id.toInt(), url.orEmpty(), 0), info)
            }
            // Reached only for an entity of none of the three kinds.
            return null
        }

        /**
         * Any missing channel gives Color.TRANSPARENT. Otherwise the result is an opaque colour;
         * for example, 255, 0, 0 gives 0xFFFF0000.
         */
        private fun color(red: Long?, green: Long?, blue: Long?): Int =
            if (red == null || green == null || blue == null) Color.TRANSPARENT
            else Color.rgb(red.toInt(), green.toInt(), blue.toInt())
    }
}
