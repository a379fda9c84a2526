/*
 * Converts the services query's JSON response to and from ServicesQuery.Data, with one stateless
 * adapter object per nested type. Reading starts at Data, which passes the user object to User.
 * User then hands its nested objects to AvailabilityInfo (which uses HiringTimeline), Flags,
 * PublicFlags and FreelanceServices, and FreelanceServices reads PageInfo and a list of Node. Each
 * Node reads its __typename, rewinds, and lets the freelance service fragment adapter read the
 * same object again. Every fromJson matches names against its responseNames list, and every toJson
 * writes the fields back in that list's order.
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
import com.telvono.behancefoundation.ServicesQuery
import com.telvono.behancefoundation.fragment.FreelanceServiceFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter

object ServicesQuery_ResponseAdapter {
  object AvailabilityInfo : Adapter<ServicesQuery.AvailabilityInfo> {
    /**
     * selectName returns 0 for availabilityTimeline and 1 for hiringTimeline, and the when
     * branches below rely on this order.
     */
    val responseNames: List<String> = listOf("availabilityTimeline", "hiringTimeline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.AvailabilityInfo {
      var availabilityTimeline: AvailabilityTimelineOption? = null
      var hiringTimeline: ServicesQuery.HiringTimeline? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // The enum value is decoded by the generated AvailabilityTimelineOption adapter, and
          // nullable() lets a JSON null through as null.
          0 -> availabilityTimeline =
              AvailabilityTimelineOption_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> hiringTimeline = HiringTimeline.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are nullable, so a missing entry leaves null in the result instead of
      // throwing.
      return ServicesQuery.AvailabilityInfo(
        availabilityTimeline = availabilityTimeline,
        hiringTimeline = hiringTimeline
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.AvailabilityInfo
    ) {
      // Both names are written even when their values are null; nullable() emits a JSON null in
      // that case.
      writer.name("availabilityTimeline")
      AvailabilityTimelineOption_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.availabilityTimeline)
      writer.name("hiringTimeline")
      HiringTimeline.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.hiringTimeline)
    }
  }

  object Data : Adapter<ServicesQuery.Data> {
    val responseNames: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.Data {
      var user: ServicesQuery.User? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null user gives a Data with a null user; a non-null one is read field by field
          // by User.fromJson.
          0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ServicesQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.Data
    ) {
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads the object under user's flags field; PublicFlags below reads the publicFlags object,
   * which has the same shape.
   */
  object Flags : Adapter<ServicesQuery.Flags> {
    val responseNames: List<String> = listOf("hasDisabledServicesRow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.Flags {
      var hasDisabledServicesRow: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> hasDisabledServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // hasDisabledServicesRow is required: if the entry never appeared, the !! throws a
      // NullPointerException.
      return ServicesQuery.Flags(
        hasDisabledServicesRow = hasDisabledServicesRow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.Flags
    ) {
      writer.name("hasDisabledServicesRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledServicesRow)
    }
  }

  object FreelanceServices : Adapter<ServicesQuery.FreelanceServices> {
    val responseNames: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.FreelanceServices {
      var pageInfo: ServicesQuery.PageInfo? = null
      var nodes: List<ServicesQuery.Node>? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // pageInfo is read without nullable(), so it is required along with nodes; see the !!
          // checks below.
          0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) reads each node object into memory first so Node.fromJson can rewind and
          // read it a second time; list() applies this to every element of the JSON array.
          1 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, a response whose nodes array is empty still builds a FreelanceServices with
      // an empty list, but one with no nodes entry throws at nodes!!.
      return ServicesQuery.FreelanceServices(
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.FreelanceServices
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // Writes the nodes with the same obj(true).list() wrapping used when reading.
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  object HiringTimeline : Adapter<ServicesQuery.HiringTimeline> {
    val responseNames: List<String> = listOf("label", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.HiringTimeline {
      var label: String? = null
      var key: String? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both label and key are required strings; a missing one makes its !! throw.
      return ServicesQuery.HiringTimeline(
        label = label!!,
        key = key!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.HiringTimeline
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  object Node : Adapter<ServicesQuery.Node> {
    /**
     * Only __typename is listed here; every other field of a node is left for the fragment
     * adapter, which reads the object again after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.Node {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the fragment adapter reads it again
      reader.rewind()
      reader.rewind()
      // Reads the freelance service fields from the start of the same node object, so the fragment
      // sees the whole node, not just what follows __typename.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return ServicesQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // so the node comes out as one flat object instead of a nested one.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Has no responseNames of its own; it only wraps the fragment adapter's result in
     * ServicesQuery.Node.Fragments.
     */
    object Fragments : Adapter<ServicesQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ServicesQuery.Node.Fragments {
        val freelanceServiceFragment =
            FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.fromJson(reader,
            customScalarAdapters)
        return ServicesQuery.Node.Fragments(
          freelanceServiceFragment = freelanceServiceFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ServicesQuery.Node.Fragments
      ) {
        FreelanceServiceFragmentImpl_ResponseAdapter.FreelanceServiceFragment.toJson(writer,
            customScalarAdapters, value.freelanceServiceFragment)
      }
    }
  }

  object PageInfo : Adapter<ServicesQuery.PageInfo> {
    /**
     * Indices 0 and 1 are the cursors and 2 and 3 the page flags, matching the when branches in
     * fromJson.
     */
    val responseNames: List<String> =
        listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // Cursors use NullableStringAdapter, so a JSON null is stored as null instead of being
          // rejected.
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: with startCursor null, endCursor set, hasNextPage true and hasPreviousPage false,
      // the result has a null startCursor; leaving out hasNextPage instead throws at its !!.
      return ServicesQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  object PublicFlags : Adapter<ServicesQuery.PublicFlags> {
    val responseNames: List<String> = listOf("hasDisabledServicesRow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.PublicFlags {
      var hasDisabledServicesRow: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> hasDisabledServicesRow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ServicesQuery.PublicFlags(
        hasDisabledServicesRow = hasDisabledServicesRow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.PublicFlags
    ) {
      writer.name("hasDisabledServicesRow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledServicesRow)
    }
  }

  object User : Adapter<ServicesQuery.User> {
    /**
     * These are six names at indices 0 to 5, and the when branches in fromJson use the same
     * indices, so adding or reordering a name means renumbering them.
     */
    val responseNames: List<String> = listOf("availabilityInfo", "displayName", "flags", "id",
        "freelanceServices", "publicFlags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServicesQuery.User {
      var availabilityInfo: ServicesQuery.AvailabilityInfo? = null
      var displayName: String? = null
      var flags: ServicesQuery.Flags? = null
      var id: Long? = null
      var freelanceServices: ServicesQuery.FreelanceServices? = null
      var publicFlags: ServicesQuery.PublicFlags? = null

      // The loop reads entries until selectName returns a value outside 0 to 5.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> availabilityInfo =
              AvailabilityInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> flags = Flags.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // id is decoded as a Long, not as a string.
          3 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // freelanceServices is read without nullable(), so unlike the other nested objects here
          // a JSON null is not turned into null.
          4 -> freelanceServices = FreelanceServices.obj(false).fromJson(reader,
              customScalarAdapters)
          5 -> publicFlags =
              PublicFlags.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // displayName, id and freelanceServices are required and throw through !! if absent, while
      // availabilityInfo, flags and publicFlags may stay null.
      return ServicesQuery.User(
        availabilityInfo = availabilityInfo,
        displayName = displayName!!,
        flags = flags,
        id = id!!,
        freelanceServices = freelanceServices!!,
        publicFlags = publicFlags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServicesQuery.User
    ) {
      // Fields are written in the same order as responseNames, and optional objects are written as
      // JSON null when absent.
      writer.name("availabilityInfo")
      AvailabilityInfo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.availabilityInfo)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("flags")
      Flags.obj(false).nullable().toJson(writer, customScalarAdapters, value.flags)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("freelanceServices")
      FreelanceServices.obj(false).toJson(writer, customScalarAdapters,
          value.freelanceServices)
      writer.name("publicFlags")
      PublicFlags.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.publicFlags)
    }
  }
}
