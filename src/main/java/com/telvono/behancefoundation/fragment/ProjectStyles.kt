/*
 * Models a project's style settings as nested data: a background with an optional image, a
 * divider, spacing, and text styles. The five text roles (caption, link, paragraph, subtitle,
 * title) share one shape: a typename plus a katanaFragments holder with a ProjectStylesTextCSS. A
 * role's values are therefore read through katanaFragments.projectStylesTextCSS.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.Image

data class ProjectStyles(
  val background: com.telvono.behancefoundation.fragment.ProjectStyles.Background?,
  val divider: com.telvono.behancefoundation.fragment.ProjectStyles.Divider?,
  val spacing: com.telvono.behancefoundation.fragment.ProjectStyles.Spacing?,
  val text: com.telvono.behancefoundation.fragment.ProjectStyles.Text?,
) : Fragment.Data {
  /**
   * color is required while image may be null, so any code that builds a Background must supply a
   * color string.
   */
  data class Background(
    val color: String,
    val image: com.telvono.behancefoundation.fragment.ProjectStyles.Image?,
  )

  data class Caption(
    val typename: String,
    val katanaFragments: com.telvono.behancefoundation.fragment.ProjectStyles.Caption.Fragments,
  ) {
    data class Fragments(
      val projectStylesTextCSS: ProjectStylesTextCSS,
    )
  }

  /**
   * Every divider value is an optional string, so absent values arrive as null rather than as
   * defaults.
   */
  data class Divider(
    val borderStyle: String?,
    val borderWidth: String?,
    val display: String?,
    val fontSize: String?,
    val height: String?,
    val lineHeight: String?,
    val margin: String?,
    val position: String?,
    val top: String?,
  )

  /**
   * All four image fields are required, unlike most other style values here.
   */
  data class Image(
    val name: String,
    val position: String,
    val repeat: String,
    val url: String,
  )

  data class Link(
    val typename: String,
    val katanaFragments: com.telvono.behancefoundation.fragment.ProjectStyles.Link.Fragments,
  ) {
    data class Fragments(
      val projectStylesTextCSS: ProjectStylesTextCSS,
    )
  }

  data class Paragraph(
    val typename: String,
    val katanaFragments: com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph.Fragments,
  ) {
    data class Fragments(
      val projectStylesTextCSS: ProjectStylesTextCSS,
    )
  }

  /**
   * Both margins are optional strings kept as given, not parsed into numbers.
   */
  data class Spacing(
    val moduleBottomMargin: String?,
    val projectTopMargin: String?,
  )

  data class Subtitle(
    val typename: String,
    val katanaFragments: com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle.Fragments,
  ) {
    data class Fragments(
      val projectStylesTextCSS: ProjectStylesTextCSS,
    )
  }

  /**
   * Each text role may be null independently of the others.
   */
  data class Text(
    val caption: com.telvono.behancefoundation.fragment.ProjectStyles.Caption?,
    val link: com.telvono.behancefoundation.fragment.ProjectStyles.Link?,
    val paragraph: com.telvono.behancefoundation.fragment.ProjectStyles.Paragraph?,
    val subtitle: com.telvono.behancefoundation.fragment.ProjectStyles.Subtitle?,
    val title: com.telvono.behancefoundation.fragment.ProjectStyles.Title?,
  )

  data class Title(
    val typename: String,
    val katanaFragments: com.telvono.behancefoundation.fragment.ProjectStyles.Title.Fragments,
  ) {
    data class Fragments(
      val projectStylesTextCSS: ProjectStylesTextCSS,
    )
  }
}
