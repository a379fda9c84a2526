/*
 * Each sort option pairs a server string, a label resource and an index. The static helpers map
 * indexes and names back to constants and list which options each feed offers.
 */
package com.telvono.network.dto.enums;

import com.telvono.behance.R;

/**
 * Sort options of the discover filters. toString() gives the value sent to the server.
 */
public enum RefineSortOption {
	/**
	 * The indexes run 0 to 6 in declaration order. fromIndex matches the index field, not the
	 * position, so reordering constants keeps stored indexes pointing at the same options.
	 */
	FEATURED_DATE("featured_date", R.string.featured, 0),
	PUBLISHED_DATE("published_date", R.string.sort_option_most_recent, 1),
	APPRECIATIONS("appreciations", R.string.appreciations, 2),
	VIEWS("views", R.string.sort_option_most_viewed, 3),
	COMMENTS("comments", R.string.sort_option_most_discussed, 4),
	FOLLOWED("followed", R.string.label_following, 5),
	RECOMMENDED("recommended", R.string.sort_option_most_relevant, 6);

	private final String actualValue;
	private final int displayNameResourceId;
	private final int index;

	RefineSortOption(String actualValue, int displayNameResourceId, int index) {
		this.actualValue = actualValue;
		this.displayNameResourceId = displayNameResourceId;
		this.index = index;
	}

	public int getDisplayNameResourceId() {
		return displayNameResourceId;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * An unknown index falls back to FEATURED_DATE rather than null.
	 */
	public static RefineSortOption fromIndex(int index) {
		// fromIndex(3) returns VIEWS, while 7 falls through to the default.
		for (RefineSortOption option : values()) {
			if (option.index == index) {
				return option;
			}
		}
		return FEATURED_DATE;
	}

	/**
	 * Matches the constant name, ignoring case. Returns null when nothing matches.
	 */
	public static RefineSortOption fromName(String name) {
		return fromName(name, null);
	}

	public static RefineSortOption fromName(String name, RefineSortOption defaultOption) {
		for (RefineSortOption option : values()) {
			// This matches name(), not actualValue, but each actualValue here is its name in lower
			// case. So "published_date" and "PUBLISHED_DATE" both give PUBLISHED_DATE, and a null
			// name matches nothing and yields defaultOption.
			if (option.name().equalsIgnoreCase(name)) {
				return option;
			}
		}
		return defaultOption;
	}

	/**
	 * Collections sort by publishing date, the other feeds by appreciations.
	 */
	public static RefineSortOption getDefault(FeedType feedType) {
		// Any other feed type, null included, gets APPRECIATIONS.
		return feedType == FeedType.COLLECTIONS ? PUBLISHED_DATE : APPRECIATIONS;
	}

	public static RefineSortOption[] collectionOptions() {
		// Each helper returns a fresh array, so callers may modify it freely.
		return new RefineSortOption[] {PUBLISHED_DATE, FOLLOWED, APPRECIATIONS};
	}

	public static RefineSortOption[] peopleOptions() {
		return new RefineSortOption[] {FEATURED_DATE, FOLLOWED, APPRECIATIONS, VIEWS};
	}

	public static RefineSortOption[] imageOptions() {
		return new RefineSortOption[] {FEATURED_DATE, PUBLISHED_DATE, APPRECIATIONS};
	}

	public static RefineSortOption[] projectTeamPeopleOptions() {
		return new RefineSortOption[] {FEATURED_DATE, PUBLISHED_DATE, APPRECIATIONS, VIEWS, COMMENTS};
	}

	@Override
	public String toString() {
		return actualValue;
	}
}
