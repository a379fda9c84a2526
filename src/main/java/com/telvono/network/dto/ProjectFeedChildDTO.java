/*
 * Pairs a project module with its two feed positions, which are fixed at construction. It also
 * carries view state that callers update through setters afterwards.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.AbstractProjectModuleDTO;

/**
 * One module of a project in the expandable projects feed, with where it sits: the project's
 * position in the feed and the module's position in the project.
 */
public class ProjectFeedChildDTO {

	private final AbstractProjectModuleDTO projectModule;
	private final int parentListPosition;
	private final int modulePosition;
	/**
	 * fullyVisible starts false and percentVisible starts at 0.0. Neither is derived from the
	 * other here, so a caller must set both to keep them in step.
	 */
	private boolean fullyVisible;
	private double percentVisible;
	/**
	 * Stays null until setMatureContentAccess is called, because the constructor does not take it.
	 */
	private String matureContentAccess;

	public ProjectFeedChildDTO(AbstractProjectModuleDTO projectModule, int parentListPosition, int modulePosition) {
		this.projectModule = projectModule;
		this.parentListPosition = parentListPosition;
		this.modulePosition = modulePosition;
	}

	public AbstractProjectModuleDTO getProjectModule() {
		return projectModule;
	}

	public int getParentListPosition() {
		return parentListPosition;
	}

	public int getModulePosition() {
		return modulePosition;
	}

	public boolean isFullyVisible() {
		return fullyVisible;
	}

	public void setFullyVisible(boolean fullyVisible) {
		this.fullyVisible = fullyVisible;
	}

	public double getPercentVisible() {
		return percentVisible;
	}

	public void setPercentVisible(double percentVisible) {
		this.percentVisible = percentVisible;
	}

	public String getMatureContentAccess() {
		return matureContentAccess;
	}

	public void setMatureContentAccess(String matureContentAccess) {
		this.matureContentAccess = matureContentAccess;
	}
}
