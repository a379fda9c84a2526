/*
 * Saves a subclass's stateBundle by copying all its entries into the outgoing state, and skips
 * this when it is null.
 */
package com.telvono.becore.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class BehanceMainFragment: Fragment() {

    abstract val stateBundle: Bundle?

    override fun onSaveInstanceState(outState: Bundle) {
        stateBundle?.let { outState.putAll(it) }
    }

    companion object
}
