/*
 * Mutable holder for a moodboard cover's strings, each null until set.
 */
package com.telvono.becore.data.dto

class MoodboardCover{
    var imageUrl: String? = null
    var title: String? = null
    var thumbnailUrl: String? = null
    var ownerName: String? = null
    var moodboardUrl: String? = null
}
