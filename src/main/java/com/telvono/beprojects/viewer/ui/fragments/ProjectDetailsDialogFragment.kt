/*
 * Shows a project's details in a bottom sheet, built once when its dialog is created. The
 * companion's show() serializes the project to JSON in the arguments, and onCreateDialog() parses
 * it back, creates a ProjectsRepository from it and fills each section of the binding. Each
 * section is shown only when its data is present. Clicks on tags and tools go to the
 * ProjectViewListener, while owner clicks follow or unfollow through the repository, whose follow
 * state redraws the owner list.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectTool
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsDialogFragmentProjectInfoBinding
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoCreativeFieldsAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoFeaturedAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoMadeForAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoOwnerListener
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoOwnersAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoTagsAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectToolAdapter
import com.telvono.sdk.logger.Logger
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for views whose tag holds a URI string, and as the owner listener for
 * the owners list.
 */
class ProjectDetailsDialogFragment: BottomSheetDialogFragment(), View.OnClickListener, ProjectInfoOwnerListener {

    /**
     * Replaced in onCreateDialog by the copy parsed from the arguments, so the object passed to
     * show() is not the one used here.
     */
    var project: Project? = null
    /**
     * Set only by show() and never saved in the arguments, so a fragment recreated from its
     * arguments has a null listener and its tag and tool clicks are dropped by the safe calls.
     */
    private var listener: ProjectViewListener? = null
    /**
     * Created only when the parsed project is non-null; the follow actions do nothing while it is
     * null.
     */
    var repository: ProjectsRepository? = null
    /**
     * Assigned in onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BeProjectsDialogFragmentProjectInfoBinding

    companion object {
        private val logger = Logger(ProjectDetailsDialogFragment::class.java)

        private const val BUNDLE_KEY_ACTIVE_PROJECT = "active_project"
        private const val BUNDLE_KEY_WIDTH_PERCENT = "EXTRA_WIDTH_PERCENT"
        private const val FRAGMENT_TAG_PROJECT_INFO_DIALOG = "FRAGMENT_TAG_PROJECT_INFO_DIALOG"

        /**
         * Replaces any dialog already shown under the same tag and adds the transaction to the
         * back stack, so Back pops the sheet. The show(transaction, tag) call commits the
         * transaction.
         */
        fun show(
            project: Project?,
            fragmentManager: FragmentManager,
            listener: ProjectViewListener?)
        {
            val dialog = ProjectDetailsDialogFragment()
            dialog.listener = listener
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROJECT_INFO_DIALOG)?.let { prev ->
                transaction.remove(prev)
            }
            transaction.addToBackStack(null)

            val args = Bundle()
            // A null project is written as the JSON text "null", which onCreateDialog parses back
            // to a null project.
            args.putString(BUNDLE_KEY_ACTIVE_PROJECT, Gson().toJson(project))
            // Callers of this method always pass 1.0, so the narrower-width branch in
            // onCreateDialog runs only if the arguments carry a smaller value some other way.
            args.putDouble(BUNDLE_KEY_WIDTH_PERCENT, 1.0)
            dialog.arguments = args

            dialog.show(transaction, FRAGMENT_TAG_PROJECT_INFO_DIALOG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, because the style is read when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ThemeProjectInfoDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        binding = BeProjectsDialogFragmentProjectInfoBinding.inflate(inflater, null, true)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)

        val gson = Gson()
        // If the key is missing, Gson returns null for the null string and every section below is
        // hidden or left empty.
        project = gson.fromJson(arguments?.getString(BUNDLE_KEY_ACTIVE_PROJECT), Project::class.java)
        project?.let {
            repository = ProjectsRepository(it)
        }

        // Falls back to 1.0 both when the key is absent and when there are no arguments. Example:
        // 0.8 on a 1080 px wide display gives a width of 864 px for the window, the header and the
        // scroll view.
        var widthPercent = arguments?.getDouble(BUNDLE_KEY_WIDTH_PERCENT, 1.0) ?: 1.0
        if (widthPercent < 1) {
            val windowSize = resources.displayMetrics.widthPixels.toDouble()
            val width = (windowSize * widthPercent).toInt()
            // The window layout is applied in the show listener because the dialog window is only
            // sized for its content once it is shown.
            this.dialog?.setOnShowListener {
                this.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            binding.headerLayout.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.scrollView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Add elevation to the header when content under its scrolled
        val elevation = resources.getDimensionPixelSize(R.dimen.be_projects_default_elevation)
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            binding.headerLayout.elevation = if (v.computeVerticalScrollOffset() == 0) {
                0f
            } else {
                elevation.toFloat()
            }
        }

        // Pads the bottom by the system window inset so the last rows clear the navigation bar.
        // The insets are returned unchanged for other listeners.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
            insets
        }

        Glide.with(binding.headerImage.context).load(project?.covers?.smallCoverUrl?.let { Uri.parse(it) })
            .into(binding.headerImage)

        binding.headerTitleText.text = project?.name

        // The project description is shown in publishedText, and toolsGroup is hidden when the
        // description is null or blank.
        val toolsUsedText = project?.description
        if (!toolsUsedText.isNullOrBlank()) {
            binding.toolsGroup.visibility = View.VISIBLE
            binding.publishedText.text = toolsUsedText
        } else {
            binding.toolsGroup.visibility = View.GONE
        }

        val fields = project?.features
        if (!fields.isNullOrEmpty()) {
            binding.creditsGroup.visibility = View.VISIBLE
            // A wrapping flexbox row lets the chips flow onto new lines instead of scrolling
            // sideways; the same setup repeats for the other chip lists.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            binding.categoriesList.layoutManager = layoutManager
            binding.categoriesList.adapter = ProjectInfoFeaturedAdapter(fields)
        } else {
            binding.creditsGroup.visibility = View.GONE
        }

        val creativeFields = project?.creativeFields
        if (!creativeFields.isNullOrEmpty()) {
            binding.licenseGroup.visibility = View.VISIBLE
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            binding.toolsList.layoutManager = layoutManager
            binding.toolsList.adapter = ProjectInfoCreativeFieldsAdapter(creativeFields)
        } else {
            binding.licenseGroup.visibility = View.GONE
        }

        val tags = project?.tags
        if (!tags.isNullOrEmpty()) {
            binding.descriptionGroup.visibility = View.VISIBLE
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            binding.mediaList.layoutManager = layoutManager
            binding.mediaList.adapter = ProjectInfoTagsAdapter(tags, listener)
        } else {
            binding.descriptionGroup.visibility = View.GONE
        }

        val tools = project?.tools
        if (!tools.isNullOrEmpty()) {
            binding.mediaGroup.visibility = View.VISIBLE

            // Tools with an icon are shown as images, the rest as pills
            val toolsWithIcon = mutableListOf<ProjectTool>()
            val toolsWithoutIcon = mutableListOf<ProjectTool>()
            // An icon URL that is null or blank sends the tool to the pill list. Both lists always
            // get an adapter, even when one of them is empty.
            for (projectTool in tools) {
                val iconUrl = projectTool.synonym?.getIconUrl()
                if (iconUrl != null && !iconUrl.isBlank()) {
                    toolsWithIcon.add(projectTool)
                } else {
                    toolsWithoutIcon.add(projectTool)
                }
            }

            // Both tool adapters forward a click to the same listener callback; only the list and
            // layout differ.
            val iconToolAdapter = ProjectToolAdapter(toolsWithIcon, object :ProjectToolAdapter.ToolClickedListener {
                override fun onToolClicked(tool: ProjectToolModel) {
                    logger.info("clicked on tool")
                    listener?.onToolClicked(tool)
                }
            })
            val iconToolLayout = FlexboxLayoutManager(context)
            iconToolLayout.flexDirection = FlexDirection.ROW
            iconToolLayout.flexWrap = FlexWrap.WRAP
            binding.descriptionList.layoutManager = iconToolLayout
            binding.descriptionList.adapter = iconToolAdapter

            val pillToolAdapter = ProjectToolAdapter(toolsWithoutIcon, object :ProjectToolAdapter.ToolClickedListener {
                override fun onToolClicked(tool: ProjectToolModel) {
                    logger.info("clicked on tool")
                    listener?.onToolClicked(tool)
                }
            })
            val pillToolLayout = FlexboxLayoutManager(context)
            pillToolLayout.flexDirection = FlexDirection.ROW
            pillToolLayout.flexWrap = FlexWrap.WRAP
            binding.sectionList.layoutManager = pillToolLayout
            binding.sectionList.adapter = pillToolAdapter

        } else {
            binding.mediaGroup.visibility = View.GONE
        }


        val madeFor = project?.madeFor
        if (!madeFor.isNullOrEmpty()) {
            binding.extrasGroup.visibility = View.VISIBLE
            binding.fieldsList.adapter = ProjectInfoMadeForAdapter(madeFor)
        } else {
            binding.extrasGroup.visibility = View.GONE
        }

        val owners = project?.owners
        if (!owners.isNullOrEmpty()) {
            binding.footerGroup.visibility = View.VISIBLE
            binding.tagsList.layoutManager = LinearLayoutManager(context)
            val ownersAdapter = ProjectInfoOwnersAdapter(owners, this)
            binding.tagsList.adapter = ownersAdapter
            // Tied to this fragment's lifecycle; any change to follow state redraws the whole
            // owner list rather than a single row.
            repository?.ownerFollowState?.observe(this, Observer { ownersAdapter.notifyDataSetChanged() })
        } else {
            binding.footerGroup.visibility = View.GONE
        }

        val copyright = project?.copyright
        if (copyright == null) {
            binding.infoContainer.visibility = View.GONE
        } else {
            binding.infoContainer.visibility = View.VISIBLE
            // These are substring checks done in a fixed order, so the icon order does not follow
            // the license text. Example: "by-nc-sa" adds the nc, sa and by icons in that order.
            if (copyright.license.contains("nc")) {
                addCopyrightIcon(R.drawable.be_projects_viewer_ic_nc)
            }
            if (copyright.license.contains("nd")) {
                addCopyrightIcon(R.drawable.be_projects_viewer_ic_nd)
            }
            if (copyright.license.contains("sa")) {
                addCopyrightIcon(R.drawable.be_projects_viewer_ic_sa)
            }
            if (copyright.license.contains("by")) {
                addCopyrightIcon(R.drawable.be_projects_viewer_ic_by)
            }
            if (copyright.license.contains("no-use")) {
                val textView = TextView(context)
                textView.setPadding(8, 0, 0, 0)
                textView.text = getString(R.string.be_projects_viewer_copyright_text)
                binding.infoContainer.addView(textView)
            }
        }

        // Groups digits in threes with the default locale's separator. Example: 1234567 views are
        // shown as "1,234,567". A null stat leaves the text empty.
        val decimalFormat = DecimalFormat("###,###,###,###")
        binding.mediaCountText.text = project?.stats?.views?.toLong()?.let { decimalFormat.format(it) }
        binding.createdText.text = project?.stats?.appreciations?.toLong()?.let { decimalFormat.format(it) }
        binding.updatedText.text = project?.stats?.comments?.toLong()?.let { decimalFormat.format(it) }

        // Timestamp is in seconds
        val sdf = SimpleDateFormat(resources.getString(R.string.be_projects_last_updated_format), Locale.getDefault())
        // A missing modifiedOn falls back to 0, so the footer shows the Unix epoch. Example:
        // 1600000000 seconds becomes 1600000000000 ms for Date.
        val timestamp = project?.modifiedOn?.toLong() ?: 0L
        val itemDate = Date(timestamp * 1000L)
        binding.footerText.text = resources.getString(R.string.be_projects_updated_text, sdf.format(itemDate))

        // The root's parent is the bottom sheet container, which holds the behavior. This works
        // only after setContentView above.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // The sheet first opens to two thirds of the screen height. Example: a 2400 px display
        // gives a peek height of 1600 px.
        bottomSheetBehavior.peekHeight = (resources.displayMetrics.heightPixels * 2) / 3

        return dialog
    }

    override fun onDestroyView() {
        // For a retained instance, clearing the dismiss message stops the dialog's dismissal from
        // sending its dismiss callback when the view is torn down.
        if (retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    /**
     * For an owner who is already followed, this asks for confirmation first. Otherwise it follows
     * the owner right away, but only when a project and a repository exist.
     */
    override fun onOwnerClick(user: BehanceUser) {
        // Toggle follow state of user
        if (user.isFollowing()) {
            val dialog = GenericAlertDialog(context)
            dialog.message = dialog.context.getString(R.string.be_projects_unfollow_text, user.displayName)
            dialog.negativeButtonResId = R.string.be_projects_cancel
            dialog.positiveButtonResId = R.string.be_projects_unfollow
            // The positive button only closes the dialog.
            dialog.setPositiveClickListener(View.OnClickListener {
                dialog.dismiss()
            })
            // The negative button's listener is the one that calls toggleFollowForUser before
            // closing the dialog.
            dialog.setNegativeClickListener(View.OnClickListener {
                repository?.toggleFollowForUser(requireContext(), user)
                dialog.dismiss()
            })
            dialog.show()
        } else if (project != null){
            repository?.let {
                it.followProjectOwner(requireContext(), user)
            }
        }
    }

    override fun onClick(clickedView: View) {
        // Only views whose tag is a String open anything. The string is parsed as a URI and sent
        // in an ACTION_VIEW intent, and any other tag is ignored.
        when (val uriStr = clickedView.tag) {
            is String -> {
                val actionView = Intent(Intent.ACTION_VIEW)
                actionView.data = Uri.parse(uriStr)
                startActivity(actionView)
            }
        }
    }

    /**
     * Appends a 60 × 60 px icon with 8 px left padding to infoContainer, so icons appear in the
     * order of the calls.
     */
    private fun addCopyrightIcon(resource: Int) {
        val imageButton = ImageView(context)
        imageButton.setPadding(8, 0, 0, 0)
        imageButton.layoutParams = ViewGroup.LayoutParams(60, 60)
        imageButton.setImageResource(resource)
        binding.infoContainer.addView(imageButton)
    }
}
