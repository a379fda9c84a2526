/*
 * Holds the Project ObjectType descriptor, which is also a member of the search union.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Project {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Project").build()
  }
}
