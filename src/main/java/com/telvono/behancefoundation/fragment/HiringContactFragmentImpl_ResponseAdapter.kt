/*
 * Converts the JSON of a hiring contact to and from the HiringContactFragment model and its nested
 * types, with one Adapter object per type. Each fromJson assumes the reader is already inside that
 * type's JSON object. It matches keys against its RESPONSE_NAMES list by index and builds the
 * model once the loop ends. Each toJson writes keys into an object its caller has already opened.
 * Data flows from HiringContactFragment through SocialReference, Attachment and
 * AsLinkedInVerifiedData down to Name, Company and JobTitle, which pass the same JSON object on to
 * LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter. Adapters that read __typename first and
 * then read the object again need a rewindable reader, which the obj(true) wrappers supply.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters as stateless singleton objects: the RESPONSE_NAMES lists are the only values
 * they hold, so one instance can serve any number of reads and writes.
 */
object HiringContactFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment; the nested types below are reached only through the
   * wrapper chains used in its two methods.
   */
  object HiringContactFragment: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment> {
    /**
     * Collects each field into a local that starts as null, so a key missing from the JSON leaves
     * it null, and the constructor call at the end decides whether that is allowed. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment {
      var _creatorPro:
          com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro? = null
      var _displayName: String? = null
      var _hasDefaultImage: Boolean? = null
      var _id: Long? = null
      var _images: com.telvono.behancefoundation.fragment.HiringContactFragment.Images? = null
      var _isCommissionedProjectHirer: Boolean? = null
      var _isVerifiedRecruiterOrganization: Boolean? = null
      var _recruiterPro:
          com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro? = null
      var _socialReferences:
          List<com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference?>? =
          null
      var _url: String? = null
      while (true) {
        // selectName returns the index of the current key in RESPONSE_NAMES, so the branch numbers
        // must match that list: the key "images" is at index 4 and lands in branch 4. Any result
        // outside 0 to 9, such as the end of the object, takes the else branch and leaves the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps obj(), so creatorPro may be JSON null; obj() reads the nested object
          // through the CreatorPro adapter below.
          0 -> _creatorPro = CreatorPro.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _hasDefaultImage = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // Unlike displayName, url and the three Boolean fields, id accepts JSON null and stays
          // null in the model.
          3 -> _id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          // Images is read without nullable(), so the images object itself is required even though
          // its only entry may be null.
          4 -> _images = Images.obj().fromJson(reader, customScalarAdapters)

          5 -> _isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)

          6 -> _isVerifiedRecruiterOrganization = BooleanAdapter.fromJson(reader, customScalarAdapters)

          7 -> _recruiterPro = RecruiterPro.obj().nullable().fromJson(reader, customScalarAdapters)

          // The list itself is required, but each element may be null: input [null, {...}] gives a
          // two-entry list whose first entry is null.
          8 -> _socialReferences = SocialReference.obj().nullable().list().fromJson(reader,
              customScalarAdapters)

          9 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Required fields are unwrapped with !!, so a response without displayName, hasDefaultImage,
      // images, isCommissionedProjectHirer, isVerifiedRecruiterOrganization, socialReferences or
      // url throws NullPointerException here. creatorPro, id and recruiterPro pass through as
      // null. The arguments are positional, so their order must match the model constructor.
      return com.telvono.behancefoundation.fragment.HiringContactFragment(
        _creatorPro,
        _displayName!!,
        _hasDefaultImage!!,
        _id,
        _images!!,
        _isCommissionedProjectHirer!!,
        _isVerifiedRecruiterOrganization!!,
        _recruiterPro,
        _socialReferences!!,
        _url!!
      )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order. It emits no beginObject or
     * endObject, so the caller must already have opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment) {
      writer.name("creatorPro")
      CreatorPro.obj().nullable().toJson(writer, customScalarAdapters, value.creatorPro)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("hasDefaultImage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDefaultImage)
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
      writer.name("isVerifiedRecruiterOrganization")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerifiedRecruiterOrganization)
      writer.name("recruiterPro")
      RecruiterPro.obj().nullable().toJson(writer, customScalarAdapters, value.recruiterPro)
      writer.name("socialReferences")
      SocialReference.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.socialReferences)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * The index order of this list is the contract with the when branches in fromJson; inserting
     * or reordering a name shifts every later branch onto the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("creatorPro", "displayName", "hasDefaultImage",
        "id", "images", "isCommissionedProjectHirer", "isVerifiedRecruiterOrganization",
        "recruiterPro", "socialReferences", "url")
  }

  /**
   * Reads an object with one optional url: a missing key and a JSON null both give a null url.
   */
  object Size_276: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276(
        _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * A single entry, so branch 0 is the only match and every other selectName result ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  /**
   * The parent requires Images, but its single size_276 entry may be null or absent, so an empty
   * object {} parses to Images(null).
   */
  object Images: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.Images {
      var _size_276: com.telvono.behancefoundation.fragment.HiringContactFragment.Size_276? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // size_276 is wrapped in obj().nullable(), so a JSON null here never reaches
          // Size_276.fromJson.
          0 -> _size_276 = Size_276.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.HiringContactFragment.Images(
        _size_276
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.Images) {
      writer.name("size_276")
      Size_276.obj().nullable().toJson(writer, customScalarAdapters, value.size_276)
    }

    val RESPONSE_NAMES: List<String> = listOf("size_276")
  }

  /**
   * Reads isActive as a required Boolean; an object without that key fails at the !! below with
   * NullPointerException.
   */
  object CreatorPro: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro {
      var _isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro(
        _isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.CreatorPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }

    val RESPONSE_NAMES: List<String> = listOf("isActive")
  }

  /**
   * Has the same single required isActive field as CreatorPro but produces the separate
   * RecruiterPro model; the parent accepts null for the whole object, not for isActive.
   */
  object RecruiterPro: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro {
      var _isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro(
        _isActive!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.RecruiterPro) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }

    val RESPONSE_NAMES: List<String> = listOf("isActive")
  }

  object SocialReference: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference> {
    /**
     * Every field except attachments is required: ids go through LongAdapter, text through
     * StringAdapter and isVerified through BooleanAdapter, and the constructor call unwraps each
     * with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference {
      var _id: Long? = null
      var _userId: Long? = null
      var _socialId: Long? = null
      var _socialService: String? = null
      var _socialUsername: String? = null
      var _url: String? = null
      var _isVerified: Boolean? = null
      var _attachments: List<com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> _userId = LongAdapter.fromJson(reader, customScalarAdapters)

          2 -> _socialId = LongAdapter.fromJson(reader, customScalarAdapters)

          3 -> _socialService = StringAdapter.fromJson(reader, customScalarAdapters)

          4 -> _socialUsername = StringAdapter.fromJson(reader, customScalarAdapters)

          5 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)

          6 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // attachments may be null as a whole and for each element. obj(true) reads each
          // attachment in buffered form, so Attachment.fromJson can rewind after it has looked at
          // __typename.
          7 -> _attachments = Attachment.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Only attachments may stay null; any other missing key throws NullPointerException at its
      // !!.
      return com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference(
        _id!!,
        _userId!!,
        _socialId!!,
        _socialService!!,
        _socialUsername!!,
        _url!!,
        _isVerified!!,
        _attachments
      )
    }

    /**
     * Writes the eight fields in RESPONSE_NAMES order; attachments uses the same wrapper chain as
     * fromJson, so a null list or null element is written back as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.SocialReference) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      LongAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("socialId")
      LongAdapter.toJson(writer, customScalarAdapters, value.socialId)
      writer.name("socialService")
      StringAdapter.toJson(writer, customScalarAdapters, value.socialService)
      writer.name("socialUsername")
      StringAdapter.toJson(writer, customScalarAdapters, value.socialUsername)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("attachments")
      Attachment.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.attachments)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "socialId", "socialService",
        "socialUsername", "url", "isVerified", "attachments")
  }

  /**
   * Models an attachment whose shape depends on its GraphQL type: the typename is always kept, and
   * the type-specific fields are filled only for LinkedInVerifiedData.
   */
  object Attachment: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment> {
    /**
     * A first pass over the object reads only __typename; the typename then decides whether a
     * second, full pass is needed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The type check below needs the typename, so an attachment without it fails with
      // IllegalStateException instead of producing a partial object.
      check(__typename != null) { "__typename was not found" }
      // Stays null unless the typename check below matches.
      var asLinkedInVerifiedData:
          com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData? = null
      // Only LinkedInVerifiedData attachments are read again for their own fields
      if (possibleTypes("LinkedInVerifiedData").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of the buffered object, so the second pass also sees
        // keys that came before __typename; without it, AsLinkedInVerifiedData would start
        // wherever the first loop stopped. With __typename "LinkedInVerifiedData" both passes run;
        // with any other typename only the first runs.
        reader.rewind()
        asLinkedInVerifiedData = AsLinkedInVerifiedData.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null by the check above, so no !! is needed here, unlike
      // the other adapters.
      return com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment(
        __typename,
        asLinkedInVerifiedData
      )
    }

    /**
     * Writes __typename and, when the LinkedInVerifiedData part is present, appends that type's
     * fields into the same object rather than under a nested key; the nested adapter writes its
     * own __typename key as well.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.Attachment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asLinkedInVerifiedData != null) {
        AsLinkedInVerifiedData.toJson(writer, customScalarAdapters, value.asLinkedInVerifiedData)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the LinkedInVerifiedData fields from the same object that Attachment has already scanned
   * once; only __typename is required, and every other field may be null or absent.
   */
  object AsLinkedInVerifiedData: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData {
      var __typename: String? = null
      var _isVerified: Boolean? = null
      var _name: com.telvono.behancefoundation.fragment.HiringContactFragment.Name? = null
      var _company: com.telvono.behancefoundation.fragment.HiringContactFragment.Company? = null
      var _jobTitle: com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // isVerified uses NullableBooleanAdapter, so a JSON null gives null here, whereas
          // SocialReference requires its own isVerified.
          1 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          // name, company and jobTitle are each read with obj(true), which gives their adapters a
          // buffered object they can rewind over.
          2 -> _name = Name.obj(true).nullable().fromJson(reader, customScalarAdapters)

          3 -> _company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)

          4 -> _jobTitle = JobTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // __typename!! throws NullPointerException if the key is missing; Attachment calls this only
      // after confirming that the same object has a __typename.
      return com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData(
        __typename!!,
        _isVerified,
        _name,
        _company,
        _jobTitle
      )
    }

    /**
     * Emits its fields without opening an object, so they land in whatever object the caller has
     * open; this is how Attachment.toJson merges them into the attachment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.AsLinkedInVerifiedData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("name")
      Name.obj(true).nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("company")
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("jobTitle")
      JobTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.jobTitle)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "isVerified", "name", "company",
        "jobTitle")
  }

  /**
   * Reads the typename, then passes the whole object through Fragments to the shared
   * LinkedInVerifiedDataFieldFragment adapter; the model keeps both results.
   */
  object JobTitle: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Fragments.fromJson rewinds again on its own, so it reads from the object's first key
      // whatever position the reader is left in.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the object has no __typename key.
      return com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle(
        __typename!!,
        fragments
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its keys to the same open object,
     * mirroring the two reads in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Only __typename is matched in the first pass; the fragment's own keys are read later by
     * Fragments.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Wraps the result of LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter so the JobTitle
     * model can hold the fragment data beside its own typename.
     */
    object Fragments: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle.Fragments {
        // Rewinding here makes this adapter independent of the caller's position; it needs a
        // buffered reader, which the obj(true) wrapper in AsLinkedInVerifiedData provides.
        reader.rewind()
        val jobTitle =
            LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(
                reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle.Fragments(
          jobTitle
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: com.telvono.behancefoundation.fragment.HiringContactFragment.JobTitle.Fragments) {
        // No name() call comes before this, so the fragment's keys go straight into the JobTitle
        // object instead of under a nested key.
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(
            writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }

  /**
   * Uses the same two-pass reading as JobTitle and produces a Name model whose fragments field
   * carries the shared LinkedInVerifiedDataFieldFragment data.
   */
  object Name: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Name> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.Name {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter is given every key of the object, including the
      // __typename already read in the first pass.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException at the !! below.
      return com.telvono.behancefoundation.fragment.HiringContactFragment.Name(
        __typename!!,
        fragments
      )
    }

    /**
     * Output keys are __typename followed by whatever the fragment adapter writes, all inside one
     * object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.Name) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same wrapper as JobTitle.Fragments but bound to the Name model type.
     */
    object Fragments: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Name.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HiringContactFragment.Name.Fragments {
        // Needs a rewindable reader, supplied by Name.obj(true) in AsLinkedInVerifiedData.
        reader.rewind()
        val name =
            LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(
                reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HiringContactFragment.Name.Fragments(
          name
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: com.telvono.behancefoundation.fragment.HiringContactFragment.Name.Fragments) {
        // The fragment's keys are written at the same level as __typename, not under a nested key.
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(
            writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }

  /**
   * Follows the same two-pass pattern as Name and JobTitle; only the model type and the local name
   * company differ.
   */
  object Company: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.HiringContactFragment.Company {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // Reads the fragment from the start of the same buffered object, so the keys seen in the
      // first loop are visible again.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.HiringContactFragment.Company(
        __typename!!,
        fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.HiringContactFragment.Company) {
      // Mirrors fromJson: typename first, then the fragment's keys merged into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    object Fragments: Adapter<com.telvono.behancefoundation.fragment.HiringContactFragment.Company.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.HiringContactFragment.Company.Fragments {
        // Depends on Company.obj(true) in AsLinkedInVerifiedData having buffered the object; that
        // is what makes this rewind possible.
        reader.rewind()
        val company =
            LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(
                reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.HiringContactFragment.Company.Fragments(
          company
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: com.telvono.behancefoundation.fragment.HiringContactFragment.Company.Fragments) {
        // Delegates the whole fragment to the shared adapter, which writes into the company object
        // the caller opened.
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(
            writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }
}
