/*
 * Selects three non-null fields for a currency option: the currency and description strings and
 * the integer currencyScale, so by the schema a returned option carries all three.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString

public object currencyOptionFragmentSelections {
  public val fields: List<CompiledField> = listOf(
        CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("currencyScale", GraphQLInt.type.notNull()).build()
    )
}
