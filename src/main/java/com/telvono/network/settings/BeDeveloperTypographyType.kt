/*
 * Lists the typography types that BeDeveloperTypography uses as keys; each carries a display label
 * whose bracketed number is part of the text.
 */
package com.telvono.network.settings

enum class BeDeveloperTypographyType(val displayName: String) {
    HEADLINE_LARGE("Headline Large [34]"),
    HEADLINE_MEDIUM("Headline Medium [28]"),
    TITLE("Title [20]"),
    BODY("Body [16]"),
    SUB_BODY("Sub Body [14]"),
    NOTE("Note [12]"),
    LIST_TITLE("List Title [12]"),
    SUB_NOTE("Sub Note [11]"),
    BADGE_LABEL("Badge Label [10]"),
    TAB_BAR("Tab Bar [10]")
}
