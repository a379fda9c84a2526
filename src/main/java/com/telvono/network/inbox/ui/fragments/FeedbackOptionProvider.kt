/*
 * Supplies, when invoked, either the five feedback options or one radio button from the fragment's
 * binding, chosen by the branch value fixed at construction. Branch 0 pairs each option's two
 * numeric ids with a new provider of this same class on branches 1 to 5, so the binding is read
 * only when that nested provider is invoked later, not while the list is built.
 */
package com.telvono.network.inbox.ui.fragments

// Branch 0 builds the list of feedback options; the other branches return the matching radio button.
class FeedbackOptionProvider(
    val fragment: FeedbackOptionsBottomSheetFragment,
    val branch: Int
) : (() -> Any) {

    override fun invoke(): Any {
        return when (branch) {
            0 -> listOf(
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429910, 2132085166, FeedbackOptionProvider(fragment, 1).asRadioButton()),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429911, 2132083940, FeedbackOptionProvider(fragment, 2).asRadioButton()),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429912, 2132085874, FeedbackOptionProvider(fragment, 3).asRadioButton()),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429913, 2132084922, FeedbackOptionProvider(fragment, 4).asRadioButton()),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429914, 2132084951, FeedbackOptionProvider(fragment, 5).asRadioButton())
            )
            // Any branch other than 0 to 4, including negative values, falls to the else arm and
            // returns the fifth button.
            1 -> fragment.binding.radioOptionOne
            2 -> fragment.binding.radioOptionTwo
            3 -> fragment.binding.radioOptionThree
            4 -> fragment.binding.radioOptionFour
            else -> fragment.binding.radioOptionFive
        }
    }

    // Branches 1-5 return a radio button, which is what an option's provider must give.
    @Suppress("UNCHECKED_CAST")
    private fun asRadioButton() = this as () -> android.widget.RadioButton
}
