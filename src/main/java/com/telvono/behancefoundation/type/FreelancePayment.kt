/*
 * Exposes the ObjectType descriptor for the schema type FreelancePayment.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePayment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePayment").build()
  }
}
