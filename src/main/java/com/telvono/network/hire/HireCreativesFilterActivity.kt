/*
 * Hosts the hire creatives filter screens in a navigation graph and returns the chosen filter to
 * whoever started this activity. onCreate sets up the toolbar and starts the graph with the
 * launching intent's extras as its arguments. onFiltersSelected, the
 * HireCreativesFilterSelectListener callback, sends the filter back as an OK result and finishes.
 */
package com.telvono.network.hire

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behance.R
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.databinding.ActivityHireCreativesFilterBinding
import com.telvono.network.hire.data.HireCreativesFilter
import com.telvono.network.ui.activities.BehanceAbstractActivity

class HireCreativesFilterActivity : BehanceAbstractActivity(), HireCreativesFilterSelectListener {
    private lateinit var binding: ActivityHireCreativesFilterBinding

    /**
     * The up action and the toolbar's back button both go through the back dispatcher, so any
     * registered back callbacks still run.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hire_creatives_filter)
        SystemUiUtil.setupSystemUi(this)

        // The toolbar is set up only when the binding has one.
        binding.toolbar?.let { toolbar ->
            ViewCompat.setAccessibilityHeading(toolbar.titleText, true)
            toolbar.titleText.text = getString(R.string.hire_creatives_filter_title_filters)
            toolbar.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        (supportFragmentManager.findFragmentById(R.id.filter_nav_host_fragment) as NavHostFragment).let { navHostFragment ->
            navHostFragment.navController.setGraph(R.navigation.hire_creatives_filter_nav_graph, intent.extras)
        }
    }

    override fun onFiltersSelected(selectedFilters: HireCreativesFilter) {
        Intent().apply {
            // The caller reads the filter back under this key from the result intent.
            putExtra("ARG_HIRE_CREATIVES_SELECTED_FILTER", selectedFilters)
            // The result is set before finish so that it is delivered with RESULT_OK.
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    companion object {
    }
}
