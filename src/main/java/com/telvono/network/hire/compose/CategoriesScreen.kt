/*
 * Shows a category picker that records a page view, seeds a selection from the caller's ids and
 * names, and loads the category tree through a view model when a network is available. The
 * categories flow from the view model's LiveData into a local result state, are regrouped by
 * parent category name and passed to ComposeSheetContent. The sheet also receives the editable
 * selection lists and reports applied choices through onSelectionChanged. The view model is built
 * from the preselected children before any fetch runs.
 */
package com.telvono.network.hire.compose

import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.hireme.FreelanceCategory
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.R
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel

/**
 * Ids arrive as Number and are truncated to Int, so ids of 12 and 12.0 are both treated as "12".
 */
@Composable
internal fun CategoriesScreen(
    onBack: () -> Unit,
    onSelectionChanged: (ids: List<String>, names: List<String>) -> Unit,
    initialSelectedIds: List<Number>,
    initialSelectedNames: List<String>
) {
    val analyticsContext = LocalContext.current

    // Keyed on Unit, so the page view is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        HireAnalytics.trackPageView(analyticsContext, AnalyticsPageViewId.CATEGORIES)
    }

    // This list is rebuilt on every recomposition, but the remember blocks below compare it by
    // content, so an equal list does not reset their state.
    val idStrings = initialSelectedIds.map { it.toInt().toString() }
    // The selection lists are rebuilt only when either caller list changes, which discards edits
    // made in the sheet.
    val initialIds = remember(initialSelectedIds, initialSelectedNames) {
        mutableStateListOf<String>().apply { addAll(idStrings) }
    }
    val initialNames = remember(initialSelectedIds, initialSelectedNames) {
        mutableStateListOf<String>().apply { addAll(initialSelectedNames) }
    }

    // Pairs each preselected id with its name, dropping ids that are not numeric
    val currentCats = remember(idStrings, initialSelectedNames) {
        // zip stops at the shorter list, so three ids with two names yield two children, and -1
        // marks an id that did not parse.
        idStrings.zip(initialSelectedNames) { idStr, name -> FreelanceCategoryChild(idStr.toIntOrNull() ?: -1, name) }
            .filter { it.id >= 0 }
    }
    // The initializer runs only when no view model exists yet for this owner, so later changes to
    // currentCats do not reach it.
    val fieldsVm: FreelanceCategoriesViewModel = viewModel(initializer = { FreelanceCategoriesViewModel(currentCats) })

    val context = LocalContext.current
    // Connectivity is checked once on entry, and when it is missing no fetch is made, so the list
    // stays empty.
    LaunchedEffect(Unit) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.hire_no_internet), Toast.LENGTH_SHORT).show()
        } else {
            fieldsVm.fetchCategories()
        }
    }

    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    var result by remember { mutableStateOf<ResultState<List<FreelanceCategory>>?>(null) }
    // The observer is removed on dispose or when the view model or lifecycle owner changes, so no
    // stale observer keeps writing result.
    DisposableEffect(fieldsVm, lifecycleOwner) {
        val observer = androidx.lifecycle.Observer<ResultState<List<FreelanceCategory>>?> { value ->
            result = value
        }
        fieldsVm.categories.observe(lifecycleOwner, observer)
        onDispose { fieldsVm.categories.removeObserver(observer) }
    }

    // Loading, error and null results all give an empty map, and if two parents share a name,
    // associate keeps the last one.
    val categoriesMap: Map<String, List<CategoryItem>> =
        when (result) {
            is ResultState.Success -> {
                (result as ResultState.Success<List<FreelanceCategory>>).data.orEmpty()
                    .associate { category ->
                        category.name to category.categories.map { child ->
                            CategoryItem(child.id.toString(), child.name, category.name)
                        }
                    }
            }

            else -> emptyMap()
        }

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = colorResource(R.color.hireTopAppBarBackground),
                elevation = 4.dp,
                contentPadding = WindowInsets.statusBars.asPaddingValues(),
                modifier = Modifier.fillMaxWidth().height(52.dp),
                content = {
                    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                        // The content description "Back" is a fixed string, not a resource.
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                        Text(stringResource(R.string.select_category))
                    }
                }
            )
        },
        backgroundColor = colorResource(R.color.background),
        content = { padding ->
            ComposeSheetContent(
                padding = padding,
                items = categoriesMap,
                initialSelectedIds = initialIds,
                initialSelectedNames = initialNames,
                onApply = onSelectionChanged
            )
        })
}
