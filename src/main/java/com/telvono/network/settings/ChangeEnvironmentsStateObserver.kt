/*
 * A callback takes one untyped value, and its actionId decides what that value must be. Id 0 takes
 * a reachability Boolean and id 1 an error message String. Id 2 takes a visibility Boolean for the
 * URL field, and any other id takes the selected environment. Each branch casts with as, so
 * pairing an instance with a source of a different type throws ClassCastException. Every branch
 * writes only to views in the fragment's binding.
 */
package com.telvono.network.settings

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.view.View
import com.adobe.creativesdk.foundation.internal.storage.controllers.DialogDismissClickListener
import com.telvono.behance.R
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants

class ChangeEnvironmentsStateObserver(
    private val fragment: ChangeEnvironmentsFragment,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (actionId) {
            0 -> {
                // The cast is non-nullable, so a null value throws here instead of being treated
                // as false.
                val isReachable = obj as Boolean
                if (isReachable) {
                    // The reachable and unreachable branches each set text, icon, icon tint and
                    // text colour. Switching between states therefore leaves no styling behind
                    // from the previous one.
                    fragment.binding.nameText.setText("Exampleco Reachable")
                    fragment.binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        fragment.binding.nameText.resources.getDrawable(
                            R.drawable.ic_checkmark_small_no_padding,
                            null
                        ), null, null, null
                    )
                    fragment.binding.nameText.setCompoundDrawableTintList(
                        ColorStateList.valueOf(
                            fragment.binding.nameText.resources.getColor(
                                R.color.green,
                                null
                            )
                        )
                    )
                    fragment.binding.nameText.setTextColor(
                        fragment.binding.nameText.resources.getColor(
                            R.color.text_primary,
                            null
                        )
                    )
                } else {
                    fragment.binding.nameText.setText("Exampleco Not Reachable")
                    fragment.binding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                        fragment.binding.nameText.resources.getDrawable(
                            R.drawable.red_cross,
                            null
                        ), null, null, null
                    )
                    fragment.binding.nameText.setCompoundDrawableTintList(
                        ColorStateList.valueOf(
                            fragment.binding.nameText.resources.getColor(
                                R.color.red,
                                null
                            )
                        )
                    )
                    fragment.binding.nameText.setTextColor(
                        fragment.binding.nameText.resources.getColor(
                            R.color.text_primary_inverse,
                            null
                        )
                    )
                }
            }
            1 -> {
                val message = obj as String
                // An empty message shows no dialog. Only a non-empty string opens the error alert.
                if (message.length > 0) {
                    AlertDialog.Builder(fragment.requireContext()).setMessage(message)
                        .setTitle("Something went wrong").setPositiveButton(
                        "Ok",
                        DialogDismissClickListener(
                            4
                        )
                    ).create().show()
                }
            }
            2 -> {
                val isVisible = obj as Boolean
                // A hidden field is also disabled and unclickable, so it takes no input.
                fragment.binding.urlText.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
                fragment.binding.urlText.setEnabled(isVisible)
                fragment.binding.urlText.setClickable(isVisible)
            }
            else -> {
                // The nullable cast accepts null, but the !! on saveText then throws after the
                // icons have already been hidden.
                val environment = obj as BehanceFoundationAppConstants.Environment?
                fragment.binding.backIcon.setVisibility(View.GONE)
                fragment.binding.clearIcon.setVisibility(View.GONE)
                fragment.binding.refreshIcon.setVisibility(View.GONE)
                when (environment) {
                    BehanceFoundationAppConstants.Environment.PRODUCTION -> fragment.binding.backIcon.setVisibility(View.VISIBLE)
                    BehanceFoundationAppConstants.Environment.STAGING -> fragment.binding.clearIcon.setVisibility(View.VISIBLE)
                    BehanceFoundationAppConstants.Environment.EPHEMERAL -> fragment.binding.refreshIcon.setVisibility(View.VISIBLE)
                    else -> {}
                }
                // saveText shows the selected environment's own url, while statusText shows the
                // base URL that WebServiceUtility currently returns.
                fragment.binding.saveText.setText(environment!!.url)
                fragment.binding.statusText.setText(WebServiceUtility.getBaseUrl())
            }
        }
    }
}
