package com.telvono.belive.adobe.ui.fragments

import androidx.lifecycle.Observer
import java.util.Locale

/**
 * The parent's toggle (kind 0, the Adobe MAX section) asks for the section's videos again, in the
 * device's language.
 */
class ToggleObserver(private val fragment: AdobeMaxFragment, private val kind: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> fragment.viewModel?.refresh(Locale.getDefault().language)
        }
    }
}
