/*
 * Full-screen milestone fragment: it inflates its binding, gets its view model, and wires the
 * close button, the action button's window insets and a result observer. After that it asks the
 * view model for the milestone described by its navigation arguments. The observer is registered
 * before the request, so a result posted by getMilestoneByType reaches the screen.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.telvono.behance.databinding.FragmentMilestoneFullscreenBinding
import com.telvono.network.profile.ui.viewmodels.MilestoneFullScreenViewModel

class MilestoneFullscreenFragment : Fragment() {

    /**
     * Arguments are read lazily from the fragment's arguments bundle on first access.
     */
    private val args: MilestoneFullscreenFragmentArgs by navArgs()

    private lateinit var viewModel: MilestoneFullScreenViewModel
    /**
     * Not private, so other classes can reach the views; it is assigned in onCreateView, and
     * reading it earlier throws.
     */
    lateinit var binding: FragmentMilestoneFullscreenBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMilestoneFullscreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and always builds MilestoneFullScreenViewModel, hence the
        // unchecked cast.
        val factory = object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MilestoneFullScreenViewModel() as T
            }
        }
        // Scoped to this fragment, so the provider returns the existing view model on later calls
        // and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            factory
        )[MilestoneFullScreenViewModel::class.java]

        binding.closeButton.setOnClickListener(ProfileTabClickListener(this, 1))

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.actionButton,
            ProfileRefreshInsetsListener(this, 0)
        )

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added with the new view.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            ProfileFragmentObserver(this, 0)
        )
        // Runs on every view creation, so a recreated view requests the milestone again even
        // though the view model is kept.
        viewModel.getMilestoneByType(
            args.milestoneType,
            args.featuredMilestoneId,
            args.featuredMilestoneProjectId,
            args.userId
        )
    }
}
