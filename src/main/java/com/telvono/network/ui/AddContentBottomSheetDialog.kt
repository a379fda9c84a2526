/*
 * Bottom sheet that inflates its layout in every constructor and wires its two option views as
 * click targets once attached to a window. A click reports the choice to callback and then
 * dismisses the sheet. The callback is optional: with none set, a click only dismisses.
 */
package com.telvono.network.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View

import com.telvono.behance.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddContentBottomSheetDialog : BottomSheetDialog, View.OnClickListener {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        init()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        init()
    }

    var callback: AddContentBottomSheetCallback? = null

    private fun init() {
        setContentView(R.layout.fragment_add_content_bottom_sheet)
    }

    /**
     * Views are looked up after attachment; a missing view is skipped by the safe call.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<View>(R.id.fragment_bottom_sheet_add_project)?.setOnClickListener(this)
        findViewById<View>(R.id.fragment_bottom_sheet_add_wip)?.setOnClickListener(this)
    }

    interface AddContentBottomSheetCallback {
        fun addWorkInProgress()
        fun addProject()
    }

    override fun onClick(v: View?) {
        // Each matching id notifies callback and then dismisses; any other id does nothing.
        if (v?.id == R.id.fragment_bottom_sheet_add_wip) {
            callback?.addWorkInProgress()
            dismiss()
        }
        if (v?.id == R.id.fragment_bottom_sheet_add_project) {
            callback?.addProject()
            dismiss()
        }
    }
}
