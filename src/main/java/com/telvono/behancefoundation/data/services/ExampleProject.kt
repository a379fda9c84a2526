package com.telvono.behancefoundation.data.services

import com.telvono.behancefoundation.data.project.Covers

/** A project shown as an example of a service. */
data class ExampleProject(
    val id: Int,
    val covers: Covers
)
