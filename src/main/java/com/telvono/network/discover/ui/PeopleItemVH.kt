/*
 * Holds a CardViewPeopleTeamsBinding and exposes it for an adapter to fill; the companion object
 * is empty.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.CardViewPeopleTeamsBinding

class PeopleItemVH constructor(val binding: CardViewPeopleTeamsBinding) :
  RecyclerView.ViewHolder(binding.root) {

  companion object
}
