/*
 * Closed set of pager tabs a live video can show.
 */
package com.telvono.belive.adobe.models.viewItem

sealed class LiveViewPagerItemType {

  object Chat : LiveViewPagerItemType()

  object About : LiveViewPagerItemType()

  object ToolTimeline : LiveViewPagerItemType()
}
