/*
 * Converts the job detail query's JSON response to and from its JobDetailQuery model classes. Data
 * is the entry point. Its fromJson sends each top-level key to a nested adapter, and each of those
 * sends its child objects, lists and enums to further adapters, so parsing walks down the response
 * tree one object at a time. Every fromJson first gathers values into local nullable variables,
 * then builds the model, asserting the required ones with !!. Objects that carry fragments or an
 * inline fragment are read through buffered obj(true) wrappers, so their adapters can rewind and
 * read the same object twice. toJson mirrors this and writes names and values in a fixed order
 * into an object that the obj wrapper opens and closes.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.JobDetailQuery
import com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.HiringContactFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.SiteConfigForJobsFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.JobCompanyType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.JobRemoteStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.JobStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.JobType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.PaypalAccountStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.SalaryTimeframe_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.StripeAccountStatus_ResponseAdapter
import com.telvono.behancefoundation.type.JobCompanyType
import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobStatus
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.SalaryTimeframe
import com.telvono.behancefoundation.type.StripeAccountStatus
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds one adapter object per model class. None of them has mutable state of its own: all parse
 * state lives in the reader passed in and in each call's local variables.
 */
object JobDetailQuery_ResponseAdapter {
  /**
   * Top-level adapter for the data object. It is the only adapter here that refers to all five
   * root fields, and it reaches every other adapter in this group through them.
   */
  object Data : Adapter<JobDetailQuery.Data> {
    /**
     * The position of each name is the number of its when-branch in fromJson. Reordering or
     * inserting a name without renumbering the branches would route values into the wrong fields.
     * For example, swapping "viewer" and "siteConfig" would hand a viewer object to SiteConfig.
     */
    val RESPONSE_NAMES = listOf("job", "freelanceBriefPublicInfo", "viewer", "siteConfig", "user")

    /**
     * Expects the reader to be inside the data object already. selectName returns the list index
     * of the next known key and -1 once the object has no more names. Keys may therefore arrive in
     * any order, and the loop ends at the object's end through the else branch. Keys not in
     * RESPONSE_NAMES are passed over by selectName and never reach the when.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Data {
      var job: com.telvono.behancefoundation.JobDetailQuery.Job? = null
      var freelanceBriefPublicInfo: com.telvono.behancefoundation.JobDetailQuery.FreelanceBriefPublicInfo? = null
      var viewer: com.telvono.behancefoundation.JobDetailQuery.Viewer? = null
      var siteConfig: com.telvono.behancefoundation.JobDetailQuery.SiteConfig? = null
      var user: com.telvono.behancefoundation.JobDetailQuery.User? = null

      // A repeated key is read again, and the later value replaces the earlier one, because each
      // branch simply reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Job.fromJson. nullable() returns
          // null for a JSON null instead of calling into Job. So job ends up null both when the
          // key is absent and when its value is null.
          0 -> job = Job.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> freelanceBriefPublicInfo = FreelanceBriefPublicInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)

          // siteConfig uses a buffered object with no nullable() wrapper. SiteConfig rewinds the
          // reader to give the same object to its fragment adapter, and that needs the buffer. A
          // JSON null here is not turned into null the way it is for the other four root fields.
          3 -> siteConfig = SiteConfig.obj(true).fromJson(reader, customScalarAdapters)

          4 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // siteConfig is the only required root field. If its key never appeared, the !! throws
      // NullPointerException and the whole parse fails. A missing job, freelanceBriefPublicInfo,
      // viewer or user just leaves that property null.
      return JobDetailQuery.Data(
        job = job,
        freelanceBriefPublicInfo = freelanceBriefPublicInfo,
        viewer = viewer,
        siteConfig = siteConfig!!,
        user = user,
      )
    }

    /**
     * Writes the five root fields in RESPONSE_NAMES order, each through the same wrapper chain
     * used to read it. A null property is written as an explicit JSON null under its name rather
     * than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Data
    ) {
      writer.name("job")
      Job.obj().nullable().toJson(writer, customScalarAdapters, value.job)

      writer.name("freelanceBriefPublicInfo")
      FreelanceBriefPublicInfo.obj().nullable().toJson(writer, customScalarAdapters, value.freelanceBriefPublicInfo)

      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("siteConfig")
      SiteConfig.obj(true).toJson(writer, customScalarAdapters, value.siteConfig)

      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads one job object with 22 listed fields. Required fields use plain adapters and are
   * asserted with !! at construction. Optional fields go through nullable() or one of the Nullable
   * adapters.
   */
  object Job : Adapter<JobDetailQuery.Job> {
    /**
     * Branches 0 to 21 in fromJson follow this order. For example, "salaryTimeframe" is index 8
     * and goes to branch 8, and "isSaved" is index 21.
     */
    val RESPONSE_NAMES = listOf("id", "jobType", "companyType", "remoteStatus", "url", "title", "salaryMin", "salaryMax", "salaryTimeframe", "locationDisplay", "hasApplied", "appliedOn", "jobStatus", "isExpired", "company", "description", "creator", "applicationsCount", "isPosted", "postedOn", "creativeFields", "isSaved")

    /**
     * Every local starts as null so the code can tell a field that was never sent from one that
     * was. The locals are checked and packed into JobDetailQuery.Job only after the loop has
     * consumed the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Job {
      var id: Long? = null
      var jobType: JobType? = null
      var companyType: JobCompanyType? = null
      var remoteStatus: JobRemoteStatus? = null
      var url: String? = null
      var title: String? = null
      var salaryMin: Long? = null
      var salaryMax: Long? = null
      var salaryTimeframe: SalaryTimeframe? = null
      var locationDisplay: String? = null
      var hasApplied: Boolean? = null
      var appliedOn: Long? = null
      var jobStatus: JobStatus? = null
      var isExpired: Boolean? = null
      var company: com.telvono.behancefoundation.JobDetailQuery.Company? = null
      var description: String? = null
      var creator: com.telvono.behancefoundation.JobDetailQuery.Creator? = null
      var applicationsCount: Long? = null
      var isPosted: Boolean? = null
      var postedOn: Long? = null
      var creativeFields: List<com.telvono.behancefoundation.JobDetailQuery.CreativeField>? = null
      var isSaved: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with LongAdapter and is not wrapped in nullable(), unlike salaryMin,
          // salaryMax and appliedOn below. It must also be present, because it is asserted with !!
          // at construction.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          // jobType is the only enum field in this object wrapped in nullable(). companyType,
          // remoteStatus and jobStatus call their enum adapters directly and are asserted non-null
          // at construction.
          1 -> jobType = JobType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          2 -> companyType = JobCompanyType_ResponseAdapter.fromJson(reader, customScalarAdapters)

          3 -> remoteStatus = JobRemoteStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

          4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

          // salaryMin and salaryMax are separate nullable Longs. A response may carry one, both or
          // neither, and no relation between the two values is checked here.
          6 -> salaryMin = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          7 -> salaryMax = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          // salaryTimeframe is optional on its own, so a job may have salary figures with a null
          // timeframe or the other way round.
          8 -> salaryTimeframe = SalaryTimeframe_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          9 -> locationDisplay = StringAdapter.fromJson(reader, customScalarAdapters)

          10 -> hasApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // appliedOn is optional even though hasApplied above is required. The adapter puts no
          // rule tying the two together.
          11 -> appliedOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          12 -> jobStatus = JobStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

          13 -> isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // company is an optional nested object. Its Company adapter asserts nothing, so an empty
          // {} still becomes a Company with null fields.
          14 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)

          // description uses NullableStringAdapter, which handles JSON null itself and needs no
          // nullable() wrapper. url and title above use the plain StringAdapter.
          15 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          16 -> creator = Creator.obj().nullable().fromJson(reader, customScalarAdapters)

          17 -> applicationsCount = LongAdapter.fromJson(reader, customScalarAdapters)

          18 -> isPosted = BooleanAdapter.fromJson(reader, customScalarAdapters)

          19 -> postedOn = LongAdapter.fromJson(reader, customScalarAdapters)

          // creativeFields is a nullable list of non-null elements. A JSON null for the whole
          // array gives null, an empty array gives an empty list, and each element is read as an
          // object by CreativeField.
          20 -> creativeFields = CreativeField.obj().list().nullable().fromJson(reader, customScalarAdapters)

          21 -> isSaved = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The !! assertions here cover 13 fields: id, companyType, remoteStatus, url, title,
      // locationDisplay, hasApplied, jobStatus, isExpired, applicationsCount, isPosted, postedOn
      // and isSaved. If any of these is missing, the parse stops with NullPointerException. For
      // example, a job without "postedOn" fails, while one without "appliedOn" is accepted.
      return JobDetailQuery.Job(
        id = id!!,
        jobType = jobType,
        companyType = companyType!!,
        remoteStatus = remoteStatus!!,
        url = url!!,
        title = title!!,
        salaryMin = salaryMin,
        salaryMax = salaryMax,
        salaryTimeframe = salaryTimeframe,
        locationDisplay = locationDisplay!!,
        hasApplied = hasApplied!!,
        appliedOn = appliedOn,
        jobStatus = jobStatus!!,
        isExpired = isExpired!!,
        company = company,
        description = description,
        creator = creator,
        applicationsCount = applicationsCount!!,
        isPosted = isPosted!!,
        postedOn = postedOn!!,
        creativeFields = creativeFields,
        isSaved = isSaved!!,
      )
    }

    /**
     * Emits all 22 fields in RESPONSE_NAMES order, each with the adapter that reads it in
     * fromJson. The written JSON therefore has the same names and null handling that fromJson
     * expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Job
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("jobType")
      JobType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobType)

      writer.name("companyType")
      JobCompanyType_ResponseAdapter.toJson(writer, customScalarAdapters, value.companyType)

      writer.name("remoteStatus")
      JobRemoteStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.remoteStatus)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("salaryMin")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryMin)

      writer.name("salaryMax")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryMax)

      writer.name("salaryTimeframe")
      SalaryTimeframe_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryTimeframe)

      writer.name("locationDisplay")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationDisplay)

      writer.name("hasApplied")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasApplied)

      writer.name("appliedOn")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.appliedOn)

      writer.name("jobStatus")
      JobStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.jobStatus)

      writer.name("isExpired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)

      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("creator")
      Creator.obj().nullable().toJson(writer, customScalarAdapters, value.creator)

      writer.name("applicationsCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.applicationsCount)

      writer.name("isPosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPosted)

      writer.name("postedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.postedOn)

      writer.name("creativeFields")
      // The element adapter is wrapped as obj().list().nullable(), the same way as when reading. A
      // null property writes JSON null, and a present list writes one object per element.
      CreativeField.obj().list().nullable().toJson(writer, customScalarAdapters, value.creativeFields)

      writer.name("isSaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSaved)
    }
  }

  /**
   * Reads the company attached to a job. Both of its fields are optional, so this adapter has no
   * !! and returns a Company even for an empty object.
   */
  object Company : Adapter<JobDetailQuery.Company> {
    val RESPONSE_NAMES = listOf("name", "imageSizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Company {
      var name: String? = null
      var imageSizes: com.telvono.behancefoundation.JobDetailQuery.ImageSizes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // imageSizes leads through two more nullable levels, ImageSizes and then Size_max. A
          // caller needs three null checks to reach the logo url from a Company.
          1 -> imageSizes = ImageSizes.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Company(
        name = name,
        imageSizes = imageSizes,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Company
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageSizes")
      ImageSizes.obj().nullable().toJson(writer, customScalarAdapters, value.imageSizes)
    }
  }

  /**
   * Reads an object with the single key size_max. Any other key in the object is passed over
   * during selection and dropped.
   */
  object ImageSizes : Adapter<JobDetailQuery.ImageSizes> {
    val RESPONSE_NAMES = listOf("size_max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.ImageSizes {
      var size_max: com.telvono.behancefoundation.JobDetailQuery.Size_max? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size_max = Size_max.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.ImageSizes(
        size_max = size_max,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.ImageSizes
    ) {
      writer.name("size_max")
      Size_max.obj().nullable().toJson(writer, customScalarAdapters, value.size_max)
    }
  }

  /**
   * Same shape as Size_max1 and Size_100: one nullable url. Each of the three builds its own model
   * class, so they cannot stand in for one another.
   */
  object Size_max : Adapter<JobDetailQuery.Size_max> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Size_max {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Size_max(
        url = url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Size_max
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the creator of a job, a nested object that is optional at the Job level. Once present,
   * most of its fields are required.
   */
  object Creator : Adapter<JobDetailQuery.Creator> {
    /**
     * Index order matches the when-branches 0 to 9. For example, "images" is index 5 and
     * "socialReferences" index 9.
     */
    val RESPONSE_NAMES = listOf("id", "url", "hasDefaultImage", "isVerifiedRecruiterOrganization", "displayName", "images", "creatorPro", "recruiterPro", "isCommissionedProjectHirer", "socialReferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Creator {
      var id: Long? = null
      var url: String? = null
      var hasDefaultImage: Boolean? = null
      var isVerifiedRecruiterOrganization: Boolean? = null
      var displayName: String? = null
      var images: com.telvono.behancefoundation.JobDetailQuery.Images? = null
      var creatorPro: com.telvono.behancefoundation.JobDetailQuery.CreatorPro? = null
      var recruiterPro: com.telvono.behancefoundation.JobDetailQuery.RecruiterPro? = null
      var isCommissionedProjectHirer: Boolean? = null
      var socialReferences: List<com.telvono.behancefoundation.JobDetailQuery.SocialReference>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> hasDefaultImage = BooleanAdapter.fromJson(reader, customScalarAdapters)

          3 -> isVerifiedRecruiterOrganization = BooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)

          // images is required. Images.obj() has no nullable() wrapper, and the value is asserted
          // with !! below. The Images object itself may still leave out size_100.
          5 -> images = Images.obj().fromJson(reader, customScalarAdapters)

          // creatorPro and recruiterPro may each be null or absent. When present, each must carry
          // isActive, because their adapters assert it.
          6 -> creatorPro = CreatorPro.obj().nullable().fromJson(reader, customScalarAdapters)

          7 -> recruiterPro = RecruiterPro.obj().nullable().fromJson(reader, customScalarAdapters)

          8 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // socialReferences is a required list with no nullable() wrapper. An empty array gives
          // an empty list, but a missing key fails at the !! on construction.
          9 -> socialReferences = SocialReference.obj().list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Eight of the ten fields are asserted here; only creatorPro and recruiterPro may stay null.
      // For example, a creator object lacking "displayName" aborts the whole parse with
      // NullPointerException.
      return JobDetailQuery.Creator(
        id = id!!,
        url = url!!,
        hasDefaultImage = hasDefaultImage!!,
        isVerifiedRecruiterOrganization = isVerifiedRecruiterOrganization!!,
        displayName = displayName!!,
        images = images!!,
        creatorPro = creatorPro,
        recruiterPro = recruiterPro,
        isCommissionedProjectHirer = isCommissionedProjectHirer!!,
        socialReferences = socialReferences!!,
      )
    }

    /**
     * Writes the ten creator fields in RESPONSE_NAMES order, using the same non-nullable wrappers
     * for images and socialReferences as when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Creator
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("hasDefaultImage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDefaultImage)

      writer.name("isVerifiedRecruiterOrganization")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerifiedRecruiterOrganization)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)

      writer.name("creatorPro")
      CreatorPro.obj().nullable().toJson(writer, customScalarAdapters, value.creatorPro)

      writer.name("recruiterPro")
      RecruiterPro.obj().nullable().toJson(writer, customScalarAdapters, value.recruiterPro)

      writer.name("isCommissionedProjectHirer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)

      writer.name("socialReferences")
      SocialReference.obj().list().toJson(writer, customScalarAdapters, value.socialReferences)
    }
  }

  /**
   * Reads the creator's images object. Its only field is nullable, so an empty object is accepted.
   */
  object Images : Adapter<JobDetailQuery.Images> {
    val RESPONSE_NAMES = listOf("size_100")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Images {
      var size_100: com.telvono.behancefoundation.JobDetailQuery.Size_100? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size_100 = Size_100.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Images(
        size_100 = size_100,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Images
    ) {
      writer.name("size_100")
      Size_100.obj().nullable().toJson(writer, customScalarAdapters, value.size_100)
    }
  }

  /**
   * Identical in shape to Size_max and Size_max1 but builds JobDetailQuery.Size_100, reached only
   * through Images.
   */
  object Size_100 : Adapter<JobDetailQuery.Size_100> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Size_100 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Size_100(
        url = url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Size_100
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Optional at the Creator level, but once present it must carry isActive. An empty {} reaches
   * isActive!! and throws NullPointerException.
   */
  object CreatorPro : Adapter<JobDetailQuery.CreatorPro> {
    val RESPONSE_NAMES = listOf("isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.CreatorPro {
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.CreatorPro(
        isActive = isActive!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.CreatorPro
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Same shape and rule as CreatorPro, with a required isActive, but builds
   * JobDetailQuery.RecruiterPro.
   */
  object RecruiterPro : Adapter<JobDetailQuery.RecruiterPro> {
    val RESPONSE_NAMES = listOf("isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.RecruiterPro {
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.RecruiterPro(
        isActive = isActive!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.RecruiterPro
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Reads one social reference of a creator. Every scalar field is required; only the attachments
   * list may be null.
   */
  object SocialReference : Adapter<JobDetailQuery.SocialReference> {
    val RESPONSE_NAMES = listOf("id", "userId", "socialId", "socialService", "socialUsername", "url", "isVerified", "attachments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.SocialReference {
      var id: Long? = null
      var userId: Long? = null
      var socialId: Long? = null
      var socialService: String? = null
      var socialUsername: String? = null
      var url: String? = null
      var isVerified: Boolean? = null
      var attachments: List<com.telvono.behancefoundation.JobDetailQuery.Attachment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> userId = LongAdapter.fromJson(reader, customScalarAdapters)

          2 -> socialId = LongAdapter.fromJson(reader, customScalarAdapters)

          3 -> socialService = StringAdapter.fromJson(reader, customScalarAdapters)

          4 -> socialUsername = StringAdapter.fromJson(reader, customScalarAdapters)

          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          6 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // attachments is a nullable list of buffered objects. Buffering each element lets
          // Attachment rewind and read the same element a second time when its type name selects
          // the inline part.
          7 -> attachments = Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Seven !! assertions apply here. An element of socialReferences missing any of id, userId,
      // socialId, socialService, socialUsername, url or isVerified makes the whole response fail
      // to parse.
      return JobDetailQuery.SocialReference(
        id = id!!,
        userId = userId!!,
        socialId = socialId!!,
        socialService = socialService!!,
        socialUsername = socialUsername!!,
        url = url!!,
        isVerified = isVerified!!,
        attachments = attachments,
      )
    }

    /**
     * Writes the eight fields in order. attachments goes through the buffered, nullable list
     * wrapper, matching how it is read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.SocialReference
    ) {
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
      Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    }
  }

  /**
   * Reads a polymorphic attachment whose concrete type is named by __typename. The specific fields
   * are parsed only when that type matches LinkedInVerifiedData.
   */
  object Attachment : Adapter<JobDetailQuery.Attachment> {
    /**
     * Only __typename is listed, so the first pass reads the type name and passes over every other
     * key. The type-specific fields are picked up on a second pass.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Attachment {
      // Stays null unless the type check below succeeds. The model then carries only the type
      // name.
      var asLinkedInVerifiedData: com.telvono.behancefoundation.JobDetailQuery.AsLinkedInVerifiedData? = null

      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // An element without __typename cannot be classified. It is rejected with
      // IllegalStateException carrying this message before any type check or rewind is attempted.
      check(__typename != null) {
         "__typename was not found"
      }

      // Only parse the LinkedInVerifiedData fields when the typename matches that type
      if (possibleTypes("LinkedInVerifiedData").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind depends on the element having been buffered by obj(true) in SocialReference;
        // otherwise the reader could not return to the start of an object it has already consumed.
        // Example: {"__typename":"LinkedInVerifiedData","isVerified":true} is read once for the
        // name, then rewound and read whole by AsLinkedInVerifiedData. With any other __typename,
        // no second pass happens.
        reader.rewind()
        asLinkedInVerifiedData = AsLinkedInVerifiedData.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null here because of the check above, so it needs no !!.
      return JobDetailQuery.Attachment(
        __typename = __typename,
        asLinkedInVerifiedData = asLinkedInVerifiedData
      )
    }

    /**
     * Writes __typename, then, when the inline part is present, lets AsLinkedInVerifiedData write
     * its own fields, its __typename among them, straight into the same object. When the inline
     * part is null, only the type name is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Attachment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.asLinkedInVerifiedData?.let { AsLinkedInVerifiedData.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the full attachment object on the second pass, after Attachment has rewound the buffered
   * reader to the object's first key.
   */
  object AsLinkedInVerifiedData : Adapter<JobDetailQuery.AsLinkedInVerifiedData> {
    /**
     * Index order matches branches 0 to 4. "__typename" is included because this pass reads the
     * object from its start.
     */
    val RESPONSE_NAMES = listOf("__typename", "isVerified", "name", "company", "jobTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.AsLinkedInVerifiedData {
      var __typename: String? = null
      var isVerified: Boolean? = null
      var name: com.telvono.behancefoundation.JobDetailQuery.Name? = null
      var company: com.telvono.behancefoundation.JobDetailQuery.Company1? = null
      var jobTitle: com.telvono.behancefoundation.JobDetailQuery.JobTitle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required in this pass too and is asserted at construction. Attachment
          // has already checked it before calling in.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // isVerified uses NullableBooleanAdapter, so a JSON null and a missing key both leave it
          // null.
          1 -> isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          // name, company and jobTitle are each buffered and nullable. Buffering lets their
          // adapters rewind for the shared LinkedInVerifiedDataFieldFragment, and nullable() lets
          // any of them be null without failing the parse.
          2 -> name = Name.obj(true).nullable().fromJson(reader, customScalarAdapters)

          3 -> company = Company1.obj(true).nullable().fromJson(reader, customScalarAdapters)

          4 -> jobTitle = JobTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Only __typename is asserted. The other four fields may be null.
      return JobDetailQuery.AsLinkedInVerifiedData(
        __typename = __typename!!,
        isVerified = isVerified,
        name = name,
        company = company,
        jobTitle = jobTitle,
      )
    }

    /**
     * Writes the five fields with the same wrappers as fromJson, including the buffered obj(true)
     * for the three nested fragment holders.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.AsLinkedInVerifiedData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)

      writer.name("name")
      Name.obj(true).nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("company")
      Company1.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("jobTitle")
      JobTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  /**
   * Reads a name field object twice: first for its __typename, then from the start again through
   * Fragments, which hands it to LinkedInVerifiedDataFieldFragment.
   */
  object Name : Adapter<JobDetailQuery.Name> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Name {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.Name.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // The loop above leaves the reader at the end of the object. Fragments starts again from its
      // first key after the rewind, so it sees every field, __typename included.
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! makes the type name mandatory even though the fragment adapter has already
      // read the same object. fragments is never null here, because Fragments.fromJson either
      // returns a value or throws.
      return JobDetailQuery.Name(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * The fragment's fields are written right after __typename inside the same object, with no key
     * of their own. The written JSON therefore stays flat, like the response, with no nested
     * fragments key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Name
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds again on entry so it starts from the object's first key whoever calls it. Repeating
     * the rewind after Name.fromJson's own rewind is harmless, because nothing is read between the
     * two calls.
     */
    object Fragments : Adapter<JobDetailQuery.Name.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Name.Fragments {
        reader.rewind()
        val linkedInVerifiedDataFieldFragment =
          LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.Name.Fragments(
          linkedInVerifiedDataFieldFragment = linkedInVerifiedDataFieldFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.Name.Fragments
      ) {
        // Hands the whole Fragments value to the fragment adapter, which writes its fields into
        // the object that Name.toJson has open.
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }

  /**
   * Unlike Company, which belongs to a job, this adapter belongs to LinkedIn verified data. It
   * keeps only __typename and leaves its fields to the same LinkedInVerifiedDataFieldFragment that
   * Name and JobTitle use.
   */
  object Company1 : Adapter<JobDetailQuery.Company1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Company1 {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.Company1.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // As in Name, the fragment is read from the rewound buffer, so this adapter reads the object
      // twice.
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      return JobDetailQuery.Company1(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Company1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds to the object's start and reads it with LinkedInVerifiedDataFieldFragment. It works
     * the same way as Name.Fragments but builds JobDetailQuery.Company1.Fragments.
     */
    object Fragments : Adapter<JobDetailQuery.Company1.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Company1.Fragments {
        reader.rewind()
        val linkedInVerifiedDataFieldFragment =
          LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.Company1.Fragments(
          linkedInVerifiedDataFieldFragment = linkedInVerifiedDataFieldFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.Company1.Fragments
      ) {
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }

  /**
   * Third holder of LinkedInVerifiedDataFieldFragment, next to Name and Company1. Same two-pass
   * read, same required __typename.
   */
  object JobTitle : Adapter<JobDetailQuery.JobTitle> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.JobTitle {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.JobTitle.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // Works only because AsLinkedInVerifiedData reads jobTitle through obj(true); an unbuffered
      // reader could not go back to the start.
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      return JobDetailQuery.JobTitle(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.JobTitle
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds and parses the job title object with the shared fragment adapter, returning it
     * wrapped in JobTitle.Fragments.
     */
    object Fragments : Adapter<JobDetailQuery.JobTitle.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.JobTitle.Fragments {
        reader.rewind()
        val linkedInVerifiedDataFieldFragment =
          LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.JobTitle.Fragments(
          linkedInVerifiedDataFieldFragment = linkedInVerifiedDataFieldFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.JobTitle.Fragments
      ) {
        LinkedInVerifiedDataFieldFragmentImpl_ResponseAdapter.LinkedInVerifiedDataFieldFragment.toJson(writer, customScalarAdapters, value.linkedInVerifiedDataFieldFragment)
      }
    }
  }

  /**
   * Reads one creative field of a job. Its id is a String, whereas every other id in this group is
   * read as a Long.
   */
  object CreativeField : Adapter<JobDetailQuery.CreativeField> {
    val RESPONSE_NAMES = listOf("id", "name", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.CreativeField {
      var id: String? = null
      var name: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // All three fields are required. A creative field missing "url" makes the whole job, and so
      // the whole response, fail to parse.
      return JobDetailQuery.CreativeField(
        id = id!!,
        name = name!!,
        url = url!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.CreativeField
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the public info of a freelance brief, which is optional at the Data level. Once present,
   * most of its 23 fields are required.
   */
  object FreelanceBriefPublicInfo : Adapter<JobDetailQuery.FreelanceBriefPublicInfo> {
    /**
     * Branch numbers 0 to 22 follow this order. For example, "currency" is index 15 and
     * "attachedFiles" index 22.
     */
    val RESPONSE_NAMES = listOf("id", "title", "applicantCount", "budgetMin", "budgetMax", "appliedOnDate", "categories", "isClosed", "expirationDate", "description", "deliverables", "designStyle", "candidateInfo", "additionalDetails", "url", "currency", "currencyScale", "company", "companyLogo", "hiringContact", "isSaved", "aiAssistedContent", "attachedFiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.FreelanceBriefPublicInfo {
      var id: Long? = null
      var title: String? = null
      var applicantCount: Long? = null
      var budgetMin: Double? = null
      var budgetMax: Double? = null
      var appliedOnDate: Long? = null
      var categories: List<com.telvono.behancefoundation.JobDetailQuery.Category>? = null
      var isClosed: Boolean? = null
      var expirationDate: Long? = null
      var description: String? = null
      var deliverables: String? = null
      var designStyle: String? = null
      var candidateInfo: String? = null
      var additionalDetails: String? = null
      var url: String? = null
      var currency: String? = null
      var currencyScale: Long? = null
      var company: String? = null
      var companyLogo: com.telvono.behancefoundation.JobDetailQuery.CompanyLogo? = null
      var hiringContact: com.telvono.behancefoundation.JobDetailQuery.HiringContact? = null
      var isSaved: Boolean? = null
      var aiAssistedContent: Boolean? = null
      var attachedFiles: List<com.telvono.behancefoundation.JobDetailQuery.AttachedFile>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)

          // applicantCount is a nullable Long, so a brief may carry no count at all. appliedOnDate
          // below is nullable in the same way.
          2 -> applicantCount = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          // budgetMin is a required Double, while budgetMax below is optional. For example,
          // {"budgetMin":500,"budgetMax":null} gives budgetMin 500.0 and budgetMax null.
          3 -> budgetMin = DoubleAdapter.fromJson(reader, customScalarAdapters)

          4 -> budgetMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          5 -> appliedOnDate = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

          // categories is a required list with non-null elements. Each element must be an object
          // that Category can read with both id and name present.
          6 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)

          7 -> isClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // expirationDate is a required Long, unlike the optional appliedOnDate; a brief without
          // it fails at construction.
          8 -> expirationDate = LongAdapter.fromJson(reader, customScalarAdapters)

          9 -> description = StringAdapter.fromJson(reader, customScalarAdapters)

          // deliverables, designStyle, candidateInfo and additionalDetails are all optional text
          // read with NullableStringAdapter, while description above is required.
          10 -> deliverables = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          11 -> designStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          12 -> candidateInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          13 -> additionalDetails = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          14 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // currency and currencyScale are both required and are stored as read. No arithmetic
          // here applies the scale to budgetMin or budgetMax.
          15 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)

          16 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)

          // company here is a plain optional string, not an object like the job's company.
          // companyLogo carries the image separately.
          17 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          18 -> companyLogo = CompanyLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          // hiringContact is buffered so HiringContact can rewind for its fragment, and nullable
          // so a brief may have no contact.
          19 -> hiringContact = HiringContact.obj(true).nullable().fromJson(reader, customScalarAdapters)

          20 -> isSaved = BooleanAdapter.fromJson(reader, customScalarAdapters)

          21 -> aiAssistedContent = BooleanAdapter.fromJson(reader, customScalarAdapters)

          // attachedFiles is a required list with no nullable() wrapper. Each element is buffered
          // for the AttachedFile fragment pass. An empty array is accepted; a missing key is not.
          22 -> attachedFiles = AttachedFile.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // 15 fields are asserted here. For example, a brief that lacks "aiAssistedContent" aborts
      // the parse even when every other field is present.
      return JobDetailQuery.FreelanceBriefPublicInfo(
        id = id!!,
        title = title!!,
        applicantCount = applicantCount,
        budgetMin = budgetMin!!,
        budgetMax = budgetMax,
        appliedOnDate = appliedOnDate,
        categories = categories!!,
        isClosed = isClosed!!,
        expirationDate = expirationDate!!,
        description = description!!,
        deliverables = deliverables,
        designStyle = designStyle,
        candidateInfo = candidateInfo,
        additionalDetails = additionalDetails,
        url = url,
        currency = currency!!,
        currencyScale = currencyScale!!,
        company = company,
        companyLogo = companyLogo,
        hiringContact = hiringContact,
        isSaved = isSaved!!,
        aiAssistedContent = aiAssistedContent!!,
        attachedFiles = attachedFiles!!,
      )
    }

    /**
     * Writes the 23 fields in RESPONSE_NAMES order with the same adapters and wrappers as
     * fromJson, including the buffered ones for hiringContact and attachedFiles.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.FreelanceBriefPublicInfo
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("applicantCount")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.applicantCount)

      writer.name("budgetMin")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMin)

      writer.name("budgetMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.budgetMax)

      writer.name("appliedOnDate")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.appliedOnDate)

      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("isClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)

      writer.name("expirationDate")
      LongAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("deliverables")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliverables)

      writer.name("designStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.designStyle)

      writer.name("candidateInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.candidateInfo)

      writer.name("additionalDetails")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDetails)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("currencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)

      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)

      writer.name("companyLogo")
      CompanyLogo.obj().nullable().toJson(writer, customScalarAdapters, value.companyLogo)

      writer.name("hiringContact")
      HiringContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.hiringContact)

      writer.name("isSaved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSaved)

      writer.name("aiAssistedContent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.aiAssistedContent)

      writer.name("attachedFiles")
      AttachedFile.obj(true).list().toJson(writer, customScalarAdapters, value.attachedFiles)
    }
  }

  /**
   * Reads the brief's company logo. Its single size_max field is optional, so an empty object
   * gives a CompanyLogo with null size_max.
   */
  object CompanyLogo : Adapter<JobDetailQuery.CompanyLogo> {
    val RESPONSE_NAMES = listOf("size_max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.CompanyLogo {
      var size_max: com.telvono.behancefoundation.JobDetailQuery.Size_max1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> size_max = Size_max1.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.CompanyLogo(
        size_max = size_max,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.CompanyLogo
    ) {
      writer.name("size_max")
      Size_max1.obj().nullable().toJson(writer, customScalarAdapters, value.size_max)
    }
  }

  /**
   * Same shape as Size_max and Size_100, but builds JobDetailQuery.Size_max1 and is reached only
   * through CompanyLogo.
   */
  object Size_max1 : Adapter<JobDetailQuery.Size_max1> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Size_max1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Size_max1(
        url = url,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Size_max1
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the hiring contact in two passes: __typename first, then the whole object through
   * HiringContactFragment after a rewind.
   */
  object HiringContact : Adapter<JobDetailQuery.HiringContact> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.HiringContact {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.HiringContact.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // Works only because FreelanceBriefPublicInfo reads hiringContact with obj(true).
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A contact object without __typename fails here with NullPointerException, even if the
      // fragment adapter accepted it.
      return JobDetailQuery.HiringContact(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.HiringContact
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds and parses the contact with HiringContactFragment. On write, the fragment's fields
     * go directly into the contact object after __typename.
     */
    object Fragments : Adapter<JobDetailQuery.HiringContact.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.HiringContact.Fragments {
        reader.rewind()
        val hiringContactFragment =
          HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.HiringContact.Fragments(
          hiringContactFragment = hiringContactFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.HiringContact.Fragments
      ) {
        HiringContactFragmentImpl_ResponseAdapter.HiringContactFragment.toJson(writer, customScalarAdapters, value.hiringContactFragment)
      }
    }
  }

  /**
   * Reads one attached file in two passes: __typename first, then the whole buffered object
   * through FreelanceBriefFileAttachmentFragment.
   */
  object AttachedFile : Adapter<JobDetailQuery.AttachedFile> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.AttachedFile {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.AttachedFile.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // Depends on the list elements having been buffered by obj(true) in
      // FreelanceBriefPublicInfo.
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      return JobDetailQuery.AttachedFile(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.AttachedFile
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds to the file object's start and parses it with FreelanceBriefFileAttachmentFragment.
     * toJson writes that fragment's fields flat into the same object.
     */
    object Fragments : Adapter<JobDetailQuery.AttachedFile.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.AttachedFile.Fragments {
        reader.rewind()
        val freelanceBriefFileAttachmentFragment =
          FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.AttachedFile.Fragments(
          freelanceBriefFileAttachmentFragment = freelanceBriefFileAttachmentFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.AttachedFile.Fragments
      ) {
        FreelanceBriefFileAttachmentFragmentImpl_ResponseAdapter.FreelanceBriefFileAttachmentFragment.toJson(writer, customScalarAdapters, value.freelanceBriefFileAttachmentFragment)
      }
    }
  }

  /**
   * Reads one brief category. Both the Long id and the name are required.
   */
  object Category : Adapter<JobDetailQuery.Category> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Category {
      var id: Long? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Category(
        id = id!!,
        name = name!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Category
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the one required root object. Apart from __typename, all of its data comes from
   * SiteConfigForJobsFragment after the rewind.
   */
  object SiteConfig : Adapter<JobDetailQuery.SiteConfig> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.SiteConfig {
      var __typename: String? = null

      var fragments: com.telvono.behancefoundation.JobDetailQuery.SiteConfig.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewind so the fragment adapter reads the object from its start
      reader.rewind()
      // The rewind here needs Data's obj(true) wrapper for siteConfig.
      fragments = Fragments.fromJson(reader, customScalarAdapters)

      // As with the other fragment holders, a missing __typename throws here, and the fragment
      // data is carried in fragments.
      return JobDetailQuery.SiteConfig(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.SiteConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Rewinds and parses the site config with SiteConfigForJobsFragment. toJson writes the
     * fragment's fields directly into the siteConfig object.
     */
    object Fragments : Adapter<JobDetailQuery.SiteConfig.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.SiteConfig.Fragments {
        reader.rewind()
        val siteConfigForJobsFragment =
          SiteConfigForJobsFragmentImpl_ResponseAdapter.SiteConfigForJobsFragment.fromJson(reader, customScalarAdapters)

        return JobDetailQuery.SiteConfig.Fragments(
          siteConfigForJobsFragment = siteConfigForJobsFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobDetailQuery.SiteConfig.Fragments
      ) {
        SiteConfigForJobsFragmentImpl_ResponseAdapter.SiteConfigForJobsFragment.toJson(writer, customScalarAdapters, value.siteConfigForJobsFragment)
      }
    }
  }

  /**
   * Reads the user object, which is optional at the Data level. When present, it must have id and
   * projects.
   */
  object User : Adapter<JobDetailQuery.User> {
    val RESPONSE_NAMES = listOf("id", "availabilityInfo", "paypalAccount", "stripeAccount", "projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.User {
      var id: Long? = null
      var availabilityInfo: com.telvono.behancefoundation.JobDetailQuery.AvailabilityInfo? = null
      var paypalAccount: com.telvono.behancefoundation.JobDetailQuery.PaypalAccount? = null
      var stripeAccount: com.telvono.behancefoundation.JobDetailQuery.StripeAccount? = null
      var projects: com.telvono.behancefoundation.JobDetailQuery.Projects? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          // availabilityInfo, paypalAccount and stripeAccount are each optional objects. Inside
          // them, only AvailabilityInfo asserts its fields.
          1 -> availabilityInfo = AvailabilityInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> paypalAccount = PaypalAccount.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> stripeAccount = StripeAccount.obj().nullable().fromJson(reader, customScalarAdapters)

          // projects has no nullable() wrapper and is asserted below, so a user object without
          // "projects" or with a null there does not parse.
          4 -> projects = Projects.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Only id and projects are asserted. For example, a user with no payment accounts and no
      // availability info still parses.
      return JobDetailQuery.User(
        id = id!!,
        availabilityInfo = availabilityInfo,
        paypalAccount = paypalAccount,
        stripeAccount = stripeAccount,
        projects = projects!!,
      )
    }

    /**
     * Writes the five user fields in order. The three optional objects become JSON null when
     * absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.User
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("availabilityInfo")
      AvailabilityInfo.obj().nullable().toJson(writer, customScalarAdapters, value.availabilityInfo)

      writer.name("paypalAccount")
      PaypalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paypalAccount)

      writer.name("stripeAccount")
      StripeAccount.obj().nullable().toJson(writer, customScalarAdapters, value.stripeAccount)

      writer.name("projects")
      Projects.obj().toJson(writer, customScalarAdapters, value.projects)
    }
  }

  /**
   * Reads a Stripe account object whose status is an optional enum. The account may be present
   * while its status is null.
   */
  object StripeAccount : Adapter<JobDetailQuery.StripeAccount> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.StripeAccount {
      var status: StripeAccountStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StripeAccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.StripeAccount(
        status = status,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.StripeAccount
    ) {
      writer.name("status")
      StripeAccountStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same shape as StripeAccount: one optional status, read with the PayPal status enum adapter.
   */
  object PaypalAccount : Adapter<JobDetailQuery.PaypalAccount> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.PaypalAccount {
      var status: PaypalAccountStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = PaypalAccountStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.PaypalAccount(
        status = status,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.PaypalAccount
    ) {
      writer.name("status")
      PaypalAccountStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Both flags are required once the object exists. An availability object missing either key
   * aborts the parse at the !! assertions.
   */
  object AvailabilityInfo : Adapter<JobDetailQuery.AvailabilityInfo> {
    val RESPONSE_NAMES = listOf("isAvailableFullTime", "isAvailableFreelance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.AvailabilityInfo {
      var isAvailableFullTime: Boolean? = null
      var isAvailableFreelance: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailableFullTime = BooleanAdapter.fromJson(reader, customScalarAdapters)

          1 -> isAvailableFreelance = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.AvailabilityInfo(
        isAvailableFullTime = isAvailableFullTime!!,
        isAvailableFreelance = isAvailableFreelance!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.AvailabilityInfo
    ) {
      writer.name("isAvailableFullTime")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFullTime)

      writer.name("isAvailableFreelance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailableFreelance)
    }
  }

  /**
   * Wraps the user's project list under a nodes key. nodes is required, and each element goes
   * through Node.
   */
  object Projects : Adapter<JobDetailQuery.Projects> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Projects {
      var nodes: List<com.telvono.behancefoundation.JobDetailQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A list of non-null objects: an empty array gives an empty list, and a null element is
          // not accepted.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Projects(
        nodes = nodes!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Projects
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one project node. Both the Long id and the name are required.
   */
  object Node : Adapter<JobDetailQuery.Node> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Node {
      var id: Long? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)

          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Node(
        id = id!!,
        name = name!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Node
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the viewer object, which is optional at the Data level. Once present, it must contain
   * creatorPro. For example, {"viewer":null} gives a null viewer, while {"viewer":{}} throws at
   * creatorPro!!.
   */
  object Viewer : Adapter<JobDetailQuery.Viewer> {
    val RESPONSE_NAMES = listOf("creatorPro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.Viewer {
      var creatorPro: com.telvono.behancefoundation.JobDetailQuery.CreatorPro1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // creatorPro is read without nullable(), unlike Creator's creatorPro, so a JSON null
          // here is not treated as null.
          0 -> creatorPro = CreatorPro1.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.Viewer(
        creatorPro = creatorPro!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.Viewer
    ) {
      writer.name("creatorPro")
      CreatorPro1.obj().toJson(writer, customScalarAdapters, value.creatorPro)
    }
  }

  /**
   * Same shape as CreatorPro, a required isActive, but builds JobDetailQuery.CreatorPro1 for the
   * viewer. The two adapters cannot be swapped.
   */
  object CreatorPro1 : Adapter<JobDetailQuery.CreatorPro1> {
    val RESPONSE_NAMES = listOf("isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobDetailQuery.CreatorPro1 {
      var isActive: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return JobDetailQuery.CreatorPro1(
        isActive = isActive!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JobDetailQuery.CreatorPro1
    ) {
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
