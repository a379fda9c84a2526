/*
 * Builds the compiled selection tree for the freelance categories query. The tree is a non-null
 * freelanceServiceOptions object holding a nullable list of categories, and each category has an
 * id, a name and a required children list. Apollo walks such trees to match response fields to the
 * declared shape. Each private child list is passed to its parent through selections(), so data is
 * the only entry point.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.FreelanceServiceCategoryChildren
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.QueryFreelanceServiceOptions
import com.telvono.behancefoundation.type.Value

object FreelanceCategoriesQuerySelections {
  /**
   * Both child fields use Value.type with no notNull, so a child's id or name may be null.
   */
  private val __children: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = Value.type
        )
        .build()
      )

  /**
   * Type wrappers read inside out: notNull().list().notNull() on children gives
   * [FreelanceServiceCategoryChildren!]!, so the list and every element must be present.
   * Categories uses a plain list(), so that list and its items may be null.
   */
  private val __categories: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "children",
          type = FreelanceServiceCategoryChildren.type.notNull().list().notNull()
        )
        .selections(__children)
        .build()
      )

  private val __freelanceServiceOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "categories",
          type = FreelanceServiceCategory.type.list()
        )
        .selections(__categories)
        .build()
      )

  /**
   * Object properties initialize top to bottom, so this root sits below the lists it embeds.
   */
  val data: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "freelanceServiceOptions",
          type = QueryFreelanceServiceOptions.type.notNull()
        )
        .selections(__freelanceServiceOptions)
        .build()
      )
}
