/*
 * A bottom sheet shows the update nudge message. Its button and its image each get an
 * UpdateNudgeClickListener, with ids 0 and 1. When the dialog itself is created, a
 * DialogShowListener with id 6 is attached to it. updateListener is lateinit, so whoever shows the
 * sheet must assign it before anything reads it, or the read throws.
 */
package com.telvono.network.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.DialogUpdateNudgeBinding
import com.telvono.network.ui.activities.ActivityUpdateListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.DialogShowListener

class UpdateNudgeDialogFragment : BottomSheetDialogFragment() {
    lateinit var updateListener: ActivityUpdateListener

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false. The fragment returns its root, and the
        // dialog machinery places it as the sheet's content.
        val binding: DialogUpdateNudgeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_update_nudge,
            container,
            false,
            null
        )

        binding.nudgeText.setText(R.string.update_nudge_message)
        binding.nudgeButton.setOnClickListener(
            UpdateNudgeClickListener(
                this,
                0
            )
        )
        binding.nudgeImage.setOnClickListener(
            UpdateNudgeClickListener(
                this,
                1
            )
        )
        return binding.root
    }

    /**
     * The show listener goes on the dialog returned by the superclass. It fires once the sheet is
     * actually displayed, not when the view is created.
     */
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(
            DialogShowListener(
                this,
                6
            )
        )
        return dialog
    }
}
