/*
 * Adapts a Kotlin Function0 to Runnable so it can be passed to an Executor; run discards the
 * function's result.
 */
package com.telvono.network.moodboard.viewer;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
