/*
 * Exposes the ObjectType descriptor for the schema type FreelanceBriefCompanyLogoImages through
 * its companion object.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceBriefCompanyLogoImages {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceBriefCompanyLogoImages").build()
  }
}
