package com.telvono.belive.adobe.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.databinding.DialogAdobeLiveScheduleBinding

/**
 * Dialog offering two actions for one AdobeLiveVideo, which it reads from its arguments under
 * ARG_ADOBE_LIVE_VIDEO. secondTextView reports onScheduleVideo and firstTextView reports
 * onCancelVideo to the parent fragment, and both then dismiss. The listener exists only between
 * onAttach and onDetach. onStart widens the window to three quarters of the screen.
 */
internal class AdobeLiveScheduleDialogFragment : DialogFragment() {

    private var listener: AdobeLiveScheduleDialogListener? = null

    private var binding: DialogAdobeLiveScheduleBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is null when there is no parent fragment or the parent doesn't implement the
        // listener. In that case both buttons only dismiss.
        listener = parentFragment as? AdobeLiveScheduleDialogListener
    }

    override fun onDetach() {
        // The listener is cleared before super.onDetach so that no callback reaches a parent this
        // dialog is no longer attached to.
        listener = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogAdobeLiveScheduleBinding>(
            inflater,
            R.layout.dialog_adobe_live_schedule,
            container,
            false,
            null
        )

        dialog?.window?.setBackgroundDrawableResource(R.drawable.home_sessions_cell_background)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no video was passed, the clicks below skip the listener and just dismiss.
        val video: AdobeLiveVideo? = arguments?.getParcelable(ARG_ADOBE_LIVE_VIDEO)

        binding?.secondTextView?.setOnClickListener {
            video?.let {
                listener?.onScheduleVideo(video)
            }
            dismiss()
        }
        binding?.firstTextView?.setOnClickListener {
            video?.let {
                listener?.onCancelVideo(video)
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window

        // The dialog spans three quarters of the screen width.
        val params = window?.attributes?.apply {
            // For example, a 1080 px wide display gives a width of 810 px.
            width = (resources.displayMetrics.widthPixels * 0.75).toInt()
        }

        // Writing the attributes back is what makes the window apply the new width. Without a
        // window, both steps do nothing.
        window?.attributes = params
    }

    companion object {

        private const val ARG_ADOBE_LIVE_VIDEO = "ARG_ADOBE_LIVE_VIDEO"
    }
}
