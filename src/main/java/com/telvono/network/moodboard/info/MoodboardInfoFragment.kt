/*
 * Shows a moodboard's details screen in two stages. The title and owners come straight from the
 * MoodboardInfo argument. The project count, creation date and URL arrive later from
 * MoodboardInfoViewModel. onViewCreated reads the argument and fills the parts it already has,
 * gives the view model factory fresh interactors, observes the view model's moodboard and then
 * starts the load by id.
 */
package com.telvono.network.moodboard.info

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.MoodboardInfoFragmentBinding
import com.telvono.behance.databinding.ViewMoodboardOwnerBinding
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardOwner
import com.telvono.network.moodboard.MoodboardOwnerViewHolder
import java.util.Date

/**
 * A moodboard's details ("ARGS_MOODBOARD_INFO"): its title, owners, number of projects and date,
 * opened from the viewer's menu.
 */
class MoodboardInfoFragment : Fragment() {

    lateinit var binding: MoodboardInfoFragmentBinding
    lateinit var viewModel: MoodboardInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.moodboard_info_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the method returns before anything is bound, so the toolbar, list
        // and details stay empty and nothing loads.
        val info = arguments?.getParcelable<MoodboardInfo>("ARGS_MOODBOARD_INFO") ?: return

        binding.toolbarBinding.titleText.text = getString(R.string.moodboard_overview)
        binding.toolbarBinding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        // A null title falls back to the name.
        binding.titleView.text = info.title ?: info.name
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.adapter = OwnersAdapter(info.owners)

        // The factory gets its interactors before ViewModelProvider asks it for an instance; if
        // the provider already holds a view model for this fragment, it returns that one instead.
        MoodobardInfoViewModelFactory.inject(MoodboardInfoInteractors())
        viewModel = ViewModelProvider(this, MoodobardInfoViewModelFactory)[MoodboardInfoViewModel::class.java]
        viewModel.moodboard.observe(viewLifecycleOwner) { moodboard ->
            moodboard ?: return@observe
            binding.countView.text = moodboard.projectCount.toString()
            // createdOn is read as seconds and scaled to the milliseconds Date expects, e.g.
            // 1_700_000_000 becomes 1_700_000_000_000.
            binding.dateView.text = DateFormat.getDateFormat(requireContext()).format(Date(moodboard.createdOn * 1000))
            binding.descriptionView.text = moodboard.url
        }
        viewModel.load(info.id)
    }

    private class OwnersAdapter(private val owners: List<MoodboardOwner>) : RecyclerView.Adapter<MoodboardOwnerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MoodboardOwnerViewHolder(ViewMoodboardOwnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MoodboardOwnerViewHolder, position: Int) {
            // Every row is bound as not removable, which hides the remove control, so this screen
            // cannot change owners.
            holder.bind(owners[position], false)
        }

        override fun getItemCount() = owners.size
    }
}
