/*
 * Mutable model of a work-in-progress item: identity, URL, title, owner, creation time, privacy
 * string, stats and revisions. Revisions are held in a SparseArray keyed by each revision's number
 * rather than its id, so lookups by number go through getRevision. The stats and revisions getters
 * create empty objects on first access, so they never return null, even after a setter stored
 * null.
 */
package com.telvono.common.dto;

import android.util.SparseArray;

public class WorkInProgressDTO {

	private int id;
	private String url;
	private String title;
	private int revisionCount;
	private long createdTime;
	private String privacy;
	private BehanceUserDTO owner;
	/**
	 * Keyed by WIPRevisionDTO.getNumber(); created lazily by getRevisions or addRevision.
	 */
	private SparseArray<WIPRevisionDTO> revisions;
	private WIPStatsDTO stats;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getRevisionCount() {
		return revisionCount;
	}

	public void setRevisionCount(int revisionCount) {
		this.revisionCount = revisionCount;
	}

	public String getPrivacy() {
		return privacy;
	}

	public void setPrivacy(String privacy) {
		this.privacy = privacy;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public WIPStatsDTO getStats() {
		if (stats == null) {
			stats = new WIPStatsDTO();
		}
		return stats;
	}

	public void setStats(WIPStatsDTO stats) {
		this.stats = stats;
	}

	public SparseArray<WIPRevisionDTO> getRevisions() {
		if (revisions == null) {
			revisions = new SparseArray<WIPRevisionDTO>();
		}
		return revisions;
	}

	public void setRevisions(SparseArray<WIPRevisionDTO> revisions) {
		this.revisions = revisions;
	}

	public void addRevision(WIPRevisionDTO revision) {
		if (revisions == null) {
			revisions = new SparseArray<WIPRevisionDTO>();
		}
		// A revision whose number is already stored replaces the earlier one, e.g. adding two
		// revisions numbered 2 leaves only the second.
		revisions.put(revision.getNumber(), revision);
	}

	/**
	 * Gives null when no revision has that number; it also creates the empty array if none exists
	 * yet.
	 */
	public WIPRevisionDTO getRevision(int revisionNumber) {
		return getRevisions().get(revisionNumber);
	}

	public BehanceUserDTO getOwner() {
		return owner;
	}

	public void setOwner(BehanceUserDTO owner) {
		this.owner = owner;
	}
}
