package com.telvono.becore.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, as Glide's generated API gives it: {@link #FACTORY} makes Glide hand out
 * this type from {@code Glide.with(...)}, so that callers may cast to it.
 */
public class GlideRequests extends RequestManager {

    public static final RequestManagerRetriever.RequestManagerFactory FACTORY = GlideRequests::new;

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
