/*
 * Adapts a list of SpectrumTrayItem entries into grid cells, each showing the entry's label and a
 * selection icon. The constructor reads text colours once from the Spectrum_Colors style, and
 * getView re-reads the icon tint on every call. Callers set the public selectedPosition field. On
 * the next rendering pass the matching cell gets the selected text colour and a visible, tinted
 * icon, and every other cell hides its icon.
 */
package com.adobe.spectrum.spectrumselectlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adobe.spectrum.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GridView extends ArrayAdapter<SpectrumTrayItem> {
    public static final SpectrumSelectListVariant DEFAULT_VARIANT = SpectrumSelectListVariant.SELECTLIST;

    public final Context context;
    public final List items;
    /**
     * -1 matches no position because adapter positions start at 0, so no cell is highlighted until
     * a caller sets a real index.
     */
    public int selectedPosition = -1;
    public ColorStateList selectedTextColor;
    public ColorStateList unselectedTextColor;
    public ColorStateList iconTint;
    private List<SpectrumTrayItem> gridItems = new ArrayList<>();

    public GridView(@NonNull Context context, int resource, @NonNull List<SpectrumTrayItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        final int[] colorsAttr = {
                android.R.attr.textColorHighlight,
                android.R.attr.textColor,
                R.attr.spectrumColorIconDefault,
                R.attr.spectrumColorIconFocused,
                R.attr.spectrumTextColor
        };
        TypedArray colors = this.getContext().obtainStyledAttributes(R.style.Spectrum_Colors, colorsAttr);
        // getIndexCount is zero when the style defines none of the requested attributes, which
        // leaves the colour fields null. Indices follow colorsAttr: 0 is textColorHighlight for
        // selected text and 2 is spectrumColorIconDefault for unselected text.
        if (colors.getIndexCount() > 0) {
            this.selectedTextColor = colors.getColorStateList(0);
            this.selectedTextColor = colors.getColorStateList(0);
            this.unselectedTextColor = colors.getColorStateList(2);
            this.unselectedTextColor = colors.getColorStateList(2);
            colors.getColorStateList(4);
            colors.getColorStateList(4);
        }
        colors.recycle();
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }

    @NonNull
    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        final SpectrumTrayItem item = (SpectrumTrayItem) this.items.get(position);
        final int[] colorsAttr = {R.attr.spectrumColorIconFocused};
        // The tint is looked up on each call, so iconTint holds the current style value before any
        // cell is coloured.
        TypedArray colors = this.getContext().obtainStyledAttributes(R.style.Spectrum_Colors, colorsAttr);
        if (colors.getIndexCount() > 0) {
            iconTint = colors.getColorStateList(0);
        }
        colors.recycle();
        // A recycled view is reused as it is. DEFAULT_VARIANT is the constant SELECTLIST, so new
        // views always use the plain list layout.
        if (null == view) {
            if (DEFAULT_VARIANT == SpectrumSelectListVariant.SELECTLIST) {
                view = LayoutInflater.from(this.context).inflate(R.layout.spectrum_select_list_colorpicker, null);
            } else {
                view = LayoutInflater.from(this.context).inflate(R.layout.spectrum_select_list_colorpicker_textbottom, null);
                ImageView trayIcon = view.findViewById(R.id.spectrum_select_list_colorpicker_textbottom_icon);
                trayIcon.setImageResource(item.iconResId);

            }
        }

        ImageView colorIcon = (ImageView) view.findViewById(R.id.spectrum_select_list_colorpicker_icon);
        TextView textView = (TextView) view.findViewById(R.id.spectrum_select_list_colorpicker_text);


        // With selectedPosition 2, for example, only position 2 shows its tinted icon and the
        // selected text colour; every other position sets its icon to GONE.
        if (position == selectedPosition) {
            colorIcon.setImageTintList(iconTint);
            textView.setTextColor(selectedTextColor);
            colorIcon.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(unselectedTextColor);
            colorIcon.setVisibility(View.GONE);
        }
        textView.setText(item.label);
        return view;
    }
}
