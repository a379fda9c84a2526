/*
 * Converts the user milestone query's JSON response to and from its Kotlin data classes, using one
 * adapter object per nesting level: Data holds an optional user, User an optional milestone,
 * Milestone a typename, an optional image and a fragment, and MilestoneImage an optional URL.
 * Reading goes down through these adapters in that order, and each nested object is wrapped with
 * obj() and nullable(). Milestone is the only level read in buffered form. After reading its own
 * fields, it rewinds and parses the same object again with the fragment adapter. When writing, it
 * puts its own fields first and then the fragment's fields into the same object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserMilestoneByTypeQuery
import com.telvono.behancefoundation.fragment.UserMilestoneFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserMilestoneByTypeQuery_ResponseAdapter {
  object Data: Adapter<UserMilestoneByTypeQuery.Data> {
    /**
     * These are the field names this adapter recognises. selectName reports a match by its index
     * in this list, so the when branches must keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Data {
      var _user: UserMilestoneByTypeQuery.User? = null
      // Fields are read until selectName returns anything other than a listed index, which ends
      // the object. If the user field never appears, _user stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, and nullable() turns a JSON null
          // into a null user.
          0 -> _user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.Data) {
      writer.name("user")
      // The field name is written even when user is null, so the output holds an explicit null
      // rather than leaving the key out.
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User: Adapter<UserMilestoneByTypeQuery.User> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "milestone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.User {
      var _milestone: UserMilestoneByTypeQuery.Milestone? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the milestone object, so Milestone.fromJson can rewind and read it a
          // second time for its fragment.
          0 -> _milestone = Milestone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.User(
        milestone = _milestone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.User) {
      writer.name("milestone")
      Milestone.obj(true).nullable().toJson(writer, customScalarAdapters, value.milestone)
    }
  }

  object Milestone: Adapter<UserMilestoneByTypeQuery.Milestone> {
    /**
     * Index 0 is __typename and index 1 is milestoneImage, matching the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "milestoneImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Milestone {
      var _typename: String? = null
      var _milestoneImage: UserMilestoneByTypeQuery.MilestoneImage? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, and if the field never appears, the !!
          // below throws.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _milestoneImage = MilestoneImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same (buffered) object, so the reader is reset first
      reader.rewind()
      reader.rewind()
      // The fragment adapter parses the whole milestone object again from its start and picks out
      // its own fields. Its result is wrapped in Fragments.
      val _fragments = UserMilestoneByTypeQuery.Milestone.Fragments(UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters))
      return UserMilestoneByTypeQuery.Milestone(
        __typename = _typename!!,
        milestoneImage = _milestoneImage,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.Milestone) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("milestoneImage")
      MilestoneImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.milestoneImage)
      // The fragment's fields have no name of their own and are written after __typename and
      // milestoneImage into the same object.
      UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.fragments.userMilestoneFragment)
    }

    /**
     * This adapter reads only the fragment part. It rewinds first, so it expects a buffered object
     * whose fields a caller may already have consumed.
     */
    object Fragments: Adapter<UserMilestoneByTypeQuery.Milestone.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Milestone.Fragments {
        reader.rewind()
        val userMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)
        return UserMilestoneByTypeQuery.Milestone.Fragments(
          userMilestoneFragment = userMilestoneFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.Milestone.Fragments) {
        UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.userMilestoneFragment)
      }
    }
  }

  object MilestoneImage: Adapter<UserMilestoneByTypeQuery.MilestoneImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "imageUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.MilestoneImage {
      var _imageUrl: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // imageUrl may be null or missing. In either case _imageUrl stays null and the image
          // object is still built.
          0 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.MilestoneImage(
        imageUrl = _imageUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.MilestoneImage) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
