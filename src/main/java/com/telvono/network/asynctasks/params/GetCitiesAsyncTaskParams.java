/*
 * Holds the country id, state id and search text for a city lookup, and compares two instances by
 * those three values.
 */
package com.telvono.network.asynctasks.params;

/**
 * Params for fetching cities
 */
public class GetCitiesAsyncTaskParams {
	
	private String countryId;
	private String stateId;
	private String citySearchStr;
	
	public String getCountryId() {
		return countryId;
	}
	
	public void setCountryId( String countryId ) {
		this.countryId = countryId;
	}
	
	public String getStateId() {
		return stateId;
	}
	
	public void setStateId( String stateId ) {
		this.stateId = stateId;
	}
	
	public String getCitySearchStr() {
		return citySearchStr;
	}
	
	public void setCitySearchStr( String citySearchStr ) {
		this.citySearchStr = citySearchStr;
	}
	
	/**
	 * Checks country, then state, then search text, and returns false at the first mismatch. Two
	 * nulls count as equal, but null against a value does not. For example, country "US" with
	 * state null against "US" with "CA" fails at the state check. An object of another type, or
	 * null, is never equal.
	 */
	@Override
	public boolean equals( Object obj ) {
		
		if( obj instanceof GetCitiesAsyncTaskParams ) {
			GetCitiesAsyncTaskParams cities = ( GetCitiesAsyncTaskParams ) obj;
			
			if( getCountryId() == null && cities.getCountryId() != null ) {
				return false;
			}
			
			if( getCountryId() != null && !getCountryId().equals( cities.getCountryId() ) ) {
				return false;
			}
			
			if( getStateId() == null && cities.getStateId() != null ) {
				return false;
			}
			
			if( getStateId() != null && !getStateId().equals( cities.getStateId() ) ) {
				return false;
			}
			
			if( getCitySearchStr() == null && cities.getCitySearchStr() != null ) {
				return false;
			}
			
			if( getCitySearchStr() != null && !getCitySearchStr().equals( cities.getCitySearchStr() ) ) {
				return false;
			}
		}
		else {
			return false;
		}
		
		return true;
	}
}
