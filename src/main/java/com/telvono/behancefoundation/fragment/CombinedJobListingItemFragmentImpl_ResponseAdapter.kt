/*
 * Converts between JSON and the CombinedJobListingItemFragment model tree, in both directions,
 * using one Apollo Adapter object per nested type. Each fromJson walks the keys of an object that
 * its caller has already opened and collects each value into a nullable local. It then builds the
 * model, and a missing required field fails at that point. Each toJson writes name/value pairs in
 * a fixed order but never the braces, which the obj() wrapper at the call site supplies.
 * HiringContact is the one type read in two passes, which needs a buffered reader.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.type.CombinedJobListingStatus
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.adapter.CombinedJobListingStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.JobType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
public object CombinedJobListingItemFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the top-level listing object: eighteen keys, six of them required (id, jobType,
   * title, isRemote, hasApplied, isSaved) and the rest allowed to be absent or null.
   */
  public object CombinedJobListingItemFragment :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment> {
    /**
     * The position of each name here is the number matched in fromJson's when, so inserting or
     * reordering a name means renumbering every branch after it; toJson happens to write keys in
     * this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "jobType", "title", "location",
        "budgetMin", "budgetMax", "companyName", "isRemote", "url", "company", "ownerName",
        "hasApplied", "appliedOn", "isSaved", "status", "expiresOn", "freelanceCompanyLogo",
        "hiringContact")

    /**
     * Keys may arrive in any order, because each branch only assigns its own local. A key seen
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment {
      // Every local starts as null, even for non-null model fields, so that after the loop a null
      // means the key never appeared.
      var id: Long? = null
      var jobType: JobType? = null
      var title: String? = null
      var location: String? = null
      var budgetMin: Double? = null
      var budgetMax: Double? = null
      var companyName: String? = null
      var isRemote: Boolean? = null
      var url: String? = null
      var company: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Company? = null
      var ownerName: String? = null
      var hasApplied: Boolean? = null
      var appliedOn: Long? = null
      var isSaved: Boolean? = null
      var status: CombinedJobListingStatus? = null
      var expiresOn: Long? = null
      var freelanceCompanyLogo: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.FreelanceCompanyLogo? = null
      var hiringContact: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact? = null

      // selectName returns the list position of the next matching key; any other result, such as
      // reaching the end of the object, falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-nullable LongAdapter, so a JSON null here is rejected by the adapter
          // instead of being stored as null.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded by JobType_ResponseAdapter, whose handling of unrecognised strings
          // is decided there, not here.
          1 -> jobType = JobType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> budgetMin = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> budgetMax = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isRemote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the nested object straight from the stream without buffering it, and
          // nullable() turns a JSON null into a null Company without calling Company.fromJson.
          9 -> company = Company.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> ownerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike id, appliedOn is wrapped in nullable(), so "appliedOn": null and a missing key
          // both leave it null.
          12 -> appliedOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          13 -> isSaved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 ->
              status = CombinedJobListingStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          15 -> expiresOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          16 -> freelanceCompanyLogo = FreelanceCompanyLogo.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          // This is the only nested object read with obj(true). Buffering lets
          // HiringContact.fromJson rewind and read the same object a second time.
          17 -> hiringContact = HiringContact.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! enforces a required field. For example, a response with all keys except isSaved
      // gets through the loop, then throws NullPointerException here. Optional fields pass through
      // as null whether their key was missing or explicitly null.
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment(
        id = id!!,
        jobType = jobType!!,
        title = title!!,
        location = location,
        budgetMin = budgetMin,
        budgetMax = budgetMax,
        companyName = companyName,
        isRemote = isRemote!!,
        url = url,
        company = company,
        ownerName = ownerName,
        hasApplied = hasApplied!!,
        appliedOn = appliedOn,
        isSaved = isSaved!!,
        status = status,
        expiresOn = expiresOn,
        freelanceCompanyLogo = freelanceCompanyLogo,
        hiringContact = hiringContact
      )
    }

    /**
     * All eighteen keys are always written, and absent optional values come out as JSON null. The
     * caller's obj() wrapper writes the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("jobType")
      // jobType is non-null in the model, so its rawValue string is written with no null branch.
      writer.value(value.jobType.rawValue)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("budgetMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)

      writer.name("budgetMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)

      writer.name("companyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)

      writer.name("isRemote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemote)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("company")
      // Written with the same obj(false).nullable() shape used when reading, so a null company
      // becomes "company": null.
      Company.obj(false).nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("ownerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownerName)

      writer.name("hasApplied")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasApplied)

      writer.name("appliedOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.appliedOn)

      writer.name("isSaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSaved)

      writer.name("status")
      CombinedJobListingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)

      writer.name("expiresOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresOn)

      writer.name("freelanceCompanyLogo")
      FreelanceCompanyLogo.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.freelanceCompanyLogo)

      writer.name("hiringContact")
      // Buffering is also requested on the write side, matching the adapter used in fromJson.
      HiringContact.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.hiringContact)
    }
  }

  /**
   * Adapter for the nested company object: only url is required, while name and imageSizes may be
   * absent or null.
   */
  public object Company :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "url", "imageSizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Company {
      var name: String? = null
      var url: String? = null
      var imageSizes: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.ImageSizes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageSizes = ImageSizes.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The company itself is optional for the listing, but once a company object is present, a
      // missing url key throws here and fails the whole listing parse.
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Company(
        name = name,
        url = url!!,
        imageSizes = imageSizes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Company,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("imageSizes")
      ImageSizes.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.imageSizes)
    }
  }

  /**
   * Wraps a single optional size_max entry. It is read through Size_max1, a distinct model type
   * from the Size_max used under ImageSizes, although both carry only a nullable url.
   */
  public object FreelanceCompanyLogo :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.FreelanceCompanyLogo> {
    public val RESPONSE_NAMES: List<String> = listOf("size_max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.FreelanceCompanyLogo {
      // The Kotlin local is sizeMax, but it is passed to the constructor parameter named size_max.
      var sizeMax: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sizeMax = Size_max1.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.FreelanceCompanyLogo(
        size_max = sizeMax
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.FreelanceCompanyLogo,
    ) {
      writer.name("size_max")
      Size_max1.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.size_max)
    }
  }

  /**
   * Adapter for the hiring contact: it reads its own __typename and delegates every other field to
   * HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.
   */
  public object HiringContact :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * First pass: only __typename is captured, and the object's other keys are passed over until
     * the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      reader.rewind()

      // Second pass: after the rewind, the fragment adapter parses the whole object from its first
      // key, including fields the first pass skipped. This only works because the call site
      // supplied a buffered reader via obj(true).
      val fragments = HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.fromJson(reader, customScalarAdapters)
      // A hiring contact object without __typename fails here, even though the fragment part may
      // have parsed.
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact(
        __typename = __typename!!,
        fragments = com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact.Fragments(
          hiringContactFragment = fragments
        )
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter append its fields into the same
     * open object; no braces are written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.toJson(writer, customScalarAdapters, value.fragments.hiringContactFragment)
    }

    /**
     * Reads the fragment from wherever the reader currently stands, with no __typename pass and no
     * rewind, and wraps the result in the Fragments holder.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact.Fragments {
        val hiringContactFragment = HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.fromJson(reader, customScalarAdapters)

        return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact.Fragments(
          hiringContactFragment = hiringContactFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.HiringContact.Fragments,
      ) {
        // Writes only the fragment's fields; no __typename is added at this level.
        HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.toJson(writer, customScalarAdapters, value.hiringContactFragment)
      }
    }
  }

  /**
   * Adapter for the company's two optional image sizes; both keys are always written, as null when
   * missing.
   */
  public object ImageSizes :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.ImageSizes> {
    public val RESPONSE_NAMES: List<String> = listOf("size_180", "size_max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.ImageSizes {
      // size_180 and size_max are read through separate Size_180 and Size_max adapters, each of
      // which takes only a url.
      var size180: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_180? = null
      var sizeMax: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size180 = Size_180.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          1 -> sizeMax = Size_max.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.ImageSizes(
        size_180 = size180,
        size_max = sizeMax
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.ImageSizes,
    ) {
      writer.name("size_180")
      Size_180.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.size_180)

      writer.name("size_max")
      Size_max.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.size_max)
    }
  }

  /**
   * An object with no url key yields Size_180(url = null), which looks the same as an explicit
   * "url": null; the two cases cannot be told apart after parsing.
   */
  public object Size_180 :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_180> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_180 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_180(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_180,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as Size_180 but bound to the Size_max model type, which is reached only through
   * ImageSizes.
   */
  public object Size_max :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same single-url shape again, bound to Size_max1, which is reached only through
   * FreelanceCompanyLogo.size_max.
   */
  public object Size_max1 :
      Adapter<com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max1(
        url = url
      )
    }

    /**
     * Always writes the url key, as null when the model has no url.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.CombinedJobListingItemFragment.Size_max1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
