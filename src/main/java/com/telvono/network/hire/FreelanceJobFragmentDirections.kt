/*
 * Builds NavDirections for three actions leaving the freelance job form. Each factory puts one
 * argument into a Bundle under a fixed key and pairs it with its action id. The private
 * constructor leaves the class as a holder for these factories.
 */
package com.telvono.network.hire

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telvono.behance.R
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.hireme.TimelineOption

/** The freelance hire form's actions to its message editor and its currency and timeline pickers. */
class FreelanceJobFragmentDirections private constructor() {

    /**
     * Carries the action id and bundle that navigation reads. All three factories share it.
     */
    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionFreelanceJobFragmentToMessageFragment(message: String): NavDirections =
            Directions(R.id.action_freelanceJobFragment_to_messageFragment, bundleOf("message" to message))

        fun actionFreelanceJobFragmentToHireMeCurrencyFragment2(selectedCurrency: CurrencyOption): NavDirections =
            Directions(R.id.action_freelanceJobFragment_to_hireMeCurrencyFragment2, bundleOf("selectedCurrency" to selectedCurrency))

        /**
         * The timeline may be null. bundleOf still writes the key with a null value, so the key is
         * present even when nothing was picked.
         */
        fun actionFreelanceJobFragmentToHireMeTimelineFragment2(selectedTimeline: TimelineOption?): NavDirections =
            Directions(R.id.action_freelanceJobFragment_to_hireMeTimelineFragment2, bundleOf("selectedTimeline" to selectedTimeline))
    }
}
