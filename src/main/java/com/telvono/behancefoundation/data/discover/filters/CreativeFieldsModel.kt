package com.telvono.behancefoundation.data.discover.filters

/**
 * The creative fields of the discover filters, in the order the filter list shows them.
 */
data class CreativeFieldsModel(
    val items: List<CreativeFieldModel>?
)
