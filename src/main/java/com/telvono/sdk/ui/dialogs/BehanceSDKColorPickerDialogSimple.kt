/*
 * Builds a horizontal row of fixed colour swatches inside an alert each time the dialog is
 * created, and places its window in onStart. A swatch tap stores the colour in color, passes it to
 * callback and dismisses the dialog; initialColor and colorCallback only read and write color and
 * callback. The fields must be set before creation, because the current swatch, the background,
 * the title, the anchor and centered are read only while the dialog is built and started.
 */
package com.telvono.sdk.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvono.sdk.listeners.IBehanceSDKColorCallback

/**
 * A row of colour swatches; a tap hands the swatch's colour to the callback and closes the
 * dialog. It shows centred, or with its bottom centred on [anchorPoint] when [centered] is false.
 */
class BehanceSDKColorPickerDialogSimple : DialogFragment() {

    var centered = true
    var anchorPoint: Point? = null
    var useDarkTheme = false
    var dialogTitle: String? = null

    /** The colour that is marked when the dialog opens. */
    var color = Color.BLACK
    var initialColor: Int
        get() = color
        set(value) {
            color = value
        }

    var callback: IBehanceSDKColorCallback? = null
    var colorCallback: IBehanceSDKColorCallback?
        get() = callback
        set(value) {
            callback = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Sizes are in density-independent units: at a density of 2.0 each swatch is 80 px square
        // with 8 px margins, and the row is padded by 16 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        val margin = (4 * resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        row.setPadding(margin * 2, margin * 2, margin * 2, margin * 2)
        row.setBackgroundColor(if (useDarkTheme) Color.DKGRAY else Color.WHITE)
        for (swatchColor in SWATCHES) {
            val swatch = View(context)
            swatch.setBackgroundColor(swatchColor)
            // The current colour is framed so that it can be told from the others.
            if (swatchColor == color) {
                swatch.setPadding(margin, margin, margin, margin)
                swatch.alpha = 0.6f
            }
            swatch.setOnClickListener {
                // Stored first, so color holds the pick even when no callback is set.
                color = swatchColor
                callback?.onColorSelected(swatchColor)
                dismiss()
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(margin, margin, margin, margin)
            row.addView(swatch, params)
        }
        val builder = AlertDialog.Builder(context).setView(row)
        dialogTitle?.let { builder.setTitle(it) }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val point = anchorPoint
        val window = dialog?.window
        // With centered true, no anchor or no window yet, the default centred placement stays.
        if (!centered && point != null && window != null) {
            val attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // With BOTTOM and CENTER_HORIZONTAL, x is an offset from the horizontal centre and y a
            // distance up from the bottom: on a 1080 x 1920 screen an anchor at (800, 1500) gives
            // x = 260 and y = 420, which puts the dialog's bottom centre on the anchor.
            attributes.x = point.x - resources.displayMetrics.widthPixels / 2
            attributes.y = resources.displayMetrics.heightPixels - point.y
            window.attributes = attributes
        }
    }

    companion object {
        /**
         * Compared with color by ==, so a colour outside this list marks no swatch.
         */
        private val SWATCHES = intArrayOf(
            Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.RED,
            0xFFFF9800.toInt(), Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0.toInt()
        )
    }
}
