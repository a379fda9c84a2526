/*
 * Shows a developer page comparing one typography style across three font families. Checkboxes and
 * sliders report to FontComparisonCheckedListener and FontComparisonSliderListener by index, and
 * the spinner updates mutableUiState directly. A collector of uiState redraws all three texts on
 * each change. It applies the chosen type's three styles with the shared padding, background and
 * spacing settings.
 */
package com.telvono.network.settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentFontComparisonBinding
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.telvono.network.settings.viewmodel.FontComparisonUiState
import com.telvono.network.settings.viewmodel.FontComparisonViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Developer page: one sample text in the three font families side by side, for a chosen
 * typography type, with font padding, a text background and line spacing to compare.
 */
class FontComparisonFragment : Fragment() {

    lateinit var binding: FragmentFontComparisonBinding

    val viewModel: FontComparisonViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_font_comparison, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = "Font comparison"
        binding.toolbarBinding.backButton.setOnClickListener(ProfileActionClickListener(this, 2))
        binding.firstCheckBox.setOnCheckedChangeListener(FontComparisonCheckedListener(this, 0))
        binding.secondCheckBox.setOnCheckedChangeListener(FontComparisonCheckedListener(this, 1))
        binding.thirdCheckBox.setOnCheckedChangeListener(FontComparisonCheckedListener(this, 2))
        binding.firstSlider.addOnChangeListener(FontComparisonSliderListener(this, 0))
        binding.secondSlider.addOnChangeListener(FontComparisonSliderListener(this, 1))

        val types = BeDeveloperTypographyType.values()
        // Spinner rows follow the enum's declaration order, so a position maps straight back to
        // types[position].
        binding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, types.map { it.displayName })
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // update swaps in a copy atomically, so the state's other fields are kept.
                viewModel.mutableUiState.update { it.copy(selectedTypographyType = types[position]) }
            }

            // With nothing selected, the state keeps its last type.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Collects only while the view is at least started and restarts on each return, so no
        // redraw reaches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: FontComparisonUiState) {
        // Uses the first entry of the type's map. If the type has none, the texts keep what they
        // last showed.
        val pair = BeDeveloperTypography.typographyByType[state.selectedTypographyType]?.values?.firstOrNull() ?: return
        show(binding.firstText, pair.acuminPro, state)
        show(binding.secondText, pair.acuminProWide, state)
        show(binding.thirdText, pair.roboto, state)
    }

    private fun show(textView: TextView, item: BeDeveloperTypographyItem, state: FontComparisonUiState) {
        // The style is applied first, so the settings below win over anything it sets for the same
        // attributes.
        textView.setTextAppearance(item.styleResId)
        textView.text = state.sampleText
        textView.includeFontPadding = state.includeFontPaddingChecked
        textView.setBackgroundColor(if (state.includeTextBg) Color.LTGRAY else Color.TRANSPARENT)
        // Line height becomes height × multiplier + extra; for example, extra 4 and multiplier 1.5
        // give 1.5 × height + 4 pixels.
        textView.setLineSpacing(state.lineSpacingExtra, state.lineSpacingMultiplier)
    }
}
