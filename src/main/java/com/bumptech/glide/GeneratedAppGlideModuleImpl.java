/*
 * Forwards Glide's setup calls to one BeCoreGlideModule instance: options, component registration
 * and the manifest-parsing choice all go to it. No modules are excluded, and the request manager
 * factory it returns makes Glide hand out GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.telvono.becore.utils.GlideRequests;
import com.telvono.becore.utils.glide.BeCoreGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's module: Glide finds this class by
 * name, applies BeCoreGlideModule, and hands out GlideRequests from Glide.with(...).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final BeCoreGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context argument is not used; the module is created without it.
        appGlideModule = new BeCoreGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // Collections.emptySet is immutable, so callers cannot add exclusions to it.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // This factory decides the RequestManager subtype that Glide.with returns.
        return GlideRequests.FACTORY;
    }
}
