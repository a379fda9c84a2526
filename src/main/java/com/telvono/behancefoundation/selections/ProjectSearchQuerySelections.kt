/*
 * Builds the Apollo compiled selection tree for a project search query: a viewer id plus a search
 * connection whose query, type, filter, first and after arguments all come from operation
 * variables. The search returns page info, a metaContent block holding the csam fields, and a list
 * of result nodes. Each node carries __typename, and only nodes whose type is Project receive the
 * large project field set, through an inline fragment. Image sizes are nested under tools, project
 * fields, owners and covers, and each size resolves through its own __typename-plus-ImageRendition
 * fragment list. The private lists are built leaf-first because object properties initialize in
 * declaration order, and only searchQuerySelections is public.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CSAM
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeatures
import com.telvono.behancefoundation.type.ProjectStats
import com.telvono.behancefoundation.type.ProjectStatsTimeFrames
import com.telvono.behancefoundation.type.Project_fields
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.SearchResultItemConnectionMetaContent
import com.telvono.behancefoundation.type.SearchResultItemConnectionNodesResult
import com.telvono.behancefoundation.type.TagSynonym
import com.telvono.behancefoundation.type.Tool
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImages
import com.telvono.behancefoundation.type.Value
import com.telvono.behancefoundation.type.Viewer

object ProjectSearchQuerySelections {
  /**
   * The viewer's id is its only field, and it is declared a non-null Int even though viewer itself
   * is nullable at the root.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
        )
        .build()
      )

  /**
   * Cursors are nullable strings, while hasPreviousPage and hasNextPage are declared non-null, so
   * they can be read without a null check whenever pageInfo is present.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "startCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "endCursor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * Only isCSAMViolation is non-null; description, helpResource, reportingOption and title are
   * nullable, so code reading them must allow null even when the flag is true.
   */
  private val __csam: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "isCSAMViolation",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "helpResource",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "reportingOption",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * csam is the only field here typed through CSAM.objectType instead of .type, and it is nullable
   * although metaContent itself is non-null in __search.
   */
  private val __metaContent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "csam",
          type = CSAM.objectType
        )
        .selections(__csam)
        .build()
      )

  /**
   * Selected for each tool's synonym; url and iconUrl are both nullable.
   */
  private val __synonym: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "iconUrl",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * One of 25 url/width/height leaf lists, __imageProps through __imageProps24. All 25 have the
   * same content, and each one is referenced by exactly one size list. Editing this one changes
   * only size_original under a tool's backgroundImage, and the other copies must be edited
   * separately. All three fields are nullable.
   */
  private val __imageProps: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * __typename is selected next to the fragment so each response object can be tested against the
   * ImageRendition type condition. possibleTypes lists only ImageRendition, so url, width and
   * height apply only when __typename has that value.
   */
  private val __size_original: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps)
        .build()
      )

  /**
   * Leaf for size_808 in a tool's backgroundImage.
   */
  private val __imageProps1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Same __typename plus fragment shape as __size_original, pointing at __imageProps1.
   */
  private val __size_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps1)
        .build()
      )

  /**
   * Leaf for size_404 in a tool's backgroundImage.
   */
  private val __imageProps2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs the size_404 field of __backgroundImage through __imageProps2.
   */
  private val __size_404: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps2)
        .build()
      )

  /**
   * Leaf for size_202 in a tool's backgroundImage.
   */
  private val __imageProps3: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs the size_202 field of __backgroundImage through __imageProps3.
   */
  private val __size_202: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps3)
        .build()
      )

  /**
   * Leaf for size_115 in a tool's backgroundImage, the last of the tool chain.
   */
  private val __imageProps4: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs the size_115 field of __backgroundImage through __imageProps4.
   */
  private val __size_115: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps4)
        .build()
      )

  /**
   * A tool background offers five nullable ImageRendition sizes: original, 808, 404, 202 and 115.
   * The unsuffixed lists (__size_808 and the rest) belong to this tool branch. Lists ending in 1
   * serve the project fields, and lists ending in 2 serve covers, although all three use the same
   * response field names.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original)
        .build(),
        CompiledField.Builder(
          name = "size_808",
          type = ImageRendition.type
        )
        .selections(__size_808)
        .build(),
        CompiledField.Builder(
          name = "size_404",
          type = ImageRendition.type
        )
        .selections(__size_404)
        .build(),
        CompiledField.Builder(
          name = "size_202",
          type = ImageRendition.type
        )
        .selections(__size_202)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_115)
        .build()
      )

  /**
   * Selection for each Tool entry. tag_id is typed Value, and every field is nullable, including
   * the synonym and backgroundImage subtrees. In __projectFragment, tools is Tool.type.list() with
   * no notNull on either level, so both the list and any entry in it may be null.
   */
  private val __tools: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "tag_id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "category",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "categoryLabel",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "categoryId",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "approved",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "backgroundColor",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "synonym",
          type = TagSynonym.type
        )
        .selections(__synonym)
        .build(),
        CompiledField.Builder(
          name = "backgroundImage",
          type = ProjectCoverImageSizes.type
        )
        .selections(__backgroundImage)
        .build()
      )

  /**
   * image and image2x are required strings, but image3x may be null, so code reading the third
   * variant must allow for its absence.
   */
  private val __ribbon: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "image",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image2x",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "image3x",
          type = GraphQLString.type
        )
        .build()
      )

  /**
   * featuredOn is the only nullable field in a feature entry. ribbon is declared non-null, so a
   * present feature comes with image and image2x from __ribbon. The features list and its entries
   * are both nullable in __projectFragment.
   */
  private val __features: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "featuredOn",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "ribbon",
          type = Ribbon.type.notNull()
        )
        .selections(__ribbon)
        .build()
      )

  /**
   * __appreciations, __views and __comments are three identical nullable all/today/week/month Int
   * selections. Each is a separate list, so a change to one counter's time frames leaves the other
   * two as they are.
   */
  private val __appreciations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "all",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "today",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "week",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "month",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Time frames for the views counter.
   */
  private val __views: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "all",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "today",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "week",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "month",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Time frames for the comments counter.
   */
  private val __comments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "all",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "today",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "week",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "month",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * All three counters share the ProjectStatsTimeFrames type, and stats itself and each counter
   * are nullable, so a missing count can be null at three levels.
   */
  private val __stats: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "appreciations",
          type = ProjectStatsTimeFrames.type
        )
        .selections(__appreciations)
        .build(),
        CompiledField.Builder(
          name = "views",
          type = ProjectStatsTimeFrames.type
        )
        .selections(__views)
        .build(),
        CompiledField.Builder(
          name = "comments",
          type = ProjectStatsTimeFrames.type
        )
        .selections(__comments)
        .build()
      )

  /**
   * Starts the second background chain: __imageProps5 to __imageProps9 feeding __size_original1,
   * __size_8081, __size_4041, __size_2021 and __size_1151. It is used only under the project's
   * fields entries. The trailing 1 separates these Kotlin names from the tool chain; the response
   * fields keep their plain names.
   */
  private val __imageProps5: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_original in __backgroundImage1.
   */
  private val __size_original1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps5)
        .build()
      )

  /**
   * Leaf for size_808 under a project field's backgroundImage.
   */
  private val __imageProps6: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * The name is __size_808 with the suffix 1, not a size of 8081; the response field it backs is
   * still size_808 in __backgroundImage1.
   */
  private val __size_8081: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps6)
        .build()
      )

  /**
   * Leaf for size_404 under a project field's backgroundImage.
   */
  private val __imageProps7: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Suffix-1 copy backing size_404 in __backgroundImage1.
   */
  private val __size_4041: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps7)
        .build()
      )

  /**
   * Leaf for size_202 under a project field's backgroundImage.
   */
  private val __imageProps8: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Suffix-1 copy backing size_202 in __backgroundImage1.
   */
  private val __size_2021: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps8)
        .build()
      )

  /**
   * Leaf for size_115 under a project field's backgroundImage.
   */
  private val __imageProps9: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Suffix-1 copy backing size_115 in __backgroundImage1, the last list of that chain.
   */
  private val __size_1151: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps9)
        .build()
      )

  /**
   * Same five size fields as __backgroundImage but wired to the suffix-1 lists; only the Kotlin
   * property names differ, not the requested field names.
   */
  private val __backgroundImage1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original1)
        .build(),
        CompiledField.Builder(
          name = "size_808",
          type = ImageRendition.type
        )
        .selections(__size_8081)
        .build(),
        CompiledField.Builder(
          name = "size_404",
          type = ImageRendition.type
        )
        .selections(__size_4041)
        .build(),
        CompiledField.Builder(
          name = "size_202",
          type = ImageRendition.type
        )
        .selections(__size_2021)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1151)
        .build()
      )

  /**
   * Selection for each entry of the project's fields list. All five fields are nullable, and
   * fields in __projectFragment is list() with no notNull, so the list and its entries may also be
   * null.
   */
  private val __fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "label",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "slug",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "backgroundImage",
          type = ProjectCoverImageSizes.type
        )
        .selections(__backgroundImage1)
        .build()
      )

  /**
   * Owner avatar leaf, reached only through images.size_50.
   */
  private val __imageProps10: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs the single size_50 rendition of an owner's images.
   */
  private val __size_50: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps10)
        .build()
      )

  /**
   * Only the size_50 rendition is requested for an owner; UserImages is non-null in __owners, but
   * size_50 itself may be null.
   */
  private val __images: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_50",
          type = ImageRendition.type
        )
        .selections(__size_50)
        .build()
      )

  /**
   * Each owner is declared to have non-null images and hasPremiumAccess, and only id, typed Value,
   * may be null. In __projectFragment, owners is a non-null list of non-null users.
   */
  private val __owners: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "images",
          type = UserImages.type.notNull()
        )
        .selections(__images)
        .build(),
        CompiledField.Builder(
          name = "hasPremiumAccess",
          type = GraphQLBoolean.type.notNull()
        )
        .build()
      )

  /**
   * Starts the covers chain: __imageProps11 through __imageProps24, each feeding exactly one of
   * the fourteen cover sizes in __covers.
   */
  private val __imageProps11: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_original_webp, the first field of __covers.
   */
  private val __size_original_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps11)
        .build()
      )

  /**
   * Leaf for the covers size_original.
   */
  private val __imageProps12: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Suffix 2 marks the covers copy of size_original; the response field name is unchanged.
   */
  private val __size_original2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps12)
        .build()
      )

  /**
   * Leaf for size_max_808_webp.
   */
  private val __imageProps13: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_max_808_webp; max_808 sizes appear only in covers.
   */
  private val __size_max_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps13)
        .build()
      )

  /**
   * Leaf for size_max_808.
   */
  private val __imageProps14: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_max_808 in __covers.
   */
  private val __size_max_808: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps14)
        .build()
      )

  /**
   * Leaf for size_808_webp.
   */
  private val __imageProps15: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_808_webp in __covers.
   */
  private val __size_808_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps15)
        .build()
      )

  /**
   * Leaf for the covers size_808.
   */
  private val __imageProps16: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Covers copy of size_808. The unsuffixed list is the tool copy and the suffix-1 list is the
   * project-fields copy.
   */
  private val __size_8082: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps16)
        .build()
      )

  /**
   * Leaf for size_404_webp.
   */
  private val __imageProps17: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_404_webp in __covers.
   */
  private val __size_404_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps17)
        .build()
      )

  /**
   * Leaf for the covers size_404.
   */
  private val __imageProps18: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Covers copy of size_404, with the suffix 2 in the same sense as __size_8082.
   */
  private val __size_4042: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps18)
        .build()
      )

  /**
   * Leaf for size_230_webp.
   */
  private val __imageProps19: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * The 230 sizes are requested only in covers, not in either backgroundImage selection.
   */
  private val __size_230_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps19)
        .build()
      )

  /**
   * Leaf for size_230.
   */
  private val __imageProps20: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_230 in __covers.
   */
  private val __size_230: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps20)
        .build()
      )

  /**
   * Leaf for size_202_webp.
   */
  private val __imageProps21: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_202_webp in __covers.
   */
  private val __size_202_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps21)
        .build()
      )

  /**
   * Leaf for the covers size_202.
   */
  private val __imageProps22: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Covers copy of size_202.
   */
  private val __size_2022: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps22)
        .build()
      )

  /**
   * Leaf for size_115_webp.
   */
  private val __imageProps23: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Backs size_115_webp in __covers.
   */
  private val __size_115_webp: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps23)
        .build()
      )

  /**
   * Leaf for the covers size_115, the last of the 25 imageProps lists.
   */
  private val __imageProps24: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Covers copy of size_115.
   */
  private val __size_1152: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "ImageRendition",
          possibleTypes = listOf("ImageRendition")
        ).selections(__imageProps24)
        .build()
      )

  /**
   * Fourteen cover renditions come in webp and non-webp pairs for original, max_808, 808, 404,
   * 230, 202 and 115. Each rendition is nullable, so a cover may carry any subset even though
   * covers itself is declared non-null in __projectFragment.
   */
  private val __covers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "size_original_webp",
          type = ImageRendition.type
        )
        .selections(__size_original_webp)
        .build(),
        CompiledField.Builder(
          name = "size_original",
          type = ImageRendition.type
        )
        .selections(__size_original2)
        .build(),
        CompiledField.Builder(
          name = "size_max_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_max_808_webp)
        .build(),
        CompiledField.Builder(
          name = "size_max_808",
          type = ImageRendition.type
        )
        .selections(__size_max_808)
        .build(),
        CompiledField.Builder(
          name = "size_808_webp",
          type = ImageRendition.type
        )
        .selections(__size_808_webp)
        .build(),
        CompiledField.Builder(
          name = "size_808",
          type = ImageRendition.type
        )
        .selections(__size_8082)
        .build(),
        CompiledField.Builder(
          name = "size_404_webp",
          type = ImageRendition.type
        )
        .selections(__size_404_webp)
        .build(),
        CompiledField.Builder(
          name = "size_404",
          type = ImageRendition.type
        )
        .selections(__size_4042)
        .build(),
        CompiledField.Builder(
          name = "size_230_webp",
          type = ImageRendition.type
        )
        .selections(__size_230_webp)
        .build(),
        CompiledField.Builder(
          name = "size_230",
          type = ImageRendition.type
        )
        .selections(__size_230)
        .build(),
        CompiledField.Builder(
          name = "size_202_webp",
          type = ImageRendition.type
        )
        .selections(__size_202_webp)
        .build(),
        CompiledField.Builder(
          name = "size_202",
          type = ImageRendition.type
        )
        .selections(__size_2022)
        .build(),
        CompiledField.Builder(
          name = "size_115_webp",
          type = ImageRendition.type
        )
        .selections(__size_115_webp)
        .build(),
        CompiledField.Builder(
          name = "size_115",
          type = ImageRendition.type
        )
        .selections(__size_1152)
        .build()
      )

  /**
   * r, g and b are each a nullable Int, and colors is nullable in __projectFragment, so a missing
   * color can be null at either level.
   */
  private val __colors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "r",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "g",
          type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
          name = "b",
          type = GraphQLInt.type
        )
        .build()
      )

  /**
   * Fields read from a search node once it matches the Project type condition. Every scalar after
   * id is declared non-null, including privacyLevel, which is typed Value, while id, tools,
   * features, stats, fields and colors may be null. isOwner and premium are typed Int rather than
   * Boolean, and publishedOn and modifiedOn are Int as well.
   */
  private val __projectFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = Value.type
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "matureAccess",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "hasMatureContent",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isOwner",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "publishedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "modifiedOn",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "slug",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isPrivate",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isPasswordProtected",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "premium",
          type = GraphQLInt.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isAppreciated",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isCommentingAllowed",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "privacyLevel",
          type = Value.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "isBoosted",
          type = GraphQLBoolean.type.notNull()
        )
        .build(),
        CompiledField.Builder(
          name = "tools",
          type = Tool.type.list()
        )
        .selections(__tools)
        .build(),
        CompiledField.Builder(
          name = "features",
          type = ProjectFeatures.type.list()
        )
        .selections(__features)
        .build(),
        CompiledField.Builder(
          name = "stats",
          type = ProjectStats.type
        )
        .selections(__stats)
        .build(),
        CompiledField.Builder(
          name = "fields",
          type = Project_fields.type.list()
        )
        .selections(__fields)
        .build(),
        CompiledField.Builder(
          name = "owners",
          type = User.type.notNull().list().notNull()
        )
        .selections(__owners)
        .build(),
        CompiledField.Builder(
          name = "covers",
          type = ProjectCoverImageSizes.type.notNull()
        )
        .selections(__covers)
        .build(),
        CompiledField.Builder(
          name = "colors",
          type = Colors.type
        )
        .selections(__colors)
        .build()
      )

  /**
   * Each search node is selected as __typename plus an inline fragment on Project. A node of any
   * other type gets only __typename, so consumers must check the type before reading project
   * fields.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
          typeCondition = "Project",
          possibleTypes = listOf("Project")
        ).selections(__projectFragment)
        .build()
      )

  /**
   * pageInfo, metaContent and nodes are all declared non-null, and nodes is a non-null list of
   * non-null results, so a search with no matches is an empty list rather than null.
   */
  private val __search: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
        )
        .selections(__pageInfo)
        .build(),
        CompiledField.Builder(
          name = "metaContent",
          type = SearchResultItemConnectionMetaContent.type.notNull()
        )
        .selections(__metaContent)
        .build(),
        CompiledField.Builder(
          name = "nodes",
          type = SearchResultItemConnectionNodesResult.type.notNull().list().notNull()
        )
        .selections(__nodes)
        .build()
      )

  /**
   * Public root of the selection tree. viewer takes no arguments. search takes query, type,
   * filter, first and after, each bound to the operation variable of the same name and resolved
   * when the query runs, so these names must match the variables the query declares. Both root
   * fields are nullable.
   */
  val searchQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Viewer.type
        )
        .selections(__viewer)
        .build(),
        CompiledField.Builder(
          name = "search",
          type = SearchResultItemConnection.type
        ).arguments(listOf(
          CompiledArgument.Builder("query", CompiledVariable("query")).build(),
          CompiledArgument.Builder("type", CompiledVariable("type")).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("after", CompiledVariable("after")).build()
        ))
        .selections(__search)
        .build()
      )
}
