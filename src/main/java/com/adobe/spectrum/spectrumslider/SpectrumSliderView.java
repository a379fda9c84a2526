/*
 * Wraps a SpectrumSlider in a LinearLayout with a label and a text view that shows the slider's
 * progress. These are arranged either as a label row stacked above the track or as one table row
 * of label, track and value. The constructor creates the slider, attaches the stacked arrangement
 * and reads the enabled, disabled and label colours from the SpectrumSlider styleable attributes.
 * setLabel and setLabelPosition build an arrangement on its first use and afterwards only refresh
 * its label text, move the shared slider back into it and re-attach it. Each arrangement installs
 * its own progress listener, so only the value text of the arrangement attached last follows the
 * slider.
 */
package com.adobe.spectrum.spectrumslider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.R;

import java.util.ArrayList;

public class SpectrumSliderView extends LinearLayout {
    /**
     * Loaded once in the constructor and applied to the label and value text views of both
     * arrangements.
     */
    public final Typeface labelTypeface;
    public final SpectrumSlider slider;
    /**
     * Starts empty and is copied into the label view each time an arrangement is built or
     * re-attached.
     */
    public String label = "";
    /**
     * Minimum pixel width of the value column in the row arrangement; it is read only when that
     * row is first built, so later changes do not resize it.
     */
    public int progressLabelWidth;
    public SpectrumLabelPosition labelPosition;
    /**
     * Set on the first stacked build; with verticalLayout non-null it selects the re-attach path.
     */
    public boolean verticalInflated = false;
    public boolean horizontalInflated = false;
    /**
     * Becomes true on the first non-null setLabel and is never reset; until then the progress
     * listeners leave the value text unchanged.
     */
    public boolean labelVisible = false;
    public TableLayout horizontalLayout;
    public LinearLayout verticalLayout;
    public TextView labelView;
    public RelativeLayout labelRow;
    public final Context context;
    /**
     * Stays 0 when the attribute is absent, and 0 as an ARGB colour is fully transparent;
     * setEnabled applies it to the stacked label and value text.
     */
    public int enabledColor;
    public int disabledColor;
    public ColorStateList labelColor;

    public SpectrumSliderView(Context context) {
        this(context, null);
    }

    /**
     * Forwards a string array of colours to the slider's gradient.
     */
    @Deprecated
    public void setColorsArray(String[] colorsArray) {
        if (slider != null) {
           slider.setColorsArray(colorsArray);
        }
    }


    /**
     * Delegates with a fixed default style attribute, which is also handed on to the inner slider.
     */
    public SpectrumSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 2130969114);
    }

    public SpectrumSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        labelTypeface = ResourcesCompat.getFont(context, 2131296271);

        // The slider receives the same attributes and style, so one XML element configures both
        // the wrapper and the track.
        slider = new SpectrumSlider(context, attrs, defStyleAttr);
        slider.setFocusable(true);

        SpectrumLabelPosition position = SpectrumLabelPosition.TOP;
        if(position == SpectrumLabelPosition.LEFT) {
            setHorizontalOrientation(slider);
        } else {
            setVerticalOrientation(slider);
        }

        // These attributes are read after the arrangement has been built, so they have no effect
        // on that first build.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpectrumSlider, defStyleAttr, 0);

        if (a.hasValue(9))
        {
            enabledColor = a.getColor(9, 0);
        }

        if (a.hasValue(10))
        {
            disabledColor = a.getColor(10, 0);
        }

        if (a.hasValue(0)) {
            labelColor = a.getColorStateList(0);
            labelColor = a.getColorStateList(0);
        }
        // TypedArray must be recycled once read; every value is read into a field before this
        // point.
        a.recycle();
    }

    public void setColorsArray(ArrayList colorsArrayList) {
        if (slider != null) {
            slider.setColorsArray(colorsArrayList);
        }
    }

    /**
     * The first call builds the table. Later calls refresh the label text, move the slider back
     * into the row and re-attach the same table, so value width, colours and padding stay as they
     * were at the first build.
     */
    private void setHorizontalOrientation(final SpectrumSlider slider) {

        // A cached row exists, so it is reused rather than rebuilt.
        if (horizontalInflated && horizontalLayout != null) {
            labelView.setText(getLabel());
            TableRow row = (TableRow) horizontalLayout.getChildAt(0);
            // The slider is only re-inserted when another parent, such as the stacked layout, has
            // taken it.
            if (slider.getParent() != row) {
                if (slider.getParent() != null) {
                    ((ViewGroup) slider.getParent()).removeView(slider);
                }
                // Inserted at index 1 so it sits between the label at 0 and the value text, which
                // moves to index 2.
                slider.setLayoutParams(new TableRow.LayoutParams((int) context.getResources().getDimension(2131167383), TableRow.LayoutParams.WRAP_CONTENT));
                row.addView(slider, 1);
                final TextView valueText = (TextView) row.getChildAt(2);
                // Reinstalled because the stacked layout may have replaced the listener while it
                // held the slider.
                slider.setOnSeekbarUpdateListener(new SpectrumSlider.OnSeekBarUpdateListener() {
                    @Override
                    public void onProgressUpdated(int progress) {
                        if (labelVisible) {
                            valueText.setText(String.valueOf(progress));
                        }
                    }
                });
            }
            // Drops whichever arrangement is currently attached, so only one of the two is shown
            // at a time.
            removeAllViews();
            setPadding(0, 0, 0, 0);
            addView(horizontalLayout);
        } else {

            // Set before building, so any later call takes the re-attach branch.
            horizontalInflated = true;

            horizontalLayout = new TableLayout(context);
            // Column 1 holds the slider, so it takes the spare width while the label and value
            // columns keep their own widths.
            horizontalLayout.setColumnStretchable(1, true);
            TableRow row = new TableRow(context);

            // The row draws with the wrapper's state, such as enabled or pressed.
            row.setDuplicateParentStateEnabled(true);
            row.setLayoutParams(new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            labelView = new TextView(context);
            labelView.setText(getLabel());
            labelView.setTypeface(labelTypeface);
            labelView.setTextColor(labelColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15);

            final TextView valueText = new TextView(context);
            // For example, a progressLabelWidth of 0 leaves the dimension resource's width, while
            // a larger stored width wins.
            int labelWidth = Math.max(getProgressLabelWidth(), (int) context.getResources().getDimension(2131167382));
            final TableRow.LayoutParams progressLabelLayoutParams = new TableRow.LayoutParams(labelWidth, TableRow.LayoutParams.WRAP_CONTENT);
            TableRow.LayoutParams labelLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT);

            labelView.setLayoutParams(labelLayoutParams);
            valueText.setGravity(Gravity.START);
            valueText.setLayoutParams(progressLabelLayoutParams);
            valueText.setTypeface(labelTypeface);
            valueText.setTextColor(labelColor);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15);

            int minWidth = (int) context.getResources().getDimension(2131167383);

            TableRow.LayoutParams sliderLayoutParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT);
            slider.setLayoutParams(sliderLayoutParams);
            // MATCH_PARENT is -1, so max(-1, minWidth) yields minWidth for any non-negative
            // dimension, and the stretchable column then widens the slider beyond it.
            TableRow.LayoutParams sliderLayoutParamsMin = new TableRow.LayoutParams(
                    Math.max(slider.getLayoutParams().width, minWidth),
                    slider.getLayoutParams().height);
            slider.setLayoutParams(sliderLayoutParamsMin);

            int horizontalPadding = (int) context.getResources().getDimension(2131167379);
            slider.setPadding(horizontalPadding, 0, horizontalPadding, 0);

            // This replaces any listener the vertical layout installed, so this row's value text
            // follows the slider while the row is shown.
            slider.setOnSeekbarUpdateListener(new SpectrumSlider.OnSeekBarUpdateListener() {
                @Override
                public void onProgressUpdated(int progress) {
                    if (labelVisible) {
                        valueText.setText(String.valueOf(progress));
                    }
                }
            });

            // A view can have only one parent, and adding it again without removing it throws
            // IllegalStateException.
            if (labelView.getParent() != null) {
                ((ViewGroup) labelView.getParent()).removeView(labelView);
            }
            row.addView(labelView);

            if (slider.getParent() != null) {
                ((ViewGroup) slider.getParent()).removeView(slider);
            }
            // The add order gives label 0, slider 1 and value 2, and the re-attach branch and its
            // getChildAt calls depend on these indices.
            row.addView(slider);

            if (valueText.getParent() != null) {
                ((ViewGroup) valueText.getParent()).removeView(valueText);
            }
            row.addView(valueText);

            // The table fills the wrapper, and the wrapper's own padding is cleared before it is
            // attached.
            horizontalLayout.addView(row, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            removeAllViews();
            setPadding(0, 0, 0, 0);
            addView(horizontalLayout);
        }
    }

    /**
     * The first call builds the label row and track. Later calls refresh the label text, move the
     * slider back under the label row and re-attach the same layout.
     */
    private void setVerticalOrientation(final SpectrumSlider slider) {
        // A cached stacked layout exists, so only its contents are refreshed.
        if (verticalInflated && verticalLayout != null) {
            TextView labelView = labelRow.findViewById(R.id.spectrum_slider_label);
            labelView.setText(getLabel());
            final TextView valueView = labelRow.findViewById(R.id.spectrum_progress_text_view);
            // Removing the slider and appending it again places it after the label row, at index
            // 1.
            if (slider.getParent() != null) {
                ((ViewGroup) slider.getParent()).removeView(slider);
            }
            // The track height comes from a dimension resource, and the width fills the layout.
            slider.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(2131167377)));
            verticalLayout.addView(slider);
            // Reinstalled because the row arrangement may have replaced the listener.
            slider.setOnSeekbarUpdateListener(new SpectrumSlider.OnSeekBarUpdateListener() {
                @Override
                public void onProgressUpdated(int progress) {
                    if (labelVisible) {
                        valueView.setText(String.valueOf(progress));
                    }
                }
            });
            removeAllViews();
            setPadding(0, 0, 0, 0);
            addView(verticalLayout);
        } else {
            verticalInflated = true;

            verticalLayout = new LinearLayout(context);
            verticalLayout.setOrientation(LinearLayout.VERTICAL);

            verticalLayout.setPadding(0, 0, 0, 0);
            verticalLayout.setGravity(Gravity.START);

            // Same height rule as the re-attach branch, so both paths give the track one size.
            LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(2131167377));
            slider.setLayoutParams(sliderParams);

            verticalLayout.measure(0,0);

            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied and addView supplies default params.
            labelRow = (RelativeLayout) layoutInflater.inflate(2131624096, null);
            // Matches the slider's horizontal padding, so the label and value line up with the
            // ends of the track.
            labelRow.setPadding(slider.getPaddingLeft(), 0, slider.getPaddingRight(), 0);

            TextView labelView = labelRow.findViewById(R.id.spectrum_slider_label);
            labelView.setText(getLabel());
            final TextView valueView = labelRow.findViewById(R.id.spectrum_progress_text_view);

            labelView.setTypeface(labelTypeface);
            valueView.setTypeface(labelTypeface);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15);

            // Order matters: the label row is child 0 and the slider child 1, and setEnabled
            // relies on that.
            verticalLayout.addView(labelRow);
            verticalLayout.addView(slider);

            removeAllViews();
            setPadding(0, 0, 0, 0);
            addView(verticalLayout);

            // Installed last, so the value view in this label row receives progress updates.
            slider.setOnSeekbarUpdateListener(new SpectrumSlider.OnSeekBarUpdateListener() {
                @Override
                public void onProgressUpdated(int progress) {
                    if (labelVisible) {
                        valueView.setText(String.valueOf(progress));
                    }
                }
            });
        }
    }

    public String getLabel() {
        return label;
    }

    public SpectrumLabelPosition getLabelPosition() {
        return labelPosition;
    }

    /**
     * Returns 0 only if there is no slider.
     */
    public int getMinimum(){
        if(slider != null){
            return slider.getMinimum();
        }
        return 0;
    }

    public int getProgressLabelWidth() {
        return progressLabelWidth;
    }

    public void setColorsPositionArray(float[] colorsArray) {
        if (slider != null) {
            slider.setColorsPositionArray(colorsArray);
        }
    }

    public void setCustomProgress(int progress) {
        if(slider != null){
            slider.setCustomProgress(progress);
        }
    }

    /**
     * Updates both cached arrangements, including one that is not currently attached.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if(verticalLayout != null) {
            for (int i=0 ; i<verticalLayout.getChildCount() ; i++) {
                View groupView = verticalLayout.getChildAt(i);
                // Index 1 is the slider, so the colour change runs once per call, and findViewById
                // searches the whole stacked layout for the two text views.
                if (i == 1) {
                    TextView labelView = verticalLayout.findViewById(R.id.spectrum_slider_label);
                    TextView valueView = verticalLayout.findViewById(R.id.spectrum_progress_text_view);
                    if(!enabled) {
                        labelView.setTextColor(disabledColor);
                        valueView.setTextColor(disabledColor);
                    } else {
                        labelView.setTextColor(enabledColor);
                        valueView.setTextColor(enabledColor);
                    }
                }
                // Each direct child is enabled or disabled, meaning the label row as a whole and
                // the slider.
                groupView.setEnabled(enabled);
            }
        }

        // Each cell of every table row is enabled individually, rather than the table alone.
        if(horizontalLayout != null) {
            for (int i=0; i<horizontalLayout.getChildCount(); i++) {
                View child = horizontalLayout.getChildAt(i);
                if (child instanceof TableRow) {
                    TableRow row = (TableRow) child;
                    for (int j=0 ; j<row.getChildCount() ; j++) {
                        View groupView = row.getChildAt(j);
                        groupView.setEnabled(enabled);
                    }
                }
            }
        }
    }

    /**
     * A null label still sets the field but leaves labelVisible unchanged.
     */
    public void setLabel(String label) {
        this.label = label;
        if (label != null) {
            labelVisible = true;
        }

        // This local value, not the labelPosition field, picks the branch, so the stacked layout
        // is refreshed and re-attached.
        SpectrumLabelPosition labelPosition = SpectrumLabelPosition.TOP;
        if(labelPosition == SpectrumLabelPosition.LEFT) {
            setHorizontalOrientation(slider);
        } else {
            setVerticalOrientation(slider);
        }
    }

    /**
     * LEFT selects the row arrangement, and any other value, including null, selects the stacked
     * one.
     */
    public void setLabelPosition(SpectrumLabelPosition labelPosition) {
        this.labelPosition = labelPosition;
        if(labelPosition == SpectrumLabelPosition.LEFT) {
            setHorizontalOrientation(slider);
        } else {
            setVerticalOrientation(slider);
        }
    }

    /**
     * Forwards to the slider's setMax.
     */
    public void setMaximum(int max){
        if(slider != null){
            slider.setMax(max);
        }
    }

    public void setMinimum(int min){
        if(slider != null){
            slider.setMinimum(min);
        }
    }

    /**
     * Only stores the value; it takes effect if the row arrangement is built afterwards.
     */
    public void setProgressLabelWidth(int progressLabelWidth) {
        this.progressLabelWidth = progressLabelWidth;
    }
}
