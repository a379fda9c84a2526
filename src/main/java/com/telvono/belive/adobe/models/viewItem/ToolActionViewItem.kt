/*
 * One tool action as a timeline item, with a mutable selection flag.
 */
package com.telvono.belive.adobe.models.viewItem

import com.telvono.belive.adobe.models.response.EventValue
import com.telvono.belive.adobe.models.response.Shortcut

data class ToolActionViewItem(
    val id: String? = null,
    val imageUrl: String? = null,
    val label: String? = null,
    val mobileImageUrl: String? = null,
    val secondsIn: Int = 0,
    val eventValue: List<EventValue>? = emptyList(),
    val shortcuts: Shortcut? = null,
    var isSelected: Boolean = false) : BaseToolTimelineViewItem() {

  /**
   * Computed once at construction from id; a null id gives the string "null".
   */
  override val idString: String = id.toString()
}
