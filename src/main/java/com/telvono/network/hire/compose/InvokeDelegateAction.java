/*
 * Forwards a tap to the wrapped delegate exactly once and returns Unit.
 */
package com.telvono.network.hire.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {
    public final int variant;
    public final Function0 delegate;

    public InvokeDelegateAction(Function0 delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, including the default, calls the delegate once and returns Unit, so the
        // variant never changes behaviour. An exception from the delegate propagates to the
        // caller.
        switch (this.variant) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
