/*
 * Converts a paged member or project response into a profile state and, as a side effect, records
 * the response's offset on the shared TeamRepository before returning. Kinds 0 and 1 expect a
 * MemberResponse and update memberOffset. Kind 2 and every other kind expect a ProjectResponse and
 * update projectOffset, so a wrong pairing throws ClassCastException. FunctionAdapter2 reaches
 * this class through its kinds 5 and 6.
 */
package com.telvono.network.profile.repository

import com.telvono.beprojects.viewer.data.ProjectResponse
import com.telvono.network.profile.data.toProfileState
import com.telvono.network.profile.data.response.MemberResponse

// Stores the returned paging offset on the repository and maps the response to a profile state
class ProfileResponseMapper(val repository: TeamRepository,
                            val kind: Int) : (Any?) -> Any? {
    override fun invoke(tResponse: Any?): Any? {
        when (kind) {
            0 -> {
                val memberResponse = tResponse as MemberResponse
                // The offset is written before mapping, so it is updated even if toProfileState
                // throws.
                repository.memberOffset = memberResponse.offset
                return toProfileState(memberResponse.response, memberResponse.members)
            }
            1 -> {
                val memberResponse = tResponse as MemberResponse
                repository.memberOffset = memberResponse.offset
                return toProfileState(memberResponse.response, memberResponse.members)
            }
            2 -> {
                val projectResponse = tResponse as ProjectResponse
                repository.projectOffset = projectResponse.offset
                return toProfileState(projectResponse.httpCode, projectResponse.projects)
            }
            else -> {
                val projectResponse = tResponse as ProjectResponse
                repository.projectOffset = projectResponse.offset
                return toProfileState(projectResponse.httpCode, projectResponse.projects)
            }
        }
    }
}
