/*
 * Holds a type fixed at construction and, when invoked, turns its input into a localized string,
 * an Intent for the lite Financial Connections activity, or the result of PlacesClientProxy.c.
 * Each branch casts the input to the class it expects without checking, so a null or mismatched
 * input throws instead of returning.
 */
package app.mapping

import android.content.Context
import android.content.Intent
import com.telvono.behancefoundation.data.user.UserName
import com.telvono.behancefoundation.data.user.toDisplayString
import com.telvono.network.jobs.data.JobTypeFilter
import com.telvono.network.jobs.data.LocationTypeFilter
import com.telvono.network.jobs.ui.compose.budgetSteps
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy

/**
 * Maps an input to a display string, a launch intent or a places client,
 * depending on [type].
 */
class ContextMapper(
    @JvmField val context: Context,
    @JvmField val type: Int
) : (Any?) -> Any? {

    /**
     * Types 0 to 2 return a String, type 3 returns an Intent, and any other value, negatives
     * included, passes the context and the input cast to Context to PlacesClientProxy.c.
     */
    override fun invoke(input: Any?): Any? {

        return when (type) {

            // Type 0 hands the context to the UserName extension to build the text.
            0 -> (input as UserName).toDisplayString(
                context
            )

            1 -> {

                val type =
                    input as JobTypeFilter

                budgetSteps

                // displayNameResId is a string resource id, so the text comes from the context's
                // resources and follows its configuration.
                context.getString(
                    type.displayNameResId
                )
            }

            2 -> {

                val type =
                    input as LocationTypeFilter

                budgetSteps

                // The lookup is the same as for type 1, but the input is a LocationTypeFilter.
                context.getString(
                    type.displayNameResId
                )
            }

            3 -> {

                val args =
                    input as FinancialConnectionsSheetActivityArgs

                // This explicit return leaves invoke with the Intent; falling through the when
                // would yield the same value.
                return Intent(
                    context,
                    FinancialConnectionsSheetLiteActivity::class.java
                ).apply {

                    // With this flag, the activity starts without a transition animation.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )

                    // The args go under this fixed key, and the receiving activity has to read
                    // them with the same string.
                    putExtra(
                        "FinancialConnectionsSheetActivityArgs",
                        args
                    )
                }
            }

            else ->
                PlacesClientProxy.c(
                    context,
                    input as Context
                )
        }
    }
}
