/*
 * Shows a project's cover and its first owner's avatar, location and name texts in a borderless
 * dialog, with a button that closes it. The secondary constructor serializes the project to JSON
 * in the arguments. onCreateView parses it back, inflates the layout and fills the views with
 * Glide loads and formatted strings.
 */
package com.telvono.becore.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.becore.R
import com.telvono.becore.databinding.DialogInnerCircleBinding
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.data.project.Project
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

class InnerCircleDialogFragment(): DialogFragment() {

    // The project travels as JSON in the arguments, so the dialog that the fragment manager
    // rebuilds with the no-arg constructor (rotation, process restore) shows it again. The feed
    // item is left out: the activity feed links it back to the project, a loop Gson can't write.
    constructor(projectDetails: Project?) : this() {
        arguments = Bundle().apply { putString(PROJECT_DETAILS, Gson().toJson(projectDetails?.copy(feedItem = null))) }
    }

    companion object {
        const val initialValue: Int = 0
        private const val PROJECT_DETAILS = "project_details"
    }

    lateinit var binding: DialogInnerCircleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        // Gson returns null for a null string, so without arguments the views stay unfilled and
        // only the close button works.
        val projectDetails: Project? = Gson().fromJson(arguments?.getString(PROJECT_DETAILS), Project::class.java)
        binding =  DataBindingUtil.inflate(inflater, R.layout.dialog_inner_circle, null, false)

        // A transparent window background lets only the inflated layout's own drawing show, and
        // the title bar is removed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Every access below reads owners.get(0), so the project needs at least one owner, or an
        // IndexOutOfBoundsException is thrown.
        if (projectDetails != null) {

            (Glide.with(this) as GlideRequests)
                .load(projectDetails.covers.mediumCoverUrl)
                .apply(RequestOptions().transform(CenterCrop(), GranularRoundedCorners(40f,40f,0f,0f)))
                .into(binding.circleImage)

            (Glide.with(this) as GlideRequests)
                .load(projectDetails.owners.get(0).images.getUrl(115))
                .placeholder(R.drawable.ic_bht_placeholder_profile)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.iconImage)

            binding.firstText.text = (projectDetails.owners.get(0).location)

            binding.secondText.text = (getString(R.string.inner_circle_text_second2,
                projectDetails.owners.get(0).firstName, projectDetails.owners.get(0).lastName))

            // context?.resources gives null when the fragment has no context, which leaves the
            // text empty.
            var thirdText = (context?.resources?.getString(R.string.inner_circle_text_third,
                        projectDetails.owners.get(0).firstName, projectDetails.owners.get(0).lastName))
            binding.thirdText.text = thirdText


        }

        // The button does nothing beyond closing the dialog.
        binding.actionButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }



}
