/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "ViewerCreatorPro".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ViewerCreatorPro {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ViewerCreatorPro").build()
  }
}
