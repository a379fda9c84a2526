package com.telvono.network.discover.filters.mapper

/**
 * Marks a mapper between the filters the search sends (E) and the filters the screen shows (D).
 */
interface FilterMapper<E, D>
