/*
 * A WIP tag with a String id, a name and an int count that starts at 0.
 */
package com.telvono.network.dto;

public class WIPTagDTO {
	private String id;
	private String name;
	private int count;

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

	public void setCount(int count) {
		this.count = count;
	}
}
