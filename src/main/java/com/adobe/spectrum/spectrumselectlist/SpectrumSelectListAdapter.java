/*
 * Adapts a list of SpectrumSelectListItem entries into rows. For each item it uses either a
 * caller-supplied view, a text-only layout, or a layout that also shows the item's icon. The
 * constructor reads the selected and unselected text colours and the icon tint once from the
 * Spectrum_Colors style. Callers set selectedPosition directly, and getView then colours that
 * row's text and shows its tinted icon while hiding the icon on every other row.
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

import java.util.List;

public class SpectrumSelectListAdapter extends ArrayAdapter<SpectrumSelectListItem> {

    public final Context context;
    public final List items;
    public int selectedPosition = -1;
    public ColorStateList selectedTextColor;
    public ColorStateList unselectedTextColor;
    public ColorStateList iconTint;

    public SpectrumSelectListAdapter(@NonNull Context context, int resource, @NonNull List<SpectrumSelectListItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        final int[] colorsAttr = {
                R.attr.spectrumColorIconFocused,
                android.R.attr.textColorHighlight,
                android.R.attr.textColor,
                R.attr.spectrumColorIconDefault,
                R.attr.spectrumTextColor
        };
        TypedArray colors = context.obtainStyledAttributes(R.style.Spectrum_Colors, colorsAttr);
        // Indices follow colorsAttr: 0 is spectrumColorIconFocused for the tint, 1 is
        // textColorHighlight for selected text and 3 is spectrumColorIconDefault for unselected
        // text. If the style defines none of them, all three stay null.
        if (colors.getIndexCount() > 0) {

            this.iconTint = colors.getColorStateList(0);
            this.iconTint = colors.getColorStateList(0);
            this.selectedTextColor = colors.getColorStateList(1);
            this.selectedTextColor = colors.getColorStateList(1);
            this.unselectedTextColor = colors.getColorStateList(3);
            this.unselectedTextColor = colors.getColorStateList(3);
            colors.getColorStateList(4);
            colors.getColorStateList(4);
        }
        colors.recycle();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isEnabled(int position) {
        // All rows report enabled, so any position is clickable.
        return true;
    }

    @NonNull
    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        final SpectrumSelectListItem item = (SpectrumSelectListItem) this.items.get(position);
        // The view Android passes in for recycling is replaced by the item's own view. That view
        // is null unless the item was built with the View constructor, and only a null view leads
        // to inflating a new layout.
        view = item.view;
        Integer iconResId = item.iconResId;
        if (null == view) {
            // An iconResId of -1, set by the text-only and View constructors, selects the plain
            // layout. Any other ID inflates the icon layout and loads that resource into its icon.
            if (iconResId == -1) {
                //SelectList
                view = LayoutInflater.from(this.context).inflate(R.layout.spectrum_select_list_colorpicker, null);
            } else {
                //ColorPicker
                view = LayoutInflater.from(this.context).inflate(R.layout.spectrum_select_list_colorpicker_textbottom, null);
                ImageView trayIcon = view.findViewById(R.id.spectrum_select_list_colorpicker_textbottom_icon);
                trayIcon.setImageResource(iconResId);
            }
        }

        // These lookups can return null when a custom item view lacks these ids, which is why the
        // null checks below are needed.
        TextView textView = (TextView) view.findViewById(R.id.spectrum_select_list_colorpicker_text);
        TextView textView1 = (TextView) view.findViewById(R.id.spectrum_select_list_colorpicker_text);
        ImageView itemIcon = (ImageView) view.findViewById(R.id.spectrum_select_list_colorpicker_icon);
        if (position == selectedPosition) {
            if (null != textView1) {
                textView1.setTextColor(selectedTextColor);
            }
            if (null != itemIcon) {
                itemIcon.setImageTintList(iconTint);
                itemIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != textView1) {
                textView1.setTextColor(unselectedTextColor);
            }
            if (null != itemIcon) {
                itemIcon.setVisibility(View.GONE);
            }
        }

        // Text is written only into inflated layouts, so a custom item view keeps whatever text it
        // already shows.
        if (null != textView && item.view == null) {
            textView.setText(item.text);
        }
        return view;
    }
}
