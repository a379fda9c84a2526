/*
 * Composable function object that draws the brief selection bottom sheet content while the shared
 * visibility flag is true. It reads attachments, the selected brief and the busy flag through
 * State holders, so changes to any of them recompose the sheet. Brief selection and new project
 * clicks go to callback objects built from the view model, coroutine scope, sheet state, context
 * and close callback.
 */
package com.telvono.network.hire.compose

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.telvono.network.hire.viewmodel.HireFreelanceUiState
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import kotlinx.coroutines.CoroutineScope

internal class HireSheetContent(
    private val context: Context,
    private val viewModel: HireFreelanceViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onClose: () -> Unit,
    private val sheetVisible: MutableState<Boolean>,
    private val attachments: State<List<AttachmentItem>>,
    private val uiState: State<HireFreelanceUiState>,
    private val isBusy: State<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // When the flag is false nothing is drawn; columnScope is not used in either case.
        if (sheetVisible.value) {
            LaunchedEffect(Unit) {
            }
            briefSelectionBottomSheet(
                briefs = attachments.value,
                briefPublicInfo = uiState.value.selectedBrief,
                onBriefSelected = remember(viewModel, scope, sheetState) { HireScreenLambda(0, viewModel, scope, sheetState) },
                isBusy = isBusy.value,
                onNewProjectClick = remember(scope, context, onClose, sheetState) {
                    HireNewProjectClickAction(scope, context, onClose, sheetState)
                },
            )
        }
    }
}
