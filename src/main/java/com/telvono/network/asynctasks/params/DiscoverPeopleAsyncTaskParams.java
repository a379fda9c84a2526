package com.telvono.network.asynctasks.params;

/**
 * Filters for people discovery: the same sort, time span, field and location filters as team
 * discovery, compared the same way by compareSearchFilters.
 */
public class DiscoverPeopleAsyncTaskParams extends DiscoverTeamsAsyncTaskParams {
}
