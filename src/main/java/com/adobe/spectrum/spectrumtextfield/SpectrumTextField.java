/*
 * Extends AppCompatEditText so that its typeface follows its content and its editability follows
 * its focus. The constructor reads typefaces, hint and text colours and a state-background flag
 * from the SpectrumField styleable attributes. It then installs a text watcher that shows the
 * normal typeface for empty text and the focused typeface otherwise. A focus listener shows the
 * keyboard, restores the original key listener and clears the hint while focused; on focus loss it
 * hides the keyboard, removes the key listener, ellipsizes at the end and puts the hint back.
 * setDefaultFontSize sets the text size and, when the state background is enabled, shifts the
 * first layer of each layered state drawable down by an inset that grows with that size.
 */
package com.adobe.spectrum.spectrumtextfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.R;

public class SpectrumTextField extends AppCompatEditText {

    /**
     * Stays null if the attribute is absent.
     */
    public Typeface normalTypeface;
    public Typeface focusedTypeface;
    public boolean useStateBackground;
    /**
     * Holds the hint while the field is focused, so it can be restored on blur.
     */
    public CharSequence savedHint = null;
    /**
     * Last size passed to setDefaultFontSize, in sp; it feeds the background inset.
     */
    public float defaultFontSize;


    public SpectrumTextField(Context context) {
        this(context, null);
    }

    public SpectrumTextField(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969115);
    }

    public SpectrumTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getResources().getDimension(2131167451);

        // Captured before any focus change removes it, so each focus gain can restore the same
        // listener.
        final KeyListener keyListener = getKeyListener();

        // Keeps the text on one line and scrolls it sideways instead of wrapping.
        setHorizontallyScrolling(true);

        TypedArray a = context.obtainStyledAttributes(2132149158, new int[]{android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.background});
        if (a.getIndexCount() > 0) {
            a.getColorStateList(0);
            a.getColorStateList(1);
            a.recycle();
        }

        // The finally block recycles the array even if loading a font throws.
        a = context.obtainStyledAttributes(attrs, R.styleable.SpectrumField, defStyleAttr, 0);
        try {

            if (a.hasValue(6)) {
                normalTypeface = ResourcesCompat.getFont(context, a.getResourceId(6, -1));
            }

            if (a.hasValue(3)) {
                focusedTypeface = ResourcesCompat.getFont(context, a.getResourceId(3, -1));
                // The normal typeface is only applied here, when a focused typeface is also given.
                setTypeface(normalTypeface);
            }

            if (a.hasValue(9)) {
                useStateBackground = a.getBoolean(9, false);
            }

            if (a.hasValue(1)) {
                setHintTextColor(a.getColorStateList(1));
            }

            if (a.hasValue(0)) {
                setTextColor(a.getColorStateList(0));
            }
        } finally {
            a.recycle();
        }

        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The typeface switch follows content only: it is normal for empty text, whatever
                // the focus.
                if (s.length() == 0) {
                    setTypeface(normalTypeface);
                } else {
                    setTypeface(focusedTypeface);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable){
                //Do nothing
            }
        };

        setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // On blur the key listener is removed and the text ellipsized, and the saved hint
                // comes back.
                if (!hasFocus) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    setKeyListener(null);
                    setEllipsize(TextUtils.TruncateAt.END);
                    setHint(savedHint);
                } else {
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    setEllipsize(null);
                    setKeyListener(keyListener);
                    // Saved on every focus gain before being cleared, so the next blur restores
                    // it.
                    savedHint = getHint();
                    setHint("");
                }
            }

        });

        addTextChangedListener(textWatcher);

    }

    private float getDefaultFontSize() {
        return defaultFontSize;
    }

    public void setDefaultFontSize(float defaultSizeInSp) {

        defaultFontSize = defaultSizeInSp;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSizeInSp);

        if (useStateBackground) {
            // The insets are adjusted only when the background is a StateListDrawable.
            if (this.getBackground() instanceof StateListDrawable) {

                if (this.getBackground() != null) {
                    StateListDrawable states = (StateListDrawable) this.getBackground();
                    // The constant state exposes the child drawables of every state, not only the
                    // current one.
                    DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) states.getConstantState();
                    Drawable[] drawableItem = drawableContainerState.getChildren();
                    // Loops to getChildCount, the number of children in use, rather than to the
                    // array length.
                    for (int i = 0; i < drawableContainerState.getChildCount(); i++) {
                        Drawable drawable = drawableItem[i];
                        if (drawable instanceof LayerDrawable) {
                            LayerDrawable layerDrawable = (LayerDrawable) drawable;
                            // Top inset of the first layer: fixed dimensions plus the font size in pixels
                            int inset =
                                    (int) getContext().getResources().getDimension(2131167470)
                                            + (int) getContext().getResources().getDimension(2131167471)
                                            + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getDefaultFontSize(), getContext().getResources().getDisplayMetrics())
                                            + (int) getContext().getResources().getDimension(2131165555);

                            // Only the top inset of layer 0 changes; for example, 14 sp at a
                            // scaled density of 2 adds 28 pixels on top of the three dimension
                            // values.
                            layerDrawable.setLayerInset(0, 0, inset, 0, 0);
                        }
                    }
                }
            }
        }
    }
}
