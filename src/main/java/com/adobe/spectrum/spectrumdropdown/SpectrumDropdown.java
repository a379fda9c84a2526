/*
 * A spinner that shows a hint until the user picks an item, in a standard or a quiet style. The
 * hint text is appended as the last element of the backing list, and both adapters report one
 * fewer item than the list holds. That keeps the hint out of the dropdown while it can still be
 * selected and drawn in the closed view. Click and error flags feed two custom drawable states,
 * and toggling the error flag rebuilds the adapter so the hint row is drawn again. Rows that get
 * selection styling are never recycled.
 */
package com.adobe.spectrum.spectrumdropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;

import com.adobe.spectrum.SpectrumResources;

import java.util.ArrayList;
import java.util.List;

public class SpectrumDropdown extends AppCompatSpinner {

    //Error Properties Flag
    public boolean error;

    //Attribute Properties
    public final String hint;
    /**
     * Chooses QuietAdapter over StandardAdapter in setList. It is read before the list is built,
     * so it must be assigned first in the constructor.
     */
    public final boolean quiet;
    public Typeface typeface;
    public Typeface hintTypeface;
    public Drawable arrowDrawable;

    //Data
    public List<CharSequence> list;

    //Adapter
    public ArrayAdapter adapter;

    /**
     * Set by performClick and cleared when the window regains focus. While true, the pressed
     * custom state is merged into the drawable state.
     */
    public boolean pressed;

    /**
     * Each array holds one custom state attribute merged in onCreateDrawableState. The two extra
     * slots reserved there match these two one-element arrays.
     */
    public static final int[] pressedState = new int[]{2130970067};
    public static final int[] errorState = new int[]{2130970066};

    public SpectrumDropdown(Context context) {
        this(context, null);
    }

    public SpectrumDropdown(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969110);
    }

    public SpectrumDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index into attrGroup9, and the order matters. quiet and hint must
        // be set before setList runs, because setList appends the hint and picks the adapter type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SpectrumResources.styleable.attrGroup9, defStyleAttr, 0);
        try {
            quiet = typedArray.getBoolean(9, false);
            if (typedArray.hasValue(7)){
                hint = typedArray.getString(7);
            } else {
                hint = "";
            }
            // Copies the XML entries into a mutable ArrayList, since setList appends the hint to
            // the list it is given.
            if (typedArray.hasValue(2)) {
                CharSequence[] entries = typedArray.getTextArray(2);
                ArrayList<CharSequence> enteriesList = new ArrayList<>();
                for (int i = 0; i < entries.length ; i++) {
                    enteriesList.add(entries[i]);
                }
                setList(enteriesList);
            }
            if (typedArray.hasValue(0)) {
                setEnabled(typedArray.getBoolean(0, true));
            }
            // Runs after any entries are set, so setError strips and re-adds the hint on the real
            // list. With no entries, list is null and setError builds a list holding only the
            // hint.
            if (typedArray.getBoolean(6, false)) {
                setError(true);
            }
            if (typedArray.hasValue(5)) {
                typeface = ResourcesCompat.getFont(context, typedArray.getResourceId(5, -1));
            }
            if (typedArray.hasValue(8)) {
                hintTypeface = ResourcesCompat.getFont(context, typedArray.getResourceId(8, -1));
            }
            if (typedArray.hasValue(4)) {
                arrowDrawable = typedArray.getDrawable(4);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a font or drawable lookup
            // throws.
            typedArray.recycle();
        }

    }

    public boolean getError() {
        return error;
    }

    public List<CharSequence> getList() {
        return list;
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots are reserved so both custom states can be merged, since
        // mergeDrawableStates writes into the free tail of the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (pressed) mergeDrawableStates(drawableState, pressedState);
        if (error) mergeDrawableStates(drawableState, errorState);
        return drawableState;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Clears the pressed look set by performClick once the window has focus again, such as
        // when focus returns from the dropdown popup.
        if (pressed && hasFocus) {
            pressed = false;
            refreshDrawableState();
        }
    }

    @Override
    public final boolean performClick() {
        // Marks the pressed state before the superclass opens the dropdown, so the pressed style
        // shows as it opens.
        pressed = true;
        refreshDrawableState();
        return super.performClick();
    }

    /**
     * Acts only on a change. The last list element is taken to be the hint: it is removed here and
     * re-added by setList. setList also rebuilds the adapter, so the hint row is inflated from the
     * error or normal layout, and it resets the selection to the hint.
     */
    public void setError(boolean hasError) {
        if (error != hasError) {
            error = hasError;
            if (list != null) list.remove(list.size() - 1);
            setList(list);
            refreshDrawableState();
        }
    }

    /**
     * Assigns the Adapter and the items list to the spinner. Refer {@link android.widget.SpinnerAdapter}.
     * @param list - List of data.
     */
    public void setList(List<CharSequence> list) {
        // The given list is kept as is and the hint is appended to it, so the caller's list grows
        // by one element. A null list is replaced with an empty one, and passing a list that
        // already ends in the hint adds a second hint.
        this.list = list;
        if (this.list == null) this.list = new ArrayList<>();

        //Adds the Hint to List.
        this.list.add(hint);
        if (quiet) {
            adapter = new QuietAdapter(getContext(), this.list);
        } else {
            adapter = new StandardAdapter(getContext(), this.list);
        }
        setAdapter(adapter);

        // getCount excludes the hint, so it equals the hint's index. For entries A and B the list
        // is [A, B, hint], getCount is 2, and position 2 selects the hint.
        setSelection(adapter.getCount());
    }

    /**
     * Standard-style adapter. The dropdown lists every entry, and the closed view shows the
     * selected entry or, at the hint index, a separately inflated hint row.
     */
    public class StandardAdapter extends ArrayAdapter<CharSequence> {
        public ViewHolder holder;
        public final LayoutInflater inflater;

        public StandardAdapter(Context context, List<CharSequence> items) {
            super(context, 2131624093, 2131428689, items);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Shared by getView and getDropDownView. A view whose holder has selectedStyle is inflated
         * afresh rather than reused, because the selected styling is never undone for other rows.
         * The holder field keeps the last holder bound.
         */
        public final View getItemView(int position, View convertView, ViewGroup parent, boolean isDropDownView) {
            if (convertView == null || ((ViewHolder) convertView.getTag()).selectedStyle) {
                convertView = isDropDownView ? inflater.inflate(2131624090, parent,false) : inflater.inflate(2131624093, parent, false);
                convertView.setTag(holder = new ViewHolder(convertView));
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(list.get(position));
            // Clears a check left from an earlier binding; only the selected dropdown row is
            // checked again below.
            holder.textView.setChecked(false);

            // Only the row at the spinner's current selection gets the check mark or closed-view
            // drawable, the selected text appearance and the item typeface.
            if (position == getSelectedItemPosition()) {
                if (isDropDownView) {
                    holder.textView.setCheckMarkDrawable(getResources().getDrawable(2131230990));
                    holder.textView.setChecked(true);
                } else {
                    holder.textView.setCheckMarkDrawable(getResources().getDrawable(2131230978));
                }
                holder.textView.setTextAppearance(getContext(), 2132149205);
                holder.textView.setTextAppearance(getContext(), 2132149205);
                holder.selectedStyle = true;
                holder.textView.setTypeface(typeface);
            }
            return convertView;
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent, true);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // The position equal to getCount is the hint index, just past the visible range. Its
            // row is inflated fresh from the error or normal hint layout on every call, ignoring
            // convertView.
            if (position == getCount()) {
                View convertViewTemp;
                if (error) {
                    convertViewTemp = inflater.inflate(2131624091, parent, false);
                } else {
                    convertViewTemp = inflater.inflate(2131624092, parent, false);
                }
                TextView textView = (CheckedTextView) convertViewTemp.findViewById(2131428689);
                textView.setText(list.get(getCount()));
                textView.setTextAppearance(getContext(), 2132149206);
                textView.setTextAppearance(getContext(), 2132149206);
                textView.setTypeface(hintTypeface);
                return convertViewTemp;
            }
            return getItemView(position, convertView, parent, false);
        }

        @Override
        public final int getCount()
        {
            int count = super.getCount();
            // Hides the trailing hint from the count. After setList the list holds at least the
            // hint, so the zero branch applies only to an empty underlying list.
            return count > 0 ? count - 1 : count;
        }

    }

    /**
     * Quiet-style adapter. The closed view renders the current selection with arrowDrawable at its
     * end, and the dropdown marks the selected row with a check mark.
     */
    public class QuietAdapter extends ArrayAdapter<CharSequence> {
        public final int drawablePadding;
        public final List items;
        public final LayoutInflater inflater;
        public ViewHolder holder;

        public QuietAdapter(Context context, List<CharSequence> items){

            super(context, 2131624093, 2131428689, items);
            // Keeps the same list reference that is passed to the superclass, so items is the
            // spinner's list, including the hint.
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dimension is truncated to whole pixels. It is used as the compound drawable
            // padding on selected rows and on the normal hint row.
            drawablePadding = (int) getResources().getDimension(2131167291);
        }

        public final View getItemView(int position, View convertView, ViewGroup parent, boolean isDropDownView) {
            if (convertView == null || ((ViewHolder) convertView.getTag()).selectedStyle) {
                convertView = isDropDownView ? inflater.inflate(2131624089, parent,false) : inflater.inflate(2131624088, parent, false);
                convertView.setTag(holder = new ViewHolder(convertView));
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText((CharSequence) items.get(position));

            if (position == getSelectedItemPosition()) {
                if (isDropDownView) {
                    holder.textView.setCheckMarkDrawable(getResources().getDrawable(2131230990));
                } else {
                    holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                }
                holder.textView.setCompoundDrawablePadding(drawablePadding);
                holder.selectedStyle = true;
                holder.textView.setTextAppearance(getContext(), 2132149205);
                holder.textView.setTypeface(typeface);
            }
            return convertView;
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent, true);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            View convertViewTemp;
            // At the hint index, the error layout is used as inflated. The normal layout also gets
            // the hint text appearance, the arrow drawable and its padding, and both get
            // hintTypeface.
            if (position == getCount()) {
                if (error) {
                    convertViewTemp = inflater.inflate(2131624086, parent, false);
                    textView = (CheckedTextView) convertViewTemp.findViewById(2131428689);
                    textView.setText((CharSequence) items.get(getCount()));
                } else {
                    convertViewTemp = inflater.inflate(2131624087, parent, false);
                    textView = (CheckedTextView) convertViewTemp.findViewById(2131428689);
                    textView.setText((CharSequence) items.get(getCount()));
                    textView.setTextAppearance(getContext(), 2132149206);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                    textView.setCompoundDrawablePadding(drawablePadding);
                }
                textView.setTypeface(hintTypeface);
                return convertViewTemp;
            }
            // Ignores the requested position and binds the current selection, so the closed view
            // shows the selection whichever position the spinner asks for.
            return getItemView(getSelectedItemPosition(), convertView, parent, false);
        }

        @Override
        public final int getCount()
        {
            int count = super.getCount();
            return count > 0 ? count - 1 : count;
        }
    }

    /**
     * Caches the row's CheckedTextView and applies the spinner's item typeface on creation.
     * selectedStyle records that selection styling was applied, which makes the adapters inflate a
     * new view instead of reusing this one.
     */
    public class ViewHolder {
        public final CheckedTextView textView;
        public boolean selectedStyle;

        public ViewHolder(View v){
            textView = (CheckedTextView) v.findViewById(2131428689);
            textView.setTypeface(typeface);
        }
    }

}
