package com.telvono.behancefoundation.data.discover.filters

/** A place a search can be filtered by: a country, a region or a city. */
interface Location {
    val displayName: String
}
