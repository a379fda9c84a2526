/*
 * Represents one GraphQL mutation that cancels a freelance project proposal by numeric id, and
 * sets out how its request is written and its reply is read. The Apollo runtime calls document()
 * or id() for what to send, serializeVariables() to write the id argument as JSON, and adapter()
 * to parse the reply into Data. rootField() supplies the compiled selection tree rooted at the
 * schema's Mutation type. The reply nests as Data, then CancelFreelanceProjectProposal, then
 * Fragments holding a FreelanceProjectFragment, and every class here compares and hashes by value.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.CancelFreelanceProjectMutation_ResponseAdapter
import com.telvono.behancefoundation.adapter.CancelFreelanceProjectMutation_VariablesAdapter
import com.telvono.behancefoundation.fragment.FreelanceProjectFragment
import com.telvono.behancefoundation.selections.CancelFreelanceProjectMutationSelections

/**
 * The id is the only variable and the only input to equals, hashCode and toString, so two
 * instances built with the same id are interchangeable as map or set keys.
 */
public class CancelFreelanceProjectMutation(
  public val id: Long,
) : Mutation<CancelFreelanceProjectMutation.Data> {
  /**
   * Sends the operation followed by every fragment it reaches, directly or through other
   * fragments. GraphQL rejects a spread whose fragment is not defined and also a defined fragment
   * that is never used, so this list must match the spreads exactly. Aliases such as
   * inboxProjectId: id set the keys in the JSON reply, and the parsing adapter has to read those
   * keys.
   */
  public override fun document(): String =
      "mutation CancelFreelanceProject(\$id: Int!) { cancelFreelanceProjectProposal(id: \$id) { __typename ...freelanceProjectFragment } }  fragment inboxFileAttachmentFragment on InboxFileAttachment { assetId createdOn extension messageId mimeType renditionUrl size sourceWidth sourceHeight title threadId userId }  fragment imageProps on ImageRendition { url width height }  fragment freelanceBriefFileAttachmentFragment on FreelanceBriefFileAttachment { assetId createdOn extension mimeType renditionUrl size sourceWidth sourceHeight title }  fragment freelanceBriefPublicInfoFragment on FreelanceBriefPublicInfo { budgetMax budgetMin company companyUrl companyLogo { size_max { __typename ...imageProps } size_180 { __typename ...imageProps } } createdOn briefCurrency: currency currencyScale description deliverables candidateInfo additionalDetails designStyle id modifiedOn owner { id username displayName firstName lastName images { size_50 { __typename ...imageProps } size_100 { __typename ...imageProps } size_115 { __typename ...imageProps } size_138 { __typename ...imageProps } size_230 { __typename ...imageProps } size_276 { __typename ...imageProps } } } briefTimeline: timeline title status briefAttachedFiles: attachedFiles { __typename ...freelanceBriefFileAttachmentFragment } }  fragment paymentBreakdown on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount }  fragment freelanceProjectFragment on FreelanceProject { creator { id } inboxProjectId: id inboxProjectTitle: title inboxProjectDescription: description attachedFiles { __typename ...inboxFileAttachmentFragment } inboxProjectUnitAmount: unitAmount inboxProjectUpfrontPercent: upfrontPercent inboxProjectCurrency: currency inboxProjectCurrencyScale: currencyScale inboxProjectType: type inboxProjectStatus: status modifiedOn brief { __typename ...freelanceBriefPublicInfoFragment } paymentPlan { total { __typename ...paymentBreakdown } initial { __typename ...paymentBreakdown } remaining { __typename ...paymentBreakdown } } payments { __typename ... on FreelancePayment { id paypalOrderId breakdown { creativeFee creatorProDiscount hirerFee creatorProHirerDiscount netEstimate netEstimates { paypal stripe } projectAmount stripeFee paymentProviderFees { paypal stripe } totalAmount paymentProviderFees { paypal stripe } } currency currencyScale modifiedOn netAmount paypalOrderId status unitAmount type } } }"

  /**
   * Returns a constant that does not depend on id or on any other state of the instance.
   */
  public override fun id(): String = "6204f5d79e0f73082a7497461681411a6d919589cf4a48acc5bf9963e3f99df0"

  public override fun name(): String = "CancelFreelanceProject"

  /**
   * Hands the writer and this instance to the variables adapter, which writes the id argument;
   * customScalarAdapters is passed through unchanged for any custom scalar mapping.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CancelFreelanceProjectMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, which reads the reply's data object into a
   * Data instance.
   */
  public override fun adapter(): ObjectAdapter<Data> {
    return CancelFreelanceProjectMutation_ResponseAdapter.Data.obj()
  }

  public override fun rootField(): CompiledField {
    // The root field is typed as the schema's Mutation object, and its selections come from a
    // prebuilt tree that mirrors the selection set in the document.
    val type: ObjectType = com.telvono.behancefoundation.type.Mutation.type
    val builder = CompiledField.Builder("data", type)
    builder.selections(CancelFreelanceProjectMutationSelections.cancelFreelanceProjectSelections)

    return builder.build()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancelFreelanceProjectMutation) return false
    return id == other.id
  }

  /**
   * Long.hashCode folds the high and low 32 bits together, so id 5 hashes to 5; this matches
   * equals, which also looks only at id.
   */
  public override fun hashCode(): Int = id.hashCode()

  public override fun toString(): String = "CancelFreelanceProjectMutation(id=$id)"

  public companion object

  /**
   * Holds the mutation result, and the field is nullable, so a reply with a null
   * cancelFreelanceProjectProposal still becomes a valid Data.
   */
  public class Data(
    public val cancelFreelanceProjectProposal: CancelFreelanceProjectProposal?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return cancelFreelanceProjectProposal == other.cancelFreelanceProjectProposal
    }

    /**
     * A null result hashes to 0, so two Data objects that both hold null are equal and hash alike.
     */
    public override fun hashCode(): Int = cancelFreelanceProjectProposal?.hashCode() ?: 0

    public override fun toString(): String =
        "Data(cancelFreelanceProjectProposal=$cancelFreelanceProjectProposal)"
  }

  /**
   * One result object: __typename is the concrete schema type name of the returned object, and
   * fragments carries the fields selected through freelanceProjectFragment.
   */
  public class CancelFreelanceProjectProposal(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CancelFreelanceProjectProposal) return false
      return __typename == other.__typename &&
          fragments == other.fragments
    }

    /**
     * Combines two hashes with the factor 31: typename hash h and fragment hash f give h * 31 + f,
     * computed in Int arithmetic that wraps on overflow.
     */
    public override fun hashCode(): Int = __typename.hashCode() * 31 + fragments.hashCode()

    public override fun toString(): String =
        "CancelFreelanceProjectProposal(__typename=$__typename, fragments=$fragments)"

    /**
     * Keeps the fragment data apart from __typename, and equality and hashing delegate entirely to
     * FreelanceProjectFragment's own equals and hashCode.
     */
    public class Fragments(
      public val freelanceProjectFragment: FreelanceProjectFragment,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return freelanceProjectFragment == other.freelanceProjectFragment
      }

      public override fun hashCode(): Int = freelanceProjectFragment.hashCode()

      public override fun toString(): String =
          "Fragments(freelanceProjectFragment=$freelanceProjectFragment)"
    }
  }
}
