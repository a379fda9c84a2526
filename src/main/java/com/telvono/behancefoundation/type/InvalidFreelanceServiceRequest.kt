/*
 * Holds the ObjectType descriptor for InvalidFreelanceServiceRequest, one of the attachment
 * union's members.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InvalidFreelanceServiceRequest {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InvalidFreelanceServiceRequest").build()
  }
}
