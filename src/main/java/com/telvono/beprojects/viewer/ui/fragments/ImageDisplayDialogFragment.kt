/*
 * Shows a full-screen dialog that pages through project images in a ViewPager2 and overlays the
 * project name, creator, back button and an optional linked-asset action. The companion factories
 * pack image data, starting index and owner data into the arguments, and onCreateView reads them
 * back to fill the views. Two ConstraintSets are cloned from the inflated layout: one shows the
 * overlay, and one hides it. Page fragments call toggleControls and resetControls through
 * ImagePagerCallback to switch between these sets, and the switch works only after onCreateView
 * has stored rootLayout. onCreateView unlocks rotation, and onDestroyView sets the activity back
 * to portrait unless debugging is enabled.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.telvono.behancefoundation.data.LinkedAsset
import com.telvono.beprojects.BeProjects
import com.telvono.beprojects.R
import com.telvono.beprojects.moodboard.ProjectInfo
import com.telvono.beprojects.viewer.data.ProjectOwnerData
import com.telvono.beprojects.viewer.data.SimpleProjectImageData
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.ImagePagerCallback
import com.telvono.beprojects.viewer.ui.adapters.DisplayImagePagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageDisplayDialogFragment : DialogFragment(), ImagePagerCallback {
    /**
     * Set at the end of onCreateView. Both constraint sets are applied to this layout.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * The creator profile image. Its visibility tells whether the overlay is currently shown or
     * hidden.
     */
    private var controlsView: View? = null
    /**
     * Layout states for the overlay. shownConstraints keeps the inflated visibilities, plus the
     * read-more action when a linked asset exists. hiddenConstraints hides the five overlay views.
     */
    private val shownConstraints = ConstraintSet()
    private val hiddenConstraints = ConstraintSet()

    /**
     * Called when a page is tapped. It flips between the two layout states based on whether the
     * profile image is visible now. Nothing happens before controlsView is set.
     */
    override fun toggleControls() {
        controlsView?.let { controls ->
            if (controls.visibility == View.VISIBLE) {
                hiddenConstraints.applyTo(rootLayout)
            } else {
                shownConstraints.applyTo(rootLayout)
            }
        }
    }

    /**
     * Called when a page is zoomed, so the overlay comes back whenever the user scales an image
     * while the controls are hidden.
     */
    override fun resetControls() {
        if (controlsView?.visibility == View.GONE) {
            shownConstraints.applyTo(rootLayout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.be_projects_viewer_image_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Lets the user rotate while the dialog is open; onDestroyView undoes this.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        val binding =
                inflater.inflate(R.layout.be_projects_dialog_image_display, container, false)
                        as ConstraintLayout

        controlsView = binding.findViewById(R.id.dialog_image_display_creator_profile)
        // The back button is hidden when the host activity implements FirstMileActionHandler.
        binding.findViewById<FrameLayout>(R.id.back_container)!!.visibility =
                if (activity is FirstMileActionHandler) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

        // Both sets are cloned before any changes, so they start from the same inflated state.
        // Later setVisibility calls affect only the set they are made on, not the live views.
        shownConstraints.clone(binding)
        hiddenConstraints.clone(binding)

        hiddenConstraints.setVisibility(R.id.dialog_image_display_creator_profile, View.GONE)
        hiddenConstraints.setVisibility(R.id.dialog_image_display_project_name, View.GONE)
        hiddenConstraints.setVisibility(R.id.dialog_image_display_creator_name, View.GONE)
        hiddenConstraints.setVisibility(R.id.back_container, View.GONE)
        hiddenConstraints.setVisibility(R.id.asset_action_read_more, View.GONE)

        /** Read the arguments passed to the dialog */
        val startingNumber = requireArguments().getInt(ARG_STARTING_IMAGE_NUMBER)

        // A missing array gives an empty pager rather than a crash.
        val asdkLicensedImageData =
                requireArguments()
                        .getParcelableArrayList<SimpleProjectImageData>(ARG_IMAGE_DATA_ARRAY)
                        ?: emptyList()

        val displayImagePagerAdapter =
                DisplayImagePagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        asdkLicensedImageData,
                )
        val viewPager = binding.findViewById<ViewPager2>(R.id.dialog_image_display_viewpager)!!
        viewPager.adapter = displayImagePagerAdapter
        // Jumps straight to the requested image with no scroll animation. A missing start index
        // reads as 0, the first image.
        viewPager.setCurrentItem(startingNumber, false)

        requireArguments().getString(ARG_PROJECT_NAME)?.let { projectName ->
            val displayNameView: TextView =
                    binding.findViewById<TextView>(R.id.dialog_image_display_project_name)!!
            displayNameView.text = projectName
        }

        // An owner array that cannot be cast to ProjectOwnerData leaves the creator name and
        // avatar unset. The first owner is treated as the creator.
        requireArguments().getParcelableArray(ARG_OWNER_DATA_LIST)?.let { parcelables ->
            (parcelables as? Array<ProjectOwnerData>)?.let { owners ->
                val displayNameView: TextView =
                        binding.findViewById<TextView>(R.id.dialog_image_display_creator_name)!!
                val resources = requireContext().resources
                val creatorName = owners[0].fullName

                // Worked example: with 2 owners, the text is the creator's name followed by the
                // "and x" string filled with "1". With 3 owners, it uses the "and many" string
                // filled with "2". With one owner, it is the name alone.
                val displayName =
                        if (owners.size == 2) {
                            creatorName +
                                    resources.getString(
                                            R.string.behance_projects_user_and_x_padding,
                                            (owners.size - 1).toString()
                                    )
                        } else if (owners.size > 2) {
                            creatorName +
                                    resources.getString(
                                            R.string.behance_projects_user_and_many_x_padding,
                                            (owners.size - 1).toString()
                                    )
                        } else {
                            creatorName
                        }

                displayNameView.text = displayName

                val profilePic: ImageView =
                        binding.findViewById<ImageView>(R.id.dialog_image_display_creator_profile)!!
                // Loads the creator's avatar cropped to a circle.
                Glide.with(requireContext())
                        .load(Uri.parse(owners[0].avatarUrl))
                        .apply(RequestOptions.circleCropTransform())
                        .into(profilePic)
            }
        }

        binding.findViewById<FrameLayout>(R.id.back_container)!!.setOnClickListener {
            dismiss()
        }

        // Without a type name, the lookup runs on an empty string.
        val assetName = requireArguments().getString(ARG_LINKED_ASSET_TYPE_NAME) ?: ""
        val asset = LinkedAsset.findByAppName(assetName)

        // Only a recognised asset reveals the action frame around the icon and adds the read-more
        // button to the shown layout state. This change happens after cloning, so it takes effect
        // the next time shownConstraints is applied.
        if (asset != LinkedAsset.UNKNOWN) {
            val actionIcon = binding.findViewById<ImageView>(R.id.asset_action_icon)!!
            val actionLayout = actionIcon.parent as FrameLayout
            actionLayout.visibility = View.VISIBLE
            val assetIcon = ContextCompat.getDrawable(requireContext(), asset.iconDrawableId)
            actionIcon.setImageDrawable(assetIcon)

            shownConstraints.setVisibility(R.id.asset_action_read_more, View.VISIBLE)

            // The asset's useInternalLink flag decides which argument supplies the URL. A missing
            // link defaults to an empty string.
            val useInternalLinkKey =
                    if (asset.useInternalLink) {
                        ARG_LINKED_ASSET_INTERNAL_LINK
                    } else {
                        ARG_LINKED_ASSET_EXTERNAL_LINK
                    }

            val link = requireArguments().getString(useInternalLinkKey, "")
            binding.findViewById<FrameLayout>(R.id.asset_action_read_more)!!.setOnClickListener {
                // Opens the link with whatever app handles ACTION_VIEW for that URI.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }

        rootLayout = binding
        return binding
    }

    /**
     * Puts the activity back in portrait unless debugging is enabled.
     */
    override fun onDestroyView() {
        val dialog = dialog
        if (!BeProjects.debugEnabled) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Clears the dismiss message only for retained instances, before the base class tears the
        // view down.
        if (dialog != null && retainInstance) dialog.setDismissMessage(null)
        super.onDestroyView()
    }

    /**
     * Clears the full-screen flag and lets the decor fit system windows, so the dialog is laid out
     * inside the status and navigation bars.
     */
    override fun onStart() {
        super.onStart()
        // Disable the fullscreen setting.
        (dialog)?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
    }

    /**
     * Argument keys shared by the factories and onCreateView.
     */
    companion object {
        /** Keys for the dialog fragment's arguments */
        private const val ARG_IMAGE_DATA_ARRAY = "ARG_IMAGE_DATA_ARRAY"
        private const val ARG_STARTING_IMAGE_NUMBER = "ARG_STARTING_IMAGE_NUMBER"
        private const val ARG_PROJECT_NAME = "ARG_PROJECT_NAME"
        private const val ARG_OWNER_DATA_LIST = "ARG_OWNER_DATA_LIST"
        private const val ARG_LINKED_ASSET_TYPE_NAME = "ARG_LINKED_ASSET_TYPE_NAME"
        private const val ARG_LINKED_ASSET_EXTERNAL_LINK = "ARG_LINKED_ASSET_EXTERNAL_LINK"
        private const val ARG_LINKED_ASSET_INTERNAL_LINK = "ARG_LINKED_ASSET_INTERNAL_LINK"

        /**
         * Pages through the images of the given URLs, starting at [startingImageNumber]; no project
         * name or owner is shown.
         */
        @JvmStatic
        fun getInstance(imageUrls: Array<String>, startingImageNumber: Int): ImageDisplayDialogFragment {
            // Each URL becomes a SimpleProjectImageData whose index is its position in the array.
            // With no project name or owner arguments, those views keep their layout defaults.
            val fragment = ImageDisplayDialogFragment()
            fragment.arguments =
                    Bundle().apply {
                        putParcelableArrayList(
                                ARG_IMAGE_DATA_ARRAY,
                                ArrayList(imageUrls.mapIndexed { index, url -> SimpleProjectImageData(index, url) })
                        )
                        putInt(ARG_STARTING_IMAGE_NUMBER, startingImageNumber)
                    }
            return fragment
        }

        /**
         * Builds a single-image dialog that starts at index 0 and shows the project name and
         * owners from projectInfo. No linked-asset arguments are set.
         */
        fun newInstance(
                imageUrlsArray: SimpleProjectImageData,
                projectInfo: ProjectInfo,
        ): ImageDisplayDialogFragment {
            val fragment = ImageDisplayDialogFragment()

            fragment.arguments =
                    Bundle().apply {
                        putParcelableArray(
                                ARG_OWNER_DATA_LIST,
                                projectInfo.owners.toTypedArray()
                        )
                        putString(ARG_PROJECT_NAME, projectInfo.projectName)
                        putParcelableArrayList(
                                ARG_IMAGE_DATA_ARRAY,
                                arrayListOf<SimpleProjectImageData>(imageUrlsArray)
                        )
                        putInt(ARG_STARTING_IMAGE_NUMBER, 0)
                    }
            return fragment
        }
    }
}
