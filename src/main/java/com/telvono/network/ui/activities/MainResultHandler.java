/*
 * Adapts a Kotlin one-argument callback to MainActivity. Index 0 and unknown indices turn a
 * Boolean answer into a MainDeferredTask run on the UI thread, while index 1 takes a String and
 * forwards it, with the parsed text, to the view model, chaining back into an index 0 handler.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainResultHandler implements Function1<Object, Unit> {
    public final int index;
    public final MainActivity activity;
    public final Intent intent;
    public final String text;

    public MainResultHandler(MainActivity mainActivity, Intent intent, String text) {
        // The three-argument constructor always produces index 0, the Boolean branch.
        index = 0;
        this.activity = mainActivity;
        this.intent = intent;
        this.text = text;
    }

    public MainResultHandler(MainActivity mainActivity, String text, Intent intent, int index) {
        this.index = index;
        this.activity = mainActivity;
        this.text = text;
        this.intent = intent;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.index) {
            case 0: {
                Boolean hasResult = (Boolean) value;
                // runOnUiThread runs the task at once when already on the UI thread and otherwise
                // posts it there.
                activity.runOnUiThread(new MainDeferredTask(activity, hasResult, intent, text));
                return Unit.INSTANCE;
            }
            case 1: {
                String sid = (String) value;
                // text must parse as an int, or Integer.parseInt throws NumberFormatException.
                // The answer goes back through case 0: an accepted password opens the project, a
                // refused one asks again.
                activity.mainViewModel.loadDeepLink(sid, Integer.parseInt(text),
                        new MainResultHandler(activity, intent, text));
                return Unit.INSTANCE;
            }
            default: {
                Boolean hasResult = (Boolean) value;
                // The MainDeferredTask constructors used here differ only in the order of intent
                // and text, so this case reaches a different overload than case 0.
                activity.runOnUiThread(new MainDeferredTask(activity, hasResult, text, intent));
                return Unit.INSTANCE;
            }
        }
    }
}
