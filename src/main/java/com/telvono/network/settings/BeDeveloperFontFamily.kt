/*
 * Lists three font family choices: two Acumin Pro variants and Roboto.
 */
package com.telvono.network.settings

enum class BeDeveloperFontFamily {
    ACUMIN_PRO,
    ACUMIN_PRO_WIDE,
    ROBOTO
}
