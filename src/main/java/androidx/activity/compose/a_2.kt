/*
 * Passes an activity result to one of six handlers picked by a, casting the held object b to
 * whatever that branch needs. Branch 0 reads the function out of a Compose State only when the
 * result arrives, so whichever function the State holds at that moment receives it. Branches 2 and
 * 3 turn the result into other calls or types first. The other branches hand it on unchanged. If
 * a, b and the result type do not match, the result fails with ClassCastException when it arrives.
 */
package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSheetLauncher
import com.stripe.android.paymentelement.embedded.manage.ManageResult
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.core.authentication.threeds2.b_2
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.stripe3ds2.transaction.ChallengeResult

class a_2(@JvmField val b: Any?, @JvmField val a: Int) :
    ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (a) {
            0 -> {
                ((b as State<*>).value as Function1<Any?, Any?>).invoke(result)
            }

            1 -> (b as LinkActivityViewModel).m(result as LinkActivityResult)
            2 -> {
                val launcher = b as DefaultEmbeddedSheetLauncher
                val manageResult = result as ManageResult
                // Passes false with the sheet-open key before the result is checked, so this runs
                // for Error results as well as Complete ones.
                launcher.d.a.d(false, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                // An Error result needs no further step here.
                if (manageResult is ManageResult.Error) {
                } else if (manageResult is ManageResult.Complete) {
                    val selection = manageResult.b
                    launcher.c.a(manageResult.a)
                    launcher.a.a(selection)
                    // The extra callback runs only when flag c is set and the chosen selection is
                    // a saved one. Any other completion skips it.
                    if (manageResult.c && selection is PaymentSelection.Saved) {
                        launcher.b.invoke()
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                val callback = b as Function1<Any?, Any?>
                val bankResult = result as CollectBankAccountResultInternal
                val mapped: Any = if (bankResult is CollectBankAccountResultInternal.Cancelled) {
                    CollectBankAccountForInstantDebitsResult.Cancelled
                } else if (bankResult is CollectBankAccountResultInternal.Completed) {
                    val response = bankResult.a
                    val data = response.c
                    // A completed response that has no instant-debits data is reported as Failed,
                    // not Completed.
                    if (data == null) {
                        CollectBankAccountForInstantDebitsResult.Failed(
                            IllegalArgumentException("instant debits data cannot be null")
                        )
                    } else {
                        CollectBankAccountForInstantDebitsResult.Completed(
                            response.a, data.a, data.b, data.c, data.d
                        )
                    }
                } else if (bankResult is CollectBankAccountResultInternal.Failed) {
                    CollectBankAccountForInstantDebitsResult.Failed(bankResult.a)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Every branch above either yields a mapped value or throws, so the callback gets
                // exactly one value per result.
                callback.invoke(mapped)
            }

            // Any a outside 0 to 4 falls to the final branch, which expects b to be a
            // Stripe3ds2TransactionActivity.
            4 -> (b as b_2).invoke(result as ChallengeResult)
            else -> (b as Stripe3ds2TransactionActivity).k0(
                result as PaymentFlowResult.Unvalidated
            )
        }
    }
}
