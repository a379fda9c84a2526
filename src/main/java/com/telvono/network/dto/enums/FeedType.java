package com.telvono.network.dto.enums;

import com.telvono.behance.R;

/**
 * The kinds of content the discover feeds show, each with its id and the label of its tab.
 */
public enum FeedType {
	PROJECTS(0, R.string.discover_fragment_nav_label_projects),
	IMAGE(1, R.string.share_content_dialog_title_image),
	LIVE(2, R.string.be_live),
	PEOPLE(3, R.string.discover_fragment_nav_label_people),
	MOODBOARDS(4, R.string.behance_guide_moodboards_title),
	GALLERIES(5, R.string.top_galleries),
	COLLECTIONS(6, R.string.discover_fragment_nav_label_collections),
	TEAMS(7, R.string.discover_fragment_nav_label_teams);

	private final int id;

	private final int labelResourceId;

	FeedType(int id, int labelResourceId) {
		this.id = id;
		this.labelResourceId = labelResourceId;
	}

	public int getId() {
		return id;
	}

	public int getLabelResourceId() {
		return labelResourceId;
	}
}
