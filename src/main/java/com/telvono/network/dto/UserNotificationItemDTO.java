/*
 * One entry of the notifications feed: its id and type, whether it has been read, and the actor,
 * project, collection, team, WIP and comment it may refer to. UserNotificationsFeedParser fills
 * only the id, type, read flag, actor, project and comment. The collection, team, WIP and revision
 * fields have no setters in this class.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.network.dto.enums.UserNotificationType;

public class UserNotificationItemDTO {
	private BehanceUserDTO actor;
	private BehanceCollectionDTO collection;
	private UserNotificationItemCommentDTO comment;
	private String id;
	private UserNotificationType notificationType;
	private ProjectDTO project;
	/**
	 * True when the server's "read_on" value is above 0. UserNotificationsFeedParser.parse counts
	 * each item where this is false as unread.
	 */
	private boolean readOn;
	private TeamDTO team;
	private WorkInProgressDTO wIP;
	private UserActivityItemWIPRevisionDTO wipRevision;

	public BehanceUserDTO getActor() {
		return actor;
	}

	public BehanceCollectionDTO getCollection() {
		return collection;
	}

	public UserNotificationItemCommentDTO getComment() {
		return comment;
	}

	public String getId() {
		return id;
	}

	public UserNotificationType getNotificationType() {
		return notificationType;
	}

	public ProjectDTO getProject() {
		return project;
	}

	public boolean getReadOn() {
		return readOn;
	}

	public TeamDTO getTeam() {
		return team;
	}

	public WorkInProgressDTO getWIP() {
		return wIP;
	}

	public UserActivityItemWIPRevisionDTO getWipRevision() {
		return wipRevision;
	}

	public void setActor(BehanceUserDTO actor) {
		this.actor = actor;
	}

	public void setComment(UserNotificationItemCommentDTO comment) {
		this.comment = comment;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNotificationType(UserNotificationType notificationType) {
		this.notificationType = notificationType;
	}

	public void setProject(ProjectDTO project) {
		this.project = project;
	}

	public void setReadOn(boolean readOn) {
		this.readOn = readOn;
	}
}
