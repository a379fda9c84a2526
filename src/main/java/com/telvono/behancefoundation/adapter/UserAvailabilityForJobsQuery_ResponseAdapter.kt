/*
 * Converts the JSON response of UserAvailabilityForJobsQuery to and from its Kotlin data classes,
 * with one adapter object per nested type. Data is the entry point: its fromJson hands each known
 * field to the adapter of the nested type. Parsing then descends from user into projects and
 * nodes, availabilityInfo and the two account objects, from viewer into creatorPro, and from
 * siteConfig into its fragment. Most fromJson methods collect fields into local nullables in
 * whatever order the JSON gives them, build the result after the loop, and use `!!` to enforce
 * required fields. Each toJson writes its fields in RESPONSE_NAMES order and leaves the start and
 * end of the object to the obj() wrapper the caller applies.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.UserAvailabilityForJobsQuery
import com.telvono.behancefoundation.fragment.SiteConfigForJobsFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.StripeAccountStatus
import com.telvono.behancefoundation.type.adapter.PaypalAccountStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.StripeAccountStatus_ResponseAdapter

public object UserAvailabilityForJobsQuery_ResponseAdapter {
  /**
   * Top-level adapter: user and viewer may be null, but siteConfig must appear, or the `!!` below
   * throws a NullPointerException.
   */
  public object Data : Adapter<UserAvailabilityForJobsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches must
     * keep the same order. Reordering the list without the branches would store fields in the
     * wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user", "viewer", "siteConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.Data {
      var _user: UserAvailabilityForJobsQuery.User? = null
      var _viewer: UserAvailabilityForJobsQuery.Viewer? = null
      var _siteConfig: UserAvailabilityForJobsQuery.SiteConfig? = null
      // Loops over the object's fields in response order. selectName gives the index of the next
      // listed name, and any other result, such as the end of the object, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user =
              User.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer =
              Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          // siteConfig is read through obj(true), which buffers the object. The SiteConfig adapter
          // needs that buffer because it rewinds the reader to parse the same fields twice.
          2 -> _siteConfig =
              SiteConfig.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop, so the JSON field order does not matter. For
      // {"user":null,"viewer":null,"siteConfig":{...}} both nullable fields stay null and only
      // siteConfig is required.
      return UserAvailabilityForJobsQuery.Data(
        user = _user,
        viewer = _viewer,
        siteConfig = _siteConfig!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.Data,
    ) {
      // Writes each field name and then its value in a fixed order. The begin and end of the
      // surrounding object come from the obj() wrapper around this adapter, not from this method.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("siteConfig")
      // siteConfig is non-null in Data, so it is written without a nullable() wrapper.
      SiteConfig.obj(true).toJson(writer, customScalarAdapters, value.siteConfig)
    }
  }

  /**
   * Reads the queried user: id and projects are required, while availabilityInfo and both account
   * objects accept JSON null.
   */
  public object User : Adapter<UserAvailabilityForJobsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "availabilityInfo", "paypalAccount",
        "stripeAccount", "projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.User {
      var _id: Long? = null
      var _availabilityInfo: UserAvailabilityForJobsQuery.AvailabilityInfo? = null
      var _paypalAccount: UserAvailabilityForJobsQuery.PaypalAccount? = null
      var _stripeAccount: UserAvailabilityForJobsQuery.StripeAccount? = null
      var _projects: UserAvailabilityForJobsQuery.Projects? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter reads the id as a number, and the `!!` in the constructor call below makes
          // it required.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availabilityInfo =
              AvailabilityInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _paypalAccount =
              PaypalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _stripeAccount =
              StripeAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _projects =
              Projects.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user object missing id or projects throws here instead of yielding a partial User.
      return UserAvailabilityForJobsQuery.User(
        id = _id!!,
        availabilityInfo = _availabilityInfo,
        paypalAccount = _paypalAccount,
        stripeAccount = _stripeAccount,
        projects = _projects!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.User,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availabilityInfo")
      AvailabilityInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.availabilityInfo)
      writer.name("paypalAccount")
      PaypalAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.paypalAccount)
      writer.name("stripeAccount")
      StripeAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.stripeAccount)
      writer.name("projects")
      Projects.obj().toJson(writer, customScalarAdapters, value.projects)
    }
  }

  /**
   * Wraps the user's project connection. nodes must be present, though an empty array is allowed
   * and gives an empty list.
   */
  public object Projects : Adapter<UserAvailabilityForJobsQuery.Projects> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.Projects {
      var _nodes: List<UserAvailabilityForJobsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node object adapter to each element in
          // order. Elements go through obj() without nullable(), so each entry is expected to be
          // an object.
          0 -> _nodes =
              Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.Projects(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.Projects,
    ) {
      writer.name("nodes")
      // Writes the array in list order, each element as an object through Node.
      Node.obj().list().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  /**
   * Each project entry needs both id and name. The locals _nodeId and _nodeName fill the id and
   * name properties of Node.
   */
  public object Node : Adapter<UserAvailabilityForJobsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.Node {
      var _nodeId: Long? = null
      var _nodeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodeId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nodeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.Node(
        id = _nodeId!!,
        name = _nodeName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.Node,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both availability flags are required booleans once the availabilityInfo object itself is
   * present. The object as a whole may still be null in User.
   */
  public object AvailabilityInfo : Adapter<UserAvailabilityForJobsQuery.AvailabilityInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("isAvailableFullTime", "isAvailableFreelance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.AvailabilityInfo {
      var _isAvailableFullTime: Boolean? = null
      var _isAvailableFreelance: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAvailableFullTime =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isAvailableFreelance =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"isAvailableFullTime":true} alone, _isAvailableFreelance stays null and the `!!`
      // throws.
      return UserAvailabilityForJobsQuery.AvailabilityInfo(
        isAvailableFullTime = _isAvailableFullTime!!,
        isAvailableFreelance = _isAvailableFreelance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.AvailabilityInfo,
    ) {
      writer.name("isAvailableFullTime")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isAvailableFullTime)
      writer.name("isAvailableFreelance")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isAvailableFreelance)
    }
  }

  /**
   * Only the status field is read, and it may be null. An object with no status field therefore
   * also yields PaypalAccount(status = null).
   */
  public object PaypalAccount : Adapter<UserAvailabilityForJobsQuery.PaypalAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.PaypalAccount {
      var _status: PaypalAccountStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum's own response adapter, wrapped in nullable(), turns the JSON value into a
          // PaypalAccountStatus or null.
          0 -> _status =
              PaypalAccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.PaypalAccount(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.PaypalAccount,
    ) {
      writer.name("status")
      PaypalAccountStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }

  /**
   * Same shape as PaypalAccount, but with StripeAccountStatus; a missing or null status gives a
   * StripeAccount whose status is null.
   */
  public object StripeAccount : Adapter<UserAvailabilityForJobsQuery.StripeAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.StripeAccount {
      var _status: StripeAccountStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status =
              StripeAccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.StripeAccount(
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.StripeAccount,
    ) {
      writer.name("status")
      StripeAccountStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.status)
    }
  }

  /**
   * The viewer object may be null in Data, but when present it must carry creatorPro.
   */
  public object Viewer : Adapter<UserAvailabilityForJobsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("creatorPro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.Viewer {
      var _creatorPro: UserAvailabilityForJobsQuery.CreatorPro? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // creatorPro has no nullable() wrapper, so it is expected as an object. A missing field
          // fails at the `!!` below.
          0 -> _creatorPro =
              CreatorPro.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.Viewer(
        creatorPro = _creatorPro!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.Viewer,
    ) {
      writer.name("creatorPro")
      CreatorPro.obj().toJson(writer, customScalarAdapters, value.creatorPro)
    }
  }

  /**
   * isActive is required, and CreatorPro has no other fields to fill.
   */
  public object CreatorPro : Adapter<UserAvailabilityForJobsQuery.CreatorPro> {
    public val RESPONSE_NAMES: List<String> = listOf("isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.CreatorPro {
      var _isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserAvailabilityForJobsQuery.CreatorPro(
        isActive = _isActive!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.CreatorPro,
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Reads __typename itself and leaves every other field to the fragment adapter, which gets the
   * same buffered object after a rewind.
   */
  public object SiteConfig : Adapter<UserAvailabilityForJobsQuery.SiteConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserAvailabilityForJobsQuery.SiteConfig {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // This call relies on the buffering from obj(true) in Data, since parsing the fragment means
      // reading the already consumed fields a second time.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required; fragments holds what the fragment adapter parsed from the same
      // object.
      return UserAvailabilityForJobsQuery.SiteConfig(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserAvailabilityForJobsQuery.SiteConfig,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // Fragment fields are written into the same object right after __typename, with no name of
      // their own, mirroring how fromJson reads them from the same object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Groups the fragments spread on siteConfig; here there is one, SiteConfigForJobsFragment.
     */
    public object Fragments : Adapter<UserAvailabilityForJobsQuery.SiteConfig.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UserAvailabilityForJobsQuery.SiteConfig.Fragments {
        // Rewinds again, so the fragment adapter starts at the first field whatever the caller has
        // already consumed.
        reader.rewind()
        val _siteConfigForJobsFragment = SiteConfigForJobsFragmentImpl_ResponseAdapter.SiteConfigForJobsFragment.fromJson(reader,
            customScalarAdapters)
        return UserAvailabilityForJobsQuery.SiteConfig.Fragments(
          siteConfigForJobsFragment = _siteConfigForJobsFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserAvailabilityForJobsQuery.SiteConfig.Fragments,
      ) {
        // Delegates to the fragment's adapter, which writes its own field names into the object
        // that is already open.
        SiteConfigForJobsFragmentImpl_ResponseAdapter.SiteConfigForJobsFragment.toJson(writer,
            customScalarAdapters, value.siteConfigForJobsFragment)
      }
    }
  }
}
