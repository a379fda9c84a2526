/*
 * Builds a styled popup around a content view and an anchor view. Each constructor stores its
 * arguments, creates a separate PopupWindow with a fixed default style, and calls applyStyle.
 * applyStyle sets that inner window's background, the content's padding, the window size and the
 * content. These settings go to the inner window rather than to this object's inherited
 * PopupWindow state.
 */
package com.adobe.spectrum.spectrumpopover;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.PopupWindow;

public class SpectrumPopOver extends PopupWindow {
    public final View anchorView;
    public final PopupWindow popupWindow;
    public final Context context;
    public Drawable backgroundDrawable;
    public final View contentView;
    /**
     * When true, applyStyle reads the background from the caller's context instead of the popover
     * theme; the constructor that takes a style int always sets it false.
     */
    public final boolean useAppContext;

    public SpectrumPopOver(Context context, View view, View contentView) {
        this(context, view, contentView, false);
    }

    public SpectrumPopOver(Context context, View view, View contentView, boolean useAppContext) {
        this.anchorView = view;
        this.context = context;
        this.contentView = contentView;
        this.useAppContext = useAppContext;
        this.popupWindow = new PopupWindow(context, null, 0, 2132149169);
        applyStyle(2132149542, context);
    }

    public SpectrumPopOver(Context context, View anchorView, View contentView, int popoverStyle) {
        this.anchorView = anchorView;
        this.useAppContext = false;
        this.context = context;
        this.contentView = contentView;
        this.popupWindow = new PopupWindow(context, null, 0, 2132149169);
        applyStyle(popoverStyle, context);
    }

    public final void applyStyle(int popoverStyle, Context context) {
        Context contextWrapper = new ContextThemeWrapper(context, popoverStyle);
        TypedArray popoverStyleTypedArray = (useAppContext ? context : contextWrapper)
                .obtainStyledAttributes(new int[]{
                        android.R.attr.popupBackground
                });
        // The drawable is taken only when the attribute resolves; otherwise backgroundDrawable
        // keeps its previous value and the inner window keeps its style's background.
        if (popoverStyleTypedArray.getIndexCount() == 1) {
            backgroundDrawable = popoverStyleTypedArray.getDrawable(0);
        }
        popoverStyleTypedArray.recycle();

        if (backgroundDrawable != null) {
            popupWindow.setBackgroundDrawable(backgroundDrawable);
        }
        int popoverOffset = (int) this.context.getResources().getDimension(2131167326);
        // Vertical padding uses the offset dimension on both sides and clears any horizontal
        // padding the content had.
        contentView.setPadding(0, popoverOffset, 0, popoverOffset);

        int minHeight = (int) this.context.getResources().getDimension(2131167323);
        int minWidth = (int) this.context.getResources().getDimension(2131167324);

        // Height is at least minHeight, based on the content's last measurement: a view never
        // measured reports 0, so with a minHeight of 48 it gets 48, while a measured 120 is kept.
        if (contentView.getMeasuredHeight() < minHeight) {
            popupWindow.setHeight(minHeight);
        } else if (contentView.getMeasuredHeight() > 0) {
            popupWindow.setHeight(contentView.getMeasuredHeight());
        } else {
            popupWindow.setHeight(contentView.getMeasuredHeight());
            contentView.getMeasuredHeight();
        }
        // Width follows the same rule against minWidth.
        if (contentView.getMeasuredWidth() < minWidth) {
            popupWindow.setWidth(minWidth);
        } else if (contentView.getMeasuredWidth() > 0) {
            popupWindow.setWidth(contentView.getMeasuredWidth());
        } else {
            popupWindow.setWidth(contentView.getMeasuredWidth());
            contentView.getMeasuredWidth();
        }
        popupWindow.setContentView(contentView);

        int[] location = new int[2];

        this.anchorView.getLocationInWindow(location);

        Rect anchorRect = new Rect(
                location[0], location[1], location[0] + anchorView.getWidth(), location[1]
                + anchorView.getHeight()
        );

        // Measure the content without size constraints
        popupWindow.getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
