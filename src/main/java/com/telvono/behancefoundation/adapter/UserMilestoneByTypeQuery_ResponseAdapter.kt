package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.UserMilestoneByTypeQuery
import com.telvono.behancefoundation.fragment.UserMilestoneFragmentImpl_ResponseAdapter

/**
 * Response adapters for the query, with one object per selection level: Data, User, Milestone and
 * MilestoneImage.
 */
object UserMilestoneByTypeQuery_ResponseAdapter {
  object Data: Adapter<UserMilestoneByTypeQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Data {
      var _user: UserMilestoneByTypeQuery.User? = null
      loop@ while (true) {
        // Any result from selectName other than 0 ends the loop, so a response without "user"
        // leaves the user null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = Adapters.b(Adapters.obj(User, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.Data(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.Data) {
      writer.v("user")
      Adapters.b(Adapters.obj(User, false)).toJson(writer, customScalarAdapters, value.user)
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
          // Milestone is the only adapter here given true, because its fromJson reads the same
          // JSON object a second time for the fragment.
          0 -> _milestone = Adapters.b(Adapters.obj(Milestone, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.User(
        milestone = _milestone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.User) {
      writer.v("milestone")
      Adapters.b(Adapters.obj(Milestone, true)).toJson(writer, customScalarAdapters, value.milestone)
    }
  }

  object Milestone: Adapter<UserMilestoneByTypeQuery.Milestone> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename", 
      "milestoneImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Milestone {
      var _typename: String? = null
      var _milestoneImage: UserMilestoneByTypeQuery.MilestoneImage? = null
      // Both fields are read before the fragment. "__typename" is required, and milestoneImage may
      // stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _milestoneImage = Adapters.b(Adapters.obj(MilestoneImage, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same (buffered) object, so the reader is reset first
      reader.k()
      reader.k()
      // The fragment is built from the same object as the fields above, so the read depends on how
      // User wraps this adapter.
      val _fragments = UserMilestoneByTypeQuery.Milestone.Fragments(UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters))
      // A response without "__typename" fails here with a NullPointerException from !!.
      return UserMilestoneByTypeQuery.Milestone(
        typename = _typename!!,
        milestoneImage = _milestoneImage,
        fragments = _fragments
      )
    }

    /**
     * Writes __typename and milestoneImage, then the fragment's own fields into the same JSON
     * object under no key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.Milestone) {
      writer.v("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.typename)
      writer.v("milestoneImage")
      Adapters.b(Adapters.obj(MilestoneImage, false)).toJson(writer, customScalarAdapters, value.milestoneImage)
      UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.fragments.userMilestoneFragment)
    }

    /**
     * Reads the whole Milestone object through UserMilestoneFragment and keeps only the fragment,
     * skipping the field loop.
     */
    object Fragments: Adapter<UserMilestoneByTypeQuery.Milestone.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMilestoneByTypeQuery.Milestone.Fragments {
        reader.k()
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
          0 -> _imageUrl = Adapters.f.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserMilestoneByTypeQuery.MilestoneImage(
        imageUrl = _imageUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMilestoneByTypeQuery.MilestoneImage) {
      writer.v("imageUrl")
      Adapters.f.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
