// Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves: only the members this app calls.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event with its name and attributes.
 */
public abstract class AnswersEvent {

	final String name;

	final Map<String, Object> attributes = new LinkedHashMap<>();

	AnswersEvent(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name + " " + attributes;
	}
}
