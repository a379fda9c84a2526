/*
 * Reports one seen feed entity by its type and id. BoostImpression is omitted unless it is set.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional

data class ForYouFeedSeenEntity(
  val entityType: ForYouFeedItemEntityType,
  val entityId: Int,
  val boostImpression: Optional<SaveProjectBoostImpression?> = Optional.Absent,
)
