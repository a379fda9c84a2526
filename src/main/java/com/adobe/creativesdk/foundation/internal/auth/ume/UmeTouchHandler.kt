package com.adobe.creativesdk.foundation.internal.auth.ume

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.ui.BehanceTooltip
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.android.stripecardscan.cardscan.CardScanFragment
import com.stripe.hcaptcha.HCaptchaDialogFragment

/**
 * [fragment] must match the type cast for [mode]. A mismatch throws ClassCastException on the
 * first touch.
 */
internal class UmeTouchHandler(
    private val fragment: Any,
    private val mode: Int
) : View.OnTouchListener {
    /**
     * Returning true consumes the touch. False lets the view handle it as well.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                (fragment as UMEFragment).showMessage("touchOutsideUME")
                true
            }
            1 -> {
                val binding = (fragment as ProjectDetailsView).binding
                // The offset reset and the listener notifications happen only on release. Every
                // event is still forwarded, and the recyclerView's result is returned.
                if (event.action == MotionEvent.ACTION_UP) {
                    (binding.recyclerView.layoutManager as ProjectModulesLayoutManager).scrollOffset = 0
                    for (listener in ProjectTransitionController.getInstance().listeners) {
                        listener.onTouchRelease()
                    }
                }
                binding.recyclerView.onTouchEvent(event)
            }
            2 -> {
                (fragment as PopupWindow).dismiss()
                true
            }
            3 -> {
                val searchBarStatus = (fragment as OverallSearch).viewModel.searchBarStatus
                // The status only moves out of DEFAULT. Returning false leaves the touch to the
                // search view.
                if (searchBarStatus.value == SearchBarStatus.DEFAULT) {
                    searchBarStatus.value = SearchBarStatus.SELECTED_EMPTY_FIELD
                }
                false
            }
            4 -> {
                (fragment as BehanceTooltip).onTooltipTouched?.invoke()
                true
            }
            5 -> {
                val activity = fragment as CardScanActivity
                // The point is shifted by the left and top of D0(). For example, x 10 with left 40
                // gives 50.
                activity.m0().i(PointF(event.x + activity.D0().left, event.y + activity.D0().top))
                true
            }
            6 -> {
                val scanFragment = fragment as CardScanFragment
                scanFragment.i2().i(PointF(event.x + scanFragment.v2().left, event.y + scanFragment.v2().top))
                true
            }
            else -> {
                val dialog = fragment as HCaptchaDialogFragment
                // The event is forwarded only when d is false, the dialog is added and the
                // activity is present. Otherwise the result of performClick is returned.
                if (!dialog.d && dialog.isAdded) {
                    val activity = dialog.activity
                    if (activity != null) {
                        activity.dispatchTouchEvent(event)
                        return true
                    }
                }
                v.performClick()
            }
        }
    }
}
