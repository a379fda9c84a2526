package com.telvono.beprojects.viewer.ui

/** The image viewer's pages ask their parent to toggle its controls, or to show them again. */
interface ImagePagerCallback {
    fun toggleControls()
    fun resetControls()
}
