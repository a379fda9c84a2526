/*
 * Builds a popup window that shows a coach mark for an anchor view. Every constructor hands a
 * fixed overlay style to the PopupWindow constructor, records the context, and then calls
 * initViews. initViews reads styled attributes either through a theme wrapper or from the caller's
 * context, inflates a primary and a secondary layout, and sets the primary one as the popup
 * content. The popup background comes from the overlay style's popupBackground attribute when the
 * theme defines it.
 */
package com.adobe.spectrum.spectrumcoachmark;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.adobe.spectrum.spectrumbutton.SpectrumButton;

/**
 * Utility class to display Coach Mark/PopUp on the Anchor View
 *
 */

public class SpectrumCoachMark extends PopupWindow {

    /**
     * Caller's context, kept for the system inflater service and for dimension lookups, which
     * ignore the chosen theme.
     */
    public final Context context;
    public Drawable backgroundDrawable;
    /**
     * When true, initViews reads attributes and inflates from the caller's context as given
     * instead of the themed wrapper; each constructor assigns it before calling initViews, which
     * reads it.
     */
    public final boolean useParentContext;
    /**
     * Set as the popup content by initViews; secondaryView is inflated beside it but is only kept
     * in its field.
     */
    public View primaryView;
    public View secondaryView;


    /**
     * Passes false, so the boolean constructor's fixed style resource is applied through the theme
     * wrapper.
     */
    public SpectrumCoachMark(Context context, View anchorView) {
        this(context, anchorView, false);
    }

    public SpectrumCoachMark(Context context, View anchorView, int styleResourceId) {
        super(context, null, 0, R.style.Base_ThemeOverlay_CoachMark_Overlay);
        this.useParentContext = false;
        this.context = context;
        initViews(context, anchorView, styleResourceId);
    }

    /**
     * With isGeneric true the fixed style id still builds a wrapper, but initViews then uses the
     * caller's context directly.
     */
    public SpectrumCoachMark(Context context, View anchorView, boolean isGeneric) {
        super(context, null, 0, R.style.Base_ThemeOverlay_CoachMark_Overlay);
        this.context = context;
        this.useParentContext = isGeneric;
        initViews(context, anchorView, 2132149542);
    }

    public final void initViews(Context context, View anchorView, int styleResourceId) {

        //perform everything using the styleResource passed, unless the parent context is to be used
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, styleResourceId);
        Context contextToApply = useParentContext ? context : wrapper;

        //fetching the popup background
        TypedArray popupBackgroundFetcher = contextToApply.obtainStyledAttributes(R.style.Base_ThemeOverlay_CoachMark_Overlay, new int[]{android.R.attr.popupBackground});
        // getIndexCount counts only the attributes the style actually defines, so a count of 1
        // means popupBackground was found; otherwise backgroundDrawable stays null and the
        // background call at the end is skipped.
        if(popupBackgroundFetcher.getIndexCount() == 1) {
            backgroundDrawable = popupBackgroundFetcher.getDrawable(0);
        }

        //fetching the layout ids
        TypedArray popupLayoutFetcher = contextToApply.obtainStyledAttributes(R.style.ThemeCoachMark, new int[] {R.attr.popupPrimaryLayout, R.attr.popupSecondaryLayout, 2130968650});
        int primaryLayoutId = 0;
        int secondaryLayoutId = 0;

        // getResourceId falls back to 0 for any layout attribute the style lacks, and that 0 is
        // passed on unchanged to the inflate calls below.
        if(popupLayoutFetcher.getIndexCount() > 0) {
            primaryLayoutId = popupLayoutFetcher.getResourceId(0, 0);
            secondaryLayoutId = popupLayoutFetcher.getResourceId(1, 0);
        }

        // Returns the array to the shared pool; it must not be read after this.
        popupLayoutFetcher.recycle();

        //fetching state colors
        TypedArray popupStateColorFetcher = contextToApply.obtainStyledAttributes(R.style.ThemeCoachMark, new int[] {2130968650, 2130968651, 2130968652});
        ColorStateList bodyTextColor;
        ColorStateList titleTextColor;
        ColorStateList lineColor;
        if(popupStateColorFetcher.getIndexCount() > 1) {
            bodyTextColor = popupStateColorFetcher.getColorStateList(0);
            titleTextColor = popupStateColorFetcher.getColorStateList(0);
            lineColor = popupStateColorFetcher.getColorStateList(1);
            titleTextColor = popupStateColorFetcher.getColorStateList(1);
            bodyTextColor = popupStateColorFetcher.getColorStateList(2);
            lineColor = popupStateColorFetcher.getColorStateList(2);
        }


        //fetching anchor view background
        Drawable anchorBackground;
        if (anchorView != null) {
            anchorBackground = anchorView.getBackground();
        } else {
            Log.d("anchor view", "Please pass the anchor view");
        }

        // The service comes from the caller's context, but the clone inflates with contextToApply,
        // so layout attributes resolve against the chosen theme.
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).cloneInContext(contextToApply);

        //setting primary and secondary layout
        primaryView = (View) inflater.inflate(primaryLayoutId, null);
        secondaryView = inflater.inflate(secondaryLayoutId, null);
        Resources res = this.context.getResources();

        float primaryViewWidth = res.getDimension(R.dimen.primary_width);
        float primaryViewHeight = res.getDimension(R.dimen.primary_height);

        TextView primaryTitle = (TextView) primaryView.findViewById(R.id.tv_title);
        TextView primaryMessage = (TextView) primaryView.findViewById(R.id.tv_body);
        SpectrumButton primaryActionButton = (SpectrumButton) primaryView.findViewById(R.id.action_button);

        TextView secondaryTitle = (TextView) secondaryView.findViewById(R.id.tv_title);
        TextView secondaryArrowAnchor = (TextView) secondaryView.findViewById(R.id.tv_arrow_anchor);
        TextView secondaryMessage = (TextView) secondaryView.findViewById(R.id.tv_body);
        SpectrumButton secondaryActionButton = (SpectrumButton) secondaryView.findViewById(R.id.action_button);
        SpectrumButton secondaryOptionButton = (SpectrumButton) secondaryView.findViewById(R.id.option_button);


        // Content is always the primary layout, and the background is replaced only when the style
        // supplied one.
        setContentView(primaryView);
        if(backgroundDrawable != null) setBackgroundDrawable(backgroundDrawable);
    }
}
