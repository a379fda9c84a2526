/*
 * Holds the navigation arguments of LocationTypeFilterFragment and rebuilds them from a Bundle.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.network.jobs.data.LocationTypeFilterSelection
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LocationTypeFilterFragmentArgs(
    val selectedLocationTypes: LocationTypeFilterSelection?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationTypeFilterFragmentArgs {
            // Sets the bundle's class loader to this class's loader so the stored selection object
            // can be unmarshalled.
            bundle.classLoader = LocationTypeFilterFragmentArgs::class.java.classLoader
            // The key must be present even though its value may be null. A missing key throws
            // instead of falling back to a default.
            if (!bundle.containsKey("selectedLocationTypes")) {
                throw IllegalArgumentException("Required argument \"selectedLocationTypes\" is missing and does not have an android:defaultValue")
            }
            // Rejects the type unless it can be stored in a Bundle as a Parcelable or a
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(LocationTypeFilterSelection::class.java) &&
                !Serializable::class.java.isAssignableFrom(LocationTypeFilterSelection::class.java)) {
                throw UnsupportedOperationException(LocationTypeFilterSelection::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val selectedLocationTypes = bundle["selectedLocationTypes"] as LocationTypeFilterSelection?
            return LocationTypeFilterFragmentArgs(selectedLocationTypes)
        }
    }
}
