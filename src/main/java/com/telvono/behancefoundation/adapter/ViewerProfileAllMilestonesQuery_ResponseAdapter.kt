/*
 * Converts the JSON response of the viewer's all-milestones query into
 * ViewerProfileAllMilestonesQuery model objects, and converts those objects back to JSON. Parsing
 * starts at Data, which reads the viewer object. Viewer reads an id and an optional AllMilestones,
 * which holds three nullable lists whose elements go through FreelanceJob, Earning or
 * GalleryFeature. Each element adapter reads __typename, rewinds the reader and hands the same
 * object to its Fragments adapter, which reads it again with
 * UserMilestoneFragmentImpl_ResponseAdapter. toJson walks the same tree in the same order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerProfileAllMilestonesQuery
import com.telvono.behancefoundation.fragment.UserMilestoneFragment
import com.telvono.behancefoundation.fragment.UserMilestoneFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

/**
 * Every nested adapter here is an object with no mutable state, so one instance serves all calls.
 */
public object ViewerProfileAllMilestonesQuery_ResponseAdapter {

  public object AllMilestones : Adapter<ViewerProfileAllMilestonesQuery.AllMilestones> {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * branches 0, 1 and 2 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("freelanceJobs", "earnings",
        "galleryFeatures")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.AllMilestones {
      // A list that is absent from the JSON stays null, and the model accepts null for all three
      // lists.
      var freelanceJobs: List<ViewerProfileAllMilestonesQuery.FreelanceJob?>? = null
      var earnings: List<ViewerProfileAllMilestonesQuery.Earning?>? = null
      var galleryFeatures: List<ViewerProfileAllMilestonesQuery.GalleryFeature?>? = null
      // The loop ends once selectName gives a value outside 0..2. If a name appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: buffered FreelanceJob objects, each
          // nullable, in a list that is itself nullable. So [{...},null] gives a two-element list
          // whose second entry is null, and null gives a null list.
          0 -> freelanceJobs = FreelanceJob.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> earnings = Earning.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> galleryFeatures = GalleryFeature.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerProfileAllMilestonesQuery.AllMilestones(
        freelanceJobs = freelanceJobs,
        earnings = earnings,
        galleryFeatures = galleryFeatures
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.AllMilestones
    ) {
      // All three keys are always written; for a null list the nullable wrapper writes a JSON null
      // instead of dropping the key.
      writer.name("freelanceJobs")
      FreelanceJob.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.freelanceJobs)
      writer.name("earnings")
      Earning.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.earnings)
      writer.name("galleryFeatures")
      // The obj(true) wrapper must stay identical to the one used when reading, so that both
      // directions handle elements the same way.
      GalleryFeature.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.galleryFeatures)
    }
  }

  public object Data : Adapter<ViewerProfileAllMilestonesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.Data {
      var viewer: ViewerProfileAllMilestonesQuery.Viewer? = null
      // Same select-and-break loop as AllMilestones, with only index 0 recognised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) does not buffer, because Viewer reads its fields in a single pass and never
          // rewinds.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ViewerProfileAllMilestonesQuery.Data(
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.Data
    ) {
      writer.name("viewer")
      // A null viewer is written as "viewer": null.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Earning : Adapter<ViewerProfileAllMilestonesQuery.Earning> {
    /**
     * Only __typename is matched by name here; the milestone data is read by the fragment adapter
     * on a second pass over the same object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.Earning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so Fragments can read it from the first
      // field. This works because AllMilestones wraps each Earning in obj(true), which buffers the
      // element; without that buffering, the rewind could not return to the object's start.
      reader.rewind()
      val fragments =
          Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the key is missing or null, so every
      // element in the response must carry it.
      return ViewerProfileAllMilestonesQuery.Earning(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.Earning
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ViewerProfileAllMilestonesQuery.Earning.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ViewerProfileAllMilestonesQuery.Earning.Fragments {
        // Rewinds again so the fragment adapter sees the whole object from its first field,
        // whatever position an earlier read left the reader at.
        reader.rewind()
        val userMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)

        return ViewerProfileAllMilestonesQuery.Earning.Fragments(
          userMilestoneFragment = userMilestoneFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ViewerProfileAllMilestonesQuery.Earning.Fragments
      ) {
        // Delegates all writing to the fragment adapter, which decides which fields appear.
        UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.userMilestoneFragment)
      }
    }
  }

  /**
   * Same two-pass pattern as Earning: read __typename, rewind, then read the fragment from the
   * buffered object.
   */
  public object FreelanceJob : Adapter<ViewerProfileAllMilestonesQuery.FreelanceJob> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.FreelanceJob {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on FreelanceJob being wrapped in obj(true) inside AllMilestones; the rewind depends
      // on that buffer.
      reader.rewind()
      val fragments =
          Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename fails here with a NullPointerException, as it does in Earning.
      return ViewerProfileAllMilestonesQuery.FreelanceJob(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.FreelanceJob
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ViewerProfileAllMilestonesQuery.FreelanceJob.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ViewerProfileAllMilestonesQuery.FreelanceJob.Fragments {
        // Resets to the object start before the shared fragment adapter reads it.
        reader.rewind()
        val userMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)

        return ViewerProfileAllMilestonesQuery.FreelanceJob.Fragments(
          userMilestoneFragment = userMilestoneFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ViewerProfileAllMilestonesQuery.FreelanceJob.Fragments
      ) {
        UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.userMilestoneFragment)
      }
    }
  }

  /**
   * Follows the same sequence as Earning and FreelanceJob: read __typename, rewind, then parse the
   * fragment.
   */
  public object GalleryFeature : Adapter<ViewerProfileAllMilestonesQuery.GalleryFeature> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.GalleryFeature {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) wrapper applied in AllMilestones for GalleryFeature elements.
      reader.rewind()
      val fragments =
          Fragments.fromJson(reader, customScalarAdapters)
      return ViewerProfileAllMilestonesQuery.GalleryFeature(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.GalleryFeature
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the open object after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    public object Fragments : Adapter<ViewerProfileAllMilestonesQuery.GalleryFeature.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          ViewerProfileAllMilestonesQuery.GalleryFeature.Fragments {
        // Returns to the start so UserMilestoneFragment reads every field of this element.
        reader.rewind()
        val userMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)

        return ViewerProfileAllMilestonesQuery.GalleryFeature.Fragments(
          userMilestoneFragment = userMilestoneFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ViewerProfileAllMilestonesQuery.GalleryFeature.Fragments
      ) {
        UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, value.userMilestoneFragment)
      }
    }
  }

  public object Viewer : Adapter<ViewerProfileAllMilestonesQuery.Viewer> {
    /**
     * Index 0 is id and index 1 is allMilestones, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "allMilestones")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerProfileAllMilestonesQuery.Viewer {
      var id: Long? = null
      var allMilestones: ViewerProfileAllMilestonesQuery.AllMilestones? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // Not buffered, since AllMilestones reads in one pass; only the list elements inside it
          // need rewinding.
          1 -> allMilestones = AllMilestones.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException if id is missing or null, while a missing allMilestones
      // simply stays null.
      return ViewerProfileAllMilestonesQuery.Viewer(
        id = id!!,
        allMilestones = allMilestones
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerProfileAllMilestonesQuery.Viewer
    ) {
      writer.name("id")
      // id goes through LongAdapter both ways, so it must fit in a Kotlin Long.
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("allMilestones")
      // A null allMilestones is written as a JSON null, not left out.
      AllMilestones.obj(false).nullable().toJson(writer, customScalarAdapters, value.allMilestones)
    }
  }
}
