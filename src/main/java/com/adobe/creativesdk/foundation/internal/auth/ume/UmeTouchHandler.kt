/*
 * Touch listener whose mode decides what the untyped fragment is cast to: UMEFragment,
 * ProjectDetailsView, PopupWindow or OverallSearch. A mismatched pair throws ClassCastException on
 * the first touch. Returning true consumes the event, and false lets the view handle it too.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.discover.viewmodels.SearchBarStatus

internal class UmeTouchHandler(
    private val fragment: Any,
    private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                (fragment as UMEFragment).showMessage("touchOutsideUME")
                true
            }
            1 -> {
                val binding = (fragment as ProjectDetailsView).binding
                // On ACTION_UP, the scroll offset is reset and every drag listener is told of the
                // release. Each event of any action is then forwarded to the module list, whose
                // result is returned.
                if (event.action == MotionEvent.ACTION_UP) {
                    (binding.moduleList.layoutManager as ProjectModulesLayoutManager).scrollOffset = 0
                    for (listener in ProjectTransitionController.getInstance().listeners) {
                        listener.onDragReleased()
                    }
                }
                binding.moduleList.onTouchEvent(event)
            }
            2 -> {
                (fragment as PopupWindow).dismiss()
                true
            }
            3 -> {
                val searchBarStatus = (fragment as OverallSearch).viewModel.searchBarStatus
                // Only moves DEFAULT to SELECTED_EMPTY_FIELD and leaves any other status as it is.
                // Returning false keeps the view's own touch handling running.
                if (searchBarStatus.value == SearchBarStatus.DEFAULT) {
                    searchBarStatus.value = SearchBarStatus.SELECTED_EMPTY_FIELD
                }
                false
            }
            else -> {
                false
            }
        }
    }
}
