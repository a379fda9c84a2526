/*
 * Supplies ViewModel creation extras, using the host activity's defaults only when no provider was
 * given.
 */
package com.telvono.network.discover.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    val factoryExtrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached, so invoke only while attached.
        return factoryExtrasProvider?.invoke()

            // use default extras of activity
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
