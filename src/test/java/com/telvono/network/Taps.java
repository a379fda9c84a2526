package com.telvono.network;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A user's tap on what a screen shows: the nearest clickable view that holds a text. */
public final class Taps {
    private Taps() {
    }

    public static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The same inside a window of its own, such as a dialog's. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull("nothing to tap holds " + text, view);
        view.performClick();
        AppSession.idle(20);
    }

    /** The activity that this one started, found the way the system finds it when the app names only an action. */
    public static Activity opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (intent.getComponent() == null) {
            ResolveInfo found = from.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity takes " + intent, found);
            intent.setClassName(from, found.activityInfo.name);
        }
        return AppSession.start(intent);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
