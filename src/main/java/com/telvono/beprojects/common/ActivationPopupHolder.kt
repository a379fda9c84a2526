/*
 * Inflates the popup layout through data binding and wraps the binding in an ActivationPopup built
 * with the same context.
 */
package com.telvono.beprojects.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectActivationPopupWindowBinding
import com.telvono.beprojects.viewer.ui.views.ActivationPopup

/** Builds the "activate your profile" popup with its layout inflated against [parent]. */
object ActivationPopupHolder {
    fun create(parent: ViewGroup, context: Context): ActivationPopup {
        // Passing false for attachToRoot means parent only supplies layout parameters, and the
        // view is not added to it.
        val binding: BeProjectActivationPopupWindowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.be_project_activation_popup_window, parent, false)
        return ActivationPopup(binding, context)
    }
}
