/*
 * Static entry points that hand back Glide's request manager for a context, view, fragment or
 * activity, cast to GlideRequests. The cast holds only while Glide builds its managers with
 * GlideRequests.FACTORY; otherwise it throws ClassCastException.
 */
package com.telvono.becore.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API: the request manager of a context, view, fragment or activity.
 */
public final class GlideApp {

    /**
     * No instances; every method is static.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
