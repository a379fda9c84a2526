/*
 * Builds a custom toast on top of a Material Snackbar. The constructor hides the snackbar's own
 * text and background and inflates a single-line layout. bindViews then finds that layout's views,
 * forwards action and close clicks to the ToastListener, applies the type and text, and puts the
 * layout into the snackbar. applyType picks the icon, tint and a style, and applyStyle reads the
 * background and font from that style. setDuration shows the snackbar and, on the next pre-draw,
 * swaps to a multi-line layout if the message wraps; each swap re-runs bindViews from the fields.
 */
package com.adobe.spectrum.spectrumtoast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.R;
import com.adobe.spectrum.spectrumbutton.SpectrumButton;
import com.google.android.material.snackbar.Snackbar;

public class SpectrumToast {

    public Context context;

    // layouts inflated at runtime
    public View toastView;
    public final LayoutInflater inflater;


    // resources created at runtime
    public final Snackbar snackbar;
    public final Snackbar.SnackbarLayout snackbarLayout;


    // Views for binding
    public LinearLayout container;
    public ImageView icon;
    public SpectrumClearButton closeButton;
    public TextView messageView;
    public SpectrumButton actionButton;


    // external/calling app view interaction variables
    public ToastListener listener;
    /**
     * actionText and actionHidden are read only in bindViews, so a change shows up only at the
     * next rebind, such as the multi-line swap in setDuration.
     */
    public String actionText;
    public boolean actionHidden = true;


    /**
     * Set once the wrapped layout has been swapped in; setDuration uses it to go back to the
     * single-line layout before measuring again.
     */
    public boolean multiLine = false;
    public final String message;
    /**
     * Re-applied by bindViews on every rebind, and applyType keeps it current so the type survives
     * a layout swap.
     */
    public SpectrumToastType type = SpectrumToastType.NEUTRAL;

    // styles
    public final int neutralStyle = 2132149201;
    /**
     * Style resources that applyStyle reads for each type's background and font family.
     */
    public final int positiveStyle = 2132149204;
    public final int negativeStyle = 2132149203;
    public final int infoStyle = 2132149202;

    public SpectrumToast(View view, Context context, String message) {
        this.context = context;
        this.message = message;
        // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays up until dismissed
        // or until setDuration changes it.
        snackbar = Snackbar.make(view, message, -2);
        snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewTreeObserver viewTreeObserver = snackbarLayout.getViewTreeObserver();

        // re-apply the snackbar layout params once after the first layout pass
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParamsLayout =
                        snackbarLayout.getLayoutParams();
                snackbarLayout.setLayoutParams(layoutParamsLayout);
                // Removing the listener keeps this to a single run instead of resetting the params
                // on every layout pass.
                snackbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // This local variable is separate from the messageView field, which bindViews assigns from
        // the inflated layout; only the snackbar's built-in text is hidden here.
        TextView messageView = snackbarLayout.findViewById(R.id.snackbar_text);
        messageView.setVisibility(View.INVISIBLE);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Transparent, so that the background applyStyle sets on the inflated container is what
        // shows.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
            // The single-line layout; setDuration replaces it with a second layout when the
            // message wraps.
            toastView = inflater.inflate(2131624097, null);
        bindViews();
    }


    /**
     * Must run after every inflate of toastView. It re-finds the child views in the current
     * toastView, so the fields and click listeners move to the new views.
     */
    public final void bindViews() {
        container = toastView.findViewById(R.id.toast);
        icon = toastView.findViewById(R.id.type);
        closeButton = toastView.findViewById(R.id.close);
        messageView = toastView.findViewById(R.id.message);
        actionButton = toastView.findViewById(R.id.action);
        // Clicks go to whichever listener is set at click time, and nothing happens while the
        // listener is null.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        // bind persistent data from model variables
        if (actionHidden = actionHidden) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setVisibility(View.VISIBLE);
        }
        // Content is rebuilt from the fields rather than copied from the old views, so anything
        // set directly on the previous views is lost on rebind.
        messageView.setText(message);
        applyType(type);
        actionButton.setText(actionText);

        // inject the customized contents into the content view
        snackbarLayout.removeAllViews();
        snackbarLayout.addView(toastView, 0);
    }

    /**
     * Index 0 is background and index 1 is fontFamily, in the order of the attributes array.
     */
    public final void applyStyle(int style) {
        int[] attributes = new int[]{android.R.attr.background, android.R.attr.fontFamily};
        TypedArray ta = context.obtainStyledAttributes(style, attributes);

        // When the style defines neither attribute, getIndexCount is 0 and the container and text
        // keep their current look.
        if (ta.getIndexCount() > 0) {
            Drawable background = ta.getDrawable(0);
            container.setBackground(background);
            Typeface font = ResourcesCompat.getFont(context, ta.getResourceId(1, -1));
            messageView.setTypeface(font);
        }
        ta.recycle();
    }

    /**
     * Sets the icon, tint, close button and style for the given type. The default branch covers
     * NEUTRAL and any other value: it hides the icon and leaves the close button as the layout set
     * it.
     */
    public final void applyType(SpectrumToastType type) {
        // apply type to class variable
        this.type = type;

        switch (type) {
            default:
                icon.setVisibility(View.GONE);
                this.applyStyle(neutralStyle);
                break;
            case POSITIVE:
                icon.setImageResource(2131231882);
                icon.setVisibility(View.VISIBLE);
                // All three typed branches tint the icon with the same colour resource; only the
                // drawable and the style differ.
                icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(2131102349)));
                closeButton.setVisibility(View.VISIBLE);
                this.applyStyle(positiveStyle);
                break;
            case NEGATIVE:
                icon.setImageResource(2131231560);
                icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(2131102349)));
                icon.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                this.applyStyle(negativeStyle);
                break;
            case INFO:
                icon.setImageResource(2131231748);
                icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(2131102349)));
                icon.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.VISIBLE);
                this.applyStyle(infoStyle);
                break;
        }
    }

    /**
     * Shows the snackbar, then measures the message on the next pre-draw. For example, a message
     * that wraps to 2 lines loads the multi-line layout and shows the snackbar a second time.
     */
    public final void setDuration(int duration) {
        // set duration of snackbar
        snackbar.setDuration(duration);

        // refresh the snackbar
        snackbar.show();

        // make sure to always return to single line before re-evaluating
        if (multiLine) {
            toastView = inflater.inflate(2131624097, null);
            bindViews();
        }

        // Attached to the messageView found after any rebind above. It removes itself first, so it
        // fires once per call.
        messageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                try {
                    messageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (messageView.getLineCount() > 1) {
                        // Swapping here replaces the snackbar's children before drawing, and
                        // returning true lets this draw go ahead.
                        toastView = inflater.inflate(2131624098, null);
                        bindViews();
                        multiLine = true;
                    }
                    // refresh the snackbar
                    snackbar.show();
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so the draw still proceeds.
                    e.printStackTrace();
                }
                return true;
            }
        });
    }
}
