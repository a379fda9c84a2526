/*
 * Runs one of two tap handlers as a no-argument action, chosen by the constructor used. The budget
 * form stores the range's bounds in the view model, logs a budget-range tap, sets the visible flag
 * to true and forwards the bounds. The attachment form first passes the URI to the callback. It
 * then deletes the matching uploaded item when the state shows content, and finally clears the
 * visible state to null.
 */
package com.telvono.network.hire.compose

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel

internal class PickerTapAction private constructor(
    private val mode: Int,
    private val visibleState: MutableState<*>,
    private val ownerOrCallback: Any?,
    private val payload: Any?,
    private val target: Any?,
    private val action: Any?
) : () -> Unit {
    constructor(
        viewModel: CreateProjectViewModel,
        budgetRange: BudgetRange,
        context: Context,
        visibleState: MutableState<Boolean>,
        onBudgetRangeSelected: (Int, Int?) -> Unit
    ) : this(0, visibleState, viewModel, budgetRange, context, onBudgetRangeSelected)

    constructor(
        uri: Uri,
        visibleState: MutableState<*>,
        state: State<UploadedAttachmentsViewState>,
        viewModel: UploadedAttachmentsViewModel,
        callback: (Uri) -> Unit
    ) : this(1, visibleState, callback, uri, viewModel, state)

    override fun invoke() {
        if (mode == 0) {
            val viewModel = ownerOrCallback as CreateProjectViewModel
            val budgetRange = payload as BudgetRange
            val context = target as Context
            val onBudgetRangeSelected = action as (Int, Int?) -> Unit
            // The view model is written before the callback runs, so the callback already sees the
            // new bounds in minBudget and maxBudget.
            viewModel.minBudget.value = budgetRange.min
            viewModel.maxBudget.value = budgetRange.max
            HireAnalytics.trackEvent(context, AnalyticsEventType.TAP_BUDGET_RANGE)
            (visibleState as MutableState<Boolean>).value = true
            onBudgetRangeSelected(budgetRange.min, budgetRange.max)
        } else {
            val callback = ownerOrCallback as (Uri) -> Unit
            val uri = payload as Uri
            val viewModel = target as UploadedAttachmentsViewModel
            val state = action as State<UploadedAttachmentsViewState>
            callback(uri)
            val currentState = state.value
            if (currentState is UploadedAttachmentsViewState.Content) {
                // Only the first item whose uri equals the tapped one is deleted. When the state
                // is not Content or no item matches, nothing is deleted, but the visible state is
                // still cleared.
                val id = currentState.items.firstOrNull { it.uri == uri }?.id
                if (id != null) {
                    viewModel.delete(id)
                }
            }
            (visibleState as MutableState<Any?>).value = null
        }
    }
}
