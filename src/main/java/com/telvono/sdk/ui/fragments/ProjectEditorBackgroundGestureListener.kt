/*
 * Opens a simple light-themed color picker when the editor background is tapped or long-pressed,
 * starting from the project's current background color. A chosen color is written into the
 * headless fragment's project data and painted onto the background view, so the model and the
 * screen stay in step.
 */
package com.telvono.sdk.ui.fragments

import com.telvono.sdk.listeners.IBehanceSDKColorCallback
import com.telvono.sdk.ui.components.BehanceSDKBackgroundGestureRecycler
import com.telvono.sdk.ui.dialogs.BehanceSDKColorPickerDialogSimple

internal class ProjectEditorBackgroundGestureListener(
    val fragment: BehanceSDKProjectEditorContentFragment
) : BehanceSDKBackgroundGestureRecycler.OnBackgroundGestureListener {
    override fun onBackgroundTap() {
        showColorPicker()
    }

    override fun onBackgroundLongPress() {
        showColorPicker()
    }

    fun showColorPicker() {
        val colorPickerDialog = BehanceSDKColorPickerDialogSimple()
        colorPickerDialog.useDarkTheme = false
        colorPickerDialog.dialogTitle = null
        colorPickerDialog.color = fragment.headlessFragment.projectDto.backgroundColor
        colorPickerDialog.callback = object : IBehanceSDKColorCallback {
            override fun onColorSelected(color: Int) {
                fragment.headlessFragment.projectDto.backgroundColor = color
                fragment.backgroundView.setBackgroundColor(color)
            }
        }
        // The fragment must be attached to an activity here, and the dialog is shown under a fixed
        // tag.
        colorPickerDialog.show(fragment.activity!!.supportFragmentManager,
            "FRAGMENT_TAG_COLOR_PICKER_DIALOG")
    }
}
