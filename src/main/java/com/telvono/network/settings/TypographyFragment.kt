/*
 * Lists every text style for developers. onCreateView inflates the binding, and onViewCreated
 * titles the toolbar, fills a TypographyAdapter from BeDeveloperTypography.typographyByType and
 * attaches it with a vertical LinearLayoutManager. The binding is lateinit and is only set in
 * onCreateView, so it must run before onViewCreated.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentTypographyBinding
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener

/** Developer page: every text style of the typography table, with its size. */
class TypographyFragment : Fragment() {

    lateinit var binding: FragmentTypographyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_typography, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = "Typography"
        binding.toolbar.backButton.setOnClickListener(ProfileActionClickListener(this, 4))
        val adapter = TypographyAdapter()
        // Each weight entry adds three rows in the order acuminPro, acuminProWide, roboto; two
        // types with three weights each give 18 rows.
        for (weights in BeDeveloperTypography.typographyByType.values) {
            for (pair in weights.values) {
                adapter.items.add(pair.acuminPro)
                adapter.items.add(pair.acuminProWide)
                adapter.items.add(pair.roboto)
            }
        }
        // The items are all added before the adapter is attached, so no change notification is
        // needed.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }
}
