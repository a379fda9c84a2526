/*
 * A LocationDTO subclass that adds only a serialization version number.
 */
package com.telvono.network.dto;

public class StateDTO extends LocationDTO {

	private static final long serialVersionUID = 1L;
}
