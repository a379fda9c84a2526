/*
 * Holds one job listing: text fields, two booleans, a nested TeamDTO and two long values, with
 * plain accessors and no checks.
 */
package com.telvono.network.dto;

public class JobsDTO {
	private String applicationUrl;
	private String company;
	private String description;
	private String id;
	private String location;
	/**
	 * A raw long with no unit or conversion here; the getter and setter take their names from this
	 * field.
	 */
	private long posted_on;
	/**
	 * Held by reference, so later changes to the TeamDTO passed in show through getTeam.
	 */
	private TeamDTO team;
	private String title;
	private String type;
	/**
	 * This flag and hasApplied start false until set.
	 */
	private boolean externalApplication;
	private boolean hasApplied;
	/**
	 * Has a setter but no getter, so this class offers no way to read it back.
	 */
	private long created_on;

	public String getApplicationUrl() {
		return applicationUrl;
	}

	public void setApplicationUrl(String applicationUrl) {
		this.applicationUrl = applicationUrl;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public long getPosted_on() {
		return posted_on;
	}

	public void setPosted_on(long posted_on) {
		this.posted_on = posted_on;
	}

	public TeamDTO getTeam() {
		return team;
	}

	public void setTeam(TeamDTO team) {
		this.team = team;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isExternalApplication() {
		return externalApplication;
	}

	public void setExternalApplication(boolean externalApplication) {
		this.externalApplication = externalApplication;
	}

	public boolean isHasApplied() {
		return hasApplied;
	}

	public void setHasApplied(boolean hasApplied) {
		this.hasApplied = hasApplied;
	}

	public void setCreated_on(long created_on) {
		this.created_on = created_on;
	}
}
