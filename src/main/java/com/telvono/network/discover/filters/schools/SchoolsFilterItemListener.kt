/*
 * Callback the adapter calls with a row's item when that row is tapped.
 */
package com.telvono.network.discover.filters.schools

interface SchoolsFilterItemListener {
    fun onItemClicked(school: SchoolFilterItem)
}
