/*
 * Exposes the JobCandidate schema object type, built from its name by ParcelAndStringHelpers when
 * the companion initializes.
 */
package com.telvono.behancefoundation.type

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.ObjectType

class JobCandidate {
    companion object {
        val schemaType: ObjectType = ParcelAndStringHelpers.buildObjectType("JobCandidate")
    }
}
