/*
 * A field entry that pairs an id with a name, both optional.
 */
package com.telvono.behancefoundation.data.jobs

data class JobField(
    val id: String? = null,
    val name: String? = null,
)
