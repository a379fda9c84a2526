/*
 * Shows the weekly recommendations screen: a two-column grid of projects loaded by
 * ForYouViewModel, under a title giving the past week's date range. onCreate binds the layout and
 * gets the view model. It then logs a "seen" event and a page view, and wires the empty-state
 * buttons, the add-project icon, the back handler and the list. Last, it observes the view model's
 * projects before asking it to load. Back presses log a "closed" event before the screen leaves,
 * and showEmptyState swaps the list for an empty state that depends on network availability.
 */
package com.telvono.network.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityForYouBinding
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.activity.ui.viewmodels.ForYouViewModel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.logPageView
import com.telvono.network.ui.adapters.ForYouRecyclerViewAdapter
import com.telvono.network.ui.decorators.ForYouItemDecorationGrid
import com.telvono.network.analytics.BehanceAnalyticsEvent
import java.util.Calendar
import java.util.Locale

class ForYouActivity : AppCompatActivity() {
    
    lateinit var binding: ActivityForYouBinding
    lateinit var adapter: ForYouRecyclerViewAdapter
    var viewModel: ForYouViewModel? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityForYouBinding>(
            this,
            R.layout.activity_for_you
        )
        // The factory ignores modelClass and always builds a ForYouViewModel, so the unchecked
        // cast holds only for that class. ViewModelProvider returns the same instance for this
        // activity across configuration changes.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ForYouViewModel() as T
                }
            }
        ).get(ForYouViewModel::class.java)
        // Tracking is skipped when no engine is set. The channel id is asserted non-null, so a
        // null id throws here.
        AnalyticsManager.behanceEngine?.let { engine ->
            val id = BehanceLoggerChannel.ANALYTICS.id
            val properties = HashMap<String, Any>()
            properties["behance_level"] = BehanceLoggerLevel.INFO
            properties["behance_channel"] = id
            engine.track(BehanceAnalyticsEvent(id!!, "Weekly recommendations projects seen", properties), true)
        }
        AnalyticsManager.behanceEngine?.let { engine ->
            engine.logPageView("this-week-on-behance", emptyMap())
        }
        // Retry and the action button both just request a fresh load from the view model.
        binding.forYouEmptyState.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel?.loadProjects()
            }
            
            override fun onAction() {
                viewModel?.loadProjects()
            }
        })
        // Title shows the past week's range, e.g. "Jan 3 - 10, 2024" or "Jan 28 - Feb 4, 2024"
        val calendar = Calendar.getInstance()
        val currentMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH).toString()
        val currentYear = calendar.get(Calendar.YEAR).toString()
        // Subtracting one week moves the calendar back seven days. The year was read before this
        // step, so a range that crosses into a new year shows only the current year.
        calendar.add(Calendar.WEEK_OF_MONTH, -1)
        val previousMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        val weekStart = previousMonth + " " + calendar.get(Calendar.DAY_OF_MONTH).toString() + " - "
        binding.forYouTitle.setText(
            (if (currentMonth != previousMonth) weekStart + currentMonth + " " else weekStart) +
                currentDay + ", " + currentYear
        )
        binding.forYouAddProjectIc.setOnClickListener(ActivityClickListener(this, 0))
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsManager.behanceEngine?.let { engine ->
                    val id = BehanceLoggerChannel.ANALYTICS.id
                    val properties = HashMap<String, Any>()
                    properties["behance_level"] = BehanceLoggerLevel.INFO
                    properties["behance_channel"] = id
                    engine.track(BehanceAnalyticsEvent(id!!, "Weekly recommendations projects closed", properties), true)
                }
                // Disabling this callback before dispatching again lets the default back handling
                // run; left enabled, the dispatcher would call this same method again.
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        val layoutManager = GridLayoutManager(this, 2)
        val recyclerView: RecyclerView = binding.feedList
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(ForYouItemDecorationGrid(this))
        recyclerView.setOnScrollChangeListener(ForYouScrollListener(this))
        SystemUiUtil.setupSystemUi(this)
        // Observation is registered before the first load is requested, with this activity as the
        // lifecycle owner.
        viewModel?.projects?.observe(this, Observer(ButtonAction(this, 1)))
        viewModel?.loadProjects()
    }
    
    /**
     * The list is hidden in both cases. With network, the given title and icon are shown, and a
     * null iconRes sets a null drawable. Without network, the problem state is shown and the title
     * and icon go unused.
     */
    fun showEmptyState(title: String, iconRes: Int?) {
        binding.feedList.setVisibility(View.GONE)
        if (NetworkUtils.isNetworkAvailable(this)) {
            binding.forYouEmptyState.setTitleText(title)
            binding.forYouEmptyState.setIcon(iconRes?.let { ContextCompat.getDrawable(this, it) })
            binding.forYouEmptyState.showContent()
        } else {
            binding.forYouEmptyState.showProblem()
        }
    }
}
