/*
 * Serializable holder of a creative field's id, name and category, with no checks on the values
 * set.
 */
package com.telvono.network.dto;

import com.telvono.network.dto.enums.CreativeFieldCategory;

import java.io.Serializable;

/**
 * A creative field of the filters, with the section it is listed under.
 */
public class CreativeFieldDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Starts as NONE rather than null, so a field whose category was never set still has one;
	 * setCategory(null) can still make it null.
	 */
	private CreativeFieldCategory category = CreativeFieldCategory.NONE;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CreativeFieldCategory getCategory() {
		return category;
	}

	public void setCategory(CreativeFieldCategory category) {
		this.category = category;
	}
}
