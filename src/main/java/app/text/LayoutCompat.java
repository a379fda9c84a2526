/*
 * Static helpers that wrap Android text, input and back-navigation APIs so callers reach them
 * through plain method calls. They build LineBreakConfig and EditorBoundsInfo builders, measure
 * and create BoringLayouts, apply a line-break config to a StaticLayout builder, register a back
 * callback and read provider data from a bundle.
 */
package app.text;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class LayoutCompat {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringMetrics(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic textDir) {
        // Returns null when the text cannot be laid out as a single boring line; passing null
        // metrics lets the platform allocate a fresh Metrics object.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int width,
            Layout.Alignment align,
            BoringLayout.Metrics metrics, boolean includePad,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // A spacing multiplier of 1.0 and extra spacing of 0.0 keep the paint's natural line
        // height.
        return new BoringLayout(text, paint, width,
                align, 1.0F,
                0.0F, metrics,
                includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Unchecked cast: throws ClassCastException if callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackPressedCallback) {
        // Registered at overlay priority, ahead of callbacks at the default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackPressedCallback);
    }

    public static void setLineBreakConfig(StaticLayout.Builder staticLayoutBuilder, LineBreakConfig lineBreakConfig) {
        staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object getProviderData(Bundle bundle) {
        // The typed getParcelable overload returns null both when the key is absent and when its
        // value is not an Intent.
        return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class);
    }
}
