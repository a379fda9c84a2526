/*
 * Converts a freelance brief's public info between JSON and Kotlin objects, with one Apollo
 * Adapter object for each nested type. Reading starts at
 * FreelanceBriefPublicInfoFragment.fromJson. Its readFragment walks the fields by index and passes
 * nested objects to CompanyLogo, Owner and BriefAttachedFile, which in turn reach Size_max,
 * Size_180, Images and the six size adapters. Each attachment and image-size adapter reads its
 * __typename, rewinds the reader, and lets a fragment adapter read the same object again, so the
 * enclosing call must buffer that object. Writing mirrors reading: every field is written in
 * RESPONSE_NAMES order, nulls included, and required fields are checked with !! only after a whole
 * object has been read.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.adapter.AvailabilityTimelineOption_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceProjectStatus_ResponseAdapter

/**
 * Groups the adapters for this fragment. None holds mutable state: the only properties are the
 * RESPONSE_NAMES lists, and the nested objects are reached through obj(), obj(true) or list()
 * chains.
 */
object FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment. fromJson and toJson only delegate to readFragment and
   * writeFragment, which neither begin nor end a JSON object, so they work on the fields of an
   * object the caller has already opened.
   */
  object FreelanceBriefPublicInfoFragment : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment> {
    /**
     * A name's position in this list is the number its when branch matches in readFragment, so
     * "budgetMax" is 0 and "briefAttachedFiles" is 19. Inserting or reordering a name without
     * renumbering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "budgetMax", "budgetMin", "company", "companyUrl", "companyLogo", "createdOn", "briefCurrency",
      "currencyScale", "description", "deliverables", "candidateInfo", "additionalDetails", "designStyle", "id",
      "modifiedOn", "owner", "briefTimeline", "title", "status", "briefAttachedFiles"
    )

    /**
     * Returns whatever readFragment builds, and the reader must already be positioned inside the
     * fragment's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment {
      return readFragment(reader, customScalarAdapters)
    }

    /**
     * writeFragment emits only names and values, so the surrounding object has to be begun and
     * ended by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment) {
      writeFragment(writer, customScalarAdapters, value)
    }

    /**
     * Accepts the fields in any order, because each selectName result picks both the adapter and
     * the local variable to fill. For example, {"budgetMin": 500.0, "title": "Logo"} sets
     * budgetMin through branch 1 and title through branch 17. The loop then ends, and the
     * constructor call throws a NullPointerException at createdOn!! because createdOn was never
     * set. A key that appears twice keeps the last value read.
     */
    fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment {
      // Every local starts as null. After the loop, null means either the key never appeared or,
      // for a nullable field, it held JSON null, and the code does not tell these two cases apart.
      var budgetMax: Double? = null
      var budgetMin: Double? = null
      var company: String? = null
      var companyUrl: String? = null
      var companyLogo: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.CompanyLogo? = null
      var createdOn: Long? = null
      var briefCurrency: String? = null
      var currencyScale: Long? = null
      var description: String? = null
      var deliverables: String? = null
      var candidateInfo: String? = null
      var additionalDetails: String? = null
      var designStyle: String? = null
      var id: Long? = null
      var modifiedOn: Long? = null
      var owner: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Owner? = null
      var briefTimeline: AvailabilityTimelineOption? = null
      var title: String? = null
      var status: FreelanceProjectStatus? = null
      var briefAttachedFiles: List<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile>? = null

      // selectName matches the next field name against RESPONSE_NAMES and returns its index. Any
      // result not listed falls into else and leaves the loop, which ends the read of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // budgetMax uses the nullable adapter and may stay null. budgetMin, on the next line,
          // uses DoubleAdapter and is asserted non-null later, so only the lower bound is
          // required.
          0 -> budgetMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> budgetMin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null companyLogo. Otherwise obj() opens the nested
          // object and CompanyLogo.fromJson reads its two size keys.
          4 -> companyLogo = CompanyLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          // createdOn, currencyScale, id and modifiedOn all go through LongAdapter and are all
          // asserted non-null below, so an absent or null value for any of them fails the read.
          5 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // briefCurrency, description and title are the only required strings. The other six
          // string fields use NullableStringAdapter and may remain null.
          6 -> briefCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> deliverables = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> candidateInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> additionalDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> designStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          14 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // The owner object as a whole may be JSON null. When it is present, Owner.fromJson
          // requires all six of its fields.
          15 -> owner = Owner.obj().nullable().fromJson(reader, customScalarAdapters)
          // briefTimeline has no nullable() wrapper, and the constructor call asserts it non-null,
          // so every brief must carry a timeline option.
          16 -> briefTimeline = AvailabilityTimelineOption_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is the only enum wrapped in nullable(), so a brief without a status still reads
          // successfully.
          18 -> status = FreelanceProjectStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The list itself is required, and its elements are not wrapped in nullable(). Each
          // element goes through obj(true), which buffers that object so
          // BriefAttachedFile.fromJson can rewind it and read it a second time.
          19 -> briefAttachedFiles = BriefAttachedFile.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are asserted with !! here rather than inside the loop. A required key that
      // never appeared therefore throws a NullPointerException only after the whole object has
      // been consumed. Nullable fields pass through unchanged.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment(
        budgetMax = budgetMax,
        budgetMin = budgetMin!!,
        company = company,
        companyUrl = companyUrl,
        companyLogo = companyLogo,
        createdOn = createdOn!!,
        briefCurrency = briefCurrency!!,
        currencyScale = currencyScale!!,
        description = description!!,
        deliverables = deliverables,
        candidateInfo = candidateInfo,
        additionalDetails = additionalDetails,
        designStyle = designStyle,
        id = id!!,
        modifiedOn = modifiedOn!!,
        owner = owner,
        briefTimeline = briefTimeline!!,
        title = title!!,
        status = status,
        briefAttachedFiles = briefAttachedFiles!!
      )
    }

    /**
     * Writes all twenty fields in RESPONSE_NAMES order, each preceded by its name. Nullable values
     * are written as JSON null rather than skipped, so the output always contains every key that
     * readFragment knows.
     */
    fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment) {
      writer.name("budgetMax")
      // A null budgetMax is written as an explicit JSON null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)
      writer.name("budgetMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("companyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
      writer.name("companyLogo")
      // Uses the same obj().nullable() chain as the read side: a null logo becomes null, and a
      // present one becomes a nested object.
      CompanyLogo.obj().nullable().toJson(writer, customScalarAdapters, value.companyLogo)
      writer.name("createdOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
      writer.name("briefCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.briefCurrency)
      writer.name("currencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("deliverables")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliverables)
      writer.name("candidateInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidateInfo)
      writer.name("additionalDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDetails)
      writer.name("designStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.designStyle)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("owner")
      Owner.obj().nullable().toJson(writer, customScalarAdapters, value.owner)
      writer.name("briefTimeline")
      // The enum goes out through the same adapter that reads it, which keeps the two directions
      // symmetric.
      AvailabilityTimelineOption_ResponseAdapter.toJson(writer, customScalarAdapters, value.briefTimeline)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      FreelanceProjectStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("briefAttachedFiles")
      // obj(true) matches the read side, and list() writes a JSON array holding one object per
      // attachment.
      BriefAttachedFile.obj(true).list().toJson(writer, customScalarAdapters, value.briefAttachedFiles)
    }
  }

  /**
   * Reads an attachment in two passes. First it collects __typename, then it rewinds to the
   * object's start and gives the whole object to the attachment fragment adapter, and both results
   * are combined into one BriefAttachedFile. The rewind needs the buffering that readFragment
   * requests with obj(true).
   */
  object BriefAttachedFile : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile {
      // Only __typename is captured directly; every other field is left to the fragment adapter.
      var __typename: String? = null

      // Only index 0 has a branch, so any other result from selectName ends this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // After the rewind, the fragment adapter reads the same object from its first field, so
      // fields that came before __typename are not lost to it.
      val freelanceBriefFileAttachmentFragment = FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.fromJson(reader, customScalarAdapters)
      // The Fragments holder is built directly here rather than through the Fragments adapter
      // below, and it carries the same single field.
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile.Fragments(
        freelanceBriefFileAttachmentFragment = freelanceBriefFileAttachmentFragment
      )

      // __typename!! throws a NullPointerException if the first pass never found that key.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    /**
     * Writes __typename, then lets Fragments add the attachment fragment's fields to the same
     * object. The output is one flat object rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, because the fragment adapter writes its own field
      // names.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Although declared after fromJson, this list is initialized when the object is first
     * accessed, so it exists before any method can use it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Wraps the attachment fragment adapter so the fragment can be written from value.fragments.
     * In both directions it works on fields only, with no object delimiters and no rewind of its
     * own.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile.Fragments> {
      // Reads from the reader's current position, so the caller must place the reader where the
      // fragment's fields begin.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile.Fragments {
        val freelanceBriefFileAttachmentFragment = FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile.Fragments(
          freelanceBriefFileAttachmentFragment = freelanceBriefFileAttachmentFragment
        )
      }

      // Writes the fragment's fields into whatever object the caller currently has open.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.BriefAttachedFile.Fragments) {
        FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.toJson(writer, customScalarAdapters, value.freelanceBriefFileAttachmentFragment)
      }
    }
  }

  /**
   * Reads and writes the company logo object. Both of its image variants are optional, and neither
   * gets a default.
   */
  object CompanyLogo : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.CompanyLogo> {
    /**
     * Index 0 matches size_max and index 1 matches size_180 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_max", "size_180")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.CompanyLogo {
      var sizeMax: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max? = null
      var size180: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each variant is buffered with obj(true) because Size_max and Size_180 rewind in order
          // to read their object twice.
          0 -> sizeMax = Size_max.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size180 = Size_180.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! is applied here, so an empty logo object {} yields a CompanyLogo with both sizes
      // null.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.CompanyLogo(
        size_max = sizeMax,
        size_180 = size180
      )
    }

    /**
     * Both keys are always written, with null for an absent variant, so a write followed by a read
     * keeps the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.CompanyLogo) {
      writer.name("size_max")
      Size_max.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_max)
      writer.name("size_180")
      Size_180.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_180)
    }
  }

  /**
   * Reads a logo variant by taking __typename first, rewinding, and then handing the whole object
   * to ImagePropsImpl_ResponseAdapter.ImageProps. The result pairs the typename with that
   * fragment. Writing puts __typename and the fragment's fields side by side in one object.
   */
  object Size_max : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max {
      // Only branch 0 fills this value. It stays null if the object has no __typename, and the
      // constructor call below then throws.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // The ImageProps adapter reads the rewound object from its first field, so it sees every
      // field regardless of where __typename sat.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max.Fragments(
        imageProps = imageProps
      )

      // __typename is required, and the ImageProps result is kept under fragments rather than
      // spread into separate properties.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    /**
     * Uses the same flat layout as BriefAttachedFile.toJson: the typename first, then the
     * ImageProps fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * This single-entry list means that only __typename is matched directly by this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Forwards both directions to ImageProps. Its fromJson reads from the current position and
     * does not rewind.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_max.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same two-pass read and flat write as Size_max, applied to the size_180 variant of
   * the logo.
   */
  object Size_180 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // Because the object was rewound, ImageProps reads the size_180 object in full, not only the
      // fields after __typename.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180.Fragments(
        imageProps = imageProps
      )

      // Fails with a NullPointerException when the size_180 object lacked __typename.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Has the same shape as Size_max.Fragments but is typed for Size_180, so each variant keeps
     * its own Fragments class.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_180.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the brief owner's profile. Every field is required, including the nested images object,
   * even though the owner itself may be null in the fragment.
   */
  object Owner : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Owner> {
    /**
     * The indices 0 to 5 match the when branches below in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "displayName", "firstName", "lastName", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Owner {
      var id: Long? = null
      var username: String? = null
      var displayName: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var images: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // images uses obj() with no nullable() wrapper, and the constructor asserts it non-null.
          // The nested Images adapter reads the six size variants.
          5 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is asserted with !!. An owner object lacking lastName, for example, throws a
      // NullPointerException here even though a null owner would have been accepted.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Owner(
        id = id!!,
        username = username!!,
        displayName = displayName!!,
        firstName = firstName!!,
        lastName = lastName!!,
        images = images!!
      )
    }

    /**
     * Writes all six fields in list order, and images becomes a nested object through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Owner) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("images")
      // The same unwrapped obj() as on the read side, so a null value cannot be written for
      // images.
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads and writes the owner's image set, which is a fixed group of six optional size variants.
   */
  object Images : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Images> {
    /**
     * size_50 is index 0, and the list runs through to size_276 at index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115", "size_138", "size_230", "size_276")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Images {
      var size50: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50? = null
      var size100: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100? = null
      var size115: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115? = null
      var size138: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138? = null
      var size230: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230? = null
      var size276: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each variant goes through obj(true).nullable(). JSON null gives null, while a present
          // object is buffered so that its size adapter can rewind it.
          0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> size100 = Size_100.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> size138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> size230 = Size_230.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> size276 = Size_276.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // None of the six values is asserted, so an Images object may come back with every size
      // null.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Images(
        size_50 = size50,
        size_100 = size100,
        size_115 = size115,
        size_138 = size138,
        size_230 = size230,
        size_276 = size276
      )
    }

    /**
     * Each key is written even when its value is null, which mirrors CompanyLogo.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Images) {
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
   * Repeats the two-pass pattern for size_50: it reads __typename, rewinds, and then reads the
   * same object with ImageProps.
   */
  object Size_50 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // ImageProps sees the whole size_50 object because the reader was returned to its start.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50.Fragments(
        imageProps = imageProps
      )

      // __typename!! fails the read if the size_50 object lacked that key.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object; no nested key is added.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only forwards to ImageProps, reading in place and writing into the caller's open object.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_50.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same pattern for size_100; only the Kotlin types differ from Size_50.
   */
  object Size_100 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // The second read of the size_100 object starts from its first field.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100.Fragments(
        imageProps = imageProps
      )

      // The typename is required here as it is in every size variant.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Gives Size_100 its own Fragments type around the shared ImageProps adapter.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_100.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same pattern for size_115, relying on the buffering requested by Images.fromJson.
   */
  object Size_115 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // ImageProps reads the rewound size_115 object in full.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115.Fragments(
        imageProps = imageProps
      )

      // Combines the required typename with the ImageProps fragment.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Forwards to ImageProps in both directions, with no rewind of its own.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_115.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same pattern for size_138. Both passes read one buffered object, so the second
   * pass does not advance past the first.
   */
  object Size_138 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // After the rewind, ImageProps starts at the first field of the size_138 object.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138.Fragments(
        imageProps = imageProps
      )

      // Throws if the size_138 object lacked __typename.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The typed Fragments wrapper for Size_138 around the shared ImageProps adapter.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_138.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same pattern for size_230: __typename comes first, then a full second read by
   * ImageProps.
   */
  object Size_230 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // ImageProps re-reads the whole size_230 object from its start.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230.Fragments(
        imageProps = imageProps
      )

      // The typename is asserted and the fragment is kept under fragments.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Forwards to ImageProps, which writes its fields into the object that Size_230.toJson has
     * open.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_230.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Follows the same pattern for size_276, the last of the six owner image sizes read by Images.
   */
  object Size_276 : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment sees all of its fields
      reader.rewind()
      reader.rewind()
      // ImageProps reads the size_276 object again from its first field.
      val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      val __fragments__ = com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276.Fragments(
        imageProps = imageProps
      )

      // __typename!! throws a NullPointerException if the size_276 object had no typename.
      return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276(
        __typename = __typename!!,
        fragments = __fragments__
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The typed Fragments wrapper for Size_276, delegating to ImageProps.
     */
    object Fragments : Adapter<com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.FreelanceBriefPublicInfoFragment.Size_276.Fragments) {
        // Emits the ImageProps fields after the __typename that Size_276.toJson has already
        // written.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
