/*
 * Maps the forYouFeed query result between JSON and its data classes through a tree of adapters:
 * Data leads to ForYouFeed, its Node list, each Entity and, for projects, AsProject, which fans
 * out into styles, modules, fields, tools, stats, covers, teams and owners. Each fromJson collects
 * values by the index selectName gives in its RESPONSE_NAMES, skips unknown keys, then enforces
 * required values with !!. Entity and every adapter holding a fragment read __typename, then call
 * reader.rewind() to reread the same object, so their parents wrap them in obj(true), which
 * buffers that object.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ForYouFeedQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ProjectModuleImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ProjectStylesImpl_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.ProjectPrivacyLevel_ResponseAdapter
import com.telvono.behancefoundation.type.ProjectPrivacyLevel

/**
 * Reads and writes the JSON of the ForYouFeed operation into its data classes.
 */
object ForYouFeedQuery_ResponseAdapter {
  /**
   * Entry point for the query's data object; fromJson calls selectName straight away, so the
   * reader must already be positioned inside the opened object.
   */
  object Data : Adapter<ForYouFeedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("forYouFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Data {
      var _forYouFeed: ForYouFeedQuery.ForYouFeed? = null
      // Loops until selectName returns -1 at the end of the object; forYouFeed is index 0 and any
      // other top-level key is skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null yields a null feed through nullable(); an object is read by ForYouFeed
          // inside obj(), which consumes the braces.
          0 -> _forYouFeed = ForYouFeed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without forYouFeed still builds Data, with the feed left null rather than
      // failing.
      return ForYouFeedQuery.Data(
        forYouFeed = _forYouFeed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Data) {
      writer.name("forYouFeed")
      // A null feed is written as "forYouFeed": null, not dropped.
      ForYouFeed.obj().nullable().toJson(writer, customScalarAdapters, value.forYouFeed)
    }
  }

  /**
   * Reads the feed body, which holds only the required nodes list.
   */
  object ForYouFeed : Adapter<ForYouFeedQuery.ForYouFeed> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.ForYouFeed {
      var _nodes: List<ForYouFeedQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements may be null: [] gives an empty feed, while null or
          // [null] is rejected.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If nodes never appears, !! throws NullPointerException and the whole response fails to
      // parse.
      return ForYouFeedQuery.ForYouFeed(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.ForYouFeed) {
      writer.name("nodes")
      // Writes the nodes in list order inside one array; an empty list becomes [].
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one feed item, pairing a required action string with a required entity object.
   */
  object Node : Adapter<ForYouFeedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("action", "entity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Node {
      var _action: String? = null
      var _entity: ForYouFeedQuery.Entity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _action = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the entity object because Entity.fromJson rewinds to read it a
          // second time; without the buffer there would be nothing to go back to.
          1 -> _entity = Entity.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node missing action or entity throws at the !!, so no half-filled node is built.
      return ForYouFeedQuery.Node(
        action = _action!!,
        entity = _entity!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Node) {
      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("entity")
      // Uses the same buffered wrapper when writing, so Entity.toJson writes into braces opened
      // here.
      Entity.obj(true).toJson(writer, customScalarAdapters, value.entity)
    }
  }

  /**
   * Resolves the polymorphic entity by its __typename, reading that name first and, only for
   * projects, rereading the same object as AsProject.
   */
  object Entity : Adapter<ForYouFeedQuery.Entity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Entity {
      var ___typename: String? = null
      // First pass keeps only __typename; all other keys, including every project field, are
      // skipped here and read later after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stays null unless the typename matches, so a non-project entity ends up with only
      // __typename set.
      var _asProject: ForYouFeedQuery.AsProject? = null
      // Only the exact string "Project" selects the project shape; "project" or any other typename
      // leaves asProject null.
      if (___typename == "Project") {
        // Goes back to the first key of the buffered object. Example: for
        // {"id":5,"__typename":"Project",...} the first pass skips id, and after rewinding
        // AsProject reads id as its index 3.
        reader.rewind()
        _asProject = AsProject.fromJson(reader, customScalarAdapters)
      }
      // __typename is required for every entity: an object without it throws here, after the
      // typename check has already failed to match.
      return ForYouFeedQuery.Entity(
        __typename = ___typename!!,
        asProject = _asProject
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Entity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Project fields are written into the same object right after __typename, not under an
      // asProject key; a null asProject adds nothing.
      if (value.asProject != null) AsProject.toJson(writer, customScalarAdapters, value.asProject)
    }
  }

  /**
   * Reads the full project selection: 24 names, of which styles, fields, tools, features, stats
   * and colors may be null and the other 18 are required.
   */
  object AsProject : Adapter<ForYouFeedQuery.AsProject> {
    /**
     * A name's position is the index selectName returns, so this list and the when branches below
     * must change together; inserting a name before privacyLevel would move it off branch 13.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "styles", "allModules", "id", "url", "name", "publishedOn", "modifiedOn", "matureAccess", "isAppreciated", "isCommentingAllowed", "description", "premium", "privacyLevel", "isBoosted", "fields", "tools", "autoTags", "features", "stats", "colors", "covers", "teams", "owners")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.AsProject {
      // Every value starts null so the final !! checks can tell a missing key from a present one.
      var ___typename: String? = null
      var _styles: ForYouFeedQuery.Styles? = null
      var _allModules: List<ForYouFeedQuery.AllModule>? = null
      var _id: Long? = null
      var _url: String? = null
      var _name: String? = null
      var _publishedOn: Long? = null
      var _modifiedOn: Long? = null
      var _matureAccess: String? = null
      var _isAppreciated: Boolean? = null
      var _isCommentingAllowed: Boolean? = null
      var _description: String? = null
      var _premium: Long? = null
      var _privacyLevel: ProjectPrivacyLevel? = null
      var _isBoosted: Boolean? = null
      var _fields: List<ForYouFeedQuery.Field>? = null
      var _tools: List<ForYouFeedQuery.Tool>? = null
      var _autoTags: List<ForYouFeedQuery.AutoTag>? = null
      var _features: List<ForYouFeedQuery.Feature>? = null
      var _stats: ForYouFeedQuery.Stats? = null
      var _colors: ForYouFeedQuery.Colors? = null
      var _covers: ForYouFeedQuery.Covers? = null
      var _teams: List<ForYouFeedQuery.Team>? = null
      var _owners: List<ForYouFeedQuery.Owner>? = null
      // Stops when selectName returns -1; keys outside the list are skipped, and a repeated key
      // overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // styles and allModules are wrapped in obj(true) because their adapters rewind to hand
          // the object to a fragment adapter.
          1 -> _styles = Styles.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // allModules is a required array whose elements may not be null; [] is accepted.
          2 -> _allModules = AllModule.obj(true).list().fromJson(reader, customScalarAdapters)
          // id, publishedOn, modifiedOn and premium are read from JSON numbers into Long.
          3 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _publishedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> _modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          8 -> _matureAccess = StringAdapter.fromJson(reader, customScalarAdapters)
          // isAppreciated, isCommentingAllowed and isBoosted must be JSON booleans; a null would
          // fail in BooleanAdapter before the !! is reached.
          9 -> _isAppreciated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _isCommentingAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _premium = LongAdapter.fromJson(reader, customScalarAdapters)
          13 -> _privacyLevel = ProjectPrivacyLevel_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isBoosted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // For fields, tools and features only the list as a whole may be JSON null; a null
          // element inside a present list is rejected, since obj() is not wrapped in nullable().
          15 -> _fields = Field.obj().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _tools = Tool.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // autoTags, unlike the lists around it, is required and must be an array.
          17 -> _autoTags = AutoTag.obj().list().fromJson(reader, customScalarAdapters)
          18 -> _features = Feature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> _stats = Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _colors = Colors.obj().nullable().fromJson(reader, customScalarAdapters)
          // covers is a required object and is not buffered, because Covers never rewinds.
          21 -> _covers = Covers.obj().fromJson(reader, customScalarAdapters)
          22 -> _teams = Team.obj().list().fromJson(reader, customScalarAdapters)
          23 -> _owners = Owner.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required value that never arrived throws NullPointerException at its !!; a project
      // missing only owners fails even with the other 23 values present.
      return ForYouFeedQuery.AsProject(
        __typename = ___typename!!,
        styles = _styles,
        allModules = _allModules!!,
        id = _id!!,
        url = _url!!,
        name = _name!!,
        publishedOn = _publishedOn!!,
        modifiedOn = _modifiedOn!!,
        matureAccess = _matureAccess!!,
        isAppreciated = _isAppreciated!!,
        isCommentingAllowed = _isCommentingAllowed!!,
        description = _description!!,
        premium = _premium!!,
        privacyLevel = _privacyLevel!!,
        isBoosted = _isBoosted!!,
        fields = _fields,
        tools = _tools,
        autoTags = _autoTags!!,
        features = _features,
        stats = _stats,
        colors = _colors,
        covers = _covers!!,
        teams = _teams!!,
        owners = _owners!!
      )
    }

    /**
     * Writes all 24 names in RESPONSE_NAMES order, writing JSON null for empty optional values
     * instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.AsProject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("styles")
      // The buffered wrappers used for reading are reused for styles and allModules when writing.
      Styles.obj(true).nullable().toJson(writer, customScalarAdapters, value.styles)
      writer.name("allModules")
      AllModule.obj(true).list().toJson(writer, customScalarAdapters, value.allModules)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("publishedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.publishedOn)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("matureAccess")
      StringAdapter.toJson(writer, customScalarAdapters, value.matureAccess)
      writer.name("isAppreciated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAppreciated)
      writer.name("isCommentingAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommentingAllowed)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("premium")
      LongAdapter.toJson(writer, customScalarAdapters, value.premium)
      writer.name("privacyLevel")
      ProjectPrivacyLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.privacyLevel)
      writer.name("isBoosted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBoosted)
      writer.name("fields")
      Field.obj().list().nullable().toJson(writer, customScalarAdapters, value.fields)
      writer.name("tools")
      Tool.obj().list().nullable().toJson(writer, customScalarAdapters, value.tools)
      writer.name("autoTags")
      AutoTag.obj().list().toJson(writer, customScalarAdapters, value.autoTags)
      writer.name("features")
      Feature.obj().list().nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("colors")
      Colors.obj().nullable().toJson(writer, customScalarAdapters, value.colors)
      writer.name("covers")
      Covers.obj().toJson(writer, customScalarAdapters, value.covers)
      writer.name("teams")
      Team.obj().list().toJson(writer, customScalarAdapters, value.teams)
      writer.name("owners")
      Owner.obj().list().toJson(writer, customScalarAdapters, value.owners)
    }
  }

  /**
   * Keeps the __typename of a project's styles and pairs it with the ProjectStyles fragment read
   * from the same object.
   */
  object Styles : Adapter<ForYouFeedQuery.Styles> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Styles {
      var ___typename: String? = null
      // Only __typename is taken on this pass; the remaining keys are left for the fragment after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object buffered by obj(true) in AsProject, so keys skipped
      // above become readable again.
      reader.rewind()
      val _fragments = Styles.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is checked after the fragment has been read, so an object without it throws
      // here even when the fragment parsed.
      return ForYouFeedQuery.Styles(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Styles) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its members directly into this object after __typename; there is no
      // fragments key in the JSON.
      Styles.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Bridges to ProjectStylesImpl_ResponseAdapter.ProjectStyles, which reads and writes the
     * fragment's members on the same object.
     */
    object Fragments : Adapter<ForYouFeedQuery.Styles.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Styles.Fragments {
        // Rewinds again so the fragment starts from the first key whatever the caller has already
        // consumed.
        reader.rewind()
        val _projectStyles = ProjectStylesImpl_ResponseAdapter.ProjectStyles.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Styles.Fragments(projectStyles = _projectStyles)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Styles.Fragments) {
        // No name is written first, so the fragment's members merge into the enclosing styles
        // object.
        ProjectStylesImpl_ResponseAdapter.ProjectStyles.toJson(writer, customScalarAdapters, value.projectStyles)
      }
    }
  }

  /**
   * Reads one project module: its __typename plus a ProjectModule fragment taken from the same
   * object.
   */
  object AllModule : Adapter<ForYouFeedQuery.AllModule> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.AllModule {
      var ___typename: String? = null
      // Collects __typename and skips every other key; the fragment reads those keys after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the buffering that obj(true) in AsProject provides for each list
      // element.
      reader.rewind()
      val _fragments = AllModule.Fragments.fromJson(reader, customScalarAdapters)
      // A module object without __typename throws at !! after its fragment has already been read.
      return ForYouFeedQuery.AllModule(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.AllModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's members flat into the module object after __typename.
      AllModule.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates both directions to ProjectModuleImpl_ResponseAdapter.ProjectModule on the same
     * object.
     */
    object Fragments : Adapter<ForYouFeedQuery.AllModule.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.AllModule.Fragments {
        // Starts the fragment read from the first key of the module object.
        reader.rewind()
        val _projectModule = ProjectModuleImpl_ResponseAdapter.ProjectModule.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.AllModule.Fragments(projectModule = _projectModule)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.AllModule.Fragments) {
        ProjectModuleImpl_ResponseAdapter.ProjectModule.toJson(writer, customScalarAdapters, value.projectModule)
      }
    }
  }

  /**
   * Reads one entry of the project's fields list; all five values are optional.
   */
  object Field : Adapter<ForYouFeedQuery.Field> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "url", "backgroundImage", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Field {
      var _id: Long? = null
      var _label: String? = null
      var _url: String? = null
      var _backgroundImage: ForYouFeedQuery.BackgroundImage? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets id be JSON null; label, url and slug allow null through
          // NullableStringAdapter.
          0 -> _id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImage is a nested object read by BackgroundImage, or null.
          3 -> _backgroundImage = BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With nothing required, {} reads as a Field whose five values are all null.
      return ForYouFeedQuery.Field(
        id = _id,
        label = _label,
        url = _url,
        backgroundImage = _backgroundImage,
        slug = _slug
      )
    }

    /**
     * All five names are always written, so a Field read from {} is written back with five null
     * members.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Field) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Reads one entry of the project's tools list; all four values are optional.
   */
  object Tool : Adapter<ForYouFeedQuery.Tool> {
    val RESPONSE_NAMES: List<String> = listOf("tag_id", "title", "url", "backgroundImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Tool {
      var _tag_id: Any? = null
      var _title: String? = null
      var _url: String? = null
      var _backgroundImage: ForYouFeedQuery.BackgroundImage1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tag_id keeps whatever JSON value arrives, whether number, string, list or map, because
          // NullableAnyAdapter does not fix a type.
          0 -> _tag_id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Tools use BackgroundImage1, a separate adapter with the same five size names as
          // BackgroundImage.
          3 -> _backgroundImage = BackgroundImage1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} reads as a Tool with four null values.
      return ForYouFeedQuery.Tool(
        tag_id = _tag_id,
        title = _title,
        url = _url,
        backgroundImage = _backgroundImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Tool) {
      writer.name("tag_id")
      // tag_id is written back in the JSON shape it holds, so a number read in goes out as a
      // number.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tag_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("backgroundImage")
      BackgroundImage1.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }

  /**
   * Reads one auto tag, which has a single required title.
   */
  object AutoTag : Adapter<ForYouFeedQuery.AutoTag> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.AutoTag {
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only title, index 0, is kept; any other key is skipped.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} fails here: title never appeared, so the !! throws.
      return ForYouFeedQuery.AutoTag(
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.AutoTag) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads one feature entry; both the url string and the ribbon object are required.
   */
  object Feature : Adapter<ForYouFeedQuery.Feature> {
    val RESPONSE_NAMES: List<String> = listOf("url", "ribbon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Feature {
      var _url: String? = null
      var _ribbon: ForYouFeedQuery.Ribbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // ribbon must be an object; JSON null is rejected because obj() is not wrapped in
          // nullable().
          1 -> _ribbon = Ribbon.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either value missing makes its !! throw NullPointerException.
      return ForYouFeedQuery.Feature(
        url = _url!!,
        ribbon = _ribbon!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Feature) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("ribbon")
      Ribbon.obj().toJson(writer, customScalarAdapters, value.ribbon)
    }
  }

  /**
   * Groups three optional counters, each an object whose all value may itself be null.
   */
  object Stats : Adapter<ForYouFeedQuery.Stats> {
    val RESPONSE_NAMES: List<String> = listOf("views", "appreciations", "comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Stats {
      var _views: ForYouFeedQuery.Views? = null
      var _appreciations: ForYouFeedQuery.Appreciations? = null
      var _comments: ForYouFeedQuery.Comments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each counter may be JSON null or absent; a present object goes to its own adapter.
          0 -> _views = Views.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _appreciations = Appreciations.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _comments = Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"views":{"all":12}} gives views.all = 12 and leaves appreciations and comments
      // null.
      return ForYouFeedQuery.Stats(
        views = _views,
        appreciations = _appreciations,
        comments = _comments
      )
    }

    /**
     * All three names are written, with JSON null for a missing counter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Stats) {
      writer.name("views")
      Views.obj().nullable().toJson(writer, customScalarAdapters, value.views)
      writer.name("appreciations")
      Appreciations.obj().nullable().toJson(writer, customScalarAdapters, value.appreciations)
      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  /**
   * Reads three optional Long values under the keys r, g and b.
   */
  object Colors : Adapter<ForYouFeedQuery.Colors> {
    val RESPONSE_NAMES: List<String> = listOf("r", "g", "b")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Colors {
      var _r: Long? = null
      var _g: Long? = null
      var _b: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each may be JSON null, and a missing key also leaves null; {"r":10} gives r = 10 with
          // g and b null.
          0 -> _r = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _g = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _b = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Colors(
        r = _r,
        g = _g,
        b = _b
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Colors) {
      // Writes all three names, nulls included.
      writer.name("r")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.r)
      writer.name("g")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.g)
      writer.name("b")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.b)
    }
  }

  /**
   * Reads a project's cover images: 14 optional entries, each an object holding one nullable url.
   */
  object Covers : Adapter<ForYouFeedQuery.Covers> {
    /**
     * Indices 0 to 13 follow this order, in which size_230_webp comes before size_230; each branch
     * below depends on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp", "size_404", "size_404_webp", "size_230_webp", "size_230", "size_202", "size_202_webp", "size_115", "size_115_webp", "size_original", "size_original_webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Covers {
      var _size_max_808: ForYouFeedQuery.Size_max_808? = null
      var _size_max_808_webp: ForYouFeedQuery.Size_max_808_webp? = null
      var _size_808: ForYouFeedQuery.Size_8082? = null
      var _size_808_webp: ForYouFeedQuery.Size_808_webp? = null
      var _size_404: ForYouFeedQuery.Size_4042? = null
      var _size_404_webp: ForYouFeedQuery.Size_404_webp? = null
      var _size_230_webp: ForYouFeedQuery.Size_230_webp? = null
      var _size_230: ForYouFeedQuery.Size_230? = null
      var _size_202: ForYouFeedQuery.Size_2022? = null
      var _size_202_webp: ForYouFeedQuery.Size_202_webp? = null
      var _size_115: ForYouFeedQuery.Size_1152? = null
      var _size_115_webp: ForYouFeedQuery.Size_115_webp? = null
      var _size_original: ForYouFeedQuery.Size_original2? = null
      var _size_original_webp: ForYouFeedQuery.Size_original_webp? = null
      // Example: {"size_404":{"url":"u"}} yields index 4 and sets only _size_404, leaving the
      // other 13 null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The entries use plain obj(), since these url-only adapters never rewind.
          0 -> _size_max_808 = Size_max_808.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_max_808_webp = Size_max_808_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_808 = Size_8082.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_808_webp = Size_808_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _size_404 = Size_4042.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _size_404_webp = Size_404_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _size_230_webp = Size_230_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _size_230 = Size_230.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _size_202 = Size_2022.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _size_202_webp = Size_202_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _size_115 = Size_1152.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _size_115_webp = Size_115_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _size_original = Size_original2.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _size_original_webp = Size_original_webp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No entry is required, so {} gives Covers with 14 nulls; AsProject, however, requires the
      // covers object itself.
      return ForYouFeedQuery.Covers(
        size_max_808 = _size_max_808,
        size_max_808_webp = _size_max_808_webp,
        size_808 = _size_808,
        size_808_webp = _size_808_webp,
        size_404 = _size_404,
        size_404_webp = _size_404_webp,
        size_230_webp = _size_230_webp,
        size_230 = _size_230,
        size_202 = _size_202,
        size_202_webp = _size_202_webp,
        size_115 = _size_115,
        size_115_webp = _size_115_webp,
        size_original = _size_original,
        size_original_webp = _size_original_webp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Covers) {
      // Writes all 14 names in RESPONSE_NAMES order, writing JSON null for each absent entry.
      writer.name("size_max_808")
      Size_max_808.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808)
      writer.name("size_max_808_webp")
      Size_max_808_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)
      writer.name("size_808")
      Size_8082.obj().nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_808_webp")
      Size_808_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_808_webp)
      writer.name("size_404")
      Size_4042.obj().nullable().toJson(writer, customScalarAdapters, value.size_404)
      writer.name("size_404_webp")
      Size_404_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_404_webp)
      writer.name("size_230_webp")
      Size_230_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_230_webp)
      writer.name("size_230")
      Size_230.obj().nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_202")
      Size_2022.obj().nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_202_webp")
      Size_202_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_202_webp)
      writer.name("size_115")
      Size_1152.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_115_webp")
      Size_115_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_115_webp)
      writer.name("size_original")
      Size_original2.obj().nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_original_webp")
      Size_original_webp.obj().nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
    }
  }

  /**
   * Reads one team; all five values are required.
   */
  object Team : Adapter<ForYouFeedQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("displayName", "id", "imageSizes", "locationDisplay", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Team {
      var _displayName: String? = null
      var _id: Long? = null
      var _imageSizes: ForYouFeedQuery.ImageSizes? = null
      var _locationDisplay: String? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          // imageSizes must be an object, not null, and is read by ImageSizes without buffering.
          2 -> _imageSizes = ImageSizes.obj().fromJson(reader, customScalarAdapters)
          3 -> _locationDisplay = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A team missing any of its five keys throws at the matching !!.
      return ForYouFeedQuery.Team(
        displayName = _displayName!!,
        id = _id!!,
        imageSizes = _imageSizes!!,
        locationDisplay = _locationDisplay!!,
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Team) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageSizes")
      // imageSizes is written as a nested object through obj().
      ImageSizes.obj().toJson(writer, customScalarAdapters, value.imageSizes)
      writer.name("locationDisplay")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationDisplay)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads one project owner; all 11 values are required.
   */
  object Owner : Adapter<ForYouFeedQuery.Owner> {
    /**
     * Branches 0 to 10 follow this order; index 9 is projects and index 10 is images, both nested
     * objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "location", "username", "url", "displayName", "isFollowing", "hasPremiumAccess", "projects", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Owner {
      var _id: Long? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _location: String? = null
      var _username: String? = null
      var _url: String? = null
      var _displayName: String? = null
      var _isFollowing: Boolean? = null
      var _hasPremiumAccess: Boolean? = null
      var _projects: ForYouFeedQuery.Projects? = null
      var _images: ForYouFeedQuery.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _location = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _hasPremiumAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // projects and images use plain obj(); buffering happens one level down, inside Images,
          // for its size entries.
          9 -> _projects = Projects.obj().fromJson(reader, customScalarAdapters)
          10 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an owner without hasPremiumAccess never reaches branch 8, so the !! on
      // _hasPremiumAccess throws.
      return ForYouFeedQuery.Owner(
        id = _id!!,
        firstName = _firstName!!,
        lastName = _lastName!!,
        location = _location!!,
        username = _username!!,
        url = _url!!,
        displayName = _displayName!!,
        isFollowing = _isFollowing!!,
        hasPremiumAccess = _hasPremiumAccess!!,
        projects = _projects!!,
        images = _images!!
      )
    }

    /**
     * Writes all 11 members in order, ending with the projects and images objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Owner) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("location")
      StringAdapter.toJson(writer, customScalarAdapters, value.location)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("hasPremiumAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPremiumAccess)
      writer.name("projects")
      Projects.obj().toJson(writer, customScalarAdapters, value.projects)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the background image of a field in five optional sizes, each carrying an ImageProps
   * fragment.
   */
  object BackgroundImage : Adapter<ForYouFeedQuery.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.BackgroundImage {
      var _size_original: ForYouFeedQuery.Size_original? = null
      var _size_808: ForYouFeedQuery.Size_808? = null
      var _size_404: ForYouFeedQuery.Size_404? = null
      var _size_202: ForYouFeedQuery.Size_202? = null
      var _size_115: ForYouFeedQuery.Size_115? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each size object, because the size adapters rewind to read their
          // fragment.
          0 -> _size_original = Size_original.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_808 = Size_808.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_404 = Size_404.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_202 = Size_202.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _size_115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null or missing sizes stay null; nothing here is required.
      return ForYouFeedQuery.BackgroundImage(
        size_original = _size_original,
        size_808 = _size_808,
        size_404 = _size_404,
        size_202 = _size_202,
        size_115 = _size_115
      )
    }

    /**
     * Writes through the same buffered wrappers, with JSON null for each absent size.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.BackgroundImage) {
      writer.name("size_original")
      Size_original.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_808")
      Size_808.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_404")
      Size_404.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)
      writer.name("size_202")
      Size_202.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads the size_original entry of a field background: __typename plus an ImageProps fragment
   * from the same object.
   */
  object Size_original : Adapter<ForYouFeedQuery.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original {
      var ___typename: String? = null
      // Only __typename is read on this pass; the image properties are left for the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because BackgroundImage wraps this adapter in obj(true).
      reader.rewind()
      val _fragments = Size_original.Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at !!, after the fragment has already been read.
      return ForYouFeedQuery.Size_original(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's members follow __typename in the same object.
      Size_original.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Passes the whole size object to ImagePropsImpl_ResponseAdapter.ImageProps in both
     * directions.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original.Fragments {
        // Starts the fragment from the first key of the object.
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_original.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_808 entry of a field background: __typename, then the ImageProps fragment of
   * the same object.
   */
  object Size_808 : Adapter<ForYouFeedQuery.Size_808> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_808 {
      var ___typename: String? = null
      // Skips every key except __typename; those keys come back into view after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on obj(true) in BackgroundImage for the buffered object.
      reader.rewind()
      val _fragments = Size_808.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required and checked last, after the fragment.
      return ForYouFeedQuery.Size_808(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_808) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment members after __typename, with no nested key.
      Size_808.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Hands the size_808 object to ImagePropsImpl_ResponseAdapter.ImageProps.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_808.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_808.Fragments {
        // Rewinds so the fragment reads from the first key.
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_808.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_808.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_404 entry of a field background, combining __typename with an ImageProps
   * fragment.
   */
  object Size_404 : Adapter<ForYouFeedQuery.Size_404> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_404 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is possible only because BackgroundImage reads this entry through obj(true).
      reader.rewind()
      val _fragments = Size_404.Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at !!.
      return ForYouFeedQuery.Size_404(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_404) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Flattens the fragment into the same object.
      Size_404.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates to ImagePropsImpl_ResponseAdapter.ImageProps on the same object, starting from its
     * first key.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_404.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_404.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_404.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_202 entry of a field background in two passes: __typename first, then a rewind
   * and the ImageProps fragment.
   */
  object Size_202 : Adapter<ForYouFeedQuery.Size_202> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_202 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that obj(true) in BackgroundImage supplies.
      reader.rewind()
      val _fragments = Size_202.Fragments.fromJson(reader, customScalarAdapters)
      return ForYouFeedQuery.Size_202(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes __typename and then the fragment members into one object.
      Size_202.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes the ImageProps fragment of a size_202 entry.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_202.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_202.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_202.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_115 entry of a field background: __typename plus an ImageProps fragment.
   */
  object Size_115 : Adapter<ForYouFeedQuery.Size_115> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_115 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so the fragment sees the keys skipped above.
      reader.rewind()
      val _fragments = Size_115.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required and checked after the fragment read.
      return ForYouFeedQuery.Size_115(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Size_115.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates to ImagePropsImpl_ResponseAdapter.ImageProps, rewinding first.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_115.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_115.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_115.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_115.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the background image of a tool: the same five size names as BackgroundImage, each mapped
   * to its own adapter, Size_original1 to Size_1151.
   */
  object BackgroundImage1 : Adapter<ForYouFeedQuery.BackgroundImage1> {
    val RESPONSE_NAMES: List<String> = listOf("size_original", "size_808", "size_404", "size_202", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.BackgroundImage1 {
      var _size_original: ForYouFeedQuery.Size_original1? = null
      var _size_808: ForYouFeedQuery.Size_8081? = null
      var _size_404: ForYouFeedQuery.Size_4041? = null
      var _size_202: ForYouFeedQuery.Size_2021? = null
      var _size_115: ForYouFeedQuery.Size_1151? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because each of these size adapters rewinds.
          0 -> _size_original = Size_original1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_808 = Size_8081.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_404 = Size_4041.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_202 = Size_2021.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _size_115 = Size_1151.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five sizes are optional; {} gives five nulls.
      return ForYouFeedQuery.BackgroundImage1(
        size_original = _size_original,
        size_808 = _size_808,
        size_404 = _size_404,
        size_202 = _size_202,
        size_115 = _size_115
      )
    }

    /**
     * Writes all five names, with JSON null for absent sizes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.BackgroundImage1) {
      writer.name("size_original")
      Size_original1.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_808")
      Size_8081.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_404")
      Size_4041.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_404)
      writer.name("size_202")
      Size_2021.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_115")
      Size_1151.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads the size_original entry of a tool background: __typename first, then, after a rewind,
   * the ImageProps fragment.
   */
  object Size_original1 : Adapter<ForYouFeedQuery.Size_original1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from obj(true) in BackgroundImage1.
      reader.rewind()
      val _fragments = Size_original1.Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at !! once the fragment has been read.
      return ForYouFeedQuery.Size_original1(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment members to this object after __typename.
      Size_original1.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates to ImagePropsImpl_ResponseAdapter.ImageProps from the first key.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_original1.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original1.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_original1.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original1.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_808 entry of a tool background with the same two-pass scheme as its field
   * counterpart Size_808.
   */
  object Size_8081 : Adapter<ForYouFeedQuery.Size_8081> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_8081 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object buffered by BackgroundImage1.
      reader.rewind()
      val _fragments = Size_8081.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required here as well.
      return ForYouFeedQuery.Size_8081(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_8081) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the same object, not a nested one.
      Size_8081.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Bridges to ImagePropsImpl_ResponseAdapter.ImageProps for the size_808 tool entry.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_8081.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_8081.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_8081.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_8081.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_404 entry of a tool background: __typename, then the ImageProps fragment after
   * a rewind.
   */
  object Size_4041 : Adapter<ForYouFeedQuery.Size_4041> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_4041 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind works because BackgroundImage1 wraps this entry in obj(true).
      reader.rewind()
      val _fragments = Size_4041.Fragments.fromJson(reader, customScalarAdapters)
      // Throws at !! when __typename was never found.
      return ForYouFeedQuery.Size_4041(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_4041) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment members after __typename.
      Size_4041.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes the ImageProps fragment of the size_404 tool entry.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_4041.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_4041.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_4041.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_4041.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_202 entry of a tool background, pairing __typename with an ImageProps fragment.
   */
  object Size_2021 : Adapter<ForYouFeedQuery.Size_2021> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_2021 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered object supplied by obj(true) in BackgroundImage1.
      reader.rewind()
      val _fragments = Size_2021.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required and checked after the fragment.
      return ForYouFeedQuery.Size_2021(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_2021) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Merges the fragment members into this object.
      Size_2021.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates to ImagePropsImpl_ResponseAdapter.ImageProps from the first key.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_2021.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_2021.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_2021.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_2021.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_115 entry of a tool background: __typename, then the ImageProps fragment of the
   * same object.
   */
  object Size_1151 : Adapter<ForYouFeedQuery.Size_1151> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1151 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the object buffered by BackgroundImage1 so the fragment sees every key.
      reader.rewind()
      val _fragments = Size_1151.Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at !!.
      return ForYouFeedQuery.Size_1151(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment members follow __typename in one object.
      Size_1151.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Bridges to ImagePropsImpl_ResponseAdapter.ImageProps, rewinding first.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_1151.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1151.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_1151.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1151.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads a ribbon's three image strings; image and image2x are required, image3x may be null.
   */
  object Ribbon : Adapter<ForYouFeedQuery.Ribbon> {
    val RESPONSE_NAMES: List<String> = listOf("image", "image2x", "image3x")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Ribbon {
      var _image: String? = null
      var _image2x: String? = null
      var _image3x: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image2x = StringAdapter.fromJson(reader, customScalarAdapters)
          // image3x is the only nullable value here; JSON null or an absent key leaves it null.
          2 -> _image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A ribbon without image or image2x throws at the matching !!.
      return ForYouFeedQuery.Ribbon(
        image = _image!!,
        image2x = _image2x!!,
        image3x = _image3x
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Ribbon) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("image2x")
      StringAdapter.toJson(writer, customScalarAdapters, value.image2x)
      writer.name("image3x")
      // Writes "image3x": null when the value is absent.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image3x)
    }
  }

  /**
   * Reads a counter object with one nullable Long under all; {"all":null} and {} both give all =
   * null.
   */
  object Views : Adapter<ForYouFeedQuery.Views> {
    val RESPONSE_NAMES: List<String> = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Views {
      var _all: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Views(
        all = _all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Views) {
      writer.name("all")
      // Writes "all": null when the count is absent, rather than omitting the key.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  /**
   * Same shape as Views: a nullable Long under all, so {"all":3} gives 3.
   */
  object Appreciations : Adapter<ForYouFeedQuery.Appreciations> {
    val RESPONSE_NAMES: List<String> = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Appreciations {
      var _all: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is required; a missing all stays null.
      return ForYouFeedQuery.Appreciations(
        all = _all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Appreciations) {
      writer.name("all")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  /**
   * Same shape as Views and Appreciations: one nullable Long named all.
   */
  object Comments : Adapter<ForYouFeedQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("all")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Comments {
      var _all: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _all = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} reads as all = null without failing.
      return ForYouFeedQuery.Comments(
        all = _all
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Comments) {
      writer.name("all")
      // Always writes the all key, null or not.
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.all)
    }
  }

  /**
   * Reads the size_max_808 cover entry, which holds only a nullable url; unknown keys inside it
   * are skipped.
   */
  object Size_max_808 : Adapter<ForYouFeedQuery.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_max_808 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url or JSON null both give url = null.
      return ForYouFeedQuery.Size_max_808(
        url = _url
      )
    }

    /**
     * Writes "url": null when the url is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_max_808) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808_webp cover entry; its url may be null or absent.
   */
  object Size_max_808_webp : Adapter<ForYouFeedQuery.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_max_808_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_max_808_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_max_808_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the size_808 key of Covers, distinct from Size_808, which BackgroundImage uses and
   * which holds a fragment instead of a url.
   */
  object Size_8082 : Adapter<ForYouFeedQuery.Size_8082> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_8082 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} gives url = null.
      return ForYouFeedQuery.Size_8082(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_8082) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_808_webp cover entry: one nullable url.
   */
  object Size_808_webp : Adapter<ForYouFeedQuery.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_808_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_808_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_808_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the size_404 key of Covers; unlike Size_404 it reads a plain url rather than a
   * fragment.
   */
  object Size_4042 : Adapter<ForYouFeedQuery.Size_4042> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_4042 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_4042(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_4042) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404_webp cover entry, a single optional url.
   */
  object Size_404_webp : Adapter<ForYouFeedQuery.Size_404_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_404_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_404_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_404_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230_webp cover entry, index 6 in Covers, holding one nullable url.
   */
  object Size_230_webp : Adapter<ForYouFeedQuery.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_230_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_230_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_230_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230 cover entry, index 7 in Covers, holding one nullable url.
   */
  object Size_230 : Adapter<ForYouFeedQuery.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_230 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_230(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_230) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the size_202 key of Covers, holding a nullable url.
   */
  object Size_2022 : Adapter<ForYouFeedQuery.Size_2022> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_2022 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_2022(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_2022) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_202_webp cover entry: one optional url.
   */
  object Size_202_webp : Adapter<ForYouFeedQuery.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_202_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_202_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_202_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the size_115 key of Covers; Size_115, Size_1151 and Size_1153 serve other parents.
   */
  object Size_1152 : Adapter<ForYouFeedQuery.Size_1152> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1152 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_1152(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1152) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_115_webp cover entry, a single nullable url.
   */
  object Size_115_webp : Adapter<ForYouFeedQuery.Size_115_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_115_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_115_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_115_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_original in Covers; it reads only url, unlike Size_original, which reads a
   * fragment.
   */
  object Size_original2 : Adapter<ForYouFeedQuery.Size_original2> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original2 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_original2(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original2) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original_webp cover entry, index 13 in Covers.
   */
  object Size_original_webp : Adapter<ForYouFeedQuery.Size_original_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original_webp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing or null url gives null; nothing here can fail on absence.
      return ForYouFeedQuery.Size_original_webp(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a team's image sizes: size_50, size_100 and size_115, each optional and holding only a
   * url.
   */
  object ImageSizes : Adapter<ForYouFeedQuery.ImageSizes> {
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_100", "size_115")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.ImageSizes {
      var _size_50: ForYouFeedQuery.Size_50? = null
      var _size_100: ForYouFeedQuery.Size_100? = null
      var _size_115: ForYouFeedQuery.Size_1153? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() suffices here, since these url-only adapters never rewind.
          0 -> _size_50 = Size_50.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_100 = Size_100.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_115 = Size_1153.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} gives three nulls; the imageSizes object itself is still required by Team.
      return ForYouFeedQuery.ImageSizes(
        size_50 = _size_50,
        size_100 = _size_100,
        size_115 = _size_115
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.ImageSizes) {
      writer.name("size_50")
      Size_50.obj().nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_100")
      Size_100.obj().nullable().toJson(writer, customScalarAdapters, value.size_100)
      writer.name("size_115")
      Size_1153.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  /**
   * Reads a team's size_50 entry: one nullable url.
   */
  object Size_50 : Adapter<ForYouFeedQuery.Size_50> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_50 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_50(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_50) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a team's size_100 entry: one nullable url.
   */
  object Size_100 : Adapter<ForYouFeedQuery.Size_100> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_100 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_100(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_100) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for the size_115 key of ImageSizes, holding one nullable url.
   */
  object Size_1153 : Adapter<ForYouFeedQuery.Size_1153> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1153 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_1153(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1153) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Holds an owner's projects as a required nodes list.
   */
  object Projects : Adapter<ForYouFeedQuery.Projects> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Projects {
      var _nodes: List<ForYouFeedQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and its elements must be non-null; [] is accepted.
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A projects object without nodes throws at !!.
      return ForYouFeedQuery.Projects(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Projects) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads one owner project: a required Long id and a required covers object.
   */
  object Node1 : Adapter<ForYouFeedQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "covers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Node1 {
      var _id: Long? = null
      var _covers: ForYouFeedQuery.Covers1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          // covers must be an object; JSON null is rejected because obj() is not wrapped in
          // nullable().
          1 -> _covers = Covers1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing id or covers throws at the matching !!.
      return ForYouFeedQuery.Node1(
        id = _id!!,
        covers = _covers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Node1) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("covers")
      Covers1.obj().toJson(writer, customScalarAdapters, value.covers)
    }
  }

  /**
   * Mirrors Covers for an owner's projects, with the same 14 optional entries but its own
   * adapters, Size_max_8081 to Size_original_webp1.
   */
  object Covers1 : Adapter<ForYouFeedQuery.Covers1> {
    /**
     * Same order as Covers.RESPONSE_NAMES, so index 12 here is size_original as well.
     */
    val RESPONSE_NAMES: List<String> = listOf("size_max_808", "size_max_808_webp", "size_808", "size_808_webp", "size_404", "size_404_webp", "size_230_webp", "size_230", "size_202", "size_202_webp", "size_115", "size_115_webp", "size_original", "size_original_webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Covers1 {
      var _size_max_808: ForYouFeedQuery.Size_max_8081? = null
      var _size_max_808_webp: ForYouFeedQuery.Size_max_808_webp1? = null
      var _size_808: ForYouFeedQuery.Size_8083? = null
      var _size_808_webp: ForYouFeedQuery.Size_808_webp1? = null
      var _size_404: ForYouFeedQuery.Size_4043? = null
      var _size_404_webp: ForYouFeedQuery.Size_404_webp1? = null
      var _size_230_webp: ForYouFeedQuery.Size_230_webp1? = null
      var _size_230: ForYouFeedQuery.Size_2301? = null
      var _size_202: ForYouFeedQuery.Size_2023? = null
      var _size_202_webp: ForYouFeedQuery.Size_202_webp1? = null
      var _size_115: ForYouFeedQuery.Size_1154? = null
      var _size_115_webp: ForYouFeedQuery.Size_115_webp1? = null
      var _size_original: ForYouFeedQuery.Size_original3? = null
      var _size_original_webp: ForYouFeedQuery.Size_original_webp1? = null
      // Example: {"size_original_webp":{"url":null}} returns index 13 and sets _size_original_webp
      // to an object whose url is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size_max_808 = Size_max_8081.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_max_808_webp = Size_max_808_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_808 = Size_8083.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _size_808_webp = Size_808_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _size_404 = Size_4043.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _size_404_webp = Size_404_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _size_230_webp = Size_230_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _size_230 = Size_2301.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _size_202 = Size_2023.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _size_202_webp = Size_202_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _size_115 = Size_1154.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _size_115_webp = Size_115_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _size_original = Size_original3.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _size_original_webp = Size_original_webp1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All 14 entries are optional; Node1, however, requires covers to be present.
      return ForYouFeedQuery.Covers1(
        size_max_808 = _size_max_808,
        size_max_808_webp = _size_max_808_webp,
        size_808 = _size_808,
        size_808_webp = _size_808_webp,
        size_404 = _size_404,
        size_404_webp = _size_404_webp,
        size_230_webp = _size_230_webp,
        size_230 = _size_230,
        size_202 = _size_202,
        size_202_webp = _size_202_webp,
        size_115 = _size_115,
        size_115_webp = _size_115_webp,
        size_original = _size_original,
        size_original_webp = _size_original_webp
      )
    }

    /**
     * Writes all 14 names, with JSON null for absent entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Covers1) {
      writer.name("size_max_808")
      Size_max_8081.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808)
      writer.name("size_max_808_webp")
      Size_max_808_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_max_808_webp)
      writer.name("size_808")
      Size_8083.obj().nullable().toJson(writer, customScalarAdapters, value.size_808)
      writer.name("size_808_webp")
      Size_808_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_808_webp)
      writer.name("size_404")
      Size_4043.obj().nullable().toJson(writer, customScalarAdapters, value.size_404)
      writer.name("size_404_webp")
      Size_404_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_404_webp)
      writer.name("size_230_webp")
      Size_230_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_230_webp)
      writer.name("size_230")
      Size_2301.obj().nullable().toJson(writer, customScalarAdapters, value.size_230)
      writer.name("size_202")
      Size_2023.obj().nullable().toJson(writer, customScalarAdapters, value.size_202)
      writer.name("size_202_webp")
      Size_202_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_202_webp)
      writer.name("size_115")
      Size_1154.obj().nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_115_webp")
      Size_115_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_115_webp)
      writer.name("size_original")
      Size_original3.obj().nullable().toJson(writer, customScalarAdapters, value.size_original)
      writer.name("size_original_webp")
      Size_original_webp1.obj().nullable().toJson(writer, customScalarAdapters, value.size_original_webp)
    }
  }

  /**
   * Reads the size_max_808 entry of an owner project's covers: one nullable url.
   */
  object Size_max_8081 : Adapter<ForYouFeedQuery.Size_max_8081> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_max_8081 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_max_8081(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_max_8081) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_max_808_webp entry of an owner project's covers.
   */
  object Size_max_808_webp1 : Adapter<ForYouFeedQuery.Size_max_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_max_808_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_max_808_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_max_808_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_808 in Covers1, holding a nullable url.
   */
  object Size_8083 : Adapter<ForYouFeedQuery.Size_8083> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_8083 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_8083(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_8083) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_808_webp entry of Covers1.
   */
  object Size_808_webp1 : Adapter<ForYouFeedQuery.Size_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_808_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_808_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_808_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_404 in Covers1, holding a nullable url.
   */
  object Size_4043 : Adapter<ForYouFeedQuery.Size_4043> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_4043 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_4043(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_4043) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_404_webp entry of Covers1.
   */
  object Size_404_webp1 : Adapter<ForYouFeedQuery.Size_404_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_404_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_404_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_404_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_230_webp entry, index 6 in Covers1.
   */
  object Size_230_webp1 : Adapter<ForYouFeedQuery.Size_230_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_230_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_230_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_230_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_230, index 7 in Covers1.
   */
  object Size_2301 : Adapter<ForYouFeedQuery.Size_2301> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_2301 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_2301(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_2301) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_202 in Covers1, holding a nullable url.
   */
  object Size_2023 : Adapter<ForYouFeedQuery.Size_2023> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_2023 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_2023(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_2023) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_202_webp entry of Covers1.
   */
  object Size_202_webp1 : Adapter<ForYouFeedQuery.Size_202_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_202_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_202_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_202_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_115 in Covers1, holding a nullable url.
   */
  object Size_1154 : Adapter<ForYouFeedQuery.Size_1154> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1154 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_1154(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1154) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_115_webp entry of Covers1.
   */
  object Size_115_webp1 : Adapter<ForYouFeedQuery.Size_115_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_115_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_115_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_115_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for size_original in Covers1; it reads a url only.
   */
  object Size_original3 : Adapter<ForYouFeedQuery.Size_original3> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original3 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForYouFeedQuery.Size_original3(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original3) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the size_original_webp entry, index 13 in Covers1.
   */
  object Size_original_webp1 : Adapter<ForYouFeedQuery.Size_original_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_original_webp1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} or {"url":null} both give url = null.
      return ForYouFeedQuery.Size_original_webp1(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_original_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads an owner's images in three optional sizes, each carrying an ImageProps fragment.
   */
  object Images : Adapter<ForYouFeedQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("size_50", "size_115", "size_138")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Images {
      var _size_50: ForYouFeedQuery.Size_501? = null
      var _size_115: ForYouFeedQuery.Size_1155? = null
      var _size_138: ForYouFeedQuery.Size_138? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry because Size_501, Size_1155 and Size_138 rewind to read
          // their fragment.
          0 -> _size_50 = Size_501.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size_115 = Size_1155.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size_138 = Size_138.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} gives three null sizes; Owner still requires the images object itself.
      return ForYouFeedQuery.Images(
        size_50 = _size_50,
        size_115 = _size_115,
        size_138 = _size_138
      )
    }

    /**
     * Writes with the same buffered wrappers, JSON null for absent sizes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Images) {
      writer.name("size_50")
      Size_501.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_1155.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
      writer.name("size_138")
      Size_138.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_138)
    }
  }

  /**
   * Reads the size_50 entry of an owner's images: __typename, then, after a rewind, the ImageProps
   * fragment.
   */
  object Size_501 : Adapter<ForYouFeedQuery.Size_501> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_501 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs the buffering from obj(true) in Images.
      reader.rewind()
      val _fragments = Size_501.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required and checked after the fragment read.
      return ForYouFeedQuery.Size_501(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_501) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment members are written right after __typename in the same object.
      Size_501.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates to ImagePropsImpl_ResponseAdapter.ImageProps from the first key.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_501.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_501.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_501.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_501.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_115 entry of an owner's images, pairing __typename with an ImageProps fragment.
   */
  object Size_1155 : Adapter<ForYouFeedQuery.Size_1155> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1155 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object buffered by Images.
      reader.rewind()
      val _fragments = Size_1155.Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename throws at !!.
      return ForYouFeedQuery.Size_1155(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1155) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Merges the fragment members into this object.
      Size_1155.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Bridges to ImagePropsImpl_ResponseAdapter.ImageProps, rewinding first.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_1155.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_1155.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_1155.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_1155.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Reads the size_138 entry of an owner's images: __typename plus an ImageProps fragment.
   */
  object Size_138 : Adapter<ForYouFeedQuery.Size_138> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_138 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works because Images reads this entry through obj(true).
      reader.rewind()
      val _fragments = Size_138.Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required, checked once the fragment is read.
      return ForYouFeedQuery.Size_138(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_138) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment members after __typename, with no nested key.
      Size_138.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes the ImageProps fragment of the size_138 entry from its first key.
     */
    object Fragments : Adapter<ForYouFeedQuery.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForYouFeedQuery.Size_138.Fragments {
        reader.rewind()
        val _imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return ForYouFeedQuery.Size_138.Fragments(imageProps = _imageProps)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ForYouFeedQuery.Size_138.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
