package com.telvono.network.dto;

import java.util.Arrays;
import java.util.List;

public class CountryDTO extends LocationDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Countries whose states are loaded from the server and offered as a filter level.
	 */
	public static final List<String> COUNTRY_CODES_FOR_LOAD_STATES = Arrays.asList("US", "CA", "AU");

	/**
	 * @return what this country calls its first-level regions.
	 */
	public String getStateString() {
		return "CA".equals(getId()) ? "Province" : "State";
	}
}
