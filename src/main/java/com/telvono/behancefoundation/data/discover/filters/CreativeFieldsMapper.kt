/*
 * Converts between a network type E and a domain type D.
 */
package com.telvono.behancefoundation.data.discover.filters

interface CreativeFieldsMapper<E, D> {
    fun mapToCreativeField(networkResponse: E): D
    fun mapFromCreativeField(model: D): E
}
