/*
 * Zero-argument callback that runs a wrapped Function0 and returns Unit, discarding whatever the
 * delegate returns. Every mode branch does the same thing.
 */
package com.telvono.network.inbox.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingUnitAction implements Function0 {
    public final int mode;
    public final Function0 delegate;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Any exception thrown by the delegate propagates to the caller.
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }

    public DelegatingUnitAction(Function0 function0, int mode) {
        this.mode = mode;
        delegate = function0;
    }
}
