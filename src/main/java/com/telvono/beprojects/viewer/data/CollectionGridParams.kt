/*
 * Grid layout values: span count, row height, left and right margins.
 */
package com.telvono.beprojects.viewer.data

data class CollectionGridParams(
    var widthSpanCount: Int = 0,
    val rowHeight: Int = 0,
    val marginLeft: Int = 0,
    var marginRight: Int = 0,
)
