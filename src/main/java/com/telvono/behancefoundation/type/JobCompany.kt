/*
 * Exposes the JobCompany schema object type, built from its name by ParcelAndStringHelpers on
 * companion initialization.
 */
package com.telvono.behancefoundation.type

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.ObjectType

class JobCompany {
    companion object {
        val schemaType: ObjectType = ParcelAndStringHelpers.buildObjectType("JobCompany")
    }
}
