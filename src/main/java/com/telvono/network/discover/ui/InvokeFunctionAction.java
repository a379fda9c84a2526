/*
 * Zero-argument callback that runs a wrapped Function0 and returns a fixed result, where an int
 * type chooses the branch. Every branch invokes the function at most once and discards its result.
 * Type 17 returns Boolean.TRUE, and every other type returns Unit. Types 2 and 20 skip the call
 * when the function is null, and all other types invoke it without a check.
 */
package com.telvono.network.discover.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment;
import com.telvono.network.jobs.ui.compose.JobsFilterScreenKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeFunctionAction implements Function0 {
    public final int type;
    /**
     * May be null only when type is 2 or 20; with any other type, a null function makes invoke
     * throw NullPointerException.
     */
    public final Function0 function;

    public InvokeFunctionAction(Function0 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Function0 function0 = function;
        // Types 0 through 26 have their own branches, but apart from 2, 17 and 20 they all behave
        // the same way: invoke, then return Unit.
        switch (type) {
            case 0: {
                int tabIndexDefault = OverallSearch.tabIndexDefault;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                int DEFAULT_VALUE2 = ContentExploreFeedFragment.DEFAULT_VALUE2;
                // Null guard for type 2: a null function turns this branch into a no-op that still
                // returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int DEFAULT_VALUE2 = ContentExploreFeedFragment.DEFAULT_VALUE2;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                List budgetSteps = JobsFilterScreenKt.budgetSteps;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                List budgetSteps = JobsFilterScreenKt.budgetSteps;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                function0.invoke();
                // This is the only branch that returns Boolean.TRUE rather than Unit, so a caller
                // using type 17 gets true once the function has run.
                return Boolean.TRUE;
            }
            case 18: {
                int value = PrimaryButton.$stable;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                float value = SavedPaymentMethodTabKt.e;
                // This is the second null-guarded branch; like type 2, it returns Unit whether or
                // not the function ran.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                float value = DropdownFieldUIKt.getDropdownMenuItemDefaultMaxWidth();
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                function0.invoke();
                return Unit.INSTANCE;
            }
            // Reached for type 27 and above and for any negative type; like most branches, it
            // invokes the function without a null check.
            default: {
                ProvidableCompositionLocal textFieldLocal = TextFieldUIKt.getLocalAutofillEventReporter();
                function0.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
