/*
 * Shows one row per filter, backed by DiscoverFiltersViewModel values shared across the activity,
 * and hands the chosen filters back to the calling screen. onViewCreated seeds the view model from
 * the intent once and observes each value so its row updates. It also wires taps to dialogs:
 * single-choice lists for sort, creative field, tools, brand and lens, a multi-choice list for
 * availability, and navigation to the location screen. Reset clears every value through
 * setFilters(null). Apply builds a DiscoverFiltersModel from the current values, sets it as an OK
 * result and finishes the activity.
 */
package com.telvono.network.discover.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behance.databinding.FragmentDiscoverFiltersBinding
import com.telvono.network.discover.filters.availability.AvailabilityFilterOption
import com.telvono.network.discover.filters.model.DiscoverFiltersModel
import com.telvono.network.discover.filters.viewmodels.DiscoverFiltersViewModel
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.dto.enums.TimeSortOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The filter screen of the search tab (DiscoverFiltersActivity). It starts from the filters that
 * OverallSearch hands in (ARG_DISCOVER_FILTER) and returns the chosen ones as ARG_SELECTED_FILTERS.
 * Each row shows its filter through DiscoverFilterCallback; creative field, tools, camera, lens, sort,
 * availability and location (its sheet) are chosen here (the exposure values have no picker yet).
 */
class DiscoverFiltersFragment : Fragment() {

    lateinit var binding: FragmentDiscoverFiltersBinding
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * sees the same values, and they outlive this fragment's view.
     */
    val sharedViewModel: DiscoverFiltersViewModel by activityViewModels()

    /**
     * Set by a tap on the creative field row and cleared when that tap's answer arrives, so an
     * earlier or replayed answer never opens the list by itself.
     */
    private var creativeFieldsRequested = false

    /**
     * Read from the intent on every access; a missing ARG_FEED_TYPE falls back to PROJECTS, which
     * picks the projects sort options and default sort.
     */
    private val feedType: FeedType
        get() = requireActivity().intent.getSerializableExtra("ARG_FEED_TYPE") as FeedType? ?: FeedType.PROJECTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_filters, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a recreated view, so the filters handed in are read only once.
        if (sharedViewModel.refineSortOption.value == null) {
            setFilters(requireActivity().intent.getParcelableExtra("ARG_DISCOVER_FILTER"))
        }

        // The availability row shows only for the PEOPLE feed and the image rows only for IMAGE;
        // in other feeds they take no space.
        binding.availabilityFilter.root.visibility = if (feedType == FeedType.PEOPLE) View.VISIBLE else View.GONE
        binding.imageFilter.root.visibility = if (feedType == FeedType.IMAGE) View.VISIBLE else View.GONE

        // LiveData hands each observer its current value at once, so every row shows its value as
        // soon as the view exists, including values seeded just above.
        sharedViewModel.creativeFieldModel.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 12)(it) }
        sharedViewModel.toolsFilterItem.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 13)(it) }
        sharedViewModel.refineSortOption.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 10)(it) }
        sharedViewModel.selectedOptions.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 5)(it) }
        // The location row gets only the display name, or null when no location is set.
        sharedViewModel.location.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 11)(it?.displayName) }
        sharedViewModel.brand.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 14)(it) }
        sharedViewModel.lens.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 1)(it) }
        sharedViewModel.shutterSpeed.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 2)(it) }
        sharedViewModel.focalLength.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 3)(it) }
        sharedViewModel.aperture.observe(viewLifecycleOwner) { DiscoverFilterCallback(this, 4)(it) }

        binding.sortFilter.layout.setOnClickListener { showSortOptions() }
        // Opens the location screen of the nav graph that DiscoverFiltersActivity hosts.
        binding.locationFilter.layout.setOnClickListener {
            findNavController().navigate(DiscoverFiltersNavGraph.locationFilterFragment)
        }
        binding.commonFilter.rootLayout.setOnClickListener {
            // The flag is set before the request, so the answer's observer knows that a tap asked
            // for it.
            creativeFieldsRequested = true
            sharedViewModel.getCreativeFields()
        }
        sharedViewModel.creativeFieldsResponse.observe(viewLifecycleOwner) { state ->
            // The last answer is replayed to a new view; only a tap's own answer opens the list.
            if (!creativeFieldsRequested || state is ResultState.Loading) return@observe
            // Cleared before anything is shown, so one tap opens at most one list or toast; a
            // Loading state returns earlier and leaves the flag set.
            creativeFieldsRequested = false
            val fields = (state as? ResultState.Success)?.data?.items
            if (fields.isNullOrEmpty()) {
                // A failed answer shows state.message when present, otherwise a fixed string
                // resource; a success with no fields shows that string too.
                Toast.makeText(requireContext(), state.message ?: getString(2132085334), Toast.LENGTH_SHORT).show()
            } else {
                showCreativeFields(fields)
            }
        }
        binding.availabilityFilter.rootLayout.setOnClickListener { showAvailabilityOptions() }
        binding.commonFilter.panelLayout.setOnClickListener {
            // Tools go through DiscoverFilterCallback, while brand and lens below are written
            // straight to the view model, whose observers then update their rows.
            pickFrom(2132085894, { sharedViewModel.getToolsFilter() }, { it.name }, sharedViewModel.toolsFilterItem.value) {
                DiscoverFilterCallback(this, 8)(it)
            }
        }
        binding.imageFilter.firstLayout.setOnClickListener {
            pickFrom(2132083847, { sharedViewModel.getBrandFilter() }, { it.name }, sharedViewModel.brand.value) {
                sharedViewModel.brand.value = it
            }
        }
        binding.imageFilter.lastLayout.setOnClickListener {
            pickFrom(2132084616, { sharedViewModel.getLensFilter() }, { it.name }, sharedViewModel.lens.value) {
                sharedViewModel.lens.value = it
            }
        }
        // Resets only the values on screen; nothing reaches the calling screen until apply.
        binding.resetButton.setOnClickListener { setFilters(null) }
        binding.applyButton.setOnClickListener {
            // Missing sort values fall back to the same defaults that setFilters uses, so the
            // result always carries a sort and a time option.
            val selected = DiscoverFiltersModel(
                creativeField = sharedViewModel.creativeFieldModel.value,
                refineSortOption = sharedViewModel.refineSortOption.value ?: RefineSortOption.getDefault(feedType),
                timeSortOption = sharedViewModel.timeSortOption.value ?: TimeSortOption.WEEK,
                location = sharedViewModel.location.value,
                tools = sharedViewModel.toolsFilterItem.value,
                brand = sharedViewModel.brand.value,
                lens = sharedViewModel.lens.value,
                shutterSpeed = sharedViewModel.shutterSpeed.value,
                aperture = sharedViewModel.aperture.value,
                focalLength = sharedViewModel.focalLength.value,
                availability = sharedViewModel.selectedOptions.value ?: emptySet(),
            )
            // The model goes into the intent as an extra, then finish hands the OK result back to
            // the activity that started this one.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ARG_SELECTED_FILTERS", selected))
            requireActivity().finish()
        }
    }

    /** Null resets every filter: the feed's default sort, this week, no availability. */
    private fun setFilters(filters: DiscoverFiltersModel?) {
        // Each value is written, nulls included, so fields the given model leaves unset are
        // cleared too. On the first call the observers are not yet attached; they get these values
        // when they start observing.
        sharedViewModel.creativeFieldModel.value = filters?.creativeField
        sharedViewModel.toolsFilterItem.value = filters?.tools
        sharedViewModel.refineSortOption.value = filters?.refineSortOption ?: RefineSortOption.getDefault(feedType)
        sharedViewModel.timeSortOption.value = filters?.timeSortOption ?: TimeSortOption.WEEK
        sharedViewModel.selectedOptions.value = filters?.availability ?: emptySet()
        sharedViewModel.location.value = filters?.location
        sharedViewModel.brand.value = filters?.brand
        sharedViewModel.lens.value = filters?.lens
        sharedViewModel.shutterSpeed.value = filters?.shutterSpeed
        sharedViewModel.aperture.value = filters?.aperture
        sharedViewModel.focalLength.value = filters?.focalLength
    }

    /** The second image row shows the shutter speed and the focal length together. */
    fun updateExifFilterText() {
        // Null values drop out: with only a shutter speed set, the row shows its name alone; with
        // both, it shows the shutter speed, a comma, then the focal length; with neither, it falls
        // back to a string resource.
        val values = listOfNotNull(sharedViewModel.shutterSpeed.value?.displayName, sharedViewModel.focalLength.value?.displayName)
        binding.imageFilter.secondText.text = if (values.isEmpty()) getString(2132083258) else values.joinToString(", ")
    }

    private fun showSortOptions() {
        // MOODBOARDS and COLLECTIONS share one option list, and any feed not named here, PROJECTS
        // included, gets projectTeamPeopleOptions.
        val options = when (feedType) {
            FeedType.PEOPLE -> RefineSortOption.peopleOptions()
            FeedType.IMAGE -> RefineSortOption.imageOptions()
            FeedType.MOODBOARDS, FeedType.COLLECTIONS -> RefineSortOption.collectionOptions()
            else -> RefineSortOption.projectTeamPeopleOptions()
        }
        // indexOf gives -1 when the current sort is not in this feed's list, and the dialog then
        // opens with nothing checked.
        AlertDialog.Builder(requireContext())
            .setTitle(2132085336)
            .setSingleChoiceItems(options.map { getString(it.displayNameResourceId) }.toTypedArray(),
                options.indexOf(sharedViewModel.refineSortOption.value)) { dialog, which ->
                DiscoverFilterCallback(this, 6)(options[which])
                dialog.dismiss()
            }
            .show()
    }

    private fun showCreativeFields(fields: List<CreativeFieldModel>) {
        // The current field is found by id rather than by object equality; a field with no name is
        // listed with an empty label.
        AlertDialog.Builder(requireContext())
            .setTitle(2132084050)
            .setSingleChoiceItems(fields.map { it.name.orEmpty() }.toTypedArray(),
                fields.indexOfFirst { it.id == sharedViewModel.creativeFieldModel.value?.id }) { dialog, which ->
                DiscoverFilterCallback(this, 0)(fields[which])
                dialog.dismiss()
            }
            .show()
    }

    /** Loads a row's choices and lets one be picked; a failed or empty load says so instead. */
    private fun <T> pickFrom(title: Int, load: suspend () -> ResultState<out List<T>?>, label: (T) -> String, current: T?, onPick: (T) -> Unit) {
        // Runs in the view's lifecycle scope, so the load is cancelled if the view is destroyed,
        // and the dialog is built only after load returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = try {
                (load() as? ResultState.Success)?.data
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a destroyed view ends the coroutine instead of
                // falling through to the toast.
                throw e
            } catch (e: Exception) {
                // Any other exception counts as no items, the same as a non-Success state.
                null
            }
            // Null or empty items show a fixed message and no dialog.
            if (items.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getString(2132085334), Toast.LENGTH_SHORT).show()
                return@launch
            }
            // indexOf matches current by equals; -1 opens the list with nothing checked.
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(items.map(label).toTypedArray(), items.indexOf(current)) { dialog, which ->
                    onPick(items[which])
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showAvailabilityOptions() {
        val options = AvailabilityFilterOption.entries
        // A copy, so checking and unchecking edit only this set; a dialog closed without OK leaves
        // the view model as it was.
        val selected = LinkedHashSet(sharedViewModel.selectedOptions.value.orEmpty())
        // On OK the selection is rebuilt in the order of AvailabilityFilterOption.entries, not the
        // order of taps: checking the last option and then the first yields the first, then the
        // last.
        AlertDialog.Builder(requireContext())
            .setTitle(2132083370)
            .setMultiChoiceItems(options.map { getString(it.labelRes) }.toTypedArray(),
                options.map { it in selected }.toBooleanArray()) { _, which, checked ->
                if (checked) selected.add(options[which]) else selected.remove(options[which])
            }
            .setPositiveButton(android.R.string.ok) { _, _ -> DiscoverFilterCallback(this, 9)(LinkedHashSet(options.filter { it in selected })) }
            .show()
    }
}
