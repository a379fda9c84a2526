/*
 * Chooses which toolbar title BriefDetailFragment shows for a brief.
 */
package com.telvono.network.inbox.ui.fragments

enum class BriefDetailSource {
    HIRE,
    DEFAULT
}
