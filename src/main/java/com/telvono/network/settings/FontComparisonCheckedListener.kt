/*
 * A checked-change listener serves the font comparison switches, and its actionId picks which
 * field of the view model's UI state a switch sets. Id 0 sets the first property, id 1 sets the
 * second, and any other id sets the third to one of two sample texts. Each branch updates
 * lock-free: it reads the current value, builds a copy, and retries compareAndSet until it
 * succeeds.
 */
package com.telvono.network.settings

import android.widget.CompoundButton

class FontComparisonCheckedListener(
    private val fragment: FontComparisonFragment,
    private val actionId: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (actionId) {
            0 -> {
                val viewModel = this.fragment.viewModel
                val mutableStateFlow = viewModel.mutableUiState
                // The loop repeats only when another writer changed the state between the read and
                // compareAndSet. This way no concurrent update is overwritten with a stale copy.
                while (true) {
                    val currentState = mutableStateFlow.value
                    // copy(isChecked) passes only the first constructor argument, so every other
                    // property keeps its current value.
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
                val viewModel = this.fragment.viewModel
                val mutableStateFlow = viewModel.mutableUiState
                while (true) {
                    val currentState = mutableStateFlow.value
                    // component1 is passed explicitly so that isChecked lands in the second
                    // parameter. The first field stays unchanged.
                    if (mutableStateFlow.compareAndSet(
                            currentState,
                            currentState.copy(currentState.component1(), isChecked)
                        )
                    ) {
                        return
                    }
                }
            }
            else -> {
                val viewModel = this.fragment.viewModel
                val mutableStateFlow = viewModel.mutableUiState
                while (true) {
                    val currentState = mutableStateFlow.value
                    // When checked, the third field gets a longer two-sentence text that wraps
                    // across lines. When unchecked, it gets a single short sentence.
                    if (mutableStateFlow.compareAndSet(
                            currentState,
                            currentState.copy(
                                currentState.component1(),
                                currentState.component2(),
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
