/*
 * Two curated gallery kinds, plus a lenient lookup by exact constant name.
 */
package com.telvono.common.dto.enums;

public enum CuratedGalleryType {
	ORGANIZATION, SERVED_SITE;

	/**
	 * Returns null for null, empty or unmatched input instead of throwing as valueOf does;
	 * matching is case-sensitive, so "organization" gives null.
	 */
	public static CuratedGalleryType fromName(String curatedGalleryTypeName) {
		CuratedGalleryType result = null;

		if (curatedGalleryTypeName != null && curatedGalleryTypeName.length() > 0) {
			CuratedGalleryType[] galleryTypes = CuratedGalleryType.values();
			for (CuratedGalleryType galleryType : galleryTypes) {
				if (galleryType.name().equals(curatedGalleryTypeName)) {
					result = galleryType;
					break;
				}
			}
		}

		return result;
	}
}
