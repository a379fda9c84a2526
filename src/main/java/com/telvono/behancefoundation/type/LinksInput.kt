/*
 * Carries an input object with two optional fields; the Optional.Absent defaults let a caller set
 * either one alone, leaving the other out of the request.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class LinksInput(
    val finalize: Optional<FinalizeLinkInput?> = Optional.Absent,
    val transfer: Optional<List<TransferLinkInput>?> = Optional.Absent
) {
    override fun toString(): String = "LinksInput(" +
      "finalize=$finalize, " +
      "transfer=$transfer)"
}
