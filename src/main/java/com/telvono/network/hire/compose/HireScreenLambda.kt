/*
 * Implements a single function type whose behaviour is chosen by kind. The three stored values and
 * the call argument are cast back to concrete types on each call. Kind 0 handles a picked brief,
 * kind 1 is the body of a disposable effect that registers a LiveData observer, and every other
 * kind emits attachment rows into a lazy list. A kind paired with values of other types throws
 * ClassCastException only when invoked, not when the object is built.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared single-argument lambda for the hire screens; [kind] selects which one runs. */
class HireScreenLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * The casts to MutableState<Any?> check only the raw MutableState type at runtime; the type
     * argument is not verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // A brief was picked: store it as the selection and close the sheet
                val viewModel = first as HireFreelanceViewModel
                val scope = second as CoroutineScope
                val sheetState = third as ModalBottomSheetState
                val brief = arg as FreelanceBriefPublicInfo
                val stateFlow = viewModel.mutableUiState
                // copy keeps every other field of the UI state and replaces only selectedBrief,
                // which the content composable then shows.
                stateFlow.value = stateFlow.value.copy(selectedBrief = brief)
                // hide is a suspend call, so it runs in the given scope; the state is already
                // updated before the sheet finishes closing.
                scope.launch { sheetState.hide() }
                return Unit
            }
            1 -> {
                // Mirrors the categories into compose state while the effect is active
                val viewModel = first as FreelanceCategoriesViewModel
                val lifecycleOwner = second as LifecycleOwner
                val categoriesState = third as MutableState<Any?>
                val effectScope = arg as DisposableEffectScope
                // Each new categories value is copied into the compose state, triggering
                // recomposition of readers.
                val observer = Observer<Any?> { categoriesState.value = it }
                viewModel.categories.observe(lifecycleOwner, observer)
                // onDispose removes this exact observer instance, so restarting the effect does
                // not leave older observers writing to the state.
                return effectScope.onDispose { viewModel.categories.removeObserver(observer) }
            }
            else -> {
                val content = first as UploadedAttachmentsViewState.Content
                val attachmentState = second as MutableState<Any?>
                val context = third as Context
                val scope = arg as LazyListScope
                // Items are keyed by attachment id, so row state follows an attachment when the
                // list changes; ids must be unique within the list, since Compose rejects
                // duplicate keys.
                scope.items(items = content.attachments, key = { it.id }) { attachment ->
                    UploadedAttachmentItem(attachment, attachmentState, context)
                }
                return Unit
            }
        }
    }
}
