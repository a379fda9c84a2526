/*
 * Opens a bottom sheet of text options. Its layout holds two lists: the options list, shown first,
 * and a second list parked one screen width to the right. TextOptionsStyleCallbacks later fills
 * that second list with fonts or styles and slides it in. The options adapter starts with the
 * editor's current font, style and size. While the sheet is up, the content view's bottom padding
 * equals the full display height, and SheetDismissListener restores it to the footer height on
 * dismissal.
 */
package com.telvono.sdk.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextFontsRecyclerAdapter
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextOptionsRecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class OpenTextOptionsSheetRunnable(private val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        val contentView = this.fragment.contentView
        // Left and right padding become 0, the top is kept, and the bottom takes the display
        // height, e.g. 1920 px.
        contentView!!.setPadding(0, contentView.getPaddingTop(), 0, this.fragment.getResources().getDisplayMetrics().heightPixels)
        val optionsSheetDialog = BottomSheetDialog(this.fragment.getActivity()!!)
        val inflatedView = LayoutInflater.from(this.fragment.getActivity()).inflate(2131624249, null, false)
        optionsSheetDialog.setContentView(inflatedView)
        optionsSheetDialog.setOnDismissListener(SheetDismissListener(this.fragment))
        if (this.fragment.getActivity()!!.getCurrentFocus() != null) {
            (this.fragment.getActivity()!!.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(this.fragment.getActivity()!!.getCurrentFocus()!!.getWindowToken(), 0)
        }
        optionsSheetDialog.show()
        val optionsList = inflatedView.findViewById<RecyclerView>(2131428581)!!
        val fontsList = inflatedView.findViewById<RecyclerView>(2131428580)!!
        // BottomSheetBehavior.from reads the behavior from the layout params of the sheet
        // container that setContentView placed the inflated view in; it throws if that parent
        // carries no such behavior.
        val behavior = BottomSheetBehavior.from(inflatedView.getParent() as View)
        // The peek height is three times a dimension resource; a 56 px dimension gives a 168 px
        // peek.
        behavior.setPeekHeight(this.fragment.getResources().getDimensionPixelSize(2131165925) * 3)
        optionsList.setLayoutManager(LinearLayoutManager(this.fragment.getActivity()))
        fontsList.setLayoutManager(LinearLayoutManager(this.fragment.getActivity()))
        // Offset by one screen width, the second list stays off screen until slideViews(true)
        // animates it to 0.
        fontsList.setTranslationX(this.fragment.getResources().getDisplayMetrics().widthPixels.toFloat())
        // This adapter has no selection and no callback; TextOptionsStyleCallbacks swaps in an
        // adapter with a callback before the list slides into view.
        fontsList.setAdapter(BehanceSDKProjectEditorTextFontsRecyclerAdapter(this.fragment.getActivity()!!, null, null))
        // The callbacks object receives both lists, the dialog and the behavior, so it can swap
        // adapters, slide the lists, expand or collapse the sheet and dismiss it.
        optionsList.setAdapter(BehanceSDKProjectEditorTextOptionsRecyclerAdapter(this.fragment.getActivity()!!, this.fragment.editorHelper!!.getSelectedFont(), this.fragment.editorHelper!!.getSelectedStyle(), this.fragment.editorHelper!!.getSelectedFontSize(), TextOptionsStyleCallbacks(this.fragment, fontsList, optionsList, optionsSheetDialog, behavior)))
        this.fragment.pendingAction = null
    }
}
