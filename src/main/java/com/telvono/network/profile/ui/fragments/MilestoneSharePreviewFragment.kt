/*
 * Shows a milestone image in a bottom sheet with done, share and close buttons. The arguments come
 * from navArgs, and Glide loads the image from milestoneImageUrl, falling back to an error
 * drawable. Each button gets its own MilestoneSharePreviewClickListener, told apart only by an
 * integer code. What happens when the dialog is shown is handled by
 * MilestoneSharePreviewShowListener.
 */
package com.telvono.network.profile.ui.fragments

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentMilestoneSharePreviewBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MilestoneSharePreviewFragment: BottomSheetDialogFragment() {

    /**
     * This is assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMilestoneSharePreviewBinding
    /**
     * Parsed lazily from the fragment's arguments on first access. Missing or null strings throw
     * at that point.
     */
    val navArgs by navArgs<MilestoneSharePreviewFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for the bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(MilestoneSharePreviewShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // set the layout file
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_milestone_share_preview,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uri.parse does not validate its input, so a malformed URL only fails during the load,
        // and the error drawable is shown.
        val requestOptions = Glide.with(requireContext())
            .load(Uri.parse(navArgs.milestoneImageUrl))
            .error(R.drawable.error)

        requestOptions.into(binding.previewImage)

        // The second argument selects which button action the listener performs
        binding.run {
            doneButton.setOnClickListener(MilestoneSharePreviewClickListener(this@MilestoneSharePreviewFragment, 0))
            shareButton.setOnClickListener(MilestoneSharePreviewClickListener(this@MilestoneSharePreviewFragment, 1))
            closeButton.setOnClickListener(MilestoneSharePreviewClickListener(this@MilestoneSharePreviewFragment, 2))
        }

    }

}
