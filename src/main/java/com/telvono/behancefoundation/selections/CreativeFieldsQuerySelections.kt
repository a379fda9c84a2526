/*
 * Describes the creative-fields query. searchFilters leads to creativeFields, which offers the
 * fields both as alphabetical groups and as a popular list. Both branches reuse __entries, so a
 * field has the same shape whichever list it comes from.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CreativeField
import com.telvono.behancefoundation.type.CreativeFieldGroup
import com.telvono.behancefoundation.type.CreativeFieldsFilter
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.SearchFilters

object CreativeFieldsQuerySelections {
  /**
   * label, value and id are all nullable strings, so each entry may lack any of them.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "label", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "value", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "id", type = GraphQLString.type).build()
  )

  /**
   * Each alphabetical group has a nullable name and a non-null list of non-null entries.
   */
  private val __alphabetized: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "entries", type = CreativeField.type.notNull().list().notNull())
      .selections(__entries).build()
  )

  /**
   * alphabetized holds groups of entries, while popular holds entries directly, one level
   * shallower.
   */
  private val __creativeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "alphabetized", type = CreativeFieldGroup.type.notNull().list().notNull())
      .selections(__alphabetized).build(),
    CompiledField.Builder(name = "popular", type = CreativeField.type.notNull().list().notNull())
      .selections(__entries).build()
  )

  /**
   * creativeFields may be null even though searchFilters above it is required.
   */
  private val __searchFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "creativeFields", type = CreativeFieldsFilter.type)
      .selections(__creativeFields).build()
  )

  /**
   * The list is exposed as __root and declared last, because it reads __searchFilters, which reads
   * the lists declared above it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "searchFilters", type = SearchFilters.type.notNull())
      .selections(__searchFilters).build()
  )
}
