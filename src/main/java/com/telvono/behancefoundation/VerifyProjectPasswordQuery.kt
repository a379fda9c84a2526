/*
 * Defines a GraphQL query that looks up a project by id and lists the type names of its modules,
 * sending an optional password as the `projectPassword` argument of `allModules`. The Apollo
 * runtime reads `id()`, `document()` and `name()` to identify the operation, calls
 * `serializeVariables` to write `id` and `password`, and parses the reply with `adapter()` into
 * `Data`, then `Project`, then `AllModule`.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.VerifyProjectPasswordQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.VerifyProjectPasswordQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.VerifyProjectPasswordQuerySelections

/**
 * `id` is typed `Any` because the document declares it as the custom scalar `ProjectId!`.
 * `password` defaults to `Optional.Absent`, which is distinct from `Optional.Present(null)`.
 */
data class VerifyProjectPasswordQuery(
  val id: Any,
  val password: Optional<String?> = Optional.Absent
) : Query<VerifyProjectPasswordQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyProjectPasswordQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Passing `false` to `obj` requests the adapter without buffering.
   */
  override fun adapter(): ObjectAdapter<Data> =
      VerifyProjectPasswordQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds a field named "data" of the root `Query` type that carries the generated selection
   * tree.
   */
  override fun rootField(): CompiledField {
      val type: ObjectType = com.telvono.behancefoundation.type.Query.type
      val builder = CompiledField.Builder("data", type)
      builder.selections(VerifyProjectPasswordQuerySelections.root)
      return builder.build()
  }

  data class Data(
    val project: Project?
  ) : Query.Data

  data class Project(
    val name: String,
    val allModules: List<AllModule>
  )

  data class AllModule(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c4a73ed788094bc239101c64fe2e8621b6ea9fd905c256db1892d77399ca9887"

    /**
     * The password reaches only `allModules`, not `project`.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VerifyProjectPassword(\$id: ProjectId!, \$password: String) { project(id: \$id) { name allModules(projectPassword: \$password) { __typename } } }"

    val OPERATION_NAME: String = "VerifyProjectPassword"
  }
}
