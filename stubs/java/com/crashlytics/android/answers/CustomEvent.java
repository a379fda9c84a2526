// Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves: only the members this app calls.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent {

	public CustomEvent(String eventName) {
		super(eventName);
	}

	public CustomEvent putCustomAttribute(String key, String value) {
		attributes.put(key, value);
		return this;
	}
}
