/*
 * Routes clicks to one of two actions chosen by the integer kind fixed at construction. Kinds 0
 * and 1 report a project item's screen position and size to a ProjectClickListener. Any other kind
 * shows a popup anchored to a HireCreativesFragment footer and then queues a focus runnable. The
 * untyped target and payload are cast back in onClick according to kind, so each kind only works
 * with the arguments its public constructor supplies.
 */
package com.telvono.network.discover.ui

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.telvono.network.hire.HireCreativesFragment
import com.telvono.network.hire.HireSearchFocusRunnable

/**
 * Private, so only the two public constructors can pair a kind with a target and payload; a
 * mismatched pair would fail at the casts in onClick with a ClassCastException.
 */
class DiscoverViewClickListener private constructor(private val kind : Int, private val target : Any, private val position : Int, private val payload : Any?) : View.OnClickListener {

    /**
     * Always kind 2, which onClick handles in its else branch.
     */
    constructor(position: Int, popupWindow: PopupWindow, hireCreativesFragment: HireCreativesFragment): this(2, popupWindow, position, hireCreativesFragment)

    /**
     * further_kind becomes kind directly and must be 0 or 1, since any other value sends onClick
     * to the popup branch, which casts the listener to PopupWindow.
     */
    constructor(listener: PagedProjectListAdapter.ProjectClickListener, position: Int, viewHolder: ProjectItemVH, further_kind : Int): this(further_kind, listener, position, viewHolder)

    override fun onClick(param: View?) : Unit {
        when (kind) {
            0 -> {
                val listener = target as PagedProjectListAdapter.ProjectClickListener
                val viewHolder = payload as ProjectItemVH
                // getLocationOnScreen fills [x, y] with the item root's top-left corner in screen
                // coordinates; with width and height, the listener gets the item's full on-screen
                // bounds.
                val location = IntArray(2).apply {
                    viewHolder.binding.root.getLocationOnScreen(this)
                }
                listener.onItemAction(position, viewHolder.binding.root.width, viewHolder.binding.root.height, location)
            }
            1 -> {
                val listener = target as PagedProjectListAdapter.ProjectClickListener
                val viewHolder = payload as ProjectItemVH
                val location = IntArray(2).apply {
                    viewHolder.binding.root.getLocationOnScreen(this)
                }
                listener.onItemAction(position, viewHolder.binding.root.width, viewHolder.binding.root.height, location)
            }
            else ->
            {
                val popupWindow = target as PopupWindow
                // The drop-down below uses position as the x offset and minus (footer height +
                // position) as the y offset: with a 48 px footer and position 16, the popup moves
                // 16 px sideways and 64 px up, over the footer instead of under it.
                val hireCreativesFragment = payload as HireCreativesFragment
                // Show the popup over the footer text, offset by position
                popupWindow.showAsDropDown(hireCreativesFragment.binding.footerText, position, -hireCreativesFragment.binding.footerText.height - position, Gravity.TOP or Gravity.RIGHT)
                // Posting to the popup's root runs the focus runnable after this click handler
                // returns, once showAsDropDown has run.
                hireCreativesFragment.popupBinding.root.post(HireSearchFocusRunnable(hireCreativesFragment, 1))
            }
        }
    }
}
