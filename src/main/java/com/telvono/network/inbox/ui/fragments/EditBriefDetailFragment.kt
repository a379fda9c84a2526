/*
 * A full-height bottom sheet that shows a freelance brief and lets the user edit only its
 * description. onCreate, onCreateDialog and onStart shape the window, and onViewCreated reads the
 * brief from arguments, starts in read mode and wires the buttons. setEditMode switches between
 * reading and editing by toggling the description field, swapping button visibility and dimming or
 * restoring the other fields. Save hands the whole brief, with the new description, to
 * EditBriefViewModel. Its events update the field, refresh the briefDescription baseline and post
 * a fragment result to the parent.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.viewmodels.EditBriefViewModel

class EditBriefDetailFragment : BriefDetailFragment() {

    companion object {
        /**
         * Used as the fragment result request key, so the parent must listen on
         * parentFragmentManager with this key. The result bundle carries "ARG_BRIEF_ID" and
         * ARG_DESCRIPTION.
         */
        const val FRAGMENT_TAG_EDIT_BRIEF_DETAIL = "FRAGMENT_TAG_EDIT_BRIEF_DETAIL"
        const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
    }

    lateinit var vm: EditBriefViewModel
    /**
     * Baseline of the last known description: taken from the brief when the view is created and
     * replaced on each successful save. The cancel button compares against it and the edit-cancel
     * button restores it.
     */
    var briefDescription: String = ""

    /**
     * Returns the same style that onCreate passes to setStyle, so both paths agree on the theme.
     */
    override fun getTheme(): Int {
        return R.style.BriefDetailDialogTheme
    }

    /**
     * Besides turning off input, halves the opacity so the view reads as inactive. The non-edit
     * branch of setEditMode undoes all four settings, including alpha back to 1.
     */
    fun disableView(view: View) {
        view.isEnabled = false
        view.isClickable = false
        view.isFocusable = false
        view.alpha = 0.5f
    }

    /**
     * Disables each direct child and then the layout itself. Nested grandchildren are not visited.
     */
    fun disableViewTree(layout: LinearLayout) {
        if (layout != null) {
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                disableView(child)
            }
            disableView(layout)
        } else {
            disableView(layout)
        }
    }

    /**
     * Hides the toolbar divider and back button and shows a cancel button that closes the dialog.
     */
    override fun setupViews() {
        super.setupViews()

        binding.toolbarBinding.titleDivider.visibility = View.GONE
        binding.toolbarBinding.backButton.visibility = View.GONE
        binding.cancel.visibility = View.VISIBLE
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * With inEdit true, the description becomes editable, the save and edit-cancel controls
     * appear, and decline, create-proposal and the edit entry hide. With false, the reverse
     * happens. The button panel, footer, footer separator and responds-quickly label are hidden in
     * both modes.
     */
    fun setEditMode(inEdit: Boolean) {
        binding.description.isEnabled = inEdit
        binding.description.isFocusable = inEdit
        binding.description.isFocusableInTouchMode = inEdit

        binding.editSave.isVisible = inEdit
        binding.editCancel.isVisible = inEdit
        binding.cancel.isVisible = true
        binding.decline.isVisible = !inEdit
        binding.createProposal.isVisible = !inEdit
        binding.respondsQuicklyLabel.isVisible = false
        binding.editDescription.isVisible = !inEdit

        if (inEdit) {
            val list = listOf(
                binding.titleText,
                binding.hiringContactTitle,
                binding.avatar,
                binding.avatarImage,
                binding.ownerText,
                binding.budgetText,
                binding.deadlineText,
                binding.budgetInfo,
                binding.deliveryTimeInfo,
                binding.attachmentsDescription,
                binding.attachmentsList
                )
            // Each listed view is dimmed on its own; only the two additional-info layouts below
            // also get their direct children dimmed.
            list.forEach { view -> disableView(view) }

            // Disable the additional info layouts and their children
            disableViewTree(binding.additionalInfo)
            // The else branch appends both layouts' direct children to its list, so switching back
            // re-enables exactly what disableViewTree dimmed here.
            disableViewTree(binding.additionalInfoValues)

        } else {
            // Prepare a list of views to iterate
            val list = listOf(
                binding.titleText,
                binding.hiringContactTitle,
                binding.avatar,
                binding.avatarImage,
                binding.ownerText,
                binding.budgetText,
                binding.deadlineText,
                binding.budgetInfo,
                binding.deliveryTimeInfo,
                binding.attachmentsDescription,
                binding.attachmentsList,
                binding.additionalInfo,
                binding.additionalInfoValues
            ) + binding.additionalInfo.children + binding.additionalInfoValues.children

            // Enable views using setters
            list.forEach { view ->
                view.isEnabled = true
                view.isClickable = true
                view.isFocusable = true
                view.alpha = 1f // Set alpha back to default
            }
        }

        // The note under the description shows only while editing; its text is rebuilt from an
        // HTML string resource on every call.
        binding.descriptionNote.isVisible = inEdit
        binding.buttonPanel.isVisible = false
        binding.footerView.isVisible = false
        binding.footerViewSeparator.isVisible = false
        binding.descriptionNoteText.text = Html.fromHtml(getString(R.string.lbl_stats_eager_talent), Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The positive button runs onConfirm and the negative button only closes the alert. Any other
     * way of closing it leaves onConfirm uncalled.
     */
    fun showConfirmDialog(onConfirm: () -> Unit) {
        val dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.lbl_cancel_edits_title))
                .setMessage(getString(R.string.mobile_unsaved_edits_content))
                .setPositiveButton(R.string.lbl_exit) { _, _ -> onConfirm() }
                .setNegativeButton(R.string.lbl_continue_editing) { dialog, _ -> dialog.dismiss() }
                .show()

        // Tint buttons
        val color =
            androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        // getButton is called after show(), once the buttons exist. The safe call skips tinting if
        // a button is absent.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
            ?.setTextColor(
                color
            )
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            color
        )

        // Set background shape
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_confirmation_dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style in onCreate comes before onCreateDialog builds the dialog, which lets
        // the theme apply to it.
        setStyle(STYLE_NORMAL, R.style.BriefDetailDialogTheme)
    }

    /**
     * A plain Dialog without a title bar; the title feature is dropped before any content is set,
     * and the rounded drawable replaces the default window background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_sheet_background
            )
        )
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.apply {
                // On API 30 and up, the height comes from the activity's current window metrics;
                // older devices fall back to the system display metrics.
                val screenHeight = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    requireActivity().windowManager.currentWindowMetrics.bounds.height()
                } else {
                    @Suppress("DEPRECATION")
                    android.content.res.Resources.getSystem().displayMetrics.heightPixels
                }
                // Sheet height is 95% of that value, e.g. 2400 px gives (2400 * 0.95).toInt() =
                // 2280 px.
                height = (screenHeight * 0.95).toInt()
                width = android.view.WindowManager.LayoutParams.MATCH_PARENT
                // Full width and bottom gravity pin the sheet to the lower edge, leaving a strip
                // of the screen above it.
                gravity = android.view.Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when arguments are missing or "ARG_BRIEF" is not a FreelanceBriefPublicInfo; in
        // that case the save listener sends nothing.
        val brief = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_BRIEF", FreelanceBriefPublicInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("ARG_BRIEF") as? FreelanceBriefPublicInfo
            }
        }


        // Without a brief description, falls back to the field's current text, trimmed, or an
        // empty string.
        briefDescription =
            brief?.description ?: binding.description.text?.toString()
                ?.trim().orEmpty()


        // Starts in read mode, so the description is not editable until the edit entry is tapped.
        setEditMode(false)

        binding.buttonPanel.isVisible
        binding.editDescription.setOnClickListener {
            setEditMode(true)
        }
        binding.respondsQuicklyLabel.visibility = View.GONE

        // Scoped to this fragment, so the view model outlives configuration changes while the
        // fragment lives.
        vm = ViewModelProvider(this).get(EditBriefViewModel::class.java)

        // Observe events
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // All three outcomes leave edit mode and re-enable the save button that the click
            // disabled.
            vm.events.collect { event ->
                when (event) {
                    is EditBriefViewModel.Event.Success -> {
                        val newDesc = event.newDescription
                        binding.description.setText(newDesc)
                        briefDescription = newDesc

                        // The brief is read again from arguments; if it is absent, no result
                        // reaches the parent, although the field and baseline are still updated.
                        val info = arguments?.let {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                it.getParcelable("ARG_BRIEF", FreelanceBriefPublicInfo::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable("ARG_BRIEF") as? FreelanceBriefPublicInfo
                            }
                        }

                        // Send result to parent fragment
                        info?.let {
                            parentFragmentManager.setFragmentResult(
                                FRAGMENT_TAG_EDIT_BRIEF_DETAIL,
                                Bundle().apply {
                                    // The parent identifies the brief by this id and takes the new
                                    // text from ARG_DESCRIPTION.
                                    putInt("ARG_BRIEF_ID", it.id)
                                    putString(ARG_DESCRIPTION, newDesc)
                                })
                        }

                        setEditMode(false)
                        binding.editSave.isEnabled = true
                        Toast.makeText(
                            requireContext(), getString(R.string.mobile_preference_updated), Toast.LENGTH_SHORT
                        ).show()
                    }
                    is EditBriefViewModel.Event.Failure -> {
                        setEditMode(false)
                        binding.editSave.isEnabled = true

                        Toast.makeText(
                            requireContext(), getString(R.string.mobile_preference_update_failed), Toast.LENGTH_SHORT
                        ).show()
                    }
                    is EditBriefViewModel.Event.DescriptionEmpty -> {
                        setEditMode(false)
                        binding.editSave.isEnabled = true
                        Toast.makeText(
                            requireContext(), getString(R.string.network_jobs_seeker_error_select_at_least_one_category), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // --- Button click listeners ---

        binding.editSave.setOnClickListener {
            // Disabled before the request so repeated taps cannot send duplicate edits; an event
            // from the view model turns it back on.
            binding.editSave.isEnabled = false
            val desc = binding.description.text?.toString()?.trim().orEmpty()
            // The timeline is matched to AvailabilityTimelineOption by rawValue; a null timeline
            // or an unmatched value sends UNKNOWN__.
            brief?.let {
                // Only the description changes; the rest of the brief is sent as it stands.
                vm.editBrief(
                    briefId = it.id,
                    title = it.title,
                    description = desc,
                    budgetMin = it.budgetMin.toInt(),
                    budgetMax = it.budgetMax?.toInt(),
                    company = it.company,
                    companyUrl = it.companyUrl,
                    categories = it.categories,
                    timeline = AvailabilityTimelineOption.values().firstOrNull { option -> option.rawValue == it.timeline?.rawValue }
                        ?: AvailabilityTimelineOption.UNKNOWN__,
                    allowApplications = it.allowApplications,
                )
            }
        }

        // Asks for confirmation whenever the trimmed field is non-empty. Confirming both dismisses
        // the dialog and pops the parent's back stack.
        binding.toolbarBinding.backButton.setOnClickListener {
            val desc = binding.description.text?.toString()?.trim().orEmpty()
            if (desc.isNotEmpty()) {

                showConfirmDialog {
                    dismiss()
                    parentFragmentManager.popBackStack()
                }
            } else {
                dismiss()
            }
        }

        binding.cancel.setOnClickListener {
            val desc = binding.description.text?.toString()?.trim().orEmpty()
            // Compares trimmed text with the baseline, so added surrounding whitespace alone does
            // not count as an unsaved change.
            if (desc != briefDescription) {
                showConfirmDialog {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }

        binding.editCancel.setOnClickListener {
            // Throws away the edit without confirmation by restoring the baseline text and
            // returning to read mode.
            binding.description.setText(briefDescription)
            setEditMode(false)
        }
    }
}
