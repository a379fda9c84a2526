/*
 * Drives the add-co-owner search screen: a text field, a vertical list of matching users and a
 * toolbar with a title and a back button. Each edit of the field calls viewModel.searchForUser.
 * The view model's searchResults then pushes the query and users into the adapter, and errorEvents
 * shows a toast on a generic failure. viewModel is only assigned in onViewCreated, after the
 * shared factory has been given its interactors, so the text watcher set up in onCreateView
 * depends on that step having run.
 */
package com.telvono.network.moodboard.settings.addcoowners

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.i_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.MoodboardAddCoownerFragmentBinding
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.beprojects.utils.makeToastFromResource
import com.telvono.network.moodboard.settings.SearchResult
import com.telvono.behancefoundation.networking.FoundationRestApi

class AddNewCoOwnerFragment : Fragment() {

    lateinit var binding: MoodboardAddCoownerFragmentBinding
    lateinit var viewModel: MoodboardAddCoOwnerViewModel

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout manager and adapter are set here. Picking a row posts the user's id back to
        // the settings screen under USER_ID_REQUEST_KEY.
        binding = MoodboardAddCoownerFragmentBinding.inflate(inflater, container, false).apply {
            coownerList.layoutManager = LinearLayoutManager(
                this@AddNewCoOwnerFragment.context,
                RecyclerView.VERTICAL,
                false
            )

            toolbarBinding.titleText.apply {
                // Marks the title as a heading for accessibility services.
                ViewCompat.setAccessibilityHeading(this, true)
                text = getString(R.string.moodboard_settings_add_coowners_account)
            }

            // Back returns by popping the parent fragment manager's back stack.
            toolbarBinding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
            coownerList.adapter = AddNewCoOwnerAdapter { userId -> i_2(this@AddNewCoOwnerFragment, 28).invoke(userId) }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change, including deletions and pastes, starts a separate search with
                    // the field's full current text.
                    viewModel.searchForUser(text.toString())
                }

                override fun afterTextChanged(p0: Editable?) {}

            })
        }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory is a singleton with lateinit interactors. They must be set before
        // ViewModelProvider asks it to create a view model, or create throws
        // UninitializedPropertyAccessException.
        MoodboardAddCoOwnerViewModelFactory.interactors =
            AddCoOwnersInteractors(SearchForUser(FoundationRestApi.getUserWebService()))
        // Scoped to this fragment, so get returns the existing instance across configuration
        // changes and the factory is only used when none exists yet.
        viewModel = ViewModelProvider(
            this,
            MoodboardAddCoOwnerViewModelFactory
        ).get(MoodboardAddCoOwnerViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner) { result: SearchResult ->
            (binding.coownerList.adapter as AddNewCoOwnerAdapter).also { adapter ->
                adapter.highlightText = result.query
                adapter.owners = result.users
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) { errorEvent: ErrorEvent ->
            when (errorEvent) {
                // Only GENERIC_FAILURE gives the user feedback; any other event is ignored.
                ErrorEvent.GENERIC_FAILURE -> makeToastFromResource(R.string.error_generic_cta, requireContext()).show()
                else -> {}
            }
        }
    }

    companion object
}
