package com.telvono.network.inbox.ui.fragments

// Branch 0 builds the list of feedback options; the other branches return the matching radio button.
class FeedbackOptionProvider(
    val fragment: FeedbackOptionsBottomSheetFragment,
    val branch: Int
) : (() -> Any) {

    /**
     * Each option gets its own provider for branches 1–5, so the radio button is read from the
     * binding only when invoked, not while the list is built.
     */
    override fun invoke(): Any {
        return when (branch) {
            0 -> listOf(
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429910, 2132085166, FeedbackOptionProvider(fragment, 1)),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429911, 2132083940, FeedbackOptionProvider(fragment, 2)),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429912, 2132085874, FeedbackOptionProvider(fragment, 3)),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429913, 2132084922, FeedbackOptionProvider(fragment, 4)),
                FeedbackOptionsBottomSheetFragment.FeedbackOption(2131429914, 2132084951, FeedbackOptionProvider(fragment, 5))
            )
            // Branch values above 4 fall through to option5.
            1 -> fragment.binding.option1
            2 -> fragment.binding.option2
            3 -> fragment.binding.option3
            4 -> fragment.binding.option4
            else -> fragment.binding.option5
        }
    }
}
