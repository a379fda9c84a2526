/*
 * Declares a GraphQL query for a job detail view and the typed response model its adapters fill.
 * The query class holds four variables. serializeVariables hands them to a variables adapter.
 * adapter() and rootField() give the runtime the response parser and the compiled selection set.
 * The isFreelanceBrief flag makes the document request exactly one of two job shapes, a full-time
 * job or a freelance brief. Viewer, site config and user data are requested every time. The nested
 * data classes mirror the query's selections, and fragment-backed objects pair a __typename with a
 * Fragments wrapper.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.JobDetailQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.JobDetailQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceBriefFileAttachmentFragment
import com.telvono.behancefoundation.fragment.HiringContactFragment
import com.telvono.behancefoundation.fragment.LinkedInVerifiedDataFieldFragment
import com.telvono.behancefoundation.fragment.SiteConfigForJobsFragment
import com.telvono.behancefoundation.selections.JobDetailQuerySelections
import com.telvono.behancefoundation.type.JobCompanyType
import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobStatus
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.SalaryTimeframe
import com.telvono.behancefoundation.type.StripeAccountStatus

/**
 * Each property feeds the variable of the same name in QUERY_DOCUMENT. fullTimeJobId is typed Any
 * because it maps to the JobId! scalar, not a built-in type. All four variables are non-null in
 * the document, so both ids must be supplied even though only one is used. For example,
 * isFreelanceBrief = true skips job and includes freelanceBriefPublicInfo, leaving fullTimeJobId
 * unused.
 */
data class JobDetailQuery(
  val fullTimeJobId: Any,
  val freelanceJobId: Long,
  val isFreelanceBrief: Boolean,
  val `id`: Long
) : Query<JobDetailQuery.Data> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passes this so the adapter reads all four properties, and forwards customScalarAdapters for
    // the JobId value.
    JobDetailQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response's data object into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = JobDetailQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the same selection set as QUERY_DOCUMENT in compiled form, rooted at a field named data
   * of the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telvono.behancefoundation.type.Query.type)
    .selections(JobDetailQuerySelections.__job).build()

  override fun document(): String = QUERY_DOCUMENT

  /**
   * Returns a fixed identifier for this operation verbatim; nothing here derives it from the
   * document at runtime.
   */
  override fun id(): String = "a200743bdba9cc515154a54311d3823dc2f190e292d3801d069cec2092147108"

  /**
   * Matches the operation name in "query JobDetail" inside QUERY_DOCUMENT.
   */
  override fun name(): String = "JobDetail"

  data class Data(
    val job: Job?,
    val freelanceBriefPublicInfo: FreelanceBriefPublicInfo?,
    val viewer: Viewer?,
    val siteConfig: SiteConfig,
    val user: User?
  ) : Query.Data

  /**
   * Populated only when isFreelanceBrief is false. salaryMin, salaryMax and salaryTimeframe are
   * each nullable on their own, so callers must handle any mix of present and missing values.
   */
  data class Job(
    val id: Long,
    val jobType: JobType?,
    val companyType: JobCompanyType,
    val remoteStatus: JobRemoteStatus,
    val url: String,
    val title: String,
    val salaryMin: Long?,
    val salaryMax: Long?,
    val salaryTimeframe: SalaryTimeframe?,
    val locationDisplay: String,
    val hasApplied: Boolean,
    val appliedOn: Long?,
    val jobStatus: JobStatus,
    val isExpired: Boolean,
    val company: Company?,
    val description: String?,
    val creator: Creator?,
    val applicationsCount: Long,
    val isPosted: Boolean,
    val postedOn: Long,
    val creativeFields: List<CreativeField>?,
    val isSaved: Boolean
  )

  /**
   * Reaching the logo URL takes three nullable hops: company?.imageSizes?.size_max?.url.
   */
  data class Company(
    val name: String?,
    val imageSizes: ImageSizes?
  )

  data class ImageSizes(
    val size_max: Size_max?
  )

  data class Size_max(
    val url: String?
  )

  /**
   * images is non-null, but images.size_100 and its url may still be null.
   */
  data class Creator(
    val id: Long,
    val url: String,
    val hasDefaultImage: Boolean,
    val isVerifiedRecruiterOrganization: Boolean,
    val displayName: String,
    val images: Images,
    val creatorPro: CreatorPro?,
    val recruiterPro: RecruiterPro?,
    val isCommissionedProjectHirer: Boolean,
    val socialReferences: List<SocialReference>
  )

  /**
   * attachments may be null, and each entry carries LinkedIn data only when its runtime type
   * matches.
   */
  data class SocialReference(
    val id: Long,
    val userId: Long,
    val socialId: Long,
    val socialService: String,
    val socialUsername: String,
    val url: String,
    val isVerified: Boolean,
    val attachments: List<Attachment>?
  )

  data class CreatorPro(
    val isActive: Boolean
  )

  data class RecruiterPro(
    val isActive: Boolean
  )

  data class Images(
    val size_100: Size_100?
  )

  data class Size_100(
    val url: String?
  )

  /**
   * asLinkedInVerifiedData is set only when __typename names LinkedInVerifiedData, matching the
   * inline fragment in the query. For any other type, only __typename is known.
   */
  data class Attachment(
    val __typename: String,
    val asLinkedInVerifiedData: AsLinkedInVerifiedData?
  )

  /**
   * name, company and jobTitle each wrap the same fragment type. Company1 is numbered because Job
   * already uses Company.
   */
  data class AsLinkedInVerifiedData(
    val __typename: String,
    val isVerified: Boolean?,
    val name: Name?,
    val company: Company1?,
    val jobTitle: JobTitle?
  )

  /**
   * fragments holds the parsed linkedInVerifiedDataFieldFragment, which selects value and
   * verifiedOn.
   */
  data class Name(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: LinkedInVerifiedDataFieldFragment
    )
  }

  data class Company1(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: LinkedInVerifiedDataFieldFragment
    )
  }

  data class JobTitle(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val linkedInVerifiedDataFieldFragment: LinkedInVerifiedDataFieldFragment
    )
  }

  data class CreativeField(
    val id: String,
    val name: String,
    val url: String
  )

  /**
   * Populated only when isFreelanceBrief is true. Unlike Job, categories and attachedFiles are
   * non-null lists, so they may be empty but not null. budgetMax may be null while budgetMin may
   * not.
   */
  data class FreelanceBriefPublicInfo(
    val id: Long,
    val title: String,
    val applicantCount: Long?,
    val budgetMin: Double,
    val budgetMax: Double?,
    val appliedOnDate: Long?,
    val categories: List<Category>,
    val isClosed: Boolean,
    val expirationDate: Long,
    val description: String,
    val deliverables: String?,
    val designStyle: String?,
    val candidateInfo: String?,
    val additionalDetails: String?,
    val url: String?,
    val currency: String,
    val currencyScale: Long,
    val company: String?,
    val companyLogo: CompanyLogo?,
    val hiringContact: HiringContact?,
    val isSaved: Boolean,
    val aiAssistedContent: Boolean,
    val attachedFiles: List<AttachedFile>
  )

  data class Category(
    val id: Long,
    val name: String
  )

  /**
   * Size_max1 has the same shape as Size_max but is a separate class because it sits under a
   * different selection path.
   */
  data class CompanyLogo(
    val size_max: Size_max1?
  )

  data class Size_max1(
    val url: String?
  )

  /**
   * The fragment repeats creator-style fields such as socialReferences and pro flags, but selects
   * a size_276 image instead of size_100.
   */
  data class HiringContact(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val hiringContactFragment: HiringContactFragment
    )
  }

  /**
   * Each entry's fragment carries the file metadata: asset id, MIME type, extension, size, source
   * dimensions, rendition URL and title.
   */
  data class AttachedFile(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val freelanceBriefFileAttachmentFragment: FreelanceBriefFileAttachmentFragment
    )
  }

  /**
   * CreatorPro1 duplicates CreatorPro's single field but is a distinct class because it belongs to
   * the viewer path.
   */
  data class Viewer(
    val creatorPro: CreatorPro1
  )

  data class CreatorPro1(
    val isActive: Boolean
  )

  /**
   * Always present in Data. Its fragment supplies viewerConfig with trial eligibility and two
   * country codes.
   */
  data class SiteConfig(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val siteConfigForJobsFragment: SiteConfigForJobsFragment
    )
  }

  /**
   * Fetched by the id variable regardless of which job shape is requested.
   */
  data class User(
    val id: Long,
    val availabilityInfo: AvailabilityInfo?,
    val paypalAccount: PaypalAccount?,
    val stripeAccount: StripeAccount?,
    val projects: Projects
  )

  data class AvailabilityInfo(
    val isAvailableFullTime: Boolean,
    val isAvailableFreelance: Boolean
  )

  data class PaypalAccount(
    val status: PaypalAccountStatus?
  )

  data class StripeAccount(
    val status: StripeAccountStatus?
  )

  /**
   * The query asks for first: 3 with includeAllProjects: true, so nodes holds at most the first
   * three projects requested.
   */
  data class Projects(
    val nodes: List<Node>
  )

  data class Node(
    val id: Long,
    val name: String
  )

  companion object {
    /**
     * Joins the operation with the four fragments it references by name. The \$ escapes stop
     * Kotlin from reading the variables as string templates. The data classes above mirror this
     * text field for field, so any change here needs matching changes to them.
     */
    val QUERY_DOCUMENT: String =
        "query JobDetail(\$fullTimeJobId: JobId!, \$freelanceJobId: Int!, \$isFreelanceBrief: Boolean!, \$id: Int!) { job(id: \$fullTimeJobId) @skip(if: \$isFreelanceBrief) { id jobType companyType remoteStatus url title salaryMin salaryMax salaryTimeframe locationDisplay hasApplied appliedOn jobStatus isExpired company { name imageSizes { size_max { url } } } description creator { id url hasDefaultImage isVerifiedRecruiterOrganization displayName images { size_100 { url } } creatorPro { isActive } recruiterPro { isActive } isCommissionedProjectHirer socialReferences { id userId socialId socialService socialUsername url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified name { __typename ...linkedInVerifiedDataFieldFragment } company { __typename ...linkedInVerifiedDataFieldFragment } jobTitle { __typename ...linkedInVerifiedDataFieldFragment } } } } } applicationsCount isPosted postedOn creativeFields { id name url } isSaved } freelanceBriefPublicInfo(id: \$freelanceJobId) @include(if: \$isFreelanceBrief) { id title applicantCount budgetMin budgetMax appliedOnDate categories { id name } isClosed expirationDate description deliverables designStyle candidateInfo additionalDetails url currency currencyScale company companyLogo { size_max { url } } hiringContact { __typename ...hiringContactFragment } categories { id name } isSaved aiAssistedContent attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } } viewer { creatorPro { isActive } } siteConfig { __typename ...siteConfigForJobsFragment } user(id: \$id) { id availabilityInfo { isAvailableFullTime isAvailableFreelance } paypalAccount { status } stripeAccount { status } projects(first: 3, includeAllProjects: true) { nodes { id name } } } } " +
        " fragment linkedInVerifiedDataFieldFragment on LinkedInVerifiedDataField { value verifiedOn } " +
        " fragment hiringContactFragment on HiringContact { creatorPro { isActive } displayName hasDefaultImage id images { size_276 { url } } isCommissionedProjectHirer isVerifiedRecruiterOrganization recruiterPro { isActive } socialReferences { id userId socialId socialService socialUsername url isVerified attachments { __typename ... on LinkedInVerifiedData { isVerified name { __typename ...linkedInVerifiedDataFieldFragment } company { __typename ...linkedInVerifiedDataFieldFragment } jobTitle { __typename ...linkedInVerifiedDataFieldFragment } } } } url } " +
        " fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title } " +
        " fragment siteConfigForJobsFragment on SiteConfig { viewerConfig { isCountryTrialEligible countryCodeFromIp profileCountryCode } }"
  }
}
