/*
 * Converts the JSON response of JobApplyFulltimeInfoQuery to and from its Kotlin model classes,
 * with one Adapter object per nested object type. Data is the entry point: each fromJson matches
 * field names with selectName against its RESPONSE_KEYS list, then hands each value to a scalar
 * adapter or to the next nested adapter, so control descends from Data to User to its child
 * objects and on to Node, Covers and Colors. Nested adapters are wrapped with obj(), which opens
 * and closes the JSON object around them, and with nullable() where the field may be JSON null.
 * The size_100 branch reads its object twice, once for __typename and once through a fragment
 * adapter from another file, so it is wrapped with obj(true). Each toJson writes its fields back
 * in key-list order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.JobApplyFulltimeInfoQuery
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
 * Holds no state of its own; the nested objects keep only constant key lists, so the same
 * instances serve any number of responses.
 */
object JobApplyFulltimeInfoQuery_ResponseAdapter {
  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Data]
   */
  object Data : Adapter<JobApplyFulltimeInfoQuery.Data> {
    /**
     * selectName returns the index of a matched name in this list, so the position of "user" (0)
     * is what fromJson tests against.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "user"
    )

    /**
     * A response with no "user" key and one with "user": null both give Data(user = null). For
     * {"user": null}, selectName returns 0, the nullable wrapper reads the null, and the next
     * selectName call ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Data {
      var user: JobApplyFulltimeInfoQuery.User? = null
      // Looping rather than reading once means a repeated "user" key is read again, and the last
      // value wins.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.Data(
          user = user
      )
    }

    /**
     * Writes only the name and value; the enclosing braces come from whoever began the object, so
     * this must be called inside an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Data) {
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.User]
   */
  object User : Adapter<JobApplyFulltimeInfoQuery.User> {
    /**
     * The order here fixes the indexes 0 to 10 used by the when branches in fromJson. Reordering
     * or inserting a key without updating those branches would route values into the wrong field.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "id",
        "displayName",
        "occupation",
        "location",
        "username",
        "url",
        "isProfileOwner",
        "creatorPro",
        "recruiterPro",
        "images",
        "fulltimeProjects"
    )

    /**
     * Fields start as null and are filled as their keys appear, in whatever order the JSON sends
     * them. For {"username":"a","id":7}, selectName yields 4, then 0, then a value with no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.User {
      var id: Long? = null
      var displayName: String? = null
      var occupation: String? = null
      var location: String? = null
      var username: String? = null
      // The JSON key is "url", and toJson writes it back under "url".
      var url_: String? = null
      var isProfileOwner: Boolean? = null
      var creatorPro: JobApplyFulltimeInfoQuery.CreatorPro? = null
      var recruiterPro: JobApplyFulltimeInfoQuery.RecruiterPro? = null
      var images: JobApplyFulltimeInfoQuery.Images? = null
      var fulltimeProjects: JobApplyFulltimeInfoQuery.FulltimeProjects? = null
      // The loop runs until selectName gives an index with no branch, which the else turns into a
      // break. A key that appears twice is read twice and keeps the later value.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url_ = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isProfileOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> creatorPro = CreatorPro.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> recruiterPro = RecruiterPro.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // images and fulltimeProjects are wrapped in obj() but not nullable(), so they have no
          // null path, unlike creatorPro and recruiterPro, which map JSON null to null.
          9 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          10 -> fulltimeProjects = FulltimeProjects.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! marks the required fields. If any of them never appeared in the object,
      // construction stops with a NullPointerException; only creatorPro and recruiterPro may be
      // missing and stay null.
      return JobApplyFulltimeInfoQuery.User(
          id = id!!,
          displayName = displayName!!,
          occupation = occupation!!,
          location = location!!,
          username = username!!,
          url = url_!!,
          isProfileOwner = isProfileOwner!!,
          creatorPro = creatorPro,
          recruiterPro = recruiterPro,
          images = images!!,
          fulltimeProjects = fulltimeProjects!!
      )
    }

    /**
     * Emits keys in RESPONSE_KEYS order. The nullable wrappers write an explicit JSON null for a
     * null creatorPro or recruiterPro rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.User) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("occupation")
      StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("isProfileOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfileOwner)
      writer.name("creatorPro")
      CreatorPro.obj(false).nullable().toJson(writer, customScalarAdapters, value.creatorPro)
      writer.name("recruiterPro")
      RecruiterPro.obj(false).nullable().toJson(writer, customScalarAdapters, value.recruiterPro)
      writer.name("images")
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
      writer.name("fulltimeProjects")
      FulltimeProjects.obj(false).toJson(writer, customScalarAdapters, value.fulltimeProjects)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.CreatorPro]
   */
  object CreatorPro : Adapter<JobApplyFulltimeInfoQuery.CreatorPro> {
    val RESPONSE_KEYS: List<String> = listOf(
        "isActive"
    )

    /**
     * isActive is required: an object without it fails at the !!, even though the enclosing User
     * may leave creatorPro itself null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.CreatorPro {
      var isActive: Boolean? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.CreatorPro(
          isActive = isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.CreatorPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.RecruiterPro]
   */
  object RecruiterPro : Adapter<JobApplyFulltimeInfoQuery.RecruiterPro> {
    val RESPONSE_KEYS: List<String> = listOf(
        "isActive"
    )

    /**
     * Same shape as CreatorPro.fromJson: one required Boolean, with the loop ending once
     * selectName no longer returns 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.RecruiterPro {
      var isActive: Boolean? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.RecruiterPro(
          isActive = isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.RecruiterPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Images]
   */
  object Images : Adapter<JobApplyFulltimeInfoQuery.Images> {
    val RESPONSE_KEYS: List<String> = listOf(
        "size_100"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Images {
      var size_100: JobApplyFulltimeInfoQuery.Size_100? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        // obj(true) buffers the whole size_100 object before Size_100.fromJson runs, which is what
        // lets that method rewind the reader and parse the object a second time. nullable() lets a
        // JSON null skip both reads and give size_100 = null.
        size_100 = Size_100.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.Images(
          size_100 = size_100
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Images) {
      writer.name("size_100")
      Size_100.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_100)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Size_100]
   */
  object Size_100 : Adapter<JobApplyFulltimeInfoQuery.Size_100> {
    /**
     * Only __typename is read directly; the other keys of this object are left for the fragment
     * adapter on the second pass.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Size_100 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Fragments.fromJson rewinds again before delegating, so it starts at the beginning of the
      // object whether or not this method already rewound. Because fragments is computed first, a
      // missing __typename fails at the !! only after the fragment pass.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return JobApplyFulltimeInfoQuery.Size_100(
          __typename = typename!!,
          fragments = fragments
      )
    }

    /**
     * Has no beginObject of its own: the obj(true) wrapper opens the object. The fragment's fields
     * are then written after __typename into that same object, so the JSON stays flat rather than
     * nesting a "fragments" key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Size_100) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @link {Adapter} for [JobApplyFulltimeInfoQuery.Size_100.Fragments]
     */
    object Fragments : Adapter<JobApplyFulltimeInfoQuery.Size_100.Fragments> {
      /**
       * Has no RESPONSE_KEYS of its own and relies on the reader being buffered, as set up by
       * Images, because rewind returns to the start of the current object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Size_100.Fragments {
        reader.rewind()
        return JobApplyFulltimeInfoQuery.Size_100.Fragments(
            imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        )
      }

      /**
       * Writes no name before delegating, so whatever ImageProps.toJson emits lands directly in
       * the Size_100 object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Size_100.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.FulltimeProjects]
   */
  object FulltimeProjects : Adapter<JobApplyFulltimeInfoQuery.FulltimeProjects> {
    val RESPONSE_KEYS: List<String> = listOf(
        "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.FulltimeProjects {
      var nodes: List<JobApplyFulltimeInfoQuery.Node>? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        // list() reads a JSON array and applies Node's object adapter to each element in order. An
        // empty array gives an empty list, while a missing "nodes" key fails at the !! below.
        nodes = Node.obj(false).list().fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.FulltimeProjects(
          nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.FulltimeProjects) {
      writer.name("nodes")
      Node.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Node]
   */
  object Node : Adapter<JobApplyFulltimeInfoQuery.Node> {
    /**
     * Indexes 0 to 4 match the when branches in fromJson.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "id",
        "name",
        "covers",
        "colors",
        "matureAccess"
    )

    /**
     * Only colors may end up null. id, name, covers and matureAccess must each appear, or the !!
     * in the constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Node {
      var id: Long? = null
      var name: String? = null
      var covers: JobApplyFulltimeInfoQuery.Covers? = null
      var colors: JobApplyFulltimeInfoQuery.Colors? = null
      var matureAccess: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
          // colors is nullable() while covers is not, so {"colors": null} gives colors = null, but
          // covers must be a JSON object.
          3 -> colors = Colors.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobApplyFulltimeInfoQuery.Node(
          id = id!!,
          name = name!!,
          covers = covers!!,
          colors = colors,
          matureAccess = matureAccess!!
      )
    }

    /**
     * Mirrors fromJson field for field; a null colors is written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Node) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("covers")
      Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
      writer.name("colors")
      Colors.obj(false).nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Covers]
   */
  object Covers : Adapter<JobApplyFulltimeInfoQuery.Covers> {
    val RESPONSE_KEYS: List<String> = listOf(
        "size_original_webp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Covers {
      var sizeOriginalWebp: JobApplyFulltimeInfoQuery.Size_original_webp? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        // A missing or null size_original_webp gives Covers(size_original_webp = null), though
        // Covers itself is still required by Node.
        sizeOriginalWebp = Size_original_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return JobApplyFulltimeInfoQuery.Covers(
          size_original_webp = sizeOriginalWebp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Covers) {
      writer.name("size_original_webp")
      Size_original_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Size_original_webp]
   */
  object Size_original_webp : Adapter<JobApplyFulltimeInfoQuery.Size_original_webp> {
    val RESPONSE_KEYS: List<String> = listOf(
        "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Size_original_webp {
      var url_: String? = null
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        url_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      // url_ stays nullable here, unlike User.url, so an absent "url" gives a null instead of an
      // exception.
      return JobApplyFulltimeInfoQuery.Size_original_webp(
          url = url_
      )
    }

    /**
     * Writes "url" even when value.url is null, as JSON null, so a round trip keeps the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Size_original_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @link {Adapter} for [JobApplyFulltimeInfoQuery.Colors]
   */
  object Colors : Adapter<JobApplyFulltimeInfoQuery.Colors> {
    /**
     * Each channel is read independently, so the object may carry any subset of r, g and b.
     */
    val RESPONSE_KEYS: List<String> = listOf(
        "r",
        "g",
        "b"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobApplyFulltimeInfoQuery.Colors {
      var r: Long? = null
      var g: Long? = null
      var b: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // LongAdapter.nullable() lets each channel be JSON null as well as absent. For
          // {"r":12,"b":null}, r becomes 12 while g and b stay null, and Colors is built with no
          // !! check.
          0 -> r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobApplyFulltimeInfoQuery.Colors(
          r = r,
          g = g,
          b = b
      )
    }

    /**
     * All three keys are written, with null for a missing channel, so output built from {"r":12}
     * reads back as r = 12, g = null, b = null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobApplyFulltimeInfoQuery.Colors) {
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }
}
