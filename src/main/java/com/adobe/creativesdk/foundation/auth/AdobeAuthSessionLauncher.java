/*
 * Holds a fixed description of where a sign-in screen is started from, filled through Builder's
 * chained setters; launch turns it into an intent and starts it. For the intent's context the
 * activity is preferred over the fragment's host, but for the start call the fragment is preferred
 * over the activity. Fragment and activity get a result back under requestCode, while a bare
 * context starts a new task with no result. Extras set on the launcher are added before launch's
 * arguments, so an argument with the same key replaces an extra.
 */
package com.adobe.creativesdk.foundation.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Where a sign-in screen is started from (an activity or fragment for a result, or a context) and
 * with which request code; for a failed sign-in, the error the user is to resolve.
 */
public class AdobeAuthSessionLauncher {
    public final Activity activity;
    public final Fragment fragment;
    public final Context context;
    public final int requestCode;
    public final AdobeAuthErrorCode errorCode;
    public final Bundle extras;

    protected AdobeAuthSessionLauncher(Activity activity, Fragment fragment, Context context, int requestCode,
                                       AdobeAuthErrorCode errorCode, Bundle extras) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = context;
        this.requestCode = requestCode;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    /** Starts the screen of the intent's class: for a result when an activity or fragment was given. */
    public void launch(Class<?> screen, Bundle arguments) {
        // Prefers the activity, then the fragment's host activity, then the plain context.
        Context from = activity != null ? activity : fragment != null ? fragment.getActivity() : context;
        Intent intent = new Intent(from, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        // The fragment is checked first so the result goes to the fragment's onActivityResult even
        // when an activity is also set.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            // Starting an activity from a context that is not an activity needs a new task, and no
            // result comes back this way.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }

    /**
     * Unset fields stay null, and requestCode stays 0.
     */
    public static class Builder {
        protected Activity activity;
        protected Fragment fragment;
        protected Context context;
        protected int requestCode;
        protected AdobeAuthErrorCode errorCode;
        protected Bundle extras;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder withErrorCode(AdobeAuthErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder withExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public AdobeAuthSessionLauncher build() {
            return new AdobeAuthSessionLauncher(activity, fragment, context, requestCode, errorCode, extras);
        }
    }
}
