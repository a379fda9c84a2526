/*
 * Whether a curated gallery holds projects or users; there are exactly two constants.
 */
package com.telvono.network.dto.enums;

public enum CuratedGalleriesContentType {
	PROJECTS,
	USERS;
}
