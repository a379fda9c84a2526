package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FollowingFeedQuery

/**
 * Adapters between the JSON of a FollowingFeedQuery response and its Kotlin classes. Each adapter
 * reads and writes only the fields of one object, without its braces, so the obj() wrapper at each
 * call site opens and closes the nested object.
 */
object FollowingFeedQuery_ResponseAdapter {

  /**
   * Covers holds one optional entry per image size. Every field is nullable, so an empty JSON
   * object gives a Covers with all fields null.
   */
  object Covers : Adapter<FollowingFeedQuery.Covers> {
    /**
     * Every field starts as null, so a key that never appears ends up as null, just like an
     * explicit JSON null. If a key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Covers {
      var size_max_808: FollowingFeedQuery.Size_max_808? = null
      var size_max_808_webp: FollowingFeedQuery.Size_max_808_webp? = null
      var size_808: FollowingFeedQuery.Size_8082? = null
      var size_808_webp: FollowingFeedQuery.Size_808_webp? = null
      var size_404: FollowingFeedQuery.Size_4042? = null
      var size_404_webp: FollowingFeedQuery.Size_404_webp? = null
      var size_230_webp: FollowingFeedQuery.Size_230_webp? = null
      var size_230: FollowingFeedQuery.Size_230? = null
      var size_202: FollowingFeedQuery.Size_2022? = null
      var size_202_webp: FollowingFeedQuery.Size_202_webp? = null
      var size_115: FollowingFeedQuery.Size_1153? = null
      var size_115_webp: FollowingFeedQuery.Size_115_webp? = null
      var size_original: FollowingFeedQuery.Size_original2? = null
      var size_original_webp: FollowingFeedQuery.Size_original_webp? = null
      while (true) {
        // The index refers to a position in responseNames below, so each branch number must match
        // the position of its name there. Any result without a branch, such as the end of the
        // object, leaves the loop.
        when (reader.selectName(responseNames)) {
          // obj(false) reads the nested object straight from the stream without buffering it, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> size_max_808 = Size_max_808.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size_max_808_webp = Size_max_808_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_808 = Size_8082.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_808_webp = Size_808_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> size_404 = Size_4042.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> size_404_webp = Size_404_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> size_230_webp = Size_230_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> size_230 = Size_230.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> size_202 = Size_2022.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> size_202_webp = Size_202_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> size_115 = Size_1153.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> size_115_webp = Size_115_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> size_original = Size_original2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> size_original_webp = Size_original_webp.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Covers(
        size_max_808 = size_max_808,
        size_max_808_webp = size_max_808_webp,
        size_808 = size_808,
        size_808_webp = size_808_webp,
        size_404 = size_404,
        size_404_webp = size_404_webp,
        size_230_webp = size_230_webp,
        size_230 = size_230,
        size_202 = size_202,
        size_202_webp = size_202_webp,
        size_115 = size_115,
        size_115_webp = size_115_webp,
        size_original = size_original,
        size_original_webp = size_original_webp
      )
    }

    /**
     * Every key is written even when its value is null, so the output always has all 14 names,
     * with explicit nulls where values are missing. Keys come out in responseNames order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Covers) {
      writer.name("size_max_808")
      Size_max_808.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808)

      writer.name("size_max_808_webp")
      Size_max_808_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)

      writer.name("size_808")
      Size_8082.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_808_webp")
      Size_808_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)

      writer.name("size_404")
      Size_4042.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_404_webp")
      Size_404_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)

      writer.name("size_230_webp")
      Size_230_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)

      writer.name("size_230")
      Size_230.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_202")
      Size_2022.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_202_webp")
      Size_202_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)

      writer.name("size_115")
      Size_1153.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)

      writer.name("size_115_webp")
      Size_115_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)

      writer.name("size_original")
      Size_original2.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_original_webp")
      Size_original_webp.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
    }

    /**
     * The order here sets the branch numbers in fromJson. Moving a name without renumbering its
     * branch would put the value into the wrong field.
     */
    val responseNames: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp",
        "size_404", "size_404_webp", "size_230_webp", "size_230", "size_202", "size_202_webp", "size_115",
        "size_115_webp", "size_original", "size_original_webp")
  }

  /**
   * Covers1 has the same shape as Covers but uses its own size types. Its name order differs:
   * size_202 and size_202_webp come before the size_230 pair. Index 6 here means size_202, while
   * in Covers it means size_230_webp, so branches must not be copied between the two adapters.
   */
  object Covers1 : Adapter<FollowingFeedQuery.Covers1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Covers1 {
      var size_max_808: FollowingFeedQuery.Size_max_8081? = null
      var size_max_808_webp: FollowingFeedQuery.Size_max_808_webp1? = null
      var size_808: FollowingFeedQuery.Size_8083? = null
      var size_808_webp: FollowingFeedQuery.Size_808_webp1? = null
      var size_404: FollowingFeedQuery.Size_4043? = null
      var size_404_webp: FollowingFeedQuery.Size_404_webp1? = null
      var size_202: FollowingFeedQuery.Size_2023? = null
      var size_202_webp: FollowingFeedQuery.Size_202_webp1? = null
      var size_230_webp: FollowingFeedQuery.Size_230_webp1? = null
      var size_230: FollowingFeedQuery.Size_2301? = null
      var size_115: FollowingFeedQuery.Size_1154? = null
      var size_115_webp: FollowingFeedQuery.Size_115_webp1? = null
      var size_original: FollowingFeedQuery.Size_original3? = null
      var size_original_webp: FollowingFeedQuery.Size_original_webp1? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> size_max_808 = Size_max_8081.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> size_max_808_webp =
              Size_max_808_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> size_808 = Size_8083.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> size_808_webp = Size_808_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> size_404 = Size_4043.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> size_404_webp = Size_404_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> size_202 = Size_2023.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> size_202_webp = Size_202_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> size_230_webp = Size_230_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> size_230 = Size_2301.obj(false).nullable().fromJson(reader, customScalarAdapters)
          10 -> size_115 = Size_1154.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> size_115_webp = Size_115_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> size_original = Size_original3.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> size_original_webp =
              Size_original_webp1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Covers1(
        size_max_808 = size_max_808,
        size_max_808_webp = size_max_808_webp,
        size_808 = size_808,
        size_808_webp = size_808_webp,
        size_404 = size_404,
        size_404_webp = size_404_webp,
        size_202 = size_202,
        size_202_webp = size_202_webp,
        size_230_webp = size_230_webp,
        size_230 = size_230,
        size_115 = size_115,
        size_115_webp = size_115_webp,
        size_original = size_original,
        size_original_webp = size_original_webp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Covers1) {
      writer.name("size_max_808")
      Size_max_8081.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808)

      writer.name("size_max_808_webp")
      Size_max_808_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)

      writer.name("size_808")
      Size_8083.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808)

      writer.name("size_808_webp")
      Size_808_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_808_webp)

      writer.name("size_404")
      Size_4043.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404)

      writer.name("size_404_webp")
      Size_404_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_404_webp)

      writer.name("size_202")
      Size_2023.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202)

      writer.name("size_202_webp")
      Size_202_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_202_webp)

      writer.name("size_230_webp")
      Size_230_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230_webp)

      writer.name("size_230")
      Size_2301.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_230)

      writer.name("size_115")
      Size_1154.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115)

      writer.name("size_115_webp")
      Size_115_webp1.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_115_webp)

      writer.name("size_original")
      Size_original3.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original)

      writer.name("size_original_webp")
      Size_original_webp1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.size_original_webp)
    }

    /**
     * This order must match the branches in Covers1.fromJson, and differs from
     * Covers.responseNames at indices 6 to 9.
     */
    val responseNames: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp",
        "size_404", "size_404_webp", "size_202", "size_202_webp", "size_230_webp", "size_230", "size_115",
        "size_115_webp", "size_original", "size_original_webp")
  }

  /**
   * Data is the root of the response. Both a missing and a null networkFeed give Data(networkFeed
   * = null) without an error.
   */
  object Data : Adapter<FollowingFeedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Data {
      var networkFeed: FollowingFeedQuery.NetworkFeed? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> networkFeed = NetworkFeed.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Data(
        networkFeed = networkFeed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Data) {
      writer.name("networkFeed")
      NetworkFeed.obj(false).nullable().toJson(writer, customScalarAdapters, value.networkFeed)
    }

    val responseNames: List<String> = listOf("networkFeed")
  }

  /**
   * Feature is the only object here with required fields. Neither url nor ribbon is wrapped in
   * nullable(), so a JSON null for either fails inside its adapter.
   */
  object Feature : Adapter<FollowingFeedQuery.Feature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Feature {
      var url: String? = null
      var ribbon: FollowingFeedQuery.Ribbon? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // Without nullable(), the obj() wrapper expects a real object here, not null.
          1 -> ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that is missing altogether leaves its variable null, so these !! throw a
      // NullPointerException. A Feature is never built without both url and ribbon.
      return FollowingFeedQuery.Feature(
        url = url!!,
        ribbon = ribbon!!
      )
    }

    /**
     * Writes both fields without null handling, since the Feature type already holds them as
     * non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Feature) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("ribbon")
      Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
    }

    val responseNames: List<String> = listOf("url", "ribbon")
  }

  /**
   * Every Field property is optional, so an empty object gives a Field with all properties null.
   */
  object Field : Adapter<FollowingFeedQuery.Field> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Field {
      var id: Long? = null
      var label: String? = null
      var url: String? = null
      var backgroundImage: FollowingFeedQuery.BackgroundImage? = null
      var slug: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // LongAdapter has no nullable counterpart in the imports, so id is wrapped with
          // nullable(). The string fields use NullableStringAdapter, which does the same job for
          // strings.
          0 -> id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Field(
        id = id,
        label = label,
        url = url,
        backgroundImage = backgroundImage,
        slug = slug
      )
    }

    /**
     * Writes all five keys in responseNames order, with explicit nulls for missing values, so
     * reading this output back gives the same Field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Field) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("backgroundImage")
      BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }

    /**
     * The positions 0 to 4 match the branches in Field.fromJson.
     */
    val responseNames: List<String> = listOf("id", "label", "url", "backgroundImage", "slug")
  }
}
