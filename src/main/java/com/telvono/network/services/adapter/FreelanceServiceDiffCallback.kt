/*
 * Lets DiffUtil match services across two lists by id, then rebind a matched service only when the
 * old and new objects are unequal.
 */
package com.telvono.network.services.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.services.FreelanceService

class FreelanceServiceDiffCallback : DiffUtil.ItemCallback<FreelanceService>() {

    override fun areItemsTheSame(oldItem: FreelanceService, newItem: FreelanceService): Boolean {
        // A service whose id stays the same counts as the same item, so an edited service is
        // updated in place, not removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FreelanceService, newItem: FreelanceService): Boolean {
        return oldItem == newItem
    }
}
