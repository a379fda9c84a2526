package com.telvono.network.discover.filters.image.camera

import java.io.Serializable

/** A camera make and model, or a lens, that image results can be filtered by. */
data class CameraFilterItem(
    val name: String,
) : Serializable
