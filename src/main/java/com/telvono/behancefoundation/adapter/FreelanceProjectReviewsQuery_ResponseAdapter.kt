/*
 * Converts the JSON response of FreelanceProjectReviewsQuery to and from its Kotlin model, with
 * one Adapter object per nested selection: Data holds User, User holds FreelanceProjectUserInfo,
 * that holds CompletedProject (with Hirer) and Review (with Reviewer and FreelanceProject), and
 * three image groups end in eighteen Size_ leaves. Each fromJson fills local nulls through
 * selectName, exits when no listed key remains, then builds the model, throwing through !! when a
 * required field never arrived. Each toJson writes named fields in a fixed order, leaving the
 * object braces to the obj() wrapper. The Size_ leaves read __typename, rewind, and reread the
 * same object through ImagePropsImpl_ResponseAdapter, which relies on their parents wrapping them
 * with obj(true).
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FreelanceProjectReviewsQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

/**
 * Silences shadowed-name and unused-lambda-parameter warnings for every nested adapter; the
 * annotation affects only compiler diagnostics, not how any response is read or written.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FreelanceProjectReviewsQuery_ResponseAdapter {
  /**
   * Maps one element of completedProjects, where id and modifiedOn are required and hirer may be
   * absent or null. Example: {"id":5,"modifiedOn":42} makes selectName return 0, then 1, then no
   * match, so the loop ends with hirer still null and the result is CompletedProject(5, 42, null).
   */
  object CompletedProject : Adapter<FreelanceProjectReviewsQuery.CompletedProject> {
    /**
     * The position of each key in this list is the number selectName returns, so every when branch
     * below must match its key's index; reordering the list without renumbering the branches would
     * store values in the wrong locals.
     */
    val RESPONSE_NAMES = listOf<String>("id", "modifiedOn", "hirer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.CompletedProject {
      // Locals start as null so a key missing from the JSON can be told apart afterwards; the !!
      // checks at the end depend on this.
      var id: Long? = null
      var modifiedOn: Long? = null
      var hirer: FreelanceProjectReviewsQuery.Hirer? = null

      // Runs once per recognised key; keys not in RESPONSE_NAMES are skipped by the reader, and
      // once the object has no fields left selectName returns -1, which falls to else and ends the
      // loop. The order of keys in the JSON does not matter.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key reaches this branch again, and the later value overwrites the earlier
          // one.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns an explicit JSON null into null before anything else runs, and
          // obj(false) opens and closes the nested object without buffering, since Hirer never
          // rewinds.
          2 -> hirer = Hirer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws a NullPointerException when id or modifiedOn never appeared, so a partial object
      // fails here instead of yielding a model with missing numbers; hirer is passed through as
      // read.
      return FreelanceProjectReviewsQuery.CompletedProject(
        id = id!!,
        modifiedOn = modifiedOn!!,
        hirer = hirer
      )
    }

    /**
     * Writes the three fields inside an object that the caller or the obj() wrapper has already
     * opened; no beginObject or endObject is issued here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.CompletedProject) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("hirer")
      // The hirer key is written on every call; when value.hirer is null the nullable() wrapper
      // emits JSON null as its value.
      Hirer.obj(false).nullable().toJson(writer, customScalarAdapters, value.hirer)
    }
  }

  /**
   * Every field of Hirer is required: displayName, isCommissionedProjectHirer and images all pass
   * through !! below, so a hirer object lacking any of them fails the whole parse even though the
   * hirer field of CompletedProject is itself nullable.
   */
  object Hirer : Adapter<FreelanceProjectReviewsQuery.Hirer> {
    val RESPONSE_NAMES = listOf<String>("displayName", "isCommissionedProjectHirer", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Hirer {
      var displayName: String? = null
      var isCommissionedProjectHirer: Boolean? = null
      var images: FreelanceProjectReviewsQuery.Images? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // images is wrapped in obj(false) without nullable(), so this branch expects a JSON
          // object and does not map a JSON null to a Kotlin null.
          2 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"displayName":"A","isCommissionedProjectHirer":true} with no images key leaves
      // images null, and images!! throws, discarding the two values already read.
      return FreelanceProjectReviewsQuery.Hirer(
        displayName = displayName!!,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        images = images!!
      )
    }

    /**
     * Mirrors fromJson field for field; keeping these key strings identical to RESPONSE_NAMES lets
     * output written here be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Hirer) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the same six keys as Images1 and Images2 but builds its own model type through its own
   * six Size_ adapters. Every entry is optional, so an empty object {} yields an Images with six
   * nulls and never throws at this level.
   */
  object Images : Adapter<FreelanceProjectReviewsQuery.Images> {
    /**
     * Indices 0 to 5 here match branches 0 to 5 below, and each key goes to a different Size_
     * adapter.
     */
    val RESPONSE_NAMES = listOf<String>("size_50", "size_100", "size_115", "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Images {
      var size50: FreelanceProjectReviewsQuery.Size_50? = null
      var size100: FreelanceProjectReviewsQuery.Size_100? = null
      var size115: FreelanceProjectReviewsQuery.Size_115? = null
      var size138: FreelanceProjectReviewsQuery.Size_138? = null
      var size230: FreelanceProjectReviewsQuery.Size_230? = null
      var size276: FreelanceProjectReviewsQuery.Size_276? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object before Size_50 reads it, which the rewind inside
          // Size_50.fromJson depends on; nullable() sits outside it, so a JSON null returns null
          // before any buffering happens.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_276.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here: a size that was absent or null stays null in the model, so callers must handle
      // each of the six being missing.
      return FreelanceProjectReviewsQuery.Images(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    /**
     * All six keys are emitted on every call, whatever the values; a null entry becomes JSON null
     * through its nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Images) {
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_138")
      Size_138.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
      writer.name("size_230")
      Size_230.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_276")
      Size_276.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_276)
    }
  }

  /**
   * Holds the project a review points to, with two required Long fields. RESPONSE_NAMES lists
   * modifiedOn before id, the reverse of CompletedProject, so index 0 here means modifiedOn.
   */
  object FreelanceProject : Adapter<FreelanceProjectReviewsQuery.FreelanceProject> {
    val RESPONSE_NAMES = listOf<String>("modifiedOn", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.FreelanceProject {
      var modifiedOn: Long? = null
      var id: Long? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":9} sets id to 9 but leaves modifiedOn null, so modifiedOn!! throws and the
      // enclosing Review fails.
      return FreelanceProjectReviewsQuery.FreelanceProject(
        modifiedOn = modifiedOn!!,
        id = id!!
      )
    }

    /**
     * Writes modifiedOn first, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.FreelanceProject) {
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * All six fields are required and pass through !!, so a reviewer lacking, for instance,
   * isDeleted fails the enclosing Review. The exception propagates out of the reviews list;
   * nullable() on list elements only maps JSON null and does not turn a failed element into null.
   */
  object Reviewer : Adapter<FreelanceProjectReviewsQuery.Reviewer> {
    val RESPONSE_NAMES = listOf<String>("id", "displayName", "isCommissionedProjectHirer", "isActive", "isDeleted", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Reviewer {
      var id: Long? = null
      var displayName: String? = null
      var isCommissionedProjectHirer: Boolean? = null
      var isActive: Boolean? = null
      var isDeleted: Boolean? = null
      // Uses the Images1 model, not Images, so a reviewer's image group is a separate type from a
      // hirer's even though the JSON keys are the same.
      var images: FreelanceProjectReviewsQuery.Images1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isActive and isDeleted are read independently, and nothing here ties their values
          // together.
          3 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Required like Hirer.images: obj(false) with no nullable(), and images!! below.
          5 -> images = Images1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.Reviewer(
        id = id!!,
        displayName = displayName!!,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        isActive = isActive!!,
        isDeleted = isDeleted!!,
        images = images!!
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order; images goes through Images1 wrapped in
     * obj(false), which opens and closes the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Reviewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("images")
      Images1.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * completedProjectCount is required while both lists are optional; the count is read as its own
   * field and is not compared with the length of completedProjects.
   */
  object FreelanceProjectUserInfo : Adapter<FreelanceProjectReviewsQuery.FreelanceProjectUserInfo> {
    val RESPONSE_NAMES = listOf<String>("completedProjectCount", "completedProjects", "reviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.FreelanceProjectUserInfo {
      var completedProjectCount: Long? = null
      // A nullable list of nullable elements, matching the adapter chain in branch 1: the inner
      // nullable() allows null entries, the outer one allows the whole list to be null.
      var completedProjects: List<FreelanceProjectReviewsQuery.CompletedProject?>? = null
      var reviews: List<FreelanceProjectReviewsQuery.Review?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completedProjectCount = LongAdapter.fromJson(reader, customScalarAdapters)
          // The last wrapper applied runs first: the outer nullable() checks for JSON null, list()
          // walks the array, and each element goes through nullable() then obj(false). Example:
          // [null, {"id":1,"modifiedOn":2}] yields a two-element list whose first entry is null.
          1 -> completedProjects = CompletedProject.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as completedProjects; an absent reviews key leaves reviews null while []
          // gives an empty list, so callers see the two cases differently.
          2 -> reviews = Review.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.FreelanceProjectUserInfo(
        completedProjectCount = completedProjectCount!!,
        completedProjects = completedProjects,
        reviews = reviews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.FreelanceProjectUserInfo) {
      writer.name("completedProjectCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.completedProjectCount)
      writer.name("completedProjects")
      CompletedProject.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.completedProjects)
      writer.name("reviews")
      Review.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reviews)
    }
  }

  /**
   * images is required while freelanceProjectUserInfo is optional; a user with no freelance info
   * still parses, but one without images throws at images!!.
   */
  object User : Adapter<FreelanceProjectReviewsQuery.User> {
    val RESPONSE_NAMES = listOf<String>("id", "displayName", "isFeaturedFreelancer", "freelanceProjectUserInfo", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.User {
      var id: Long? = null
      var displayName: String? = null
      var isFeaturedFreelancer: Boolean? = null
      var freelanceProjectUserInfo: FreelanceProjectReviewsQuery.FreelanceProjectUserInfo? = null
      // Images2 is a third image model with the same JSON keys, kept separate from Hirer's Images
      // and Reviewer's Images1.
      var images: FreelanceProjectReviewsQuery.Images2? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFeaturedFreelancer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> freelanceProjectUserInfo = FreelanceProjectUserInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> images = Images2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.User(
        id = id!!,
        displayName = displayName!!,
        isFeaturedFreelancer = isFeaturedFreelancer!!,
        freelanceProjectUserInfo = freelanceProjectUserInfo,
        images = images!!
      )
    }

    /**
     * Follows RESPONSE_NAMES order; freelanceProjectUserInfo is written as JSON null when the
     * model holds null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.User) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isFeaturedFreelancer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeaturedFreelancer)
      writer.name("freelanceProjectUserInfo")
      FreelanceProjectUserInfo.obj(false).nullable().toJson(writer, customScalarAdapters, value.freelanceProjectUserInfo)
      writer.name("images")
      Images2.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Root of the response: only the user key is read, and user may be null or missing, so
   * {"user":null} produces Data(user = null) without error.
   */
  object Data : Adapter<FreelanceProjectReviewsQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("user")

    /**
     * No obj() wrapper is applied to Data in this file and fromJson issues no beginObject, so the
     * reader must already be inside the top-level object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Data {
      var user: FreelanceProjectReviewsQuery.User? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.Data(
        user = user
      )
    }

    /**
     * Likewise writes only the name and value; the surrounding object must already be open on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Data) {
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads one image entry in two passes over the same JSON object: first only __typename, then the
   * full fragment through ImagePropsImpl_ResponseAdapter.ImageProps, with the fragment stored in a
   * Fragments holder.
   */
  object Size_100 : Adapter<FreelanceProjectReviewsQuery.Size_100> {
    /**
     * __typename is the only key matched here; all other fields of the object are skipped on the
     * first pass and reached only on the second.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_100 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of this object so the fragment adapter can read
      // fields the loop skipped; this needs a reader that can go back, which is why Images wraps
      // this adapter in obj(true).
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      // __typename!! throws when the key is absent even if the fragment read succeeded, so every
      // image object must carry __typename.
      return FreelanceProjectReviewsQuery.Size_100(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_100.Fragments(
          imageProps = imageProps
        )
      )
    }

    /**
     * No name is written before the fragment, so whatever ImageProps.toJson writes lands in the
     * same object as __typename, matching the single-object layout that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_100) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Reads the fragment from wherever the reader stands, with no typename loop and no rewind;
     * fromJson above builds its Fragments value directly rather than calling this adapter.
     */
    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_100.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_100.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_100.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_100.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same two-pass layout as Size_100, for the size_138 key of Images. Each of the eighteen Size_
   * adapters calls ImageProps separately, so a change to the fragment read has to be made in all
   * of them alike.
   */
  object Size_138 : Adapter<FreelanceProjectReviewsQuery.Size_138> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_138 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind works on the buffered copy made by obj(true) in Images, so going back does not
      // touch the underlying stream.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_138(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_138.Fragments(
          imageProps = imageProps
        )
      )
    }

    /**
     * Round trips depend on key names, not positions, because fromJson matches by name; __typename
     * simply comes first, followed by the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_138) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Its toJson writes only the fragment's fields with no __typename, unlike the enclosing
     * adapter's toJson.
     */
    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_138.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_138.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_138.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * First of the six Size_ adapters used by Images; it, Size_501 and Size_502 follow identical
   * steps but produce different model types, so one cannot stand in for another.
   */
  object Size_50 : Adapter<FreelanceProjectReviewsQuery.Size_50> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_50 {
      // Example: for an object holding __typename plus three other fields, the loop stores
      // __typename, skips the other three, then exits; the rewind lets ImageProps start again from
      // the first of the four.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_50(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_50.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_50) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_50.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_50.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Images1 : Adapter<FreelanceProjectReviewsQuery.Images1> {
    val RESPONSE_NAMES = listOf<String>("size_50", "size_100", "size_115", "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Images1 {
      var size50: FreelanceProjectReviewsQuery.Size_501? = null
      var size100: FreelanceProjectReviewsQuery.Size_1001? = null
      var size115: FreelanceProjectReviewsQuery.Size_1151? = null
      var size138: FreelanceProjectReviewsQuery.Size_1381? = null
      var size230: FreelanceProjectReviewsQuery.Size_2301? = null
      var size276: FreelanceProjectReviewsQuery.Size_2761? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size50 = Size_501.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_1001.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_1381.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_2301.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_2761.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.Images1(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Images1) {
      writer.name("size_50")
      Size_501.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_1001.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_138")
      Size_1381.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
      writer.name("size_230")
      Size_2301.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_276")
      Size_2761.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_276)
    }
  }

  object Images2 : Adapter<FreelanceProjectReviewsQuery.Images2> {
    val RESPONSE_NAMES = listOf<String>("size_50", "size_100", "size_115", "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Images2 {
      var size50: FreelanceProjectReviewsQuery.Size_502? = null
      var size100: FreelanceProjectReviewsQuery.Size_1002? = null
      var size115: FreelanceProjectReviewsQuery.Size_1152? = null
      var size138: FreelanceProjectReviewsQuery.Size_1382? = null
      var size230: FreelanceProjectReviewsQuery.Size_2302? = null
      var size276: FreelanceProjectReviewsQuery.Size_2762? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size50 = Size_502.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_1002.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_1152.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_1382.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_2302.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_2762.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FreelanceProjectReviewsQuery.Images2(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Images2) {
      writer.name("size_50")
      Size_502.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_1002.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1152.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_138")
      Size_1382.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
      writer.name("size_230")
      Size_2302.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_276")
      Size_2762.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_276)
    }
  }

  /**
   * Combines text with two required sub-objects: reviewer and freelanceProject use obj(false) with
   * no nullable() and are then forced with !!, so a review missing either one fails.
   */
  object Review : Adapter<FreelanceProjectReviewsQuery.Review> {
    /**
     * Index 1 is the review text and index 2 the optional reply; the branch numbers below follow
     * this list.
     */
    val RESPONSE_NAMES = listOf<String>("id", "review", "reply", "reviewer", "freelanceProject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Review {
      var id: Long? = null
      var review: String? = null
      var reply: String? = null
      var reviewer: FreelanceProjectReviewsQuery.Reviewer? = null
      var freelanceProject: FreelanceProjectReviewsQuery.FreelanceProject? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> review = StringAdapter.fromJson(reader, customScalarAdapters)
          // reply is read through NullableStringAdapter, whereas review uses StringAdapter. The two must stay
          // distinct because only reply may be null below.
          2 -> reply = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The reviewer is parsed while this loop runs, so an exception from a missing reviewer
          // field aborts this Review before any later keys are read.
          3 -> reviewer = Reviewer.obj(false).fromJson(reader, customScalarAdapters)
          4 -> freelanceProject = FreelanceProject.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":3,"review":"ok","reviewer":{...},"freelanceProject":{...}} with no reply
      // gives reply = null and succeeds; leaving out "review" instead throws at review!!.
      return FreelanceProjectReviewsQuery.Review(
        id = id!!,
        review = review!!,
        reply = reply,
        reviewer = reviewer!!,
        freelanceProject = freelanceProject!!
      )
    }

    /**
     * A null reply goes out as JSON null through NullableStringAdapter, so the reply key appears
     * in every written review.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Review) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("review")
      StringAdapter.toJson(writer, customScalarAdapters, value.review)
      writer.name("reply")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reply)
      writer.name("reviewer")
      Reviewer.obj(false).toJson(writer, customScalarAdapters, value.reviewer)
      writer.name("freelanceProject")
      FreelanceProject.obj(false).toJson(writer, customScalarAdapters, value.freelanceProject)
    }
  }

  /**
   * Serves the size_230 key of Images; like every Size_ adapter it checks only that __typename
   * exists, never what its value is.
   */
  object Size_230 : Adapter<FreelanceProjectReviewsQuery.Size_230> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_230 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the fragment read, the obj(true) wrapper in Images ends the object from wherever
      // ImageProps leaves the reader.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_230(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_230.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_230) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_230.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_230.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_230.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Leaf of Images2, which belongs to User; the same steps as Size_138 and Size_1381, differing
   * only in the model class it builds.
   */
  object Size_1382 : Adapter<FreelanceProjectReviewsQuery.Size_1382> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1382 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewinds must come before the fragment read; placed after it, ImageProps would begin at
      // the end of the object where no fields remain.
      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1382(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1382.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1382) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1382.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1382.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1382.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1382.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Leaf under the size_230 key of Images2; a JSON null for that key never reaches this method,
   * because nullable() in Images2 returns null first.
   */
  object Size_2302 : Adapter<FreelanceProjectReviewsQuery.Size_2302> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2302 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      // The model keeps the fragment only inside fragments, not as flat fields, so callers reach
      // image data through fragments.imageProps even though the JSON keeps those fields flat
      // beside __typename.
      return FreelanceProjectReviewsQuery.Size_2302(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_2302.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2302) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_2302.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2302.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_2302.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2302.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses the size_276 entry of a User's images; RESPONSE_NAMES has one entry, so selectName
   * yields either 0 or the value that ends the loop.
   */
  object Size_2762 : Adapter<FreelanceProjectReviewsQuery.Size_2762> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2762 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_2762(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_2762.Fragments(
          imageProps = imageProps
        )
      )
    }

    /**
     * Writes exactly one named key itself; every other key in the output object comes from
     * ImageProps.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2762) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_2762.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2762.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_2762.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2762.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles the size_115 entry of Images, the hirer's image group.
   */
  object Size_115 : Adapter<FreelanceProjectReviewsQuery.Size_115> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_115 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_115(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_115.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_115.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Handles size_115 within Images1 for a Reviewer.
   */
  object Size_1151 : Adapter<FreelanceProjectReviewsQuery.Size_1151> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1151 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1151(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1151.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1151.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1151.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses the size_276 entry of a hirer's Images; the typename loop and the fragment read consume
   * the same object, so the loop must finish before the rewind.
   */
  object Size_276 : Adapter<FreelanceProjectReviewsQuery.Size_276> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_276 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_276(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_276.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_276) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_276.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_276.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_276.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_276.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_230 under a Reviewer's Images1; a missing __typename here fails the enclosing
   * Review and with it the whole reviews list.
   */
  object Size_2301 : Adapter<FreelanceProjectReviewsQuery.Size_2301> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2301 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_2301(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_2301.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2301) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_2301.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2301.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_2301.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2301.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_50 under a User's Images2; a missing __typename here propagates up through User
   * and fails Data, even though user itself is nullable.
   */
  object Size_502 : Adapter<FreelanceProjectReviewsQuery.Size_502> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_502 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_502(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_502.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_502) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_502.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_502.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_502.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_502.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_100 under a User's Images2; Size_100 and Size_1001 follow the same steps for
   * Images and Images1.
   */
  object Size_1002 : Adapter<FreelanceProjectReviewsQuery.Size_1002> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1002 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1002(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1002.Fragments(
          imageProps = imageProps
        )
      )
    }

    /**
     * Reached from Images2.toJson through obj(true).nullable(), so it runs only for a non-null
     * value, inside an object the wrapper has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1002) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1002.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1002.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1002.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1002.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_115 under a User's Images2.
   */
  object Size_1152 : Adapter<FreelanceProjectReviewsQuery.Size_1152> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1152 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1152(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1152.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1152) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    /**
     * Like the other Fragments adapters it has no RESPONSE_NAMES and does no rewind; it relies on
     * the caller to place the reader where ImageProps expects.
     */
    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1152.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1152.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1152.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1152.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_50 under a Reviewer's Images1; its model type Size_501 differs from Size_50 and
   * Size_502 even though the JSON shape is the same.
   */
  object Size_501 : Adapter<FreelanceProjectReviewsQuery.Size_501> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_501 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_501(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_501.Fragments(
          imageProps = imageProps
        )
      )
    }

    /**
     * Writes the layout fromJson reads: one object with __typename followed by the fragment's
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_501) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_501.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_501.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_501.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_501.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_100 under a Reviewer's Images1.
   */
  object Size_1001 : Adapter<FreelanceProjectReviewsQuery.Size_1001> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1001 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1001(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1001.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1001) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1001.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1001.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1001.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1001.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_138 under a Reviewer's Images1.
   */
  object Size_1381 : Adapter<FreelanceProjectReviewsQuery.Size_1381> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1381 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_1381(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_1381.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1381) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_1381.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_1381.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_1381.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_1381.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Parses size_276 under a Reviewer's Images1, the last of the eighteen Size_ adapters; any
   * change to the two-pass read belongs in all of them alike.
   */
  object Size_2761 : Adapter<FreelanceProjectReviewsQuery.Size_2761> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2761 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      reader.rewind()
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

      return FreelanceProjectReviewsQuery.Size_2761(
        __typename = __typename!!,
        fragments = FreelanceProjectReviewsQuery.Size_2761.Fragments(
          imageProps = imageProps
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2761) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FreelanceProjectReviewsQuery.Size_2761.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreelanceProjectReviewsQuery.Size_2761.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FreelanceProjectReviewsQuery.Size_2761.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * value.imageProps is handed straight to ImageProps.toJson with no nullable() wrapper, so
       * the model must hold a fragment here.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FreelanceProjectReviewsQuery.Size_2761.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
