/*
 * Shows the onboarding dialog where the user picks galleries from a grid, then submits that
 * choice. onCreate gets the activity-scoped view model, starts the category load and logs the
 * shown event. onCreateView builds the grid, binds any galleries already loaded, and observes the
 * galleries and errorState LiveData. The adapter holds the choice in selectedGalleries, which is
 * saved and restored with the instance state. On the button click, a logged-out user's choice goes
 * to preferences and a sign-up prompt is raised; a logged-in user's choice is posted to the
 * server, and only a 2xx response clears the onboarding flag and dismisses the dialog.
 */
package com.telvono.network.galleries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentFreGalleriesDialogBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.BehanceAnalyticsEvent
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.galleries.data.DisplayableGallery
import com.telvono.sdk.logger.Logger
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.telvono.beprojects.viewer.data.OnboardingPostResponse
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler

/**
 * Dialog for picking galleries during onboarding.
 */
class FreGalleriesDialogFragment : DialogFragment(), View.OnClickListener, FreGalleryAdapter.GallerySelectionListener {
    val logger: Logger = Logger(this.javaClass)

    lateinit var binding : FragmentFreGalleriesDialogBinding
    lateinit var adapter : FreGalleryAdapter
    /**
     * The view model is scoped to the activity through ViewModelProvider(requireActivity()), so
     * its galleries outlive a recreated fragment; the callback classes read and write it through
     * this property.
     */
    lateinit var viewModel: FreGalleriesDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.Behance_Theme_Galleries)

        viewModel = ViewModelProvider(requireActivity(),
            FreGalleriesDialogViewModelFactory
        ).get(FreGalleriesDialogViewModel::class.java)
        // This runs on every onCreate; onCreateView then binds whatever galleries the view model
        // already holds.
        viewModel.loadDiscoverCategories()


        AnalyticsManager.behanceEngine?.let {
            val id = BehanceLoggerChannel.ONBOARDING.id
            val map = HashMap<String, Any>()
            map["behance_level"] = BehanceLoggerLevel.INFO
            map["behance_channel"] = id
            it.track(BehanceAnalyticsEvent(id!!, "ONBOARDING_SHOWN", map), true)

        }

        AnalyticsManager.logPageView(AnalyticsPageViewId.ONBOARDING)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View?
    {
        // Back press and outside touches can't close the dialog. The only dismiss here follows a
        // successful post.
        isCancelable = false

        // attachToRoot is false because the root is returned from onCreateView and the dialog
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fre_galleries_dialog, container, false, null)
        // The safe cast makes the lambda do nothing when the hosting activity is not a
        // FirstMileActionHandler.
        adapter = FreGalleryAdapter { (activity as? FirstMileActionHandler)?.showSignInSheet() }
        adapter.dialogFragment = this
        binding.let {
            it.recyclerView.adapter = adapter

            // At least one column, more when the screen is wide enough
            val spanCount = maxOf(1, UIUtils.getScreenWidth() / MIN_WIDTH_PX)
            val gridLayoutManager = GridLayoutManager(this.context, spanCount)
            // The first item spans the whole row
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if(position == 0) {
                        // Position 0 takes every column, e.g. 2 on a 1080 px screen, so it always
                        // sits alone on its row.
                        return gridLayoutManager.spanCount
                    }
                    return 1
                }
            }
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            binding.recyclerView.layoutManager = gridLayoutManager
        }

        // Show galleries that are already loaded
        if (viewModel.galleries.value?.isNotEmpty() == true) {
            val loadedGalleries = viewModel.galleries.value
            if (loadedGalleries == null) {
                adapter.galleries = ArrayList<DisplayableGallery>()
            } else {
                adapter.galleries = loadedGalleries
                adapter.notifyDataSetChanged()
                AnalyticsManager.logOnboardingRendered()
            }
            binding.progressBar.visibility = View.GONE
        }

        // The adapter is itself the Observer, so each new galleries value is handed straight to
        // it.
        viewModel.galleries.observe(viewLifecycleOwner, adapter)
        // This fires on every emission, including an empty list, so any finished load hides the
        // spinner.
        viewModel.galleries.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // Both buttons of the empty-state view then call loadDiscoverCategories() again.
            binding.noResultsView.setCallback(EmptyStateRetryCallback(this))
        }

        // The continue button is disabled until at least one gallery is selected
        binding.let {
            it.button.isEnabled = false
            it.button.text = getString(R.string.onboarding_galleries_button_select_a_category)
            it.button.setOnClickListener(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the dismiss message before super.onDestroyView() keeps the dialog dismissed
        // during view teardown from reaching this fragment's onDismiss, so a retained instance is
        // not removed.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because putParcelableArrayList takes one; the key
        // must match the one read in onViewStateRestored.
        outState.putParcelableArrayList("SELECTED_GALLERY_LIST", ArrayList(adapter.selectedGalleries))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore the selected galleries from the saved state
        if (savedInstanceState != null) {
            val selectedGalleries = savedInstanceState.getParcelableArrayList<DisplayableGallery>("SELECTED_GALLERY_LIST")
            selectedGalleries?.let {
                // addAll appends to the adapter's current selection rather than replacing it, and
                // the button state is then worked out again from the merged size.
                adapter.selectedGalleries.addAll(selectedGalleries)
                adapter.notifyDataSetChanged()
                updateContinueButton(adapter.selectedGalleries.size > 0)
            }
        }
    }


    /**
     * Report the selection and update the state and label of the "continue" button
     */
    fun updateContinueButton(enabled: Boolean) {
        // The current selection is logged on every call, including the call made during state
        // restore.
        AnalyticsManager.logCategoriesSelected(adapter.selectedIdsString())

        binding.let {
            it.button.isEnabled = enabled
            // For example, a size of 1 gives an enabled button labelled continue_btn, and 0 gives
            // a disabled one with the select-a-category label.
            it.button.text = getString(if (enabled) R.string.continue_btn else R.string.onboarding_galleries_button_select_a_category)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.button -> {
                // Disabling first blocks a second submit while this one runs. Only the failure and
                // non-2xx paths of the post enable it again; the logged-out branch leaves it
                // disabled.
                binding.button.isEnabled = false

                if (!BehanceUserManager.instance.isUserLoggedIn()) {
                    val gson = Gson()
                    val selectedGalleryList = adapter.selectedGalleries
                    // The list is stored as JSON under GALLERIES_SELECTED_AT_ONBOARDING, then
                    // showSignUpPrompt is set to true for whoever observes it.
                    val selectedGalleryListJson = gson.toJson(selectedGalleryList)

                    BehanceAppPreferencesManager.getInstance(requireContext())
                            .setStringPreference(BehanceAppStringPreferenceType.GALLERIES_SELECTED_AT_ONBOARDING, selectedGalleryListJson)

                    viewModel.showSignUpPrompt.value = true
                } else {
                    val webService = RestApi.galleryService
                    val sb = StringBuilder()
                    // The ids are joined with "|" and no trailing separator: ids 2, 7 and 11 give
                    // "2|7|11", and one id gives just that id.
                    for ((index, cat) in adapter.selectedGalleries.withIndex()) {
                        sb.append(cat.id)
                        if (index < adapter.selectedGalleries.size - 1) {
                            sb.append("|")
                        }
                    }
                    val categories = sb.toString()

                    // Retrofit runs the call in the background and, on Android, delivers both
                    // callbacks on the main thread, where touching the binding is allowed.
                    webService.postOnboarding(categories).enqueue(object : Callback<OnboardingPostResponse> {
                        override fun onFailure(
                                call: Call<OnboardingPostResponse?>,
                                t: Throwable,
                        ) {
                            // A network failure re-enables the button so the user can submit
                            // again.
                            binding.button.isEnabled = true
                        }

                        override fun onResponse(
                                call: Call<OnboardingPostResponse?>,
                                response: Response<OnboardingPostResponse?>,
                        ) {
                            // Only the HTTP status decides success here; the response body is
                            // never read.
                            if (response.raw().isSuccessful) {
                                val categoryIds = adapter.selectedIdsString()
                                // The selection is read when the response arrives, so the logged
                                // ids and count are the adapter's state at that moment.
                                val followingCount = adapter.selectedGalleries.size

                                AnalyticsManager.behanceEngine?.let {
                                    val id = BehanceLoggerChannel.ONBOARDING.id
                                    val map = HashMap<String, Any>()
                                    map["behance_level"] = BehanceLoggerLevel.INFO
                                    map["behance_channel"] = id
                                    map["categories_selected"] = categoryIds
                                    map["following_count"] = "$followingCount"
                                    it.track(BehanceAnalyticsEvent(id!!, "ONBOARDING_COMPLETED", map), true)
                                }

                                // If the fragment is no longer attached, context is null and
                                // neither the preference write nor the dismiss happens.
                                context?.let {
                                    BehanceAppPreferencesManager.getInstance(it.applicationContext).setBooleanPreference(BehanceAppBooleanPreferenceType.SHOW_FRE_ONBOARDING, false)
                                    // The state-loss variant allows the dismiss even when the
                                    // response arrives after the activity has saved its state.
                                    dismissAllowingStateLoss()
                                }
                            } else {
                                // Any non-2xx status re-enables the button the same way a failure
                                // does.
                                binding.button.isEnabled = true
                            }
                        }
                    })
                }
            }
        }
    }

    companion object {
        // Minimum column width used to work out the span count
        private const val MIN_WIDTH_PX = 500
    }
}
