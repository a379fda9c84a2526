/*
 * Names one project and the list of user-created collections it is to be added to, both filled in
 * through setters before the task runs.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.UserCreatedCollectionDTO;
import java.util.List;

public class AddProjectToCollectionAsyncTaskParams extends AbstractAsyncTaskParams {
	/**
	 * The list is stored by reference as the caller passes it.
	 */
	private List<UserCreatedCollectionDTO> collectionList;
	private String projectId;

	public List<UserCreatedCollectionDTO> getCollectionList() {
		return collectionList;
	}

	public void setCollectionList(List<UserCreatedCollectionDTO> collectionList) {
		this.collectionList = collectionList;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}
