package com.telvono.network.settings.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FontComparisonViewModel : ViewModel() {

    /** Written by the comparison screen's controls. */
    val mutableUiState = MutableStateFlow(FontComparisonUiState())
    /** The state the comparison screen shows. */
    val uiState: StateFlow<FontComparisonUiState> = mutableUiState.asStateFlow()

}
