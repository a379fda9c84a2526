package com.telvono.network.asynctasks.response;

import com.telvono.common.dto.AbstractCuratedGalleryDTO;
import com.telvono.common.dto.OrganizationDTO;
import com.telvono.common.dto.ServedSitesDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The partner galleries of the curated galleries screens: those the user follows, the
 * organizations and the served sites. Each list starts empty.
 */
public class GetPartnerCCNAndGalleriesAsyncTaskResponse {

	private final List<AbstractCuratedGalleryDTO> followedList = new ArrayList<AbstractCuratedGalleryDTO>();

	private final List<OrganizationDTO> organizationList = new ArrayList<OrganizationDTO>();

	private final List<ServedSitesDTO> servedSitesList = new ArrayList<ServedSitesDTO>();

	public List<AbstractCuratedGalleryDTO> getFollowedList() {
		return followedList;
	}

	public List<OrganizationDTO> getOrganizationList() {
		return organizationList;
	}

	public List<ServedSitesDTO> getServedSitesList() {
		return servedSitesList;
	}
}
