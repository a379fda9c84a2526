/*
 * Exposes the ObjectType descriptor for the schema type
 * FreelancePaymentRequestAttachmentFreelanceProject through its companion object.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelancePaymentRequestAttachmentFreelanceProject {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelancePaymentRequestAttachmentFreelanceProject").build()
  }
}
