package com.telvono.network.dto;

import com.telvono.behancefoundation.data.discover.filters.Country;

import java.util.Arrays;
import java.util.List;

public class CountryDTO extends LocationDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Countries whose states are loaded from the server and offered as a filter level.
	 */
	public static final List<String> COUNTRY_CODES_FOR_LOAD_STATES = Arrays.asList("US", "CA", "AU");

	/**
	 * @return the string resource naming this country's first-level regions.
	 */
	public int getStateString() {
		return Country.getTitleResId(getId());
	}
}
