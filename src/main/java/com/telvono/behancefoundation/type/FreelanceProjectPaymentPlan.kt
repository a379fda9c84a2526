/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProjectPaymentPlan in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProjectPaymentPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProjectPaymentPlan").build()
  }
}
