/*
 * Exposes the ObjectType descriptor for the schema type FreelanceServiceCategoryChildren through
 * its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceServiceCategoryChildren {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceServiceCategoryChildren").build()
  }
}
