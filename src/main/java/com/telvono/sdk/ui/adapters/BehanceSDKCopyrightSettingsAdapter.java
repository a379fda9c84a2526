package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.sdk.enums.BehanceSDKCopyrightOption;
import com.telvono.sdk.google.listview.SectionalBaseAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BehanceSDKCopyrightSettingsAdapter extends SectionalBaseAdapter {
    
    public final Context context;
    public BehanceSDKCopyrightOption selectedOption;
    public final int sectionPadding;
    /**
     * Maps each category title to its list of options. It is read with raw casts to String keys
     * and List values.
     */
    public final Map optionsByCategory;

    
    public BehanceSDKCopyrightSettingsAdapter(Context context, BehanceSDKCopyrightOption selectedOption) {
        // Starts from the default option, so a null argument still leaves a selection to compare
        // rows against.
        this.selectedOption = BehanceSDKCopyrightOption.getDefaultValue();
        this.context = context;
        if (selectedOption != null) {
            this.selectedOption = selectedOption;
        }
        this.sectionPadding = context.getResources().getDimensionPixelSize(2131165915);
        this.optionsByCategory = BehanceSDKCopyrightOption.getAllCopyrightOptions(context);
    }

    
    @Override
    public void bindSectionHeader(View view, int position, boolean isHeader) {
        final View sectionHeaderView = view.findViewById(2131428241);
        final View nonHeaderView = view.findViewById(2131428242);
        // A header row shows the title of the category that holds this position. INVISIBLE keeps
        // the non-header part's space in the layout, while GONE on the header frees its space.
        if (isHeader) {
            sectionHeaderView.setVisibility(0);
            nonHeaderView.setVisibility(View.INVISIBLE);
            ((TextView) sectionHeaderView).setText((String)this.optionsByCategory.keySet().toArray(new String[this.optionsByCategory.keySet().size()])[getSectionForPosition(position)]);
            return;
        }
        nonHeaderView.setVisibility(0);
        sectionHeaderView.setVisibility(View.GONE);
    }

    
    @Override
    public void configureSectionHeader(int position, View view) {
        final TextView textView = (TextView)view;
        textView.setText((String)this.optionsByCategory.keySet().toArray(new String[this.optionsByCategory.keySet().size()])[getSectionForPosition(position)]);
        // Only the left padding is replaced with the section padding; top, right and bottom keep
        // their current values.
        textView.setPadding(this.sectionPadding, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
    }

    
    @Override
    public View getItemView(final int position, final View view, final ViewGroup viewGroup) {
        final LayoutInflater service = (LayoutInflater)this.context.getSystemService("layout_inflater");
        View inflate;
        // Reuses the recycled row when one is given and inflates a new one only when it is null.
        if ((inflate = view) == null) {
            inflate = service.inflate(2131624189, viewGroup, false);
        }
        final TextView textView = (TextView)inflate.findViewById(2131428240);
        final ImageView imageView = (ImageView)inflate.findViewById(2131428239);
        final BehanceSDKCopyrightOption item = this.getItem(position);
        textView.setText(item.getDescription(this.context));
        // Both branches set both the icon and the colour, so a recycled row never keeps the
        // highlight from an earlier option.
        if (this.selectedOption.equals(item)) {
            imageView.setVisibility(0);
            textView.setTextColor(this.context.getResources().getColor(2131100157));
        }
        else {
            textView.setTextColor(this.context.getResources().getColor(2131100158));
            imageView.setVisibility(8);
        }
        return inflate;
    }

    
    @Override
    public BehanceSDKCopyrightOption getItem(final int n) {
        int n2 = 0;
        for (final String s : (Set<String>)this.optionsByCategory.keySet()) {
            final List list = (List)this.optionsByCategory.get(s);
            // With category sizes 2 and 3, position 3 fails the first range 0–1, n2 becomes 2,
            // then falls in 2–4 and returns the second category's element 1.
            if (n >= n2 && n < n2 + list.size()) {
                return (BehanceSDKCopyrightOption)list.get(n - n2);
            }
            n2 += list.size();
        }
        // A position past the last category, or a negative one, yields null.
        return null;
    }

    
    @Override
    public int getCount() {
        int n = 0;
        final Iterator<String> iterator = this.optionsByCategory.keySet().iterator();
        while (iterator.hasNext()) {
            n += ((List)this.optionsByCategory.get(iterator.next())).size();
        }
        return n;
    }

    
    @Override
    public long getItemId(final int n) {
        return n;
    }

    
    @Override
    public int getPositionForSection(int n) {
        int length;
        // Clamps the section into 0 to size-1, then sums the sizes of the earlier categories; with
        // sizes 2 and 3, section 1 and an out-of-range section 5 both give 2.
        if (n < 0) {
            length = 0;
        }
        else {
            length = n;
            if (n >= this.optionsByCategory.keySet().size()) {
                length = this.optionsByCategory.keySet().size() - 1;
            }
        }
        final Iterator<String> iterator = ((Set<String>)this.optionsByCategory.keySet()).iterator();
        n = 0;
        int n2;
        for (int i = 0; i < this.optionsByCategory.keySet().size(); ++i, n = n2) {
            if (length == i) {
                return n;
            }
            n2 = n + ((List)this.optionsByCategory.get(iterator.next())).size();
        }
        // Only reached when the map is empty: the clamp then leaves -1 and the loop never runs.
        return 0;
    }

    
    @Override
    public int getSectionForPosition(final int n) {
        final Iterator<String> iterator = this.optionsByCategory.keySet().iterator();
        int i = 0;
        int n2 = 0;
        while (i < this.optionsByCategory.keySet().size()) {
            final List list = (List)this.optionsByCategory.get(iterator.next());
            if (n >= n2 && n < n2 + list.size()) {
                return i;
            }
            ++i;
            n2 += list.size();
        }
        // -1 means the position lies outside every category.
        return -1;
    }

    
    @Override
    public Object[] getSections() {
        final Set<String> keySet = this.optionsByCategory.keySet();
        return keySet.toArray(new String[keySet.size()]);
    }
}
