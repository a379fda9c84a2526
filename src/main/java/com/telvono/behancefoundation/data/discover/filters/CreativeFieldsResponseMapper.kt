/*
 * Builds one creative field list from a network reply, tagging fields that are also listed as
 * popular with POPULAR. Popular entries are indexed by id first; then the full list is walked,
 * reusing the popular model on an id match or building one with the default category.
 */
package com.telvono.behancefoundation.data.discover.filters

class CreativeFieldsResponseMapper : CreativeFieldsMapper<CreativeFieldsResponse, CreativeFieldsModel> {
    override fun mapToCreativeField(networkResponse: CreativeFieldsResponse): CreativeFieldsModel {
        val creativeFieldsSet = mutableSetOf<CreativeFieldModel>()
        // Keyed by the raw nullable id, so a field with a null id matches a popular entry with a
        // null id.
        val popularCreativeFieldsMap = mutableMapOf<Int?, CreativeFieldModel>()

        networkResponse.popular?.forEach { popularNetworkModel ->
            // Set to POPULAR since we know it's a POPULAR
            val mappedModel = CreativeFieldModel(
                id = popularNetworkModel.id?.toString(),
                name = popularNetworkModel.name,
                category = CreativeFieldCategory.POPULAR
            )
            popularCreativeFieldsMap[popularNetworkModel.id] = mappedModel
        }

        networkResponse.fields?.forEach { networkModel ->

            if (popularCreativeFieldsMap.containsKey(networkModel.id)) {
                // if in the popular section as well, then set as popular
                popularCreativeFieldsMap[networkModel.id]?.let { creativeFieldsSet.add(it) }
            } else {
                // default category
                val mappedModel = CreativeFieldModel(
                    id = networkModel.id?.toString(),
                    name = networkModel.name
                )

                creativeFieldsSet.add(mappedModel)
            }
        }

        // Popular entries absent from fields are dropped; the set keeps the order of fields and
        // collapses repeats of a shared popular instance.
        return CreativeFieldsModel(creativeFieldsSet.toList())
    }

    override fun mapFromCreativeField(model: CreativeFieldsModel): CreativeFieldsResponse {
        TODO("Not yet implemented")
    }

}
