/*
 * Shows a one-off announcement as a bottom sheet. The companion's fixed drawable and string
 * resources fill the inflated layout in onCreateView, and the button dismisses the sheet. A show
 * listener set in onViewCreated opens the sheet fully expanded instead of at its peek height, and
 * getTheme supplies its style.
 */
package com.telvono.network.whatsnew

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telvono.behance.R
import com.telvono.behance.databinding.DialogWhatsNewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WhatsNewDialogFragment: BottomSheetDialogFragment() {

    /**
     * The resource ids are fixed here, so every instance shows the same content and no fragment
     * arguments are needed.
     */
    companion object {
        @DrawableRes
        val iconResId = R.drawable.illustration_saved_licenses

        @StringRes
        val titleResId = R.string.whats_new_title

        @StringRes
        val bodyResId = R.string.whats_new_body

        @StringRes
        val buttonResId = R.string.whats_new_button
    }

    override fun getTheme() = R.style.WhatsNewBottomSheetFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog adds the returned root view itself.
        val binding: DialogWhatsNewBinding = DialogWhatsNewBinding.inflate(inflater, container, false)
        binding.apply {
            illustrationImage.setImageResource(iconResId)
            titleText.setText(titleResId)
            bodyText.setText(bodyResId)
            confirmButton.apply {
                setText(buttonResId)
                setOnClickListener { dismiss() }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the dialog is shown, because the bottom sheet state only
        // takes effect once it is showing. The cast holds because BottomSheetDialogFragment builds
        // a BottomSheetDialog.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
