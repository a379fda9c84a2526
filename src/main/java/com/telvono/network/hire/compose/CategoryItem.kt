/*
 * Holds one selectable child category with its id, name and parent section.
 */
package com.telvono.network.hire.compose

data class CategoryItem(val id:String, val name:String, val section:String)
