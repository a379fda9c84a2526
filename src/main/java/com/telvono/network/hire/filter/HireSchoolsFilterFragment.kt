/*
 * Shows a bottom sheet for picking one school to filter creatives by. It lists popular schools, or
 * search results for the typed text. A fragment-scoped HireSchoolFilterViewModel supplies those
 * lists and its errors through LiveData, and it is seeded with the school already held by the
 * activity-scoped shared view model. Typing in the search field switches between popular and
 * search requests. Each result list goes into SchoolsFilterAdapter, or is replaced by an
 * empty-result message. Tapping a row writes the choice to both view models.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R as CR
import com.telvono.belive.R
import com.telvono.behance.databinding.FragmentToolsFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.schools.SchoolFilterItem
import com.telvono.network.discover.filters.schools.SchoolsFilterAdapter
import com.telvono.network.discover.filters.schools.SchoolsFilterItemListener
import com.telvono.network.hire.viewmodel.HireCreativesFilterSharedViewModel
import com.telvono.network.hire.viewmodel.HireSchoolFilterViewModel

class HireSchoolsFilterFragment : FilterBottomSheetDialogFragment(), SchoolsFilterItemListener {

    private lateinit var binding: FragmentToolsFilterBinding

    /**
     * Scoped to the host activity, so its selectedSchool outlives this sheet and is shared with
     * other fragments of that activity.
     */
    private val sharedViewModel: HireCreativesFilterSharedViewModel by activityViewModels()

    private lateinit var viewModel: HireSchoolFilterViewModel

    /**
     * Created only in onViewCreated. Every use goes through safe calls, so list updates are
     * skipped while it is null.
     */
    private var schoolsFilterAdapter: SchoolsFilterAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentToolsFilterBinding.inflate(inflater, container, false)
        // This applies to the host activity's window, not only to this sheet: the keyboard pans
        // the content instead of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider calls this factory only when the fragment has no
        // HireSchoolFilterViewModel yet. So the shared selection is read as the seed once per view
        // model, not on every view recreation.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val vm = HireSchoolFilterViewModel(
                        sharedViewModel.selectedSchool.value as SchoolFilterItem?
                    ) as T
                    return vm
                }
            }).get(
                HireSchoolFilterViewModel::class.java
            )

        setObservers()
        viewModel.getPopularSchools()


        binding.titleText.text = getString(CR.string.filter_popular_schools)

        schoolsFilterAdapter = SchoolsFilterAdapter(this)
        // Whenever the adapter reports a range of rows as changed, the list scrolls back to its
        // first row.
        schoolsFilterAdapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                binding.toolsRecyclerView.scrollToPosition(0)
            }
        })

        binding.toolsRecyclerView.adapter = schoolsFilterAdapter
        binding.toolsRecyclerView.layoutManager =
            LinearLayoutManager(binding.toolsRecyclerView.context)
    }

    private fun setObservers() {
        viewModel.errorLiveData?.observe(
            viewLifecycleOwner,
            {
                showError()
            }
        )

        viewModel.schoolFiltersLiveData()?.observe(
            viewLifecycleOwner,
            {
                showResults(it)
            }
        )

        view?.findViewById<EditText>(R.id.searchEditText)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Whitespace-only text counts as empty, so "  " brings back popular schools.
                    // Any other text goes to searchChanged untrimmed, so " art" is sent with its
                    // leading space.
                    val isEmpty = s.isNullOrBlank()
                    if (isEmpty) {
                        binding.titleText.text = getText(CR.string.filter_popular_schools)
                        viewModel.getPopularSchools()
                    } else {
                        binding.titleText.text = getString(CR.string.filter_search_result_title)
                        s?.let {
                            viewModel.searchChanged(it.toString())
                        }
                    }
                }

                // Runs after every change to the text, so the field loses focus after each typed
                // or deleted character.
                override fun afterTextChanged(s: Editable?) {
                    view?.findViewById<EditText>(R.id.searchEditText)?.clearFocus()
                }
            }
        )
    }

    private fun showResults(results: List<SchoolFilterItem>) {
        // An empty list hides the RecyclerView and shows the empty-result message with the current
        // search text inserted. For example, a search for "xyz" with no matches shows that message
        // with "xyz" in it.
        if (results.isEmpty()) {
            schoolsFilterAdapter?.submitList(emptyList())
            binding.countText.visibility = View.VISIBLE
            binding.toolsRecyclerView.visibility = View.GONE
            binding.countText.text = getString(
                CR.string.filter_search_result_empty,
                view?.findViewById<EditText>(R.id.searchEditText)?.text
            )
        } else {
            schoolsFilterAdapter?.submitList(results)
            schoolsFilterAdapter?.notifyDataSetChanged()
            binding.toolsRecyclerView.visibility = View.VISIBLE
            binding.countText.visibility = View.GONE
        }
    }

    /**
     * Clears the rows and shows the same empty-result message as an empty search. The
     * search-results title is set here even when the search field is blank.
     */
    private fun showError() {
        schoolsFilterAdapter?.submitList(emptyList())
        binding.titleText.text = getString(CR.string.filter_search_result_title)
        binding.countText.visibility = View.VISIBLE
        binding.countText.text = getString(
            CR.string.filter_search_result_empty,
            view?.findViewById<EditText>(R.id.searchEditText)?.text
        )
    }

    override fun onItemClicked(school: SchoolFilterItem) {
        // Stores the pick in the activity-scoped view model, which also seeds the next
        // HireSchoolFilterViewModel this fragment creates, and then passes it to the local view
        // model.
        sharedViewModel.selectedSchool.value = school
        viewModel.setSelectedSchool(school)
    }
}
