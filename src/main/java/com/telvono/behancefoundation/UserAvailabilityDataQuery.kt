/*
 * Describes one GraphQL query for the Apollo client: it fetches a user's availability info, the
 * isCreatorPro value and one flag. The single userId value is written as the query's variables by
 * a variables adapter instance. The reply's "data" object is parsed by adapter() into Data, User,
 * AvailabilityInfo, HiringTimeline, Category and Flags. equals and hashCode depend only on userId,
 * so two queries for the same user are equal.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.telvono.behancefoundation.selections.UserAvailabilityDataQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.UserAvailabilityDataQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.UserAvailabilityDataQuery_VariablesAdapter
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import java.util.ArrayList

/**
 * userId must be Optional.Present; wrapping null sends a present null value.
 */
class UserAvailabilityDataQuery(
  val userId: Optional.Present<Int?>
) : Query<UserAvailabilityDataQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = UserAvailabilityDataQuery_ResponseAdapter.Data.obj(false)

  override fun id(): String = "23f0c8f952b943af55bc3e305ae22b373ef65c4815dd3713f1670e4e88cc220c"

  override fun name(): String = "UserAvailabilityData"

  /**
   * The document declares its variable as $id and passes it to user(id:). The requested
   * availabilityInfo fields match the AvailabilityInfo class below.
   */
  override fun document(): String = "query UserAvailabilityData(${'$'}id: Int) { user(id: ${'$'}id) { availabilityInfo { isAvailableFullTime isOpenToRelocation isLookingForRemote isAvailableFreelance compensationMin currency hiringTimeline { key label } categories { id name } budgetMin budgetMax budgetCurrency budgetCurrencyScale } isCreatorPro flags { hasEditedFreelanceAvailability } } }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
      .selections(UserAvailabilityDataQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // A new variables adapter is created on each call and writes userId into the request JSON.
    UserAvailabilityDataQuery_VariablesAdapter().toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserAvailabilityDataQuery) return false
    if(userId != other.userId) return false
    return true
  }

  /**
   * The hash is just userId's hash, which fits equals comparing only that field.
   */
  override fun hashCode(): Int {
    var result = userId.hashCode() 
    return result
  }

  override fun toString(): String = buildString {
      append("UserAvailabilityDataQuery(")
      append("id=")
      append("${userId}")
      append(")")
    }
  data class Data(
    val user: User?
  ) : Query.Data

  /**
   * All three fields are nullable, so code that reads them must handle a user with no availability
   * info or flags.
   */
  data class User(
    val availabilityInfo: AvailabilityInfo?,
    val isCreatorPro: Boolean?,
    val flags: Flags?
  )

  data class AvailabilityInfo(
    val isAvailableFullTime: Boolean,
    val isOpenToRelocation: Boolean,
    val isLookingForRemote: Boolean,
    val isAvailableFreelance: Boolean,
    val compensationMin: Double?,
    val currency: AvailabilityCurrencyType,
    val hiringTimeline: HiringTimeline?,
    val categories: ArrayList<Category>,
    val budgetMin: Double?,
    val budgetMax: Double?,
    val budgetCurrency: String,
    val budgetCurrencyScale: Int
  )

  data class HiringTimeline(
    val key: String,
    val label: String
  )

  data class Category(
    val id: Int,
    val name: String
  )

  data class Flags(
    val hasEditedFreelanceAvailability: Boolean
  )

  companion object
}
