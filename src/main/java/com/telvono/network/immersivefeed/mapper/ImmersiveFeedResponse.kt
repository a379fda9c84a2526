/*
 * Wraps the list of projects returned for the immersive feed.
 */
package com.telvono.network.immersivefeed.mapper

import com.telvono.behancefoundation.data.project.Project

data class ImmersiveFeedResponse (val projectList: List<Project>)
