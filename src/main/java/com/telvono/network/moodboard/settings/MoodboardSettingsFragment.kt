/*
 * Screen for a moodboard's settings. onAttach reads the MoodboardInfo argument, and onCreateView
 * inflates the layout and attaches listeners. onViewCreated installs the use cases on the shared
 * factory object, gets the view model, seeds it with the argument, observes five LiveData streams
 * and then loads co-owners. Answers from other screens arrive as fragment results under
 * USER_ID_REQUEST_KEY and UPDATED_TEXT_RESULT. notifyMoodboardChanged reports edits upward under
 * MOODBOARD_RESULT.
 */
package com.telvono.network.moodboard.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.MoodboardSettingsFragmentBinding
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.network.moodboard.settings.addcoowners.AddCoOwner
import com.telvono.network.moodboard.viewer.interactors.DeleteMoodboard

class MoodboardSettingsFragment : Fragment() {

    lateinit var binding: MoodboardSettingsFragmentBinding
    lateinit var viewModel: MoodboardSettingsViewModel
    /**
     * Built when the fragment is constructed and reused as the switch's listener each time the
     * view is created.
     */
    val checkedChangeListener = MoodboardSettingsVisibilityListener(this)
    /**
     * Stays null when there are no arguments or the key is absent; the view model is then not
     * seeded from it.
     */
    var moodboardInfo: MoodboardInfo? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Read in onAttach so the title is already available when onCreateView builds the
            // accessibility description.
            moodboardInfo = it.getParcelable<MoodboardInfo>(ARGS_MOODBOARD_INFO) as MoodboardInfo?
            it.getInt(ARGS_MOODBOARD_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoodboardSettingsFragmentBinding.inflate(inflater, container, false)
        ViewCompat.setAccessibilityHeading(binding.titleView, true)

        with(binding) {
            enableSwitch.setOnCheckedChangeListener(checkedChangeListener)
            settingsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            settingsList.adapter = ManageOwnersAdapter(
                MoodboardSettingsAddCoOwnerAction(this@MoodboardSettingsFragment),
                MoodboardSettingsRemoveCoOwnerAction(this@MoodboardSettingsFragment)
            )
            // One listener class serves both result keys; the integer argument tells each instance
            // which result it handles.
            setFragmentResultListener(USER_ID_REQUEST_KEY, MoodboardSettingsResultListener(this@MoodboardSettingsFragment, 1))
            // Has the same string value as RenameDialogFragment.UPDATED_TEXT_RESULT, so that
            // dialog's result lands here when it shares this fragment's parent fragment manager.
            setFragmentResultListener(UPDATED_TEXT_RESULT, MoodboardSettingsResultListener(this@MoodboardSettingsFragment, 0))
            containerLayout.setOnClickListener(MoodboardSettingsClickListener(this@MoodboardSettingsFragment, 2))


            toolbarBinding.titleText.text = getString(R.string.moodboard_overview)
            toolbarBinding.backButton.setOnClickListener(MoodboardSettingsClickListener(this@MoodboardSettingsFragment, 0))
            dividerView.setOnClickListener(MoodboardSettingsClickListener(this@MoodboardSettingsFragment, 1))
            // The title may still be null at this point, which gives an empty name in the
            // description.
            updateContentDescription(moodboardInfo?.title)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's use cases, on the moodboard web services.
        val settingsService = WebServiceGenerator.createService(MoodboardSettingsWebService::class.java)
        // This must be assigned before ViewModelProvider.get, because the factory's lateinit field
        // is read in create. When a view model already exists for this owner, create is not
        // called, and the existing model keeps its earlier interactors.
        MoodboardSettingsViewModelFactory.interactors = SettingsInteractors(
            AddCoOwner(settingsService),
            UpdateCollection(settingsService),
            GetMoodboardInfo(),
            DeleteMoodboard(ProjectsRestApi.getMoodboardService()),
            RemoveCoOwner(settingsService),
            GetCoOwners(settingsService)
        )
        viewModel = ViewModelProvider(
            this,
            MoodboardSettingsViewModelFactory
        ).get(MoodboardSettingsViewModel::class.java)
        // Seeding the values before the observers are attached means the first callbacks receive
        // the argument's values.
        moodboardInfo?.let {
            viewModel.moodboardInfo.value = it
            // Only the exact string "private" counts as private; any other value, including null,
            // sets false.
            viewModel.isPrivate.value = it.isPrivate == ITEM_PRIVACY_PRIVATE
        }
        // The integer selects which stream each observer instance handles: 0 is info, 1 privacy, 2
        // deletion, 3 errors and 4 co-owners.
        viewModel.moodboardInfo.observe(viewLifecycleOwner, MoodboardSettingsObserver(this, 0))
        viewModel.isPrivate.observe(viewLifecycleOwner, MoodboardSettingsObserver(this, 1))
        viewModel.deleted.observe(viewLifecycleOwner, MoodboardSettingsObserver(this, 2))
        viewModel.errors.observe(viewLifecycleOwner, MoodboardSettingsObserver(this, 3))
        viewModel.coOwners.observe(viewLifecycleOwner, MoodboardSettingsObserver(this, 4))

        // Called after all observers are registered, so the co-owner results have an active
        // observer.
        viewModel.loadCoOwners()
    }

    fun updateContentDescription(title: String?) {
        // A null title becomes an empty string, and surrounding whitespace is trimmed, so " Ideas
        // " reads as "Ideas".
        val description = title?.trim() ?: ""
        binding.dividerView.contentDescription = getString(
            R.string.layout_content_desc_one_column_clickable_one_column_non_clickable,
            getString(R.string.rename),
            description,
            getString(R.string.layout_content_desc_current_not_clickable)
        )
    }

    /**
     * The flag is always true; the parent only learns that something changed, not what changed.
     */
    fun notifyMoodboardChanged() {
        val result = Bundle()
        result.putBoolean(MOODBOARD_UPDATED_KEY, true)
        parentFragmentManager.setFragmentResult(MOODBOARD_RESULT, result)
    }

    companion object {
        const val ARGS_MOODBOARD_INFO = "ARGS_MOODBOARD_INFO"
        const val ARGS_MOODBOARD_ID = "ARGS_MOODBOARD_ID"
        const val USER_ID_REQUEST_KEY = "USER_ID_REQUEST_KEY"
        const val UPDATED_TEXT_RESULT = "UPDATED_TEXT_RESULT"
        const val MOODBOARD_UPDATED_KEY = "MOODBOARD_UPDATED_KEY"
        const val MOODBOARD_RESULT = "MOODBOARD_CHANGED"
        const val ITEM_PRIVACY_PRIVATE = "private"
    }
}
