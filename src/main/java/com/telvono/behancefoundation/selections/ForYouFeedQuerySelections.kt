/*
 * Builds the compiled selection tree of the for-you feed query once, as read-only Apollo
 * CompiledSelection lists held on a singleton. The init block works bottom-up. Leaf lists of
 * scalar fields are made first, then each parent field wraps its child list through selections(),
 * and forYouFeedField is built last as the root. The operation variables excludeProjectIds and
 * count enter only at the root's arguments. The tree then runs through feed nodes and a Project
 * fragment into modules, styles, tags, tools, stats, covers, teams and owners. Each level ends in
 * scalar leaves or in fragments whose selections come from the imported fragment selection
 * objects.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.fragment.selections.imagePropsSelections
import com.telvono.behancefoundation.fragment.selections.projectModuleSelections
import com.telvono.behancefoundation.fragment.selections.projectStylesSelections
import com.telvono.behancefoundation.type.AutoTag
import com.telvono.behancefoundation.type.Colors
import com.telvono.behancefoundation.type.ForYouFeedItem
import com.telvono.behancefoundation.type.ForYouFeedItemConnection
import com.telvono.behancefoundation.type.ForYouFeedItemEntity
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.IntegerId
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectCoverImageSizes
import com.telvono.behancefoundation.type.ProjectFeature
import com.telvono.behancefoundation.type.ProjectModule
import com.telvono.behancefoundation.type.ProjectPrivacyLevel
import com.telvono.behancefoundation.type.ProjectStatsTimeFrames
import com.telvono.behancefoundation.type.ProjectStyle
import com.telvono.behancefoundation.type.Project_fields
import com.telvono.behancefoundation.type.Project_stats
import com.telvono.behancefoundation.type.Ribbon
import com.telvono.behancefoundation.type.TeamImageSizes
import com.telvono.behancefoundation.type.TeamItem
import com.telvono.behancefoundation.type.Tool
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.UserProjectsConnection

/**
 * Exposes every subtree as a public val so that other code can reach any level by name. As a
 * Kotlin object, its init block runs once, on first access, and no val can change afterwards.
 */
public object ForYouFeedQuerySelections {
  /**
   * Selection set for Project.styles. It is __typename plus a fragment on ProjectStyle whose
   * fields come from projectStylesSelections.styleFields.
   */
  public val styleSelections: List<CompiledSelection>

  /**
   * Selection set for Project.allModules. Its fragment is named ProjectModule but lists six
   * concrete module type names as possible types, so only entries with one of those typenames get
   * the fragment's fields.
   */
  public val moduleSelections: List<CompiledSelection>

  /**
   * First of five selection lists built the same way, each a __typename field plus an
   * ImageRendition fragment over imagePropsSelections.__root. They differ only in which field of
   * renditionFields owns them.
   */
  public val originalRenditionSelections: List<CompiledSelection>

  public val size808Selections: List<CompiledSelection>

  public val size404Selections: List<CompiledSelection>

  public val size202Selections: List<CompiledSelection>

  public val size115Selections: List<CompiledSelection>

  /**
   * The five ImageRendition fields, from size_original down to size_115, that tagFields nests
   * under backgroundImage. All are nullable, so any size may be absent in a response.
   */
  public val renditionFields: List<CompiledField>

  /**
   * Fields read for each entry of Project.fields: nullable id, label, url and slug scalars, plus a
   * nullable backgroundImage built from renditionFields.
   */
  public val tagFields: List<CompiledField>

  /**
   * Second set of five rendition selection lists, identical in content to the first set. They are
   * owned by backgroundImageFields, so the Tool tree does not share instances with the tag tree.
   */
  public val originalSizeSelections: List<CompiledSelection>

  public val size808RenditionSelections: List<CompiledSelection>

  public val size404RenditionSelections: List<CompiledSelection>

  public val size202RenditionSelections: List<CompiledSelection>

  public val size115RenditionSelections: List<CompiledSelection>

  /**
   * Same five size fields as renditionFields, but wired to the second set of rendition lists.
   * toolFields nests them under each tool's backgroundImage.
   */
  public val backgroundImageFields: List<CompiledField>

  /**
   * Fields read for each Project.tools entry. tag_id uses the IntegerId scalar type rather than
   * GraphQLInt, and every field here, backgroundImage included, is nullable.
   */
  public val toolFields: List<CompiledField>

  public val autoTagFields: List<CompiledField>

  public val ribbonImageFields: List<CompiledField>

  public val featureFields: List<CompiledField>

  /**
   * Holds a field selection, not arguments: one nullable Int field all, read from a
   * ProjectStatsTimeFrames value. appreciationsArguments and commentsArguments hold the same
   * single field.
   */
  public val viewsArguments: List<CompiledField>

  public val appreciationsArguments: List<CompiledField>

  public val commentsArguments: List<CompiledField>

  /**
   * Project.stats subtree: views, appreciations and comments, each a nullable
   * ProjectStatsTimeFrames narrowed to its all field.
   */
  public val statsFields: List<CompiledField>

  /**
   * Three nullable Int fields, named r, g and b, read from Project.colors.
   */
  public val colorFields: List<CompiledField>

  /**
   * First of fourteen single-field lists, each selecting only the nullable url of one rendition
   * inside coverImageSizeFields. Unlike the rendition lists above, these carry no imageProps
   * fragment and no __typename.
   */
  public val sizeMax808Urls: List<CompiledField>

  public val sizeMax808WebpUrls: List<CompiledField>

  public val size808Urls: List<CompiledField>

  public val size808WebpUrls: List<CompiledField>

  public val size404Urls: List<CompiledField>

  public val size404WebpUrls: List<CompiledField>

  public val size230WebpUrls: List<CompiledField>

  public val size230Urls: List<CompiledField>

  public val size202Urls: List<CompiledField>

  public val size202WebpUrls: List<CompiledField>

  public val size115Urls: List<CompiledField>

  public val size115WebpUrls: List<CompiledField>

  public val sizeOriginalUrls: List<CompiledField>

  public val sizeOriginalWebpUrls: List<CompiledField>

  /**
   * Fourteen nullable ImageRendition fields for the feed project's covers, a plain and a webp
   * field for each of seven sizes. Each is paired with its own url-only list, so adding a size
   * here needs a matching new list built above it.
   */
  public val coverImageSizeFields: List<CompiledField>

  /**
   * First of three url-only lists for a team's imageSizes, covering size_50, size_100 and
   * size_115.
   */
  public val size50Urls: List<CompiledField>

  public val size100Urls: List<CompiledField>

  public val thumbnail115Urls: List<CompiledField>

  /**
   * The three team image sizes. Each is nullable even though the enclosing imageSizes field is
   * declared non-null.
   */
  public val teamImageSizesFields: List<CompiledField>

  /**
   * Fields read for each entry of Project.teams. All five are non-null, so a response missing any
   * of them fails to match this shape.
   */
  public val teamFields: List<CompiledField>

  /**
   * Second family of fourteen url-only lists, parallel to the first and built with the same
   * content. They feed coverFields, which describes the covers of an owner's first project rather
   * than the feed project itself.
   */
  public val coverSizeMax808Urls: List<CompiledField>

  public val coverSizeMax808WebpUrls: List<CompiledField>

  public val coverSize808Urls: List<CompiledField>

  public val coverSize808WebpUrls: List<CompiledField>

  public val coverSize404Urls: List<CompiledField>

  public val coverSize404WebpUrls: List<CompiledField>

  public val coverSize230WebpUrls: List<CompiledField>

  public val coverSize230Urls: List<CompiledField>

  public val coverSize202Urls: List<CompiledField>

  public val coverSize202WebpUrls: List<CompiledField>

  public val coverSize115Urls: List<CompiledField>

  public val coverSize115WebpUrls: List<CompiledField>

  public val coverSizeOriginalUrls: List<CompiledField>

  public val coverSizeOriginalWebpUrls: List<CompiledField>

  /**
   * Covers selection for the owner's project nodes. It mirrors coverImageSizeFields field for
   * field but points at the coverSize lists.
   */
  public val coverFields: List<CompiledField>

  /**
   * Per-project fields inside owner.projects.nodes: a non-null id and non-null covers narrowed by
   * coverFields.
   */
  public val projectCoverFields: List<CompiledField>

  /**
   * nodes field of the owner's projects connection. Its type [Project]! allows null entries but
   * not a null list.
   */
  public val projectsField: List<CompiledField>

  /**
   * First of three rendition lists for owner images (size_50, size_115, size_138). Like the
   * earlier rendition lists, each is __typename plus the ImageRendition fragment.
   */
  public val size50Selections: List<CompiledSelection>

  public val size115ThumbSelections: List<CompiledSelection>

  public val size138Selections: List<CompiledSelection>

  /**
   * The three owner image sizes, read under User.images. Each is nullable inside a non-null images
   * object.
   */
  public val imageSizeFields: List<CompiledField>

  /**
   * Fields read for each entry of Project.owners. These are mostly non-null scalars, plus two
   * nested objects: a one-item projects connection and images.
   */
  public val ownerFields: List<CompiledField>

  /**
   * All fields read from a Project entity in the feed. It combines every subtree built earlier,
   * which is why it is assigned near the end of init.
   */
  public val projectFields: List<CompiledField>

  /**
   * Wraps projectFields in a fragment on Project so that a feed entity contributes these fields
   * only when its __typename is Project.
   */
  public val projectSelections: List<CompiledSelection>

  /**
   * Fields of one feed node: a non-null action string and a non-null entity, which is read through
   * projectSelections.
   */
  public val entityFields: List<CompiledField>

  /**
   * nodes field of the feed connection, typed [ForYouFeedItem]!. The list is required, but
   * individual items may be null.
   */
  public val feedItemsField: List<CompiledField>

  /**
   * Root of the tree, and the only field that reads operation variables. Everything else is
   * reached from here.
   */
  public val forYouFeedField: List<CompiledField>

  /**
   * Assignments must stay in dependency order. Kotlin rejects reading a val in init before it is
   * assigned, so a parent list can only be built after every child list it passes to selections().
   */
  init {
    // run scopes the two temporary builders, and its last expression, the two-element list,
    // becomes the value assigned.
    styleSelections = run {
      // __typename is selected next to the fragment because the runtime compares a response's
      // __typename with the fragment's possible types to decide whether the fragment's fields
      // apply.
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      // Type condition ProjectStyle with one possible type. A styles value whose __typename is
      // anything else yields only __typename.
      val fragment0 = CompiledFragment.Builder(
        "ProjectStyle",
        listOf(
          "ProjectStyle",
        )
      )
        .selections(projectStylesSelections.styleFields)
      .build()

      // Order matters only for how fields are visited: __typename comes first, then the fragment's
      // fields.
      listOf(
        responseField0,
        fragment0
      )
    }

    moduleSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      // Example: an allModules entry with __typename "TextModule" matches the list below and takes
      // projectModuleSelections.root. An entry whose typename is not among the six keeps only
      // __typename.
      val fragment0 = CompiledFragment.Builder(
        "ProjectModule",
        listOf(
          "ImageModule",
          "EmbedModule",
          "TextModule",
          "VideoModule",
          "AudioModule",
          "MediaCollectionModule",
        )
      )
        .selections(projectModuleSelections.root)
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    // Same two-part shape as the style list, but the fragment targets ImageRendition and takes its
    // fields from imagePropsSelections.__root.
    originalRenditionSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size808Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size404Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size202Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size115Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    // Nested under tagFields' backgroundImage. The field order here is the order in which the
    // runtime visits the sizes.
    renditionFields = listOf(CompiledField.Builder(
              name = "size_original",
              type = ImageRendition.type
            )
            .selections(originalRenditionSelections)
            .build(), CompiledField.Builder(
              name = "size_808",
              type = ImageRendition.type
            )
            .selections(size808Selections)
            .build(), CompiledField.Builder(
              name = "size_404",
              type = ImageRendition.type
            )
            .selections(size404Selections)
            .build(), CompiledField.Builder(
              name = "size_202",
              type = ImageRendition.type
            )
            .selections(size202Selections)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(size115Selections)
            .build())

    // backgroundImage is typed ProjectCoverImageSizes, the same type as Project.covers, but
    // selects a different set of size fields.
    tagFields = listOf(CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type
            )
            .build(), CompiledField.Builder(
              name = "label",
              type = GraphQLString.type
            )
            .build(), CompiledField.Builder(
              name = "url",
              type = GraphQLString.type
            )
            .build(), CompiledField.Builder(
              name = "backgroundImage",
              type = ProjectCoverImageSizes.type
            )
            .selections(renditionFields)
            .build(), CompiledField.Builder(
              name = "slug",
              type = GraphQLString.type
            )
            .build())

    // Second set of rendition lists, built exactly like the first. Separate instances keep the tag
    // and tool subtrees independent objects.
    originalSizeSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size808RenditionSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size404RenditionSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size202RenditionSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size115RenditionSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    // Mirrors renditionFields size for size. Only the wired-in child lists differ.
    backgroundImageFields = listOf(CompiledField.Builder(
              name = "size_original",
              type = ImageRendition.type
            )
            .selections(originalSizeSelections)
            .build(), CompiledField.Builder(
              name = "size_808",
              type = ImageRendition.type
            )
            .selections(size808RenditionSelections)
            .build(), CompiledField.Builder(
              name = "size_404",
              type = ImageRendition.type
            )
            .selections(size404RenditionSelections)
            .build(), CompiledField.Builder(
              name = "size_202",
              type = ImageRendition.type
            )
            .selections(size202RenditionSelections)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(size115RenditionSelections)
            .build())

    // A Tool's backgroundImage reuses the ProjectCoverImageSizes type, narrowed to five sizes
    // through backgroundImageFields.
    toolFields = listOf(CompiledField.Builder(
              name = "tag_id",
              type = IntegerId.type
            )
            .build(), CompiledField.Builder(
              name = "title",
              type = GraphQLString.type
            )
            .build(), CompiledField.Builder(
              name = "url",
              type = GraphQLString.type
            )
            .build(), CompiledField.Builder(
              name = "backgroundImage",
              type = ProjectCoverImageSizes.type
            )
            .selections(backgroundImageFields)
            .build())

    // An autoTag carries only a non-null title. The autoTags list itself is non-null, but its
    // entries may be null.
    autoTagFields = listOf(CompiledField.Builder(
              name = "title",
              type = GraphQLString.type.notNull()
            )
            .build())

    // A ribbon requires image and image2x but allows image3x to be null.
    ribbonImageFields = listOf(CompiledField.Builder(
              name = "image",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "image2x",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "image3x",
              type = GraphQLString.type
            )
            .build())

    // Each feature needs a url and a ribbon. Because ribbon is declared non-null, a feature
    // without one does not match this shape.
    featureFields = listOf(CompiledField.Builder(
              name = "url",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "ribbon",
              type = Ribbon.type.notNull()
            )
            .selections(ribbonImageFields)
            .build())

    // Each time-frame object in stats is narrowed to the single field all. The three lists are
    // built separately but hold the same field.
    viewsArguments = listOf(CompiledField.Builder(
              name = "all",
              type = GraphQLInt.type
            )
            .build())

    appreciationsArguments = listOf(CompiledField.Builder(
              name = "all",
              type = GraphQLInt.type
            )
            .build())

    commentsArguments = listOf(CompiledField.Builder(
              name = "all",
              type = GraphQLInt.type
            )
            .build())

    // All three stats fields share the ProjectStatsTimeFrames type and differ only by response
    // name.
    statsFields = listOf(CompiledField.Builder(
              name = "views",
              type = ProjectStatsTimeFrames.type
            )
            .selections(viewsArguments)
            .build(), CompiledField.Builder(
              name = "appreciations",
              type = ProjectStatsTimeFrames.type
            )
            .selections(appreciationsArguments)
            .build(), CompiledField.Builder(
              name = "comments",
              type = ProjectStatsTimeFrames.type
            )
            .selections(commentsArguments)
            .build())

    // Each of the three fields is a nullable Int, and the colors object itself is nullable.
    colorFields = listOf(CompiledField.Builder(
              name = "r",
              type = GraphQLInt.type
            )
            .build(), CompiledField.Builder(
              name = "g",
              type = GraphQLInt.type
            )
            .build(), CompiledField.Builder(
              name = "b",
              type = GraphQLInt.type
            )
            .build())

    // First url-only list for coverImageSizeFields. Each of the fourteen lists holds one nullable
    // String field named url.
    sizeMax808Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    sizeMax808WebpUrls = listOf(CompiledField.Builder(
                                name = "url",
                                type = GraphQLString.type
                              )
                              .build())

    size808Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    size808WebpUrls = listOf(CompiledField.Builder(
                             name = "url",
                             type = GraphQLString.type
                           )
                           .build())

    size404Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    size404WebpUrls = listOf(CompiledField.Builder(
                             name = "url",
                             type = GraphQLString.type
                           )
                           .build())

    size230WebpUrls = listOf(CompiledField.Builder(
                             name = "url",
                             type = GraphQLString.type
                           )
                           .build())

    size230Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    size202Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    size202WebpUrls = listOf(CompiledField.Builder(
                             name = "url",
                             type = GraphQLString.type
                           )
                           .build())

    size115Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    size115WebpUrls = listOf(CompiledField.Builder(
                             name = "url",
                             type = GraphQLString.type
                           )
                           .build())

    sizeOriginalUrls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    sizeOriginalWebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    // Listing order only sets the order in which the runtime visits sizes; plain and webp pairs do
    // not always come in the same order, as with 230 webp before 230.
    coverImageSizeFields = listOf(CompiledField.Builder(
              name = "size_max_808",
              type = ImageRendition.type
            )
            .selections(sizeMax808Urls)
            .build(), CompiledField.Builder(
              name = "size_max_808_webp",
              type = ImageRendition.type
            )
            .selections(sizeMax808WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_808",
              type = ImageRendition.type
            )
            .selections(size808Urls)
            .build(), CompiledField.Builder(
              name = "size_808_webp",
              type = ImageRendition.type
            )
            .selections(size808WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_404",
              type = ImageRendition.type
            )
            .selections(size404Urls)
            .build(), CompiledField.Builder(
              name = "size_404_webp",
              type = ImageRendition.type
            )
            .selections(size404WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_230_webp",
              type = ImageRendition.type
            )
            .selections(size230WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_230",
              type = ImageRendition.type
            )
            .selections(size230Urls)
            .build(), CompiledField.Builder(
              name = "size_202",
              type = ImageRendition.type
            )
            .selections(size202Urls)
            .build(), CompiledField.Builder(
              name = "size_202_webp",
              type = ImageRendition.type
            )
            .selections(size202WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(size115Urls)
            .build(), CompiledField.Builder(
              name = "size_115_webp",
              type = ImageRendition.type
            )
            .selections(size115WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_original",
              type = ImageRendition.type
            )
            .selections(sizeOriginalUrls)
            .build(), CompiledField.Builder(
              name = "size_original_webp",
              type = ImageRendition.type
            )
            .selections(sizeOriginalWebpUrls)
            .build())

    // Three url-only lists for the team image sizes, built before teamImageSizesFields, which
    // needs them.
    size50Urls = listOf(CompiledField.Builder(
                        name = "url",
                        type = GraphQLString.type
                      )
                      .build())

    size100Urls = listOf(CompiledField.Builder(
                         name = "url",
                         type = GraphQLString.type
                       )
                       .build())

    thumbnail115Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    // size_115 here uses thumbnail115Urls, a url-only list, not the rendition-fragment list that
    // owner images use for the same name.
    teamImageSizesFields = listOf(CompiledField.Builder(
              name = "size_50",
              type = ImageRendition.type
            )
            .selections(size50Urls)
            .build(), CompiledField.Builder(
              name = "size_100",
              type = ImageRendition.type
            )
            .selections(size100Urls)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(thumbnail115Urls)
            .build())

    // imageSizes is declared non-null while its three size fields are not, so a team can have the
    // object with every size null.
    teamFields = listOf(CompiledField.Builder(
              name = "displayName",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "imageSizes",
              type = TeamImageSizes.type.notNull()
            )
            .selections(teamImageSizesFields)
            .build(), CompiledField.Builder(
              name = "locationDisplay",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "url",
              type = GraphQLString.type.notNull()
            )
            .build())

    // Second set of fourteen url-only lists, matched one-to-one with coverFields below.
    coverSizeMax808Urls = listOf(CompiledField.Builder(
                                 name = "url",
                                 type = GraphQLString.type
                               )
                               .build())

    coverSizeMax808WebpUrls = listOf(CompiledField.Builder(
                                     name = "url",
                                     type = GraphQLString.type
                                   )
                                   .build())

    coverSize808Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    coverSize808WebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    coverSize404Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    coverSize404WebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    coverSize230WebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    coverSize230Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    coverSize202Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    coverSize202WebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    coverSize115Urls = listOf(CompiledField.Builder(
                              name = "url",
                              type = GraphQLString.type
                            )
                            .build())

    coverSize115WebpUrls = listOf(CompiledField.Builder(
                                  name = "url",
                                  type = GraphQLString.type
                                )
                                .build())

    coverSizeOriginalUrls = listOf(CompiledField.Builder(
                                   name = "url",
                                   type = GraphQLString.type
                                 )
                                 .build())

    coverSizeOriginalWebpUrls = listOf(CompiledField.Builder(
                                       name = "url",
                                       type = GraphQLString.type
                                     )
                                     .build())

    // Same field names and types as coverImageSizeFields, but each entry wires in the matching
    // coverSize list.
    coverFields = listOf(CompiledField.Builder(
              name = "size_max_808",
              type = ImageRendition.type
            )
            .selections(coverSizeMax808Urls)
            .build(), CompiledField.Builder(
              name = "size_max_808_webp",
              type = ImageRendition.type
            )
            .selections(coverSizeMax808WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_808",
              type = ImageRendition.type
            )
            .selections(coverSize808Urls)
            .build(), CompiledField.Builder(
              name = "size_808_webp",
              type = ImageRendition.type
            )
            .selections(coverSize808WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_404",
              type = ImageRendition.type
            )
            .selections(coverSize404Urls)
            .build(), CompiledField.Builder(
              name = "size_404_webp",
              type = ImageRendition.type
            )
            .selections(coverSize404WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_230_webp",
              type = ImageRendition.type
            )
            .selections(coverSize230WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_230",
              type = ImageRendition.type
            )
            .selections(coverSize230Urls)
            .build(), CompiledField.Builder(
              name = "size_202",
              type = ImageRendition.type
            )
            .selections(coverSize202Urls)
            .build(), CompiledField.Builder(
              name = "size_202_webp",
              type = ImageRendition.type
            )
            .selections(coverSize202WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(coverSize115Urls)
            .build(), CompiledField.Builder(
              name = "size_115_webp",
              type = ImageRendition.type
            )
            .selections(coverSize115WebpUrls)
            .build(), CompiledField.Builder(
              name = "size_original",
              type = ImageRendition.type
            )
            .selections(coverSizeOriginalUrls)
            .build(), CompiledField.Builder(
              name = "size_original_webp",
              type = ImageRendition.type
            )
            .selections(coverSizeOriginalWebpUrls)
            .build())

    // Only id and covers are read from each project reached through an owner, not the full
    // projectFields set.
    projectCoverFields = listOf(CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "covers",
              type = ProjectCoverImageSizes.type.notNull()
            )
            .selections(coverFields)
            .build())

    // Example of the type builders: Project.type.list().notNull() reads as [Project]!, so the list
    // must be present but may hold null entries.
    projectsField = listOf(CompiledField.Builder(
      name = "nodes",
      type = Project.type.list().notNull()
    )
    .selections(projectCoverFields)
    .build())

    // Three more rendition lists with the ImageRendition fragment, this time for owner images
    // rather than covers.
    size50Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size115ThumbSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    size138Selections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "ImageRendition",
        listOf(
          "ImageRendition",
        )
      )
        .selections(
          imagePropsSelections.__root
        )
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    // Owner images use sizes 50, 115 and 138, which is a different set from the team image sizes.
    imageSizeFields = listOf(CompiledField.Builder(
              name = "size_50",
              type = ImageRendition.type
            )
            .selections(size50Selections)
            .build(), CompiledField.Builder(
              name = "size_115",
              type = ImageRendition.type
            )
            .selections(size115ThumbSelections)
            .build(), CompiledField.Builder(
              name = "size_138",
              type = ImageRendition.type
            )
            .selections(size138Selections)
            .build())

    // Every scalar here is non-null, so a response missing, for example, hasPremiumAccess for any
    // owner does not match this shape.
    ownerFields = listOf(CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "firstName",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "lastName",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "location",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "username",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "url",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "displayName",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "isFollowing",
              type = GraphQLBoolean.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "hasPremiumAccess",
              type = GraphQLBoolean.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "projects",
              type = UserProjectsConnection.type.notNull()
            )
            .arguments(listOf(CompiledArgument.Builder(
                    name = "first",
                    value = 1
                  )
                  .build()))
            .selections(projectsField)
            .build(), CompiledField.Builder(
              name = "images",
              type = UserImageSizes.type.notNull()
            )
            .selections(imageSizeFields)
            .build())

    // Type builders read inside out. ProjectModule.type.notNull().list().notNull() is
    // [ProjectModule!]!, so neither the list nor any entry may be null. By contrast, fields, tools
    // and features are nullable lists of nullable items.
    projectFields = listOf(CompiledField.Builder(
              name = "styles",
              type = ProjectStyle.type
            )
            .selections(styleSelections)
            .build(), CompiledField.Builder(
              name = "allModules",
              type = ProjectModule.type.notNull().list().notNull()
            )
            .selections(moduleSelections)
            .build(), CompiledField.Builder(
              name = "id",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "url",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "name",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "publishedOn",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "modifiedOn",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "matureAccess",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "isAppreciated",
              type = GraphQLBoolean.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "isCommentingAllowed",
              type = GraphQLBoolean.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "description",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "premium",
              type = GraphQLInt.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "privacyLevel",
              type = ProjectPrivacyLevel.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "isBoosted",
              type = GraphQLBoolean.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "fields",
              type = Project_fields.type.list()
            )
            .selections(tagFields)
            .build(), CompiledField.Builder(
              name = "tools",
              type = Tool.type.list()
            )
            .selections(toolFields)
            .build(), CompiledField.Builder(
              name = "autoTags",
              type = AutoTag.type.list().notNull()
            )
            .selections(autoTagFields)
            .build(), CompiledField.Builder(
              name = "features",
              type = ProjectFeature.type.list()
            )
            .selections(featureFields)
            .build(), CompiledField.Builder(
              name = "stats",
              type = Project_stats.type
            )
            .selections(statsFields)
            .build(), CompiledField.Builder(
              name = "colors",
              type = Colors.type
            )
            .selections(colorFields)
            .build(), CompiledField.Builder(
              name = "covers",
              type = ProjectCoverImageSizes.type.notNull()
            )
            .selections(coverImageSizeFields)
            .build(), CompiledField.Builder(
              name = "teams",
              type = TeamItem.type.list().notNull()
            )
            .selections(teamFields)
            .build(), CompiledField.Builder(
              name = "owners",
              type = User.type.list().notNull()
            )
            .selections(ownerFields)
            .build())

    // Entity selection: __typename plus a fragment on Project with one possible type. An entity
    // whose __typename is not Project yields only __typename, and none of projectFields.
    projectSelections = run {
      val responseField0 = CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build()

      val fragment0 = CompiledFragment.Builder(
        "Project",
        listOf(
          "Project",
        )
      )
        .selections(projectFields)
      .build()

      listOf(
        responseField0,
        fragment0
      )
    }

    // entity is declared as the non-null ForYouFeedItemEntity type. The Project fragment in
    // projectSelections is what narrows it to project fields.
    entityFields = listOf(CompiledField.Builder(
              name = "action",
              type = GraphQLString.type.notNull()
            )
            .build(), CompiledField.Builder(
              name = "entity",
              type = ForYouFeedItemEntity.type.notNull()
            )
            .selections(projectSelections)
            .build())

    // Each feed node is read through entityFields, giving action and entity per item.
    feedItemsField = listOf(CompiledField.Builder(
      name = "nodes",
      type = ForYouFeedItem.type.list().notNull()
    )
    .selections(entityFields)
    .build())

    // Both arguments take their values from operation variables when the query runs. The field
    // argument first is bound to the variable named count, so, for example, count = 20 sends
    // first: 20, and excludeProjectIds passes straight through. Apollo's normalized cache folds
    // field arguments into the record key, so feeds requested with different values are stored
    // apart. The field itself is nullable, so the whole feed may come back null.
    forYouFeedField = listOf(CompiledField.Builder(
      name = "forYouFeed",
      type = ForYouFeedItemConnection.type
    )
    .arguments(listOf(CompiledArgument.Builder(
            name = "excludeProjectIds",
            value = CompiledVariable("excludeProjectIds")
          )
          .build(),
    	CompiledArgument.Builder(
            name = "first",
            value = CompiledVariable("count")
          )
          .build()))
    .selections(feedItemsField)
    .build())
  }
}
