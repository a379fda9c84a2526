/*
 * Switches the editor into text mode. It collapses the drawer, cross-fades from the main panel to
 * the text edit panel over 350 ms, notifies the view listener, resets text editing and focuses the
 * web view editor.
 */
package com.telvono.sdk.ui.fragments

import android.view.View

import com.telvono.sdk.ui.behaviors.BehanceSDKDrawerBehavior
import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class EnterTextModeRunnable(private val fragment: BehanceSDKProjectEditorContentFragment) : Runnable {
    override fun run() {
        this.fragment.drawerBehavior!!.setState(BehanceSDKDrawerBehavior.STATE_COLLAPSED)
        // Alpha is zeroed before the panel becomes visible so it fades in instead of flashing at
        // full opacity.
        this.fragment.textEditPanel!!.setAlpha(0.0f)
        this.fragment.textEditPanel!!.setVisibility(View.VISIBLE)
        val mainPanelAnimation = this.fragment.mainPanel!!.animate()
        mainPanelAnimation.alpha(0.0f).setDuration(350).start()
        // HideMainPanelListener hides the main panel only when this fade ends, so both panels
        // overlap during the transition.
        this.fragment.textEditPanel!!.animate().translationY(0.0f).alpha(1.0f).setListener(HideMainPanelListener(this.fragment)).setDuration(350).start()
        var listener = this.fragment.viewListener
        if (listener != null) {
            listener.onTextEditingStarted()
        }
        this.fragment.resetTextEditing()
        BehanceSDKPublishTextUtils.focusEditor(this.fragment.webView)
    }
}
