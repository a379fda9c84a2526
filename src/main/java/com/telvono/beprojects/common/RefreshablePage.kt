package com.telvono.beprojects.common

/** A page that reloads its content when the data it shows changed elsewhere (a moodboard edit, ...). */
interface RefreshablePage {
    fun refresh()
}
