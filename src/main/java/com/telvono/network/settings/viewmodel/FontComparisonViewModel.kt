package com.telvono.network.settings.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FontComparisonViewModel : ViewModel() {

    private val mutableUiState = MutableStateFlow(FontComparisonUiState())
    /**
     * Only a read-only view is exposed, so state changes can come from inside this class alone.
     */
    val uiState: StateFlow<FontComparisonUiState> = mutableUiState.asStateFlow()

}
