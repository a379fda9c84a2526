/*
 * Builds the tree of Apollo compiled selections that describes which fields the image search query
 * reads from the response. The tree is built once, when the object is first accessed. Each init
 * block assigns one list, and later blocks nest earlier lists under object fields. The tree ends
 * in rootSelections, which holds the viewer id and the search connection with its page info, meta
 * content and image module nodes. Kotlin runs property declarations and init blocks in textual
 * order, so every list must be assigned above any block that reads it. Reordering the blocks would
 * make a block read a list that is not yet assigned.
 */
package com.telvono.behancefoundation.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.CSAM
import com.telvono.behancefoundation.type.ExifData
import com.telvono.behancefoundation.type.ExifDataValue
import com.telvono.behancefoundation.type.GraphQLBoolean
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.ImageRendition
import com.telvono.behancefoundation.type.PageInfo
import com.telvono.behancefoundation.type.Project
import com.telvono.behancefoundation.type.ProjectModuleImageSizes
import com.telvono.behancefoundation.type.SearchMetaContent
import com.telvono.behancefoundation.type.SearchResultItem
import com.telvono.behancefoundation.type.SearchResultItemConnection
import com.telvono.behancefoundation.type.User
import com.telvono.behancefoundation.type.UserImageSizes
import com.telvono.behancefoundation.type.Viewer

/** Compiled GraphQL selections for the image search query. */
object ImageSearchQuerySelections {
  /**
   * Only the viewer's id is requested; notNull() wraps the Int scalar type to declare that id as
   * non-nullable.
   */
  public val idSelections: List<CompiledField>
  init {
    // Each block copies the scalar type into a local for the list below; these locals are scoped
    // to their init block and do not become properties of the object.
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    idSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build()
    )
  }

  /**
   * Page info for the search connection: the two cursors keep a nullable String type and only the
   * two has-page flags are wrapped in notNull().
   */
  public val pageInfoSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    // startCursor is built with the Builder directly while endCursor goes through the helper, yet
    // both are given the same nullable String type.
    pageInfoSelections = listOf(
      CompiledField.Builder(
      name = "startCursor", 
      type = String_type
      )
      .build(),
      ParcelAndStringHelpers.makeScalarField("endCursor", String_type),
      CompiledField.Builder(
      name = "hasPreviousPage", 
      type = Boolean_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "hasNextPage", 
      type = Boolean_type.notNull()
      )
      .build()
    )
  }

  /**
   * Only isCSAMViolation is non-null; the four text fields are nullable Strings made through the
   * helper. This list must be assigned before csamSelections reads it.
   */
  public val csamFieldSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    csamFieldSelections = listOf(
      CompiledField.Builder(
      name = "isCSAMViolation", 
      type = Boolean_type.notNull()
      )
      .build(),
      ParcelAndStringHelpers.makeScalarField("description", String_type),
      ParcelAndStringHelpers.makeScalarField("helpResource", String_type),
      ParcelAndStringHelpers.makeScalarField("reportingOption", String_type),
      ParcelAndStringHelpers.makeScalarField("title", String_type)
    )
  }

  /**
   * Places csamFieldSelections under a csam field of the CSAM object type. searchResultSelections
   * nests the result under metaContent, giving the path search.metaContent.csam with the five
   * fields above.
   */
  public val csamSelections: List<CompiledField>
  init {
    csamSelections = ParcelAndStringHelpers.buildFieldListWithSelections(
      CompiledField.Builder(
      name = "csam", 
      type = CSAM.objectType
      ),
      csamFieldSelections
    )
  }

  /**		Image URL**/
  public val urlSelections: List<CompiledField>
  /**
   * The helper returns a ready list holding a url field of nullable String type; size50Selections
   * reads this list, so this block must run first.
   */
  init {
    val String_type: CustomScalarType = GraphQLString.type
    urlSelections = ParcelAndStringHelpers.makeScalarFieldList("url", String_type)
  }

  /**
   * Nests the url list under the nullable size_50 rendition. userSelections then attaches it to
   * the non-null images field, so the url of each owner is reached as images.size_50.url.
   */
  public val size50Selections: List<CompiledField>
  init {
    size50Selections = ParcelAndStringHelpers.buildFieldListWithSelections(
      CompiledField.Builder(
      name = "size_50", 
      type = ImageRendition.type
      ),
      urlSelections
    )
  }

  /**
   * All six user fields are declared non-null. The same list is reused for every element of a
   * project's owners.
   */
  public val userSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    val String_type: CustomScalarType = GraphQLString.type
    val Boolean_type: CustomScalarType = GraphQLBoolean.type
    // images is the only nested object here, and its selections come from size50Selections
    // assigned two blocks above.
    userSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "displayName", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "images", 
      type = UserImageSizes.type.notNull()
      )
      .selections(size50Selections)
      .build(),
      CompiledField.Builder(
      name = "username", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "isFollowing", 
      type = Boolean_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "url", 
      type = String_type.notNull()
      )
      .build()
    )
  }

  /**
   * owners applies list() to User.type before notNull() wraps the list, so the list itself is
   * non-null while its elements stay nullable. For example, a response of [null] fits the declared
   * type, but a missing owners field does not.
   */
  public val projectSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    val String_type: CustomScalarType = GraphQLString.type
    projectSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "name", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "url", 
      type = String_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "owners", 
      type = User.type.list().notNull()
      )
      .selections(userSelections)
      .build()
    )
  }

  /**
   * Seven EXIF lists follow, each with the same nullable label and value String pair. They are
   * separate properties, so a change to one of them leaves the others as they are.
   */
  public val makeAndModelSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    makeAndModelSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val lensSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    lensSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val focalLengthSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    focalLengthSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val isoSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    isoSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val exposureModeSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    exposureModeSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val shutterSpeedSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    shutterSpeedSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  public val apertureSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    apertureSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("label", String_type),
      ParcelAndStringHelpers.makeScalarField("value", String_type)
    )
  }

  /**
   * makeAndModel is built with the Builder and the other six fields with the object-field helper.
   * All seven use the nullable ExifDataValue type, and all seven lists must already be assigned
   * above this block.
   */
  public val exifDataSelections: List<CompiledField>
  init {
    exifDataSelections = listOf(
      CompiledField.Builder(
      name = "makeAndModel", 
      type = ExifDataValue.type
      )
      .selections(makeAndModelSelections)
      .build(),
      ParcelAndStringHelpers.makeObjectField(
        "lens" ,
        ExifDataValue.type,
        lensSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "focalLength" ,
        ExifDataValue.type,
        focalLengthSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "iso" ,
        ExifDataValue.type,
        isoSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "exposureMode" ,
        ExifDataValue.type,
        exposureModeSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "shutterSpeed" ,
        ExifDataValue.type,
        shutterSpeedSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "aperture" ,
        ExifDataValue.type,
        apertureSelections
      )
    )
  }

  /**		size_disp**/
  public val sizeDispSelections: List<CompiledField>
  /**
   * The ten rendition lists from here through sizeMax1200Selections each request url, width and
   * height as nullable fields. imageSizesSelections binds each list to its snake_case field name.
   */
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeDispSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_max_632**/
  public val sizeMax632Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeMax632Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_632_still**/
  public val size632StillSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    size632StillSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_max_316**/
  public val sizeMax316Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeMax316Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_max_158**/
  public val sizeMax158Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeMax158Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_hd**/
  public val sizeHdSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeHdSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_fs**/
  public val sizeFsSelections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeFsSelections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_2800_opt_1**/
  public val size2800Opt1Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    size2800Opt1Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_1400_opt_1**/
  public val size1400Opt1Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    size1400Opt1Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**		size_max_1200**/
  public val sizeMax1200Selections: List<CompiledField>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    sizeMax1200Selections = listOf(
      ParcelAndStringHelpers.makeScalarField("url", String_type),
      ParcelAndStringHelpers.makeScalarField("width", GraphQLInt_type),
      ParcelAndStringHelpers.makeScalarField("height", GraphQLInt_type)
    )
  }

  /**
   * The response keys are the snake_case names passed here, not the Kotlin property names; for
   * example, sizeMax632Selections is read under size_max_632. The ten renditions use the nullable
   * ImageRendition type.
   */
  public val imageSizesSelections: List<CompiledField>
  init {
    imageSizesSelections = listOf(
      ParcelAndStringHelpers.makeObjectField(
        "size_disp" ,
        ImageRendition.type,
        sizeDispSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_max_632" ,
        ImageRendition.type,
        sizeMax632Selections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_632_still" ,
        ImageRendition.type,
        size632StillSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_max_316" ,
        ImageRendition.type,
        sizeMax316Selections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_max_158" ,
        ImageRendition.type,
        sizeMax158Selections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_hd" ,
        ImageRendition.type,
        sizeHdSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_fs" ,
        ImageRendition.type,
        sizeFsSelections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_2800_opt_1" ,
        ImageRendition.type,
        size2800Opt1Selections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_1400_opt_1" ,
        ImageRendition.type,
        size1400Opt1Selections
      ),
      ParcelAndStringHelpers.makeObjectField(
        "size_max_1200" ,
        ImageRendition.type,
        sizeMax1200Selections
      )
    )
  }

  /**
   * Combines the project, EXIF and image size trees under non-null object fields, so this block
   * must come after projectSelections, exifDataSelections and imageSizesSelections. The four Int
   * fields are all non-null.
   */
  public val imageModuleSelections: List<CompiledField>
  init {
    val GraphQLInt_type: CustomScalarType = GraphQLInt.type
    imageModuleSelections = listOf(
      CompiledField.Builder(
      name = "id", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "projectId", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "width", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "height", 
      type = GraphQLInt_type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "project", 
      type = Project.type.notNull()
      )
      .selections(projectSelections)
      .build(),
      CompiledField.Builder(
      name = "exifData", 
      type = ExifData.type.notNull()
      )
      .selections(exifDataSelections)
      .build(),
      CompiledField.Builder(
      name = "imageSizes", 
      type = ProjectModuleImageSizes.type.notNull()
      )
      .selections(imageSizesSelections)
      .build()
    )
  }

  /**
   * The nodes field is typed as SearchResultItem, so the image module fields sit in an inline
   * fragment whose type condition and only possible type is ImageModule. __typename is requested
   * alongside it so that a node of another type can be told apart and its fragment fields left
   * out.
   */
  public val imageModuleNodeSelections: List<CompiledSelection>
  init {
    val String_type: CustomScalarType = GraphQLString.type
    imageModuleNodeSelections = listOf(
      CompiledField.Builder(
      name = "__typename", 
      type = String_type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
      typeCondition = "ImageModule", 
      possibleTypes = listOf("ImageModule")
      ).selections(imageModuleSelections
      ).build()
    )
  }

  /**
   * Joins paging, moderation metadata and result nodes under the search connection. nodes is a
   * non-null list of nullable items, and each item is read through imageModuleNodeSelections.
   */
  public val searchResultSelections: List<CompiledField>
  init {
    searchResultSelections = listOf(
      CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
      )
      .selections(pageInfoSelections)
      .build(),
      CompiledField.Builder(
      name = "metaContent", 
      type = SearchMetaContent.type.notNull()
      )
      .selections(csamSelections)
      .build(),
      CompiledField.Builder(
      name = "nodes", 
      type = SearchResultItem.type.list().notNull()
      )
      .selections(imageModuleNodeSelections)
      .build()
    )
  }

  /**
   * The root reads two fields side by side: the nullable viewer and the search connection. Each
   * CompiledVariable is resolved by its name against the operation's variables, so after, filter,
   * first, query and type must all be declared by the query. Here every argument name equals its
   * variable name.
   */
  public val rootSelections: List<CompiledField>
  init {
    rootSelections = listOf(
      CompiledField.Builder(
      name = "viewer", 
      type = Viewer.type
      )
      .selections(idSelections)
      .build(),
      ParcelAndStringHelpers.buildFieldWithArgumentArray(
        arrayOf(
          CompiledArgument.Builder("after", CompiledVariable("after")).build(),
          CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
          CompiledArgument.Builder("first", CompiledVariable("first")).build(),
          CompiledArgument.Builder("query", CompiledVariable("query")).build(),
          CompiledArgument.Builder("type", CompiledVariable("type")).build()
        ),
        CompiledField.Builder(
        name = "search", 
        type = SearchResultItemConnection.type
        ),
        searchResultSelections
      )
    )
  }
}
