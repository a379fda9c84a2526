/*
 * Converts a freelance service fragment from a query response into the app's FreelanceService
 * model. toFreelanceService builds the user, category list and example list separately, then
 * assembles them with the service's scalar fields into one object. Each example is routed by its
 * __typename into either an image example, whose renditions come from toSingleImageRenditions, or
 * a project example built from its cover URLs. Both functions only read from the fragment and
 * return new objects, so they share no state and need no call order.
 */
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
 * Every nested section is optional. A missing user, category list or example list becomes null in
 * the result, not an empty value. Only the top-level scalar fields are read without null checks.
 */
fun FreelanceServiceFragment.toFreelanceService(): FreelanceService {
    // The BehanceUser is built only when the fragment has a user. Each avatar URL is unwrapped
    // through the nullable size, fragment and props chain, so any missing link falls back to the
    // default after the elvis operator.
    val user = user?.let {
        BehanceUser(
            id = it.id,
            displayName =it.displayName,
            location = it.location,
            images = Images(
                size50 = it.images.size_50?.fragments?.imageProps?.url ?: "",
                size115 = it.images.size_115?.fragments?.imageProps?.url ?: ""
            )
        )
    }

    // mapNotNull drops null entries while keeping the order of the rest, so [A, null, B] yields
    // categories for A and B. A null list stays null rather than becoming empty.
    val serviceCategories = categories?.mapNotNull {
        it?.let {
            FreelanceServiceCategory(
                id = it.id.toInt(),
                name = it.name
            )
        }
    }

    // Only entries whose __typename is "ImageModule" or "Project" and whose matching payload is
    // present become examples. Any other type, or a missing payload, drops the entry.
    val examples = examples?.mapNotNull {
        // A null entry in the examples list yields null here, so mapNotNull drops it before any
        // type check runs.
        it?.let {
            // The type check is an exact, case-sensitive string match. A name that differs only in
            // case falls through to the final null branch.
            if (it.__typename == "ImageModule") {
                // Dimensions come from the display rendition. A missing width or height
                // becomes 0, so an image with no size info yields Point(0, 0).
                it.asImageModule?.let {
                    // toSingleImageRenditions runs three times here, and each call builds a fresh
                    // renditions object. Only the one passed as imageModule is kept; the other two
                    // are used only to read the display width and height.
                    FreelanceServiceExample(
                        dimensions = Point(
                            it.imageSizes.toSingleImageRenditions().size_disp?.width ?: 0,
                            it.imageSizes.toSingleImageRenditions().size_disp?.height ?: 0
                        ),
                        imageModule = it.imageSizes.toSingleImageRenditions(),
                        colors = it.colors?.let {
                            // A null colour object leaves colors null. A present object with a
                            // missing channel gets 0 for that channel, so r = null, g = 128, b =
                            // 255 becomes (0, 128, 255). Each Long value is narrowed with toInt.
                            ProjectColor(
                                r = (it.r ?: 0L).toInt(),
                                g = (it.g ?: 0L).toInt(),
                                b = (it.b ?: 0L).toInt(),
                            )
                        }
                    )
                }
            } else if (it.__typename == "Project") {
                // Project type
                it.asProject?.let {
                    // This branch fills project and leaves imageModule unset. Each cover slot
                    // copies its rendition URL directly, so a rendition missing from the response
                    // becomes a null URL rather than a fallback.
                    FreelanceServiceExample(
                        // Falls back to 808x632 when the cover has no dimensions
                        dimensions = Point(
                            it.covers.size_808?.fragments?.imageProps?.width?.toInt() ?: 808,
                            it.covers.size_808?.fragments?.imageProps?.height?.toInt() ?: 632
                        ),
                        project = ExampleProject(
                            id = it.id.toInt(),
                            covers = Covers(
                                x808 = it.covers.size_808?.fragments?.imageProps?.url,
                                x808_webp = it.covers.size_808_webp?.fragments?.imageProps?.url,
                                x404 = it.covers.size_404?.fragments?.imageProps?.url,
                                x404_webp = it.covers.size_404_webp?.fragments?.imageProps?.url,
                                x202 = it.covers.size_202?.fragments?.imageProps?.url,
                                x202_webp = it.covers.size_202_webp?.fragments?.imageProps?.url,
                                x230 = it.covers.size_230?.fragments?.imageProps?.url,
                                x230_webp = it.covers.size_230_webp?.fragments?.imageProps?.url,
                                x115 = it.covers.size_115?.fragments?.imageProps?.url,
                                x115_webp = it.covers.size_115_webp?.fragments?.imageProps?.url,
                                original = it.covers.size_original?.fragments?.imageProps?.url,
                                original_webp = it.covers.size_original_webp?.fragments?.imageProps?.url,
                                max808 = it.covers.size_max_808?.fragments?.imageProps?.url,
                                max808_webp = it.covers.size_max_808_webp?.fragments?.imageProps?.url,
                            )
                        ),
                        colors = it.colors?.let {
                            // Same rule as the image branch: missing channels become 0 and each
                            // Long is narrowed to Int. A null colour object leaves colors null.
                            ProjectColor(
                                r = (it.r ?: 0L).toInt(),
                                g = (it.g ?: 0L).toInt(),
                                b = (it.b ?: 0L).toInt(),
                            )
                        }
                    )
                }
            } else null
        }
    }

    // The fragment selects one price, the unit amount, which is the service's starting price.
    // The delivery time is stored as its raw value.
    return FreelanceService(
        id = id.toInt(),
        title = title,
        description = description,
        minPrice = unitAmount.toInt(),
        imageUrl = url,
        currency = currency,
        status = deliveryTime.rawValue,
        categories = serviceCategories,
        examples = examples,
        user = user,
        hourlyRate = unitAmount,
        currencyScale = currencyScale.toInt()
    )
}

/**
 * Fills each of the 18 rendition slots the same way, covering nine sizes in plain and webp form.
 * Every slot always gets an ImageSize object, even when the response lacks that rendition. In that
 * case url, width and height are all null, which is why callers must check the inner fields rather
 * than the slot itself. Widths and heights are narrowed with toInt.
 */
fun FreelanceServiceFragment.ImageSizes.toSingleImageRenditions() =
    SingleImageRenditions(
        size_disp = ImageSize(
            url = size_disp?.fragments?.imageProps?.url,
            width = size_disp?.fragments?.imageProps?.width?.toInt(),
            height = size_disp?.fragments?.imageProps?.height?.toInt()
        ),
        size_disp_webp = ImageSize(
            url = size_disp_webp?.fragments?.imageProps?.url,
            width = size_disp_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_disp_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_632 = ImageSize(
            url = size_max_632?.fragments?.imageProps?.url,
            width = size_max_632?.fragments?.imageProps?.width?.toInt(),
            height = size_max_632?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_632_webp = ImageSize(
            url = size_max_632_webp?.fragments?.imageProps?.url,
            width = size_max_632_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_max_632_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_316 = ImageSize(
            url = size_max_316?.fragments?.imageProps?.url,
            width = size_max_316?.fragments?.imageProps?.width?.toInt(),
            height = size_max_316?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_316_webp = ImageSize(
            url = size_max_316_webp?.fragments?.imageProps?.url,
            width = size_max_316_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_max_316_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_158 = ImageSize(
            url = size_max_158?.fragments?.imageProps?.url,
            width = size_max_158?.fragments?.imageProps?.width?.toInt(),
            height = size_max_158?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_158_webp = ImageSize(
            url = size_max_158_webp?.fragments?.imageProps?.url,
            width = size_max_158_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_max_158_webp?.fragments?.imageProps?.height?.toInt()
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
        size_2800_webp = ImageSize(
            url = size_2800_webp?.fragments?.imageProps?.url,
            width = size_2800_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_2800_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_1400 = ImageSize(
            url = size_1400?.fragments?.imageProps?.url,
            width = size_1400?.fragments?.imageProps?.width?.toInt(),
            height = size_1400?.fragments?.imageProps?.height?.toInt()
        ),
        size_1400_webp = ImageSize(
            url = size_1400_webp?.fragments?.imageProps?.url,
            width = size_1400_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_1400_webp?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_1200 = ImageSize(
            url = size_max_1200?.fragments?.imageProps?.url,
            width = size_max_1200?.fragments?.imageProps?.width?.toInt(),
            height = size_max_1200?.fragments?.imageProps?.height?.toInt()
        ),
        size_max_1200_webp = ImageSize(
            url = size_max_1200_webp?.fragments?.imageProps?.url,
            width = size_max_1200_webp?.fragments?.imageProps?.width?.toInt(),
            height = size_max_1200_webp?.fragments?.imageProps?.height?.toInt()
        ),
    )
