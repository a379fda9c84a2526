/*
 * Single-method click callback, usable as a lambda as a fun interface.
 */
package com.telvono.network.notifications

fun interface CardClickListener {

    fun onCardClick()
}
