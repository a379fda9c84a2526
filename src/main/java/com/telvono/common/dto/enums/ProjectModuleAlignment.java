/*
 * Maps an alignment name such as "center" to its constant, ignoring case; a null or unknown name
 * gives null.
 */
package com.telvono.common.dto.enums;

import java.io.Serializable;

public enum ProjectModuleAlignment implements Serializable{
	LEFT, RIGHT, CENTER;

	public static ProjectModuleAlignment fromString(String alignment) {

		if (alignment != null) {
			for (ProjectModuleAlignment pma : ProjectModuleAlignment.values()) {
				if (pma.name().equalsIgnoreCase(alignment)) {
					return pma;
				}
			}
		}

		return null;
	}
}
