/*
 * Shows an alert-style dialog as a fragment and picks one of two layouts by the width its buttons
 * need. onCreateView reads the layout ids and fonts from the style in styleResId and inflates both
 * layouts through a themed inflater. It gives both the same title, message, button texts and
 * listeners, then measures the buttons and returns the secondary layout when their total width
 * plus offsets exceeds maxWidth. When hasCustomView is set, onViewCreated hides the stock title,
 * body and action row of the chosen layout and adds customView to its container, and onDestroyView
 * detaches it again. onStart sizes the window to maxWidth and applies the cancelable flag, so
 * callers must set the public text, listener and flag fields before the view is created.
 */
package com.adobe.spectrum.spectrumdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;

import com.adobe.spectrum.spectrumbutton.SpectrumButton;

/**
 * {@code SpectrumDialog} extends the {@link DialogFragment} class and provides a way to show Dialog Boxes in application.
 */

public class SpectrumDialog extends DialogFragment {

    public interface DismissListener {
    }

    //main view for primary and secondary layout
    public View primaryView;
    /**
     * Alternative layout that onCreateView returns instead of primaryView when the measured
     * buttons do not fit within maxWidth.
     */
    public View secondaryView;
    /**
     * Both ids are read from styleResId in onCreateView and stay 0 when the style defines none of
     * the attributes.
     */
    public int primaryLayoutId;
    public int secondaryLayoutId;

    /***
     * needed for custom view
     */
    public RelativeLayout primaryContainer;
    /**
     * Assigned in onViewCreated only when hasCustomView is true, and emptied in onDestroyView so
     * customView has no parent when a new view is built.
     */
    public RelativeLayout secondaryContainer;
    /**
     * Added to the chosen layout's container when hasCustomView is true, so it must be non-null in
     * that case.
     */
    public View customView;

    //buttons
    public SpectrumButton primaryExtraButton;
    public SpectrumButton secondaryExtraButton;
    public SpectrumButton primaryActionButton;
    public SpectrumButton primaryOptionButton;
    public SpectrumButton secondaryActionButton;
    public SpectrumButton secondaryOptionButton;

    //button click listeners
    public View.OnClickListener firstButtonListener;
    /**
     * firstButtonListener goes to both action buttons and this one to both option buttons, each
     * attached in onCreateView.
     */
    public View.OnClickListener optionButtonListener;

    //text views
    public TextView primaryTitle;
    public TextView primaryMessage;
    public TextView secondaryTitle;
    public TextView secondaryMessage;

    //texts of the title, the message and the buttons
    public String title = "", message = "", actionText = "", optionText = "";
    /**
     * Every constructor sets this to empty, so onCreateView sets the extra buttons to GONE
     * whenever the layouts contain them.
     */
    public final String extraText;

    //dialog state
    public boolean cancelable;
    /**
     * Both typefaces come from the font attributes of styleResId and are applied over the text
     * appearances in onCreateView.
     */
    public Typeface messageTypeface;
    public Typeface titleTypeface;
    /**
     * Measured widths in pixels; the option and extra widths are only updated when that button is
     * shown.
     */
    public int primaryActionButtonWidth = 0, optionButtonWidth = 0, extraButtonWidth = 0;
    /**
     * Smaller of the screen width times the dialog_offset fraction and the large_dialog_maxWidth
     * dimension, e.g. a 1080 px screen with fraction 0.8 gives 864, capped to 800 if that
     * dimension is 800.
     */
    public float maxWidth;

    /**
     * When true, the inflater uses the fragment's own context instead of the wrapper theme.
     */
    public final boolean useFragmentContext;
    /**
     * Decided in onCreateView and read in onViewCreated, which therefore depends on onCreateView
     * having run first.
     */
    public boolean useSecondaryLayout = false;
    public int styleResId = R.style.AlertDialog; //fetched all the styling from here..
    public final int wrapperThemeResId; //theme used to inflate the layouts

    //various flags
    public boolean hasCustomView = false;

    //constructor
    public SpectrumDialog() {
        // Uses the fragment context flag false, so layouts inflate with the default dialog wrapper
        // theme.
        this(false);
    }


    /**
     * Supplies a custom wrapper theme; the fragment context is never used with this constructor.
     */
    public SpectrumDialog(int wrapperThemeResId) {
        this.extraText = "";
        this.useFragmentContext = false;
        this.wrapperThemeResId = wrapperThemeResId;
    }

    public SpectrumDialog(boolean fragmentContext) {
        this.extraText = "";
        this.wrapperThemeResId = R.style.ThemeSpectrumDialog;
        this.useFragmentContext = fragmentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance and its fields across configuration changes, which is why
        // onDestroyView clears the containers and the dismiss message.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //Fetching all the styling elements using TypedArrays
        int[] arrayOfAttr = new int[]{
                R.attr.dialogPrimaryLayout, R.attr.dialogSecondaryLayout, android.R.attr.fontFamily, 2130970060
        };

        if (getActivity() != null) {

            // Reads the attributes straight from the styleResId style rather than from the current
            // theme.
            TypedArray ta = getActivity().getApplicationContext().obtainStyledAttributes(styleResId, arrayOfAttr);

            // indexOfAttrTextColor is only the 0 default handed to getResourceId for the two
            // layout ids.
            int indexOfAttrTextColor = 0;
            // A count above 0 means the style defines at least one of the four attributes; the
            // font lookups then fall back to id -1 when their attribute is absent.
            if (ta.getIndexCount() > 0) {
                primaryLayoutId = ta.getResourceId(0, indexOfAttrTextColor);
                secondaryLayoutId = ta.getResourceId(1, indexOfAttrTextColor);

                //fetch the fonts and apply on text fields
                messageTypeface = ResourcesCompat.getFont(
                        getActivity(),
                        ta.getResourceId(2, -1));

                titleTypeface = ResourcesCompat.getFont(
                        getActivity(),
                        ta.getResourceId(3, -1));

            }

            ta.recycle();

            // Inflate the layout for this fragment
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), wrapperThemeResId);
            // The clone keeps the fragment's inflater setup but resolves theme attributes from the
            // chosen context.
            LayoutInflater localInflater = inflater.cloneInContext(useFragmentContext ? getContext() : contextThemeWrapper);

            //inflate the primary and secondary layouts
            primaryView = localInflater.inflate(primaryLayoutId, container, false);
            secondaryView = localInflater.inflate(secondaryLayoutId, container, false);


            //fetch the Views and apply font face on them
            primaryTitle = (TextView) primaryView.findViewById(R.id.tv_title);
            secondaryTitle = (TextView) secondaryView.findViewById(R.id.tv_title);
            primaryMessage = (TextView) primaryView.findViewById(R.id.tv_body);
            secondaryMessage = (TextView) secondaryView.findViewById(R.id.tv_body);
            primaryOptionButton = (SpectrumButton) primaryView.findViewById(R.id.option_button);
            secondaryOptionButton = (SpectrumButton) secondaryView.findViewById(R.id.option_button);
            primaryActionButton = (SpectrumButton) primaryView.findViewById(R.id.action_button);
            secondaryActionButton = (SpectrumButton) secondaryView.findViewById(R.id.action_button);
            primaryExtraButton = (SpectrumButton) primaryView.findViewById(R.id.extra_button);
            secondaryExtraButton = (SpectrumButton) secondaryView.findViewById(R.id.extra_button);

            //set the text appearances, the side header style gets its own title appearance
            if (styleResId == R.style.AlertDialogSideHeader) {
                TextViewCompat.setTextAppearance(primaryTitle, 2132149151);
            } else {
                TextViewCompat.setTextAppearance(primaryTitle, 2132149150);
            }
            TextViewCompat.setTextAppearance(primaryMessage, 2132149149);
            TextViewCompat.setTextAppearance(secondaryMessage, 2132149149);

            // Typefaces are applied after setTextAppearance so a font family in the appearance
            // cannot replace them.
            primaryTitle.setTypeface(titleTypeface);
            secondaryTitle.setTypeface(titleTypeface);
            primaryMessage.setTypeface(messageTypeface);
            secondaryMessage.setTypeface(messageTypeface);

            // Mode 0 is UNSPECIFIED, so the view takes its preferred size; this happens before any
            // text is set.
            primaryView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));

            // With base and parent base 1, getFraction returns the raw fraction, e.g. 80% as 0.8.
            final float dialogOffsetRelativeToDeviceSize = getActivity().getApplicationContext().getResources().getFraction(R.fraction.dialog_offset, 1, 1);
            WindowManager window = (WindowManager) getActivity().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = window.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            maxWidth = Math.min(outMetrics.widthPixels * dialogOffsetRelativeToDeviceSize, getActivity().getApplicationContext().getResources().getDimension(R.dimen.large_dialog_maxWidth));


            primaryTitle.setText(title);
            secondaryTitle.setText(title);
            primaryMessage.setText(message);
            secondaryMessage.setText(message);

            // Lets a message longer than the visible area scroll inside its TextView.
            primaryMessage.setMovementMethod(new ScrollingMovementMethod());
            secondaryMessage.setMovementMethod(new ScrollingMovementMethod());

            primaryActionButton.setText(actionText);
            secondaryActionButton.setText(actionText);
            primaryActionButton.setOnClickListener(firstButtonListener);
            secondaryActionButton.setOnClickListener(firstButtonListener);

            final int primaryViewHeight = primaryView.getMeasuredHeight();

            // Measured after setText so the width covers actionText; measure(0, 0) is UNSPECIFIED
            // in both directions.
            primaryActionButton.measure(0, 0);
            primaryActionButtonWidth = primaryActionButton.getMeasuredWidth();

            boolean isOptionButtonDisplayed = false;
            // Option buttons are only touched when at least one layout contains one.
            if (primaryOptionButton == null && secondaryOptionButton == null) {
                // If second button is not in the layout, don't show it no matter what.
                isOptionButtonDisplayed = false;
            } else {

                if (!optionText.isEmpty()) {
                    // Show the second button
                    primaryOptionButton.setVisibility(View.VISIBLE);
                    secondaryOptionButton.setVisibility(View.VISIBLE);
                    isOptionButtonDisplayed = true;
                } else {
                    // Hide the second button.
                    primaryOptionButton.setVisibility(View.GONE);
                    secondaryOptionButton.setVisibility(View.GONE);
                }


                primaryOptionButton.setText(optionText);

                // Only a visible option button adds its width, so a hidden one leaves
                // optionButtonWidth out of the fit check.
                if (isOptionButtonDisplayed) {
                    primaryOptionButton.measure(0, 0);
                    optionButtonWidth = primaryOptionButton.getMeasuredWidth();
                }

                secondaryOptionButton.setText(optionText);
                primaryOptionButton.setOnClickListener(optionButtonListener);
                secondaryOptionButton.setOnClickListener(optionButtonListener);

            }

            boolean isExtraButtonDisplayed = false;
            if (primaryExtraButton == null && secondaryExtraButton == null) {
                isExtraButtonDisplayed = false;
            } else {

                if (!extraText.isEmpty()) {
                    primaryExtraButton.setVisibility(View.VISIBLE);
                    secondaryExtraButton.setVisibility(View.VISIBLE);
                    isExtraButtonDisplayed = true;
                } else {
                    primaryExtraButton.setVisibility(View.GONE);
                    secondaryExtraButton.setVisibility(View.GONE);
                }

                primaryExtraButton.setText(extraText);

                if (isExtraButtonDisplayed) {
                    primaryExtraButton.measure(0, 0);
                    extraButtonWidth = primaryExtraButton.getMeasuredWidth();
                }

                secondaryExtraButton.setText(extraText);
                // The extra buttons get no click handler.
                primaryExtraButton.setOnClickListener(null);
                secondaryExtraButton.setOnClickListener(null);
            }


            final int horizontalMinimumOffset = (int) getActivity().getApplicationContext().getResources().getDimension(R.dimen.large_dialog_horizontal_minimum_offset);
            final int horizontalOffset = (int) getActivity().getApplicationContext().getResources().getDimension(R.dimen.large_dialog_horizontal_offset);

            // Despite its name, itemCount is a pixel gap: one horizontalOffset for each shown
            // optional button.
            int itemCount = 0;
            itemCount += isOptionButtonDisplayed ? horizontalOffset : 0;
            itemCount += isExtraButtonDisplayed ? horizontalOffset : 0;

            // Example: minimum offset 24, buttons 200 and 150 with one offset of 16 gives 48 + 350
            // + 16 = 414, which exceeds a maxWidth of 400 and selects the secondary layout.
            float availableSpace = 2 * horizontalMinimumOffset;
            availableSpace += primaryActionButtonWidth + optionButtonWidth + extraButtonWidth;
            availableSpace += itemCount;

            useSecondaryLayout = availableSpace > maxWidth;
            if (useSecondaryLayout) {
                //switch layout
                return secondaryView;
            }

        } else {
            // Without an attached activity there is nothing to style or measure, so no view is
            // returned.
            return null;
        }

        return primaryView;
    }

    @Override
    public final void onDestroyView() {
        // Detaches customView so the retained instance can add it to the container of a newly
        // built view.
        if (primaryContainer != null) {
            primaryContainer.removeAllViews();
        }

        if (secondaryContainer != null) {
            secondaryContainer.removeAllViews();
        }

        // With a retained instance, clearing the dismiss message stops view destruction during a
        // configuration change from dismissing the dialog.
        if (getDialog() != null
                && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    /**
     * This function will control the width of the dialog
     */
    public final void onStart() {
        super.onStart();

        if (getDialog() == null) {
            return;
        }
        // A transparent window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The flag is reapplied here because the dialog only exists once the fragment has created
        // it.
        getDialog().setCancelable(cancelable);
        getDialog().getWindow().findViewById(2131428955);
        Dialog mDialog = getDialog();
        // Keeps the decor view's current height and truncates maxWidth to whole pixels for the
        // width.
        int height = mDialog.getWindow().getDecorView().getLayoutParams().height;
        mDialog.getWindow().setLayout((int) maxWidth, height);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRetainInstance(true);
        // The container used depends on which layout onCreateView returned, recorded in
        // useSecondaryLayout.
        if (hasCustomView) {
            if (useSecondaryLayout) {
                secondaryContainer = (RelativeLayout) secondaryView.findViewById(R.id.container); //inside the secondary custom layout
                ((TextView) secondaryView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                secondaryView.findViewById(R.id.action_container).setVisibility(View.GONE);
                ((TextView) secondaryView.findViewById(R.id.tv_body)).setVisibility(View.GONE);
                // The header image is hidden only when the side-header style is in use.
                if (styleResId == R.style.AlertDialogSideHeader) {
                    ((ImageView) secondaryView.findViewById(R.id.header_image)).setVisibility(View.GONE);
                }
                //setup container
                secondaryContainer.addView(customView);
            } else {

                primaryContainer = (RelativeLayout) primaryView.findViewById(R.id.container); //inside the primary custom layout
                ((TextView) primaryView.findViewById(R.id.tv_title)).setVisibility(View.GONE);
                primaryView.findViewById(R.id.action_container).setVisibility(View.GONE);
                ((TextView) primaryView.findViewById(R.id.tv_body)).setVisibility(View.GONE);
                if (styleResId == R.style.AlertDialogSideHeader) {
                    ((ImageView) primaryView.findViewById(R.id.header_image)).setVisibility(View.GONE);
                }
                //setup container
                primaryContainer.addView(customView);
            }

        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        // Stored so onStart can apply it to the dialog, which may not exist yet when this is
        // called.
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }
}
