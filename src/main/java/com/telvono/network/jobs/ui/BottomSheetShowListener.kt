/*
 * Sets up a Material bottom sheet dialog when it is shown. It lets the window draw edge to edge,
 * colours the navigation bar, and sets the sheet container to 93% of the screen height just before
 * its next draw. The kind value picks the fragment type: 0 for JobDetailBottomSheetFragment, any
 * other value for JobsFilterBottomSheetFragment. Only kind 0 also switches the keyboard mode to
 * resize, and both branches size the sheet the same way.
 */
package com.telvono.network.jobs.ui

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.telvono.behance.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class BottomSheetShowListener(val fragment: BottomSheetDialogFragment, val kind: Int): DialogInterface.OnShowListener {

    override fun onShow(p1: DialogInterface?) {
        // kind must match the concrete type of fragment, because the cast inside each branch
        // throws ClassCastException otherwise.
        when(kind){
            0->{
                (fragment as JobDetailBottomSheetFragment).apply {
                    // The cast requires the shown dialog to be a BottomSheetDialog, as created by
                    // BottomSheetDialogFragment. A null or any other DialogInterface makes it
                    // throw.
                    val bottomSheetDialog = p1 as BottomSheetDialog
                    bottomSheetDialog.window?.let { window ->
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        window.navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.bg_color)

                        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, so
                        // content in the detail sheet can stay above the keyboard.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }

                    // design_bottom_sheet is the FrameLayout that Material wraps the sheet content
                    // in. If it is not found, the height step is skipped and the sheet keeps its
                    // default height.
                    val bottomSheetInternal =
                        bottomSheetDialog.findViewById<FrameLayout>(
                            com.google.android.material.R.id.design_bottom_sheet
                        )

                    bottomSheetInternal?.let { sheet ->
                        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val display = requireActivity().getWindowManager().getCurrentWindowMetrics().getBounds()
                            display.height()
                        } else {
                            val display = Resources.getSystem().getDisplayMetrics()
                            display.heightPixels
                        }

                        // A 2400 px height gives 2232 px, and 1920 px gives 1785.6, which rounds
                        // to 1786.
                        val targetHeight = (height * 0.93).roundToInt()

                        // Applies the target height once the sheet is about to be drawn
                        sheet.viewTreeObserver.addOnPreDrawListener(
                            object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    // Removing the listener first makes it run only once;
                                    // otherwise requestLayout would trigger it again on every
                                    // later draw.
                                    sheet.viewTreeObserver.removeOnPreDrawListener(this)
                                    sheet.layoutParams.height = targetHeight
                                    sheet.requestLayout()
                                    // Returning true lets the current frame draw, and
                                    // requestLayout schedules another pass that uses the new
                                    // height.
                                    return true
                                }
                            }
                        )
                    }
                }
            }
            else->{
                (fragment as JobsFilterBottomSheetFragment).apply {
                    // This branch matches kind 0 except that it leaves the soft input mode
                    // unchanged.
                    val bottomSheetDialog = p1 as BottomSheetDialog
                    bottomSheetDialog.window?.let { window ->
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                        window.navigationBarColor =
                            ContextCompat.getColor(requireActivity(), R.color.bg_color)
                    }
                    val bottomSheetInternal =
                        bottomSheetDialog.findViewById<FrameLayout>(
                            com.google.android.material.R.id.design_bottom_sheet
                        )

                    bottomSheetInternal?.let { sheet ->

                        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val display = requireActivity().getWindowManager().getCurrentWindowMetrics().getBounds()
                            display.height()
                        } else {
                            val display = Resources.getSystem().getDisplayMetrics()
                            display.heightPixels
                        }

                        val targetHeight = (height * 0.93).roundToInt()

                        // Applies the target height once the sheet is about to be drawn
                        sheet.viewTreeObserver.addOnPreDrawListener(
                            object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    sheet.viewTreeObserver.removeOnPreDrawListener(this)
                                    sheet.layoutParams.height = targetHeight
                                    sheet.requestLayout()
                                    return true
                                }
                            }
                        )

                    }

                }
            }
        }
    }
}
