/*
 * Holds a ProjectWebService reference but defines no members that use it.
 */
package com.telvono.beprojects.viewer.repositories

import com.telvono.beprojects.viewer.webservices.ProjectWebService

class ProjectRepository(
    private val projectWebService: ProjectWebService
) {

}
