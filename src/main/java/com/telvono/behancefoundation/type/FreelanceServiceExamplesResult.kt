/*
 * Declares the union FreelanceServiceExamplesResult, whose two members are ImageModule and
 * Project.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class FreelanceServiceExamplesResult {
  companion object {
    val type: UnionType = UnionType("FreelanceServiceExamplesResult", ImageModule.type, Project.type)
  }
}
