/*
 * The list sits in a public field, so callers can assign it either directly or through setUsers.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.BehanceUserDTO;

import java.util.List;

/**
 * The users whose projects are loaded.
 */
public class GetUsersProjectsAsyncTaskParams extends AbstractAsyncTaskParams {

	public List<BehanceUserDTO> users;

	public void setUsers(List<BehanceUserDTO> users) {
		this.users = users;
	}
}
