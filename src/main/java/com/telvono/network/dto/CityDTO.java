/*
 * Only its type differs from LocationDTO, so it never equals a country with the same id.
 */
package com.telvono.network.dto;

public class CityDTO extends LocationDTO {

	private static final long serialVersionUID = 1L;
}
