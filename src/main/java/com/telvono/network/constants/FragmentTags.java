package com.telvono.network.constants;

/**
 * List fragment tags. 
 */
public interface FragmentTags {

	/** Fragment tag for discover widget project search fragment. */
	public static final String TAG_DISCOVER_PROJECT_SEARCH_FRAGMENT = "DISCOVER_PROJECT_SEARCH_FRAGMENT";
	
	/** Fragment tag for discover widget job search fragment. */
	public static final String TAG_DISCOVER_JOB_SEARCH_FRAGMENT = "DISCOVER_JOB_SEARCH_FRAGMENT";
	
	/** Fragment tag for discover widget people search fragment. */
	public static final String TAG_DISCOVER_PEOPLE_SEARCH_FRAGMENT = "DISCOVER_PEOPLE_SEARCH_FRAGMENT";
	
	/** Fragment tag for discover widget teams search fragment. */
	public static final String TAG_DISCOVER_TEAMS_SEARCH_FRAGMENT = "DISCOVER_TEAMS_SEARCH_FRAGMENT";
	
	/** Fragment tag for discover widget collection search result fragment. */
	public static final String TAG_DISCOVER_COLLECTIONS_SEARCH_RESULT_FRAGMENT = "DISCOVER_COLLECTIONS_SEARCH_RESULT_FRAGMENT";

	/** Fragment tag for discover widget teams search result fragment. */
	public static final String TAG_DISCOVER_TEAMS_SEARCH_RESULT_FRAGMENT = "DISCOVER_TEAMS_SEARCH_RESULT_FRAGMENT";
	
	/** Fragment tag for discover widget people search result fragment. */
	public static final String TAG_DISCOVER_PEOPLE_SEARCH_RESULT_FRAGMENT = "DISCOVER_PEOPLE_SEARCH_RESULT_FRAGMENT";
	
	/** Fragment tag for discover widget collection search fragment. */
	public static final String TAG_DISCOVER_COLLECTIONS_SEARCH_FRAGMENT = "DISCOVER_COLLECTIONS_SEARCH_FRAGMENT";
	
	/** Fragment tag for discover widget job search result fragment. */
	public static final String TAG_DISCOVER_JOB_SEARCH_RESULT_FRAGMENT = "DISCOVER_JOB_SEARCH_RESULT_FRAGMENT";
	
	/** Fragment tag for discover project search result fragment. */
	public static final String TAG_DISCOVER_PROJECT_SEARCH_RESULT_FRAGMENT = "DISCOVER_PROJECT_SEARCH_RESULT_FRAGMENT";

	/** Fragment tag for discover search main fragment */
	public static final String TAG_DISCOVER_SEARCH_MAIN_FRAGMENT = "DISCOVER_SEARCH_MAIN_FRAGMENT";
}
