// Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves: only the members this app calls.
package com.crashlytics.android.answers;

public class SignUpEvent extends AnswersEvent {

	public SignUpEvent() {
		super("signUp");
	}

	public SignUpEvent putMethod(String method) {
		attributes.put("method", method);
		return this;
	}

	public SignUpEvent putSuccess(boolean success) {
		attributes.put("success", success);
		return this;
	}
}
