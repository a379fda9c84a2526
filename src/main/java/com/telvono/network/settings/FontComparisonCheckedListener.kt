package com.telvono.network.settings

import android.widget.CompoundButton

/**
 * actionId 0 and 1 write the checked value into the first and second fields of the UI state. Any
 * other id switches the third field between a short and a long sample sentence.
 */
class FontComparisonCheckedListener(
    private val fragment: FontComparisonFragment,
    private val actionId: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (actionId) {
            0 -> {
                val viewModel = this.fragment.viewModel
                val mutableStateFlow = viewModel.mutableUiState
                // Compare-and-set loop: it retries when another update replaced the state between
                // the read and the write, so neither change is lost.
                while (true) {
                    val currentState = mutableStateFlow.value
                    if (mutableStateFlow.compareAndSet(
                            currentState,
                            currentState.copy(isChecked)
                        )
                    ) {
                        return
                    }
                }
            }
            1 -> {
                val viewModel2 = this.fragment.viewModel
                val mutableStateFlow2 = viewModel2.mutableUiState
                while (true) {
                    val currentState2 = mutableStateFlow2.value
                    if (mutableStateFlow2.compareAndSet(
                            currentState2,
                            currentState2.copy(currentState2.component1(), isChecked)
                        )
                    ) {
                        return
                    }
                }
            }
            else -> {
                val viewModel3 = this.fragment.viewModel
                val mutableStateFlow3 = viewModel3.mutableUiState
                while (true) {
                    val currentState3 = mutableStateFlow3.value
                    if (mutableStateFlow3.compareAndSet(
                            currentState3,
                            currentState3.copy(
                                currentState3.component1(),
                                currentState3.component2(),
                                if (isChecked) "The quick brown fox jumps over the lazy dog. This is a longer sentence to demonstrate line spacing effects when the text wraps to multiple lines." else "The quick brown fox jumps over the lazy dog."
                            )
                        )
                    ) {
                        return
                    }
                }
            }
        }
    }
}
