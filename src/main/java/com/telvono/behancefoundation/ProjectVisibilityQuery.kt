/*
 * Runs the ProjectVisibility GraphQL query, which looks up one project by id and returns its name,
 * privacy level and password flag. It follows the same Apollo Query contract as the search query:
 * variables go out through the generated variables adapter, and the response comes back through
 * the response adapter into Data.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ProjectVisibilityQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ProjectVisibilityQuery_VariablesAdapter
import com.telvono.behancefoundation.selections.ProjectVisibilityQuerySelections
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * The id is typed Any and is written by the variables adapter as the non-null ProjectId! variable,
 * so it is the only required input.
 */
public data class ProjectVisibilityQuery(
  public val id: Any,
) : Query<ProjectVisibilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProjectVisibilityQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun adapter(): ObjectAdapter<Data> = ProjectVisibilityQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", type = com.telvono.behancefoundation.type.Query.type)
    return builder.selections(ProjectVisibilityQuerySelections.visibilityQuerySelections).build()
  }

  /**
   * The project field is nullable here, as in the query, so a response may carry no project and
   * callers must check for null before reading its fields.
   */
  public data class Data(
    public val project: Project?,
  ) : Query.Data

  public data class Project(
    public val name: String,
    public val privacyLevel: ProjectPrivacyLevel,
    public val isPasswordProtected: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7f7f344c3982848bffefe8cbd9d9a946c4251b3843975bf568555cbbc0919606"

    public val OPERATION_DOCUMENT: String =
        "query ProjectVisibility(\$id: ProjectId!) { project(id: \$id) { name privacyLevel isPasswordProtected } }"

    public val OPERATION_NAME: String = "ProjectVisibility"
  }
}
