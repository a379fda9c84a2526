package com.telvono.network.analytics

/**
 * Represents the source from which data saver mode was enabled
 */
enum class DataSaverSource(val label: String) {
    /**
     * The label is display text, separate from the enum constant name.
     */
    SETTINGS("Settings"),
    ALERT("Alert")
}
