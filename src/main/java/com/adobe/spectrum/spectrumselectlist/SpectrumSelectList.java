package com.adobe.spectrum.spectrumselectlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A view to display a set of items in a vertical list or grid
 * {@link SpectrumSelectListItem} and listener {@link SpectrumSelectListListener}
 */

public class SpectrumSelectList extends android.widget.GridView implements AdapterView.OnItemClickListener {

    /**
     * Static, so one value is shared by every SpectrumSelectList in the process. -1 means nothing
     * is selected.
     */
    public static int selectedPosition = -1;
    /**
     * Static, so it is shared by all instances. setVariant changes it for all of them.
     */
    public static SpectrumSelectListVariant variant = SpectrumSelectListVariant.SELECTLIST;
    /**
     * Static map keyed by position, shared by all instances.
     */
    public static final HashMap disablePositions = new HashMap<Integer, Boolean>();
    List<SpectrumSelectListItem> items = new ArrayList<SpectrumSelectListItem>();
    /**
     * Only stored and returned by this class.
     */
    public boolean hidePreviousSelection = false;
    private List<SpectrumTrayItem> trayItems = new ArrayList<>();

    //Implement to handle user interaction within Select List
    public SpectrumSelectListItemListener itemListener;
    public SpectrumSelectListListener listener;

    /**
     *  Constructor for SelectList
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SpectrumSelectList(Context context) {
        super(context);
    }

    /**
     *  Invoked when rendered item is selected
     *
     * @param parent An AdapterView
     * @param view   An item rendered in view
     * @param id     The position of the item in the adapter
     * @param node   The row id of the item
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int id, long node) {
        // Calls only the deprecated listener, not itemListener. It must be set before any click
        // reaches here, or this throws NullPointerException.
        listener.onItemSelected();
    }

    /**
     * Set previously selected item to not display a selected state
     *
     * @param hidePreviousSelection When set to {@code TRUE}, it will un-select previous Item
     */
    public void setHidePreviousSelection(boolean hidePreviousSelection) {
        this.hidePreviousSelection = hidePreviousSelection;
    }

    /**
     * Sets the listener for Select List item.
     *
     * @param listener
     */
    public void setListener(SpectrumSelectListItemListener listener) {
        // This overload sets itemListener. onItemClick never calls itemListener.
        this.itemListener = listener;
    }

    /**
     * Sets the selected position directly.
     *
     * @param position int specifying the selected position.
     */
    public void setSelectedPosition(int position) {
        // Writes the static field, so the selection changes for every instance.
        this.selectedPosition = position;
    }

    /**
     * Get items for Select List item.
     *
     * @return List <SpectrumSelectListItem>
     */
    public List<SpectrumSelectListItem> getItems() {
        // Always returns null, not the items field. Callers must handle null.
        return null;
    }

    /**
     * Sets the variant.
     *
     * @param variant
     * @deprecated setVariant is deprecated.
     */
    @Deprecated
    public static void setVariant(SpectrumSelectListVariant variant) {
        // Static, so the change applies to every instance.
        SpectrumSelectList.variant = variant;
    }

    /**
     * Gets the current variant.
     *
     * @return variant
     * @deprecated getVariant is deprecated.
     */
    @Deprecated
    public SpectrumSelectListVariant getVariant() {
        return variant;
    }

    /**
     * Sets the listener for Select List item.
     *
     * @param listener
     * @deprecated SpectrumSelectListListener is deprecated. Use {@link SpectrumSelectListItemListener} instead.
     */
    @Deprecated
    public void setListener(SpectrumSelectListListener listener) {
        this.listener = listener;
    }

    /**
     * Get the listener for Select List item.
     *
     * @return SpectrumSelectListItemListener instnace of listner interface
     */
    public SpectrumSelectListItemListener getListener() {
        return itemListener;
    }

    /**
     * Get the selected position for Select List item.
     *
     * @return Position of the selected item
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Constructor for SelectList
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public SpectrumSelectList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for SelectList
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public SpectrumSelectList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Get number positions to enabled or disable
     *
     * @return disablePositionsArr HashMap of position and a checked status
     * @deprecated disablePosition is deprecated.
     */
    @Deprecated
    public HashMap<Integer, Boolean> getDisablePosition() {
        // Returns the shared static map itself. Changes a caller makes are seen by every instance.
        return disablePositions;
    }

    /**
     * Gets the boolean indicating whether previous selection should not be highlighted.
     *
     * @return hidePreviousSelection
     */
    public boolean getHidePreviousSelection() {
        return hidePreviousSelection;
    }

}
