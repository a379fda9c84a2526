package com.telvono.network.asynctasks.response;

import com.telvono.common.dto.ProjectDTO;

import java.util.List;

/**
 * The team projects loaded so far and the offset to load the next page from.
 */
public class GetTeamProjectsInPagesTaskResponse {

	private List<ProjectDTO> projectsList;

	private long offset;

	public List<ProjectDTO> getProjectsList() {
		return projectsList;
	}

	public void setProjectsList(List<ProjectDTO> projectsList) {
		this.projectsList = projectsList;
	}

	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}
}
