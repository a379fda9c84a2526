/*
 * A labeled integer budget bracket whose max, unlike min, may be null.
 */
package com.telvono.network.hire.compose

data class BudgetRange(
    val label: String,
    val min: Int,
    val max: Int?,
)
