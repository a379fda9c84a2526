/*
 * Describes one GraphQL mutation for the Apollo client: it saves a user's availability settings
 * and reads the updated record back. The constructor values become the operation's variables;
 * serializeVariables hands them to the generated variables adapter when the request is built.
 * document() supplies the query text and rootField() the selection tree. The reply's "data" object
 * is parsed by adapter() into the nested Data, SaveUserAvailabilityInfo, HiringTimeline and
 * Category classes. equals, hashCode and toString cover all ten variables, so two instances with
 * the same inputs are equal.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.telvono.behancefoundation.selections.SaveUserAvailabilityInfoMutationSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SaveUserAvailabilityInfoMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.SaveUserAvailabilityInfoMutation_VariablesAdapter
import com.telvono.behancefoundation.type.AvailabilityButtonCTAType
import com.telvono.behancefoundation.type.AvailabilityCurrencyType
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import java.util.ArrayList

/**
 * The last five parameters are typed Optional.Present, so a caller can't pass Optional.Absent.
 * Wrapping null, as in Optional.Present(null), gives a present value that is null.
 */
class SaveUserAvailabilityInfoMutation(
        val isAvailableFulltime: Boolean,
        val isOpenToRelocation: Boolean,
        val isLookingForRemote: Boolean,
        val isAvailableFreelance: Boolean,
        val currency: AvailabilityCurrencyType,
        val availabilityTimeline: Optional.Present<AvailabilityTimelineOption?>,
        val buttonCTAType: Optional.Present<AvailabilityButtonCTAType?>,
        val categories: Optional.Present<List<Int?>?>,
        val budgetMin: Optional.Present<Int?>,
        val budgetMax: Optional.Present<Int?>
) : Mutation<SaveUserAvailabilityInfoMutation.Data> {
  /**
   * Builds the object adapter that turns the response JSON's "data" object into a Data instance.
   */
  override fun adapter(): ObjectAdapter<Data> = SaveUserAvailabilityInfoMutation_ResponseAdapter.Data.obj(false)

  /**
   * Returns a fixed operation identifier for this mutation, kept next to the full document text
   * below.
   */
  override fun id(): String = "2dfed3600bfdf01d875c1bb2f2dfa29d12b2a2317dd0613948568c752ba76ea5"

  override fun name(): String = "SaveUserAvailabilityInfo"

  /**
   * The variables map one-to-one onto the saveUserAvailabilityInfo arguments. Only
   * isAvailableFulltime is spelled differently from the field argument isAvailableFullTime. The
   * selection set lists the fields that SaveUserAvailabilityInfo reads back.
   */
  override fun document(): String = "mutation SaveUserAvailabilityInfo(${'$'}isAvailableFulltime: Boolean!, ${'$'}isOpenToRelocation: Boolean!, ${'$'}isLookingForRemote: Boolean!, ${'$'}isAvailableFreelance: Boolean!, ${'$'}currency: AvailabilityCurrencyType!, ${'$'}availabilityTimeline: AvailabilityTimelineOption, ${'$'}buttonCTAType: AvailabilityButtonCTAType, ${'$'}categories: [Int!], ${'$'}budgetMin: Int, ${'$'}budgetMax: Int) { saveUserAvailabilityInfo(isAvailableFullTime: ${'$'}isAvailableFulltime, isOpenToRelocation: ${'$'}isOpenToRelocation, isLookingForRemote: ${'$'}isLookingForRemote, isAvailableFreelance: ${'$'}isAvailableFreelance, currency: ${'$'}currency, availabilityTimeline: ${'$'}availabilityTimeline, buttonCTAType: ${'$'}buttonCTAType, categories: ${'$'}categories, budgetMin: ${'$'}budgetMin, budgetMax: ${'$'}budgetMax) { userId isAvailableFullTime isOpenToRelocation isLookingForRemote isAvailableFreelance compensationMin currency availabilityTimeline buttonCTAType allowedCurrencies budgetMin budgetMax hiringTimeline { key label } categories { id name } } }"

  /**
   * The root field is named "data" and typed as the schema's Mutation type. The generated
   * selections object supplies its field tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telvono.behancefoundation.type.Mutation.type)
      .selections(SaveUserAvailabilityInfoMutationSelections.__root)
      .build()

  /**
   * Writes every constructor variable into the request JSON through the generated variables
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    SaveUserAvailabilityInfoMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Compares field by field and returns false at the first mismatch. The Optional wrappers are
   * compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveUserAvailabilityInfoMutation) return false
    if(isAvailableFulltime != other.isAvailableFulltime) return false
    if(isOpenToRelocation != other.isOpenToRelocation) return false
    if(isLookingForRemote != other.isLookingForRemote) return false
    if(isAvailableFreelance != other.isAvailableFreelance) return false
    if(currency != other.currency) return false
    if(availabilityTimeline != other.availabilityTimeline) return false
    if(buttonCTAType != other.buttonCTAType) return false
    if(categories != other.categories) return false
    if(budgetMin != other.budgetMin) return false
    if(budgetMax != other.budgetMax) return false
    return true
  }

  /**
   * Folds each field's hash into a running total with the factor 31. For example,
   * isAvailableFulltime true gives 1231 and isOpenToRelocation false adds 1237, so result =
   * 31*1231 + 1237 = 39398 after two steps. Int overflow wraps around without error.
   */
  override fun hashCode(): Int {
    var result = isAvailableFulltime.hashCode() 
    result = 31 * result + isOpenToRelocation.hashCode() 
    result = 31 * result + isLookingForRemote.hashCode() 
    result = 31 * result + isAvailableFreelance.hashCode() 
    result = 31 * result + currency.hashCode() 
    result = 31 * result + availabilityTimeline.hashCode() 
    result = 31 * result + buttonCTAType.hashCode() 
    result = 31 * result + categories.hashCode() 
    result = 31 * result + budgetMin.hashCode() 
    result = 31 * result + budgetMax.hashCode() 
    return result
  }

  /**
   * Lists every variable as name=value, and the Optional fields print through their own toString.
   */
  override fun toString(): String = buildString {
      append("SaveUserAvailabilityInfoMutation(")
      append("isAvailableFulltime=")
      append("${isAvailableFulltime}, ")
      append("isOpenToRelocation=")
      append("${isOpenToRelocation}, ")
      append("isLookingForRemote=")
      append("${isLookingForRemote}, ")
      append("isAvailableFreelance=")
      append("${isAvailableFreelance}, ")
      append("currency=")
      append("${currency}, ")
      append("availabilityTimeline=")
      append("${availabilityTimeline}, ")
      append("buttonCTAType=")
      append("${buttonCTAType}, ")
      append("categories=")
      append("${categories}, ")
      append("budgetMin=")
      append("${budgetMin}, ")
      append("budgetMax=")
      append("${budgetMax}")
      append(")")
    }
  /**
   * The saveUserAvailabilityInfo field is nullable, so a reply can parse with no saved record.
   */
  data class Data(
    val saveUserAvailabilityInfo: SaveUserAvailabilityInfo?
  ) : Mutation.Data

  /**
   * Money fields come back as Double? even though budgetMin and budgetMax are sent as Int. The
   * categories and allowedCurrencies fields are non-null lists.
   */
  data class SaveUserAvailabilityInfo(
    val userId: Int,
    val isAvailableFullTime: Boolean,
    val isOpenToRelocation: Boolean,
    val isLookingForRemote: Boolean,
    val isAvailableFreelance: Boolean,
    val compensationMin: Double?,
    val currency: AvailabilityCurrencyType,
    val availabilityTimeline: AvailabilityTimelineOption?,
    val buttonCTAType: AvailabilityButtonCTAType,
    val allowedCurrencies: ArrayList<AvailabilityCurrencyType>,
    val budgetMin: Double?,
    val budgetMax: Double?,
    val hiringTimeline: HiringTimeline?,
    val categories: ArrayList<Category>
  )

  data class HiringTimeline(
    val key: String,
    val label: String
  )

  data class Category(
    val id: Int,
    val name: String
  )

  companion object
}
