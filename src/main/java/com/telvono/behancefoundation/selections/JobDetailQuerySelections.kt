/*
 * Describes, as Apollo compiled selection trees, the fields the job detail query asks for and how
 * they nest. Each leaf list is built first and handed to its parent field through selections(), so
 * the tree grows bottom-up until __job, the root list. __job holds five top-level fields: job,
 * freelanceBriefPublicInfo, viewer, siteConfig and user. Selection lists from the fragment objects
 * are spliced in under a __typename field with a type condition. Arguments come either from the
 * variables fullTimeJobId, freelanceJobId and id or from constants written into the tree. All
 * lists are immutable and built once, when the object is first accessed.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.freelanceBriefFileAttachmentFragmentSelections
import com.telvono.behancefoundation.fragment.selections.hiringContactFragmentSelections
import com.telvono.behancefoundation.fragment.selections.linkedInVerifiedDataFieldFragmentSelections
import com.telvono.behancefoundation.fragment.selections.siteConfigForJobsFragmentSelections
import com.telvono.behancefoundation.type.CreativeField
import com.telvono.behancefoundation.type.CreatorProUser
import com.telvono.behancefoundation.type.CreatorProViewer
import com.telvono.behancefoundation.type.FreelanceBriefCompanyLogoImages
import com.telvono.behancefoundation.type.FreelanceBriefFileAttachment
import com.telvono.behancefoundation.type.FreelanceBriefPublicInfo
import com.telvono.behancefoundation.type.FreelanceServiceCategory
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.HiringContact
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.JobCompany
import com.telvono.behancefoundation.type.JobCompanyImages
import com.telvono.behancefoundation.type.JobCompanyType
import com.telvono.behancefoundation.type.JobItem
import com.telvono.behancefoundation.type.JobRemoteStatus
import com.telvono.behancefoundation.type.JobStatus
import com.telvono.behancefoundation.type.JobType
import com.telvono.behancefoundation.type.LinkedInVerifiedDataField
import com.telvono.behancefoundation.type.PaypalAccount
import com.telvono.behancefoundation.type.PaypalAccountStatus
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.RecruiterProUser
import com.telvono.behancefoundation.type.SalaryTimeframe
import com.telvono.behancefoundation.type.SiteConfig
import com.telvono.behancefoundation.type.StripeAccount
import com.telvono.behancefoundation.type.StripeAccountStatus
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserAvailabilityInfo
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection
import com.telvono.behancefoundation.type.UserSocialReference
import com.telvono.behancefoundation.type.UserSocialReferenceAttachment
import com.telvono.behancefoundation.type.Viewer

// Compiled selection sets of the job detail query; each list must be declared after the lists it uses.
public object JobDetailQuerySelections {
  /**
   * Leaf selection for the nullable url string of an ImageRendition; only __size_max uses it.
   */
  public val __url: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Asks for the size_max rendition of a job company's images and only its url. The rendition and
   * the url are both nullable, so a company without that rendition parses as null rather than
   * failing.
   */
  public val __size_max: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_max",
      type = ImageRendition.type
    ).selections(__url).build()
  )

  /**
   * Child selection of the job's company field: a nullable name plus imageSizes narrowed to one
   * rendition through __size_max. The company field itself is nullable in __jobFields, so neither
   * child is read when the server returns no company.
   */
  public val __company_image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageSizes",
      type = JobCompanyImages.schemaType
    ).selections(__size_max).build())

  /**
   * Same single url field as __url, kept as a separate list for the size_100 rendition under the
   * creator's images.
   */
  public val __url1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects the size_100 rendition of a user's image sizes with its url. The val name carries a
   * numeric suffix, but the field requested is size_100.
   */
  public val __size_1001: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_100",
      type = ImageRendition.type
    ).selections(__url1).build()
  )

  /**
   * isActive under the creator's creatorPro. The flag is non-null, but creatorPro is nullable, so
   * a null parent means this field is never read.
   */
  public val __isActive: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same shape as __isActive, attached to the creator's recruiterPro field instead.
   */
  public val __isActive1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

    /**
     * Selection for the name part of LinkedIn verified data. __typename is requested so the
     * runtime can check the object against the type condition. Because possibleTypes holds only
     * LinkedInVerifiedDataField, the shared verifiedDataFields selections apply only when the
     * typename equals that name.
     */
    public val linkedInName: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkedInVerifiedDataField",
              possibleTypes = listOf("LinkedInVerifiedDataField")
            ).selections(linkedInVerifiedDataFieldFragmentSelections.verifiedDataFields).build()
          )

    /**
     * Same list as linkedInName, built as its own instance for the company sub-field.
     */
    public val linkedInCompany: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkedInVerifiedDataField",
              possibleTypes = listOf("LinkedInVerifiedDataField")
            ).selections(linkedInVerifiedDataFieldFragmentSelections.verifiedDataFields).build()
          )

    /**
     * Same list again, for the jobTitle sub-field; each of the three parent fields in
     * linkedInVerifiedDataField gets its own copy.
     */
    public val linkedInJobTitle: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkedInVerifiedDataField",
              possibleTypes = listOf("LinkedInVerifiedDataField")
            ).selections(linkedInVerifiedDataFieldFragmentSelections.verifiedDataFields).build()
          )

    /**
     * Body applied inside the LinkedInVerifiedData type condition: a nullable isVerified flag plus
     * name, company and jobTitle. Each of the three is a nullable LinkedInVerifiedDataField
     * expanded through its own list declared above.
     */
    public val linkedInVerifiedDataField: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "isVerified",
              type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
              name = "name",
              type = LinkedInVerifiedDataField.schemaType
            ).selections(linkedInName).build(),
            CompiledField.Builder(
              name = "company",
              type = LinkedInVerifiedDataField.schemaType
            ).selections(linkedInCompany).build(),
            CompiledField.Builder(
              name = "jobTitle",
              type = LinkedInVerifiedDataField.schemaType
            ).selections(linkedInJobTitle).build())

    /**
     * Selection for each element of a social reference's attachments list. Every element yields
     * __typename. Only elements whose typename is LinkedInVerifiedData also get the LinkedIn
     * fields, so any other attachment type parses with __typename alone.
     */
    public val linkedInVerified: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
              typeCondition = "LinkedInVerifiedData",
              possibleTypes = listOf("LinkedInVerifiedData")
            ).selections(linkedInVerifiedDataField).build())

    /**
     * Per-element selection for the creator's socialReferences: seven non-null scalars plus
     * attachments. UserSocialReferenceAttachment.type.list() wraps a nullable type, giving
     * [UserSocialReferenceAttachment], so both the list and its elements may be null.
     */
    public val socialUserFieldsSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "userId",
              type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "socialId",
              type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "socialService",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "socialUsername",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "url",
              type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "isVerified",
              type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
              name = "attachments",
              type = UserSocialReferenceAttachment.type.list()
            ).selections(linkedInVerified).build()
  )

    /**
     * Selection for the job's creator, a nullable User: identity and display fields, images, both
     * pro memberships and social references. socialReferences is typed
     * UserSocialReference.type.list().notNull(), i.e. [UserSocialReference]!. The list must be
     * present, but a single element may still be null. images is non-null, so a creator object
     * without it fails to parse.
     */
    public val linkedUserTypeCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasDefaultImage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isVerifiedRecruiterOrganization",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UserImageSizes.type.notNull()
    ).selections(__size_1001).build(),
    CompiledField.Builder(
      name = "creatorPro",
      type = CreatorProUser.type
    ).selections(__isActive).build(),
    CompiledField.Builder(
      name = "recruiterPro",
      type = RecruiterProUser.type
    ).selections(__isActive1).build(),
    CompiledField.Builder(
      name = "isCommissionedProjectHirer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "socialReferences",
      type = UserSocialReference.type.list().notNull()
    ).selections(socialUserFieldsSelections).build()
  )

  /**
   * id, name and url for each creative field of a full-time job. Here id is a String, while most
   * other ids in this object are Int, so the two kinds cannot be mixed in code that reads the
   * parsed data.
   */
  public val __creativeField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read from the job field when a full-time job is fetched. Salary min, max and timeframe
   * are all nullable, so a job may carry no salary at all. appliedOn is nullable while hasApplied
   * is not. creativeFields is CreativeField.type.notNull().list(), i.e. [CreativeField!]. The list
   * may be null, but a null element inside it is a parse error. company and creator expand through
   * __company_image and linkedUserTypeCondition.
   */
  public val __jobFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobType",
      type = JobType.type
    ).build(),
    CompiledField.Builder(
      name = "companyType",
      type = JobCompanyType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remoteStatus",
      type = JobRemoteStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "salaryMin",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "salaryMax",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "salaryTimeframe",
      type = SalaryTimeframe.type
    ).build(),
    CompiledField.Builder(
      name = "locationDisplay",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasApplied",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appliedOn",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "jobStatus",
      type = JobStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isExpired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = JobCompany.schemaType
    ).selections(__company_image).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creator",
      type = User.type
    ).selections(linkedUserTypeCondition).build(),
    CompiledField.Builder(
      name = "applicationsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPosted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postedOn",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creativeFields",
      type = CreativeField.type.notNull().list()
    ).selections(__creativeField).build(),
    CompiledField.Builder(
      name = "isSaved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )

  /**
   * id and name for each freelance service category, used by the first categories entry in
   * __title.
   */
  public val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Leaf url of the freelance brief company logo rendition, used only by size_100.
   */
  public val __url2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Requests the size_max rendition of a freelance brief's company logo, with its url from __url2;
   * the val name does not match the field it selects.
   */
  public val size_100: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "size_max",
      type = ImageRendition.type
    ).selections(__url2).build()
  )

  /**
   * Selection for a brief's nullable hiringContact. __typename is requested, then the
   * hiringContactSelections fragment fields apply when the typename is HiringContact, the only
   * possible type listed.
   */
  public val __contactDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HiringContact",
      possibleTypes = listOf("HiringContact")
    ).selections(hiringContactFragmentSelections.hiringContactSelections).build()
  )

  /**
   * Same id and name pair as __id, attached to the second categories entry in __title; both
   * entries request categories under the same name with identical children.
   */
  public val __id1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For each attached file: __typename plus the fileAttachmentSelections fragment fields, applied
   * when the typename is FreelanceBriefFileAttachment.
   */
  public val __attachmentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FreelanceBriefFileAttachment",
      possibleTypes = listOf("FreelanceBriefFileAttachment")
    ).selections(freelanceBriefFileAttachmentFragmentSelections.fileAttachmentSelections).build()
  )

  /**
   * Fields read from freelanceBriefPublicInfo. budgetMin is a non-null Float, but budgetMax is
   * nullable, so a budget may have only a lower bound. categories and attachedFiles use
   * notNull().list().notNull(), i.e. [T!]!. For example, a brief with no attachments must come
   * back as an empty list, and a null element is a parse error. Here company is a plain nullable
   * string, unlike the company object on full-time jobs.
   */
  public val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "applicantCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "budgetMin",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "budgetMax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "appliedOnDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = FreelanceServiceCategory.type.notNull().list().notNull()
    ).selections(__id).build(),
    CompiledField.Builder(
      name = "isClosed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deliverables",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "designStyle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "candidateInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalDetails",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyScale",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "companyLogo",
      type = FreelanceBriefCompanyLogoImages.type
    ).selections(size_100).build(),
    CompiledField.Builder(
      name = "hiringContact",
      type = HiringContact.type
    ).selections(__contactDetails).build(),

    CompiledField.Builder(
      name = "categories",
      type = FreelanceServiceCategory.type.notNull().list().notNull()
    ).selections(__id1).build(),
    CompiledField.Builder(
      name = "isSaved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aiAssistedContent",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "attachedFiles",
      type = FreelanceBriefFileAttachment.type.notNull().list().notNull()
    ).selections(__attachmentDetails).build()
  )

  /**
   * isActive flag under the viewer's creatorPro field.
   */
  public val __isActive2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The viewer contributes only creatorPro, typed non-null. viewer itself is nullable in __job, so
   * a null viewer is accepted, but a present viewer without creatorPro fails to parse.
   */
  public val __creatorPro: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "creatorPro",
      type = CreatorProViewer.type.notNull()
    ).selections(__isActive2).build())

  /**
   * siteConfig is non-null at the root. Its children are __typename plus the siteConfigSelections
   * fragment fields, applied when the typename is SiteConfig.
   */
  public val __siteConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SiteConfig",
      possibleTypes = listOf("SiteConfig")
    ).selections(siteConfigForJobsFragmentSelections.siteConfigSelections).build()
  )

  /**
   * Two non-null availability flags. Their parent availabilityInfo is nullable, so the flags exist
   * only when the user has that object.
   */
  public val __availabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAvailableFullTime",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isAvailableFreelance",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Nullable PayPal account status enum, read under the user's nullable paypalAccount.
   */
  public val __status: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "status",
      type = PaypalAccountStatus.type
    ).build())

  /**
   * Nullable Stripe account status enum, read under the user's nullable stripeAccount.
   */
  public val __status1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = StripeAccountStatus.type
    ).build()
  )

  /**
   * id and name for each project node of the user.
   */
  public val __id2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The projects connection selects only nodes, typed [Project]!. The list is required, but an
   * individual node may be null, and each present node is read through __id2.
   */
  public val __projects: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    ).selections(__id2).build()
  )

  /**
   * Selection for the user field, which __job fetches with the id variable. projects carries the
   * constant arguments first = 3 and includeAllProjects = true rather than variables, so every
   * execution sends the same values. Apollo's normalized cache keys the field by these arguments,
   * so a different first value would be stored as a separate field.
   */
  public val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availabilityInfo",
      type = UserAvailabilityInfo.type
    ).selections(__availabilities).build(),
    CompiledField.Builder(
      name = "paypalAccount",
      type = PaypalAccount.type
    ).selections(__status).build(),
    CompiledField.Builder(
      name = "stripeAccount",
      type = StripeAccount.type
    ).selections(__status1).build(),
    CompiledField.Builder(
      name = "projects",
      type = UserProjectsConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 3
        ).build(),
        CompiledArgument.Builder(
          name = "includeAllProjects",
          value = true
        ).build()
      )).selections(__projects).build()
  )

  // Only one of "job" and "freelanceBriefPublicInfo" is fetched, depending on the isFreelanceBrief variable.
  public val __job: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "job",
      type = JobItem.type
    ).condition(listOf(
                CompiledCondition("isFreelanceBrief", true)
            )).arguments(listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = (CompiledVariable("fullTimeJobId"))
                ).build()
            )).selections(__jobFields).build(),
    CompiledField.Builder(
      name = "freelanceBriefPublicInfo",
      type = FreelanceBriefPublicInfo.type
    ).condition(listOf(
                CompiledCondition("isFreelanceBrief", false)
            )).arguments(listOf(
                CompiledArgument.Builder(
                    name = "id",
                    value = (CompiledVariable("freelanceJobId"))
                ).build()
            )).selections(__title).build(),
    CompiledField.Builder(
      name = "viewer",
      type = Viewer.type
    ).selections(__creatorPro).build(),
    CompiledField.Builder(
      name = "siteConfig",
      type = SiteConfig.type.notNull()
    ).selections(__siteConfig).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = (CompiledVariable("id"))
        ).build()
      )).selections(__user).build()
  )
}
