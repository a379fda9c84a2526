/*
 * Declares an Android Context-holding FilterMapper typed on ProjectPeopleTeamsFiltersSelected and
 * DiscoverFiltersModel.
 */
package com.telvono.network.discover.filters.mapper

import android.content.Context

import com.telvono.network.discover.filters.model.DiscoverFiltersModel
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

class DiscoverFilterMapper(
    val context: Context,
) : FilterMapper<ProjectPeopleTeamsFiltersSelected, DiscoverFiltersModel>
