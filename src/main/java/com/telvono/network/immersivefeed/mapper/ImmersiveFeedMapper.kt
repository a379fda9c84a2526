/*
 * Declares a generic interface with two type parameters and no members.
 */
package com.telvono.network.immersivefeed.mapper

interface ImmersiveFeedMapper<K, V>
