/*
 * Describes a GraphQL query with no variables that reads the freelance service category tree, two
 * levels deep, for the Apollo Kotlin runtime. The runtime takes the text from document() along
 * with name() and id(), and serializeVariables() writes nothing. It parses the response through
 * the adapter from adapter() into Data, which nests FreelanceServiceOptions, then a list of
 * Category, then a list of Child under each. rootField() gives the same selection set as a
 * compiled tree rooted at the Query type. The response classes compare and hash by value over all
 * their fields.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.FreelanceCategoriesQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.FreelanceCategoriesQuerySelections

class FreelanceCategoriesQuery : Query<FreelanceCategoriesQuery.Data> {
  /**
   * Parsing goes through the generated response adapter, wrapped into an object adapter by obj().
   * The result is a Data tree.
   */
  override fun adapter(): Adapter<Data> = FreelanceCategoriesQuery_ResponseAdapter.Data.obj()

  override fun document(): String =
      OPERATION_DOCUMENT

  /**
   * The selections are the compiled form of the document: a field named data of the Query type,
   * with its children taken from FreelanceCategoriesQuerySelections.data.
   */
  override fun rootField(): CompiledField {
    val type = com.telvono.behancefoundation.type.Query.type
    return CompiledField.Builder(
        name = "data",
        type = type
    ).selections(FreelanceCategoriesQuerySelections.data)
        .build()
  }

  /**
   * The document declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no variables to compare, every FreelanceCategoriesQuery equals every other. hashCode
   * below matches this by hashing only the class.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  class Data(
    val freelanceServiceOptions: FreelanceServiceOptions
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.freelanceServiceOptions != other.freelanceServiceOptions) return false
      return true
    }

    override fun hashCode(): Int = this.freelanceServiceOptions.hashCode()

    override fun toString(): String = "Data(freelanceServiceOptions=${this.freelanceServiceOptions})"
  }

  class FreelanceServiceOptions(
    val categories: List<Category>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FreelanceServiceOptions) return false
      if (this.categories != other.categories) return false
      return true
    }

    override fun hashCode(): Int = this.categories.hashCode()

    override fun toString(): String = "FreelanceServiceOptions(categories=${this.categories})"
  }

  class Category(
    val id: Long,
    val name: String,
    val children: List<Child>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Category) return false
      if (this.id != other.id) return false
      if (this.name != other.name) return false
      if (this.children != other.children) return false
      return true
    }

    /**
     * This uses the same 31-based fold as Child, with children folded last, so the hash depends on
     * the order of the children list as well as its contents.
     */
    override fun hashCode(): Int {
      var result = this.id.hashCode()
      result = 31 * result + this.name.hashCode()
      result = 31 * result + this.children.hashCode()
      return result
    }

    override fun toString(): String = "Category(id=${this.id}, name=${this.name}, children=${this.children})"
  }

  class Child(
    val id: Long,
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Child) return false
      if (this.id != other.id) return false
      if (this.name != other.name) return false
      return true
    }

    /**
     * Folds the fields with multiplier 31. For id 5 and name "a", Long 5 hashes to 5 and "a"
     * hashes to 97, giving 5 * 31 + 97 = 252.
     */
    override fun hashCode(): Int {
      var result = this.id.hashCode()
      result = 31 * result + this.name.hashCode()
      return result
    }

    override fun toString(): String = "Child(id=${this.id}, name=${this.name})"
  }

  companion object {
    const val OPERATION_ID: String =
        "d6216daaeda713f1e65c17d7bfbc2ca1c3955dfb4785ed99c6646cc60a76160f"

    const val OPERATION_NAME: String = "FreelanceCategories"

    /**
     * This is the full text returned by document(). It selects id and name at both category
     * levels, matching the Category and Child fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FreelanceCategories { freelanceServiceOptions { categories { id name children { id name } } } }"
  }
}
