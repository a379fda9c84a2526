/*
 * Shows a project's details in a bottom sheet dialog. launchProjectInfoDialog serializes the
 * project to JSON in the fragment arguments, and onCreateDialog parses it back into activeProject
 * before filling each section. Each populate method reads only activeProject and the view binding,
 * and most hide their section when the matching data is null or empty. Where data is present they
 * wire RecyclerView adapters whose click callbacks open profiles, projects, teams or tag searches
 * through BehanceActivityLauncher. If the project has no owners, the dialog dismisses itself.
 */
package com.telvono.network.immersivefeed.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.R
import com.telvono.becore.listeners.ProjectTagsListener
import com.telvono.becore.ui.adapters.ProjectTagsAdapter
import com.telvono.behance.databinding.FragmentProjectInfoDialogBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoFeaturedAdapter
import com.telvono.network.dto.TeamDTO
import com.telvono.network.immersivefeed.adapter.FieldListener
import com.telvono.network.immersivefeed.adapter.ImmersiveOwnerPreviewAdapter
import com.telvono.network.immersivefeed.adapter.ImmersiveProjectFieldAdapter
import com.telvono.network.immersivefeed.adapter.ProjectPreviewListener
import com.telvono.network.immersivefeed.model.ImmersiveFieldItem
import com.telvono.network.profile.ui.adapters.TeamListActionListener
import com.telvono.network.profile.ui.adapters.TeamListAdapter
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class ProjectInfoDialogFragment : BottomSheetDialogFragment() {
    /**
     * Inflated in onCreateDialog rather than onCreateView because the layout becomes the dialog's
     * content directly. Any access before onCreateDialog throws the lateinit uninitialized error.
     */
    private lateinit var binding: FragmentProjectInfoDialogBinding

    /**
     * Set once in onCreateDialog. It stays null when the argument is missing, because Gson returns
     * null for a null JSON string.
     */
    private var activeProject: Project? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the base class builds the dialog in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.ProjectInfoBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        binding = FragmentProjectInfoDialogBinding.inflate(inflater, null, false)

        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)
        val gson = Gson()
        // The JSON was written by launchProjectInfoDialog under the same key. Every populate call
        // below depends on this field, so it must be assigned first.
        activeProject =
            gson.fromJson(arguments?.getString(ACTIVE_PROJECT), Project::class.java)

        // These calls only read activeProject and fill separate views. populateOwnerSection may
        // call dismiss() when there is no owner.
        populateHeaderCover()
        populateProjectTagsList()
        populateAbout()
        populateFeatured()
        populateStats()
        populateTeams()
        populateOwnerSection()
        populateCreativeFields()
        populateTools()

        // setContentView must run first: the root's parent is the sheet container that
        // setContentView placed it in, and that container carries the bottom sheet behavior.
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Multiplying before dividing keeps integer precision. For example, a 2400 px tall screen
        // gives 2400 * 2 / 3 = 1600 px of initial sheet height.
        behavior.peekHeight = resources.displayMetrics.heightPixels * 2 / 3

        return dialog
    }

    private fun populateOwnerSection() {
        // Becomes true only when a first owner exists. Otherwise the dialog is dismissed at the
        // end.
        var success = false

        // One owner gets the singular title. Any other non-empty owner list gets the plural title,
        // with text built around the first owner's name.
        if (activeProject?.owners?.size == 1) {
            binding.projectFooterInfo.ownerTitle.text =
                getString(com.telvono.behance.R.string.immersive_footer_owner_title)
            binding.projectFooterInfo.ownerUsername.text = activeProject?.owners?.get(0)?.username
        } else if (!activeProject?.owners.isNullOrEmpty()) {
            binding.projectFooterInfo.ownerTitle.text =
                getString(com.telvono.behance.R.string.immersive_footer_owners_title)
            binding.projectFooterInfo.ownerUsername.text = resources.getString(
                com.telvono.behance.R.string.immersive_footer_one_extra_user_string,
                activeProject?.owners?.get(0)?.username
            )
        }

        // The avatar, the click target and the preview list always come from the first owner, even
        // when there are several owners.
        activeProject?.owners?.firstOrNull()?.let { projectOwner ->
            binding.projectFooterInfo.ownerAvatar.setOnClickListener {
                BehanceActivityLauncher.launchUserProfileActivityWithId(context, projectOwner.id)
            }
            // circleCrop renders the avatar as a circle.
            Glide.with(requireContext()).load(projectOwner.images.getUrl(0))
                .circleCrop()
                .into(binding.projectFooterInfo.ownerAvatar)
            binding.projectFooterInfo.ownerProjectsPreview.apply {
                if (projectOwner.getHasProjects()) {
                    visibility = View.GONE
                } else {
                    // A preview click opens that project by its id as a string.
                    val projectsAdapter = ImmersiveOwnerPreviewAdapter(object : ProjectPreviewListener {
                        override fun projectClicked(id: Int?) {
                            BehanceActivityLauncher.launchProjectFragment(this@apply.context, id.toString())
                        }
                    })
                    // The previews scroll sideways in a single row.
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = projectsAdapter
                    projectsAdapter.submitList(projectOwner.projectPreview)
                }
            }
            success = true
        }

        if (!success) {
            // Something went wrong showing the owner data.
            dismiss()
        }
    }

    private fun populateCreativeFields() {
        // The title and the list are hidden together, so no empty heading is left behind.
        if (activeProject?.creativeFields.isNullOrEmpty()) {
            binding.projectFooterInfo.creativeFieldTitle.visibility = View.GONE
            binding.projectFooterInfo.creativeFieldRecyclerView.visibility = View.GONE
            return
        }

        binding.projectFooterInfo.creativeFieldRecyclerView.apply {
            // Each creative field is copied into the shared ImmersiveFieldItem shape, so fields
            // and tools can use the same adapter type.
            val fields =
                activeProject?.creativeFields?.map {
                    ImmersiveFieldItem(
                        id = it.id,
                        label = it.label,
                        url = it.url,
                        backgroundImage = it.backgroundImage
                    )
                }
            val fieldAdapter = ImmersiveProjectFieldAdapter(object : FieldListener {
                override fun fieldClicked(tag: String) {
                    BehanceActivityLauncher.launchSearchProjectForTag(context, tag)
                }
            })
            // Two columns, so items fill row by row: four fields make two rows.
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            setLayoutManager(layoutManager)
            adapter = fieldAdapter
            fieldAdapter.submitList(fields)
        }
    }

    private fun populateTools() {
        if (activeProject?.tools.isNullOrEmpty()) {
            binding.projectFooterInfo.toolTitle.visibility = View.GONE
            binding.projectFooterInfo.toolRecyclerView.visibility = View.GONE
            return
        }

        binding.projectFooterInfo.toolRecyclerView.apply {
            // Tools map onto the same ImmersiveFieldItem shape, with title as the label and
            // searchUrl as the url.
            val tools =
                activeProject?.tools?.map {
                    // A tool id is a string, so toIntOrNull turns "42" into 42, while a
                    // non-numeric or null id becomes null.
                    ImmersiveFieldItem(
                        id = it.id?.toIntOrNull(),
                        label = it.title,
                        url = it.searchUrl,
                        backgroundImage = it.backgroundImage
                    )
                }
            val toolsAdapter = ImmersiveProjectFieldAdapter(object : FieldListener {
                override fun fieldClicked(tag: String) {
                    BehanceActivityLauncher.launchSearchProjectForTag(context, tag)
                }
            })
            // Unlike the creative fields grid, tools show as a single vertical column.
            layoutManager = LinearLayoutManager(this.context)
            adapter = toolsAdapter
            toolsAdapter.submitList(tools)
        }
    }

    private fun populateHeaderCover() {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii.
        // Only the two top corners get the 25 px rounding, so the cover meets the content below
        // with a square edge.
        Glide.with(binding.root.context).load(activeProject?.covers?.max808)
            .apply(
                RequestOptions.bitmapTransform(
                    GranularRoundedCorners(
                        ROUND_CORNER_EXTENT,
                        ROUND_CORNER_EXTENT,
                        NO_ROUND_CORNER_EXTENT,
                        NO_ROUND_CORNER_EXTENT
                    )
                )
            )
            .into(binding.headerCover)

        binding.projectTitle.text = activeProject?.name
        // The same appreciation and view counts appear again in populateStats.
        binding.projectInfoAppreciationCount.text = activeProject?.stats?.appreciations.toString()
        binding.projectInfoViewCount.text = activeProject?.stats?.views.toString()
    }

    private fun populateProjectTagsList() {
        // The tag container is set explicitly to either GONE or VISIBLE, so its state never
        // depends on the layout's default.
        if (activeProject?.tags.isNullOrEmpty()) {
            binding.tagsContainer.visibility = View.GONE
        } else {
            binding.tagsContainer.visibility = View.VISIBLE

            // The flexbox layout fills each row left to right and wraps tags onto new rows when
            // they run out of width.
            val tagsManager = FlexboxLayoutManager(context)
            tagsManager.apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            binding.projectInfoTags.layoutManager = tagsManager

            // The tags are non-empty here, and orEmpty only satisfies the adapter's non-null
            // parameter.
            activeProject?.tags.let {
                binding.projectInfoTags.adapter =
                    ProjectTagsAdapter(
                        it.orEmpty(),
                        object : ProjectTagsListener {
                            override fun onTagSelected(tag: String) {
                                // A tapped tag opens a project search for that tag.
                                BehanceActivityLauncher.launchSearchProjectForTag(requireContext(), tag)
                            }
                        }
                    )
            }
        }
    }

    private fun populateAbout() {
        // Blank text counts as missing, so a description of only spaces also hides the group.
        if (activeProject?.description.isNullOrBlank()) {
            // If project has no description, hide the group
            binding.aboutGroup.visibility = View.GONE
        } else {
            binding.projectInfoAbout.text = activeProject?.description
            binding.readMoreButton.setOnClickListener {
                // Removes the line limit so the full description shows.
                binding.projectInfoAbout.maxLines = Int.MAX_VALUE
                // INVISIBLE keeps the button's layout space, so surrounding views do not shift
                // when it disappears.
                binding.readMoreButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun populateFeatured() {
        if (activeProject?.features.isNullOrEmpty()) {
            binding.featuredGroup.visibility = View.GONE
        } else {
            // This uses the same wrapping row layout as the tags list.
            val tagsManager = FlexboxLayoutManager(context)
            tagsManager.apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }

            binding.projectInfoFeatured.layoutManager = tagsManager
            binding.projectInfoFeatured.adapter =
                activeProject?.features?.let { ProjectInfoFeaturedAdapter(it) }
        }
    }

    private fun populateStats() {
        // Each stat row gets a label, a count and an icon. All three rows are filled
        // unconditionally, unlike the optional sections.
        binding.projectInfoAppreciationStats.setView(
            getString(R.string.appreciations),
            activeProject?.stats?.appreciations.toString(),
            R.drawable.icon_appreciate
        )
        binding.projectInfoViewStats.setView(
            getString(R.string.views),
            activeProject?.stats?.views.toString(),
            R.drawable.ic_info_views
        )
        binding.projectInfoCommentStats.setView(
            getString(R.string.comments),
            activeProject?.stats?.comments.toString(),
            R.drawable.ic_comment_black
        )
    }

    private fun populateTeams() {
        // The group is hidden when there is no team data.
        if (activeProject?.teams.isNullOrEmpty()) {
            binding.teamGroup.visibility = View.GONE
        } else {
            binding.projectInfoTeam.layoutManager = LinearLayoutManager(context)
            binding.projectInfoTeam.adapter =
                TeamListAdapter(
                    object : TeamListActionListener {
                        override fun teamClicked(id: Int) {
                            BehanceActivityLauncher.launchTeamDetailsActivity(
                                requireContext(),
                                TeamDTO().apply { setId(id) },
                                false
                            )
                        }
                    }
                )
        }
    }

    companion object {
        /**
         * The arguments key shared by launchProjectInfoDialog, which writes it, and
         * onCreateDialog, which reads it.
         */
        private const val ACTIVE_PROJECT = "active_project"

        /**
         * The corner radius in pixels passed to GranularRoundedCorners for the cover's top
         * corners. The zero value below leaves the bottom corners square.
         */
        private const val ROUND_CORNER_EXTENT = 25F
        private const val NO_ROUND_CORNER_EXTENT = 0F

        /**
         * The entry point for showing the dialog. The caller supplies the tag that identifies an
         * earlier instance, and the same tag is used for the new one.
         */
        fun launchProjectInfoDialog(
            project: Project,
            fragmentManager: FragmentManager,
            tag: String
        ) {
            val projectInfoDialogFragment = ProjectInfoDialogFragment()
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            // Looks for a dialog already shown under the same tag, so the new one can replace it.
            val previousInstance: Fragment? = fragmentManager.findFragmentByTag(tag)

            if (previousInstance != null) {
                val removingTransaction = fragmentManager.beginTransaction()
                ft.remove(previousInstance)
                removingTransaction.commit()
            }

            // With the transaction on the back stack, pressing back pops the dialog.
            ft.addToBackStack(null)

            val bundle = Bundle()
            // The project travels as a JSON string in the arguments bundle, and onCreateDialog
            // parses it back with Gson.
            bundle.putString(ACTIVE_PROJECT, Gson().toJson(project))

            projectInfoDialogFragment.arguments = bundle

            // show adds the fragment under the tag and commits the transaction.
            projectInfoDialogFragment.show(ft, tag)
        }
    }
}
