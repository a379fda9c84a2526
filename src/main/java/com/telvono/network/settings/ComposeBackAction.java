/*
 * Callback that pops the back stack of the navigation controller found from the given Compose
 * view, and returns Unit as Kotlin function types require.
 */
package com.telvono.network.settings;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBackAction implements Function0 {

    public final int kind;
    public final ComposeView view;

    public ComposeBackAction(ComposeView view, int caseKind) {
        this.kind = caseKind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Every kind, listed or not, reaches the same pop, so the value given to the constructor
        // does not change the result.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
            {
                ViewKt.findNavController(view).popBackStack();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
