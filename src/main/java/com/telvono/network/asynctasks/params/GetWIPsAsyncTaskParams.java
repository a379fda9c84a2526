/*
 * Holds the filters for a WIP search on top of the base search params: sort option, time span,
 * location and tags. Both nested enums print their lowercase wire value from toString and parse
 * constant names case-insensitively. compareSearchFilters decides whether two param objects
 * describe the same search by checking tags regardless of order, then sort option, time span and
 * the base filters.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.behance.R;
import com.telvono.network.dto.WIPTagDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetWIPsAsyncTaskParams extends AbstractSearchAsyncTaskParams {
	
	/**
	 * The comparator keeps no state, so one static instance is shared by every comparison.
	 */
	private static final WIPTagsComparator wipTagsComparator = new WIPTagsComparator();
	
	/**
	 * Each constant pairs a wire value returned by toString, a string resource id for its display
	 * label, and an index from 0 to 3 used by fromIndex.
	 */
	public enum WIPsSortOption {
		COMMENTS("comments",R.string.sort_option_most_discussed,0), 
		VIEWS("views",R.string.sort_option_most_viewed,1), 
		PUBLISHED_DATE("published_date",R.string.sort_option_most_recent,2), 
		RELEVANCE("relevance",R.string.sort_option_most_relevant,3);
		
		private int displayNameResourceId;
		String actualValue;
		int index;

		WIPsSortOption(String actualValue,int displayNameResourceId,int index) {
			this.actualValue = actualValue;
			this.displayNameResourceId = displayNameResourceId;
			this.index = index;
		}

		/**
		 * Matches the constant name ignoring case, so "views" and "Published_Date" both resolve.
		 * Unknown or null input returns null.
		 */
		public static WIPsSortOption fromName(String name) {
			for (WIPsSortOption wipSortOption : WIPsSortOption.values()) {
				if (wipSortOption.name().equalsIgnoreCase(name)) {
					return wipSortOption;
				}
			}
			return null;
		}

		public int getDisplayNameResourceId() {
			return displayNameResourceId;
		}
		
		/**
		 * Unknown indexes fall back to COMMENTS instead of null. For example, fromIndex(2) gives
		 * PUBLISHED_DATE and fromIndex(7) gives COMMENTS.
		 */
		public static WIPsSortOption fromIndex(int index){
			for (WIPsSortOption wipSortOption : WIPsSortOption.values()){
				if (wipSortOption.getIndex() == index)
					return wipSortOption;
			}
			return COMMENTS;
		}

		
		public int getIndex() {
			return index;
		}
		

		/**
		 * Returns the wire value, so concatenating PUBLISHED_DATE into a string yields
		 * "published_date".
		 */
		public String toString() {
			return actualValue;
		}
	}

	public enum WIPsTimeSpan {
		ALL("all"), WEEK("week"), MONTH("month"), TODAY("today");

		private String actualValue;

		WIPsTimeSpan(String actualValue) {
			this.actualValue = actualValue;
		}

		/**
		 * Works the same way as the sort option's fromName: a case-insensitive name match, or null
		 * when nothing matches.
		 */
		public static WIPsTimeSpan fromName(String name) {
			for (WIPsTimeSpan timeSpan : WIPsTimeSpan.values()) {
				if (timeSpan.name().equalsIgnoreCase(name)) {
					return timeSpan;
				}
			}
			return null;
		}

		public String toString() {
			return actualValue;
		}
	}

	private WIPsSortOption sortOption;
	private WIPsTimeSpan timeSpan;
	private String location;
	private List<WIPTagDTO> wipTags;

	public WIPsSortOption getSortOption() {
		return sortOption;
	}

	public void setSortOption(WIPsSortOption sortOption) {
		this.sortOption = sortOption;
	}

	public WIPsTimeSpan getTimeSpan() {
		return timeSpan;
	}

	public void setTimeSpan(WIPsTimeSpan timeSpan) {
		this.timeSpan = timeSpan;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setWIPTags(List<WIPTagDTO> wipTags) {
		this.wipTags = wipTags;
	}

	public List<WIPTagDTO> getWIPTags() {
		return wipTags;
	}

	/**
	 * 
	 * @param asyncTaskParams
	 * @return true if underlying search filters are same for both objects, false otherwise.
	 */
	public boolean compareSearchFilters(GetWIPsAsyncTaskParams asyncTaskParams) {
		// The result stays false unless a branch below proves the filters equal. A null argument
		// is never equal.
		boolean filtersAreEqual = false;

		if (asyncTaskParams != null) {
			if (this.wipTags != null && asyncTaskParams.wipTags != null) {
				if (this.wipTags.size() == asyncTaskParams.wipTags.size()) {
					// Sorting both lists in place by tag name makes order irrelevant: [b, a] and
					// [a, b] both become [a, b]. These calls reorder the lists held by both
					// objects.
					Collections.sort(this.wipTags, wipTagsComparator);
					Collections.sort(asyncTaskParams.wipTags, wipTagsComparator);
					if (this.wipTags.equals(asyncTaskParams.wipTags)) {
						filtersAreEqual = (this.sortOption == asyncTaskParams.sortOption && this.timeSpan == asyncTaskParams.timeSpan && super.compareSearchFilters(asyncTaskParams)) ? true : false;
					}
				}
			} else if (this.wipTags == null && asyncTaskParams.wipTags == null) {
				// When both tag lists are null, only the sort option, time span and base filters
				// decide. If exactly one list is null, the result stays false.
				filtersAreEqual = (this.sortOption == asyncTaskParams.sortOption && this.timeSpan == asyncTaskParams.timeSpan && super.compareSearchFilters(asyncTaskParams)) ? true : false;
			}
		}
		return filtersAreEqual;
	}
	
	/**
	 * Orders tags by name with String.compareTo, so every tag compared must have a non-null name.
	 */
	static class WIPTagsComparator implements Comparator<WIPTagDTO> {

		@Override
		public int compare(WIPTagDTO lhs, WIPTagDTO rhs) {
			String lhsName = lhs.getName();
			String rhsName = rhs.getName();
			return lhsName.compareTo(rhsName);
		}

	}

}
