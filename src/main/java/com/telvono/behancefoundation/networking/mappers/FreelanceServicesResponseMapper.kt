package com.telvono.behancefoundation.networking.mappers

import android.graphics.Point
import com.telvono.behancefoundation.data.SingleImageRenditions
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.behancefoundation.data.services.ExampleProject
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.services.FreelanceServiceCategory
import com.telvono.behancefoundation.data.services.FreelanceServiceExample
import com.telvono.behancefoundation.data.singleimage.ImageSize
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Images
import com.telvono.behancefoundation.fragment.FreelanceServiceFragment

/**
 * Converts a fetched service into the app model. A null user, category list or example list stays
 * null, and null entries inside the lists are dropped.
 */
fun FreelanceServiceFragment.toFreelanceService(): FreelanceService {
    // Missing avatar renditions become an empty URL string, not null, so the images object always
    // has both sizes set.
    val user = user?.let {
        BehanceUser(
            id = it.id,
            username = it.username,
            displayName =it.displayName,
            isCommissioned = it.isCommissioned,
            images = Images(
                size50 = it.images.size_50?.fragments?.imageProps?.url ?: "",
                size_1151 = it.images.size_1151?.fragments?.imageProps?.url ?: ""
            )
        )
    }

    val serviceCategories = categories?.mapNotNull {
        it?.let {
            FreelanceServiceCategory(
                id = it.id.toInt(),
                name = it.name
            )
        }
    }

    // Only entries whose typeName is "ImageModule" or "Project" and whose matching payload is
    // present become examples. Any other type, or a missing payload, drops the entry.
    val examples = examples?.mapNotNull {
        it?.let {
            if (it.typeName == "ImageModule") {
                // Dimensions come from the base `size` rendition. A missing width or height
                // becomes 0, so an image with no size info yields Point(0, 0).
                it.imageModule?.let {
                    FreelanceServiceExample(
                        dimensions = Point(
                            it.sizes.toSingleImageRenditions().size?.width ?: 0,
                            it.sizes.toSingleImageRenditions().size?.height ?: 0
                        ),
                        imageModule = it.sizes.toSingleImageRenditions(),
                        colors = it.colors?.let {
                            // A missing channel counts as 0, so a colors object with no values
                            // maps to black (0, 0, 0). A null colors object leaves colors null.
                            ProjectColor(
                                r = (it.red ?: 0L).toInt(),
                                g = (it.green ?: 0L).toInt(),
                                b = (it.blue ?: 0L).toInt(),
                            )
                        }
                    )
                }
            } else if (it.typeName == "Project") {
                // Project type
                it.project?.let {
                    // Project examples pass only dimensions, project and colors. Each cover URL is
                    // null when that rendition is absent.
                    FreelanceServiceExample(
                        // Falls back to 808x632 when the cover has no dimensions
                        dimensions = Point(
                            it.covers.size808?.fragments?.imageProps?.width?.toInt() ?: 808,
                            it.covers.size808?.fragments?.imageProps?.height?.toInt() ?: 632
                        ),
                        project = ExampleProject(
                            id = it.id.toInt(),
                            covers = Covers(
                                size_808 = it.covers.size808?.fragments?.imageProps?.url,
                                size_808webp = it.covers.size808Webp?.fragments?.imageProps?.url,
                                size_404 = it.covers.size404?.fragments?.imageProps?.url,
                                size_404webp = it.covers.size404Webp?.fragments?.imageProps?.url,
                                size_202 = it.covers.size202?.fragments?.imageProps?.url,
                                size_202webp = it.covers.size202Webp?.fragments?.imageProps?.url,
                                size_230 = it.covers.size230?.fragments?.imageProps?.url,
                                size_230webp = it.covers.size230Webp?.fragments?.imageProps?.url,
                                size_115 = it.covers.size115?.fragments?.imageProps?.url,
                                size_115webp = it.covers.size115Webp?.fragments?.imageProps?.url,
                                size_original = it.covers.sizeOriginal?.fragments?.imageProps?.url,
                                size_original_webp = it.covers.sizeOriginalWebp?.fragments?.imageProps?.url,
                            )
                        ),
                        colors = it.colors?.let {
                            // Same channel rule as image examples: an absent channel becomes 0,
                            // and an absent colors object stays null.
                            ProjectColor(
                                r = (it.red ?: 0L).toInt(),
                                g = (it.green ?: 0L).toInt(),
                                b = (it.blue ?: 0L).toInt(),
                            )
                        }
                    )
                }
            } else null
        }
    }

    // minPrice and maxPrice stay null when absent, while id and deliveryDays are always converted.
    // The status is stored as its name string.
    return FreelanceService(
        id = id.toInt(),
        title = title,
        description = description,
        minPrice = minPrice?.toInt(),
        maxPrice = maxPrice?.toInt(),
        rating = rating,
        imageUrl = imageUrl,
        deliveryDays = deliveryDays.toInt(),
        currency = currency,
        status = status.name,
        categories = serviceCategories,
        examples = examples,
        user = user
    )
}

/**
 * Every rendition slot always gets an ImageSize object. A missing rendition yields one with null
 * url, width and height, so callers check the fields rather than the object.
 */
fun FreelanceServiceFragment.ImageSizes.toSingleImageRenditions() =
    SingleImageRenditions(
        size = ImageSize(
            url = size?.fragments?.imageProps?.url,
            width = size?.fragments?.imageProps?.width?.toInt(),
            height = size?.fragments?.imageProps?.height?.toInt()
        ),
        size_webp = ImageSize(
            url = size_webp?.fragments?.imageProps?.url,
            width = size_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_632 = ImageSize(
            url = size_632?.fragments?.imageProps?.url,
            width = size?.fragments?.imageProps?.width?.toInt(),
            height = size?.fragments?.imageProps?.height?.toInt()
        ),
        size_633 = ImageSize(
            url = size?.fragments?.imageProps?.url,
            width = size?.fragments?.imageProps?.width?.toInt(),
            height = size?.fragments?.imageProps?.height?.toInt()
        ),
        size_316 = ImageSize(
            url = size_316?.fragments?.imageProps?.url,
            width = size_316?.fragments?.imageProps?.width?.toInt(),
            height = size_316?.fragments?.imageProps?.height?.toInt()
        ),
        size_316webp = ImageSize(
            url = size_316webp?.fragments?.imageProps?.url,
            width = size_316webp?.fragments?.imageProps?.width?.toInt(),
            height = size_316webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_158 = ImageSize(
            url = size_158?.fragments?.imageProps?.url,
            width = size_158?.fragments?.imageProps?.width?.toInt(),
            height = size_158?.fragments?.imageProps?.height?.toInt()
        ),
        size_158webp = ImageSize(
            url = size_158webp?.fragments?.imageProps?.url,
            width = size_158webp?.fragments?.imageProps?.width?.toInt(),
            height = size_158webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_hd = ImageSize(
            url = size_hd?.fragments?.imageProps?.url,
            width = size_hd?.fragments?.imageProps?.width?.toInt(),
            height = size_hd?.fragments?.imageProps?.height?.toInt()
        ),
        size_hd_webp = ImageSize(
            url = size_hd_webp?.fragments?.imageProps?.url,
            width = size_hd_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_hd_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_fs = ImageSize(
            url = size_fs?.fragments?.imageProps?.url,
            width = size_fs?.fragments?.imageProps?.width?.toInt(),
            height = size_fs?.fragments?.imageProps?.height?.toInt()
        ),
        size_fs_webp = ImageSize(
            url = size_fs_webp?.fragments?.imageProps?.url,
            width = size_fs_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_fs_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_2800 = ImageSize(
            url = size_2800?.fragments?.imageProps?.url,
            width = size_2800?.fragments?.imageProps?.width?.toInt(),
            height = size_2800?.fragments?.imageProps?.height?.toInt()
        ),
        size_2800webp = ImageSize(
            url = size_2800webp?.fragments?.imageProps?.url,
            width = size_2800webp?.fragments?.imageProps?.width?.toInt(),
            height = size_2800webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_1400 = ImageSize(
            url = size_1400?.fragments?.imageProps?.url,
            width = size_1400?.fragments?.imageProps?.width?.toInt(),
            height = size_1400?.fragments?.imageProps?.height?.toInt()
        ),
        size_1400webp = ImageSize(
            url = size_1400webp?.fragments?.imageProps?.url,
            width = size_1400webp?.fragments?.imageProps?.width?.toInt(),
            height = size_1400webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_1200 = ImageSize(
            url = size_1200?.fragments?.imageProps?.url,
            width = size_1200?.fragments?.imageProps?.width?.toInt(),
            height = size_1200?.fragments?.imageProps?.height?.toInt()
        ),
        size_1200webp = ImageSize(
            url = size_1200webp?.fragments?.imageProps?.url,
            width = size_1200webp?.fragments?.imageProps?.width?.toInt(),
            height = size_1200webp?.fragments?.imageProps?.height?.toInt()
        ),
    )
