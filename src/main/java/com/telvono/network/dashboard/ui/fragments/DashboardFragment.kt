package com.telvono.network.dashboard.ui.fragments

import androidx.fragment.app.Fragment
import com.telvono.network.dashboard.ui.adapters.DashboardAdapter

/**
 * The dashboard screen, whose cards (invitations, notifications, inbox) report taps through
 * [CardClickListener].
 */
class DashboardFragment : Fragment() {

    /** A tap on a card, or on a row of it, names the card's type. */
    interface CardClickListener {
        fun onCardClicked(type: DashboardAdapter.ViewType)
    }
}
