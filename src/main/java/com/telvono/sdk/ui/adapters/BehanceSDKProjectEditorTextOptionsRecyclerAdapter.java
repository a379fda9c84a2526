/*
 * Builds a fixed three-row settings list for text formatting: a font row at position 0, a size
 * stepper at position 1 and a style row at position 2. The current font, style and size live in
 * public fields that the rows display. User actions are passed to StyleCallbacks rather than
 * changing font or style here. Size is the one value the adapter edits itself: the stepper buttons
 * or a typed entry change it, then onSizeChanged reports the new value. After a caller changes a
 * field, refreshItem rebinds that row so it shows the new value.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextFont;
import com.telvono.sdk.enums.BehanceSDKProjectEditorTextStyle;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorStyleItemViewHolder;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorStyleNumberPickerViewHolder;
import com.telvono.sdk.ui.components.BehanceSDKAnimateNumberView;

public class BehanceSDKProjectEditorTextOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final StyleCallbacks callbacks;
    /**
     * Click listeners read font and style from these fields when tapped, not when bound, so the
     * callback always gets the value held at that moment.
     */
    public BehanceSDKProjectEditorTextFont font;
    public BehanceSDKProjectEditorTextStyle style;
    /**
     * The stepper guards and the typed-entry clamp keep this between 9 and 75, but the constructor
     * stores its argument unchecked.
     */
    public int size;

    public interface StyleCallbacks {
        void onFontSelected(BehanceSDKProjectEditorTextFont font);
        void onStyleSelected(BehanceSDKProjectEditorTextStyle style);
        void onSizeChanged(int size);
    }

    public BehanceSDKProjectEditorTextOptionsRecyclerAdapter(Context context, BehanceSDKProjectEditorTextFont font, BehanceSDKProjectEditorTextStyle style, int size, StyleCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.size = size;
        this.font = font;
        this.style = style;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the number-picker holder; every other type, including position 2's type
        // 0, gets the plain item holder.
        switch (viewType) {
            default:
                return new BehanceSDKProjectEditorStyleItemViewHolder(LayoutInflater.from(context).inflate(2131624210, parent, false));
            case 1:
                return new BehanceSDKProjectEditorStyleNumberPickerViewHolder(LayoutInflater.from(context).inflate(2131624212, parent, false));
        }
    }

    @Override
    public final int getItemViewType(int pos) {
        // Position 2 falls through to type 0, which is why onBindViewHolder can cast the style row
        // to the item holder.
        switch (pos) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        switch (pos) {
            case 0:
                final BehanceSDKProjectEditorStyleItemViewHolder fontHolder = (BehanceSDKProjectEditorStyleItemViewHolder) vh;
                // With a null font the value label keeps whatever text the layout or a recycled
                // view left there.
                if (font != null) {
                    fontHolder.valueView.setText(font.getDisplayStringResource());
                }
                fontHolder.titleView.setText(2132083661);
                fontHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callbacks.onFontSelected(font);
                    }
                });
                break;
            case 1:
                final BehanceSDKProjectEditorStyleNumberPickerViewHolder holderNumber = (BehanceSDKProjectEditorStyleNumberPickerViewHolder) vh;
                final TextView sizeLabel = holderNumber.labelView;
                final BehanceSDKAnimateNumberView numberView = holderNumber.numberView;
                sizeLabel.setText(2132083662);
                numberView.setNumber(size);
                holderNumber.decrementButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bound is checked first, so at 9 numberView is never asked to step;
                        // for example, from 10 one tap gives 9 and reports 9, and a further tap
                        // does nothing. size changes only if numberView also accepts the step.
                        if (size > 9 && numberView.decrementNumber()) {
                            size--;
                            callbacks.onSizeChanged(size);
                        }
                    }
                });
                holderNumber.incrementButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mirrors the decrement guard: from 74 a tap gives 75 and reports it, and
                        // the next tap is ignored.
                        if (size < 75 && numberView.incrementNumber()) {
                            size++;
                            callbacks.onSizeChanged(size);
                        }
                    }
                });
                // Tapping the number switches the row into typing mode: stepper controls hide, and
                // the edit field appears pre-filled with the current size with its cursor at the
                // end.
                holderNumber.numberView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holderNumber.numberView.setVisibility(View.INVISIBLE);
                        holderNumber.decrementButton.setVisibility(View.INVISIBLE);
                        holderNumber.incrementButton.setVisibility(View.INVISIBLE);

                        holderNumber.valueEditText.setVisibility(View.VISIBLE);
                        holderNumber.valueEditText.setText(String.valueOf(size));
                        holderNumber.valueEditText.setSelection(holderNumber.valueEditText.getText().length());
                        holderNumber.valueEditText.requestFocus();

                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_FORCED opens the keyboard for the just-focused field; it is closed
                        // again only in the DONE branch.
                        imm.toggleSoftInputFromWindow(holderNumber.valueEditText.getWindowToken(),
                                InputMethodManager.SHOW_FORCED, 0);
                        // Each tap on the number installs a new listener, replacing any earlier
                        // one on the same field.
                        holderNumber.valueEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                boolean handled = false;
                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                    // An empty field leaves size unchanged, yet the code below
                                    // still reports it and leaves typing mode.
                                    if (holderNumber.valueEditText.getText().length() > 0) {
                                        // typed size is clamped to the range 9..75
                                        size = Math.max(9, Math.min(75, Integer.parseInt(holderNumber.valueEditText.getText().toString())));
                                    }

                                    callbacks.onSizeChanged(size);
                                    holderNumber.numberView.setNumber(size);
                                    holderNumber.numberView.setVisibility(View.VISIBLE);
                                    holderNumber.decrementButton.setVisibility(View.VISIBLE);
                                    holderNumber.incrementButton.setVisibility(View.VISIBLE);

                                    holderNumber.valueEditText.setVisibility(View.INVISIBLE);

                                    InputMethodManager imm = (InputMethodManager) context
                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(holderNumber.valueEditText.getWindowToken(), 0);
                                    handled = true;
                                }
                                // Returning false for actions other than DONE lets the field's
                                // default handling run.
                                return handled;
                            }
                        });
                    }
                });
                break;
            case 2:
                final BehanceSDKProjectEditorStyleItemViewHolder styleHolder = (BehanceSDKProjectEditorStyleItemViewHolder) vh;
                if (style != null) {
                    styleHolder.valueView.setText(style.getDisplayStringResource());
                }
                styleHolder.titleView.setText(2132083663);
                styleHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callbacks.onStyleSelected(style);
                    }
                });
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Fixed count matching the three positions handled in onBindViewHolder.
        return 3;
    }

    /** Redraws one row after its value changed. */
    public final void refreshItem(int position) {
        // notifyItemChanged re-runs onBindViewHolder for that position, which reads font, style or
        // size afresh.
        notifyItemChanged(position);
    }
}
