package com.adobe.spectrum.spectrumselectlist;

import android.view.View;

/**
 * A SpectrumSelectListItem is a view displayed within a SpectrumSelectList
 */

public class SpectrumSelectListItem {
    /**
     * When view is non-null, the adapter shows it and ignores text.
     */
    public View view = null;
    public String text = "";
    public final Integer iconResId;

    /**
     * Constructor for SpectrumSelecListItem.
     *
     * @param text String to display
     */
    public SpectrumSelectListItem(String text) {
        // -1 makes the adapter inflate the plain list layout with no icon.
        this.iconResId = -1;
        this.text = text;
    }

    /**
     * Constructor for SpectrumSelecListItem.
     *
     * @param text String to display
     * @param iconResId int representing resource ID of an Icon
     *
     */
    public SpectrumSelectListItem(String text, Integer iconResId) {
        this.text = text;
        // Must not be null, because the adapter unboxes it. Pass -1 for the plain layout.
        this.iconResId =iconResId;
    }

    /**
     * Constructor for SpectrumSelectListItem with a custom view.
     *
     * @param view {@link View} to display for this item
     */
    public SpectrumSelectListItem(View view) {
        this.iconResId = -1;
        this.view = view;
    }

}
