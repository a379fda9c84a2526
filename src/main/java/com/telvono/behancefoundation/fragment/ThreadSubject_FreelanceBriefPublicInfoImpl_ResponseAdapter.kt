/*
 * Converts between JSON and the ThreadSubject_FreelanceBriefPublicInfo fragment model, with one
 * adapter object for each nested class. The top adapter reads keys in any order into local
 * variables and hands nested objects to the CompanyLogo, Size_180 and Owner adapters through
 * obj(false).nullable(). It then builds the data class, and toJson writes the same keys back in a
 * fixed order. None of these adapters opens or closes its own JSON object: the top one expects its
 * caller to already be inside it, and the nested ones are wrapped by obj, which handles their
 * braces.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ThreadSubject_FreelanceBriefPublicInfoImpl_ResponseAdapter {
  object ThreadSubject_FreelanceBriefPublicInfo :
      Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo> {
    /**
     * selectName returns a position in this list, which the when branches below match by index, so
     * reordering these names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "companyName", "companyLogo", "owner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo {
      // Every field starts null so that a missing key can be detected; title is non-null in the
      // model and is checked only when the result is built.
      var title: String? = null
      var companyName: String? = null
      var companyLogo: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.CompanyLogo? = null
      var owner: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Owner? = null

      // Any selectName result other than 0 to 3 ends the loop; a key repeated in the JSON
      // overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the nested object without buffering it, and nullable() turns a JSON
          // null into a null CompanyLogo instead of an error.
          2 -> companyLogo = CompanyLogo.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> owner = Owner.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when title was absent or null; for example,
      // {"companyName":"x"} fails here, while the other three fields may stay null.
      return com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo(
        title = title!!,
        companyName = companyName,
        companyLogo = companyLogo,
        owner = owner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo
    ) {
      // All four keys are written even when their values are null, so nullable fields appear as
      // JSON null rather than being left out.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("companyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
      writer.name("companyLogo")
      CompanyLogo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.companyLogo)
      writer.name("owner")
      Owner.obj(false).nullable().toJson(writer, customScalarAdapters, value.owner)
    }
  }

  /**
   * Handles the companyLogo object, whose only entry is an optional size_180 object.
   */
  object CompanyLogo :
      Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.CompanyLogo> {
    val RESPONSE_NAMES: List<String> = listOf("size_180")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.CompanyLogo {
      var size180: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Size_180? = null

      // If size_180 never appears, the loop ends with size180 still null and the CompanyLogo holds
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size180 = Size_180.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.CompanyLogo(
        size_180 = size180
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.CompanyLogo
    ) {
      writer.name("size_180")
      Size_180.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_180)
    }
  }

  /**
   * Handles the innermost object; both an absent url key and a JSON null give url == null.
   */
  object Size_180 :
      Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Size_180> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Size_180 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Size_180(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Size_180
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Unlike the other nested adapters, this one requires its single field, so reading fails instead
   * of returning null.
   */
  object Owner :
      Adapter<com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Owner {
      var id: Long? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the owner object has no id, for example when owner is {}; an owner that
      // is JSON null never reaches this line because nullable() handles it first.
      return com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Owner(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo.Owner
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
