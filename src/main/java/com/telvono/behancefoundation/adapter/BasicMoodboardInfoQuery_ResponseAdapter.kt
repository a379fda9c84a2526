/*
 * Converts the JSON response of BasicMoodboardInfoQuery to its Kotlin model and back, with one
 * adapter object per nested type. Data reads a list of Moodboard, each Moodboard reads a list of
 * Owner, each Owner reads one Images, and Images reads an optional Size_50 holding an optional
 * url. Each fromJson walks the keys of one object with selectName, keeps each value in a local,
 * and builds the model once the object ends. The obj wrapper opens and closes each JSON object
 * around these calls, and list walks the arrays.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.BasicMoodboardInfoQuery

internal object BasicMoodboardInfoQuery_ResponseAdapter {
  internal object Data : Adapter<BasicMoodboardInfoQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("moodboards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicMoodboardInfoQuery.Data {
      var _moodboards: List<BasicMoodboardInfoQuery.Moodboard>? = null
      // Keys not in RESPONSE_NAMES are passed over by selectName, and once no listed key remains
      // it returns a value matched by no branch, so the else ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens each element object without buffering it, and list reads the array in
          // order; a repeated moodboards key replaces the earlier list.
          0 -> _moodboards = Moodboard.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without a moodboards key the local stays null and !! throws NullPointerException, so the
      // field is required.
      return BasicMoodboardInfoQuery.Data(
        moodboards = _moodboards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicMoodboardInfoQuery.Data
    ) {
      writer.name("moodboards")
      Moodboard.obj(false).list()
          .toJson(writer, customScalarAdapters, value.moodboards)
    }
  }

  internal object Moodboard : Adapter<BasicMoodboardInfoQuery.Moodboard> {
    /**
     * Ten names map to indexes 0 to 9; for example, a key of "privacy" yields 5 and its value
     * lands in _privacy.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "owners", "isFollowing", "url",
        "privacy", "createdOn", "modifiedOn", "projectCount", "followerCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicMoodboardInfoQuery.Moodboard {
      var _id: Long? = null
      var _label: String? = null
      var _owners: List<BasicMoodboardInfoQuery.Owner>? = null
      var _isFollowing: Boolean? = null
      var _url: String? = null
      var _privacy: String? = null
      var _createdOn: Long? = null
      var _modifiedOn: Long? = null
      var _projectCount: Long? = null
      var _followerCount: Long? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // A non-null list of non-null Owner objects, each read by the Owner adapter below.
          2 -> _owners = Owner.obj(false).list().fromJson(reader, customScalarAdapters)
          3 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _privacy = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _projectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          9 -> _followerCount = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All ten fields are required: if any one is missing from the object, its !! throws before a
      // Moodboard is built, so a partly filled model is never returned.
      return BasicMoodboardInfoQuery.Moodboard(
        id = _id!!,
        label = _label!!,
        owners = _owners!!,
        isFollowing = _isFollowing!!,
        url = _url!!,
        privacy = _privacy!!,
        createdOn = _createdOn!!,
        modifiedOn = _modifiedOn!!,
        projectCount = _projectCount!!,
        followerCount = _followerCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicMoodboardInfoQuery.Moodboard
    ) {
      // Fields are written in RESPONSE_NAMES order, each name immediately before its value,
      // because a JsonWriter value must follow its name.
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("owners")
      Owner.obj(false).list()
          .toJson(writer, customScalarAdapters, value.owners)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("privacy")
      StringAdapter.toJson(writer, customScalarAdapters, value.privacy)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("projectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectCount)
      writer.name("followerCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.followerCount)
    }
  }

  internal object Owner : Adapter<BasicMoodboardInfoQuery.Owner> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "username", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicMoodboardInfoQuery.Owner {
      var _id: Long? = null
      var _displayName: String? = null
      var _username: String? = null
      var _images: BasicMoodboardInfoQuery.Images? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images is a single nested object rather than a list, and unlike size_50 below it is
          // not wrapped in nullable, so a missing images key fails at the !! below.
          3 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BasicMoodboardInfoQuery.Owner(
        id = _id!!,
        displayName = _displayName!!,
        username = _username!!,
        images = _images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicMoodboardInfoQuery.Owner
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  internal object Images : Adapter<BasicMoodboardInfoQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("size_50")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicMoodboardInfoQuery.Images {
      var _size50: BasicMoodboardInfoQuery.Size_50? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable checks for a JSON null first and returns null without entering the object, so
          // size_50 ends up null either when the key is absent or when its value is null.
          0 -> _size50 = Size_50.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here, so a null _size50 passes through unchanged.
      return BasicMoodboardInfoQuery.Images(
        size_50 = _size50
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicMoodboardInfoQuery.Images
    ) {
      writer.name("size_50")
      // A null size_50 is written as a JSON null rather than being left out, so the key always
      // appears in the output.
      Size_50.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_50)
    }
  }

  internal object Size_50 : Adapter<BasicMoodboardInfoQuery.Size_50> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BasicMoodboardInfoQuery.Size_50 {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read with the nullable string adapter, so a JSON null becomes a null url
          // instead of an error.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BasicMoodboardInfoQuery.Size_50(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BasicMoodboardInfoQuery.Size_50
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
