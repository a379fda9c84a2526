/*
 * Describes a GraphQL query without variables that loads three milestone groups of the current
 * viewer: freelance jobs, earnings and gallery features. Every entry in the three lists is read
 * through the shared UserMilestoneFragment, so one fragment type carries the milestone fields for
 * all groups. The Apollo runtime takes the document, name and ID from the companion constants and
 * sends no variables. Replies are decoded through ViewerProfileAllMilestonesQuery_ResponseAdapter
 * into Data, Viewer and AllMilestones. Each list element pairs its __typename with a Fragments
 * holder, so callers reach milestone fields through fragments.userMilestoneFragment.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerProfileAllMilestonesQuery_ResponseAdapter
import com.telvono.behancefoundation.fragment.UserMilestoneFragment
import com.telvono.behancefoundation.selections.ViewerProfileAllMilestonesQuerySelections

class ViewerProfileAllMilestonesQuery : Query<ViewerProfileAllMilestonesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): ObjectAdapter<Data> = ViewerProfileAllMilestonesQuery_ResponseAdapter.Data.obj(false)

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Builds the root field named data on the schema's Query type, using the selections from
   * ViewerProfileAllMilestonesQuerySelections.viewerSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telvono.behancefoundation.type.Query.type
  ).selections(ViewerProfileAllMilestonesQuerySelections.viewerSelections).build()

  /**
   * With no properties, any two instances of this class are equal. hashCode below uses the class
   * itself to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ViewerProfileAllMilestonesQuery::class

  override fun hashCode(): Int = ViewerProfileAllMilestonesQuery::class.hashCode()

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val id: Long,
    val allMilestones: AllMilestones?,
  )

  /**
   * Each list and each of its elements is nullable. A group can therefore be missing entirely or
   * hold null entries, and callers must handle both cases before reading fragments.
   */
  data class AllMilestones(
    val freelanceJobs: List<FreelanceJob?>?,
    val earnings: List<Earning?>?,
    val galleryFeatures: List<GalleryFeature?>?,
  )

  /**
   * __typename is selected beside the fragment spread, so the concrete type name of each freelance
   * job entry is kept together with its milestone data.
   */
  data class FreelanceJob(
    val __typename: String,
    val fragments: Fragments,
  ) {
    /**
     * Holds the UserMilestoneFragment fields for this entry. The property is non-null, so every
     * decoded entry carries them.
     */
    data class Fragments(
      val userMilestoneFragment: UserMilestoneFragment,
    )
  }

  /**
   * Has the same shape as FreelanceJob but is a separate class for the earnings list, so entries
   * from the two groups have distinct types.
   */
  data class Earning(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val userMilestoneFragment: UserMilestoneFragment,
    )
  }

  /**
   * A third copy of the same shape, used for entries of the galleryFeatures list.
   */
  data class GalleryFeature(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val userMilestoneFragment: UserMilestoneFragment,
    )
  }

  companion object {
    /**
     * The value returned by id(), which the runtime can send in place of the full document.
     */
    const val OPERATION_ID: String = "0efe278ba6c10414445ed78ab5fbebdcfee3f97f825d0913885a7a9a6bc9de57"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query ViewerProfileAllMilestones {
     *   viewer {
     *     id
     *     allMilestones {
     *       freelanceJobs {
     *         __typename
     *         ...UserMilestoneFragment
     *       }
     *       earnings {
     *         __typename
     *         ...UserMilestoneFragment
     *       }
     *       galleryFeatures {
     *         __typename
     *         ...UserMilestoneFragment
     *       }
     *     }
     *   }
     * }
     *
     * fragment UserMilestoneFragment on UserMilestone {
     *   type
     *   level
     *   title
     *   description
     *   progressTowards
     *   isUnlocked
     *   unlockedOn
     *   iconImages {
     *     sizeMini {
     *       url
     *       width
     *       height
     *       type
     *     }
     *     sizeOriginal {
     *       url
     *       width
     *       height
     *       type
     *     }
     *   }
     *   backgroundImage {
     *     url
     *   }
     *   shareUrl
     *   galleryFeatureId
     *   project {
     *     id
     *     covers {
     *       size_original {
     *         url
     *       }
     *     }
     *   }
     *   projectFeature {
     *     featuredOn
     *     name
     *     ribbon {
     *       image
     *       image2x
     *       image3x
     *     }
     *   }
     * }
     */
    const val OPERATION_DOCUMENT: String =
        "query ViewerProfileAllMilestones { viewer { id allMilestones { freelanceJobs { __typename ...UserMilestoneFragment } earnings { __typename ...UserMilestoneFragment } galleryFeatures { __typename ...UserMilestoneFragment } } } }  fragment UserMilestoneFragment on UserMilestone { type level title description progressTowards isUnlocked unlockedOn iconImages { sizeMini { url width height type } sizeOriginal { url width height type } } backgroundImage { url } shareUrl galleryFeatureId project { id covers { size_original { url } } } projectFeature { featuredOn name ribbon { image image2x image3x } } }"

    const val OPERATION_NAME: String = "ViewerProfileAllMilestones"
  }
}
