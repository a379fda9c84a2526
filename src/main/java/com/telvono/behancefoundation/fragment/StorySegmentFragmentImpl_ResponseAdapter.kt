/*
 * Converts between JSON response objects and the StorySegmentFragment model and its nested types,
 * in both directions. The top-level StorySegmentFragment adapter walks the segment's fields by
 * name, hands each nested object or list to a sibling adapter in this object, and throws if a
 * required field never arrived. AnnotationLink, Annotations, Media and Poster read only __typename
 * themselves. After that they rewind the reader and pass the same object to another fragment
 * adapter, so the parent wraps them with obj(true), which buffers the object and makes the rewind
 * possible. Writing mirrors reading: each toJson emits names in its RESPONSE_NAMES order, and
 * those four wrapper types write __typename followed by the delegated fragment's fields into one
 * object.
 */
package com.telvono.behancefoundation.fragment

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

object StorySegmentFragmentImpl_ResponseAdapter {
  /**
   * Reads one link object in two passes. The first pass takes only __typename; the second passes
   * the whole object to the StorySegmentAnnotationLink adapter. Annotations, Media and Poster
   * below have the same shape with different delegates.
   */
  object AnnotationLink : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 below must stay
     * paired with "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink {
      var typename: String? = null
      while(true) {
        // Any result other than 0 ends the loop, including when no listed name is left in the
        // object. A missing __typename then throws a NullPointerException at typename!! below.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // The reader is back at the object's start, so the delegate sees every field of the object,
      // __typename included.
      val fragments_storySegmentAnnotationLink = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink(
        __typename = typename!!,
        fragments = fragments_storySegmentAnnotationLink
      )
    }

    /**
     * Emits no beginObject or endObject. The obj wrapper at the call site opens the object, so
     * __typename and the delegate's fields end up side by side in the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The delegate's fields are written after __typename. Reading does not depend on this order,
      // because fromJson rewinds before it delegates.
      com.telvono.behancefoundation.fragment.StorySegmentAnnotationLinkImpl_ResponseAdapter.StorySegmentAnnotationLink.toJson(writer, customScalarAdapters, value.fragments.storySegmentAnnotationLink)
    }

    /**
     * Holds the one nested fragment of a link. It rewinds on its own, so it reads from the
     * object's start wherever the caller left the reader.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink.Fragments {
        reader.rewind()
        return com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink.Fragments(
          storySegmentAnnotationLink =
              com.telvono.behancefoundation.fragment.StorySegmentAnnotationLinkImpl_ResponseAdapter.StorySegmentAnnotationLink.fromJson(reader, customScalarAdapters)
        )}

      /**
       * Writes only the fragment's fields. Unlike the enclosing toJson, it writes no __typename.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink.Fragments
      ) {
        com.telvono.behancefoundation.fragment.StorySegmentAnnotationLinkImpl_ResponseAdapter.StorySegmentAnnotationLink.toJson(writer, customScalarAdapters, value.storySegmentAnnotationLink)
      }
    }
  }

  /**
   * Same two-pass reading as AnnotationLink, except the rest of the object goes to the
   * StorySegmentAnnotationFragment adapter.
   */
  object Annotations : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val fragments_storySegmentAnnotationFragment = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations(
        __typename = typename!!,
        fragments = fragments_storySegmentAnnotationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StorySegmentAnnotationFragmentImpl_ResponseAdapter.StorySegmentAnnotationFragment.toJson(writer, customScalarAdapters, value.fragments.storySegmentAnnotationFragment)
    }

    /**
     * Wraps the single StorySegmentAnnotationFragment. It rewinds first, like the AnnotationLink
     * version.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations.Fragments {
        reader.rewind()
        return com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations.Fragments(
          storySegmentAnnotationFragment = StorySegmentAnnotationFragmentImpl_ResponseAdapter.StorySegmentAnnotationFragment.fromJson(reader,
            customScalarAdapters)
        )}

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations.Fragments
      ) {
        StorySegmentAnnotationFragmentImpl_ResponseAdapter.StorySegmentAnnotationFragment.toJson(writer, customScalarAdapters, value.storySegmentAnnotationFragment)
      }
    }
  }

  /**
   * Same two-pass reading again, delegating to the StorySegmentMediaFragment adapter after
   * __typename is taken.
   */
  object Media : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Media> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.Media {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val fragments_storySegmentMediaFragment = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.Media(
        __typename = typename!!,
        fragments = fragments_storySegmentMediaFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.Media
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StorySegmentMediaFragmentImpl_ResponseAdapter.StorySegmentMediaFragment.toJson(writer, customScalarAdapters, value.fragments.storySegmentMediaFragment)
    }

    /**
     * Rewinds, then lets the media fragment adapter read the whole object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Media.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentFragment.Media.Fragments {
        reader.rewind()
        return com.telvono.behancefoundation.fragment.StorySegmentFragment.Media.Fragments(
          storySegmentMediaFragment = StorySegmentMediaFragmentImpl_ResponseAdapter.StorySegmentMediaFragment.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentFragment.Media.Fragments
      ) {
        StorySegmentMediaFragmentImpl_ResponseAdapter.StorySegmentMediaFragment.toJson(writer, customScalarAdapters, value.storySegmentMediaFragment)
      }
    }
  }

  /**
   * A plain object with two required numbers and no fragment. It never rewinds, so its parent
   * wraps it with obj(false).
   */
  object OriginalDimensions : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.OriginalDimensions> {
    val RESPONSE_NAMES: List<String> = listOf("width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.OriginalDimensions {
      // Both locals start as null so a missing key can be detected. For example, {"width": 1080}
      // with no height throws at height!!.
      var width: Long? = null
      var height: Long? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> width = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> height = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required. A JSON null is rejected earlier, by LongAdapter itself.
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.OriginalDimensions(
        width = width!!,
        height = height!!
      )
    }

    /**
     * Writes width, then height, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.OriginalDimensions
    ) {
      writer.name("width")
      LongAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      LongAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }

  /**
   * Same two-pass reading, with the StorySegmentPosterFragment adapter taking the rewound object.
   */
  object Poster : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster {
      var typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      val fragments_storySegmentPosterFragment = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster(
        __typename = typename!!,
        fragments = fragments_storySegmentPosterFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StorySegmentPosterFragmentImpl_ResponseAdapter.StorySegmentPosterFragment.toJson(writer, customScalarAdapters, value.fragments.storySegmentPosterFragment)
    }

    /**
     * Rewinds, then lets the poster fragment adapter read the whole object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster.Fragments {
        reader.rewind()
        return com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster.Fragments(
          storySegmentPosterFragment = StorySegmentPosterFragmentImpl_ResponseAdapter.StorySegmentPosterFragment.fromJson(reader,
              customScalarAdapters)
        )}

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster.Fragments
      ) {
        StorySegmentPosterFragmentImpl_ResponseAdapter.StorySegmentPosterFragment.toJson(writer, customScalarAdapters, value.storySegmentPosterFragment)
      }
    }
  }

  /**
   * One entry of the reaction list: an optional type string and a required count. There is no
   * fragment, so there is no rewind.
   */
  object ReactionSummary : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment.ReactionSummary> {
    val RESPONSE_NAMES: List<String> = listOf("type", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment.ReactionSummary {
      var type: String? = null
      var count: Long? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null. type therefore stays null whether the key
          // held null or was absent.
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"type": null, "count": 3} gives type = null and count = 3. {"type": "x"}
      // without a count throws at count!!.
      return com.telvono.behancefoundation.fragment.StorySegmentFragment.ReactionSummary(
        type = type,
        count = count!!
      )
    }

    /**
     * Writes type even when it is null, as a JSON null, and then writes count.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment.ReactionSummary
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("count")
      LongAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Top-level adapter for a story segment. It reads fifteen named fields and passes nested objects
   * and lists to the adapters above.
   */
  object StorySegmentFragment : Adapter<com.telvono.behancefoundation.fragment.StorySegmentFragment> {
    /**
     * The indexes 0 to 14 in the when below follow this order. For example, "postedOn" at index 5
     * goes into postedOn and "durationMs" at index 14 into durationMs. Inserting a name here
     * shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "storyId", "hasMatureContent", "url",
        "shortUrl", "postedOn", "viewCount", "annotationLinks", "reactionSummary",
        "originalDimensions", "annotations", "media", "poster", "type", "durationMs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.StorySegmentFragment {
      // segmentId and segmentType hold the JSON "id" and "type". They go back to the constructor
      // under those names.
      var segmentId: Long? = null
      var storyId: Long? = null
      var hasMatureContent: Boolean? = null
      var url: String? = null
      var shortUrl: String? = null
      var postedOn: String? = null
      var viewCount: Long? = null
      var annotationLinks: List<com.telvono.behancefoundation.fragment.StorySegmentFragment.AnnotationLink>? = null
      var reactionSummary: List<com.telvono.behancefoundation.fragment.StorySegmentFragment.ReactionSummary>? = null
      var originalDimensions: com.telvono.behancefoundation.fragment.StorySegmentFragment.OriginalDimensions? = null
      var annotations: com.telvono.behancefoundation.fragment.StorySegmentFragment.Annotations? = null
      var media: com.telvono.behancefoundation.fragment.StorySegmentFragment.Media? = null
      var poster: com.telvono.behancefoundation.fragment.StorySegmentFragment.Poster? = null
      var segmentType: String? = null
      var durationMs: Long? = null
      // Each branch only assigns its local, so if a key repeats, the later value replaces the
      // earlier one. The loop stops when selectName returns no listed index.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> segmentId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> storyId = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasMatureContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> postedOn = StringAdapter.fromJson(reader, customScalarAdapters)
          // viewCount and durationMs are the only nullable fields in this fragment. A JSON null or
          // an absent key leaves them null, and they reach the constructor without !!.
          6 -> viewCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each list element is an AnnotationLink object buffered by obj(true), which its
          // internal rewind needs. The list itself is required, and an empty array gives an empty
          // list.
          7 -> annotationLinks = AnnotationLink.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // ReactionSummary and OriginalDimensions never rewind, so obj(false) reads them straight
          // from the stream.
          8 -> reactionSummary = ReactionSummary.obj(false).list().fromJson(reader,
              customScalarAdapters)
          9 -> originalDimensions = OriginalDimensions.obj(false).fromJson(reader,
              customScalarAdapters)
          // Annotations, Media and Poster are single objects, but they need buffering for the same
          // reason as the annotation links.
          10 -> annotations = Annotations.obj(true).fromJson(reader, customScalarAdapters)
          11 -> media = Media.obj(true).fromJson(reader, customScalarAdapters)
          12 -> poster = Poster.obj(true).fromJson(reader, customScalarAdapters)
          13 -> segmentType = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> durationMs = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every local except viewCount and durationMs is unwrapped with !!. The first null one, in
      // argument order, throws a NullPointerException, so no partial fragment is ever returned.
      return com.telvono.behancefoundation.fragment.StorySegmentFragment(
        id = segmentId!!,
        storyId = storyId!!,
        hasMatureContent = hasMatureContent!!,
        url = url!!,
        shortUrl = shortUrl!!,
        postedOn = postedOn!!,
        viewCount = viewCount,
        annotationLinks = annotationLinks!!,
        reactionSummary = reactionSummary!!,
        originalDimensions = originalDimensions!!,
        annotations = annotations!!,
        media = media!!,
        poster = poster!!,
        type = segmentType!!,
        durationMs = durationMs
      )
    }

    /**
     * Writes all fifteen fields in RESPONSE_NAMES order. The nullable ones are written as JSON
     * null instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.StorySegmentFragment
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("storyId")
      LongAdapter.toJson(writer, customScalarAdapters, value.storyId)
      writer.name("hasMatureContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatureContent)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("shortUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("postedOn")
      StringAdapter.toJson(writer, customScalarAdapters, value.postedOn)
      writer.name("viewCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("annotationLinks")
      // Uses the same obj flags as fromJson. Each wrapper opens and closes the nested object
      // around the child adapter's fields.
      AnnotationLink.obj(true).list().toJson(writer, customScalarAdapters,
          value.annotationLinks)
      writer.name("reactionSummary")
      ReactionSummary.obj(false).list().toJson(writer, customScalarAdapters,
          value.reactionSummary)
      writer.name("originalDimensions")
      OriginalDimensions.obj(false).toJson(writer, customScalarAdapters,
          value.originalDimensions)
      writer.name("annotations")
      // The __typename that Annotations, Media and Poster write lands inside the nested object
      // opened here, not in the segment object.
      Annotations.obj(true).toJson(writer, customScalarAdapters, value.annotations)
      writer.name("media")
      Media.obj(true).toJson(writer, customScalarAdapters, value.media)
      writer.name("poster")
      Poster.obj(true).toJson(writer, customScalarAdapters, value.poster)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("durationMs")
      // A null durationMs still produces the "durationMs" key, with a null value.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.durationMs)
    }
  }
}
