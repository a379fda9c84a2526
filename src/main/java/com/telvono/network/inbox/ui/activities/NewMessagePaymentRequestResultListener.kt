/*
 * Handles fragment results for the new-message screen in one of two ways, chosen by the mode. Mode
 * 0 blocks the user ids carried in the result. Any other mode turns the result into a
 * payment-request draft. The draft is stored in the view model's payment LiveData, and a preview
 * card is shown in place of the attachment menu.
 */
package com.telvono.network.inbox.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.Optional
import com.telvono.behance.R
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.FreelanceProjectType
import java.text.NumberFormat
import java.util.Currency

class NewMessagePaymentRequestResultListener(
    private val activity: NewMessageActivity,
    private val mode: Int
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            0 -> {
                // The cast is both safe and unchecked. A missing key or a non-list value gives
                // null, and then nothing is blocked. The handlers passed are
                // NewMessageActivityHandler modes 4 and 5.
                val userIds = result.getSerializable("USER_IDS") as? ArrayList<Long>
                userIds?.let {
                    activity.viewModel.blockUsers(
                        userIds,
                        NewMessageActivityHandler(activity, 4),
                        NewMessageActivityHandler(activity, 5)
                    )
                }
            }
            else -> {
                val params: MutableLiveData<CreateFreelanceProjectParams?> = activity.viewModel.paymentParamsLiveData

                // 1. Gather all data from the bundle and recipients list
                val name = result.getString("BUNDLE_KEY_LABEL") ?: ""
                // The first recipient is the hirer. At least one recipient is required, because an
                // empty list throws IndexOutOfBoundsException. The Long id is later narrowed with
                // toInt.
                val recipientsId = activity.viewModel.recipients[0].id
                val description = result.getString("BUNDLE_KEY_DESCRIPTION")
                // A missing key reads as 0f. The float is converted through its decimal text, e.g.
                // 19.99f becomes 19.99.
                val amountTotal = result.getFloat("BUNDLE_KEY_TOTAL").toString().toDouble()

                // 2. Create the new params object
                params.value = CreateFreelanceProjectParams(
                    title = name,
                    description = Optional.Present(description),
                    unitAmount = amountTotal,
                    upfrontPercent = 100,
                    hirerId = recipientsId.toInt(),
                    type = Optional.Present(FreelanceProjectType.REQUEST_PAYMENT)
                )

                // Uses the default locale's currency style but forces the USD symbol and at most
                // two fraction digits. In a US locale, 25 formats as $25.00.
                val formatter = NumberFormat.getCurrencyInstance().apply {
                    maximumFractionDigits = 2
                    currency = Currency.getInstance("USD")
                }
                with(activity.binding.paymentAttachmentPreview) {
                    // The card shows the integer BUNDLE_KEY_PRICE, not the float total used in the
                    // params. A missing key shows 0.
                    titleText.text = formatter.format(result.getInt("BUNDLE_KEY_PRICE"))
                    amountText.text = activity.getString(R.string.payment_request_preview)
                    root.visibility = View.VISIBLE
                }
                // Shows the attachment border and hides the attachment menu, so the payment
                // preview takes its place.
                activity.binding.outerAddFileBorder.visibility = View.VISIBLE
                activity.setAttachmentMenuVisible(false)
            }
        }

    }
}
