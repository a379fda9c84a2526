/*
 * Both callbacks default to doing nothing, so an implementer overrides only the outcome it needs.
 * The curated galleries organizations listener declares the same two methods without defaults.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.OrganizationDTO;
import com.telvono.network.asynctasks.params.GetOrganizationsProjectsAsyncTaskParams;
import java.util.List;

public interface IGetOrganizationsProjectsAsyncTaskListener {

	default void onGetOrganizationsProjectsAsyncTaskSuccess(List<OrganizationDTO> organizations, GetOrganizationsProjectsAsyncTaskParams params) {
	}

	default void onGetOrganizationsProjectsAsyncTaskFailure(Exception exception, GetOrganizationsProjectsAsyncTaskParams params) {
	}
}
