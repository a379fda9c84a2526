package com.telvono.network.galleries.data

/** A category id offered in the onboarding dialog; the same id may be allowed as a top-level category and as a child. */
data class AllowedCategory(val id: Int, val isChild: Boolean) {
    companion object {
        const val INVALID_ID = -1
    }
}
