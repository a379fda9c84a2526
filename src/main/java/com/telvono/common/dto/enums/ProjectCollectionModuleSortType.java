/*
 * Maps the collection sort types to and from their string ids. Matching ignores case, so "DATEASC"
 * gives DATE_ASC.
 */
package com.telvono.common.dto.enums;

public enum ProjectCollectionModuleSortType {
	AZ("az"), ZA("za"), CUSTOM("custom"), DATE_ASC("dateAsc"), DATE_DESC(
			"datedesc");

	private String sortId;

	private ProjectCollectionModuleSortType(String id) {
		this.sortId = id;
	}

	public String getSortId() {
		return this.sortId;
	}

	/**
	 * A null id, or one matching no sortId, gives null rather than an exception.
	 */
	public static ProjectCollectionModuleSortType fromSortId(String id) {
		if (id != null) {
			ProjectCollectionModuleSortType[] values = values();
			for (ProjectCollectionModuleSortType projectCollectionModuleSortType : values) {
				if (projectCollectionModuleSortType.getSortId().equalsIgnoreCase(id)) {
					return projectCollectionModuleSortType;
				}
			}
		}
		return null;
	}
}
