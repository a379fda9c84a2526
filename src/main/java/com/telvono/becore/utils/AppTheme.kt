package com.telvono.becore.utils

/**
 * The app's theme choices; the name is what the settings store and SystemUiUtil.switchTheme reads.
 */
enum class AppTheme {
    DARK_THEME,
    LIGHT_THEME,
    DEVICE_THEME
}
