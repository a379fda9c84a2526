/*
 * Builds a paginated search request over inbox threads and describes the shape of its reply for
 * the Apollo client. An instance carries the five operation variables; Apollo reads the operation
 * text, name and id from it, writes the variables through the variables adapter, and parses the
 * JSON reply through the response adapter into Data. The reply model nests Data, Search, PageInfo,
 * Node, AsInboxThreadSearchResult, InboxThread and Fragments, ending in the shared
 * InboxThreadFragment, with MetaContent beside the nodes. Every class compares and hashes by value
 * over all of its fields. The after variable and PageInfo.endCursor let a caller step from one
 * page to the next while hasNextPage is true.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.SearchInboxContactQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.SearchInboxContactQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.InboxThreadFragment
import com.telvono.behancefoundation.selections.SearchInboxContactQuerySelections
import com.telvono.behancefoundation.type.SearchResultFilter
import com.telvono.behancefoundation.type.SearchType

 /**
  * Holds the variables of one request. query, filter and after are Optional with Optional.Absent
  * as the default, and Absent stays distinct from Optional.Present(null). type and first have no
  * default because the operation text declares them non-null, as SearchType! and Int!. All
  * properties are read-only vals.
  */
 class SearchInboxContactQuery(
        query: Optional<Any?> = Optional.Absent,
        filter: Optional<SearchResultFilter> = Optional.Absent,
        type: SearchType,
        first: Long,
        after: Optional<String> = Optional.Absent) : Query<SearchInboxContactQuery.Data> {
    /**
     * Typed Optional<Any?>, so any value may be passed. equals and hashCode of the whole request
     * rely on that value's own equals and hashCode, so a value without value equality makes two
     * otherwise identical requests unequal.
     */
    val query: Optional<Any?>
    /**
     * Result filter variable, written as the operation's SearchResultFilter variable.
     */
    val filter: Optional<SearchResultFilter>
    /**
     * Required search type, sent as the operation's SearchType! variable.
     */
    val type: SearchType
    /**
     * Page size, sent as the operation's Int! variable named first.
     */
    val first: Long
    /**
     * Cursor after which results begin; a caller typically passes the endCursor from the previous
     * page's PageInfo.
     */
    val after: Optional<String>

    /**
     * Copies each constructor argument into its read-only property. Nothing is validated, so a
     * zero or negative first reaches the server unchanged.
     */
    init {
        this.query = query
        this.filter = filter
        this.type = type
        this.first = first
        this.after = after
    }

    /**
     * Returns the full operation text, including every fragment it spreads, so the server can
     * parse the request without any other document.
     */
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * Wraps the Data adapter with obj() so it reads the reply's data object as a JSON object and
     * yields a Data instance.
     */
    override fun adapter(): ObjectAdapter<Data> = SearchInboxContactQuery_ResponseAdapter.Data.obj()
    /**
     * Describes the selection tree under the root data field, typed as the schema's Query type.
     * Apollo can walk the reply with it, for example for its normalized cache, without reparsing
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
                    .selections(SearchInboxContactQuerySelections.searchSelections)
                    .build()
    /**
     * Delegates to the variables adapter, which receives this instance and reads its five
     * properties while writing the variables JSON object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            SearchInboxContactQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    /**
     * Fixed identifier that this method reports to Apollo for this operation, for instance for
     * persisted queries; it is returned as is.
     */
    override fun id(): String = "45597971527fc426726c69cdd5eb2ab90abce3795443b944b4e31cab1c979d1e"
    /**
     * Matches the operation name after the query keyword in OPERATION_DOCUMENT.
     */
    override fun name(): String = "SearchInboxContact"

    /**
     * Two requests are equal when all five variables are equal. Optional values compare by
     * presence first, so Absent never equals Present(null), even though both send no concrete
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchInboxContactQuery) {
            return false
        }
        if (query != other.query) {
            return false
        }
        if (filter != other.filter) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (after != other.after) {
            return false
        }
        return true
    }

    /**
     * Folds the same five fields that equals compares, multiplying by 31 at each step, and Int
     * overflow wraps silently. Equal requests therefore always hash alike. For example, field
     * hashes 1, 2, 3, 4 and 5 give (((1*31+2)*31+3)*31+4)*31+5 = 986115.
     */
    override fun hashCode(): Int {
        var __h = query.hashCode()
        __h = __h * 31 + filter.hashCode()
        __h = __h * 31 + type.hashCode()
        __h = __h * 31 + first.hashCode()
        __h = __h * 31 + after.hashCode()
        return __h
    }

    /**
     * Prints every variable, with Optional values shown through their own toString.
     */
    override fun toString(): String {
        return "SearchInboxContactQuery(query=$query, filter=$filter, type=$type, first=$first, after=$after)"
    }

    /**
     * Root of the parsed reply. search is nullable, so a reply whose search field is null still
     * yields a Data object.
     */
    class Data(
            val search: Search?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            // Null-aware comparison: a null search equals only another null search, and a non-null
            // one defers to Search.equals.
            if ((if (search != null) search != other.search else other.search != null)) {
                return false
            }
            return true
        }

        /**
         * A null search hashes to 0, consistent with equals treating two null searches as equal.
         */
        override fun hashCode(): Int {
            return search?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(search=$search)"
        }
    }

    /**
     * One page of results: the paging cursor state, the result nodes in the order of the reply,
     * and the total count. All three properties are non-null.
     */
    class Search(
            val pageInfo: PageInfo,
            val nodes: List<Node>,
            val metaContent: MetaContent) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Search) {
                return false
            }
            if (pageInfo != other.pageInfo) {
                return false
            }
            // List equality is element by element and order-sensitive, so the same nodes in a
            // different order make two pages unequal.
            if (nodes != other.nodes) {
                return false
            }
            if (metaContent != other.metaContent) {
                return false
            }
            return true
        }

        /**
         * Same 31-based fold as the request's hashCode, over pageInfo, nodes and metaContent in
         * that order.
         */
        override fun hashCode(): Int {
            var __h = pageInfo.hashCode()
            __h = __h * 31 + nodes.hashCode()
            __h = __h * 31 + metaContent.hashCode()
            return __h
        }

        override fun toString(): String {
            return "Search(pageInfo=$pageInfo, nodes=$nodes, metaContent=$metaContent)"
        }
    }

    /**
     * Cursor state of the page. endCursor is nullable, while hasNextPage is always present.
     */
    class PageInfo(
            val endCursor: String?,
            val hasNextPage: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PageInfo) {
                return false
            }
            // A null endCursor equals only another null endCursor; otherwise the strings compare
            // by content.
            if ((if (endCursor != null) endCursor != other.endCursor else other.endCursor != null)) {
                return false
            }
            if (hasNextPage != other.hasNextPage) {
                return false
            }
            return true
        }

        /**
         * A null endCursor contributes 0. For example, null with hasNextPage true gives 0*31 +
         * 1231 = 1231, the JVM hash of true.
         */
        override fun hashCode(): Int {
            var __h = endCursor?.hashCode() ?: 0
            __h = __h * 31 + hasNextPage.hashCode()
            return __h
        }

        override fun toString(): String {
            return "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
        }
    }

    /**
     * One search hit. The operation asks for InboxThreadSearchResult fields only through an inline
     * fragment, so asInboxThreadSearchResult holds them when the hit has that type and is null
     * otherwise. __typename always names the concrete type.
     */
    class Node(
            val __typename: String,
            val asInboxThreadSearchResult: AsInboxThreadSearchResult?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Node) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            // Kotlin's != is null-safe here, so two nodes whose asInboxThreadSearchResult is null
            // are equal when their type names match.
            if (asInboxThreadSearchResult != other.asInboxThreadSearchResult) {
                return false
            }
            return true
        }

        /**
         * A null asInboxThreadSearchResult contributes 0 to the fold.
         */
        override fun hashCode(): Int {
            var __h = __typename.hashCode()
            __h = __h * 31 + (asInboxThreadSearchResult?.hashCode() ?: 0)
            return __h
        }

        override fun toString(): String {
            return "Node(__typename=$__typename, asInboxThreadSearchResult=$asInboxThreadSearchResult)"
        }
    }

    /**
     * Fields of a hit whose type is InboxThreadSearchResult. inboxThread and matches are both
     * nullable, so a hit can carry either one, both or neither.
     */
    class AsInboxThreadSearchResult(
            val __typename: String,
            val inboxThread: InboxThread?,
            val matches: List<Long>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AsInboxThreadSearchResult) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (inboxThread != other.inboxThread) {
                return false
            }
            // matches compares as a list, element by element and in order; null equals only null.
            if (matches != other.matches) {
                return false
            }
            return true
        }

        /**
         * A null inboxThread and a null matches each add 0. A hit with both null therefore hashes
         * as __typename.hashCode() * 961.
         */
        override fun hashCode(): Int {
            var __h = __typename.hashCode()
            __h = __h * 31 + (inboxThread?.hashCode() ?: 0)
            __h = __h * 31 + (matches?.hashCode() ?: 0)
            return __h
        }

        override fun toString(): String {
            return "AsInboxThreadSearchResult(__typename=$__typename, inboxThread=$inboxThread, matches=$matches)"
        }
    }

    /**
     * Thread of a hit. Its fields arrive only through the spread of inboxThreadFragment, so they
     * are reached through fragments rather than directly.
     */
    class InboxThread(
            val __typename: String,
            val fragments: Fragments) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is InboxThread) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __h = __typename.hashCode()
            __h = __h * 31 + fragments.hashCode()
            return __h
        }

        override fun toString(): String {
            return "InboxThread(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * Holds the shared InboxThreadFragment model, so code that consumes that fragment
         * elsewhere can take this value without conversion.
         */
        class Fragments(
                val inboxThreadFragment: InboxThreadFragment) {
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (inboxThreadFragment != other.inboxThreadFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return inboxThreadFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(inboxThreadFragment=$inboxThreadFragment)"
            }
        }
    }

    /**
     * Totals for the whole search. The count is a separate field from nodes, so its value need not
     * equal nodes.size, and it may be null.
     */
    class MetaContent(
            val totalEntityCount: Long?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MetaContent) {
                return false
            }
            if (totalEntityCount != other.totalEntityCount) {
                return false
            }
            return true
        }

        /**
         * A null count hashes to 0, and so does a count of 0, because the hash of Long 0 is 0.
         * equals still tells the two apart.
         */
        override fun hashCode(): Int {
            return totalEntityCount?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "MetaContent(totalEntityCount=$totalEntityCount)"
        }
    }

    /**
     * Keeps the operation text in one shared string instead of rebuilding it for each request.
     */
    companion object {
        /**
         * Each variable is written as ${'$'} so Kotlin emits a literal dollar sign instead of
         * treating $query and the others as string templates. The text joins the
         * SearchInboxContact query with every fragment reachable from inboxThreadFragment. GraphQL
         * rejects a spread whose fragment is not defined in the same document, so removing any
         * fragment breaks the request. Aliases such as briefCurrency: currency give one schema
         * field distinct response keys. messages(first: 1, ...) asks each thread for a single
         * message node.
         */
        val OPERATION_DOCUMENT: String =
                ("query SearchInboxContact(${'$'}query: query, ${'$'}filter: SearchResultFilter, ${'$'}type: SearchType!, ${'$'}first: Int!, ${'$'}after: String)"
                        + " { search(query: ${'$'}query, filter: ${'$'}filter, type: ${'$'}type, first: ${'$'}first,"
                        + " after: ${'$'}after) { pageInfo { endCursor hasNextPage } nodes { __typename ... on InboxThreadSearchResult {"
                        + " inboxThread { __typename ...inboxThreadFragment } matches } } metaContent { totalEntityCount } } }"
                        + "  fragment imageProps on ImageRendition { url width height }"
                        + "  fragment storySegmentAnnotationLink on AnnotationLink { url content type id segmentId tagId }"
                        + "  fragment storySegmentAnnotationFragment on StorySegmentAnnotation {"
                        + " size_420 { __typename ...imageProps } size_720 { __typename ...imageProps }"
                        + " size_750 { __typename ...imageProps } size_840 { __typename ...imageProps }"
                        + " size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps }"
                        + " size_60 { __typename ...imageProps } size_120 { __typename ...imageProps }"
                        + " size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }"
                        + "  fragment storySegmentMediaFragment on StorySegmentMedia {"
                        + " size_640 { __typename ...imageProps } size_1024 { __typename ...imageProps }"
                        + " size_1280 { __typename ...imageProps } size_420 { __typename ...imageProps }"
                        + " size_720 { __typename ...imageProps } size_750 { __typename ...imageProps }"
                        + " size_840 { __typename ...imageProps } size_1242 { __typename ...imageProps }"
                        + " size_1440 { __typename ...imageProps } size_60 { __typename ...imageProps }"
                        + " size_120 { __typename ...imageProps } size_180 { __typename ...imageProps }"
                        + " size_28 { __typename ...imageProps } }"
                        + "  fragment storySegmentPosterFragment on StorySegmentPoster {"
                        + " size_420 { __typename ...imageProps } size_720 { __typename ...imageProps }"
                        + " size_750 { __typename ...imageProps } size_840 { __typename ...imageProps }"
                        + " size_1242 { __typename ...imageProps } size_1440 { __typename ...imageProps }"
                        + " size_60 { __typename ...imageProps } size_120 { __typename ...imageProps }"
                        + " size_180 { __typename ...imageProps } size_28 { __typename ...imageProps } }"
                        + "  fragment storySegmentFragment on StorySegment { id storyId hasMatureContent url shortUrl postedOn"
                        + " viewCount annotationLinks { __typename ...storySegmentAnnotationLink } reactionSummary { type count }"
                        + " originalDimensions { width height } annotations { __typename ...storySegmentAnnotationFragment }"
                        + " media { __typename ...storySegmentMediaFragment } poster { __typename ...storySegmentPosterFragment }"
                        + " type durationMs }"
                        + "  fragment inboxHireMeDataFragment on InboxHireMeData { budget company currency location remote"
                        + " isFreelance isFullTime timeline timelineLabel freelanceProjectStatus }"
                        + "  fragment freelanceServiceFragment on FreelanceService { id categories { id name } concepts currency"
                        + " currencyScale deliveryTime description examples { __typename ... on ImageModule { colors { r g b }"
                        + " imageSizes { size_disp { __typename ...imageProps } size_max_632 { __typename ...imageProps }"
                        + " size_max_316 { __typename ...imageProps } size_max_158 { __typename ...imageProps }"
                        + " size_hd { __typename ...imageProps } size_fs { __typename ...imageProps }"
                        + " size_2800 { __typename ...imageProps } size_1400 { __typename ...imageProps }"
                        + " size_max_1200 { __typename ...imageProps } size_disp_webp { __typename ...imageProps }"
                        + " size_max_632_webp { __typename ...imageProps } size_max_316_webp { __typename ...imageProps }"
                        + " size_max_158_webp { __typename ...imageProps } size_hd_webp { __typename ...imageProps }"
                        + " size_fs_webp { __typename ...imageProps } size_2800_webp { __typename ...imageProps }"
                        + " size_1400_webp { __typename ...imageProps } size_max_1200_webp { __typename ...imageProps } } }"
                        + " ... on Project { id colors { r g b } covers { size_original_webp { __typename ...imageProps }"
                        + " size_original { __typename ...imageProps } size_max_808_webp { __typename ...imageProps }"
                        + " size_max_808 { __typename ...imageProps } size_808_webp { __typename ...imageProps }"
                        + " size_808 { __typename ...imageProps } size_404_webp { __typename ...imageProps }"
                        + " size_404 { __typename ...imageProps } size_230_webp { __typename ...imageProps }"
                        + " size_230 { __typename ...imageProps } size_202_webp { __typename ...imageProps }"
                        + " size_202 { __typename ...imageProps } size_115_webp { __typename ...imageProps }"
                        + " size_115 { __typename ...imageProps } } } } revisions title user { id displayName location"
                        + " isResponsiveToHiring images { size_50 { __typename ...imageProps } size_115 { __typename ...imageProps } } }"
                        + " unitAmount url }"
                        + "  fragment serviceRequestFragment on FreelanceServiceRequest { clientTimeline company status"
                        + " freelanceService { __typename ...freelanceServiceFragment } }"
                        + "  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId"
                        + " mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }"
                        + "  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn"
                        + " extension mimeType renditionUrl size sourceWidth sourceHeight title }"
                        + "  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company"
                        + " companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } }"
                        + " createdOn briefCurrency: currency currencyScale description deliverables candidateInfo"
                        + " additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName"
                        + " images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps }"
                        + " size_115 { __typename ...imageProps } size_138 { __typename ...imageProps }"
                        + " size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } }"
                        + " briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename"
                        + " ...freelanceBriefFileAttachmentFragment } }"
                        + "  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee"
                        + " creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee"
                        + " paymentProviderFees { paypal stripe } totalAmount }"
                        + "  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id"
                        + " inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename"
                        + " ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount"
                        + " inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency"
                        + " inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status"
                        + " modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan {"
                        + " total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown }"
                        + " remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment {"
                        + " id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount"
                        + " netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe }"
                        + " totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount"
                        + " paypalOrderId status unitAmount type } } }"
                        + "  fragment freelancePaymentFragment on FreelancePayment { breakdown { creativeFee creatorProDiscount"
                        + " hirerFee netEstimate netEstimates { paypal stripe } stripeFee projectAmount totalAmount } id"
                        + " modifiedOn netAmount project { __typename ...freelanceProjectFragment } paymentCurrency: currency"
                        + " paymentCurrencyScale: currencyScale paymentStatus: status recipient { id firstName lastName }"
                        + " sender { id firstName lastName } paymentUnitAmount: unitAmount }"
                        + "  fragment invalidServiceRequestFragment on InvalidFreelanceServiceRequest { company"
                        + " invalidRequestTimeline: clientTimeline }"
                        + "  fragment freelancePaymentRequestFragment on FreelancePaymentRequestAttachment { freelancePayment {"
                        + " __typename ...freelancePaymentFragment } freelanceProject { title } }"
                        + "  fragment invalidFreelanceBriefInviteFragment on InvalidFreelanceBriefInvite { invalidBrief: brief {"
                        + " description title modifiedOn createdOn } }"
                        + "  fragment inboxMessageFragment on InboxThreadMessage { id sender { id } createdOn sender { id"
                        + " username displayName firstName lastName images { size_50 { __typename ...imageProps }"
                        + " size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isActive isDeleted } message"
                        + " isRead isRisky hasDeletedContent hasScamWarning attachments { __typename ... on StorySegment {"
                        + " __typename ...storySegmentFragment } ... on ExpiredStorySegment { id } ... on InboxHireMeData {"
                        + " __typename ...inboxHireMeDataFragment } ... on FreelanceServiceRequest { __typename"
                        + " ...serviceRequestFragment } ... on FreelancePayment { __typename ...freelancePaymentFragment }"
                        + " ... on FreelanceProject { __typename ...freelanceProjectFragment } ... on InvalidFreelanceServiceRequest {"
                        + " __typename ...invalidServiceRequestFragment } ... on FreelanceProjectUpdateAttachment {"
                        + " projectStatus: status hasViewerReviewed updateType: type freelanceProject { __typename"
                        + " ...freelanceProjectFragment } } ... on FreelancePaymentRequestAttachment { __typename"
                        + " ...freelancePaymentRequestFragment } ... on InboxAttachmentPlaceholder { placeholder }"
                        + " ... on InboxFileAttachment { __typename ...inboxFileAttachmentFragment }"
                        + " ... on FreelanceBriefPublicInfo { __typename ...freelanceBriefPublicInfoFragment }"
                        + " ... on InvalidFreelanceBriefInvite { __typename ...invalidFreelanceBriefInviteFragment } } }"
                        + "  fragment inboxThreadFragment on InboxThread { id recipients { id username displayName firstName"
                        + " lastName isCommissionedProjectHirer images { size_50 { __typename ...imageProps }"
                        + " size_115 { __typename ...imageProps } } canReceiveFreelanceProposal isDeleted isActive }"
                        + " isArchived isJob createdOn unreadCount modifiedOn parentEntities { __typename"
                        + " ... on FreelanceBriefPublicInfo { title } ... on JobItem { title jobType } }"
                        + " messages(first: 1, usePlaceholderForJobApplications: true) { nodes { __typename"
                        + " ...inboxMessageFragment } } }")
    }
}
