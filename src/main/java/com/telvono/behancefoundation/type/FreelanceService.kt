/*
 * Exposes the ObjectType descriptor for the schema type FreelanceService.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceService {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceService").build()
  }
}
