/*
 * Shows a scrolling catalogue of the app's named color resources, grouped under section headings.
 * onCreateView inflates the binding, and onViewCreated then sets up the toolbar, attaches a new
 * adapter to the list, and builds one flat list of headers and color entries for that adapter. The
 * lateinit binding and adapter fields carry state between these steps, so their order matters: the
 * list can only be submitted after setupRecyclerView has created the adapter. Each color entry
 * pairs a display name with its color resource id.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentAppColorsBinding
import com.telvono.network.settings.data.ColorCategoryItem
import com.telvono.network.settings.data.ColorThemeItem

class AppColorsFragment : Fragment() {
    
    /**
     * Assigned in onCreateView and used by every later setup step; reading it before onCreateView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppColorsBinding
    /**
     * Assigned only in setupRecyclerView; loadColorThemeData calls submitList on it, so it must
     * already exist by then.
     */
    lateinit var colorThemeAdapter: ColorThemeAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the container supplies layout params, while attachToParent stays false because
        // the fragment manager adds the returned view to the container itself.
        binding = FragmentAppColorsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The list must be set up before data is loaded, because loadColorThemeData reads the
        // adapter field that setupRecyclerView initializes.
        setupToolbar()
        setupRecyclerView()
        loadColorThemeData()
    }
    
    private fun setupToolbar() {
        binding.toolbarBinding.apply {
            // The toolbar comes from an included layout, so its views are reached through the
            // nested toolbarBinding.
            titleText.text = getString(R.string.fragment_app_colors_settings_title)
            backButton.setOnClickListener {
                // findNavController requires this fragment to be hosted by a NavHostFragment and
                // throws IllegalStateException otherwise; navigateUp returns to the previous
                // destination.
                findNavController().navigateUp()
            }
        }
    }
    
    private fun setupRecyclerView() {
        // A new adapter is created each time the view is created, so a recreated view never reuses
        // one bound to an earlier RecyclerView.
        colorThemeAdapter = ColorThemeAdapter()
        binding.colorsList.apply {
            adapter = colorThemeAdapter
            // LinearLayoutManager defaults to a vertical orientation, which gives a single
            // scrolling column of rows.
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
    
    private fun loadColorThemeData() {
        // Headers and color entries go into one flat list, and insertion order is display order:
        // each Header row is followed by the entries of its section. With 8 sections holding 2,
        // 10, 8, 12, 17, 15, 4 and 5 colors, the list ends up with 73 color rows plus 8 headers,
        // 81 rows in all.
        val colorCategories = mutableListOf<ColorCategoryItem>()
        
        // Gradient Colors
        colorCategories.add(ColorCategoryItem.Header("Gradient Colors"))
        // Each display name is typed out separately from its resource id rather than derived from
        // it, so renaming or adding a color resource means editing both the string and the R.color
        // reference here.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_gradient_top", R.color.be_gradient_top)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_gradient_bottom", R.color.be_gradient_bottom))
        ))
        
        // Text Colors
        colorCategories.add(ColorCategoryItem.Header("Text Colors"))
        // Text colors come in pairs such as primary and primary_subtle, or accent and
        // accent_contrast, and each pair is kept together so related shades appear next to each
        // other.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_primary", R.color.be_text_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_primary_subtle", R.color.be_text_primary_subtle)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_secondary", R.color.be_text_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_secondary_contrast", R.color.be_text_secondary_contrast)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_tertiary", R.color.be_text_tertiary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_primary_inverted", R.color.be_text_primary_inverted)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_accent", R.color.be_text_accent)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_accent_contrast", R.color.be_text_accent_contrast)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_red", R.color.be_text_red)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_text_green", R.color.be_text_green))
        ))
        
        // Icon Colors
        colorCategories.add(ColorCategoryItem.Header("Icon Colors"))
        // The icon entries follow the same naming as the text entries, so the two sections can be
        // compared row by row.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_primary", R.color.be_icon_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_primary_subtle", R.color.be_icon_primary_subtle)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_secondary", R.color.be_icon_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_secondary_contrast", R.color.be_icon_secondary_contrast)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_tertiary", R.color.be_icon_tertiary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_inverted", R.color.be_icon_inverted)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_accent", R.color.be_icon_accent)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_icon_red", R.color.be_icon_red))
        ))
        
        // Background Colors
        colorCategories.add(ColorCategoryItem.Header("Background Colors"))
        // Background entries include fade and frosty variants, which are listed directly after
        // their base names.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_primary", R.color.be_bg_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_secondary", R.color.be_bg_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_secondary_contrast", R.color.be_bg_secondary_contrast)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_secondary_fade", R.color.be_bg_secondary_fade)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_tertiary", R.color.be_bg_tertiary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_accent_primary", R.color.be_bg_accent_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_accent_primary_fade", R.color.be_bg_accent_primary_fade)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_accent_secondary", R.color.be_bg_accent_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_frosty_secondary", R.color.be_bg_frosty_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_frosty_tertiary", R.color.be_bg_frosty_tertiary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_frosty_inverted", R.color.be_bg_frosty_inverted)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_bg_red", R.color.be_bg_red))
        ))
        
        // Label Colors
        colorCategories.add(ColorCategoryItem.Header("Label Colors"))
        // Label colors are grouped per hue as bg, fg and, for some hues only, stroke, which makes
        // this the longest section with 17 rows.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_neutral_bg", R.color.be_label_neutral_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_neutral_fg", R.color.be_label_neutral_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_red_bg", R.color.be_label_red_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_red_fg", R.color.be_label_red_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_green_bg", R.color.be_label_green_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_green_fg", R.color.be_label_green_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_green_stroke", R.color.be_label_green_stroke)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_blue_bg", R.color.be_label_blue_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_blue_fg", R.color.be_label_blue_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_purple_bg", R.color.be_label_purple_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_purple_fg", R.color.be_label_purple_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_purple_stroke", R.color.be_label_purple_stroke)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_orange_bg", R.color.be_label_orange_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_orange_fg", R.color.be_label_orange_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_slate_bg", R.color.be_label_slate_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_slate_fg", R.color.be_label_slate_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_label_slate_stroke", R.color.be_label_slate_stroke))
        ))
        
        // Button Colors
        colorCategories.add(ColorCategoryItem.Header("Button Colors"))
        // The cta_ entries are placed under the Button heading alongside the button_ entries, so
        // this section mixes both prefixes.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_disabled_bg", R.color.be_button_disabled_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_disabled_fg", R.color.be_button_disabled_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_primary_bg", R.color.be_button_primary_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_primary_fg", R.color.be_button_primary_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_secondary_bg", R.color.be_button_secondary_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_secondary_fg", R.color.be_button_secondary_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_secondary_border", R.color.be_button_secondary_border)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_cta_tertiary_bg", R.color.be_cta_tertiary_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_cta_tertiary_fg", R.color.be_cta_tertiary_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_accent_bg", R.color.be_button_accent_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_accent_border", R.color.be_button_accent_border)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_button_accent_fg", R.color.be_button_accent_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_cta_frosty_bg", R.color.be_cta_frosty_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_cta_frosty_bg_contrast", R.color.be_cta_frosty_bg_contrast)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_cta_frosty_fg", R.color.be_cta_frosty_fg))
        ))
        
        // Stroke Colors
        colorCategories.add(ColorCategoryItem.Header("Stroke Colors"))
        // The Stroke Colors heading lists resources whose names use the separator prefix.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_separator_accent", R.color.be_separator_accent)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_separator_primary", R.color.be_separator_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_separator_secondary", R.color.be_separator_secondary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_separator_red", R.color.be_separator_red))
        ))
        
        // Modal Colors
        colorCategories.add(ColorCategoryItem.Header("Modal Colors"))
        // Modal colors come last, so this section sits at the bottom of the scrolling list.
        colorCategories.addAll(listOf(
            ColorCategoryItem.ColorItem(ColorThemeItem("be_modal_bg_primary", R.color.be_modal_bg_primary)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_modal_bg_primary_92", R.color.be_modal_bg_primary_92)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_modal_default_theme_bg", R.color.be_modal_default_theme_bg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_modal_default_theme_fg", R.color.be_modal_default_theme_fg)),
            ColorCategoryItem.ColorItem(ColorThemeItem("be_modal_bg_tabs", R.color.be_modal_bg_tabs))
        ))
        
        // The whole list is handed over in a single call, so the adapter receives headers and
        // entries together and already in their final order.
        colorThemeAdapter.submitList(colorCategories)
    }
}
