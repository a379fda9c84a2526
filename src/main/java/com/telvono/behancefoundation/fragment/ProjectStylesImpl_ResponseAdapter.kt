/*
 * Converts the ProjectStyles fragment between JSON and its Kotlin model, one Adapter object per
 * nested type. Each fromJson loops over reader.selectName(FIELDS), stores each known key's value
 * in a local variable and then builds the model. Each toJson writes the same keys back in FIELDS
 * order. Caption, Link, Paragraph, Subtitle and Title read their object twice: first for
 * __typename, then again from the start after reader.rewind() to fill the ProjectStylesTextCSS
 * fragment. Those five are therefore wrapped with obj(true) by Text, while every other nested
 * object uses obj(false).
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested adapters keep no state of their own; a read's progress lives only in local variables,
 * so the same object can serve any number of reads.
 */
object ProjectStylesImpl_ResponseAdapter {
  object Text : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Text> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson. Moving "link" ahead of "caption" would put caption data into _link.
     */
    val FIELDS: List<String> = listOf("caption", "link", "paragraph", "subtitle", "title")

    /**
     * Starts already inside the object, because the obj wrapper that ProjectStyles applies opens
     * and closes it. Every section is optional: a key that never appears leaves its variable null,
     * and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Text {
      var _caption: com.telvono.behancefoundation.fragment.ProjectStyles.Caption? = null
      var _link: com.telvono.behancefoundation.fragment.ProjectStyles.Link? = null
      var _paragraph: com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph? = null
      var _subtitle: com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle? = null
      var _title: com.telvono.behancefoundation.fragment.ProjectStyles.Title? = null

      // Keys may arrive in any order; each pass handles one key and its value, and any index
      // outside 0..4 ends the loop.
      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          // These child adapters are built with ....obj(true), while the sections of
          // ProjectStyles and Background's image use false. For each field, fromJson and toJson
          // must use the same chain, or written output will not read back the same way.
          0 -> _caption = Caption.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _paragraph = Paragraph.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _subtitle = Subtitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: input holding only {"title": {...}} gives a Text whose title is set and whose
      // other four sections are null.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Text(
        caption = _caption,
        link = _link,
        paragraph = _paragraph,
        subtitle = _subtitle,
        title = _title
      )
    }

    /**
     * Writes all five keys even when a value is null; nullable() emits JSON null in that case.
     * Reading {"title": {...}} and writing it back therefore yields five keys, four of them null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Text) {
      writer.name("caption")
      Caption.obj(true).nullable().toJson(writer, customScalarAdapters, value.caption)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("paragraph")
      Paragraph.obj(true).nullable().toJson(writer, customScalarAdapters, value.paragraph)
      writer.name("subtitle")
      Subtitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Turns one object into a typename plus the ProjectStylesTextCSS fragment read from the same
   * keys. The second pass over the object is why Text wraps this adapter with obj(true), which
   * buffers the object so the reader can go back to its start.
   */
  object Caption : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Caption> {
    /**
     * Only __typename is picked out in the first pass; the fragment pass after the rewind reads
     * the object again from its first key.
     */
    val FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Caption {
      var _typename: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          // StringAdapter, unlike the nullable chains used for the sections, gives a non-null
          // String.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The __typename loop has to finish before the fragment is read, because Fragments.fromJson
      // carries on with this same reader. reader.rewind() runs here and again at the start of
      // Fragments.fromJson, so moving or dropping either call changes where the delegated adapter
      // begins reading.
      reader.rewind()
      val _katanaFragments = Fragments.fromJson(reader, customScalarAdapters)
      // _typename!! throws NullPointerException when the object had no __typename key, so the
      // whole read fails rather than producing a caption without one.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Caption(
        typename = _typename!!,
        katanaFragments = _katanaFragments
      )
    }

    /**
     * No object is opened here, because the obj wrapper does that around this call. __typename is
     * written first, and the fragment adapter then adds its own keys into the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Caption) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      Fragments.toJson(writer, customScalarAdapters, value.katanaFragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Caption.Fragments> {
      /**
       * The rewind at the start lets this adapter be called on its own even after the caller has
       * already consumed keys of the current object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Caption.Fragments {
        reader.rewind()

        // The fragment adapter starts at the first key, so it sees __typename as well as whatever
        // keys it selects itself.
        return com.telvono.behancefoundation.fragment.ProjectStyles.Caption.Fragments(
          projectStylesTextCSS = ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.fromJson(reader, customScalarAdapters))
      }

      /**
       * value.run lets projectStylesTextCSS refer to value's property; the expression body returns
       * whatever the fragment adapter's toJson returns.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Caption.Fragments) = value.run {
        ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.toJson(writer, customScalarAdapters, projectStylesTextCSS)
      }
    }
  }

  /**
   * Same two-pass read and single-object write as Caption; only the produced model type differs.
   */
  object Link : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Link> {
    val FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Link {
      var _typename: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Same order as in Caption: finish the __typename loop, call reader.rewind(), then read the
      // fragment from this reader.
      reader.rewind()
      // The typename and the fragment come from the same object, so both describe the same link
      // entry.
      val _katanaFragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectStyles.Link(
        typename = _typename!!,
        katanaFragments = _katanaFragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      Fragments.toJson(writer, customScalarAdapters, value.katanaFragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Link.Fragments> {
      /**
       * Rewinds on its own as well, so this works whether or not the caller already rewound.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Link.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectStyles.Link.Fragments(
          projectStylesTextCSS = ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.fromJson(reader, customScalarAdapters))
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Link.Fragments) = value.run {
        ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.toJson(writer, customScalarAdapters, projectStylesTextCSS)
      }
    }
  }

  /**
   * Third adapter with the Caption pattern: __typename first, then the fragment from the start of
   * the same object.
   */
  object Paragraph : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph> {
    val FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph {
      var _typename: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Goes back to the object's first key. Fragments.fromJson rewinds again, which lands at the
      // same place because nothing is read in between.
      reader.rewind()
      val _katanaFragments = Fragments.fromJson(reader, customScalarAdapters)
      // Example: {"__typename":"P", ...} yields typename "P" plus a fragment parsed from the same
      // keys, __typename included.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph(
        typename = _typename!!,
        katanaFragments = _katanaFragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's keys follow __typename inside the one object that the obj(true) wrapper
      // around Paragraph opens and closes.
      Fragments.toJson(writer, customScalarAdapters, value.katanaFragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph.Fragments(
          projectStylesTextCSS = ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.fromJson(reader, customScalarAdapters))
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph.Fragments) = value.run {
        ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.toJson(writer, customScalarAdapters, projectStylesTextCSS)
      }
    }
  }

  /**
   * Same pattern as Caption, for subtitle styles; it relies on the buffering from Text's obj(true)
   * to rewind.
   */
  object Subtitle : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle> {
    val FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle {
      var _typename: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val _katanaFragments = Fragments.fromJson(reader, customScalarAdapters)
      // Construction happens only after both passes, so a missing __typename surfaces here even if
      // the fragment read succeeded.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle(
        typename = _typename!!,
        katanaFragments = _katanaFragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      Fragments.toJson(writer, customScalarAdapters, value.katanaFragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle.Fragments(
          projectStylesTextCSS = ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.fromJson(reader, customScalarAdapters))
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle.Fragments) = value.run {
        ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.toJson(writer, customScalarAdapters, projectStylesTextCSS)
      }
    }
  }

  /**
   * Same pattern as Caption, for title styles.
   */
  object Title : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Title> {
    val FIELDS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Title {
      var _typename: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: given {"__typename":"T", ...}, the loop stores "T" and ends after the last key;
      // after the rewind, the fragment adapter starts again at "__typename".
      reader.rewind()
      val _katanaFragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.ProjectStyles.Title(
        typename = _typename!!,
        katanaFragments = _katanaFragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Writing needs no rewind: the fragment keys are simply appended after __typename in the
      // open object.
      Fragments.toJson(writer, customScalarAdapters, value.katanaFragments)
    }

    object Fragments : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Title.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Title.Fragments {
        reader.rewind()

        return com.telvono.behancefoundation.fragment.ProjectStyles.Title.Fragments(
          projectStylesTextCSS = ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.fromJson(reader, customScalarAdapters))
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Title.Fragments) = value.run {
        ProjectStylesTextCSSImpl_ResponseAdapter.ProjectStylesTextCSS.toJson(writer, customScalarAdapters, projectStylesTextCSS)
      }
    }
  }

  /**
   * Holds two optional margin strings, passed on exactly as read; nothing here parses units or
   * numbers.
   */
  object Spacing : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Spacing> {
    /**
     * Both margins are read through NullableStringAdapter into String? and passed on without !!, so a missing
     * key gives null rather than an error.
     */
    val FIELDS: List<String> = listOf("moduleBottomMargin", "projectTopMargin")

    /**
     * Example: {"projectTopMargin":"8px"} gives projectTopMargin "8px" and moduleBottomMargin
     * null, and the same happens when moduleBottomMargin is present with the value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Spacing {
      var _moduleBottomMargin: String? = null
      var _projectTopMargin: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _moduleBottomMargin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _projectTopMargin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.telvono.behancefoundation.fragment.ProjectStyles.Spacing(
        moduleBottomMargin = _moduleBottomMargin,
        projectTopMargin = _projectTopMargin
      )
    }

    /**
     * Both keys are always written, so a margin that was absent in the input comes back out as an
     * explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Spacing) {
      writer.name("moduleBottomMargin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.moduleBottomMargin)
      writer.name("projectTopMargin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectTopMargin)
    }
  }

  /**
   * Handles nine optional string properties, each read and written through NullableStringAdapter
   * with no checks on their content.
   */
  object Divider : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Divider> {
    /**
     * Branch indexes 0..8 in fromJson follow this order one to one; adding a key here needs a
     * matching branch, variable and toJson pair.
     */
    val FIELDS: List<String> = listOf("borderStyle", "borderWidth", "display", "fontSize", "height", "lineHeight", "margin", "position", "top")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Divider {
      var _borderStyle: String? = null
      var _borderWidth: String? = null
      var _display: String? = null
      var _fontSize: String? = null
      var _height: String? = null
      var _lineHeight: String? = null
      var _margin: String? = null
      var _position: String? = null
      var _top: String? = null

      // A JSON null and a missing key both leave the variable null, so the built Divider cannot
      // tell them apart.
      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _borderStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _borderWidth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _display = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fontSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _height = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lineHeight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _margin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _position = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _top = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every property is nullable, so this construction cannot fail on missing keys.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Divider(
        borderStyle = _borderStyle,
        borderWidth = _borderWidth,
        display = _display,
        fontSize = _fontSize,
        height = _height,
        lineHeight = _lineHeight,
        margin = _margin,
        position = _position,
        top = _top
      )
    }

    /**
     * Output order is FIELDS order regardless of the order in which the keys were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Divider) {
      writer.name("borderStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.borderStyle)
      writer.name("borderWidth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.borderWidth)
      writer.name("display")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("fontSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fontSize)
      writer.name("height")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("lineHeight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lineHeight)
      writer.name("margin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.margin)
      writer.name("position")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("top")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.top)
    }
  }

  /**
   * The only section that mixes a required value (color) with an optional nested object (image).
   */
  object Background : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Background> {
    val FIELDS: List<String> = listOf("color", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Background {
      var _color: String? = null
      var _image: com.telvono.behancefoundation.fragment.ProjectStyles.Image? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          // Uses StringAdapter, not NullableStringAdapter, so color has no null path. A missing
          // key is caught by the !! below as a NullPointerException.
          0 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(false): a JSON null yields null without entering the
          // object; otherwise the Image adapter runs between the object's braces.
          1 -> _image = Image.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: {"image":null} fails at _color!!, while {"color":"red"} gives a Background with
      // color "red" and image null.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Background(
        color = _color!!,
        image = _image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Background) {
      writer.name("color")
      StringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("image")
      // Writes either null or a full image object with all four of its keys.
      Image.obj(false).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * All four keys are required. If any one is missing, its !! throws, and the Background read that
   * contains it fails too.
   */
  object Image : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles.Image> {
    val FIELDS: List<String> = listOf("name", "position", "repeat", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles.Image {
      var _name: String? = null
      var _position: String? = null
      var _repeat: String? = null
      var _url: String? = null

      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          // Each value goes through StringAdapter, so each must be a string; there is no nullable
          // branch as in Divider.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _repeat = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: an image object with name, position and repeat but no url throws at _url!! after
      // the whole object has been read.
      return com.telvono.behancefoundation.fragment.ProjectStyles.Image(
        name = _name!!,
        position = _position!!,
        repeat = _repeat!!,
        url = _url!!
      )
    }

    /**
     * Writes all four values in FIELDS order; none can be null, since the model was built through
     * the !! checks.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles.Image) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("repeat")
      StringAdapter.toJson(writer, customScalarAdapters, value.repeat)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Root adapter of the fragment. Its four sections are optional and use obj(false), because none
   * of them is read twice at this level.
   */
  object ProjectStyles : Adapter<com.telvono.behancefoundation.fragment.ProjectStyles> {
    val FIELDS: List<String> = listOf("background", "divider", "spacing", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.ProjectStyles {
      var _background: com.telvono.behancefoundation.fragment.ProjectStyles.Background? = null
      var _divider: com.telvono.behancefoundation.fragment.ProjectStyles.Divider? = null
      var _spacing: com.telvono.behancefoundation.fragment.ProjectStyles.Spacing? = null
      var _text: com.telvono.behancefoundation.fragment.ProjectStyles.Text? = null

      // Any index outside 0..3 ends the loop; sections missing from the input stay null.
      loop@while(true) {
        when (reader.selectName(FIELDS)) {
          0 -> _background = Background.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _divider = Divider.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> _spacing = Spacing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Text is unbuffered here, while its five children use obj(true); buffering applies only
          // to the object that its wrapper surrounds.
          3 -> _text = Text.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An input with none of the four keys still yields a ProjectStyles, with every section null.
      return com.telvono.behancefoundation.fragment.ProjectStyles(
        background = _background,
        divider = _divider,
        spacing = _spacing,
        text = _text
      )
    }

    /**
     * Writes all four keys in FIELDS order, with null sections written as JSON null; this matches
     * the read side, which treats null and missing alike.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.ProjectStyles) {
      writer.name("background")
      Background.obj(false).nullable().toJson(writer, customScalarAdapters, value.background)
      writer.name("divider")
      Divider.obj(false).nullable().toJson(writer, customScalarAdapters, value.divider)
      writer.name("spacing")
      Spacing.obj(false).nullable().toJson(writer, customScalarAdapters, value.spacing)
      writer.name("text")
      Text.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }
}
