/*
 * Holds a WIP revision number, readable through its one getter.
 */
package com.telvono.network.dto;

public class UserActivityItemWIPRevisionDTO {
	private int revisionNumber;

	public int getRevisionNumber() {
		return revisionNumber;
	}
}
