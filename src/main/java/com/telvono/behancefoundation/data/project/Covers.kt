/*
 * Holds the URLs of one project cover in several widths, each with a WebP variant, mapped from
 * JSON keys by Gson annotations and passed between Android components as a Parcelable. Three
 * computed properties and one function each walk a fixed preference order over these fields and
 * return the first usable URL, or an empty string. smallCoverUrl and mediumCoverUrl also read the
 * global data saver flag on every access, so their result can change while the object stays the
 * same.
 */
package com.telvono.behancefoundation.data.project

import android.os.Parcelable

import com.telvono.behancefoundation.utils.DataSaverUtil
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Covers(
    @SerializedName("808")
    val x808: String? = "",

    @SerializedName("808_webp")
    val x808_webp: String? = "",

    @SerializedName("404")
    val x404: String? = "",

    @SerializedName("404_webp")
    val x404_webp: String? = "",

    @SerializedName("202")
    val x202: String? = "",

    @SerializedName("202_webp")
    val x202_webp: String? = "",

    @SerializedName("230")
    val x230: String? = "",

    @SerializedName("230_webp")
    val x230_webp: String? = "",

    @SerializedName("115")
    val x115: String? = "",

    @SerializedName("115_webp")
    val x115_webp: String? = "",

    @SerializedName("original")
    val original: String? = "",

    @SerializedName(value = "origina_webp", alternate = ["original_webp"])
    val original_webp: String? = "",

    @SerializedName("max_808")
    val max808: String? = "",

    @SerializedName("max_808_webp")
    val max808_webp: String? = ""
) : Parcelable {
    // With data saver on, only the smallest renditions are considered.
    val smallCoverUrl: String
        get() {
            val dataSaver = DataSaverUtil.getInstance().isDataSaverEnabled

            // Data saver on: only the 115 renditions count, WebP before plain, and original_webp
            // is skipped. For example, with x115_webp blank and x115 "s.jpg" the result is
            // "s.jpg".
            if (dataSaver) {
                when {
                    !x115_webp.isNullOrBlank() -> return x115_webp
                    !x115.isNullOrBlank() -> return x115
                    // This branch tests only for null, not blank, so a blank but non-null original
                    // such as "  " is returned unchanged.
                    original != null -> return original
                }
            } else {
                // Data saver off: the order runs from 808 through max_808, 404, 230, 202 and 115,
                // WebP before plain at each width. For example, with x808_webp and x808 blank and
                // max808_webp "m.webp", the result is "m.webp".
                when {
                    !x808_webp.isNullOrBlank() -> return x808_webp
                    !x808.isNullOrBlank() -> return x808
                    !max808_webp.isNullOrBlank() -> return max808_webp
                    !max808.isNullOrBlank() -> return max808
                    !x404_webp.isNullOrBlank() -> return x404_webp
                    !x404.isNullOrBlank() -> return x404
                    !x230_webp.isNullOrBlank() -> return x230_webp
                    !x230.isNullOrBlank() -> return x230
                    !x202_webp.isNullOrBlank() -> return x202_webp
                    !x202.isNullOrBlank() -> return x202
                    !x115_webp.isNullOrBlank() -> return x115_webp
                    !x115.isNullOrBlank() -> return x115
                    !original_webp.isNullOrBlank() -> return original_webp
                    original != null -> return original
                }
            }
            // Reached only when every checked field is null or blank and original is null.
            return ""
        }

    // With data saver on, renditions up to 230 are considered.
    val mediumCoverUrl: String
        get() {
            val dataSaver = DataSaverUtil.getInstance().isDataSaverEnabled
            // With data saver on, the search starts at 230 and walks down to 115. A cover with
            // only x404 set therefore falls through to original.
            if (dataSaver) {
                when {
                    !x230_webp.isNullOrBlank() -> return x230_webp
                    !x230.isNullOrBlank() -> return x230
                    !x202_webp.isNullOrBlank() -> return x202_webp
                    !x202.isNullOrBlank() -> return x202
                    !x115_webp.isNullOrBlank() -> return x115_webp
                    !x115.isNullOrBlank() -> return x115
                    original != null -> return original
                }
            } else {
                // This chain matches the one in smallCoverUrl, so the two properties differ only
                // while data saver is on.
                when {
                    !x808_webp.isNullOrBlank() -> return x808_webp
                    !x808.isNullOrBlank() -> return x808
                    !max808_webp.isNullOrBlank() -> return max808_webp
                    !max808.isNullOrBlank() -> return max808
                    !x404_webp.isNullOrBlank() -> return x404_webp
                    !x404.isNullOrBlank() -> return x404
                    !x230_webp.isNullOrBlank() -> return x230_webp
                    !x230.isNullOrBlank() -> return x230
                    !x202_webp.isNullOrBlank() -> return x202_webp
                    !x202.isNullOrBlank() -> return x202
                    !x115_webp.isNullOrBlank() -> return x115_webp
                    !x115.isNullOrBlank() -> return x115
                    !original_webp.isNullOrBlank() -> return original_webp
                    original != null -> return original
                }
            }
            // Empty result when no branch above matched, which needs original to be null.
            return ""
        }

    // Smallest available rendition first, growing up to the original.
    val bestAvailableCoverUrl: String
        get() {
            // Unlike the two properties above, this ignores data saver and climbs from 115 upward.
            // A cover with x202 "a" and x808 "b" gives "a".
            return when {
                !x115_webp.isNullOrBlank() -> x115_webp
                !x115.isNullOrBlank() -> x115
                !x202_webp.isNullOrBlank() -> x202_webp
                !x202.isNullOrBlank() -> x202
                !x230_webp.isNullOrBlank() -> x230_webp
                !x230.isNullOrBlank() -> x230
                !x404_webp.isNullOrBlank() -> x404_webp
                !x404.isNullOrBlank() -> x404
                !x808_webp.isNullOrBlank() -> x808_webp
                !x808.isNullOrBlank() -> x808
                !max808_webp.isNullOrBlank() -> max808_webp
                !max808.isNullOrBlank() -> max808
                !original_webp.isNullOrBlank() -> original_webp
                // As above, original is accepted whenever it is non-null, even if blank; the else
                // branch covers only a null original.
                original != null -> original
                else -> ""
            }
        }

    /** The largest cover present: the original, then 808, 404, 230, 202 and 115 wide; "" when none is. */
    fun getLargestUrl(): String =
        listOf(original, max808, x808, x404, x230, x202, x115).firstOrNull { !it.isNullOrEmpty() }.orEmpty()
}
