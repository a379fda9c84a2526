/*
 * Shows a bottom-sheet dialog asking the user to allow notifications, personalised with a name and
 * an optional avatar that newInstance stores in the arguments. Allow requests the permission
 * through PermissionHelper and Skip dismisses the sheet. onResume closes the sheet once the
 * permission is held, so coming back from the system prompt with the permission granted dismisses
 * it. binding is valid only between onCreateView and onDestroyView.
 */
package com.telvono.network.notifications.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.PermissionHelper
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentNotificationPermissionBottomSheetBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.DialogShowListener

class NotificationPermissionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Nullable so it can be released in onDestroyView. The !! uses assume the view currently
     * exists.
     */
    var binding: FragmentNotificationPermissionBottomSheetBinding? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener(
                DialogShowListener(this@NotificationPermissionBottomSheetFragment, 5))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationPermissionBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )

        // A missing name falls back to "User", and the image URL may be null.
        val userName = arguments?.getString(ARG_USER_NAME) ?: "User"
        val userImageUrl = arguments?.getString(ARG_USER_IMAGE_URL)

        binding!!.titleText.text = getString(R.string.notification_permission_title, userName)

        // A remote URL shows the bundled drawable while loading and on error. A null or empty URL
        // loads that drawable directly with the same circle crop.
        if (!userImageUrl.isNullOrEmpty()) {
            // The cast assumes Glide.with returns the app's GlideRequests type.
            val requestManager = Glide.with(this) as GlideRequests
            requestManager.asBitmap()
                .load(userImageUrl)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_sheet_example_notification_image)
                .error(R.drawable.ic_sheet_example_notification_image)
                .into(binding!!.headerImg)
        } else {
            val requestManager = Glide.with(this) as GlideRequests
            requestManager.asBitmap()
                .load(R.drawable.ic_sheet_example_notification_image)
                .apply(RequestOptions.circleCropTransform())
                .into(binding!!.headerImg)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val ctx = requireContext()
        val hasPermission = PermissionHelper.hasPermission(ctx)
        // onResume also runs when the user returns from the permission dialog, so a grant closes
        // the sheet there.
        if (hasPermission) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.let { bindings ->
            bindings.allowButton.setOnClickListener {
                // The click is ignored if the fragment has no activity, and the cast requires an
                // AppCompatActivity host.
                activity?.let { act ->
                    PermissionHelper.requestPermission(act as AppCompatActivity)
                }
            }
            bindings.skipButton.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_USER_IMAGE_URL = "user_image_url"

        fun newInstance(
            userName: String,
            userImageUrl: String?
        ): NotificationPermissionBottomSheetFragment =
            NotificationPermissionBottomSheetFragment().apply {
                // Values go into the arguments Bundle, which survives fragment re-creation, and
                // onCreateView reads them back from there.
                arguments = Bundle().apply {
                    putString(ARG_USER_NAME, userName)
                    putString(ARG_USER_IMAGE_URL, userImageUrl)
                }
            }
    }
}
