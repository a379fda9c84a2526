package com.telvono.network.dto;

import java.io.Serializable;

/**
 * A place in the location filters: a country, a state or a city, with its server id and the name
 * shown for it.
 */
public abstract class LocationDTO implements Serializable, Comparable<LocationDTO> {

	private static final long serialVersionUID = 1L;

	private String id;

	private String displayName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * The name of a place is the name shown for it.
	 */
	public String getName() {
		return displayName;
	}

	/**
	 * Places sort by the name shown for them.
	 */
	@Override
	public int compareTo(LocationDTO other) {
		String name = displayName == null ? "" : displayName;
		String otherName = other.displayName == null ? "" : other.displayName;
		return name.compareToIgnoreCase(otherName);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		LocationDTO location = (LocationDTO) other;
		return id == null ? location.id == null : id.equals(location.id);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
