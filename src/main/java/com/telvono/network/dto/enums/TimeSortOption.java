package com.telvono.network.dto.enums;

import com.telvono.behance.R;

/**
 * The time span a sorted feed covers. toString() gives the value sent to the server.
 */
public enum TimeSortOption {
	TODAY("today", R.string.today, 0),
	WEEK("week", R.string.text_week_shortened, 1),
	MONTH("month", R.string.text_month_shortened, 2),
	ALL("all", R.string.belive_view_all, 3);

	private final String actualValue;
	private final int displayNameResourceId;
	private final int index;

	TimeSortOption(String actualValue, int displayNameResourceId, int index) {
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
	 * An unknown index falls back to ALL rather than null.
	 */
	public static TimeSortOption fromIndex(int index) {
		for (TimeSortOption option : values()) {
			if (option.index == index) {
				return option;
			}
		}
		return ALL;
	}

	public static TimeSortOption fromName(String name, TimeSortOption defaultOption) {
		for (TimeSortOption option : values()) {
			if (option.name().equalsIgnoreCase(name)) {
				return option;
			}
		}
		return defaultOption;
	}

	@Override
	public String toString() {
		return actualValue;
	}
}
