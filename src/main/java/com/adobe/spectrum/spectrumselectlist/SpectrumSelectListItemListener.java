package com.adobe.spectrum.spectrumselectlist;

/** Listener for the items of a select list. */
public interface SpectrumSelectListItemListener {
    void onItemSelected(int position);
}
