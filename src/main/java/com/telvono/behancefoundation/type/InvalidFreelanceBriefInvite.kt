/*
 * Holds the ObjectType descriptor for InvalidFreelanceBriefInvite, one of the attachment union's
 * members.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InvalidFreelanceBriefInvite {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InvalidFreelanceBriefInvite").build()
  }
}
